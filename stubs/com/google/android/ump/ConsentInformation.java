// Stands in for Google UMP's ConsentInformation (consent.ConsentManager is the implementation the app builds).
package com.google.android.ump;

public interface ConsentInformation {
    int getConsentStatus();

    boolean isConsentFormAvailable();

    interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
