// Stand-in for ML Kit's image-input telemetry logger: the logger of one component.
package com.google.android.gms.internal.mlkit_vision_common;

public record zzms(String name) {
    public static zzms zzb(String name) {
        return new zzms(name);
    }
}
