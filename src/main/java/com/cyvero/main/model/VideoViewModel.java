/*
 * Holds the current search filter as LiveData shared between the page model and the filter dialog.
 */
package com.cyvero.main.model;

import androidx.lifecycle.MutableLiveData;

import com.cyvero.common.base.BaseViewModel;
import com.cyvero.common.bean.main.body.RecommendPostBody;

public class VideoViewModel extends BaseViewModel {


    private MutableLiveData<RecommendPostBody> postBodyLiveData = new MutableLiveData<>();


    public MutableLiveData<RecommendPostBody> getPostBodyLiveData() {
        return postBodyLiveData;
    }

    /**
     * Replacing the instance leaves any observers already registered on the old LiveData attached
     * to it.
     */
    public void setPostBodyLiveData(MutableLiveData<RecommendPostBody> postBodyLiveData) {
        this.postBodyLiveData = postBodyLiveData;
    }
}
