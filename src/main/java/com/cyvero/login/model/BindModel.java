/*
 * Runs Google sign-in for a host activity and passes the resulting ID token to Firebase
 * Authentication. initGoogleAndFireBase must run first, because it creates the Google client and
 * the FirebaseAuth reference that the other methods use. loginByGoogle starts the sign-in screen
 * with RC_SIGN_IN. The host activity must pass the completed task for that request code to
 * handleSignInResult. That method starts the Firebase sign-in, copies the account's token, email,
 * name and photo into AppData for the later server login, and reports the outcome to the optional
 * GoogleLoginOnCallback.
 */
package com.cyvero.login.model;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.config.AppData;
import com.cyvero.common.util.KLog;
import com.cyvero.common.util.ToastUtil;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;

public class BindModel {
    private final BaseActivity mContext;
    /**
     * Set only by initGoogleAndFireBase; firebaseAuthWithGoogle reads the current user from it
     * after a successful credential sign-in.
     */
    public FirebaseAuth mAuth;
    private static final String TAG = "BindModel";
    //谷歌登录
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Request code for the sign-in intent; the activity's result handler must match this value to
     * route the result to handleSignInResult.
     */
    public static final int RC_SIGN_IN = 9001;
    private String mAccessToken;

    private GoogleLoginOnCallback googleLoginOnCallback;

    public BindModel(BaseActivity context) {
        this.mContext = context;
    }

    /**
     * 初始化谷歌登录
     */
    public void initGoogleAndFireBase() {
        // requestIdToken takes the web OAuth client ID, and the ID token obtained with it is what
        // firebaseAuthWithGoogle exchanges for a Firebase credential.
        String gpClientId = "YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com";
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(gpClientId)
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(mContext, gso);
        mAuth = FirebaseAuth.getInstance();
    }

    /**
     * google unbind
     */
    public void unBindGoogle() {
        // Signs out of both Firebase and the Google client; requires initGoogleAndFireBase to have
        // run so that mGoogleSignInClient exists.
        FirebaseAuth.getInstance().signOut();
        mGoogleSignInClient.signOut();
    }

    /**
     * google login
     */
    public void loginByGoogle() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        // Started from the activity, so the result comes back to that activity with RC_SIGN_IN.
        mContext.startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * Handle 登录结果反馈
     */
    public void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        ToastUtil.showTestToast(mContext, "调用成功");
        try {
            // getResult throws ApiException when sign-in failed, so the catch block is the failure
            // path and nothing below runs in that case.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            // The Firebase sign-in is asynchronous; the AppData writes and the success callback
            // below do not wait for it.
            firebaseAuthWithGoogle(account.getIdToken());
            // The Google ID token is stored as the open ID, which LoginModel.getLoginState later
            // sends with the login request.
            AppData.setOpenId(account.getIdToken());
            AppData.setRegMailbox(account.getEmail());
            if (account.getDisplayName() == null) {
                AppData.setRegNickName("");
            } else {
                // Nicknames are capped at 15 characters: a 20-character display name keeps its
                // first 15, and a null name is stored as an empty string.
                if (account.getDisplayName().length() > 15) {
                    String trueNickName = account.getDisplayName().substring(0,15);
                    AppData.setRegNickName(trueNickName);
                } else {
                    AppData.setRegNickName(account.getDisplayName());
                }
            }
            // Without a photo URL, the stored portrait is not touched here.
            if (account.getPhotoUrl() != null) {
                AppData.setRegPortrait(account.getPhotoUrl().toString());
            }
            // The callback is optional; with none set, success is only recorded in AppData and the
            // log.
            if (googleLoginOnCallback != null) {
                googleLoginOnCallback.onSuccess(account);
            }
            KLog.e(TAG, "account:" + account.toString());
        } catch (ApiException e) {
            if (googleLoginOnCallback != null) {
                googleLoginOnCallback.onFailed();
            }
            ToastUtil.showShortCenterView(mContext, "signInResult:failed code=" + e.getStatusCode());
            KLog.e(TAG, "signInResult:failed code=" + e.getStatusCode());
            KLog.e(TAG, "account:" + "出错" + e.getMessage().trim().toString());
            ToastUtil.showTestToast(mContext, "account:" + "出错" + e.getMessage().trim().toString());
        }
    }

    /**
     * 验证firebase与googleChanne
     */
    private void firebaseAuthWithGoogle(String idToken) {
        // The access-token argument is null, so the credential is built from the ID token alone.
        AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(mContext, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            KLog.e(TAG, "signInWithCredential:success");
                            FirebaseUser user = mAuth.getCurrentUser();
                            updateUI(user);
                        } else {
                            updateUI(null);
                        }
                    }
                });
    }

    /**
     * update ui
     *
     * @param user loginStatus
     */
    private void updateUI(@Nullable FirebaseUser user) {

    }

    public void setGoogleLoginOnCallback(GoogleLoginOnCallback googleLoginOnCallback) {
        this.googleLoginOnCallback = googleLoginOnCallback;
    }

    /**
     * onSuccess runs after the account data is written to AppData; onFailed runs when the sign-in
     * task throws ApiException.
     */
    public interface GoogleLoginOnCallback {
        void onSuccess(GoogleSignInAccount googleSignInAccount);

        void onFailed();
    }
}
