/*
 * Runs the profile-editing screen: it shows the current user's name, country, bio, Snapchat id,
 * birthday, portrait and up to five album pictures, and saves the edits to the server. Data comes
 * first from a copy of the cached user info, then from a server fetch that replaces it and fills
 * the views. Picking a picture runs the system photo picker or Matisse, uploads the file, and
 * writes the returned key into the portrait or an album slot. Which one gets the key depends on
 * localIsPos, which the tapped cell sets before picking starts. The album lives in mUserInfo as
 * one ";"-joined string, and updateUrlList redraws the five slots from it after every change.
 */
package com.cyvero.main.views.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.base.BaseDialogFragment;
import com.cyvero.common.bean.common.MineUserInfo;
import com.cyvero.common.bean.login.body.EditInfoBody;
import com.cyvero.common.config.AppData;
import com.cyvero.common.dialog.CountryChoiceDialog;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.sever.WebService;
import com.cyvero.common.util.BitmapUtils;
import com.cyvero.common.util.CPResourceUtil;
import com.cyvero.common.util.CommonUtil;
import com.cyvero.common.util.GifSizeFilter;
import com.cyvero.common.util.GlideUtil;
import com.cyvero.common.util.GsonUtil;
import com.cyvero.common.util.KLog;
import com.cyvero.common.util.PermissionsUtil;
import com.cyvero.common.util.StringUtil;
import com.cyvero.common.util.ToastUtil;
import com.cyvero.common.util.UploadUtil;
import com.cyvero.common.view.UserInfoDialog;
import com.cyvero.common.view.pickerview.builder.TimePickerBuilder;
import com.cyvero.common.view.pickerview.listener.OnTimeSelectListener;
import com.cyvero.main.R;
import com.cyvero.main.databinding.ActivityEditInfoBinding;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.utils.PathUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

@Route(path = "/main/oops/EditInfoActivity")
public class EditInfoActivity extends BaseActivity {
    ActivityEditInfoBinding binding;
    private MineUserInfo mUserInfo;
    /**
     * Target of the next picked image: -1 is the portrait, 0 to 4 are album slots. Click listeners
     * set it, and loadUploadImage and clearPic read it.
     */
    private int localIsPos = -1;
    private UserInfoDialog userInfoDialog;
    /**
     * Holds the country code, not the display name, because uploadUserInfo sends this value as the
     * country code.
     */
    private String selectCountry = "";//存储已选择的国家
    /**
     * Maps an upload key to the local file path it came from, so album entries that are not http
     * URLs can be drawn from the local file.
     */
    private HashMap<String, String> fileUrl = new HashMap<>();
    /**
     * Zero while the keyboard is hidden. The layout listener sets it when the keyboard appears,
     * and it decides whether the scroll view must be resized.
     */
    public int keyboardHeight = 0;
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;
    /**
     * Five album image views, indexed by slot 0 to 4. initView fills this and imagesClose, and
     * updateUrlList indexes both, so they must be set before it runs.
     */
    private ImageView[] images;
    private ImageView[] imagesClose;


    @Override
    protected View layoutView() {
        binding = ActivityEditInfoBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        super.initData();
        // The JSON round trip gives a separate MineUserInfo, so edits here do not touch the
        // AppData object until a save stores the server's reply.
        mUserInfo = GsonUtil.GsonToBean(GsonUtil.GsonString(AppData.getUserInfo()),MineUserInfo.class);

    }

    @Override
    public void initNetData() {
        super.initNetData();
        // On success the fresh info is cached in AppData and replaces mUserInfo through
        // initUserInfoView.
        WebService.getInstance().getUserInfoByMe(new WebService.CallBack(){
            @Override
            public void onSuccess(Object data, String msg, int code) {
                final MineUserInfo bean = (MineUserInfo) data;
                AppData.setUserInfo(bean);
                initUserInfoView(bean);
            }
        });
    }

