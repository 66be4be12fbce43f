// Stands in for Google UMP's ConsentDebugSettings (built by hand in HomeActivity): a debug geography
// (0 disabled, 1 EEA, 2 not EEA) that applies to the listed test devices.
package com.google.android.ump;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ConsentDebugSettings {
    public final int debugGeography;
    public final List<String> testDeviceIds;

    ConsentDebugSettings(Builder builder) {
        this.debugGeography = builder.debugGeography;
        this.testDeviceIds = new ArrayList<>(builder.testDeviceIds);
    }

    public static class Builder {
        public final Context context;
        public int debugGeography;
        public List<String> testDeviceIds = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings(this);
        }
    }
}
