package com.example.administrator.basepro.utils;

import android.content.Intent;

import com.example.administrator.basepro.app.App;

/** Starts screens from the application context, so callers need no Activity at hand. */
public class ActivityUtils {
    public static void startActivity(Class<?> cls) {
        Intent intent = new Intent(App.getInstance(), cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getInstance().startActivity(intent);
    }
}
