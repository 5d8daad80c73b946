/*
 * Holds three LiveData values for a video editing screen and three click listeners that change
 * them, so views observing the getters react to taps. Each listener returns early while its value
 * is still null, so some other code must set a first value before clicks have any effect.
 */
package com.cyvero.main.model;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.cyvero.common.base.BaseViewModel;
import com.cyvero.common.inter.OnCommonClickListener;

public class EditVideoViewModel extends BaseViewModel {
    /**
     * Only ever set to 1 here, by the done listener, and only once something else has given it a
     * non-null value.
     */
    private final MutableLiveData<Integer> videoEditState = new MutableLiveData<>();;
    private final MutableLiveData<Integer> uploadEditState = new MutableLiveData<>();;
    private final MutableLiveData<Boolean> voiceMuteState = new MutableLiveData<>();;

    public MutableLiveData<Integer> getUploadEditState() {
        return uploadEditState;
    }

    public MutableLiveData<Integer> getVideoEditState() {
        return videoEditState;
    }

    public MutableLiveData<Boolean> getVoiceMuteState() {
        return voiceMuteState;
    }

    public EditVideoViewModel() {
    }

    public OnCommonClickListener onPostClickListener = new OnCommonClickListener() {
        @Override
        public void onClick(View view) {
            super.onClick(view);
            // The null check guards the unboxing in the comparison below, which would throw a
            // NullPointerException on an unset value.
            if(uploadEditState.getValue() == null){
                return;
            }
            // Moves the upload state to 3 only from 2 or more: 2 or 3 become 3, while 0 or 1 stay
            // as they are.
            if(uploadEditState.getValue() >= 2){
                uploadEditState.setValue(3);
            }
        }
    };

    public OnCommonClickListener onDoneClickListener = new OnCommonClickListener() {
        @Override
        public void onClick(View view) {
            super.onClick(view);
            if(videoEditState.getValue() == null){
                return;
            }
            videoEditState.setValue(1);
        }
    };

    public OnCommonClickListener onVoiceClickListener = new OnCommonClickListener() {
        @Override
        public void onClick(View view) {
            super.onClick(view);
            if(voiceMuteState.getValue() == null){
                return;
            }
            // Flips the mute flag on each tap, for example false to true; the null check above
            // keeps the negation from unboxing null.
            voiceMuteState.setValue(!voiceMuteState.getValue());
        }
    };
}
