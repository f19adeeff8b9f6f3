/*
 * Static helpers that read, write, remove and clear values in one private SharedPreferences file
 * named by prefID. Each method opens the file through the given Context and catches and prints any
 * exception instead of throwing. Reads fall back to defaults ("", 0, 0L, 0f, false), and writes
 * store strings only, so typed reads through getPref with a type code suit keys written elsewhere.
 * TokenToRemove and HOST_URL hold key names for callers.
 */
package com.pelsalor.adani.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class MyPreferences {

    /**
     * Every method uses this name, so changing it points all reads and writes at another file and
     * earlier values are no longer seen.
     */
    public static String prefID = "Vidyalaya";

    /**
     * Type codes for the three-argument getPref; other values match no case.
     */
    public static final int GET_STRING = 0;
    public static final int GET_INT = 1;
    public static final int GET_LONG = 2;
    public static final int GET_FLOAT = 3;
    public static final int GET_BOOLEAN = 4;

    public static String TokenToRemove = "TokenToRemove";
    public static String HOST_URL = "HOST_URL";

    /**
     * Returns a boxed value; an unknown nType gives null, and so does a type mismatch, such as
     * GET_INT on a string key, because the ClassCastException is caught.
     */
    public static Object getPref(Context mContext, String mPrefKey, int nType) {
        Object mPrefValue = null;
        try {
            SharedPreferences preferences = mContext
                    .getSharedPreferences(prefID, Context.MODE_PRIVATE);
            switch (nType) {
                case GET_STRING:
                    mPrefValue = preferences.getString(mPrefKey, "");
                    break;
                case GET_INT:
                    mPrefValue = preferences.getInt(mPrefKey, 0);
                    break;
                case GET_LONG:
                    mPrefValue = preferences.getLong(mPrefKey, 0);
                    break;
                case GET_FLOAT:
                    mPrefValue = preferences.getFloat(mPrefKey, 0f);
                    break;
                case GET_BOOLEAN:
                    mPrefValue = preferences.getBoolean(mPrefKey, false);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mPrefValue;

    }

    /**
     * String-only shortcut; a missing key or a caught exception gives "".
     */
    public static String getPref(Context mContext, String mPrefKey) {

        String mPrefValue = "";

        try {
            SharedPreferences preferences = mContext
                    .getSharedPreferences(prefID, Context.MODE_PRIVATE);
            mPrefValue = preferences.getString(mPrefKey, "");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return mPrefValue;
    }

    public static void setPrefClearAll(Context mContext) {

        try {
            SharedPreferences preferences = mContext
                    .getSharedPreferences(prefID, Context.MODE_PRIVATE);
            // commit writes to disk synchronously before returning.
            preferences.edit().clear().commit();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void setPrefClear(Context mContext, String mPrefKey, String mPrefValue) {
        try {
            SharedPreferences settings = mContext
                    .getSharedPreferences(prefID, Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = settings.edit();
            // Only this key is removed, so later reads return the default.
            editor.remove(mPrefKey);
            editor.apply();
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPref(Context mContext, String mPrefKey, String mPrefValue) {

        try {
            SharedPreferences settings = mContext.getSharedPreferences(prefID, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            // A null value is stored as "", so the key stays present and getPref returns "" either
            // way.
            if (mPrefValue != null) {
                editor.remove(mPrefKey);
                editor.putString(mPrefKey, mPrefValue);
            } else {
                editor.remove(mPrefKey);
                editor.putString(mPrefKey, "");
            }
            // apply writes asynchronously, but later getPref calls in the same process see the new
            // value at once.
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