    //更新用户信息
    private void initUserInfoView(MineUserInfo bean) {
        // A null bean leaves all fields and mUserInfo as they were.
        if (bean==null){
            return;
        }
        mUserInfo=bean;
        binding.edName.setText(mUserInfo.getNickName() == null ?"" : mUserInfo.getNickName());
        if(mUserInfo.getCountryCode() != null){
            // Turns the country code into a display string. If there is no match it shows the
            // "unknown" text, and a null code leaves the label untouched.
            String value = CPResourceUtil.getStringId(mUserInfo.getCountryCode());
            binding.tvSelectCountry.setText(value ==null? getString(R.string.common_unknown) : value);
        }


        binding.edProfile.setText(mUserInfo.getProfile() ==null ? "" : mUserInfo.getProfile());
        binding.edSnapchat.setText(mUserInfo.getSnapId() != null ? mUserInfo.getSnapId() : "");
        if (bean.getPortrait()==null){
            binding.ivPicOne.setVisibility(View.GONE);
        }else {
            binding.ivPicOne.setVisibility(View.VISIBLE);
            GlideUtil.loadCacheHeadImg(context, bean.getPortrait(), binding.ivPicOne,false);
        }
        // Seeds the code that will be saved, so a save without opening the country dialog keeps
        // the current country.
        selectCountry = bean.getCountryCode();

        updateUrlList(bean.getAlbum());
        binding.edBirth.setText(bean.getBirthday());


    }

    /**
     * Redraws the five album slots from a ";"-separated string. An entry containing "http" loads
     * through Glide, and any other entry is treated as an upload key whose local path is looked up
     * in fileUrl. For example, "a;;b" shows slots 0 and 2, hides slot 1 because its entry is
     * empty, and hides slots 3 and 4. A null or empty album hides all five.
     */
    private void updateUrlList(String album) {
        if (album == null)
            album = "";
        String[] list = album.split(";");

        // Always five passes, to match the five views. Entries after the fifth are ignored.
        for (int i = 0; i < 5; i++) {
            if (i < list.length) {
                String picUrl = list[i];
                if (picUrl == null || picUrl.length() < 1) {
                    images[i].setVisibility(View.INVISIBLE);
                    imagesClose[i].setVisibility(View.INVISIBLE);
                } else {
                    images[i].setVisibility(View.VISIBLE);
                    if (picUrl.contains("http")) {

                        GlideUtil.loadCacheHeadImg(context, picUrl, images[i],false);
                    } else {
                        images[i].setImageBitmap(BitmapUtils.path2Drawable(fileUrl.get(picUrl)));
                    }
                    imagesClose[i].setVisibility(View.VISIBLE);
                }
            } else {
                images[i].setVisibility(View.INVISIBLE);
                imagesClose[i].setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        addOnSoftKeyBoardVisibleListener();
        binding.edProfile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(binding.edProfile.getText() == null) {
                    return;
                }
                // Remaining-character counter against a limit of 200; for example, 150 typed
                // characters shows "50".
                int surplus = 200 - binding.edProfile.getText().length();
                binding.tvCountProfile.setText(String.valueOf(surplus));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.clBirth.setOnClickListener(new OnCommonClickListener(){
            @Override
            public void onClick(View v) {
                super.onClick(v);
                showTimer();
            }
        });

        binding.back.setOnClickListener(new OnCommonClickListener(){
            @Override
            public void onClick(View v) {
                super.onClick(v);
                finish();
            }
        });

        binding.ivPicOne.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                hideConfirmDialog();
                checkPermissions();
                // Picking finishes asynchronously, after this reset, so the result is still routed
                // to the portrait (-1).
                localIsPos = -1;
            }
        });

