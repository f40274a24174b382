/*
 * Resolves the class name with Class.forName, builds an explicit Intent for that class and copies
 * the extras across before starting it from the given context.
 */
package com.android.hindi.english.news.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opens the activity that a notification's click_action names, with the notification's extras.
 */
public class ClickActionHelper {

    /**
     * A name that is no class opens nothing.
     */
    public static void startActivity(String className, Bundle extras, Context context) {
        Class<?> cls;
        try {
            cls = Class.forName(className);
        } catch (ClassNotFoundException e) {
            return;
        }
        Intent intent = new Intent(context, cls);
        // With null extras the activity is started with none.
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }
}
