/*
 * Empty view model giving the login screens a BaseViewModel subtype.
 */
package com.cyvero.login.model;

import com.cyvero.common.base.BaseViewModel;

public class LoginViewModel extends BaseViewModel {

}
