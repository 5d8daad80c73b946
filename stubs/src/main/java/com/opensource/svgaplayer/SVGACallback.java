package com.opensource.svgaplayer;

/**
 * Stand-in for SVGAPlayer (not served): told how an {@link SVGAImageView}'s run goes.
 */
public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
