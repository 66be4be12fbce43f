// Stands in for the Play services Task that holds the messaging token: addOnSuccessListener(listener) passes the token to the listener on the
// main thread, as a completed task does.
package com.google.firebase.messaging;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnSuccessListener;

public class TokenTask {
    private final String token;

    public TokenTask(String token) {
        this.token = token;
    }

    public TokenTask addOnSuccessListener(OnSuccessListener<String> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(token));
        return this;
    }
}
