package com.example.administrator.basepro.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date formatting. */
public class TimeUtils {
    /** Formats as yyyy-MM-dd HH:mm:ss in the default time zone. */
    public static String date2String(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date);
    }
}
