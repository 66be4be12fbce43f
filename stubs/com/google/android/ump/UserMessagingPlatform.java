// Stands in for Google UMP's UserMessagingPlatform: loadConsentForm answers on the main looper with a form
// when the app's consent information says one is available, otherwise with a FormError.
package com.google.android.ump;

import android.content.Context;

import adstandin.AdStandIn;
import consent.ConsentManager;
import consentcore.ConsentComponent;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static void loadConsentForm(Context context, final OnConsentFormLoadSuccessListener onSuccess,
            final OnConsentFormLoadFailureListener onFailure) {
        final ConsentManager info = ConsentComponent.get(context).consentInformation();
        final boolean available = info.isConsentFormAvailable();
        AdStandIn.event("UMP CONSENT_FORM load -> " + (available ? "FILL" : "NO_FILL"));
        AdStandIn.post(() -> {
            if (available) onSuccess.onConsentFormLoadSuccess(new ConsentForm(info));
            else onFailure.onConsentFormLoadFailure(new FormError(3, "No available form can be built."));
        });
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }
}
