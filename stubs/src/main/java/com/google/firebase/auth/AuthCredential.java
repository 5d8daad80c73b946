package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth (a sign-in service; firebase-auth is not served): only the members the app calls.
 */
public class AuthCredential {

    final String provider;
    final String idToken;

    AuthCredential(String provider, String idToken) {
        this.provider = provider;
        this.idToken = idToken;
    }
}
