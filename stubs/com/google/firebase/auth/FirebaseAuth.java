// Stand-in for Firebase Authentication (sign-in is not rebuilt here): one user, always signed in.
package com.google.firebase.auth;

public final class FirebaseAuth {
    private static final FirebaseAuth sInstance = new FirebaseAuth();

    private FirebaseAuth() {}

    public static FirebaseAuth getInstance() {
        return sInstance;
    }

    public String getUid() {
        return "local-user";
    }
}
