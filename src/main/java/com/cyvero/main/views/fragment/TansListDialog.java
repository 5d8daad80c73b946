/*
 * Bottom-sheet style dialog that lists selectable translation languages. readTextFromSDcard loads
 * a JSON array of TansListBean, taken from AppData's cached string when it holds at least 2
 * characters and otherwise from the TransCode.json asset. Tapping a row passes its country code to
 * GoogleTransUtils and saves the whole bean as JSON under KeyTransCountry through MVUtils before
 * dismissing. TransDialog reads that same key back to label its current choice.
 */
package com.cyvero.main.views.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvero.common.R;
import com.cyvero.common.adapter.TansListAdapter;
import com.cyvero.common.base.BaseDialogFragment;
import com.cyvero.common.bean.main.bean.TansListBean;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.config.AppData;
import com.cyvero.common.util.DpUtils;
import com.cyvero.common.util.GoogleTransUtils;
import com.cyvero.common.util.GsonUtil;
import com.cyvero.common.util.MVUtils;
import com.cyvero.main.databinding.FmTansListBinding;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Objects;

/**
 * 语言切换弹窗列表
 */
public class TansListDialog extends BaseDialogFragment {
    private FmTansListBinding binding;
    private List<TansListBean> mCountryCodeList;
    private TansListAdapter mAdapter;
    @Override
    protected void initView() {
        mAdapter = new TansListAdapter(getContext());
        binding.rlTansList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rlTansList.setAdapter(mAdapter);
        readTextFromSDcard();
        // The row's bean is saved in full so TransDialog can later parse it with GsonToBean and
        // show its country name.
        mAdapter.setOnItemClickListener((view, position) -> {
            TansListBean listBean = mAdapter.getItems().get(position);
            GoogleTransUtils.getInstance().setLocationCode(listBean.getCountryCode());
            MVUtils.put(AppConfig.UserConfig.KeyTransCountry, GsonUtil.GsonString(listBean));
            dismiss();
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initView runs, because initView configures rlTansList
        // through it.
        binding = FmTansListBinding.inflate(LayoutInflater.from(getActivity()));
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置窗口透明
        WindowManager.LayoutParams layoutParams = Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The window is full width, 430dp tall and anchored to the bottom. Its decor padding is
        // zeroed and its background set to transparent so that only the layout's own content
        // shows.
        layoutParams.height = DpUtils.Dp2Px(getContext(), 430);
        layoutParams.gravity = Gravity.BOTTOM;
        Objects.requireNonNull(getDialog().getWindow()).getDecorView().setPadding(0, 0, 0, 0);
        Objects.requireNonNull(getDialog().getWindow()).setAttributes(layoutParams);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(requireActivity().getResources().getColor(com.cyvero.common.R.color.transparent)));
    }

    /**
     * 读取配置文件
     */
    private void readTextFromSDcard()  {
        // A cached string of length 2 or more, such as "[]", is parsed as the list. "[]" yields an
        // empty list, and a shorter or null string falls back to the asset file.
        if (AppData.getCountryTansList()!=null && AppData.getCountryTansList().length()>=2){
            mCountryCodeList = GsonUtil.getGson().fromJson(AppData.getCountryTansList(), new TypeToken<List<TansListBean>>(){}.getType());
            // The adapter update is posted to the list's message queue. The list contents are
            // replaced rather than appended, so repeated loads do not duplicate rows.
            binding.rlTansList.post(()->{
                mAdapter.getItems().clear();
                mAdapter.getItems().addAll(mCountryCodeList);
                mAdapter.notifyDataSetChanged();
            });
        }else {
            try {
                InputStreamReader is = new InputStreamReader(getActivity().getAssets().open("TransCode.json"),"UTF-8");
                BufferedReader bufferedReader = new BufferedReader(is);
                String line = null;
                StringBuilder stringBuilder = new StringBuilder();
                // Lines are joined without newlines, which is harmless for JSON because newlines
                // between tokens are optional.
                while((line = bufferedReader.readLine()) != null){
                    stringBuilder.append(line);
                }
                is.close();
                bufferedReader.close();
                mCountryCodeList = GsonUtil.getGson().fromJson(stringBuilder.toString(), new TypeToken<List<TansListBean>>(){}.getType());
                binding.rlTansList.post(()->{
                    mAdapter.getItems().clear();
                    mAdapter.getItems().addAll(mCountryCodeList);
                    mAdapter.notifyDataSetChanged();
                });
            } catch (UnsupportedEncodingException e) {
                // If the asset cannot be opened or read, the stack trace is printed and the list
                // stays empty.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
