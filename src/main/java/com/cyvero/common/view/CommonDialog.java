/*
 * Shows a dialog whose content layout is BaseDialog's layoutId, with optional title, confirm and
 * cancel views wired to an OnPublicClickListener. The caller stores size, gravity and style ahead
 * of time, and onStart applies them to the window before it inflates the content through onCreate
 * and calls initEvent. For the dialog_common layout, style chooses which pair of button labels is
 * shown. A title set before the views exist is kept and written once onCreate finds them.
 */
package com.cyvero.common.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyvero.common.OnPublicClickListener;
import com.cyvero.common.base.BaseDialog;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.inter.OnCommonClickListener;

public class CommonDialog extends BaseDialog {

    //宽高默认为WRAP_CONTENT，设为0时也按WRAP_CONTENT处理
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    /**
     * Set by the three-argument constructor and matched against AppConfig.showStyleOne and
     * showStyleTwo in onCreate. Any other value leaves the button labels as the layout defines
     * them.
     */
    private int style;
    int gravity = Gravity.CENTER;
    /**
     * Window.requestFeature must come before any content is set, and onStart sets content on every
     * run, so this flag limits the request to the first start.
     */
    private boolean featureRequested;

    private TextView tvTitle;
    private TextView tvTitle1;

    String title;
    String confirm;
    String cancel;

    private OnPublicClickListener onPublicClickListener;

    public CommonDialog(final Context context) {
        super(context);
    }

    public CommonDialog(Context context, int themid) {
        super(context,themid);
    }

    public CommonDialog(int style,Context context, int themid) {
        super(context,themid);
        this.style = style;
    }

    public CommonDialog(Context context, int themid, int layoutId) {
        super(context,themid,layoutId);
    }

    /**
     * Takes pixel values or LayoutParams constants. They are read in onStart, so a call made while
     * the dialog is showing only takes effect at the next start.
     */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    @Override
    protected void onStart() {
        super.onStart();
        final Window w = getWindow();
        if (!featureRequested) {
            w.requestFeature(Window.FEATURE_NO_TITLE);
            featureRequested = true;
        }
        w.getDecorView().setPadding(0, 0, 0, 0);
        final WindowManager.LayoutParams lp = w.getAttributes();
        // 0 maps to WRAP_CONTENT; for example, setSize(0, 600) gives a wrap-content width and a
        // 600 px height.
        lp.width = width == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : width;
        lp.height = height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : height;
        lp.windowAnimations=com.cyvero.common.R.style.dialogAnim;
        lp.gravity = gravity;
        w.setAttributes(lp);
        //把窗口的默认背景设为透明
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The content is built after the window attributes and rebuilt on each start, so every
        // show inflates a new view and sets its listeners again.
        onCreate();
        initEvent();
    }

    @Override
    protected void onCreate() {
        View view = LayoutInflater.from(getContext()).inflate(layoutId, null);
        tvTitle = view.findViewById(com.cyvero.common.R.id.tv_title);
        tvTitle1 = view.findViewById(com.cyvero.common.R.id.title);
        // Any of these lookups may return null for layouts without that view; setTitle checks each
        // view before writing to it.
        if (title != null) {
            setTitle(title);
        }
        setContentView(view);
        // Both buttons are optional. Each listener is attached only when its id exists in the
        // inflated layout, and a tap does nothing beyond the OnCommonClickListener base handling
        // while no OnPublicClickListener is set.
        View confirmView = findViewById(com.cyvero.common.R.id.tv_confirm);
        if (confirmView != null) {
            findViewById(com.cyvero.common.R.id.tv_confirm).setOnClickListener(new OnCommonClickListener() {
                @Override
                public void onClick(View view) {
                    super.onClick(view);
                    if (onPublicClickListener != null) {
                        onPublicClickListener.onConfirm();
                    }
                }
            });
        }

        TextView tvCancel = findViewById(com.cyvero.common.R.id.tv_cancel);
        if (tvCancel != null) {
            findViewById(com.cyvero.common.R.id.tv_cancel).setOnClickListener(new OnCommonClickListener() {
                @Override
                public void onClick(View view) {
                    super.onClick(view);
                    if (onPublicClickListener != null) {
                        onPublicClickListener.onCancel();
                    }
                }
            });
        }
        // The label overrides apply only to the dialog_common layout.
        if (layoutId == com.cyvero.common.R.layout.dialog_common) {
            String str_cancel;
            String confrim;
            switch (style) {
                case AppConfig.showStyleOne:
                    confrim = getContext().getString(com.cyvero.common.R.string.common_confirm);
                    str_cancel = getContext().getString(com.cyvero.common.R.string.common_cancel);
                    break;
                case AppConfig.showStyleTwo:
                    confrim = getContext().getString(com.cyvero.common.R.string.main_accept);
                    str_cancel = getContext().getString(com.cyvero.common.R.string.common_reject);
                    break;
                // An unknown style returns here, leaving the button texts from the layout
                // untouched. The listeners above are already set, so returning early skips nothing
                // else.
                default:
                    return;
            }
            if (confirmView != null && confirmView instanceof TextView) {
                ((TextView) confirmView).setText(confrim);
            }
            if (tvCancel != null) {
                tvCancel.setText(str_cancel);
            }
        }
    }

    public String getCancel() {
        return cancel;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public String getConfirm() {
        return confirm;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Works both before and after onCreate: the value is kept in the field and, once the title
     * views exist, written to both of them.
     */
    public void setTitle(String title) {
        this.title = title;
        if(tvTitle!=null){
            tvTitle.setText(title);
        }
        if(tvTitle1!=null){
            tvTitle1.setText(title);
        }
    }

    public void setOnPublicClickListener(OnPublicClickListener onPublicClickListener) {
        this.onPublicClickListener = onPublicClickListener;
    }

    public OnPublicClickListener getOnPublicClickListener() {
        return onPublicClickListener;
    }

    @Override
    public void init() {
    }
}
