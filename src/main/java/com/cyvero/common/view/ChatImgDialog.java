/*
 * Bottom sheet for choosing a GIF. It first lists category tags from WebExtService in a two-column
 * grid, and tapping a tag searches that tag's search term and shows the results in a three-column
 * grid. Choosing a result stores its GIF URL in the public img field and dismisses the dialog, so
 * the caller reads img after dismissal; img stays null if the user closes with the close button.
 * initView attaches listeners and adapters to the binding, so the binding from onCreateView must
 * exist before it runs. Searching needs the host activity to be a BaseActivity, which shows and
 * hides loading.
 */
package com.cyvero.common.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cyvero.common.R;
import com.cyvero.common.adapter.ChatImgAdapter;
import com.cyvero.common.adapter.ChatImgTitleAdapter;
import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.base.BaseApplication;
import com.cyvero.common.base.BaseDialogFragment;
import com.cyvero.common.bean.base.WebBaseExtModel;
import com.cyvero.common.databinding.LayoutChatImgBinding;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.inter.OnItemClickListener;
import com.cyvero.common.sever.WebExtService;

import io.reactivex.Observable;

import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;

public class ChatImgDialog extends BaseDialogFragment {

    private LayoutChatImgBinding binding;

    private ChatImgTitleAdapter imgTitleAdapter;
    private ChatImgAdapter chatImgAdapter;


    /**
     * URL of the chosen GIF, written just before dismiss; null until a result is tapped.
     */
    public String img;

    @Override
    protected void initView() {
        this.binding.ivClose.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                dismiss();
            }
        });
        initRecyclerView();
        getTitleData();
    }

    private void getTitleData() {
        WebExtService.getInstance().getImgTitle(new WebExtService.CallBack() {
            @Override
            public void onSuccess(Object model, String msg, int code) {
                WebBaseExtModel webBaseExtModel = (WebBaseExtModel) model;
                imgTitleAdapter.getItems().addAll(webBaseExtModel.getTags());
            }
        });
    }


    private void initRecyclerView() {

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.rlTitle.setLayoutManager(gridLayoutManager);
        imgTitleAdapter = new ChatImgTitleAdapter(getContext());
        this.binding.rlTitle.setAdapter(this.imgTitleAdapter);

        imgTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
                // Reveals the result grid and starts a search with the tapped tag's search term.
                binding.rlList.setVisibility(View.VISIBLE);
                getSearchData(imgTitleAdapter.getItems().get(pos).getSearchterm());
            }
        });


        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 3);
        binding.rlList.setLayoutManager(linearLayoutManager);
        chatImgAdapter = new ChatImgAdapter(getContext());
        this.binding.rlList.setAdapter(this.chatImgAdapter);
        chatImgAdapter.setOnItemClickListener((view, position) -> {
            WebBaseExtModel.Results results = chatImgAdapter.getItems().get(position);
            if (results != null) {
                // Reads the GIF format URL of the tapped result; the dialog closes only when the
                // item is non-null.
                img = results.getMediaFormats().getGif().getUrl();
                dismiss();
            }
        });


    }

    private void getSearchData(String search) {
        // The cast fails if the host is not a BaseActivity. The loading indicator is shown before
        // the request and hidden from either callback.
        BaseActivity activity = (BaseActivity) getActivity();
        activity.showLoading();
        WebExtService.getInstance().getSearchData(search, 100, new WebExtService.CallBack() {
            @Override
            public void onSuccess(Object model, String msg, int code) {
                // Stops before touching views once the host activity is gone or destroyed.
                if (getActivity() == null) return;
                if (getActivity().isDestroyed()) return;
                activity.hideLoading();
                // The tag grid is hidden but keeps its space, and results are appended to the
                // existing items rather than replacing them.
                binding.rlTitle.setVisibility(View.INVISIBLE);
                WebBaseExtModel webBaseExtModel = (WebBaseExtModel) model;
                chatImgAdapter.getItems().addAll(webBaseExtModel.getResults());
            }

            @Override
            public void onFinished() {
                super.onFinished();
                activity.hideLoading();
            }

        });
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutChatImgBinding.inflate(LayoutInflater.from(getActivity()));
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onStart() {
        super.onStart();

        WindowManager.LayoutParams layoutParams = Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getAttributes();
        //设置 window属性
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Integer division comes first, so a 2400 px screen height gives 2400 / 4 * 3 = 1800 px,
        // and 2403 also gives 1800.
        layoutParams.height = BaseApplication.heightPixels / 4 * 3;
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.windowAnimations = R.style.BottomPopupAnimation;
        Objects.requireNonNull(getDialog().getWindow()).getDecorView().setPadding(0, 0, 0, 0);
        Objects.requireNonNull(getDialog().getWindow()).setAttributes(layoutParams);

        // A black background replaces the default window background behind the sheet.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(requireActivity().getResources().getColor(R.color.black)));


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    /**
     * Retrofit interface whose single call does a GET on a full URL supplied at call time and
     * returns the raw response body as an Observable.
     */
    public interface Api {
        @GET
        Observable<ResponseBody> gifChatImg(@Url String url);
    }
}
