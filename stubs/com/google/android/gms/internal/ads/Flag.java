// Stands in for AdMob's internal feature flag (the type of ap.F7, mq.a, mq.b): d() reads its value.
package com.google.android.gms.internal.ads;

public final class Flag {
    public final String name;
    public final Object defaultValue;

    public Flag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object d() {
        return p4.o_2.d.c.a(this);
    }
}
