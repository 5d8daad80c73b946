/*
 * Button-like view that reflects a user's verification status. The constructor inflates
 * layout_auth_next into this RelativeLayout, and init finds the background, label and icons and
 * shows the not-verified state. Callers then pass later statuses to update. update picks the label
 * and icon visibility per status, then resets the background and text colour.
 */
package com.cyvero.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvero.common.R;
import com.cyvero.common.config.AppConfig;

public class AuthNextView extends RelativeLayout {


    private TextView tvContinue;
    private ImageView ivNext;
    private ImageView ivCamera;
    private Context mContext;
    private boolean isSelect = true;
    private LinearLayout llBg;

    public AuthNextView(Context context) {
        this(context, null);
    }

    public AuthNextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AuthNextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
        inflate(context, R.layout.layout_auth_next, this);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        llBg = (LinearLayout) findViewById(R.id.ll_bg);
        tvContinue = findViewById(R.id.tv_continue);
        ivNext = findViewById(R.id.iv_next);
        ivCamera = findViewById(R.id.iv_camera);
        tvContinue = findViewById(R.id.tv_continue);


        // 获取XML里面定义的属性值
        mContext.obtainStyledAttributes(attrs, R.styleable.ContinueView);
        update(AppConfig.UserConfig.AUTH_NOT);
    }

    /**
     * auth is one of the AppConfig.UserConfig status codes. An unknown code keeps the previous
     * label and icons but still gets the background and white text. The call does nothing until
     * all four views have been found.
     */
    public void update(int auth) {


        if (tvContinue == null) return;
        if (ivCamera == null) return;
        if (ivNext == null) return;
        if (llBg == null) return;

        switch (auth) {
            case AppConfig.UserConfig.AUTH_NOT:
                tvContinue.setText(getResources().getString(R.string.verify_now));
                ivCamera.setVisibility(GONE);
                ivNext.setVisibility(GONE);
                break;
            case AppConfig.UserConfig.AUTHING:
                tvContinue.setText(getResources().getString(R.string.under_review));
                ivCamera.setVisibility(GONE);
                ivNext.setVisibility(GONE);
                break;
            case AppConfig.UserConfig.AUTH_NOT_PASS:
                tvContinue.setText(getResources().getString(R.string.try_again));
                ivCamera.setVisibility(GONE);
                ivNext.setVisibility(GONE);
                break;
            // Only the verified status shows the camera icon; the next arrow stays hidden for
            // every listed status.
            case AppConfig.UserConfig.AUTH_SUCCESS:
                tvContinue.setText(getResources().getString(R.string.remake));
                ivCamera.setVisibility(VISIBLE);
                ivNext.setVisibility(GONE);
                break;

        }

        // The white-30 shape marks the in-review state; every other code, including unknown ones,
        // uses the outlined shape.
        llBg.setBackgroundResource(auth == AppConfig.UserConfig.AUTHING ? R.drawable.shape_btn_white_30_r18 : R.drawable.shape_bg_ff8b30da_line_r18);
        tvContinue.setTextColor(getResources().getColor(R.color.white));
    }


}
