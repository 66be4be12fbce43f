package app.photo;

import android.view.View;

import drawer.NavDrawer;

import id.velsalix.cutebt21hd.presentation.main.HomeActivity;
import id.velsalix.cutebt21hd.presentation.main.PrivacyPolicyActivity;

import launcher.ActivityLauncher;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class HomeNavPrivacyListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeNavPrivacyListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        NavDrawer slidingRootNav = this$0.slidingRootNav;
        if (slidingRootNav == null) {
            Intrinsics.throwUninitializedPropertyAccessException("slidingRootNav");
            throw null;
        }
        // The drawer closes before the policy screen opens. The empty pair array means no extras
        // are passed.
        slidingRootNav.moveTo(0.0f, true);
        ActivityLauncher.startActivity(this$0, PrivacyPolicyActivity.class, new Pair[0]);
    }
}
