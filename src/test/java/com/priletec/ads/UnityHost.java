package com.priletec.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;

import com.example.feature_vivo.R;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The game's side for tests and the example: serves the remote config, starts the ads and reads
 * what reached the engine and ThinkingData.
 */
final class UnityHost {

    /**
     * Serves body at remote_config_url; a null body answers 404.
     */
    static HttpServer serveConfig(Context context, String body) throws Exception {
        // The server binds to the host and port of remote_config_url, so the app fetches this body
        // unchanged; that port must be free.
        URI url = URI.create(context.getString(R.string.remote_config_url));
        HttpServer server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        // createContext matches by path prefix, so any URL under this path gets the same body.
        server.createContext(url.getPath(), exchange -> {
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            // With a length of -1 no body is sent, so the write below adds nothing for a 404.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return server;
    }

    /**
     * AdsManager is a process-wide singleton; each test starts from a new one.
     */
    static void resetAdsManager() throws Exception {
        // Clearing the private static field makes the next AdsManager.instance() build a new
        // manager. Renaming the field breaks this.
        Field field = AdsManager.class.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * initAds, then runs the main looper until INIT_SUCCEED came from the login and the config.
     */
    static void initAds(Activity activity) throws Exception {
        // Counting from what is already logged keeps earlier INIT_SUCCEED messages from ending the
        // wait. The +2 is one message from the login and one from the config.
        int expected = count(engineMessages(), "INIT_SUCCEED") + 2;
        AdsManager.instance().initAds(activity);
        // Gives up after 10 s of wall time. The sleep gives work off the main looper time to post
        // its results before each idle.
        long end = System.currentTimeMillis() + 10000;
        while (count(engineMessages(), "INIT_SUCCEED") < expected && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (count(engineMessages(), "INIT_SUCCEED") < expected) {
            throw new AssertionError("ads did not start: " + engineMessages());
        }
    }

    static void idle(long millis) {
        // Moves the paused main looper's clock forward, which runs delayed posts such as the
        // splash countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Taps the ad's view in a stand-in ad dialog, as a player would.
     */
    static void tap(Dialog dialog) {
        ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
    }

    static int count(List<String> list, String item) {
        int n = 0;
        for (String s : list) {
            n += s.equals(item) ? 1 : 0;
        }
        return n;
    }

    static List<String> engineMessages() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            // "Obj.Method(text)" yields "text": everything after the first '(' without the final
            // character.
            messages.add(item.msg.substring(item.msg.indexOf('(') + 1, item.msg.length() - 1));
        }
        return messages;
    }

    static List<String> events() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ThinkingData")) {
            if (item.msg.startsWith("track ")) {
                // The second word of "track NAME {...} appId=..." is the event name.
                events.add(item.msg.split(" ")[1]);
            }
        }
        return events;
    }

    static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
