/*
 * Centered 232 dp wide dialog that shows a price and forwards taps on its confirm and cancel views
 * to an OnPublicClickListener. onStart sets up the window and then calls onCreate, which inflates
 * the content, applies any stored price and attaches the click handlers. Because onStart runs each
 * time the dialog is shown, the content is rebuilt on each show. The price can be set before or
 * after the views exist: setPrice keeps it in a field that onCreate applies, and also updates the
 * view directly once it is there.
 */
package com.cyvero.common.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvero.common.OnPublicClickListener;
import com.cyvero.common.R;
import com.cyvero.common.base.BaseDialog;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.util.DpUtils;

public class AddSnapChatDialog extends BaseDialog {

    String confirm;
    String cancel;
    private TextView tvPrice;
    private ImageView ivDiamond;
    private String price;
    /**
     * Becomes true after the first onCreate and is never reset, so only the first onStart requests
     * the no-title feature.
     */
    private boolean contentSet;
    private OnPublicClickListener onPublicClickListener;


    public AddSnapChatDialog(Context context) {
        super(context);
    }

    public AddSnapChatDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public AddSnapChatDialog(Context context, int themeResId, int layoutId) {
        super(context, themeResId, layoutId);
    }

    @Override
    public void init() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        //得到当前dialog显示的window对象,然后得到属性
        Window window = getWindow();
        //去掉标题
        if (!contentSet) {
            // Android throws if requestFeature is called after content has been added, which is
            // why this is limited to the first show.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        // 232 dp converted to pixels for the current screen density; the height follows the
        // content.
        params.width = DpUtils.Dp2Px(getContext(), 232);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.windowAnimations = R.style.BottomPopupAnimation;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        window.setBackgroundDrawableResource(android.R.color.transparent);//去掉4个角
        // Content is inflated after the window attributes are set, on every start, so views and
        // listeners are replaced each time.
        onCreate();
        initEvent();
    }

    @Override
    protected void onCreate() {

        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.layout_add_snap_notice, null));
        contentSet = true;
        View tv_confirm = findViewById(R.id.tv_confirm);
        tvPrice = (TextView) findViewById(R.id.tv_price);
        ivDiamond = (ImageView) findViewById(R.id.iv_diamond);
        if (tvPrice != null && price != null) {
            tvPrice.setText(price);
        }

        if (tv_confirm != null) {
            findViewById(R.id.tv_confirm).setOnClickListener(new OnCommonClickListener() {
                @Override
                public void onClick(View v) {
                    super.onClick(v);
                    // Neither handler here calls dismiss; the listener decides what happens after
                    // confirm or cancel.
                    if (onPublicClickListener != null) {
                        onPublicClickListener.onConfirm();
                    }
                }
            });
        }
        View tv_cancel = findViewById(R.id.tv_cancel);
        if (tv_cancel != null) {
            tv_cancel.setOnClickListener(new OnCommonClickListener() {
                @Override
                public void onClick(View v) {
                    super.onClick(v);
                    if (onPublicClickListener != null) {
                        onPublicClickListener.onCancel();
                    }
                }
            });
        }

    }

    /**
     * Stores the price for the next onCreate and updates the current text view if it has already
     * been inflated.
     */
    public void setPrice(String price) {
        this.price = price;
        if (tvPrice != null) {
            tvPrice.setText(price);
        }
    }


    public String getConfirm() {
        return confirm;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }

    public String getCancel() {
        return cancel;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public OnPublicClickListener getOnPublicClickListener() {
        return onPublicClickListener;
    }

    public void setOnPublicClickListener(OnPublicClickListener onPublicClickListener) {
        this.onPublicClickListener = onPublicClickListener;
    }
}
