/*
 * Shows a bottom sheet for picking a country dial code, with a search box. After the view is
 * created the country list is parsed from the JSON cached in AppData. If that cache is absent, the
 * list is read from the CountryCode.json asset. The list is kept in mCountryCodeList and handed to
 * the adapter. Typing filters that master list into a new list for the adapter. A row tap reports
 * the tapped entry of the adapter's current list through OnItemClickListener.
 */
package com.cyvero.common.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvero.common.R;
import com.cyvero.common.base.BaseApplication;
import com.cyvero.common.base.BaseDialogFragment;
import com.cyvero.common.bean.common.CountryCodeBean;
import com.cyvero.common.config.AppData;
import com.cyvero.common.databinding.CountryChoiceDialogBinding;
import com.cyvero.common.dialog.adapter.CountryChoiceAdapter;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.util.CPResourceUtil;
import com.cyvero.common.util.DpUtils;
import com.cyvero.common.util.GsonUtil;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public class CountryChoiceDialog extends BaseDialogFragment {
    private CountryChoiceDialogBinding binding;
    private CountryChoiceAdapter mAdapter = null;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Master list from which every search is filtered. It stays null if the asset read fails.
     */
    private List<CountryCodeBean> mCountryCodeList;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CountryChoiceDialogBinding.inflate(LayoutInflater.from(getActivity()));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // readTextFromSDcard hands its result straight to mAdapter, so the adapter must already
        // exist when this runs after super.onViewCreated.
        readTextFromSDcard();
    }

    @Override
    protected void initView() {
        binding.ivClose.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                dismiss();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CountryChoiceAdapter(getActivity());
        binding.recyclerView.setAdapter(mAdapter);
        // position indexes the adapter's current data, which after a search is the filtered list,
        // not mCountryCodeList. The bean's code is passed as both dialCode and code, and its
        // locale is resolved through CPResourceUtil for the name.
        mAdapter.setOnItemClickListener(position -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClickData(CPResourceUtil.getStringId(mAdapter.getmData().get(position).getLocale()),
                        mAdapter.getmData().get(position).getEn(),
                        mAdapter.getmData().get(position).getCode(),
                        mAdapter.getmData().get(position).getCode(),
                        mAdapter.getmData().get(position).getLocale());
            }
        });
        binding.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                dealSearch(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 处理搜索框输入内容
     */
    private void dealSearch(String text) {
        // Empty text restores the full list and hides ivSearch. Otherwise the match is a
        // case-insensitive substring test on the English name, so "AN" keeps both "Japan" and
        // "Canada".
        if ((text == null) || (text.length() == 0)) {
            binding.ivSearch.setVisibility(View.GONE);
            mAdapter.setData(mCountryCodeList);
        } else {
            binding.ivSearch.setVisibility(View.VISIBLE);
            List<CountryCodeBean> temp = new LinkedList<>();
            for (int i = 0; i < mCountryCodeList.size(); i++) {
                if (mCountryCodeList.get(i).getEn().toLowerCase().contains(text.toLowerCase())) {
                    temp.add(mCountryCodeList.get(i));
                }
            }
            mAdapter.setData(temp);
            mAdapter.notifyDataSetChanged();
        }
    }


    //加载国家电话区号
    private void readTextFromSDcard() {
        // A cached string shorter than 2 characters, such as "" or a single character, counts as
        // missing. "[]" has length 2, so it is parsed and gives an empty list.
        if (AppData.getCountryList() == null || AppData.getCountryList().length() < 2) {//为空时从assets读取
            try {
                String commandStr = "";
                InputStreamReader isr = new InputStreamReader(
                        getActivity().getAssets().open("CountryCode.json"), "UTF-8");
                BufferedReader bufferedReader = new BufferedReader(isr);//将文字读入内存用缓存区
                StringBuilder builder = new StringBuilder();
                String line;
                while ((line = bufferedReader.readLine()) != null) {//循环读取
                    builder.append(line);
                }
                isr.close();
                bufferedReader.close();
                commandStr = builder.toString();
                // The anonymous TypeToken subclass carries the generic List<CountryCodeBean> type,
                // which Gson needs to build typed beans.
                mCountryCodeList = GsonUtil.getGson().fromJson(commandStr, new TypeToken<List<CountryCodeBean>>() {
                }.getType());
                mAdapter.setData(mCountryCodeList);
                Objects.requireNonNull(binding.recyclerView.getAdapter()).notifyDataSetChanged();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {//不为null处理
            mCountryCodeList = GsonUtil.getGson().fromJson(AppData.getCountryList(), new TypeToken<List<CountryCodeBean>>() {
            }.getType());
            mAdapter.setData(mCountryCodeList);
            Objects.requireNonNull(binding.recyclerView.getAdapter()).notifyDataSetChanged();
        }

    }

    /**
     * 复写Dialog，修改dialog显示样式
     */
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The window animation set here is overwritten with BottomPopupAnimation in onStart.
        Dialog dialog = new Dialog(getActivity());
        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.dialogAnim;
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Width -1 is MATCH_PARENT. Height is the screen height from BaseApplication minus 100 dp,
        // so a strip stays visible at the top. Zero decor padding and a transparent background let
        // the layout reach the screen edges.
        WindowManager.LayoutParams params = Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getAttributes();
        params.width = -1;
        params.height = BaseApplication.getInstance().getHeightPixels() - DpUtils.Dp2Px(Objects.requireNonNull(getActivity()), 100);
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.BottomPopupAnimation; // 添加动画
        Objects.requireNonNull(getDialog().getWindow()).getDecorView().setPadding(0, 0, 0, 0);
        Objects.requireNonNull(getDialog().getWindow()).setAttributes(params);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.transparent)));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * countryName carries the string looked up from the entry's locale, and en carries the raw
     * English name.
     */
    public interface OnItemClickListener {
        void onClickData(String countryName, String en, int dialCode, int code, String locale);
    }

}
