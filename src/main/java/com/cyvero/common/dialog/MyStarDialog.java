/*
 * Shows a bottom-sheet rating dialog with five star images and confirm and cancel buttons. Tapping
 * a star calls updateStar, which fills that star and every one before it, restyles the confirm
 * button and marks a choice as made. Confirm does nothing until a star has been tapped. After
 * that, and for cancel at any time, the stored listener is called 200 ms after the tap. The
 * content view is built inside onStart, not at construction.
 */
package com.cyvero.common.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvero.common.OnPublicClickListener;
import com.cyvero.common.R;
import com.cyvero.common.base.BaseDialog;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.util.DpUtils;

public class MyStarDialog extends BaseDialog {

    private OnPublicClickListener onPublicClickListener;
    String confirm;
    String cancel;
    /**
     * Kept as fields because updateStar restyles confirm and sets the cancel text, and the delayed
     * callbacks are posted on tvCancel.
     */
    private TextView tvConfirm,tvCancel;

    public MyStarDialog(Context context) {
        super(context);
    }

    public MyStarDialog(Context context, int themid) {
        super(context, themid);
    }

    public MyStarDialog(Context context, int themid, int layoutId) {
        super(context, themid, layoutId);
    }

    /**
     * 初始化对话框
     */


    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        // ivStar1 is still null before onCreate has set the content view, and only then may
        // requestFeature be called. Android rejects it once content has been added.
        if (ivStar1 == null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The window is 271 dp high, full width and placed at the bottom of the screen.
        layoutParams.height = DpUtils.Dp2Px(getContext(), 271);
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.windowAnimations = R.style.dialogAnim;
        layoutParams.gravity = Gravity.BOTTOM;

        window.setAttributes(layoutParams);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Content and click handlers are set up here, after the window attributes are in place.
        onCreate();
        initEvent();
    }

    @Override
    public void show() {
        super.show();
    }


    private ImageView ivStar1,ivStar2,ivStar3,ivStar4,ivStar5;

    /**
     * Becomes true on the first star tap and is never set back to false. It gates the confirm
     * button.
     */
    boolean isSelect=false;

    @Override
    protected void onCreate() {

        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.layout_my_star, null));
        ivStar1=findViewById(R.id.iv_star1);
        ivStar2=findViewById(R.id.iv_star2);
        ivStar3=findViewById(R.id.iv_star3);
        ivStar4=findViewById(R.id.iv_star4);
        ivStar5=findViewById(R.id.iv_star5);
        ivStar1.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                updateStar(1);
            }
        });
        ivStar2.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                updateStar(2);
            }
        });
        ivStar3.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                updateStar(3);
            }
        });
        ivStar4.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                updateStar(4);
            }
        });
        ivStar5.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                updateStar(5);
            }
        });

        tvConfirm=findViewById(R.id.tv_confirm);
        tvCancel=findViewById(R.id.tv_cancel);
        findViewById(R.id.tv_confirm).setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                if (!isSelect){
                    return;
                }
                // The listener runs 200 ms later through a post on tvCancel, on the UI thread, not
                // inside the click itself.
                tvCancel.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (onPublicClickListener != null) {
                            onPublicClickListener.onConfirm();
                        }
                    }
                }, 200);
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                tvCancel.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (onPublicClickListener != null) {
                            onPublicClickListener.onCancel();
                        }
                    }
                }, 200);
            }
        });
    }

    /**
     * num is the number of stars to fill, 1 to 5. Any other value empties stars 2 to 5 and leaves
     * star 1 unchanged.
     */
    private void updateStar(int num){
        isSelect=true;
        tvConfirm.setTextColor(getContext().getColor(R.color.white));
        tvConfirm.setBackgroundResource(R.drawable.shape_btn_green_r8);
        tvCancel.setText(getContext().getString(R.string.common_cancel));
        // Star 1 is not reset here because every value from 1 to 5 ends at case 1, which fills it.
        ivStar5.setImageResource(R.mipmap.ic_no_star);
        ivStar4.setImageResource(R.mipmap.ic_no_star);
        ivStar3.setImageResource(R.mipmap.ic_no_star);
        ivStar2.setImageResource(R.mipmap.ic_no_star);
        // With no breaks, each case fills its star and drops into the next one, down to star 1.
        // For num = 3 this fills stars 3, 2 and 1, and stars 4 and 5 stay empty from the reset
        // above.
        switch (num){
            case 5:
                ivStar5.setImageResource(R.mipmap.ic_yes_star);
            case 4:
                ivStar4.setImageResource(R.mipmap.ic_yes_star);
            case 3:
                ivStar3.setImageResource(R.mipmap.ic_yes_star);
            case 2:
                ivStar2.setImageResource(R.mipmap.ic_yes_star);
            case 1:
                ivStar1.setImageResource(R.mipmap.ic_yes_star);
                break;
        }
    }

    @Override
    public void init() {

    }


    public String getCancel() {
        return cancel;
    }

    public String getConfirm() {
        return confirm;
    }

    public OnPublicClickListener getOnPublicClickListener() {
        return onPublicClickListener;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }

    public void setOnPublicClickListener(OnPublicClickListener onPublicClickListener) {
        this.onPublicClickListener = onPublicClickListener;
    }
}
