package com.example.administrator.basepro.utils;

/** String checks. */
public class StringUtils {
    /** True for null or a string of only whitespace. */
    public static boolean isTrimEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
