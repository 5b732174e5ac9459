// Stand-in for the "Only" library (com.github.skydoves:only), which is not served: it counts in
// the "Only" shared preferences how many times a named action has run. Only the members the app
// calls are here.
package com.skydoves.only;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

public final class Only {
    private static SharedPreferences preference;
    private static String buildVersion;
    private static int isDebuggable;

    private Only() {
    }

    /** Opens the preferences once; later calls keep the first ones. */
    public static void init(Context context, String version) {
        if (preference == null) {
            preference = context.getApplicationContext().getSharedPreferences("Only", Context.MODE_PRIVATE);
            isDebuggable = context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE;
            buildVersion = version;
        }
    }

    /** How many times the named action has run. */
    public static int getOnlyTimes(String name) {
        return preference.getInt(name, 0);
    }

    public static void setOnlyTimes(String name, int times) {
        preference.edit().putInt(name, times).apply();
    }

    /** Whether the step that runs once before the "done" branch has run for this name. */
    public static boolean getOnBeforeDoneExecuted(String name) {
        return preference.getBoolean(name + "_onBeforeDone", false);
    }

    public static void setOnBeforeDoneExecuted(String name) {
        preference.edit().putBoolean(name + "_onBeforeDone", true).apply();
    }
}
