// Stand-in for the component runtime's util.RetValManager (see README): sendError is the live-development
// companion's error channel; outside it, the error is logged.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}
