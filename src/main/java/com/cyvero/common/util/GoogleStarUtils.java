package com.cyvero.common.util;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

/**
 * The Play in-app review ("rate us") flow: request it, launch it on the activity, then tell the listener.
 */
public class GoogleStarUtils {

    private static GoogleStarUtils instance;

    public static synchronized GoogleStarUtils getInstance() {
        if (instance == null) {
            instance = new GoogleStarUtils();
        }
        return instance;
    }

    /**
     * listener may be null; then results are dropped.
     */
    public void launchGooglePlay(Context context, GooglePlayFlowListener listener) {
        ReviewManager manager = ReviewManagerFactory.create(context);
        manager.requestReviewFlow().addOnCompleteListener(request -> {
            // The review flow needs an Activity. Any other context counts as an error, as does a
            // failed request.
            if (!request.isSuccessful() || !(context instanceof Activity)) {
                if (listener != null) listener.OnErrorListener();
                return;
            }
            manager.launchReviewFlow((Activity) context, request.getResult()).addOnCompleteListener(flow -> {
                // Completes whether or not the user rated or the dialog showed; the Play review
                // API doesn't say which.
                if (listener != null) listener.OnCompleteListener();
            });
        });
    }

    public interface GooglePlayFlowListener {
        /** The review flow finished (whether or not the user rated). */
        void OnCompleteListener();

        /** The review flow could not be started. */
        void OnErrorListener();
    }
}
