/*
 * Shows toasts in several forms and a single shared completion dialog. The String-message
 * showToast overloads compare the calling thread with the main looper's thread. They then either
 * show the toast at once or post it to a Handler on the main looper, and both routes end in
 * showToastWithContext with the application context. The custom-layout variants inflate a layout
 * and put the message into its mContent view when it is non-empty. They then set gravity, margins
 * and duration on a new Toast. showCompleteView keeps at most one CompleteLoading in the static
 * mCompleteLoading and dismisses the previous one before building the next.
 */
package com.cyvero.common.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.cyvero.common.R;
import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.base.BaseApplication;
import com.cyvero.common.dialog.CompleteLoading;

public class ToastUtil
{

    /**
     * Holds the dialog from the last showCompleteView call so the next call can dismiss it first;
     * nothing else clears it, so it stays set after the dialog closes on its own until the next
     * call replaces it.
     */
    private static CompleteLoading mCompleteLoading;

    /**
     * Toast 消息，短显示
     *
     * @param context
     * @param msg
     */
    public static void showToast(final Context context, @NonNull final String msg)
    {
        // A null message or context returns without a toast; the NonNull annotation does not stop
        // a null from arriving at run time.
        if (msg == null)
        {
            return;
        }
        if (context == null)
        {
            return;
        }
        try
        {
            // Equal thread ids mean the caller is already on the main thread; any other thread
            // posts the work to a Handler on the main looper, so the Toast is always created on
            // the main thread.
            if (Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId())
            {
                showToastWithContext(context, msg);
            } else
            {
                new Handler(Looper.getMainLooper()).post(
                        () -> showToastWithContext(context, msg));
            }

        } catch (Exception e)
        {
            // Any exception from the thread check or the post is printed and swallowed, so the
            // caller never sees a failure.
            e.printStackTrace();
        }

    }

