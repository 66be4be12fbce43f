// Stands in for Firebase's FirebaseMessaging (plain stand-in, no Firebase backend): one instance per app, whose token task
// (getToken()) hands this installation's token to the listeners given to addOnSuccessListener(...).
package com.google.firebase.messaging;

import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final TokenTask token = new TokenTask(UUID.randomUUID().toString());

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public TokenTask getToken() {
        return token;
    }
}
