// Stand-in for ML Kit's image-input telemetry: writes one debug log line per image.
package com.google.android.gms.internal.mlkit_vision_common;

import android.os.SystemClock;
import android.util.Log;

public final class zzmu {
    public static void zza(zzms logger, int format, int inputKind, long startMs, int height, int width,
            int size, int rotation) {
        Log.d(logger.name(), "image " + inputKind + "/" + format + " " + width + "x" + height + " " + size + "B "
                + rotation + "deg " + (SystemClock.elapsedRealtime() - startMs) + "ms");
    }
}
