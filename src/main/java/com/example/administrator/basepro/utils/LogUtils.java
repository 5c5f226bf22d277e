package com.example.administrator.basepro.utils;

import android.util.Log;

/** Verbose logging under the app's tag. */
public class LogUtils {
    public static void v(String msg) {
        Log.v("basepro", msg);
    }
}