        // All five album cells share one listener, which maps the tapped view to its slot.
        binding.cvTwo.setOnClickListener(onCommonClickListener);
        binding.cvThree.setOnClickListener(onCommonClickListener);
        binding.cvFour.setOnClickListener(onCommonClickListener);
        binding.cvFive.setOnClickListener(onCommonClickListener);
        binding.cvSix.setOnClickListener(onCommonClickListener);
        // The close icons share a listener that removes the picture in the matching slot.
        binding.ivCloseTwo.setOnClickListener(onDelClickListener);
        binding.ivCloseThree.setOnClickListener(onDelClickListener);
        binding.ivCloseFour.setOnClickListener(onDelClickListener);
        binding.ivCloseFive.setOnClickListener(onDelClickListener);
        binding.ivCloseSix.setOnClickListener(onDelClickListener);
        binding.clCountry.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                //点击选择国家
                CountryChoiceDialog choiceDialog = new CountryChoiceDialog();
                choiceDialog.show(getSupportFragmentManager(), "CountryChoiceDialog");
                //相当于注册了一个监听器在 对应的Dialog中，
                choiceDialog.setOnItemClickListener((countryName, url1, position1, id, code) -> {
                    binding.tvSelectCountry.setText( countryName+ "");
                    selectCountry = code;//填写的参数是 code
                    choiceDialog.dismiss();//用户选择完国家后 自动消失
                });
                choiceDialog.setmOnDismissListener(new BaseDialogFragment.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
            }
        });
        binding.viewContinue.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                uploadUserInfo();
            }
        });
        binding.rlRightControl.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // The null check stops a second dialog from opening while one is showing. The
                // dismiss listener sets it back to null, so the next tap can open a new one.
                if (userInfoDialog == null) {
                    userInfoDialog = new UserInfoDialog();
                    userInfoDialog.setDataOne(AppData.getUserInfo());
                    userInfoDialog.show(context.getSupportFragmentManager(), "UserInfoDialog");
                    userInfoDialog.setBlockStateListener(blockType -> {

                    });
                    userInfoDialog.setmOnDismissListener(() -> userInfoDialog = null);
                }

            }
        });
    }

