// Stands in for Firebase's FirebaseMessaging (plain stand-in, no Firebase backend): one instance per app, whose token task
// (read as the field j) hands this installation's token to the listeners given to p(...).
package com.google.firebase.messaging;

import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public final TokenTask j = new TokenTask(UUID.randomUUID().toString());

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }
}
