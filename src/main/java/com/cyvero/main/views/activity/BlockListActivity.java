/*
 * Shows the user's block list in a paged RecyclerView and lets each row be unblocked. initView
 * builds the adapter, empty view and a PageLoadAndMoreControl whose initPage and nextPage
 * callbacks both call getBlockList, and initNetData requests the first page. Each response either
 * replaces the list (first page) or appends to it (later pages), and the empty view is toggled to
 * match. Unblocking asks the server first and removes the row only in the success callback.
 */
package com.cyvero.main.views.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.bean.base.BasePageBody;
import com.cyvero.common.bean.base.WebBaseModel;
import com.cyvero.common.bean.main.bean.BlackListBean;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.control.PageLoadAndMoreControl;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.inter.OnItemClickListener;
import com.cyvero.common.sever.WebService;
import com.cyvero.common.util.GsonUtil;
import com.cyvero.common.util.ToastUtil;
import com.cyvero.common.view.EmptyView;
import com.cyvero.main.R;
import com.cyvero.main.adapter.BlockAdapter;
import com.cyvero.main.databinding.ActivityBlocklistBinding;

import java.util.List;

/**
 * 黑名单
 */
@Route(path = "/main/oops/BlockListActivity")
public class BlockListActivity extends BaseActivity {

    ActivityBlocklistBinding binding;

    private EmptyView mEmptyView;

    private BlockAdapter adapter;
    private PageLoadAndMoreControl moreControl;
    /**
     * One request body reused by every getBlockList call; only its page number is overwritten
     * before each request.
     */
    private BasePageBody pageBody = new BasePageBody();

    @Override
    protected View layoutView() {
        // Inflates and stores the binding in one step; initView and initEvent read binding, so
        // they work only after this has run.
        return (binding = ActivityBlocklistBinding.inflate(LayoutInflater.from(BlockListActivity.this))).getRoot();
    }



    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initNetData() {
        super.initNetData();
        // The response handler uses adapter, moreControl and mEmptyView, which are all created in
        // initView.
        getBlockList(AppConfig.initPage);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        binding.title.back.setOnClickListener(new OnCommonClickListener(){
            @Override
            public void onClick(View v) {
                super.onClick(v);
                finish();
            }
        });
    }

    /**
     * 获取屏蔽列表
     * @param page 页码
     */
    private void getBlockList(int page){
        // Shown for every page, including load-more requests, and hidden again in each callback.
        context.showLoading();
        pageBody.setPageNo(page);
        WebService.getInstance().getBlockList(pageBody, new WebService.CallBack() {
            @Override
            public void onSuccess(Object data, String msg, int code) {
                // The activity may have closed while the request ran; in that case the result is
                // dropped and nothing touches the views.
                if (context == null) return;
                if (!context.isAlive()) return;
                context.hideLoading();
                List<BlackListBean> list = GsonUtil.jsonToList(data.toString(), BlackListBean.class);
                // Chooses replace or append by page number: a refresh at AppConfig.initPage clears
                // and refills the items, while a later page such as 3 returning 10 rows adds those
                // 10 and passes 10 to putMoreData.
                if (page == AppConfig.initPage) {
                    adapter.getItems().clear();
                    adapter.getItems().addAll(list);
                    moreControl.putInitData();
                    // Only the first page decides the empty state; later pages never show or hide
                    // the empty view.
                    if (adapter.getItems().size() > 0){
                        mEmptyView.hindEmptyView();
                    } else {
                        mEmptyView.showEmptyView();
                    }
                } else {
                    adapter.getItems().addAll(list);
                    moreControl.putMoreData(adapter,list.size());
                }
            }

            @Override
            public void onErr(Throwable e) {
                // On error or server failure only the loading indicator is hidden; the list keeps
                // whatever it already showed.
                super.onErr(e);
                if (context == null) return;
                if (!context.isAlive()) return;
                context.hideLoading();
            }

            @Override
            public void onFailed(WebBaseModel webBaseModel) {
                super.onFailed(webBaseModel);
                if (context == null) return;
                if (!context.isAlive()) return;
                context.hideLoading();
            }
        });
    }

    @Override
    protected void initView() {
        addBottomMask(context,binding.getRoot());
        mEmptyView = new EmptyView(binding.getRoot(), R.mipmap.ic_block_no_data, getString(R.string.empty_no_block));
        binding.title.tvTitle.setText(context.getString(R.string.title_block_list));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(BlockListActivity.this));
        adapter = new BlockAdapter(BlockListActivity.this);
        binding.recyclerView.setAdapter(adapter);
        // The clear button on a row unblocks that row's user by its adapter position.
        adapter.setOnClearClickListener(new OnItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
                unBlockUser(pos);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
            }
        });
        // Both callbacks route to getBlockList, passing through the page number the control
        // supplies.
        moreControl = new PageLoadAndMoreControl(context,binding.refreshLayoutFamily) {
            @Override
            public void nextPage(int page) {
                getBlockList(page);
            }

            @Override
            public void initPage(int page) {
                getBlockList(page);
            }
        };
    }

    /**
     * 取消屏蔽用户
     * @param pos 位置
     */
    private void unBlockUser(int pos){
        // Skips positions past the end of the list, so a stale position does not throw.
        if (adapter.getItems().size() > pos){
            BlackListBean bean = adapter.getItems().get(pos);
            context.showLoading();
            WebService.getInstance().unBlockFriend(bean.getUserId(), new WebService.CallBack() {
                @Override
                public void onSuccess(Object data, String msg, int code) {
                    if (context == null) return;
                    if (!context.isAlive()) return;
                    ToastUtil.showCompleteView(context);
                    // Checked again because a refresh can replace the items while the unblock
                    // request runs.
                    if (adapter.getItems().size() > pos){
                        adapter.getItems().remove(pos);
                        if (adapter.getItems().size() <= 0){
                            mEmptyView.showEmptyView();
                        } else {
                            mEmptyView.hindEmptyView();
                        }
                        // Redraws the whole list, since the row removal is not reported as a
                        // single-item change.
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFinished() {
                    super.onFinished();
                    if (context == null) return;
                    if (!context.isAlive()) return;
                    context.hideLoading();
                }
            });
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
