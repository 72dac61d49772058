package com.galrovel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Set;

/**
 * The start command (README): launches the app's launcher activity as Android does, then does
 * Unity's part: calls each line of the file named by -Dcalls, "Class.method arg...", by name as
 * CallStatic does (private methods too), lets the main looper run, and prints what Unity receives,
 * each toast shown, and what a call returns.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    private static final String[] PACKAGES = {"com.galrovel.helper.", "com.galrovel.runtimepermissionshandler."};

    /** Starts the activity that the manifest names as the launcher, and gives it focus. */
    public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, intent).setup();
    }

    /** Calls "Class.method arg..." by name, turning each argument into its parameter's type. */
    public static Object call(String line) throws Exception {
        String[] words = line.trim().split("\\s+", 2);
        int dot = words[0].lastIndexOf('.');
        Method method = find(words[0].substring(0, dot), words[0].substring(dot + 1));
        Class<?>[] types = method.getParameterTypes();
        String[] given = words.length > 1 && types.length > 0 ? words[1].split("\\s+", types.length) : new String[0];
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            String word = i < given.length ? given[i] : "";
            args[i] = types[i] == int.class ? Integer.parseInt(word)
                    : types[i] == int[].class ? Arrays.stream(word.split(",")).mapToInt(Integer::parseInt).toArray()
                    : word;
        }
        method.setAccessible(true);
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        Object result = method.invoke(null, args);
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread) && !thread.isDaemon()) {
                thread.join(10000);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    private static Method find(String className, String name) throws ClassNotFoundException, NoSuchMethodException {
        for (String pkg : PACKAGES) {
            try {
                for (Method method : Class.forName(pkg + className).getDeclaredMethods()) {
                    if (method.getName().equals(name)) {
                        return method;
                    }
                }
            } catch (ClassNotFoundException e) {
                // try the next package
            }
        }
        throw new NoSuchMethodException(className + "." + name);
    }

    @Test
    public void run() throws Exception {
        launch();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            if (!line.isBlank()) {
                int toasts = ShadowToast.shownToastCount();
                Object result = call(line);
                if (ShadowToast.shownToastCount() > toasts) {
                    System.out.println("Toast " + ShadowToast.getTextOfLatestToast());
                }
                if (result != null) {
                    System.out.println(line.trim() + " returns "
                            + (result instanceof Object[] ? Arrays.toString((Object[]) result) : result));
                }
            }
        }
    }
}
