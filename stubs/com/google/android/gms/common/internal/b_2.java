// Stand-in for Google Mobile Ads (not served here): the SDK's precondition check.
package com.google.android.gms.common.internal;

public class b_2 {
    /** Returns value, or throws NullPointerException(message) when it is null. */
    public static <T> T e(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
