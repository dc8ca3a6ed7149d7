// Stand-in for the component runtime's ReplApplication (see README): reportError is the live-development
// companion's error channel; outside it, the error is logged.
package com.google.appinventor.components.runtime;

import android.util.Log;

public class ReplApplication {
    public static void reportError(Throwable error) {
        Log.e("ReplApplication", "error in the app", error);
    }
}
