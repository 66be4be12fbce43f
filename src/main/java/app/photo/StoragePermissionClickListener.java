/*
 * Click handler that saves the current photo when write-external-storage permission is held.
 * Otherwise it requests that permission through EasyPermissions helpers with
 * activity.permissionRequestCode. If a rationale is due it shows the rationale dialog, else it
 * asks directly. If the helper finds the permission already granted, it sends a synthetic
 * all-granted result to the host. The outcome of a real request reaches the host's permission
 * callbacks, not this method.
 */
package app.photo;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import id.velsalix.cutebt21hd.R;
import id.velsalix.cutebt21hd.presentation.main.PhotoViewActivity;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;

public final class StoragePermissionClickListener implements View.OnClickListener {
    public final PhotoViewActivity activity;

    public StoragePermissionClickListener(PhotoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PhotoViewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (EasyPermissions.hasPermissions(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            activity.savePhoto();
            return;
        }
        String rationale = activity.getString(R.string.rationale_storage);
        int requestCode = activity.permissionRequestCode;
        String[] requested = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionHelper requester = PermissionHelper.newInstance(activity);
        // A null rationale falls back to the library's rationale_ask text.
        if (rationale == null) {
            rationale = requester.getContext().getString(R.string.rationale_ask);
        }
        String okString = requester.getContext().getString(android.R.string.ok);
        String cancelString = requester.getContext().getString(android.R.string.cancel);
        // Cloned arrays keep each library call from sharing or changing the local permission
        // array.
        String[] requestPermission = requested.clone();
        // This repeats the earlier permission check through the helper's context and only differs
        // if the grant changed in between.
        if (!EasyPermissions.hasPermissions(requester.getContext(), requestPermission.clone())) {
            String[] permissions = requestPermission.clone();
            // Explain first if any of the permissions calls for a rationale
            boolean showRationale = false;
            int length = permissions.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                } else if (requester.shouldShowRequestPermissionRationale(permissions[i])) {
                    showRationale = true;
                    break;
                } else {
                    i++;
                }
            }
            if (showRationale) {
                // -1 as the theme leaves the rationale dialog on its default theme.
                requester.showRequestPermissionRationale(rationale, okString, cancelString, -1, requestCode, permissions);
            } else {
                requester.directRequestPermissions(requestCode, permissions);
            }
        } else {
            // Already granted: report every permission as granted
            String[] permissions = requestPermission.clone();
            // Example: one permission gives grantResult {PERMISSION_GRANTED}, that is {0}.
            int[] grantResult = new int[permissions.length];
            for (int i = 0; i < permissions.length; i++) {
                grantResult[i] = PackageManager.PERMISSION_GRANTED;
            }
            // Going through onRequestPermissionsResult makes the host's granted callbacks run as
            // they would after a real grant.
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResult, requester.getHost());
        }
    }
}
