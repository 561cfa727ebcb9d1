package com.obbetec.latinamericaempire2027.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.obbetec.latinamericaempire2027.server.GameServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.HashMap;

/**
 * JSONParser against the game server stand-in, and the server's rules that the screens rest on,
 * driven with the params the screens send.
 */
@RunWith(RobolectricTestRunner.class)
public class JSONParserTest {

    private static final String URL = "https://game-server.example/latin/android_multiplayer_";

    private GameServer server;

    @Before
    public void startServer() throws Exception {
        server = new GameServer();
        System.setProperty("game.server", "http://127.0.0.1:" + server.start(0));
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("game.server");
    }

    @Test
    public void postIsAnsweredAndNoAnswerGivesNull() throws Exception {
        JSONObject json = post("device-a", "connect", "googleID", "g1", "nickname", "Ana", "emailGet", "0", "langID", "1");
        assertEquals(1, json.getInt("success"));
        assertEquals(1, json.getInt("user"));
        assertEquals(1, post("device-a", "connect", "googleID", "g1", "nickname", "Ana").getInt("user"));

        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("game.server", "http://127.0.0.1:" + closedPort);
        assertNull(post("device-a", "connect", "nickname", "Ana"));
    }

    @Test
    public void createdWorldIsInItsCreatorsLobbyAndInSearch() throws Exception {
        connect("device-a");
        int worldID = createWorld("device-a", "");

        JSONObject lobby = worlds(post("device-a", "worlds_lobby"));
        assertEquals("1", lobby.getString("totalWorlds"));
        assertEquals(String.valueOf(worldID), lobby.getJSONArray("worldsData").getJSONObject(0).getString("worldID"));
        assertEquals("1", lobby.getJSONArray("worldsData").getJSONObject(0).getString("playerID1"));

        connect("device-b");
        assertEquals("0", worlds(post("device-b", "worlds_lobby")).getString("totalWorlds"));
        assertEquals("1", worlds(find("device-b", "0", "0")).getString("totalWorlds"));
        assertEquals("1", worlds(find("device-b", "1", String.valueOf(worldID))).getString("totalWorlds"));
        assertEquals("0", worlds(find("device-b", "1", String.valueOf(worldID + 1))).getString("totalWorlds"));
    }

    @Test
    public void joinFillsASeatAndAFullWorldOrAWrongPasswordIsRefused() throws Exception {
        connect("device-a");
        post("device-b", "connect", "googleID", "g2", "nickname", "José", "emailGet", "0", "langID", "1");
        connect("device-c");
        int worldID = createWorld("device-a", "secret");

        assertEquals(3, join("device-b", worldID, "0").getInt("success"));
        JSONObject joined = join("device-b", worldID, "secret");
        assertEquals(1, joined.getInt("success"));
        JSONObject world = decrypt(joined.getString("user"));
        assertEquals("2", world.getString("playersJoined"));
        assertEquals("2", world.getString("playerID2"));
        assertEquals("José", world.getString("nickname2"));
        assertEquals("1", world.getString("worldPassword"));

        assertEquals(4, join("device-c", worldID, "secret").getInt("success"));
    }

    @Test
    public void kickOrLeaveFreesTheSeat() throws Exception {
        connect("device-a");
        connect("device-b");
        connect("device-c");
        int worldID = createWorld("device-a", "");
        join("device-b", worldID, "0");

        assertEquals(2, post("device-b", "lobby_kick", "worldID", String.valueOf(worldID), "playerIDKick", "1").getInt("success"));
        assertEquals(1, post("device-a", "lobby_kick", "worldID", String.valueOf(worldID), "playerIDKick", "2").getInt("success"));
        assertEquals(2, post("device-b", "lobby_reload", "worldID", String.valueOf(worldID)).getInt("success"));
        assertEquals(7, join("device-b", worldID, "0").getInt("success"));

        assertEquals(1, join("device-c", worldID, "0").getInt("success"));
        assertEquals(1, post("device-c", "lobby_leave", "worldID", String.valueOf(worldID)).getInt("success"));
        JSONObject world = decrypt(post("device-a", "lobby_reload", "worldID", String.valueOf(worldID)).getString("user"));
        assertEquals("1", world.getString("playersJoined"));
        assertEquals("0", world.getString("playerID2"));
    }

