/*
 * Stand-in for outside code (utils.gamebox.req.ProtocolBase) whose work its caller doesn't show:
 * postRequest does nothing and grants nothing.
 */
package utils.gamebox.req;

import android.app.Activity;

public class ProtocolBase {
    public static void postRequest(Activity activity) {
    }
}