//更新用户信息
    private void uploadUserInfo() {
        // Form values are copied into mUserInfo before validation, so a rejected save still leaves
        // these edits in mUserInfo.
        mUserInfo.setNickName(binding.edName.getText().toString());
        mUserInfo.setSnapId(binding.edSnapchat.getText().toString());
        mUserInfo.setProfile(binding.edProfile.getText().toString());
        mUserInfo.setCountryCode(selectCountry);
        mUserInfo.setBirthday(binding.edBirth.getText().toString());
        // The request body is built by a JSON round trip from mUserInfo. If conversion gives null,
        // nothing is sent.
        EditInfoBody body = GsonUtil.GsonToBean(GsonUtil.GsonString(mUserInfo), EditInfoBody.class);
        if (body == null) {
            return;
        }
//根据album数据重新更新服务器选择的图片数组
        StringBuilder stringBuilder = new StringBuilder();
        // Rebuilds the album from at most its first five entries, drops empty ones and puts ";"
        // after each kept one. For example, "a;;b" becomes "a;b;". A null album skips this and
        // leaves the body's album as the round trip set it.
        if (mUserInfo.getAlbum() != null) {

            String[] list = mUserInfo.getAlbum().split(";");
            for (int i = 0; i < 5; i++) {
                if (i < list.length) {
                    String picUrl = list[i];
                    if (picUrl == null || picUrl.length() < 1) {
                        continue;
                    } else {
                        if (picUrl.contains("http")) {

                            stringBuilder.append(picUrl).append(";");
                        } else {
                            stringBuilder.append(picUrl).append(";");
                        }
                    }
                }
            }

            body.setAlbum(stringBuilder.toString());
        }
        body.setPortrait(mUserInfo.getPortrait());


        // Validation stops at the first failure: a missing name is checked first, then a null or
        // malformed Snapchat id. Each shows a toast and sends nothing.
        if (body.getNickName()==null || body.getNickName().length() <=0){
            ToastUtil.showShortCenterView(context, getString(R.string.tips_edit_name));
            return;
        }
        if (body.getSnapId()==null || !StringUtil.checkSnapId(body.getSnapId())){
            ToastUtil.showShortCenterView(context, getString(R.string.tips_snapchat));
            return;
        }

        //信息不为空 且snapchatId检查
        WebService.getInstance().editInfo(body,new WebService.CallBack(){

            @Override
            public void onSuccess(Object data, String msg, int code) {
                // The server's reply becomes the cached user info, and the screen closes.
                MineUserInfo bean = (MineUserInfo) data;
                AppData.setUserInfo(bean);
                ToastUtil.showTestToast(context,"更新成功");
                context.finish();
            }
        });

    }
    /**
     * Removes the entry at a slot and moves the later entries down one. For "a;b;c", position 1
     * removes ";b" to give "a;c". Position 0 removes "a;" to give "b;c". A lone entry at position
     * 0 leaves the album empty.
     */
    private void clearPic(int position) {
        //清空指定位置的图片
        if (mUserInfo.getAlbum() == null)
            return;
        if (mUserInfo.getAlbum().length() <= 0) {
            return;
        }
        String[] list = mUserInfo.getAlbum().split(";");
        // A slot past the last stored entry has nothing to remove.
        if (position >= list.length) {
            return;
        }
        String album = "";
        if (position > 0) {
            album = mUserInfo.getAlbum().replace(";" + list[position], "");
        } else {
            if (list.length > 1)
                album = mUserInfo.getAlbum().replace(list[position] + ";", "");
        }
        mUserInfo.setAlbum(album);
        updateUrlList(mUserInfo.getAlbum());
    }

    private void checkPermissions() {
        // On API 33 and later, the system photo picker is launched without a runtime permission
        // request here. Older versions request the image permissions first and then open Matisse.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pickMedia.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
        } else {
            RxPermissions rxPermissions = new RxPermissions(this);
            // After a 10 ms delay, ensureEachCombined emits one combined result, which counts as
            // granted only if every requested permission was granted.
            Observable.timer(10, TimeUnit.MILLISECONDS)
                    .compose(rxPermissions.ensureEachCombined(PermissionsUtil.getImagePermissions()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(permission -> {
                        Log.i("cxw", "权限名称:" + permission.name + ",申请结果:" + permission.granted);
                        if (permission.granted) {
                            showMatisse();
                        } else {
                            PermissionsUtil.delImageNoPermissions(context, permission);
                        }
                    });
        }
    }

    private void showMatisse() {

        // Allows a single PNG or JPEG with no camera capture. Request code 1321 is the one
        // onActivityResult checks for.
        Matisse.from(this)
                .choose(MimeType.of(MimeType.PNG, MimeType.JPEG))
                .showSingleMediaType(true)
                .capture(false)//拍摄
                .captureStrategy(new CaptureStrategy(true, "com.cyvero.oops.fileprovider", "PhotoPicker"))
                .theme(R.style.Matisse_Dracula)
                .countable(false)
                .maxSelectable(1)
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.87f)
                .imageEngine(new GlideEngine())
                .forResult(1321);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1321 && resultCode == RESULT_OK) {
            List<Uri> uris;
            uris = Matisse.obtainResult(data);//获取选中照片的uri集合
            if (resultCode == RESULT_OK) {
                // Each returned URI is turned into a file path; a URI without a path is skipped.
                // maxSelectable(1) limits this to one image.
                for (Uri uri:uris){
                    //通过uri 获取压缩到本地的path 路径
                    String path= PathUtils.getPath(this,uri);
                    if (path!=null){
                        uploadMediaAlbum(path);
                    }

                }


            } else if (resultCode == 96) {
                ToastUtil.showShortCenterView(this, getString(R.string.current_button_fail));
            }
        }

    }

    /**
     * Uploads the file and applies the returned key on success. A failed upload only logs, and no
     * slot or portrait changes.
     */
    private void uploadMediaAlbum(String path) {
        //上传图片到服务器
        showLoading();
        UploadUtil.getInstance().upLoadFileImage(new File(path), (key, info, object) -> {
            // The callback may arrive after the screen is gone, so it returns early without
            // touching views when the activity is null or no longer alive.
            if (context == null) return;
            if (!context.isAlive()) return;
            hideLoading();
            if (info.isOK()) {
                // Recording key to path first lets updateUrlList draw this non-http key from the
                // local file.
                fileUrl.put(key, path);
                loadUploadImage(path, key);

                KLog.i("qiniu", "Upload Success");
            } else {
                KLog.i("qiniu", "Upload Fail");
            }
            KLog.i("qiniu", key + ",\r\n " + info);
        });

    }

    /**
     * Applies an uploaded key to the target in localIsPos. Slot -1 draws the local file into the
     * portrait view and stores the key as the portrait.
     */
    private void loadUploadImage(String path, String key) {
        if (path == null) {
            return;
        }

        if (localIsPos == -1) {
            binding.ivPicOne.setImageBitmap(BitmapUtils.path2Drawable(path));
            mUserInfo.setPortrait(key);
        } else {

            // With album "a;b": slot 1 holds "b", so it is replaced to give "a;k". Slot 3 is past
            // the end, so the key is appended to give "a;b;k", which lands in slot 2. With an
            // empty album the key becomes the whole album.
            String[] list = mUserInfo.getAlbum() == null ? new String[0] : mUserInfo.getAlbum().split(";");
            if (localIsPos < list.length && list[localIsPos].length() > 0) {
                list[localIsPos] = key;
                mUserInfo.setAlbum(TextUtils.join(";", list));
            } else if (mUserInfo.getAlbum() != null && mUserInfo.getAlbum().length() > 1) {
                mUserInfo.setAlbum(mUserInfo.getAlbum().concat(";" + key));
            } else {
                mUserInfo.setAlbum(key);
            }
            updateUrlList(mUserInfo.getAlbum());
        }

    }

    /**
     * Maps each album cell to slot 0 to 4 before picking starts. A view matching no cell keeps the
     * previous localIsPos.
     */
    private final OnCommonClickListener onCommonClickListener = new OnCommonClickListener() {
        @Override
        public void onClick(View v) {
            super.onClick(v);
            if (binding.cvTwo == v) {
                localIsPos = 0;
            } else if (binding.cvThree == v) {
                localIsPos = 1;
            } else if (binding.cvFour == v) {
                localIsPos = 2;
            } else if (binding.cvFive == v) {
                localIsPos = 3;
            } else if (binding.cvSix == v) {
                localIsPos = 4;
            }
            checkPermissions();
        }
    };
    /**
     * Maps each close icon to its slot and clears that slot at once; no picking is involved.
     */
    private final OnCommonClickListener onDelClickListener = new OnCommonClickListener() {
        @Override
        public void onClick(View v) {
            super.onClick(v);
            if (binding.ivCloseTwo == v) {
                localIsPos = 0;
            } else if (binding.ivCloseThree == v) {
                localIsPos = 1;
            } else if (binding.ivCloseFour == v) {
                localIsPos = 2;
            } else if (binding.ivCloseFive == v) {
                localIsPos = 3;
            } else if (binding.ivCloseSix == v) {
                localIsPos = 4;
            }
            clearPic(localIsPos);
        }
    };



    @Override
    protected void initView() {
        binding.tvTitle.setText(getString(R.string.title_edit_info));
        binding.rlRightControl.setVisibility(View.VISIBLE);
        binding.tvRightControl.setVisibility(View.VISIBLE);

        binding.viewContinue.setDefaultText(getString(R.string.main_save));
        binding.viewContinue.setSelectText(getString(R.string.main_save));
        binding.viewContinue.update(true);

        // Array order must match slots 0 to 4 as set by the click listeners and used by
        // updateUrlList.
        images = new ImageView[]{binding.ivPicTwo, binding.ivPicThree, binding.ivPicFour, binding.ivPicFive, binding.ivPicSix};
        imagesClose = new ImageView[]{binding.ivCloseTwo, binding.ivCloseThree, binding.ivCloseFour, binding.ivCloseFive, binding.ivCloseSix};


    }

    /**
     * Registered while the field is initialised, because an ActivityResult launcher must be
     * registered before the activity starts. A null URI means nothing was picked.
     */
    ActivityResultLauncher<PickVisualMediaRequest> pickMedia =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                if (uri != null) {
                    Log.d("PhotoPicker", "Selected URI: " + uri);
                    String path = PathUtils.getPath(this, uri);
                    if (path != null) {
                        uploadMediaAlbum(path);

                    }
                } else {
                    Log.d("PhotoPicker", "No media selected");
                }
            });
    /**
     * Watches window layout to detect the software keyboard and resizes the scroll view so the
     * fields stay reachable. The early return skips adding a second listener while a keyboard
     * height is recorded.
     */
    public void addOnSoftKeyBoardVisibleListener() {
        // 如果键盘高度大于0，表示不用重复添加监听器
        if (keyboardHeight > 0) {
            return;
        }
        // 添加软键盘监听器
        final View decorView = context.getWindow().getDecorView();
        onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                final Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                final int visibleHeight = rect.bottom - rect.top;
                // Ratio of visible height to full window height. For example, 1400 visible out of
                // 2000 gives 0.7, which is below 0.8, so the keyboard counts as shown.
                double keypad = visibleHeight / (double) decorView.getHeight();
                boolean isShowKeypad = keypad < 0.8;

                if (isShowKeypad) {
                    // 弹出键盘后高度的变化
                    // 重新更改Activity高度
                    int statusBarHeight = 0;
                    try {
                        // Reads the platform status bar height by resource name. If the lookup
                        // fails it stays 0.
                        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                        if (resourceId > 0) {
                            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    int screenHeight = CommonUtil.getScreenHeight(context);
                    // Resizes only on the first layout that sees the keyboard; keyboardHeight is
                    // nonzero on later passes.
                    if (keyboardHeight == 0) {
                        reSize(visibleHeight, statusBarHeight);
                    }
                    // The keyboard height is the screen height minus the visible height.
                    keyboardHeight = CommonUtil.getScreenHeight(context) - visibleHeight;
                } else {
                    // Restores the layout only if the keyboard was recorded as shown, so ordinary
                    // layout passes do not reset it.
                    if (keyboardHeight > 0) {
                        // 键盘隐藏后高度的变化
                        reSize(0, 0);
                    }
                    keyboardHeight = 0;
                }
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    /**
     * A height of 0 restores wrap_content. Otherwise the height is the visible height plus
     * titleHeight, and the scroll view is scrolled by titleHeight; for example, 1400 and 60 give a
     * height of 1460 scrolled by 60.
     */
    private void reSize(int height,int titleHeight) {
        ViewGroup.LayoutParams params = binding.scrollView.getLayoutParams();
        if (height == 0) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            params.height = height+titleHeight;
        }
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.scrollView.setLayoutParams(params);
        binding.scrollView.setScrollY(titleHeight);
    }


    /**
     * Opens a date-only picker limited to ages 18 to 60. In the current year Y, the range runs
     * from January 1 of Y-60 to December 31 of Y-18. Calendar months are zero-based, so 11 is
     * December and 0 is January.
     */
    private void showTimer() {
        //当前日历实例
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();//起始时间
        Calendar endDate = Calendar.getInstance();//结束时间
        Calendar nowCalendar = Calendar.getInstance();
        Date nowDate = new Date();
        nowCalendar.setTime(nowDate);


        Calendar calendar = Calendar.getInstance();
        int maxBirthYear= calendar.get(Calendar.YEAR)-18;
        int minBirthYear= calendar.get(Calendar.YEAR)-60;

        selectedDate.set(1995, 11, 20);
        //设置起始时间
        startDate.set(minBirthYear, 0, 1);
        //设置结束时间
        endDate.set(maxBirthYear, 11, 31);

        // The boolean array turns on only the year, month and day wheels. The chosen date is
        // written to the birthday field in the getTime format.
        TimePickerBuilder startTimerPicker = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                binding.edBirth.setText(getTime(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(getString(R.string.current_button_cancel))//取消按钮文字
                .setSubmitText(getString(R.string.current_button_complete))//确定按钮文字
                .setContentTextSize(19)//滚轮文字大小
                .setTitleSize(15)//标题文字大小
                .setTitleText(null)//标题文字
                .setSubCalSize(15)//确定和取消文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setBackgroundId(Color.parseColor("#99000000"))//设置外部遮罩颜色
                .setDividerColor(Color.parseColor("#3C3C3C"))
                .setSubmitColor(Color.parseColor("#FFFFFF"))
                .setCancelColor(Color.parseColor("#FFFFFF"))
                .setTitleBgColor(Color.parseColor("#800A0A0A"))//标题背景颜色 Night mode
                .setBgColor(Color.parseColor("#800A0A0A"))//滚轮背景颜色 Night mode
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label
                .isDialog(false)
                .build();
        startTimerPicker.show();//弹出时间选择器

    }

    /**
     * Locale.US keeps the digits ASCII on any device locale, giving yyyy-MM-dd text for the
     * birthday field that uploadUserInfo sends.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return format.format(date);
    }
}
