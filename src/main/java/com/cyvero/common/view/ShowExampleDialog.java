package com.cyvero.common.view;

import com.cyvero.common.base.BaseDialogFragment;

/**
 * The example verification video's dialog; ProfileVideoActivity keeps a field of it but plays the example in
 * showVideoActivity instead, so it shows nothing of its own.
 */
public class ShowExampleDialog extends BaseDialogFragment {

    /**
     * Sets up no views, so the dialog stays blank.
     */
    @Override
    protected void initView() {
    }
}
