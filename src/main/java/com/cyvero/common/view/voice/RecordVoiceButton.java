/*
 * Runs one recording per touch. ACTION_DOWN calls startRecord, moves update the cancel state, and
 * ACTION_UP or ACTION_CANCEL calls stopRecord, which chooses between sending, discarding and the
 * short-recording hint. While isRecording holds, mLevelRunnable polls every 100 ms to feed the
 * wave, show the countdown and end the recording at the time limit. Each stop releases the
 * recorder and either hands the file to the listener or deletes it. The dialog is built on first
 * use and reused until the view is detached.
 */
package com.cyvero.common.view.voice;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.cyvero.common.R;
import com.cyvero.common.databinding.ShapeDialogRecordVoiceBinding;
import com.cyvero.common.util.DpUtils;
import com.cyvero.common.util.KLog;
import com.cyvero.common.util.ToastUtil;

import java.io.File;

/**
 * 按住说话: holding the button records the microphone with MediaRecorder to an .m4a file and shows the recording
 * dialog (shape_dialog_record_voice: the wave, the running time, the last seconds counting down). Releasing sends
 * it through MsgListener.sendVoice(seconds, path, null); sliding up (or away) and releasing cancels it and deletes
 * the file. Shorter than MIN_TIME is discarded with a "too short" hint; at MAX_TIME it finishes by itself.
 * OnStateListener follows the finger: onDown (recording), onCancel (in the cancel zone), finish (over).
 */
public class RecordVoiceButton extends AppCompatButton {

    private static final String TAG = "RecordVoiceButton";

    /**
     * 最短录音（毫秒）
     */
    private static final int MIN_TIME = 1000;
    /**
     * 最长录音（毫秒）
     */
    private static final int MAX_TIME = 60 * 1000;
    /**
     * 最后几秒显示倒计时
     */
    private static final int COUNT_DOWN_SECONDS = 10;
    /**
     * 音量刷新间隔（毫秒）
     */
    private static final int LEVEL_INTERVAL = 100;
    /**
     * "太短" 提示停留多久（毫秒）
     */
    private static final int SHORT_HINT_TIME = 1000;
    /**
     * 手指移出按钮多远算取消
     */
    private static final int CANCEL_DISTANCE_DP = 50;
    /**
     * The peak of 16-bit audio samples, used to scale getMaxAmplitude to 0..1.
     */
    private static final float MAX_AMPLITUDE = 32767f;

    private MsgListener msgListener;
    private OnStateListener onStateListener;

    private MediaRecorder mRecorder;
    private File mFile;
    /**
     * Taken from elapsedRealtime, so durations are not affected by wall-clock changes.
     */
    private long mStartTime;
    private boolean isRecording;
    /**
     * True while the finger is in the cancel zone; ACTION_UP and the time limit send the recording
     * only when it is false.
     */
    private boolean isCancel;

    private Dialog mDialog;
    private ShapeDialogRecordVoiceBinding mDialogBinding;

