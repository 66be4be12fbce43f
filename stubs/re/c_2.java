// Stands in for EasyPermissions.onRequestPermissionsResult (b) and its PermissionCallbacks (a_2: b = granted, a = denied;
// the shrinker dropped their unused request-code parameter), handing on to EasyPermissions.
package re;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public final class c_2 {
    private c_2() {
    }

    public interface a_2 {
        void b(ArrayList<String> granted);

        void a(List<String> denied);
    }

    public static void b(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        Object[] targets = new Object[receivers.length];
        for (int i = 0; i < receivers.length; i++) {
            targets[i] = receivers[i] instanceof a_2 ? new Callbacks((a_2) receivers[i]) : receivers[i];
        }
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, targets);
    }

    private static final class Callbacks implements EasyPermissions.PermissionCallbacks {
        private final a_2 receiver;

        Callbacks(a_2 receiver) {
            this.receiver = receiver;
        }

        @Override
        public void onPermissionsGranted(int requestCode, List<String> perms) {
            receiver.b(new ArrayList<>(perms));
        }

        @Override
        public void onPermissionsDenied(int requestCode, List<String> perms) {
            receiver.a(perms);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        }
    }
}
