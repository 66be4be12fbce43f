// Stands in for Google UMP's ConsentForm: show() records the user's answer (consent obtained) and reports the
// dismissal on the main looper; it draws nothing.
package com.google.android.ump;

import android.app.Activity;

import adstandin.AdStandIn;
import consent.ConsentManager;

public class ConsentForm {
    private final ConsentManager consentInformation;

    public ConsentForm(ConsentManager consentInformation) {
        this.consentInformation = consentInformation;
    }

    public void show(Activity activity, final OnConsentFormDismissedListener listener) {
        AdStandIn.event("UMP CONSENT_FORM show");
        consentInformation.setConsentStatus(ConsentInformation.ConsentStatus.OBTAINED);
        AdStandIn.post(() -> listener.onConsentFormDismissed(null));
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