    @Test
    public void uploadedGameDataComesBack() throws Exception {
        connect("device-a");
        connect("device-b");
        String worldID = String.valueOf(createWorld("device-a", ""));
        join("device-b", Integer.parseInt(worldID), "0");
        assertEquals(1, post("device-a", "lobby_options", "worldID", worldID, "selectedCountry", "5").getInt("success"));
        assertEquals(2, post("device-b", "lobby_options", "worldID", worldID, "selectedCountry", "5").getInt("success"));
        assertEquals(1, post("device-b", "lobby_options", "worldID", worldID, "selectedCountry", "9").getInt("success"));
        assertEquals(0, post("device-b", "game_check", "worldID", worldID).getInt("success"));
        assertEquals(3, post("device-b", "game_get_data", "worldID", worldID).getInt("success"));

        String extraData = encrypt(Functions.convertArrayToString(new String[]{"2", "1", "1", "1", "1", "1", "1", "1", "1", "0"}));
        String gameData = encrypt("1__,__5__,__1__,__0__,__9__,__0__,__0");
        String countries = encrypt("1__,__500__,__0") + "__,__" + encrypt("2__,__700__,__0");
        assertEquals(1, post("device-a", "game_update_data", "worldID", worldID, "extraData", extraData, "gameData", gameData,
                "allCountriesData", countries, "blockadeData", null, "allPowerData", "0").getInt("success"));

        assertEquals(1, post("device-b", "game_check", "worldID", worldID).getInt("success"));
        JSONObject got = post("device-b", "game_get_data", "worldID", worldID);
        assertEquals(1, got.getInt("success"));
        JSONObject game = decrypt(got.getString("user"));
        assertEquals(gameData, game.getString("gameData"));
        assertEquals(countries, game.getString("allCountriesData"));
        assertEquals("", game.getString("blockadeData"));
        assertEquals("2", game.getString("playerTurn"));
        assertEquals("1", game.getString("gameTurnNumber"));
        assertEquals("9", game.getString("countrySelect2"));
        assertEquals("0", game.getString("initiateTurn"));
    }

    private void connect(String device) {
        post(device, "connect", "googleID", device, "nickname", device, "emailGet", "0", "langID", "1");
    }

    /** Creates a 2-player world the way the create screen sends it and returns its id. */
    private int createWorld(String device, String password) throws Exception {
        String worldData = Functions.convertArrayToString(new String[]{"2", "5", "1", "6", "1000", "100000", "0", password});
        JSONObject json = post(device, "world_create", "worldData", encrypt(worldData));
        assertEquals(1, json.getInt("success"));
        return Integer.parseInt(decrypt(json.getString("user")).getString("worldID"));
    }

    private JSONObject join(String device, int worldID, String password) {
        return post(device, "world_join", "worldID", String.valueOf(worldID), "worldPassword", password);
    }

    private JSONObject find(String device, String option, String worldID) {
        return post(device, "worlds_find", "searchOption", option, "searchWorldID", worldID, "searchTheme", "0",
                "searchNumPlayers", "0", "searchTurnTime", "0", "searchReputation", "0");
    }

    private static JSONObject worlds(JSONObject json) throws Exception {
        assertEquals(1, json.getInt("success"));
        JSONArray user = json.getJSONArray("user");
        return user.getJSONObject(0);
    }

    /** POSTs to the script with AndroidID and cSecretKey, as every screen does, plus the pairs given. */
    private static JSONObject post(String device, String script, String... pairs) {
        HashMap<String, String> params = new HashMap<>();
        params.put("AndroidID", device);
        try {
            params.put("cSecretKey", encrypt("YOUR_CONNECT_SECRET"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        for (int i = 0; i < pairs.length; i += 2) {
            params.put(pairs[i], pairs[i + 1]);
        }
        return new JSONParser().makeHttpRequest(URL + script + ".php", "POST", params);
    }

    private static String encrypt(String text) throws Exception {
        return MCrypt.bytesToHex(new MCrypt().encrypt(text));
    }

    private static JSONObject decrypt(String hex) throws Exception {
        return new JSONObject(new String(new MCrypt().decrypt(hex)));
    }
}