    /**
     * Same flow as the Context overload, but takes the context from BaseApplication.getContext()
     * and returns early when that is null.
     */
    public static void showToast(final String msg)
    {
        if (msg == null)
        {
            return;
        }
        final Context context = BaseApplication.getContext();
        if (context == null)
        {
            return;
        }
        try
        {
            if (Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId())
            {
                showToastWithContext(context, msg);
            } else
            {
                new Handler(Looper.getMainLooper()).post(
                        () -> showToastWithContext(context, msg));
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private static void showToastWithContext(Context context, String msg)
    {
        // The application context is passed so the toast holds no reference to a caller's
        // Activity.
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Takes a string resource id and calls Toast.makeText directly with no thread switch. A null
     * context or a call from a thread without a looper ends in the catch, which prints the error
     * and shows nothing.
     */
    public static void showToast(Context context, int msg)
    {
        try
        {
            Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    //  长Toast
    public static void showToastLong(Context context, int msg)
    {
        try
        {
            Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Inflates mine_toast_view and shows it centred with zero offsets for the short duration.
     * Unlike showToast, it does not switch threads. Any exception while inflating or showing is
     * caught and dropped, so the call returns without a toast.
     */
    public static void showShortCenterView(Context context, @NonNull String msg)
    {
        if (msg == null)
        {
            return;
        }
        if (context == null)
        {
            return;
        }
        if (context != null)
        {
            try
            {
                View view = LayoutInflater.from(context).inflate(R.layout.mine_toast_view, null, false);
                TextView mContent = view.findViewById(R.id.mContent);
                // An empty message leaves whatever text the layout defines in mContent instead of
                // blanking it.
                if (!TextUtils.isEmpty(msg))
                {
                    mContent.setText(msg);
                }
                Toast mToast = new Toast(context);
                mToast.setGravity(Gravity.CENTER, 0, 0);
                mToast.setView(view);
                mToast.setDuration(Toast.LENGTH_SHORT);
                mToast.show();
            } catch (Exception e)
            {

            }

        }
    }

    /**
     * Centred toast with text and an image, shown only while the BaseActivity reports isRunning().
     * The drawable res is set as the image view's background, not its source.
     */
    public static void showShortCenterImageView(BaseActivity context, @NonNull String msg, @DrawableRes int res)
    {
        if (msg == null)
        {
            return;
        }
        if (context == null)
        {
            return;
        }
        try
        {
            if (context != null && context.isRunning())
            {
                View view = LayoutInflater.from(context).inflate(R.layout.patrician_image_toast_view, null, false);
                TextView mContent = view.findViewById(R.id.mContent);
                ImageView mImage = view.findViewById(R.id.mImage);
                if (!TextUtils.isEmpty(msg))
                {
                    mContent.setText(msg);
                }
                mImage.setBackgroundResource(res);
                Toast mToast = new Toast(context);
                mToast.setGravity(Gravity.CENTER, 0, 0);
                mToast.setView(view);
                mToast.setDuration(Toast.LENGTH_SHORT);
                mToast.show();
            }

        } catch (Exception e)
        {

        }

    }

    /**
     * A BaseActivity argument resolves to this overload rather than the Context one. It uses the
     * same layout and centred placement, but skips the toast when isRunning() is false.
     */
    public static void showShortCenterView(BaseActivity context, @NonNull String msg)
    {
        if (msg == null)
        {
            return;
        }
        if (context == null)
        {
            return;
        }
        try
        {
            if (context != null && context.isRunning())
            {
                View view = LayoutInflater.from(context).inflate(R.layout.mine_toast_view, null, false);
                TextView mContent = view.findViewById(R.id.mContent);
                if (!TextUtils.isEmpty(msg))
                {
                    mContent.setText(msg);
                }
                Toast mToast = new Toast(context);
                mToast.setGravity(Gravity.CENTER, 0, 0);
                mToast.setView(view);
                mToast.setDuration(Toast.LENGTH_SHORT);
                mToast.show();
            }
        } catch (Exception e)
        {

        }

    }

    /**
     * Shows the mine_tel_finish_toast_view layout, with no text set here, at the bottom, using
     * BaseApplication's context. The whole body runs inside ThreadUtil.runOnUiThread.
     */
    public static void showTelPhoneFinishView(){
         ThreadUtil.runOnUiThread(()->{
             Context context = BaseApplication.getContext();
             try
             {
                 View view = LayoutInflater.from(context).inflate(R.layout.mine_tel_finish_toast_view, null, false);
                 Toast mToast = new Toast(context);
                 // With BOTTOM gravity the y offset lifts the toast 140 dp, converted by
                 // DpUtils.Dp2Px, above the bottom edge.
                 mToast.setGravity(Gravity.BOTTOM, 0, DpUtils.Dp2Px(context, 140.0F));
                 mToast.setView(view);
                 mToast.setDuration(Toast.LENGTH_SHORT);
                 mToast.show();
             } catch (Exception e)
             {

             }
         });

    }
    /**
     * 自定义 Toast
     *
     * @param ctx
     * @param msg      内容
     * @param setView  控件
     * @param goLeft   左边 或者 右边
     * @param goBottom 底边
     */
    public static void showShortMineViewXY(Context ctx, @NonNull String msg, View setView, float goLeft, float goBottom)
    {
        // Does nothing when ctx is null. setView must already be laid out in a window, because its
        // window position and measured width drive the horizontal margin.
        if (ctx != null)
        {
            try
            {
                View view = LayoutInflater.from(ctx).inflate(R.layout.mine_toast_view, null, false);
                TextView mContent = view.findViewById(R.id.mContent);
                if (!TextUtils.isEmpty(msg))
                {
                    mContent.setText(msg);
                }
                Toast mToast = new Toast(ctx);
                int[] location = new int[2];
                // getLocationInWindow fills location with the view's left and top in window
                // pixels; only the left x is used below.
                setView.getLocationInWindow(location);
                int x = location[0];
                int y = location[1];
                // The horizontal margin is the right edge of setView, divided by getWidthPixels(),
                // then halved. Example: x = 300, measured width 120 and width 1080 give 420 / 1080
                // / 2 ≈ 0.19.
                float i = (float) (x + setView.getMeasuredWidth()) / BaseApplication.getInstance().getWidthPixels() / 2f;
                KLog.e("ToastUtil", "移动比例" + i + "view" + view.getWidth() + "setView" + setView.getMeasuredWidth());
                // Toast margins are fractions of the container size, not pixels. With START|BOTTOM
                // gravity the toast moves right by (i + goLeft) of the width and up by goBottom of
                // the height.
                mToast.setGravity(Gravity.START | Gravity.BOTTOM, 0, 0);
                mToast.setMargin(i + goLeft, goBottom);
                mToast.setView(view);
                mToast.setDuration(Toast.LENGTH_LONG);
                mToast.show();
            } catch (Exception e)
            {

            }

        }
    }
    /**
     * Works like showShortMineViewXY but with the mine_pay_view layout and an entry animation on
     * the text. It uses END|BOTTOM gravity, takes the computed fraction alone as the horizontal
     * margin and goBottom as the vertical margin.
     */
    public static void showShortMineViewToXY(Context ctx, @NonNull String msg, View setView, float goLeft, float goBottom)
    {
        if (ctx != null)
        {
            try
            {
                View view = LayoutInflater.from(ctx).inflate(R.layout.mine_pay_view, null, false);
                TextView mContent = view.findViewById(R.id.mContent);
                if (!TextUtils.isEmpty(msg))
                {
                    mContent.setText(msg);
                }
                // The pay_push_in animation is attached to mContent and started before the toast
                // shows, so it runs once the view is first drawn.
                Animation animation = AnimationUtils.loadAnimation(ctx, R.anim.pay_push_in);
                mContent.setAnimation(animation);
                animation.start();

                Toast mToast = new Toast(ctx);
                int[] location = new int[2];
                setView.getLocationInWindow(location);
                int x = location[0];
                int y = location[1];
                float i = (float) (x + setView.getMeasuredWidth()) / BaseApplication.getInstance().getWidthPixels() / 2f;
                KLog.e("ToastUtil", "移动比例" + i + "view" + view.getWidth() + "setView" + setView.getMeasuredWidth());
                mToast.setGravity(Gravity.END | Gravity.BOTTOM, 0, 0);
                mToast.setMargin(i, goBottom);
                mToast.setView(view);
                mToast.setDuration(Toast.LENGTH_LONG);
                mToast.show();
            } catch (Exception e)
            {

            }

        }
    }

    /**
     * Does nothing for a null or not-alive activity. Otherwise it dismisses any dialog held from
     * an earlier call, printing any failure, and shows a new CompleteLoading built with
     * setCancelable(true) and setCancelOutside(false).
     */
    public static void showCompleteView(BaseActivity mContext)
    {
        if (mContext == null)
        {
            return;
        }
        if (!mContext.isAlive())
        {
            return;
        }
        if (mCompleteLoading != null)
        {
            try
            {
                mCompleteLoading.dismiss();
            } catch (Exception e)
            {
                e.printStackTrace();
            }
            // Cleared even when dismiss throws, so an old dialog is never reused.
            mCompleteLoading = null;
        }
        mCompleteLoading = new CompleteLoading.Builder(mContext)
                .setCancelable(true)
                .setCancelOutside(false)
                .create();
        mCompleteLoading.show();
    }

    public static void showCompleteView()
    {
        // Uses the activity that ActivityManager reports as current. The cast throws
        // ClassCastException if that activity is not a BaseActivity, while null passes through to
        // the early return.
        showCompleteView((BaseActivity) ActivityManager.getInstance().currentActivity());
    }

    public static void showTestToast(final Context context, @NonNull final String msg)
    {
    }
}
