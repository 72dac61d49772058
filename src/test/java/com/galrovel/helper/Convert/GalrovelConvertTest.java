/*
 * Tests redeeming a key through Android_ConvertCode against a local key server on the port that
 * the convertPath property names. A valid key sends Unity one success message per item. An unknown
 * key, a reply signed with another secret, an unsigned reply, no server and no network each send
 * the same failure message.
 */
package com.galrovel.helper.Convert;

import static org.junit.Assert.assertEquals;

import com.galrovel.PluginTest;
import com.galrovel.Start;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

import cdkey.CdKeyServer;

public class GalrovelConvertTest extends PluginTest {
    /**
     * Secret the server signs its replies with. The plugin accepts only replies signed with the
     * matching secret.
     */
    private static final String SECRET = "SIGN_SECRET_PLACEHOLDER";
    /**
     * Every failed redemption sends exactly this message.
     */
    private static final String FAILED = "UnityHelper Unity_ConvertCodeCallBack 1|1|1";

    /**
     * The server must listen on the port of the URL the plugin is set to call.
     */
    private static int port() throws Exception {
        return new URL(System.getProperty("convertPath")).getPort();
    }

    @Test
    public void keyGivesEachOfItsItems() throws Exception {
        // The items string maps the key to name:count pairs, here unicorn 1 and coins 100.
        CdKeyServer server = new CdKeyServer(port(), SECRET, "GIFT2026=unicorn:1,coins:100");
        try {
            Start.call("U3dPlugin.Android_ConvertCode GIFT2026");
        } finally {
            server.stop();
        }
        // One message per item, in the order the server lists them.
        assertEquals(Arrays.asList("UnityHelper Unity_ConvertCodeCallBack 2|unicorn|1",
                "UnityHelper Unity_ConvertCodeCallBack 2|coins|100"), received());
    }

    @Test
    public void unknownKeyBadSignsAndNoServerFail() throws Exception {
        CdKeyServer server = new CdKeyServer(port(), SECRET, "GIFT2026=unicorn:1");
        Start.call("U3dPlugin.Android_ConvertCode NOSUCHKEY");
        server.stop();
        // Same key, but signed with a different secret, so the plugin must reject it.
        server = new CdKeyServer(port(), "another secret", "GIFT2026=unicorn:1");
        Start.call("U3dPlugin.Android_ConvertCode GIFT2026");
        server.stop();
        // Answers every request with a fixed body whose sign is "0", so only the signature check
        // can fail it.
        HttpServer unsigned = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port()), 0);
        unsigned.createContext("/", exchange -> {
            byte[] body = "{\"errno\":0,\"code\":\"GIFT2026\",\"sign\":\"0\",\"data\":[{\"name\":\"unicorn\",\"count\":\"1\"}]}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        unsigned.start();
        Start.call("U3dPlugin.Android_ConvertCode GIFT2026");
        unsigned.stop(0);
        // Nothing listens on the port now, so the call fails to connect.
        Start.call("U3dPlugin.Android_ConvertCode GIFT2026");
        assertEquals(Collections.nCopies(4, FAILED), received());
    }

    @Test
    public void offlineFailsWithAToast() throws Exception {
        // Offline, the call fails at once with a toast and no server is needed.
        goOffline();
        Start.call("U3dPlugin.Android_ConvertCode GIFT2026");
        assertEquals(Arrays.asList(FAILED), received());
        assertEquals("请您链接网络后重试", ShadowToast.getTextOfLatestToast());
    }
}
