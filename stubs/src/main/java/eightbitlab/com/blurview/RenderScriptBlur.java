package eightbitlab.com.blurview;

import android.content.Context;

/**
 * Stand-in for BlurView's RenderScript blur (BlurView is not served; blurring is rendering, not done here).
 */
public class RenderScriptBlur {

    public RenderScriptBlur(Context context) {
    }
}
