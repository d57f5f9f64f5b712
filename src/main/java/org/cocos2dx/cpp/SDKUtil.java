/*
 * Shared static Activity slot, filled by AppActivity.onCreate and null before that.
 */
package org.cocos2dx.cpp;

import android.app.Activity;

public class SDKUtil {

    public static Activity appActivity;
}
