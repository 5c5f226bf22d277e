package com.example.administrator.basepro.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.administrator.basepro.app.App;

/** The app's stored strings (token, type) in one SharedPreferences file. */
public class SPUtils {
    private static SPUtils instance;
    private final App app;
    private final SharedPreferences sp;

    private SPUtils() {
        app = App.getInstance();
        sp = app.getSharedPreferences("basepro", Context.MODE_PRIVATE);
    }

    /** One instance per application object. */
    public static synchronized SPUtils getInstance() {
        if (instance == null || instance.app != App.getInstance()) {
            instance = new SPUtils();
        }
        return instance;
    }

    /** The stored value, or "" when there is none. */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
