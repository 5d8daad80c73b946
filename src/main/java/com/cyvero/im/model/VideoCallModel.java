/*
 * Takes the same ChatViewModel, ChatActivity and chat binding types as ChatModel, but init,
 * onModelDestroy, observeData and getHistoryMsgList have empty bodies, so construction runs only
 * the base class constructor.
 */
package com.cyvero.im.model;

import androidx.viewbinding.ViewBinding;

import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.base.BaseActivityModel;
import com.cyvero.im.databinding.ActivityChatBinding;
import com.cyvero.im.views.activity.ChatActivity;

public class VideoCallModel extends BaseActivityModel<ChatViewModel, ChatActivity, ActivityChatBinding> {

    public VideoCallModel(ChatViewModel viewModel, BaseActivity context) {
        super(viewModel, context);
        init();
    }

    public VideoCallModel(ChatViewModel viewModel, BaseActivity context, ViewBinding binding) {
        super(viewModel, context, binding);
        init();
    }

    private void init() {

    }

    @Override
    public void onModelDestroy() {

    }

    @Override
    protected void observeData() {

    }

    public void getHistoryMsgList() {

    }

}
