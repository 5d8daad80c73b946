/*
 * Base for screens: it builds the content in onCreate and then runs the subclass hooks, tracks
 * alive and running flags from the lifecycle, and keeps one field each for a loading dialog, a
 * confirm dialog and an action sheet. Showing a confirm dialog or an action sheet first dismisses
 * and drops the previous one, so only the newest is held. The loading dialog is created once and
 * reused, while the complete-loading dialog is built anew on each call and not kept. Subclasses
 * post work to the main thread through runUiThread.
 */
package com.cyvero.common.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.cyvero.common.OnOsClickListener;
import com.cyvero.common.OnPublicClickListener;
import com.cyvero.common.R;
import com.cyvero.common.dialog.CompleteLoading;
import com.cyvero.common.dialog.YLoading;
import com.cyvero.common.view.CommonDialog;
import com.cyvero.common.view.ControlOsDialog;

/**
 * Every screen: layoutView() gives the content, then init, initData, initView, initEvent and initNetData run in turn.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Uses the runtime subclass's simple name, so each screen logs under its own name.
     */
    protected final String TAG = getClass().getSimpleName();
    /**
     * The same object as this; null until onCreate sets it.
     */
    protected BaseActivity context;
    /**
     * True from onCreate until onDestroy starts.
     */
    private boolean alive;
    /**
     * True only between onResume and onPause, that is, while the screen is in the foreground.
     */
    private boolean running;
    /**
     * Bound to the main looper whichever thread runs, so posted work always runs on the UI thread.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private YLoading loading;
    private CommonDialog confirmDialog;
    private ControlOsDialog osDialog;

    /**
     * Called once from onCreate; the view it returns becomes the content view.
     */
    protected abstract View layoutView();

    protected void init(Bundle savedInstanceState) {
    }

    protected abstract void initView();

    public void initEvent() {
    }

    public void initData() {
    }

    public void initNetData() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        alive = true;
        // The content goes in first so that init and the later hooks find an attached view tree.
        // initData runs before initView, so data prepared there is ready when the views are set
        // up.
        setContentView(layoutView());
        init(savedInstanceState);
        initData();
        initView();
        initEvent();
        initNetData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        running = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        running = false;
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy so any isAlive check made during teardown already sees
        // false.
        alive = false;
        super.onDestroy();
    }

    public boolean isAlive() {
        // Also false once finish() has been called, even before onDestroy runs.
        return alive && !isFinishing();
    }

    public boolean isRunning() {
        return running;
    }

    public void runUiThread(Runnable runnable) {
        // Always queues the runnable, even on the main thread, so it runs after the current
        // message finishes.
        uiHandler.post(runnable);
    }

    public void showLoading() {
        if (loading == null) {
            loading = new YLoading.Builder(this).create();
        }
        // Skips showing on a finishing or destroyed screen, and the isShowing check makes repeated
        // calls show the dialog once.
        if (isAlive() && !loading.isShowing()) {
            loading.show();
        }
    }

    public void hideLoading() {
        // Only dismisses; the instance is kept for the next showLoading.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    public void showCompleteLoading(DialogInterface.OnDismissListener onDismissListener) {
        // Built on each call and held in no field, so its dismiss listener is the only way to
        // learn that it ended.
        CompleteLoading completeLoading = new CompleteLoading.Builder(this).create();
        completeLoading.setOnDismissListener(onDismissListener);
        completeLoading.show();
    }

    /** The common confirm dialog with this text; style 101 confirm/cancel, 102 accept/reject. */
    public void showConfirmDialog(String content, OnPublicClickListener listener, DialogInterface.OnDismissListener onDismissListener, int style) {
        // Dismisses and drops any open confirm dialog before the field is replaced.
        hideConfirmDialog();
        confirmDialog = new CommonDialog(style, this, R.style.DialogStyle);
        // Hands over to the private overload, which uses the content as its title argument.
        showConfirmDialog(content, listener, onDismissListener);
    }

    public void showConfirmDialog(int layoutId, int width, int height, OnPublicClickListener listener, DialogInterface.OnDismissListener onDismissListener) {
        // Passes no title, so the private overload skips setTitle.
        showConfirmDialog(null, layoutId, width, height, listener, onDismissListener);
    }

    public void showConfirmDialog(String title, int layoutId, int width, int height, OnPublicClickListener listener, DialogInterface.OnDismissListener onDismissListener) {
        hideConfirmDialog();
        // This constructor takes a custom layout, which setSize then sizes.
        confirmDialog = new CommonDialog(this, R.style.DialogStyle, layoutId);
        confirmDialog.setSize(width, height);
        showConfirmDialog(title, listener, onDismissListener);
    }

    private void showConfirmDialog(String title, OnPublicClickListener listener, DialogInterface.OnDismissListener onDismissListener) {
        confirmDialog.setOnPublicClickListener(listener);
        confirmDialog.setOnDismissListener(onDismissListener);
        // Listeners are attached before show(), so the dialog reports from the moment it appears;
        // the title is set only after show().
        confirmDialog.show();
        if (title != null) {
            confirmDialog.setTitle(title);
        }
    }

    public void hideConfirmDialog() {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        // Nulled even when the dialog was not showing, so every show builds a new dialog and never
        // reuses a dismissed one.
        confirmDialog = null;
    }

    /** The bottom sheet of up to three actions, in the order of the texts. */
    public void showOsDialog(OnOsClickListener listener, DialogInterface.OnDismissListener onDismissListener, String... texts) {
        // Follows the same replace-then-build order as the confirm dialog.
        hideOsDialog();
        osDialog = new ControlOsDialog(this);
        osDialog.setOnPublicClickListener(listener);
        osDialog.setOnDismissListener(onDismissListener);
        osDialog.show();
        // The texts are handed over only after show().
        osDialog.setData(texts);
    }

    public void hideOsDialog() {
        if (osDialog != null && osDialog.isShowing()) {
            osDialog.dismiss();
        }
        osDialog = null;
    }

    /**
     * Lays a BottomMaskView over the bottom of the given view group (full width, its own height).
     */
    public void addBottomMask(BaseActivity activity, View view) {
        // Anything other than a ViewGroup cannot hold the mask, so the call does nothing.
        if (!(view instanceof android.view.ViewGroup)) {
            return;
        }
        android.view.ViewGroup group = (android.view.ViewGroup) view;
        com.cyvero.common.view.BottomMaskView mask = new com.cyvero.common.view.BottomMaskView(activity);
        int width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        int height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
        android.view.ViewGroup.LayoutParams params;
        // Each known parent type gets its own rule for anchoring to the bottom; added last, the
        // mask draws above the earlier children.
        if (group instanceof android.widget.RelativeLayout) {
            android.widget.RelativeLayout.LayoutParams lp = new android.widget.RelativeLayout.LayoutParams(width, height);
            lp.addRule(android.widget.RelativeLayout.ALIGN_PARENT_BOTTOM);
            params = lp;
        } else if (group instanceof androidx.constraintlayout.widget.ConstraintLayout) {
            androidx.constraintlayout.widget.ConstraintLayout.LayoutParams lp =
                    new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(width, height);
            lp.bottomToBottom = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID;
            params = lp;
        } else if (group instanceof android.widget.FrameLayout) {
            params = new android.widget.FrameLayout.LayoutParams(width, height, android.view.Gravity.BOTTOM);
        } else {
            // Any other group gets plain params with no bottom rule, so placement follows that
            // group's layout; a vertical LinearLayout, for example, puts the mask after its last
            // child.
            params = new android.view.ViewGroup.LayoutParams(width, height);
        }
        group.addView(mask, params);
    }
}
