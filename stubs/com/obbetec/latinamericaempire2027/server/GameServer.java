// Stand-in for the game's server: the PHP scripts https://…/latin/android_multiplayer_*.php that
// model.JSONParser posts to. That server is not rebuilt here; this is a plain JVM HTTP server (the
// JDK's com.sun.net.httpserver) holding its state in memory. It answers the 23 scripts that the code
// calls with the keys, value formats and success codes that the screens read, computed from what the
// clients sent: players are known by the AndroidID they connect with; worlds are created, joined,
// left, kicked from and set up; friends, invites and messages are kept; the game data a client
// uploads is what the others download. The request's cSecretKey is accepted as sent. Answers that
// the code decrypts are encrypted with the code's own model.MCrypt.
// Start: new GameServer().start(0) binds a free loopback port and returns it; the code is pointed
// at it with the system property game.server=http://127.0.0.1:PORT. main(port) does both.
package com.obbetec.latinamericaempire2027.server;

import com.obbetec.latinamericaempire2027.model.MCrypt;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class GameServer {

    /** Rows per page of the friends and players lists (the screens page past 15). */
    private static final int PAGE = 15;

    /** Turn time codes 1..16 in minutes: 5, 10, 15, 20, 30 min; 1 h; 3, 6, 12, 24, 48 h; 3..7 days. */
    private static final int[] TURN_MINUTES = {5, 10, 15, 20, 30, 60, 180, 360, 720, 1440, 2880, 4320, 5760, 7200, 8640, 10080};

    /** The uploaded game: what game_update_data receives and game_get_data hands back. */
    private static final String[] GAME_DATA = {"gameData", "allCountriesData", "allCountriesBordersData",
            "allCountriesRelationsData", "allCountriesRelationsOPData", "allCountriesSeaInvadeData", "blockadeData",
            "allEconomyNews", "allRelationsNews", "allSpyNews", "allWarNews", "allPowerData"};

    private static class Player {
        int id, langID, campaignID, contactAllow = 3;
        String androidID, nickname, contactOption;
        final Set<Integer> worldsEntered = new HashSet<>();
        /** worldID -> {worldWinner, winnerLand, winnerConquests, gameScore} */
        final Map<Integer, int[]> history = new HashMap<>();
    }

    private static class Seat {
        final Player player;
        int country;

        Seat(Player player) {
            this.player = player;
        }
    }

    private static class Game {
        int playerTurn, turnNumber, playTime, totalSkips;
        final int[] status = new int[8], skips = new int[8];
        final Map<String, String> data = new HashMap<>();
    }

    private static class World {
        int id, theme, turnTime, money, civilians, alliances, playersTotal, time, winner;
        String password, random;
        final List<Seat> seats = new ArrayList<>();
        final Set<Integer> kicked = new HashSet<>();
        Game game;
    }

    private static class Friend {
        int id;
        Player from, to;
        boolean accepted;
    }

    private static class Message {
        int id, worldID, sender, receiver, message, country;
    }

    private final List<Player> players = new ArrayList<>();
    private final List<World> worlds = new ArrayList<>();
    private final List<Friend> friends = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();
    private int nextWorldID = 1, nextFriendID = 1, nextMessageID = 1;
    private final Random random = new Random();
    private HttpServer http;

    /** Starts the server on the loopback port given (0 = a free one) and returns the bound port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Starts the server on the port in args[0] (default: a free one) and sets game.server to it. */
    public static void main(String[] args) throws IOException {
        int port = new GameServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.setProperty("game.server", "http://127.0.0.1:" + port);
        System.out.println("game server stand-in: game.server=http://127.0.0.1:" + port);
    }

    // Handlers run one at a time on the server's own thread, so the state needs no locking.
    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> p = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String path = exchange.getRequestURI().getPath();
        JSONObject answer;
        try {
            answer = answer(path.substring(path.lastIndexOf('/') + 1), p);
        } catch (Exception e) {
            e.printStackTrace();
            answer = null;
        }
        if (answer == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }

    private JSONObject answer(String script, Map<String, String> p) throws Exception {
        Player me = null;
        for (Player player : players) {
            if (player.androidID.equals(p.getOrDefault("AndroidID", ""))) {
                me = player;
            }
        }
        World world = world(num(p.get("worldID")));
        Player other = player(num(p.get("checkPlayerID")));
        switch (script) {
            case "android_multiplayer_connect.php": return connect(me, p);
            case "android_multiplayer_update_player_data.php": return updatePlayerData(me, p);
            case "android_multiplayer_view_player_data.php": return viewPlayerData(me, other);
            case "android_multiplayer_friends_list_get.php": return friendsList(me, num(p.get("cPage")));
            case "android_multiplayer_friend_add.php": return friendAdd(me, other);
            case "android_multiplayer_friend_remove.php": return friendRemove(me, other);
            case "android_multiplayer_send_player_friends_invite.php": return friendInvite(me, other);
            case "android_multiplayer_players_list.php": return playersList(me, num(p.get("cPage")));
            case "android_multiplayer_worlds_lobby.php": return worldsLobby(me);
            case "android_multiplayer_worlds_find.php": return worldsFind(me, p);
            case "android_multiplayer_world_create.php": return worldCreate(me, p.get("worldData"));
            case "android_multiplayer_world_join.php": return worldJoin(me, world, p.getOrDefault("worldPassword", ""));
            case "android_multiplayer_lobby_reload.php": return lobbyReload(me, world);
            case "android_multiplayer_lobby_options.php": return lobbyOptions(me, world, num(p.get("selectedCountry")));
            case "android_multiplayer_lobby_kick.php": return lobbyKick(me, world, player(num(p.get("playerIDKick"))));
            case "android_multiplayer_lobby_leave.php": return lobbyLeave(me, world);
            case "android_multiplayer_game_check.php": return result(world != null && world.game != null ? 1 : 0);
            case "android_multiplayer_game_get_data.php": return gameGetData(me, world);
            case "android_multiplayer_game_update_data.php": return gameUpdateData(me, world, p);
            case "android_multiplayer_game_surrender.php": return gameSurrender(me, world);
            case "android_multiplayer_game_record_history.php": return gameRecordHistory(me, world, p);
            case "android_multiplayer_messages_get.php": return messagesGet(me, world, num(p.get("mSenderID")));
            case "android_multiplayer_message_sent.php": return messageSent(me, world, p);
            default: return null;
        }
    }

    // ---- players and friends ----

    /** 1 and the player's id; a new AndroidID makes a new player. */
    private JSONObject connect(Player me, Map<String, String> p) throws Exception {
        if (me == null) {
            me = new Player();
            me.id = players.size() + 1;
            me.androidID = p.getOrDefault("AndroidID", "");
            me.campaignID = num(p.get("campaignID"));
            me.contactOption = p.getOrDefault("emailGet", "0").equals("0") ? "" : p.get("emailGet");
            players.add(me);
        }
        me.nickname = p.getOrDefault("nickname", "");
        me.langID = num(p.get("langID"));
        return result(1).put("user", me.id);
    }

    /** contactAllowSelect 1 friends, 2 everyone, 3 nobody (0 keeps it); enterContactData is the contact text. */
    private JSONObject updatePlayerData(Player me, Map<String, String> p) throws Exception {
        if (me == null) {
            return result(2);
        }
        me.contactOption = p.getOrDefault("enterContactData", "");
        int allow = num(p.get("contactAllowSelect"));
        if (allow >= 1 && allow <= 3) {
            me.contactAllow = allow;
        }
        return result(1);
    }

    private JSONObject viewPlayerData(Player me, Player other) throws Exception {
        if (me == null || other == null) {
            return result(2);
        }
        int areFriends = areFriends(me, other);
        boolean showContact = other == me || other.contactAllow == 2 || (other.contactAllow == 1 && areFriends == 1);
        JSONObject user = playerRow(other)
                .put("playerID", s(other.id))
                .put("contactOption", showContact ? other.contactOption : "")
                .put("languageCheck", s(other.langID))
                .put("countryFullName", "")
                .put("totalGames", s(other.worldsEntered.size()))
                .put("totalGamesPlayed", s(other.history.size()))
                .put("areFriends", s(areFriends));
        return result(1).put("user", encrypt(user));
    }

    /** The friends and requests of the player: statusFriend 1 friend, 2 invite sent, 3 invite to approve. */
    private JSONObject friendsList(Player me, int page) throws Exception {
        if (me == null) {
            return result(2);
        }
        List<Friend> mine = new ArrayList<>();
        for (Friend friend : friends) {
            if (friend.from == me || friend.to == me) {
                mine.add(friend);
            }
        }
        JSONArray rows = new JSONArray();
        for (Friend friend : page(mine, page)) {
            Player other = friend.from == me ? friend.to : friend.from;
            rows.put(playerRow(other)
                    .put("idFriend", s(friend.id))
                    .put("friendIDCheck", s(other.id))
                    .put("statusFriend", s(friend.accepted ? 1 : friend.from == me ? 2 : 3))
                    .put("bonusFriend", s(other.campaignID == me.id || me.campaignID == other.id ? 1 : 0)));
        }
        return result(1).put("user", new JSONArray().put(new JSONObject()
                .put("totalFriends", s(mine.size()))
                .put("howManyShowingNow", s(rows.length()))
                .put("FriendsData", rows)));
    }

    /** Approves the invite that checkPlayerID sent. */
    private JSONObject friendAdd(Player me, Player other) throws Exception {
        Friend friend = friend(me, other);
        if (friend == null || friend.accepted || friend.to != me) {
            return result(2);
        }
        friend.accepted = true;
        return result(1);
    }

    /** Ends a friendship or drops an invite, in either direction. */
    private JSONObject friendRemove(Player me, Player other) throws Exception {
        Friend friend = friend(me, other);
        if (friend == null) {
            return result(2);
        }
        friends.remove(friend);
        return result(1);
    }

    /** 1 invite sent, 2 already invited or friends, 3 no such player. */
    private JSONObject friendInvite(Player me, Player other) throws Exception {
        if (me == null || other == null || other == me) {
            return result(3);
        }
        if (friend(me, other) != null) {
            return result(2);
        }
        Friend friend = new Friend();
        friend.id = nextFriendID++;
        friend.from = me;
        friend.to = other;
        friends.add(friend);
        return result(1);
    }

    /** Every other player: areFriends 0 none, 1 friends, 2 invite pending. */
    private JSONObject playersList(Player me, int page) throws Exception {
        if (me == null) {
            return result(2);
        }
        List<Player> others = new ArrayList<>(players);
        others.remove(me);
        JSONArray rows = new JSONArray();
        for (Player other : page(others, page)) {
            rows.put(playerRow(other)
                    .put("playerIDCheck", s(other.id))
                    .put("areFriends", s(areFriends(me, other))));
        }
        return result(1).put("user", new JSONArray().put(new JSONObject()
                .put("totalPlayers", s(others.size()))
                .put("howManyShowingNow", s(rows.length()))
                .put("PlayersData", rows)));
    }

    private JSONObject playerRow(Player player) throws Exception {
        return new JSONObject()
                .put("nickname", player.nickname)
                .put("country", "")
                .put("wins", s(wins(player)))
                .put("losts", s(player.history.size() - wins(player)))
                .put("worldScore", s(score(player)))
                .put("contactAllow", s(player.contactAllow));
    }

    // ---- worlds ----

    /** The worlds the player is seated in. */
    private JSONObject worldsLobby(Player me) throws Exception {
        if (me == null) {
            return result(2);
        }
        List<World> found = new ArrayList<>();
        for (World world : worlds) {
            if (seat(world, me) > 0) {
                found.add(world);
            }
        }
        return worldsList(found);
    }

    /**
     * searchOption 1 finds the world searchWorldID; 0 and 2..5 list the worlds still open (not
     * full, not started), 2..5 filtered by theme, number of players, turn time or the creator's
     * score at least searchReputation.
     */
    private JSONObject worldsFind(Player me, Map<String, String> p) throws Exception {
        if (me == null) {
            return result(2);
        }
        int option = num(p.get("searchOption"));
        List<World> found = new ArrayList<>();
        for (World world : worlds) {
            boolean open = world.game == null && world.winner == 0 && world.seats.size() < world.playersTotal;
            if ((option == 1 && world.id == num(p.get("searchWorldID")))
                    || (option == 0 && open)
                    || (option == 2 && open && world.theme == num(p.get("searchTheme")))
                    || (option == 3 && open && world.playersTotal == num(p.get("searchNumPlayers")))
                    || (option == 4 && open && world.turnTime == num(p.get("searchTurnTime")))
                    || (option == 5 && open && !world.seats.isEmpty() && score(world.seats.get(0).player) >= num(p.get("searchReputation")))) {
                found.add(world);
            }
        }
        return worldsList(found);
    }

    private JSONObject worldsList(List<World> found) throws Exception {
        JSONArray rows = new JSONArray();
        for (int i = found.size() - 1; i >= 0; i--) {
            rows.put(worldJSON(found.get(i)));
        }
        return result(1).put("user", new JSONArray().put(new JSONObject()
                .put("totalWorlds", s(rows.length()))
                .put("worldsData", rows)));
    }

    /**
     * worldData = hex(MCrypt("humans__,__AI__,__theme__,__turnTime__,__money__,__civilians__,__alliances__,__password"));
     * 1 and the world with its creator in seat 1, 2 unknown player, 4 world data out of range.
     */
    private JSONObject worldCreate(Player me, String worldData) throws Exception {
        if (me == null) {
            return result(2);
        }
        String[] data;
        try {
            data = decrypt(worldData).split("__,__", -1);
        } catch (Exception e) {
            return result(4);
        }
        if (data.length != 8) {
            return result(4);
        }
        int humans = num(data[0]), ai = num(data[1]), theme = num(data[2]), turnTime = num(data[3]);
        int money = num(data[4]), civilians = num(data[5]);
        if (humans < 1 || humans > 7 || ai < 1 || ai > 28 - humans || theme < 1 || theme > 3 || turnTime < 1 || turnTime > 16
                || money < 1 || money > 50000 || civilians < 1 || civilians > 500000000 || data[7].length() > 10) {
            return result(4);
        }
        World world = new World();
        world.id = nextWorldID++;
        world.playersTotal = humans;
        world.theme = theme;
        world.turnTime = turnTime;
        world.money = money;
        world.civilians = civilians;
        world.alliances = num(data[6]);
        world.password = data[7];
        world.random = String.valueOf(100000 + random.nextInt(900000));
        world.time = now();
        worlds.add(world);
        world.seats.add(new Seat(me));
        me.worldsEntered.add(world.id);
        return result(1).put("user", encrypt(worldJSON(world)));
    }

    /**
     * 1 seated (or already in it) and the world, 2 no such world or player, 3 wrong password,
     * 4 world full, 5 game already started or over, 7 kicked from this world. (6, tokens, is the
     * device's own count: never sent.)
     */
    private JSONObject worldJoin(Player me, World world, String password) throws Exception {
        if (me == null || world == null) {
            return result(2);
        }
        if (seat(world, me) == 0) {
            if (world.game != null || world.winner > 0) {
                return result(5);
            }
            if (world.kicked.contains(me.id)) {
                return result(7);
            }
            if (!world.password.isEmpty() && !world.password.equals(password)) {
                return result(3);
            }
            if (world.seats.size() >= world.playersTotal) {
                return result(4);
            }
            world.seats.add(new Seat(me));
            me.worldsEntered.add(world.id);
        }
        return result(1).put("user", encrypt(worldJSON(world)));
    }

    /** 1 and the world for a player seated in it, else 2. */
    private JSONObject lobbyReload(Player me, World world) throws Exception {
        if (seat(world, me) == 0) {
            return result(2);
        }
        return result(1).put("user", encrypt(worldJSON(world)));
    }

    /** Sets the sender's country (1..28, not taken by another seat) before the game starts; 2 refused. */
    private JSONObject lobbyOptions(Player me, World world, int country) throws Exception {
        if (seat(world, me) == 0 || world.game != null || country < 1 || country > 28) {
            return result(2);
        }
        for (Seat seat : world.seats) {
            if (seat.country == country && seat.player != me) {
                return result(2);
            }
        }
        world.seats.get(seat(world, me) - 1).country = country;
        return result(1).put("user", encrypt(worldJSON(world)));
    }

    /** Only the player in seat 1 kicks, before the game starts; the seat is freed. 2 refused. */
    private JSONObject lobbyKick(Player me, World world, Player kicked) throws Exception {
        if (seat(world, me) != 1 || world.game != null || kicked == me || seat(world, kicked) == 0) {
            return result(2);
        }
        world.seats.remove(seat(world, kicked) - 1);
        world.kicked.add(kicked.id);
        return result(1);
    }

    /** Frees the sender's seat before the game starts (a world left empty is gone). 2 refused. */
    private JSONObject lobbyLeave(Player me, World world) throws Exception {
        if (seat(world, me) == 0 || world.game != null) {
            return result(2);
        }
        world.seats.remove(seat(world, me) - 1);
        if (world.seats.isEmpty()) {
            worlds.remove(world);
        }
        return result(1);
    }

    // ---- the game ----

    /**
     * 1 and the encrypted world with the last uploaded game, 2 no such world or not seated in it,
     * 3 no game uploaded yet. When the turn time of the seat on turn has run out, that seat's turn
     * is skipped and handed to the asking player with initiateTurn 1 (its device runs the turn).
     */
    private JSONObject gameGetData(Player me, World world) throws Exception {
        int mine = seat(world, me);
        if (mine == 0) {
            return result(2);
        }
        Game game = world.game;
        if (game == null) {
            return result(3);
        }
        int initiateTurn = 0;
        if (game.status[mine] == 1 && game.playerTurn >= 1 && game.playerTurn <= 7 && game.playerTurn != mine
                && now() - game.playTime >= TURN_MINUTES[world.turnTime - 1] * 60) {
            game.skips[game.playerTurn]++;
            game.totalSkips++;
            game.playerTurn = mine;
            game.playTime = now();
            initiateTurn = 1;
        }
        JSONObject user = worldJSON(world);
        for (int n = 1; n <= 7; n++) {
            user.put("playerStatus" + n, s(game.status[n]));
        }
        user.put("totalSkips", s(game.totalSkips));
        for (int n = 1; n <= 7; n++) {
            user.put("playerSkipCheck" + n, s(game.skips[n] > 0 ? 1 : 0));
            user.put("playerSkips" + n, s(game.skips[n]));
        }
        user.put("initiateTurn", s(initiateTurn))
                .put("playerTurn", s(game.playerTurn))
                .put("gameTurnNumber", s(game.turnNumber))
                .put("gamePlayTime", s(game.playTime));
        for (String key : GAME_DATA) {
            user.put(key, game.data.get(key));
        }
        return result(1).put("user", encrypt(user));
    }

    /**
     * Keeps the uploaded game as sent; extraData = hex(MCrypt("playerTurn__,__gameTurnNumber__,__
     * status1..7__,__0")). The turn's clock (gamePlayTime, epoch seconds) starts again.
     * 1 stored, 2 no such world or not seated in it, 3 extraData unreadable.
     */
    private JSONObject gameUpdateData(Player me, World world, Map<String, String> p) throws Exception {
        if (seat(world, me) == 0) {
            return result(2);
        }
        String[] extra;
        try {
            extra = decrypt(p.get("extraData")).split("__,__");
        } catch (Exception e) {
            return result(3);
        }
        if (extra.length < 9) {
            return result(3);
        }
        Game game = world.game == null ? new Game() : world.game;
        game.playerTurn = num(extra[0]);
        game.turnNumber = num(extra[1]);
        for (int n = 1; n <= 7; n++) {
            game.status[n] = num(extra[n + 1]);
        }
        for (String key : GAME_DATA) {
            game.data.put(key, p.getOrDefault(key, ""));
        }
        game.playTime = now();
        world.game = game;
        return result(1);
    }

    /** The sender's seat is out (status 2, a lost game); the turn moves on if it was his. */
    private JSONObject gameSurrender(Player me, World world) throws Exception {
        int mine = seat(world, me);
        if (mine == 0 || world.game == null) {
            return result(2);
        }
        Game game = world.game;
        game.status[mine] = 2;
        if (game.playerTurn == mine) {
            for (int n = mine % 7 + 1; n != mine; n = n % 7 + 1) {
                if (n <= world.seats.size() && game.status[n] == 1) {
                    game.playerTurn = n;
                    game.playTime = now();
                    break;
                }
            }
        }
        me.history.putIfAbsent(world.id, new int[]{0, 0, 0, 0});
        return result(1);
    }

    /** The sender's result in this world; worldWinner (a country) > 0 is a win and names the world's winner. */
    private JSONObject gameRecordHistory(Player me, World world, Map<String, String> p) throws Exception {
        if (seat(world, me) == 0) {
            return result(2);
        }
        int winner = num(p.get("worldWinner"));
        me.history.put(world.id, new int[]{winner, num(p.get("winnerLand")), num(p.get("winnerConquests")), num(p.get("gameScore"))});
        if (winner > 0) {
            world.winner = winner;
        }
        return result(1);
    }

    /** The messages sent in this world to the country mSenderID. */
    private JSONObject messagesGet(Player me, World world, int country) throws Exception {
        if (seat(world, me) == 0) {
            return result(2);
        }
        JSONArray rows = new JSONArray();
        for (Message message : messages) {
            if (message.worldID == world.id && message.receiver == country) {
                rows.put(new JSONObject()
                        .put("mID", s(message.id))
                        .put("mSenderID", s(message.sender))
                        .put("mReceiverID", s(message.receiver))
                        .put("mMessage", s(message.message))
                        .put("mCountry", s(message.country)));
            }
        }
        return result(1).put("user", new JSONArray().put(new JSONObject()
                .put("playerTurn", s(world.game == null ? 0 : world.game.playerTurn))
                .put("totalMessages", s(rows.length()))
                .put("messagesData", rows)));
    }

    /** 1 sent, 2 no such world or not seated in it, 3 no player in the game holds mReceiverID. */
    private JSONObject messageSent(Player me, World world, Map<String, String> p) throws Exception {
        if (seat(world, me) == 0) {
            return result(2);
        }
        int receiver = num(p.get("mReceiverID"));
        boolean playing = false;
        for (int n = 1; n <= world.seats.size(); n++) {
            if (world.seats.get(n - 1).country == receiver && (world.game == null || world.game.status[n] != 2)) {
                playing = true;
            }
        }
        if (!playing) {
            return result(3);
        }
        Message message = new Message();
        message.id = nextMessageID++;
        message.worldID = world.id;
        message.sender = num(p.get("mSenderID"));
        message.receiver = receiver;
        message.message = num(p.get("mMessage"));
        message.country = num(p.get("mCountry"));
        messages.add(message);
        return result(1);
    }

    // ---- helpers ----

    /** The world's keys as the screens read them, all strings; empty seats are 0 and "". */
    private JSONObject worldJSON(World world) throws Exception {
        JSONObject json = new JSONObject()
                .put("worldID", s(world.id))
                .put("worldTheme", s(world.theme))
                .put("worldTurnTime", s(world.turnTime))
                .put("worldGetMoney", s(world.money))
                .put("worldGetCivilians", s(world.civilians))
                .put("worldAlliances", s(world.alliances))
                .put("worldPassword", world.password.isEmpty() ? "0" : "1")
                .put("worldRandom", world.random)
                .put("playersTotal", s(world.playersTotal))
                .put("playersJoined", s(world.seats.size()))
                .put("worldWinner", s(world.winner))
                .put("worldTime", s(world.time));
        for (int n = 1; n <= 7; n++) {
            Seat seat = n <= world.seats.size() ? world.seats.get(n - 1) : null;
            json.put("playerID" + n, seat == null ? "0" : s(seat.player.id))
                    .put("countrySelect" + n, seat == null ? "0" : s(seat.country))
                    .put("worldScore" + n, seat == null ? "0" : s(score(seat.player)))
                    .put("nickname" + n, seat == null ? "" : seat.player.nickname);
        }
        return json;
    }

    /** hex(MCrypt(text)) of the JSON text; characters beyond ASCII are written as \\uXXXX, since MCrypt pads by characters. */
    private static String encrypt(JSONObject json) throws Exception {
        StringBuilder text = new StringBuilder();
        for (char c : json.toString().toCharArray()) {
            if (c < 128) {
                text.append(c);
            } else {
                text.append(String.format("\\u%04x", (int) c));
            }
        }
        return HexFormat.of().formatHex(new MCrypt().encrypt(text.toString()));
    }

    /** The text of hex(MCrypt(text)) without MCrypt's space padding. */
    private static String decrypt(String hex) throws Exception {
        return new String(new MCrypt().decrypt(hex), StandardCharsets.UTF_8).stripTrailing();
    }

    private static JSONObject result(int success) throws Exception {
        return new JSONObject().put("success", success);
    }

    /** The seat (1..7) of the player in the world, 0 when not seated or there is no such world. */
    private static int seat(World world, Player player) {
        if (world == null) {
            return 0;
        }
        for (int n = 1; n <= world.seats.size(); n++) {
            if (world.seats.get(n - 1).player == player) {
                return n;
            }
        }
        return 0;
    }

    private World world(int id) {
        for (World world : worlds) {
            if (world.id == id) {
                return world;
            }
        }
        return null;
    }

    private Player player(int id) {
        return id >= 1 && id <= players.size() ? players.get(id - 1) : null;
    }

    private Friend friend(Player a, Player b) {
        for (Friend friend : friends) {
            if ((friend.from == a && friend.to == b) || (friend.from == b && friend.to == a)) {
                return friend;
            }
        }
        return null;
    }

    private int areFriends(Player a, Player b) {
        Friend friend = friend(a, b);
        return friend == null ? 0 : friend.accepted ? 1 : 2;
    }

    private static int wins(Player player) {
        int wins = 0;
        for (int[] game : player.history.values()) {
            if (game[0] > 0) {
                wins++;
            }
        }
        return wins;
    }

    private static int score(Player player) {
        int score = 0;
        for (int[] game : player.history.values()) {
            score += game[3];
        }
        return score;
    }

    private static <T> List<T> page(List<T> rows, int page) {
        int from = Math.min(rows.size(), (Math.max(page, 1) - 1) * PAGE);
        return rows.subList(from, Math.min(rows.size(), from + PAGE));
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    private static int num(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    private static String s(int value) {
        return String.valueOf(value);
    }
}
