/*
 * Stand-in for the game's CD-key server, on the JDK's built-in HTTP server, on loopback only. It
 * takes the form that GalrovelConvert posts (galrovel_key, cdkey, galrovel_uid, sign), checks that
 * sign is md5(galrovel_key + cdkey + galrovel_uid + secret), and looks the key up in the table it was
 * started with. A known key answers {"errno":0,"code":key,"sign":md5(key + secret),"data":[{"name":
 * ..,"count":..},..]}; an unknown key answers errno 1, a bad sign errno 2.
 *
 * Start: java stubs/cdkey/CdKeyServer.java PORT SECRET KEY=name:count,name:count ...
 */
package cdkey;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class CdKeyServer {
    private final HttpServer server;
    private final String secret;
    /** Each key and its items, as "name:count,name:count". */
    private final Map<String, String> keys = new HashMap<String, String>();

    public CdKeyServer(int port, String secret, String... entries) throws IOException {
        this.secret = secret;
        for (String entry : entries) {
            keys.put(entry.substring(0, entry.indexOf('=')), entry.substring(entry.indexOf('=') + 1));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::exchange);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void exchange(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<String, String>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] field = pair.split("=", 2);
            form.put(field[0], field.length > 1 ? URLDecoder.decode(field[1], StandardCharsets.UTF_8) : "");
        }
        String key = form.get("cdkey");
        String answer;
        if (!md5(form.get("galrovel_key") + key + form.get("galrovel_uid") + secret).equals(form.get("sign"))) {
            answer = "{\"errno\":2,\"msg\":\"bad sign\"}";
        } else if (!keys.containsKey(key)) {
            answer = "{\"errno\":1,\"msg\":\"unknown cdkey\"}";
        } else {
            StringBuilder data = new StringBuilder();
            for (String item : keys.get(key).split(",")) {
                String[] nameCount = item.split(":", 2);
                data.append(data.length() > 0 ? "," : "").append("{\"name\":").append(quote(nameCount[0]))
                        .append(",\"count\":").append(quote(nameCount[1])).append('}');
            }
            answer = "{\"errno\":0,\"code\":" + quote(key) + ",\"sign\":\"" + md5(key + secret) + "\",\"data\":[" + data + "]}";
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        new CdKeyServer(Integer.parseInt(args[0]), args[1], Arrays.copyOfRange(args, 2, args.length));
        System.out.println("CD-key stand-in listening on 127.0.0.1:" + args[0]);
    }
}
