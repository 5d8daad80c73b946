package com.cyvero.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvero.common.R;

/**
 * 语音消息: shows the length of a voice message ("12''") and, while it plays, the seconds played so far.
 * The chat starts it with setLoadIsFinish(true) + setPlayStyle(true) when the player is ready and stops it
 * with setPlayStyle(false); it also stops by itself at the end.
 */
public class ImVoicePlayView extends LinearLayout {

    private static final long SECOND_MS = 1000;

    private TextView tvAllTime;
    private TextView tvProgress;
    private int allTime;
    private int played;
    private boolean loadIsFinish;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // The count goes up before the check. With allTime 3 the view shows 1'' and then 2'',
            // and at 3 s it stops. An allTime of 0 or less stops at the first tick.
            played++;
            if (played >= allTime) {
                setPlayStyle(false);
                return;
            }
            tvProgress.setText(formatSeconds(played));
            // The tick reschedules itself once a second until the end or until setPlayStyle
            // removes it.
            postDelayed(this, SECOND_MS);
        }
    };

    public ImVoicePlayView(Context context) {
        this(context, null);
    }

    public ImVoicePlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_voice_play, this);
        tvAllTime = findViewById(R.id.tv_all_time);
        tvProgress = findViewById(R.id.tv_progress);
        // The view starts stopped, with the progress text hidden.
        setPlayStyle(false);
    }

    public void setAllTime(int allTime) {
        this.allTime = allTime;
        tvAllTime.setText(formatSeconds(allTime));
    }

    public void setLoadIsFinish(boolean loadIsFinish) {
        this.loadIsFinish = loadIsFinish;
    }

    /** true: playing (the seconds count up once the voice is loaded); false: stopped */
    public void setPlayStyle(boolean play) {
        // Removing the tick first means repeated calls never run two tick chains at once.
        removeCallbacks(mTick);
        played = 0;
        // Counting needs both flags, so setLoadIsFinish(true) must come before setPlayStyle(true).
        // Otherwise nothing counts or shows.
        boolean counting = play && loadIsFinish;
        tvProgress.setText(counting ? formatSeconds(0) : "");
        tvProgress.setVisibility(counting ? VISIBLE : GONE);
        if (counting) {
            postDelayed(mTick, SECOND_MS);
        }
    }

    /** true: my own message (white text on my bubble), false: the other side's */
    public void setViewState(boolean mine) {
        int color = mine ? Color.WHITE : Color.BLACK;
        tvAllTime.setTextColor(color);
        tvProgress.setTextColor(color);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the tick so no further ticks run after the view leaves the window.
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }

    private static String formatSeconds(int seconds) {
        // 12 gives "12''".
        return seconds + "''";
    }
}
