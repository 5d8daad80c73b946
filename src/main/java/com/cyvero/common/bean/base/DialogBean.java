package com.cyvero.common.bean.base;

import java.io.Serializable;

/**
 * The data type of a dialog that takes no particular data (type argument of BaseDialogFragment in GiftSendDialog).
 */
public class DialogBean implements Serializable {
}
