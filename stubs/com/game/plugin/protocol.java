/*
 * Stand-in for outside code (com.game.plugin.protocol) whose work its caller doesn't show: r does
 * nothing and grants nothing.
 */
package com.game.plugin;

import android.app.Activity;

public class protocol {
    public static void r(Activity activity) {
    }
}
