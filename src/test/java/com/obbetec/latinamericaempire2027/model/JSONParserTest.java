/*
 * Runs JSONParser.makeHttpRequest against a GameServer started for each test on a port the system
 * picks. The game.server property points requests at that server. post builds the parameter map
 * the screens send and returns the parsed answer, or null when no server answers.
 */
package com.obbetec.latinamericaempire2027.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.obbetec.latinamericaempire2027.server.GameServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.HashMap;

/**
 * JSONParser against the game server stand-in, driven with the params the screens send.
 */
@RunWith(RobolectricTestRunner.class)
public class JSONParserTest {

    private static final String URL = "https://game-server.example/latin/android_multiplayer_";

    private GameServer server;

    @Before
    public void startServer() throws Exception {
        server = new GameServer();
        // Port 0 lets the system choose a free port; start returns it for the property.
        System.setProperty("game.server", "http://127.0.0.1:" + server.start(0));
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing the property keeps later tests from aiming at this stopped server.
        System.clearProperty("game.server");
    }

    @Test
    public void postIsAnsweredAndNoAnswerGivesNull() throws Exception {
        JSONObject json = post("device-a", "connect", "googleID", "g1", "nickname", "Ana", "emailGet", "0", "langID", "1");
        assertEquals(1, json.getInt("success"));
        assertEquals(1, json.getInt("user"));
        // Connecting again with the same googleID returns user 1 again.
        assertEquals(1, post("device-a", "connect", "googleID", "g1", "nickname", "Ana").getInt("user"));

        int closedPort;
        // The port is bound only to learn a free number, then closed, so nothing listens on it
        // when the request is made.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("game.server", "http://127.0.0.1:" + closedPort);
        assertNull(post("device-a", "connect", "nickname", "Ana"));
    }

    /** POSTs to the script with AndroidID and cSecretKey, as every screen does, plus the pairs given. */
    private static JSONObject post(String device, String script, String... pairs) {
        HashMap<String, String> params = new HashMap<>();
        params.put("AndroidID", device);
        try {
            // Checked exceptions from encryption become an AssertionError, so they fail the test.
            params.put("cSecretKey", encrypt("YOUR_CONNECT_SECRET"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // Pairs are read as key then value; an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < pairs.length; i += 2) {
            params.put(pairs[i], pairs[i + 1]);
        }
        return new JSONParser().makeHttpRequest(URL + script + ".php", "POST", params);
    }

    private static String encrypt(String text) throws Exception {
        // MCrypt encrypts to bytes, which are then hex encoded.
        return MCrypt.bytesToHex(new MCrypt().encrypt(text));
    }
}
