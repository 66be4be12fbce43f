// Stands in for Google UMP's consent-info update task. On a listed test device the debug geography decides
// (EEA: consent required, not EEA: not required); elsewhere adstandin.AdStandIn's UMP CONSENT_FORM switch
// says whether consent is required. A required consent comes with an available form; an answer already
// given (OBTAINED) stays. The result reaches the listeners on the main looper.
package consentcore;

import android.app.Activity;
import android.provider.Settings;

import com.google.android.ump.ConsentInformation;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Locale;

import adstandin.AdStandIn;
import consent.ConsentManager;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentRequestParameters;

public final class ConsentUpdateTask implements Runnable {
    private final ConsentRequester requester;
    private final Activity activity;
    private final ConsentRequestParameters parameters;
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess;
    private final ConsentInformation.OnConsentInfoUpdateFailureListener onFailure;

    public ConsentUpdateTask(ConsentRequester requester, Activity activity, ConsentRequestParameters parameters,
            ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess,
            ConsentInformation.OnConsentInfoUpdateFailureListener onFailure) {
        this.requester = requester;
        this.activity = activity;
        this.parameters = parameters;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        ConsentManager info = requester.consentInformation;
        boolean required = AdStandIn.fills(AdStandIn.UMP, AdStandIn.Format.CONSENT_FORM);
        ConsentDebugSettings debug = parameters == null ? null : parameters.debugSettings;
        if (debug != null && debug.debugGeography != 0 && debug.testDeviceIds.contains(deviceId())) {
            required = debug.debugGeography == 1;
        }
        if (info.getConsentStatus() != ConsentInformation.ConsentStatus.OBTAINED) {
            info.setConsentStatus(required ? ConsentInformation.ConsentStatus.REQUIRED
                    : ConsentInformation.ConsentStatus.NOT_REQUIRED);
        }
        info.setConsentFormAvailable(required);
        AdStandIn.event("UMP update -> " + (required ? "REQUIRED" : "NOT_REQUIRED"));
        AdStandIn.post(onSuccess::onConsentInfoUpdateSuccess);
    }

    /** The test-device id UMP logs for this device: the MD5 of ANDROID_ID, upper case. */
    private String deviceId() {
        try {
            String androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (androidId == null) androidId = "emulator";
            byte[] digest = MessageDigest.getInstance("MD5").digest(androidId.getBytes("UTF-8"));
            return String.format(Locale.US, "%032X", new BigInteger(1, digest));
        } catch (Exception e) {
            return "";
        }
    }
}