    /**
     * Re-posts itself every LEVEL_INTERVAL while recording. At MAX_TIME it ends the recording
     * itself, sending it unless the finger is in the cancel zone, so a 60 s recording finishes
     * without a release.
     */
    private final Runnable mLevelRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isRecording) return;
            long time = SystemClock.elapsedRealtime() - mStartTime;
            if (time >= MAX_TIME) {
                stopRecord(!isCancel);
                return;
            }
            updateDialog(time);
            postDelayed(this, LEVEL_INTERVAL);
        }
    };

    /**
     * Kept as a field so showDialog and dismissDialog can cancel the delayed dismiss of the
     * too-short hint.
     */
    private final Runnable mDismissRunnable = new Runnable() {
        @Override
        public void run() {
            dismissDialog();
        }
    };

    public RecordVoiceButton(Context context) {
        this(context, null);
    }

    public RecordVoiceButton(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    public RecordVoiceButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAllCaps(false);
        setGravity(Gravity.CENTER);
        // The default background and text colour apply only when the layout sets no
        // android:background.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "background") == null) {
            setBackgroundResource(R.drawable.voice_record_button_bg);
            setTextColor(ContextCompat.getColor(context, R.color.voice_record_button_text));
        }
        // Text from the layout is kept; only an empty text gets the hold-to-talk label.
        if (getText() == null || getText().length() == 0) {
            setText(R.string.voice_record_hold_to_talk);
        }
    }

    public void setMsgListener(MsgListener msgListener) {
        this.msgListener = msgListener;
    }

    public void setOnStateListener(OnStateListener onStateListener) {
        this.onStateListener = onStateListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // A disabled button consumes no touches and starts nothing.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                startRecord();
                // Consuming DOWN makes the later MOVE and UP events reach this view, even if
                // recording failed to start.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (isRecording) {
                    setCancelState(isInCancelZone(event.getX(), event.getY()));
                }
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (isRecording) {
                    stopRecord(!isCancel);
                }
                // Called after the recording is handled, so click listeners and accessibility
                // still see the press.
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                if (isRecording) {
                    // A cancelled gesture always discards the recording, whatever the cancel
                    // state.
                    stopRecord(false);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private boolean isInCancelZone(float x, float y) {
        int distance = DpUtils.Dp2Px(getContext(), CANCEL_DISTANCE_DP);
        // Cancel means the finger is more than 50 dp above the top edge or beyond either side; at
        // density 3 that is y below -150 px. Moving below the button never cancels.
        return y < -distance || x < -distance || x > getWidth() + distance;
    }

    /**
     * 开始录音
     */
    private void startRecord() {
        // A second DOWN while recording is ignored.
        if (isRecording) return;
        File dir = new File(getContext().getFilesDir(), "voice");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Each recording gets a new file under filesDir/voice, named by the current time in
        // milliseconds.
        mFile = new File(dir, "voice_" + System.currentTimeMillis() + ".m4a");
        try {
            // The Context constructor exists from Android 12 (S); older versions use the
            // no-argument one.
            mRecorder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    ? new MediaRecorder(getContext()) : new MediaRecorder();
            // MediaRecorder needs this order: source, then format, then encoder and its settings,
            // then output file, prepare and start. Calling them out of order throws
            // IllegalStateException, which the catch below turns into a failed start.
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setAudioChannels(1);
            mRecorder.setAudioSamplingRate(16000);
            mRecorder.setAudioEncodingBitRate(32000);
            mRecorder.setOutputFile(mFile.getAbsolutePath());
            mRecorder.prepare();
            mRecorder.start();
        } catch (Exception e) {
            KLog.e(TAG, "start record failed: " + e);
            // A failed start leaves isRecording false, so the later MOVE and UP events do nothing;
            // the recorder and the partial file are discarded.
            releaseRecorder();
            deleteFile();
            ToastUtil.showToast(getContext(), R.string.voice_record_failed);
            return;
        }
        isRecording = true;
        isCancel = false;
        // The start time is taken only after start() returned, so setup time does not count toward
        // the duration.
        mStartTime = SystemClock.elapsedRealtime();
        setText(R.string.voice_record_release_to_send);
        showDialog();
        if (onStateListener != null) {
            onStateListener.onDown();
        }
        // The first poll runs on a later pass of the message loop, not inline.
        post(mLevelRunnable);
    }

    /**
     * 结束录音
     *
     * @param send true: keep and send it (if long enough); false: cancel and delete it
     */
    private void stopRecord(boolean send) {
        isRecording = false;
        // Stops the polling so the time limit cannot call stopRecord a second time.
        removeCallbacks(mLevelRunnable);
        long time = SystemClock.elapsedRealtime() - mStartTime;
        boolean stopped = true;
        if (mRecorder != null) {
            try {
                mRecorder.stop();
            } catch (RuntimeException e) {
                // stop() right after start() has no data: nothing usable was written
                stopped = false;
            }
        }
        // Released on every path, including a failed stop.
        releaseRecorder();
        setText(R.string.voice_record_hold_to_talk);
        if (onStateListener != null) {
            onStateListener.finish();
        }
        // Cancelling deletes the file and closes the dialog at once, without the too-short hint.
        if (!send) {
            deleteFile();
            dismissDialog();
            return;
        }
        // A stop that failed is reported like a too-short recording: the file is deleted and the
        // hint stays up for SHORT_HINT_TIME.
        if (time < MIN_TIME || !stopped) {
            deleteFile();
            showTooShort();
            return;
        }
        dismissDialog();
        // Rounded to whole seconds and capped at 60: 4,600 ms gives 5, 1,400 ms gives 1, and a
        // time that rounds to 61 gives 60.
        int seconds = (int) Math.min(MAX_TIME / 1000, Math.round(time / 1000.0));
        String path = mFile.getAbsolutePath();
        // Cleared first so no later deleteFile removes the file handed to the listener.
        mFile = null;
        if (msgListener != null) {
            msgListener.sendVoice(Math.max(1, seconds), path, null);
        }
    }

    private void releaseRecorder() {
        if (mRecorder != null) {
            mRecorder.reset();
            mRecorder.release();
            mRecorder = null;
        }
    }

    private void deleteFile() {
        if (mFile != null) {
            if (mFile.exists()) {
                mFile.delete();
            }
            mFile = null;
        }
    }

    /**
     * 进入/离开取消区域
     */
    private void setCancelState(boolean cancel) {
        // Only changes matter, so the text, the dialog and the listener are updated once per zone
        // crossing rather than on every move.
        if (isCancel == cancel) return;
        isCancel = cancel;
        setText(cancel ? R.string.voice_record_release_to_cancel : R.string.voice_record_release_to_send);
        if (mDialogBinding != null) {
            mDialogBinding.imVolumeHintIv.setImageResource(cancel ? R.drawable.voice_record_ic_cancel : R.drawable.voice_record_ic_mic);
            mDialogBinding.imRecordVoiceTv.setText(cancel ? R.string.voice_record_release_to_cancel : R.string.voice_record_slide_up_cancel);
            // Resource 0 removes the background shown in the cancel state.
            mDialogBinding.imRecordVoiceTv.setBackgroundResource(cancel ? R.drawable.voice_record_hint_cancel_bg : 0);
            // INVISIBLE rather than GONE keeps the wave's space, so the dialog layout does not
            // shift.
            mDialogBinding.horvoiceview.setVisibility(cancel ? View.INVISIBLE : View.VISIBLE);
        }
        if (onStateListener != null) {
            if (cancel) {
                onStateListener.onCancel();
            } else {
                onStateListener.onDown();
            }
        }
    }

    private void showDialog() {
        // A pending dismiss from an earlier too-short hint would otherwise close the dialog of
        // this new recording.
        removeCallbacks(mDismissRunnable);
        // Built once and reused; the views below are reset on each show because the last recording
        // may have left the cancel or too-short state.
        if (mDialog == null) {
            mDialogBinding = ShapeDialogRecordVoiceBinding.inflate(LayoutInflater.from(getContext()));
            mDialog = new Dialog(getContext());
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(mDialogBinding.getRoot());
            mDialog.setCancelable(false);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                // the finger stays on the button: the dialog takes no touch and no focus
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
        }
        mDialogBinding.micShow.setVisibility(View.VISIBLE);
        mDialogBinding.timeShort.setVisibility(View.GONE);
        mDialogBinding.timeDown.setVisibility(View.GONE);
        mDialogBinding.imRecordVoiceTv.setVisibility(View.VISIBLE);
        mDialogBinding.imRecordVoiceTv.setText(R.string.voice_record_slide_up_cancel);
        mDialogBinding.imRecordVoiceTv.setBackgroundResource(0);
        mDialogBinding.imVolumeHintIv.setImageResource(R.drawable.voice_record_ic_mic);
        mDialogBinding.horvoiceview.setVisibility(View.VISIBLE);
        mDialogBinding.horvoiceview.clear();
        mDialogBinding.voiceTime.setBase(SystemClock.elapsedRealtime());
        mDialogBinding.voiceTime.start();
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * 刷新波形和倒计时
     */
    private void updateDialog(long time) {
        if (mDialogBinding == null) return;
        float level = 0;
        if (mRecorder != null) {
            try {
                // The peak since the last poll, scaled to 0..1 and square-rooted to lift quiet
                // sounds: 8,192 gives 0.25, shown as 0.5. If reading fails the level stays 0,
                // which the wave view raises to its minimum.
                level = (float) Math.sqrt(mRecorder.getMaxAmplitude() / MAX_AMPLITUDE);
            } catch (RuntimeException ignored) {
            }
        }
        mDialogBinding.horvoiceview.addLevel(level);
        // Seconds left, rounded up: at 50,200 ms, 9.8 becomes 10 and the countdown appears; at
        // 49,900 ms it is 11 and stays hidden.
        int left = (int) Math.ceil((MAX_TIME - time) / 1000.0);
        if (left <= COUNT_DOWN_SECONDS) {
            mDialogBinding.timeDown.setVisibility(View.VISIBLE);
            mDialogBinding.timeDown.setText(getContext().getString(R.string.voice_record_time_left, left));
        }
    }

    private void showTooShort() {
        // Without a dialog there is nothing to show the hint in.
        if (mDialog == null || mDialogBinding == null) return;
        mDialogBinding.voiceTime.stop();
        mDialogBinding.micShow.setVisibility(View.GONE);
        mDialogBinding.imRecordVoiceTv.setVisibility(View.GONE);
        mDialogBinding.timeShort.setVisibility(View.VISIBLE);
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        // Closes the hint after SHORT_HINT_TIME unless a new press cancels this first.
        postDelayed(mDismissRunnable, SHORT_HINT_TIME);
    }

    private void dismissDialog() {
        removeCallbacks(mDismissRunnable);
        if (mDialogBinding != null) {
            mDialogBinding.voiceTime.stop();
        }
        if (mDialog != null && mDialog.isShowing()) {
            try {
                mDialog.dismiss();
            } catch (Exception ignored) {
                // the activity is already gone
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching mid-recording discards the recording instead of sending it.
        if (isRecording) {
            stopRecord(false);
        }
        dismissDialog();
        // Dropped so the next attachment builds a new dialog from the current context.
        mDialog = null;
        mDialogBinding = null;
        super.onDetachedFromWindow();
    }

    /**
     * 录音过程的状态
     */
    public interface OnStateListener {
        /**
         * 按下开始录音，或从取消区域回来
         */
        void onDown();

        /**
         * 手指移到取消区域（松手即取消）
         */
        void onCancel();

        /**
         * 录音结束（发送、取消或太短）
         */
        void finish();
    }
}
