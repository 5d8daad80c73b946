package com.cyvero.common.bean.common;

/**
 * The user looked at from a chat (handed to HomeControlThreeDialog): the same fields as UserInfo.
 */
public class LookUserInfo extends UserInfo {
}
