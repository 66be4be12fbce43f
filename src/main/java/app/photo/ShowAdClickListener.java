/*
 * Click handler that closes the action dialog and shows a rewarded ad from the network named first
 * in AdConfig.networkOrder. The outcome is reported to a ParallaxTrialListener for the activity.
 * For ADMOB it shows the rewarded unit held in the AdManager's AdState, or signals failure if none
 * is loaded. For UNITY it shows the rewarded placement only when the Unity manager reports it
 * ready, and otherwise signals failure. Any other network name, or an empty id, does nothing
 * beyond closing the dialog.
 */
package app.photo;

import android.view.View;

import com.unity3d.ads.UnityAds;

import admob.RewardedAdUnit;

import ads.AdMobRewardCallback;
import ads.AdManager;
import ads.AdState;
import ads.UnityInterstitialManager;
import ads.UnityRewardedShowListener;

import app.ads.mediation.AdConfig;
import app.ads.mediation.AdLoader;
import app.ads.mediation.InterstitialCallback;
import app.ads.mediation.UnityShowCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import common.NativeAdUtils;

import dialogs.ActionDialog;

import id.velsalix.cutebt21hd.presentation.main.PhotoViewActivity;

public final class ShowAdClickListener implements View.OnClickListener {
    public final ActionDialog dialog;
    public final PhotoViewActivity activity;

    public ShowAdClickListener(ActionDialog dialog, PhotoViewActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = PhotoViewActivity.defaultFlag;
        ActionDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        PhotoViewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        dialog.dismiss();
        ParallaxTrialListener callback = new ParallaxTrialListener(activity);
        // Each click replaces the shared static AdLoader.adCallback.
        AdLoader.adCallback = new NativeAdUtils();
        // get(0) throws IndexOutOfBoundsException when networkOrder is empty.
        String selectedAdNetwork = AdConfig.networkOrder.get(0);
        if (Intrinsics.areEqual(selectedAdNetwork, "ADMOB")) {
            // An empty id ends the click here without showing anything or calling the listener.
            if (AdConfig.interstitialUnitId.length() > 0) {
                AdManager adManager = AdLoader.mAdManager;
                if (adManager == null) {
                    // An unset manager throws UninitializedPropertyAccessException; the throw null
                    // after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("mAdManager");
                    throw null;
                }
                AdState adState = adManager.adState;
                Intrinsics.checkNotNull(adState);
                UnityShowCallback unityCallback = new UnityShowCallback(callback, false);
                // A mutable int holder starting at 1 is handed to AdMobRewardCallback together
                // with the show callback.
                Ref.IntRef intHolder = new Ref.IntRef();
                intHolder.element = 1;
                RewardedAdUnit rewardedAd = adState.rewarded;
                if (rewardedAd != null) {
                    AdMobRewardCallback rewardCallback = new AdMobRewardCallback(intHolder, unityCallback);
                    rewardedAd.show(adState.activity, rewardCallback);
                } else {
                    // No rewarded ad is loaded, so failure is reported to the listener straight
                    // away.
                    unityCallback.fail();
                }
            }
        } else if (Intrinsics.areEqual(selectedAdNetwork, "UNITY")) {
            String placementId = AdConfig.AD_PLACEMENT_ID_UNITY_REWARDED;
            if (placementId.length() > 0) {
                AdManager adManager2 = AdLoader.mAdManager;
                if (adManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdManager");
                    throw null;
                }
                UnityInterstitialManager unityInterstitialManager = adManager2.unityManager;
                Intrinsics.checkNotNull(unityInterstitialManager);
                InterstitialCallback adCallback2 = new InterstitialCallback(callback, false);
                // Unity's show is called only when rewardedReady is true; otherwise the callback's
                // fail runs instead.
                if (unityInterstitialManager.rewardedReady) {
                    UnityRewardedShowListener unityRewardedShowListener = new UnityRewardedShowListener(unityInterstitialManager, adCallback2);
                    UnityAds.show(unityInterstitialManager.activity, placementId, unityRewardedShowListener);
                    return;
                }
                adCallback2.fail();
            }
        }
    }
}
