// Stands in for Firebase's FirebaseApp (plain stand-in, no Firebase backend): the default app instance, read as b() (getInstance).
package com.google.firebase;

public class FirebaseApp {
    private static FirebaseApp instance;

    public static synchronized FirebaseApp b() {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }
}
