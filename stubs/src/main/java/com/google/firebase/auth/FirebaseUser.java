package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's signed-in user.
 */
public class FirebaseUser {

    private final String providerId;

    FirebaseUser(String providerId) {
        this.providerId = providerId;
    }

    public String getProviderId() {
        return providerId;
    }
}
