// Stands in for EasyPermissions' static helpers (hasPermissions, onRequestPermissionsResult), handing on to EasyPermissions.
package permissions;

import android.content.Context;

import pub.devrel.easypermissions.EasyPermissions;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static boolean hasPermission(Context context, String... permissions) {
        return EasyPermissions.hasPermissions(context, permissions);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        re.c_2.b(requestCode, permissions, grantResults, receivers);
    }
}
