// Stands in for EasyPermissions' PermissionHelper as the compiled EasyPermissions.requestPermissions uses it, handing on to it.
package permissionrequest;

import android.app.Activity;
import android.content.Context;

import pub.devrel.easypermissions.helper.PermissionHelper;

public final class PermissionRequester {
    public final Activity host;
    private final PermissionHelper<? extends Activity> helper;

    private PermissionRequester(Activity host) {
        this.host = host;
        this.helper = PermissionHelper.newInstance(host);
    }

    public static PermissionRequester from(Activity host) {
        return new PermissionRequester(host);
    }

    public Context getContext() {
        return helper.getContext();
    }

    public boolean shouldShowRationale(String permission) {
        return helper.shouldShowRequestPermissionRationale(permission);
    }

    public void showRationale(String rationale, String positiveButton, String negativeButton, int theme, int requestCode, String[] permissions) {
        helper.showRequestPermissionRationale(rationale, positiveButton, negativeButton, theme, requestCode, permissions);
    }

    public void requestPermissions(String[] permissions, int requestCode) {
        helper.directRequestPermissions(requestCode, permissions);
    }
}
