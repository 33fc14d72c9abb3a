/*
 * Keeps one process-wide Context, always the application context of what init receives; getContext
 * returns null until init runs.
 */
package com.quavanex;

import android.content.Context;

/**
 * 持有工具类使用的 Context，在 Application 的 onCreate 中调用一次 init
 */
public class UtilManager {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
