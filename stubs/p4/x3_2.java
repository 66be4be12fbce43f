// Stands in for AdMob's request-parcel builder (obfuscated p4.x3_2.a(Context, request data)).
package p4;

import android.content.Context;

public final class x3_2 {
    public final Context context;
    public final Object request;

    private x3_2(Context context, Object request) {
        this.context = context;
        this.request = request;
    }

    public static Object a(Context context, Object request) {
        return new x3_2(context, request);
    }
}
