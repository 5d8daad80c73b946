/*
 * Video controller overlay that plugs into the player through IControlComponent. attach stores the
 * ControlWrapper, a tap on the view toggles play, and play-state callbacks show or hide the
 * thumbnail, the play button and a LoadingLine. onTouchEvent turns a short, nearly stationary
 * touch into performClick, which runs the tap listener set in each constructor. The remaining
 * callbacks are left empty.
 */
package com.cyvero.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvero.common.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.util.L;

/**
 * 模仿抖音控制器
 */
public class TikTokView extends FrameLayout implements IControlComponent {

    /**
     * Touch-down position, compared on release against the touch slop.
     */
    private int mStartX;
    private int mStartY;
    /**
     * Null until attach runs, so taps before then do nothing.
     */
    private ControlWrapper mControlWrapper;
    private final ImageView thumb;
    private final ImageView mPlayBtn;
    private final LoadingLine loadingLine;
    /**
     * Platform distance in pixels that a finger can move and still count as a tap.
     */
    private final int mScaledTouchSlop;

    /**
     * All three constructors repeat the same setup: inflate the controller layout into this view,
     * look up its parts, set the tap-to-toggle listener and place a fresh LoadingLine in fm_video.
     */
    public TikTokView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        thumb = findViewById(R.id.iv_thumb);
        mPlayBtn = findViewById(R.id.play_btn);
        FrameLayout fmProgress = findViewById(R.id.fm_video);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlWrapper != null)
                    mControlWrapper.togglePlay();
            }
        });

        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        loadingLine = new LoadingLine(getContext());
        // Emptying fm_video first leaves the new LoadingLine as its only child, whatever the
        // layout put there.
        fmProgress.removeAllViews();
        fmProgress.addView(loadingLine);
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        thumb = findViewById(R.id.iv_thumb);
        mPlayBtn = findViewById(R.id.play_btn);
        FrameLayout fmProgress = findViewById(R.id.fm_video);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlWrapper != null)
                    mControlWrapper.togglePlay();
            }
        });

        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        loadingLine = new LoadingLine(getContext());
        fmProgress.removeAllViews();
        fmProgress.addView(loadingLine);
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        thumb = findViewById(R.id.iv_thumb);
        mPlayBtn = findViewById(R.id.play_btn);
        FrameLayout fmProgress = findViewById(R.id.fm_video);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlWrapper != null)
                    mControlWrapper.togglePlay();
            }
        });

        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        loadingLine = new LoadingLine(getContext());
        fmProgress.removeAllViews();
        fmProgress.addView(loadingLine);
    }

    /**
     * Returning true on ACTION_DOWN makes this view receive the rest of the gesture. On ACTION_UP
     * a click fires only if the finger moved less than the slop on both axes. With a slop of 8 px,
     * down at (100, 200) and up at (105, 203) clicks, while up at (100, 220) does not. Other
     * actions return false.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = (int) ev.getX();
                mStartY = (int) ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();
                if (Math.abs(endX - mStartX) < mScaledTouchSlop && Math.abs(endY - mStartY) < mScaledTouchSlop)
                    performClick();
                break;
        }
        return false;
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // States are matched by number, and the log labels name them: 0 idle, 2 prepared, 3
        // playing, 4 paused, -1 error. Any other value changes nothing.
        switch (playState) {
            case 0:
                L.e("STATE_IDLE " + hashCode());
                // Idle shows the thumbnail and the loading line but leaves the play button as it
                // was.
                thumb.setVisibility(VISIBLE);
                loadingLine.setVisibility(View.VISIBLE);
                break;
            case 3:
                L.e("STATE_PLAYING " + hashCode());
                thumb.setVisibility(GONE);
                mPlayBtn.setVisibility(View.GONE);
                loadingLine.setVisibility(View.GONE);
                break;
            case -1:
                L.e("STATE_ERROR " + hashCode());
                loadingLine.setVisibility(View.GONE);
                // Error hides the loader and shows a short load-fail toast; the thumbnail and play
                // button keep their current state.
                Toast.makeText(getContext(), "load fail", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                L.e("STATE_PREPARED " + hashCode());
                break;
            case 4:
                L.e("STATE_PAUSED " + hashCode());
                // Paused hides the thumbnail and loader and shows the play button.
                thumb.setVisibility(View.GONE);
                mPlayBtn.setVisibility(View.VISIBLE);
                loadingLine.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Left empty, as are setProgress, onLockStateChanged and onVisibilityChanged, so this overlay
     * does not react to those events.
     */
    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }
}
