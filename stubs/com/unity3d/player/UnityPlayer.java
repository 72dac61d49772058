/*
 * Stand-in for Unity's player (com.unity3d.player.UnityPlayer), not the engine: a plain view that
 * the activity shows, which notes the life-cycle and input calls that reach it, and keeps and
 * prints every message sent to Unity's scripts.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.InputEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnityPlayer extends FrameLayout {
    public static Activity currentActivity;

    /** Each message Unity received, as "object method text". */
    public static final List<String> messages = Collections.synchronizedList(new ArrayList<String>());

    /** Each call that reached this player, such as "pause" or "injectEvent KeyEvent". */
    public final List<String> calls = new ArrayList<String>();

    public UnityPlayer(Activity activity) {
        super(activity);
        currentActivity = activity;
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public static void UnitySendMessage(String object, String method, String text) {
        String message = object + " " + method + " " + text;
        messages.add(message);
        System.out.println("UnitySendMessage " + message);
    }

    public void quit() { calls.add("quit"); }

    public void pause() { calls.add("pause"); }

    public void resume() { calls.add("resume"); }

    public void start() { calls.add("start"); }

    public void stop() { calls.add("stop"); }

    public void lowMemory() { calls.add("lowMemory"); }

    public void configurationChanged(Configuration newConfig) { calls.add("configurationChanged"); }

    public void windowFocusChanged(boolean hasFocus) { calls.add("windowFocusChanged " + hasFocus); }

    public boolean injectEvent(InputEvent event) {
        calls.add("injectEvent " + event.getClass().getSimpleName());
        return true;
    }
}
