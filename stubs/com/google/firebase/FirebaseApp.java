// Stands in for Firebase's FirebaseApp (plain stand-in, no Firebase backend): the default app instance (getInstance).
package com.google.firebase;

public class FirebaseApp {
    private static FirebaseApp instance;

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }
}
