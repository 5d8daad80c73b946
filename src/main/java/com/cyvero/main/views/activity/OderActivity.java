/*
 * Lists the user's saved purchase orders and lets each one be sent to the server again for
 * checking. initRecyclerView fills the adapter from AppData's in-memory order list when there is
 * one, and otherwise from JSON stored under a per-user key. It shows the empty view when there are
 * no orders. Tapping accept on a row calls uploadToSever, which posts the order's product id and
 * purchase token. On success it stores the returned balance and broadcasts a money-change event.
 * It then marks the order as paid in AppData and reloads the list from AppData.
 */
package com.cyvero.main.views.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.bean.base.EventBusBean;
import com.cyvero.common.bean.base.WebBaseModel;
import com.cyvero.common.bean.main.bean.OderBean;
import com.cyvero.common.bean.main.body.MoneyBagBean;
import com.cyvero.common.bean.main.body.OderCheckBody;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.config.AppData;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.inter.OnCommonItemClickListener;
import com.cyvero.common.sever.WebService;
import com.cyvero.common.util.MVUtils;
import com.cyvero.common.util.ToastUtil;
import com.cyvero.common.view.EmptyView;
import com.cyvero.common.view.WrapContentLinearLayoutManager;
import com.cyvero.main.R;
import com.cyvero.main.adapter.DetailedListAdapter;
import com.cyvero.main.databinding.ActivityOderListBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 查看订单详情
 *
 */
@Route(path = "/main/oops/OderActivity")
public class OderActivity extends BaseActivity {

    /**
     * The Binding.
     */
    ActivityOderListBinding binding;

    private DetailedListAdapter mDetailedListAdapter;

    @Override
    protected View layoutView() {
        binding = ActivityOderListBinding.inflate(LayoutInflater.from(OderActivity.this));
        return binding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initNetData() {
        super.initNetData();
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        // The back listener is set here rather than in initEvent, so it is bound when the views
        // are set up.
        addBottomMask(context,binding.getRoot());

        binding.title.back.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                finish();
            }
        });
        binding.title.tvTitle.setText(getString(R.string.detailed));
        initRecyclerView();
    }

    /**
     * 初始化listAdapter
     */
    private void initRecyclerView(){
        EmptyView emptyView = null;
        emptyView = new EmptyView(context, R.mipmap.ic_oder_no_data,getString(R.string.oder_is_empty));
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(context,
                LinearLayoutManager.VERTICAL,false);
        binding.recyclerView.setLayoutManager(manager);
        mDetailedListAdapter = new DetailedListAdapter(context);
        binding.recyclerView.setAdapter(mDetailedListAdapter);

        // The key is "oder" followed by the user id, so a user id of 42 reads "oder42". It is read
        // even when the AppData list is used.
        String oderJson = MVUtils.getString("oder"+ AppData.getUserInfo().getUserId());

        // The in-memory list takes priority over the stored JSON. Its size alone decides whether
        // the empty view shows.
        if (AppData.getOderList()!=null){
            mDetailedListAdapter.getItems().addAll(AppData.getOderList());
            if(AppData.getOderList().size() == 0){
                emptyView.showEmptyView();
            }else{
                emptyView.hindEmptyView();
            }
        }else{
            Gson gson = new Gson();
            // TypeToken keeps the generic List<OderBean> type for Gson. A missing stored value
            // leaves the list null, which falls through to the empty view.
            List<OderBean> oderBeanList = gson.fromJson(oderJson, new TypeToken<List<OderBean>>(){}.getType());
            if(oderBeanList != null){
                if (oderBeanList.size() == 0){
                    emptyView.showEmptyView();
                }else{
                    emptyView.hindEmptyView();
                }
                mDetailedListAdapter.getItems().addAll(oderBeanList);
            }else{
                emptyView.showEmptyView();
            }
        }

        // pos is the row in the adapter's items, so the order looked up is the one that was
        // tapped.
        mDetailedListAdapter.setOnAcceptClickListener(new OnCommonItemClickListener() {
            @Override
            public void onClick(View v, int pos) {
                super.onClick(v, pos);
                OderBean oder = mDetailedListAdapter.getItems().get(pos);
                if (oder != null){
                    uploadToSever(oder);
                }
            }
        });
    }

    public void uploadToSever(OderBean oderBean){
        // The loading indicator shown here is hidden again in onSuccess and in onFinished.
        context.showLoading();
        if (oderBean==null){
            return;
        }
        OderCheckBody body = new OderCheckBody();
        body.setProductId(oderBean.getProductId());
        body.setPurchaseToken(oderBean.getToken());
        WebService.getInstance().oderCheck(body, new WebService.CallBack() {//订单状态返回
            @Override
            public void onSuccess(Object data, String msg, int code) {
                if (context==null){
                    return;
                }
                if (!context.isAlive()){
                    return;
                }
                context.hideLoading();
                // The callback's data is cast directly, so this request has to deliver a
                // MoneyBagBean.
                MoneyBagBean moneyBagBean = (MoneyBagBean)data;
                AppData.setUserBalance(moneyBagBean.getBalance());
                // PayActivity listens for this event and refreshes its diamond count.
                EventBus.getDefault().post(new EventBusBean(AppConfig.EventState.Event_Money_Change));// 刷新钻石
                // The order is marked paid first, and then the list is rebuilt from AppData so
                // that rows show the new state.
                AppData.setPayState(oderBean.getOderId());
                mDetailedListAdapter.getItems().clear();
                mDetailedListAdapter.getItems().addAll(AppData.getOderList());
                mDetailedListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinished() {
                super.onFinished();
                if (context==null){
                    return;
                }
                if (!context.isAlive()){
                    return;
                }
                context.hideLoading();
            }

            @Override
            public void onFailed(WebBaseModel webBaseModel) {
                // A failed check only shows a toast; the list is left unchanged.
                ToastUtil.showShortCenterView(context,getString(R.string.restore_purchase));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
