// Stand-in for LocalBurst (not served here): emits an action as a broadcast kept inside the app.
package com.github.lykmapipo.localburst;

import android.content.Context;
import android.content.Intent;

public final class LocalBurst {
    private static Context sContext;

    private LocalBurst() {}

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void $emit(String action) {
        sContext.sendBroadcast(new Intent(action).setPackage(sContext.getPackageName()));
    }
}
