package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/**
 * Stand-in for SVGAPlayer (not served): the view that plays an SVGA animation. It keeps the entity of its
 * {@link SVGADrawable} and plays nothing visible: {@link #startAnimation()} runs the loops at once, on the main
 * thread's next turn (after the caller has set its callback): onRepeat between loops, then onFinished.
 * Loops 0 means forever (as in SVGAPlayer), which never finishes.
 */
public class SVGAImageView extends ImageView {
    private final Handler main = new Handler(Looper.getMainLooper());
    private int loops;
    private SVGACallback callback;

    public SVGAImageView(Context context) {
        super(context);
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void startAnimation() {
        if (!(getDrawable() instanceof SVGADrawable)) return; // no entity: nothing to play, as in SVGAPlayer
        int runs = loops;
        if (runs <= 0) return;
        main.post(() -> {
            SVGACallback cb = callback;
            if (cb == null) return;
            // onStep and onPause are never called here; SVGAPlayer calls onStep on every frame.
            for (int i = 1; i < runs; i++) cb.onRepeat();
            cb.onFinished();
        });
    }
}
