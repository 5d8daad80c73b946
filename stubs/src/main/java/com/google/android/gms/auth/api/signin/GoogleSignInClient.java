package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Google Sign-In's client: the sign-in intent goes to Google's account picker, which is not on this
 * host; whoever plays the picker answers with an account in the result intent (see GoogleSignIn).
 */
public class GoogleSignInClient {

    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN)
                .putExtra("serverClientId", options.idTokenClientId)
                .putExtra("requestEmail", options.email);
    }

    public Task<Void> signOut() {
        GoogleSignIn.signedIn = null;
        return Tasks.forResult(null);
    }
}
