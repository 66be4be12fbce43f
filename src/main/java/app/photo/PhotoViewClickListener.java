/*
 * Click handler on the photo screen that decides whether sharing needs coins. When the
 * interstitial unit id is empty it shares at once. Otherwise, zero coins in the parallax cache
 * opens a dialog whose watch button gets a ShowAdClickListener, and any other coin count shares.
 */
package app.photo;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import dialogs.AppDialog;

import helper.DialogHelper;

import id.velsalix.cutebt21hd.R;
import id.velsalix.cutebt21hd.presentation.main.PhotoViewActivity;

import app.ads.mediation.AdConfig;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoViewClickListener implements View.OnClickListener {
    public final PhotoViewActivity activity;

    public PhotoViewClickListener(PhotoViewActivity photoViewActivity) {
        this.activity = photoViewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int flag = PhotoViewActivity.defaultFlag;
        PhotoViewActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // An empty unit id skips the coin check entirely, so sharing goes ahead even with zero
        // coins.
        boolean noAdUnit = AdConfig.interstitialUnitId.length() == 0;
        if (noAdUnit) {
            this$0.sharePhoto();
        } else if (this$0.getParallaxCache().getCoins() == 0) {
            // No coins left: offer to watch an ad instead.
            AppDialog dialog = new AppDialog(this$0);
            DialogHelper.setCustomView(dialog, R.layout.dialog_parallax_empty_coin, 54);
            // The custom view must be set before this lookup, so that the watch button exists
            // inside it.
            View customView = DialogHelper.getCustomView(dialog);
            ((AppCompatTextView) customView.findViewById(R.id.btnWatch)).setOnClickListener(new ShowAdClickListener(dialog, this$0));
            dialog.show();
        } else {
            this$0.sharePhoto();
        }
    }
}
