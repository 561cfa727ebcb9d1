/*
 * Creates and serves the app's single SQLite file. onCreate builds every table with its columns in
 * a fixed order. The typed add, update, get, count and delete methods convert between row objects
 * and ContentValues or cursors. The readers build row objects from column positions, so each
 * reader depends on the column order written in onCreate. Worlds are keyed and replaced in place,
 * but most other tables have no key, so repeated adds pile up rows. The lobby and turn helpers at
 * the end therefore clear a world's rows, table by table, before they are written again.
 */
package com.obbetec.latinamericaempire2027.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's SQLite store: one table per row class of this package, with the class's fields as
 * columns (named as the fields are). The constructor only keeps the context, so it may run in an
 * activity's field initialiser. Every method asks the helper for the database itself, so after
 * close() the next call opens it again.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Raising this number makes onUpgrade drop and recreate every table, so all stored data is
     * lost on that upgrade.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "multiplayer.db";

    private static final String TABLE_SETTINGS = "settings";
    private static final String TABLE_TOKENS = "tokens";
    private static final String TABLE_WORLDS = "multiplayer_worlds";
    private static final String TABLE_GAMES = "multiplayer_games";
    private static final String TABLE_COUNTRIES = "multiplayer_countries";
    private static final String TABLE_BORDERS = "multiplayer_borders";
    private static final String TABLE_RELATIONS = "multiplayer_relations";
    private static final String TABLE_RELATIONS_OP = "multiplayer_relations_op";
    private static final String TABLE_RELATIONS_ACTIONS = "multiplayer_relations_actions";
    private static final String TABLE_SEA_INVADE = "multiplayer_sea_invade";
    private static final String TABLE_SPY_OP = "multiplayer_spy_op";
    private static final String TABLE_WAR_OP = "multiplayer_war_op";
    private static final String TABLE_BLOCKADE = "multiplayer_blockade";
    private static final String TABLE_ECONOMY_NEWS = "multiplayer_economy_news";
    private static final String TABLE_RELATIONS_NEWS = "multiplayer_relations_news";
    private static final String TABLE_SPY_NEWS = "multiplayer_spy_news";
    private static final String TABLE_WAR_NEWS = "multiplayer_war_news";
    private static final String TABLE_WORLD_POWER = "multiplayer_world_power";
    private static final String TABLE_MESSAGES = "multiplayer_messages";
    private static final String TABLE_FRIENDS = "multiplayer_friends";
    private static final String TABLE_PLAYERS_LIST = "multiplayer_players_list";

    private static final String KEY_WORLD_ID = "_worldID";
    private static final String KEY_PLAYER_ID = "_playerID";
    /**
     * Both clauses use ? placeholders; args turns the int values into the string arguments bound
     * to them in order.
     */
    private static final String WHERE_WORLD = KEY_WORLD_ID + " = ?";
    private static final String WHERE_WORLD_PLAYER = KEY_WORLD_ID + " = ? AND " + KEY_PLAYER_ID + " = ?";

    /**
     * Tables of one data string per world and player (the player being the country 1..28), with
     * the name of their data column.
     */
    private static final String[][] PLAYER_TABLES = {
            {TABLE_COUNTRIES, "_playerData"},
            {TABLE_BORDERS, "_bordersData"},
            {TABLE_RELATIONS, "_relationsData"},
            {TABLE_RELATIONS_OP, "_relationsOPData"},
            {TABLE_RELATIONS_ACTIONS, "_relationsActionsData"},
            {TABLE_SEA_INVADE, "_seaInvadeData"},
            {TABLE_SPY_OP, "_spyOPData"},
            {TABLE_WAR_OP, "_warOPData"}};

    /**
     * A world's game rows that the lobby stores again from the server each time it loads the game.
     */
    private static final String[] LOBBY_TABLES = {TABLE_COUNTRIES, TABLE_BORDERS, TABLE_RELATIONS,
            TABLE_RELATIONS_OP, TABLE_SEA_INVADE, TABLE_BLOCKADE, TABLE_ECONOMY_NEWS,
            TABLE_RELATIONS_NEWS, TABLE_SPY_NEWS, TABLE_WAR_NEWS};

    /**
     * Per-turn marks of what a country already did (spied on, attacked, asked for aid). They are
     * kept only on this device: no add method exists for them, their update writes the row.
     */
    private static final String[] TURN_ACTION_TABLES = {TABLE_SPY_OP, TABLE_WAR_OP,
            TABLE_RELATIONS_ACTIONS};

    /**
     * The four news tables, cleared by turn number in readyPassTurnMultiplayer2.
     */
    private static final String[] NEWS_TABLES = {TABLE_ECONOMY_NEWS, TABLE_RELATIONS_NEWS,
            TABLE_SPY_NEWS, TABLE_WAR_NEWS};

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Settings is keyed on _ID; its columns are read back by position in getSettingsID.
        db.execSQL("CREATE TABLE " + TABLE_SETTINGS + "(_ID INTEGER PRIMARY KEY, _Sound INTEGER, "
                + "_LangID INTEGER, _Login INTEGER, _Review INTEGER, _Like INTEGER, "
                + "_GooglePlus INTEGER, _Buy INTEGER, _Win INTEGER, _ReferrerID TEXT, "
                + "_ReferrerData TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_TOKENS + "(_UserID INTEGER, _BuyData TEXT)");

        // _worldID is the primary key here, which lets replace in addMultiplayerWorldsData
        // overwrite a world instead of adding a copy.
        StringBuilder worlds = new StringBuilder("CREATE TABLE " + TABLE_WORLDS
                + "(_worldID INTEGER PRIMARY KEY, _worldTheme INTEGER, _worldTurnTime INTEGER, "
                + "_worldGetMoney INTEGER, _worldGetCivilians INTEGER, _worldAlliances INTEGER, "
                + "_worldPassword INTEGER, _worldRandom TEXT, _playersTotal INTEGER, "
                + "_playersJoined INTEGER, _worldWinner INTEGER, _worldTime INTEGER");
        StringBuilder games = new StringBuilder("CREATE TABLE " + TABLE_GAMES + "(_worldID INTEGER");
        // Appends the seven seat groups. Worlds thus has 12 leading columns, with seat n at
        // columns 12+3(n-1) to 14+3(n-1), so seat 7 ends at 32. Games has worldID at 0 and seat n
        // at 2n-1 and 2n, which puts playersPlaying at 15 and gameData at 20. The cursor readers
        // rely on exactly these positions.
        for (int n = 1; n <= 7; n++) {
            worlds.append(", _playerID").append(n).append(" INTEGER, _countrySelect").append(n)
                    .append(" INTEGER, _worldScore").append(n).append(" INTEGER");
            games.append(", _playerID").append(n).append(" INTEGER, _playerStatus").append(n)
                    .append(" INTEGER");
        }
        db.execSQL(worlds.append(")").toString());
        // The games table has no primary key, so each add writes a new row; a caller that wants
        // one row per world checks checkIfGameAdded first.
        db.execSQL(games.append(", _playersPlaying INTEGER, _playerTurn INTEGER, "
                + "_gameTurnNumber INTEGER, _gameTurnTime INTEGER, _gamePlayTime INTEGER, "
                + "_gameData TEXT)").toString());

        // Each per-player table has the same three columns, world, player and data text, read back
        // as positions 0, 1 and 2.
        for (String[] table : PLAYER_TABLES) {
            db.execSQL("CREATE TABLE " + table[0] + "(_worldID INTEGER, _playerID INTEGER, "
                    + table[1] + " TEXT)");
        }
        // One data text per world, with no player column.
        db.execSQL("CREATE TABLE " + TABLE_BLOCKADE + "(_worldID INTEGER, _blockadeData TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_ECONOMY_NEWS + "(_worldID INTEGER, _newsID INTEGER, "
                + "_playerID INTEGER, _turnNumber INTEGER, _economyNewsData TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_RELATIONS_NEWS + "(_worldID INTEGER, _newsID INTEGER, "
                + "_primaryRPlayerID INTEGER, _targetRPlayerID INTEGER, _relationsOP INTEGER, "
                + "_turnNumber INTEGER, _relationsNewsData TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_SPY_NEWS + "(_worldID INTEGER, _spyID INTEGER, "
                + "_primarySPlayerID INTEGER, _targetSPlayerID INTEGER, _spyOP INTEGER, "
                + "_spyOPData INTEGER, _turnNumber INTEGER, _spyArray TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_WAR_NEWS + "(_worldID INTEGER, _warID INTEGER, "
                + "_primaryWPlayerID INTEGER, _targetWPlayerID INTEGER, _warType INTEGER, "
                + "_warWin INTEGER, _warStatus INTEGER, _turnNumber INTEGER, _warBattleData TEXT)");
        // SQLite stores INTEGER values as 64-bit numbers, which is why civilians and rebels are
        // read back with getLong.
        db.execSQL("CREATE TABLE " + TABLE_WORLD_POWER + "(_worldID INTEGER, _playerID INTEGER, "
                + "_land INTEGER, _civilians INTEGER, _rebels INTEGER, _conquered INTEGER)");
        db.execSQL("CREATE TABLE " + TABLE_MESSAGES + "(_mID INTEGER, _mWorldID INTEGER, "
                + "_mSenderID INTEGER, _mReceiverID INTEGER, _mMessage INTEGER, _mCountry INTEGER, "
                + "_mStatus INTEGER)");
        db.execSQL("CREATE TABLE " + TABLE_FRIENDS + "(_fID INTEGER, _friendID INTEGER, "
                + "_status INTEGER, _bonus INTEGER, _nickname TEXT, _country TEXT, _wins INTEGER, "
                + "_losts INTEGER, _worldScore INTEGER, _contactAllow INTEGER)");
        db.execSQL("CREATE TABLE " + TABLE_PLAYERS_LIST + "(_playerID INTEGER, _friend INTEGER, "
                + "_nickname TEXT, _country TEXT, _wins INTEGER, _losts INTEGER, "
                + "_worldScore INTEGER, _contactAllow INTEGER)");

        // A fresh install has settings row 1: sound on, language 1 (English), no referrer, the
        // same referrer values the screens fall back to. The tokens table starts empty.
        db.insert(TABLE_SETTINGS, null, settingsValues(
                new TblSettings(1, 1, 1, 0, 0, 0, 0, 0, 0, "0", "Empire2027")));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // This list together with PLAYER_TABLES covers every table onCreate makes; IF EXISTS keeps
        // a drop from failing on a missing table.
        for (String table : new String[]{TABLE_SETTINGS, TABLE_TOKENS, TABLE_WORLDS, TABLE_GAMES,
                TABLE_BLOCKADE, TABLE_ECONOMY_NEWS, TABLE_RELATIONS_NEWS, TABLE_SPY_NEWS,
                TABLE_WAR_NEWS, TABLE_WORLD_POWER, TABLE_MESSAGES, TABLE_FRIENDS,
                TABLE_PLAYERS_LIST}) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        for (String[] table : PLAYER_TABLES) {
            db.execSQL("DROP TABLE IF EXISTS " + table[0]);
        }
        // Recreating after the drops also writes the default settings row again.
        onCreate(db);
    }

    /**
     * Turns int values into string selection arguments; for example 7 and 3 become "7" and "3",
     * bound to the first and second ? of the clause.
     */
    private static String[] args(int... values) {
        String[] args = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            args[i] = String.valueOf(values[i]);
        }
        return args;
    }

    private int count(String table, String where, int... values) {
        // A null where counts every row of the table; the long result is narrowed to int.
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), table, where, args(values));
    }

    private Cursor rows(String table, String where, int... values) {
        // Returns all columns in table order, so readers can use column positions. With no order
        // clause, rows come back in whatever order SQLite returns them.
        return getReadableDatabase().query(table, null, where, args(values), null, null, null);
    }

    private void delete(String table, String where, int... values) {
        // A null where deletes every row of the table.
        getWritableDatabase().delete(table, where, args(values));
    }

    /**
     * Makes one row object from the cursor's current row.
     */
    private interface Row<T> {
        T read(Cursor c);
    }

    /**
     * Every row of the cursor, read by row; the cursor is closed.
     */
    private static <T> List<T> list(Cursor c, Row<T> row) {
        List<T> list = new ArrayList<>();
        // Starts before the first row and reads to the end; an empty cursor gives an empty list,
        // never null.
        while (c.moveToNext()) {
            list.add(row.read(c));
        }
        c.close();
        return list;
    }

    // ******************************** SETTINGS AND TOKENS ********************************

    private static ContentValues settingsValues(TblSettings settings) {
        // _ID goes into the values too, so an update rewrites the key with the same value it
        // matched on.
        ContentValues values = new ContentValues();
        values.put("_ID", settings.get_ID());
        values.put("_Sound", settings.get_Sound());
        values.put("_LangID", settings.get_LangID());
        values.put("_Login", settings.get_Login());
        values.put("_Review", settings.get_Review());
        values.put("_Like", settings.get_Like());
        values.put("_GooglePlus", settings.get_GooglePlus());
        values.put("_Buy", settings.get_Buy());
        values.put("_Win", settings.get_Win());
        values.put("_ReferrerID", settings.get_ReferrerID());
        values.put("_ReferrerData", settings.get_ReferrerData());
        return values;
    }

    /**
     * onCreate inserts one row with _ID 1, and this class adds no other settings rows.
     */
    public List<TblSettings> getSettingsID() {
        return list(rows(TABLE_SETTINGS, null),
                c -> new TblSettings(c.getInt(0), c.getInt(1), c.getInt(2), c.getInt(3),
                    c.getInt(4), c.getInt(5), c.getInt(6), c.getInt(7), c.getInt(8),
                    c.getString(9), c.getString(10)));
    }

    public void updateSettings(TblSettings settings) {
        // Matches on _ID; with no such row, nothing is written.
        getWritableDatabase().update(TABLE_SETTINGS, settingsValues(settings), "_ID = ?",
                args(settings.get_ID()));
    }

    private static ContentValues tokensValues(TblTokens tokens) {
        ContentValues values = new ContentValues();
        values.put("_UserID", tokens.get_UserID());
        values.put("_BuyData", tokens.get_BuyData());
        return values;
    }

    public void addTokensData(TblTokens tokens) {
        // The tokens table has no key, so each call adds a row, even for a user id already
        // present.
        getWritableDatabase().insert(TABLE_TOKENS, null, tokensValues(tokens));
    }

    public void updateTokensData(TblTokens tokens) {
        // Updates every row with that user id; with none, nothing is written.
        getWritableDatabase().update(TABLE_TOKENS, tokensValues(tokens), "_UserID = ?",
                args(tokens.get_UserID()));
    }

    public List<TblTokens> getTokensData() {
        return list(rows(TABLE_TOKENS, null),
                c -> new TblTokens(c.getInt(0), c.getString(1)));
    }

    public int checkTokensTable() {
        // Stays 0 until addTokensData runs, since onCreate leaves the table empty.
        return count(TABLE_TOKENS, null);
    }

    // ******************************** WORLDS ********************************

    private static ContentValues worldsValues(TblMultiplayerWorlds w) {
        ContentValues values = new ContentValues();
        // Includes _worldID, which replace needs in order to find the row it overwrites.
        values.put("_worldID", w.get_worldID());
        values.put("_worldTheme", w.get_worldTheme());
        values.put("_worldTurnTime", w.get_worldTurnTime());
        values.put("_worldGetMoney", w.get_worldGetMoney());
        values.put("_worldGetCivilians", w.get_worldGetCivilians());
        values.put("_worldAlliances", w.get_worldAlliances());
        values.put("_worldPassword", w.get_worldPassword());
        values.put("_worldRandom", w.get_worldRandom());
        values.put("_playersTotal", w.get_playersTotal());
        values.put("_playersJoined", w.get_playersJoined());
        values.put("_worldWinner", w.get_worldWinner());
        values.put("_worldTime", w.get_worldTime());
        values.put("_playerID1", w.get_playerID1());
        values.put("_countrySelect1", w.get_countrySelect1());
        values.put("_worldScore1", w.get_worldScore1());
        values.put("_playerID2", w.get_playerID2());
        values.put("_countrySelect2", w.get_countrySelect2());
        values.put("_worldScore2", w.get_worldScore2());
        values.put("_playerID3", w.get_playerID3());
        values.put("_countrySelect3", w.get_countrySelect3());
        values.put("_worldScore3", w.get_worldScore3());
        values.put("_playerID4", w.get_playerID4());
        values.put("_countrySelect4", w.get_countrySelect4());
        values.put("_worldScore4", w.get_worldScore4());
        values.put("_playerID5", w.get_playerID5());
        values.put("_countrySelect5", w.get_countrySelect5());
        values.put("_worldScore5", w.get_worldScore5());
        values.put("_playerID6", w.get_playerID6());
        values.put("_countrySelect6", w.get_countrySelect6());
        values.put("_worldScore6", w.get_worldScore6());
        values.put("_playerID7", w.get_playerID7());
        values.put("_countrySelect7", w.get_countrySelect7());
        values.put("_worldScore7", w.get_worldScore7());
        return values;
    }

    private static List<TblMultiplayerWorlds> worldsList(Cursor cursor) {
        // The positions follow onCreate. Columns 0 to 11 are the world settings, with the random
        // text at 7. Then come playerID, countrySelect and worldScore for each seat, ending at 32.
        return list(cursor,
                c -> new TblMultiplayerWorlds(c.getInt(0), c.getInt(1), c.getInt(2), c.getInt(3),
                    c.getInt(4), c.getInt(5), c.getInt(6), c.getString(7), c.getInt(8),
                    c.getInt(9), c.getInt(10), c.getInt(11),
                    c.getInt(12), c.getInt(13), c.getInt(14),
                    c.getInt(15), c.getInt(16), c.getInt(17),
                    c.getInt(18), c.getInt(19), c.getInt(20),
                    c.getInt(21), c.getInt(22), c.getInt(23),
                    c.getInt(24), c.getInt(25), c.getInt(26),
                    c.getInt(27), c.getInt(28), c.getInt(29),
                    c.getInt(30), c.getInt(31), c.getInt(32)));
    }

    /**
     * One row per world: a world that is already stored (a world just created, or one the list
     * held) is replaced.
     */
    public void addMultiplayerWorldsData(TblMultiplayerWorlds world) {
        // replace is SQLite's INSERT OR REPLACE: a row with the same _worldID is removed and the
        // new one written, so every column comes from the argument.
        getWritableDatabase().replace(TABLE_WORLDS, null, worldsValues(world));
    }

    /**
     * The update carries the whole row, so it stores it again when a list load has cleared it.
     */
    public void updateMultiplayerWorldsData(TblMultiplayerWorlds world) {
        addMultiplayerWorldsData(world);
    }

    public List<TblMultiplayerWorlds> getMultiplayerWorldsData(int worldID) {
        // Because _worldID is the key, the list holds zero or one row.
        return worldsList(rows(TABLE_WORLDS, WHERE_WORLD, worldID));
    }

    public List<TblMultiplayerWorlds> getLobbyWorldsList() {
        return worldsList(rows(TABLE_WORLDS, null));
    }

    public int checkForMultiplayerWorlds() {
        return count(TABLE_WORLDS, null);
    }

    public void deleteWorldsLobbyList() {
        // Empties the worlds table for every world; deleteWorldID removes just one.
        delete(TABLE_WORLDS, null);
    }

    public void deleteWorldID(int worldID) {
        delete(TABLE_WORLDS, WHERE_WORLD, worldID);
    }

    // ******************************** GAMES ********************************

    private static ContentValues gamesValues(TblMultiplayerGames g) {
        ContentValues values = new ContentValues();
        values.put("_worldID", g.get_worldID());
        values.put("_playerID1", g.get_playerID1());
        values.put("_playerStatus1", g.get_playerStatus1());
        values.put("_playerID2", g.get_playerID2());
        values.put("_playerStatus2", g.get_playerStatus2());
        values.put("_playerID3", g.get_playerID3());
        values.put("_playerStatus3", g.get_playerStatus3());
        values.put("_playerID4", g.get_playerID4());
        values.put("_playerStatus4", g.get_playerStatus4());
        values.put("_playerID5", g.get_playerID5());
        values.put("_playerStatus5", g.get_playerStatus5());
        values.put("_playerID6", g.get_playerID6());
        values.put("_playerStatus6", g.get_playerStatus6());
        values.put("_playerID7", g.get_playerID7());
        values.put("_playerStatus7", g.get_playerStatus7());
        values.put("_playersPlaying", g.get_playersPlaying());
        values.put("_playerTurn", g.get_playerTurn());
        values.put("_gameTurnNumber", g.get_gameTurnNumber());
        values.put("_gameTurnTime", g.get_gameTurnTime());
        values.put("_gamePlayTime", g.get_gamePlayTime());
        values.put("_gameData", g.get_gameData());
        return values;
    }

    public void addMultiplayerGamesData(TblMultiplayerGames game) {
        // A plain insert with no key check; a second call for the same world adds a second row.
        getWritableDatabase().insert(TABLE_GAMES, null, gamesValues(game));
    }

    public void updateMultiplayerGamesData(TblMultiplayerGames game) {
        // Updates every games row of that world, writing all columns, the world id included.
        getWritableDatabase().update(TABLE_GAMES, gamesValues(game), WHERE_WORLD,
                args(game.get_worldID()));
    }

    public List<TblMultiplayerGames> getMultiplayerGamesData(int worldID) {
        // Positions 0 to 20 follow onCreate's games columns, with gameData last.
        return list(rows(TABLE_GAMES, WHERE_WORLD, worldID),
                c -> new TblMultiplayerGames(c.getInt(0), c.getInt(1), c.getInt(2), c.getInt(3),
                    c.getInt(4), c.getInt(5), c.getInt(6), c.getInt(7), c.getInt(8), c.getInt(9),
                    c.getInt(10), c.getInt(11), c.getInt(12), c.getInt(13), c.getInt(14),
                    c.getInt(15), c.getInt(16), c.getInt(17), c.getInt(18), c.getInt(19),
                    c.getString(20)));
    }

    public int checkIfGameAdded(int worldID) {
        // A result of 0 means the world's game has not been stored on this device.
        return count(TABLE_GAMES, WHERE_WORLD, worldID);
    }

    // ******************************** ONE DATA STRING PER WORLD AND PLAYER ********************************

    private void addPlayerRow(String table, String dataColumn, int worldID, int playerID, String data) {
        ContentValues values = new ContentValues();
        values.put(KEY_WORLD_ID, worldID);
        values.put(KEY_PLAYER_ID, playerID);
        values.put(dataColumn, data);
        // A plain insert, so a second add for the same world and player leaves two rows;
        // getLobbyData clears them before they are stored again.
        getWritableDatabase().insert(table, null, values);
    }

    /**
     * Updates the row of that world and player; when there is none, nothing is written.
     */
    private int updatePlayerRow(String table, String dataColumn, int worldID, int playerID, String data) {
        ContentValues values = new ContentValues();
        values.put(dataColumn, data);
        // Returns the number of rows changed, 0 when the world and player have no row.
        return getWritableDatabase().update(table, values, WHERE_WORLD_PLAYER, args(worldID, playerID));
    }

    /**
     * For the per-turn tables, which have no add: the first update of a turn writes the row.
     */
    private void saveTurnActionRow(String table, String dataColumn, int worldID, int playerID, String data) {
        // For example, the first spy mark of a turn finds no row, so update returns 0 and the row
        // is inserted. A second mark in the same turn then updates it in place.
        if (updatePlayerRow(table, dataColumn, worldID, playerID, data) == 0) {
            addPlayerRow(table, dataColumn, worldID, playerID, data);
        }
    }

    private Cursor playerRows(String table, int worldID, int playerID) {
        return rows(table, WHERE_WORLD_PLAYER, worldID, playerID);
    }

    public void addMultiplayerCountryData(TblMultiplayerCountries row) {
        addPlayerRow(TABLE_COUNTRIES, "_playerData", row.get_worldID(), row.get_playerID(), row.get_playerData());
    }

    public void updateMultiplayerCountryData(TblMultiplayerCountries row) {
        updatePlayerRow(TABLE_COUNTRIES, "_playerData", row.get_worldID(), row.get_playerID(), row.get_playerData());
    }

    /**
     * Returns a list because the table has no key. After a clear and one add per country it holds
     * one row, or none for a country never stored.
     */
    public List<TblMultiplayerCountries> getMultiplayerCountryData(int worldID, int playerID) {
        return list(playerRows(TABLE_COUNTRIES, worldID, playerID),
                c -> new TblMultiplayerCountries(c.getInt(0), c.getInt(1), c.getString(2)));
    }

    public void addMultiplayerBordersData(TblMultiplayerBorders row) {
        addPlayerRow(TABLE_BORDERS, "_bordersData", row.get_worldID(), row.get_playerID(), row.get_bordersData());
    }

    public void updateMultiplayerBordersData(TblMultiplayerBorders row) {
        updatePlayerRow(TABLE_BORDERS, "_bordersData", row.get_worldID(), row.get_playerID(), row.get_bordersData());
    }

    public List<TblMultiplayerBorders> getMultiplayerBordersData(int worldID, int playerID) {
        return list(playerRows(TABLE_BORDERS, worldID, playerID),
                c -> new TblMultiplayerBorders(c.getInt(0), c.getInt(1), c.getString(2)));
    }

    public void addMultiplayerRelationsData(TblMultiplayerRelations row) {
        addPlayerRow(TABLE_RELATIONS, "_relationsData", row.get_worldID(), row.get_playerID(), row.get_relationsData());
    }

    public void updateMultiplayerRelationsData(TblMultiplayerRelations row) {
        updatePlayerRow(TABLE_RELATIONS, "_relationsData", row.get_worldID(), row.get_playerID(), row.get_relationsData());
    }

    public List<TblMultiplayerRelations> getMultiplayerRelationsData(int worldID, int playerID) {
        return list(playerRows(TABLE_RELATIONS, worldID, playerID),
                c -> new TblMultiplayerRelations(c.getInt(0), c.getInt(1), c.getString(2)));
    }

    public void addMultiplayerRelationsOPData(TblMultiplayerRelationsOP row) {
        addPlayerRow(TABLE_RELATIONS_OP, "_relationsOPData", row.get_worldID(), row.get_playerID(), row.get_relationsOPData());
    }

    public void updateMultiplayerRelationsOPData(TblMultiplayerRelationsOP row) {
        updatePlayerRow(TABLE_RELATIONS_OP, "_relationsOPData", row.get_worldID(), row.get_playerID(), row.get_relationsOPData());
    }

    public List<TblMultiplayerRelationsOP> getMultiplayerRelationsOPData(int worldID, int playerID) {
        return list(playerRows(TABLE_RELATIONS_OP, worldID, playerID),
                c -> new TblMultiplayerRelationsOP(c.getInt(0), c.getInt(1), c.getString(2)));
    }

    public void addMultiplayerSeaInvadeData(TblMultiplayerSeaInvade row) {
        addPlayerRow(TABLE_SEA_INVADE, "_seaInvadeData", row.get_worldID(), row.get_playerID(), row.get_seaInvadeData());
    }

    public void updateMultiplayerSeaInvadeData(TblMultiplayerSeaInvade row) {
        updatePlayerRow(TABLE_SEA_INVADE, "_seaInvadeData", row.get_worldID(), row.get_playerID(), row.get_seaInvadeData());
    }

    public List<TblMultiplayerSeaInvade> getMultiplayerSeaInvadeData(int worldID, int playerID) {
        return list(playerRows(TABLE_SEA_INVADE, worldID, playerID),
                c -> new TblMultiplayerSeaInvade(c.getInt(0), c.getInt(1), c.getString(2)));
    }

    /**
     * Saving goes through saveTurnActionRow, which inserts the row on first use.
     */
    public void updateMultiplayerRelationsActionsData(TblMultiplayerRelationsActions row) {
        saveTurnActionRow(TABLE_RELATIONS_ACTIONS, "_relationsActionsData", row.get_worldID(), row.get_playerID(), row.get_relationsActionsData());
    }

    public List<TblMultiplayerRelationsActions> getMultiplayerRelationsActionsData(int worldID, int playerID) {
        return list(playerRows(TABLE_RELATIONS_ACTIONS, worldID, playerID),
                c -> new TblMultiplayerRelationsActions(c.getInt(0), c.getInt(1), c.getString(2)));
    }

    public void updateMultiplayerSpyOPData(TblMultiplayerSpyOP row) {
        saveTurnActionRow(TABLE_SPY_OP, "_spyOPData", row.get_worldID(), row.get_playerID(), row.get_spyOPData());
    }

    public List<TblMultiplayerSpyOP> getMultiplayerSpyOPData(int worldID, int playerID) {
        return list(playerRows(TABLE_SPY_OP, worldID, playerID),
                c -> new TblMultiplayerSpyOP(c.getInt(0), c.getInt(1), c.getString(2)));
    }

    public void updateMultiplayerWarOPData(TblMultiplayerWarOP row) {
        saveTurnActionRow(TABLE_WAR_OP, "_warOPData", row.get_worldID(), row.get_playerID(), row.get_warOPData());
    }

    public List<TblMultiplayerWarOP> getMultiplayerWarOPData(int worldID, int playerID) {
        return list(playerRows(TABLE_WAR_OP, worldID, playerID),
                c -> new TblMultiplayerWarOP(c.getInt(0), c.getInt(1), c.getString(2)));
    }

    // ******************************** BLOCKADE ********************************

    public void addMultiplayerBlockadeData(TblMultiplayerBlockade row) {
        ContentValues values = new ContentValues();
        values.put(KEY_WORLD_ID, row.get_worldID());
        values.put("_blockadeData", row.get_blockadeData());
        // Insert only; getLobbyData clears the world's blockade row before the game is stored
        // again.
        getWritableDatabase().insert(TABLE_BLOCKADE, null, values);
    }

    public void updateMultiplayerBlockadeData(TblMultiplayerBlockade row) {
        ContentValues values = new ContentValues();
        values.put("_blockadeData", row.get_blockadeData());
        // Matched by world alone, since the blockade table has no player column.
        getWritableDatabase().update(TABLE_BLOCKADE, values, WHERE_WORLD, args(row.get_worldID()));
    }

    public List<TblMultiplayerBlockade> getMultiplayerBlockadeData(int worldID) {
        return list(rows(TABLE_BLOCKADE, WHERE_WORLD, worldID),
                c -> new TblMultiplayerBlockade(c.getInt(0), c.getString(1)));
    }

    // ******************************** NEWS ********************************

    public void addMultiplayerEconomyNewsData(TblMultiplayerEconomyNews news) {
        ContentValues values = new ContentValues();
        values.put(KEY_WORLD_ID, news.get_worldID());
        values.put("_newsID", news.get_newsID());
        values.put(KEY_PLAYER_ID, news.get_playerID());
        values.put("_turnNumber", news.get_turnNumber());
        values.put("_economyNewsData", news.get_economyNewsData());
        // News rows are only ever inserted; they leave through the world clears in getLobbyData
        // and readyPassTurnMultiplayer2.
        getWritableDatabase().insert(TABLE_ECONOMY_NEWS, null, values);
    }

    public int countMultiplayerEconomyNews(int worldID) {
        return count(TABLE_ECONOMY_NEWS, WHERE_WORLD, worldID);
    }

    public List<TblMultiplayerEconomyNews> getMultiplayerEconomyNews(int worldID) {
        // With no order clause, the rows come back in SQLite's order, not sorted by turn.
        return list(rows(TABLE_ECONOMY_NEWS, WHERE_WORLD, worldID),
                c -> new TblMultiplayerEconomyNews(c.getInt(0), c.getInt(1), c.getInt(2),
                    c.getInt(3), c.getString(4)));
    }

    public void addMultiplayerRelationsNews(TblMultiplayerRelationsNews news) {
        ContentValues values = new ContentValues();
        values.put(KEY_WORLD_ID, news.get_worldID());
        values.put("_newsID", news.get_newsID());
        values.put("_primaryRPlayerID", news.get_primaryRPlayerID());
        values.put("_targetRPlayerID", news.get_targetRPlayerID());
        values.put("_relationsOP", news.get_relationsOP());
        values.put("_turnNumber", news.get_turnNumber());
        values.put("_relationsNewsData", news.get_relationsNewsData());
        getWritableDatabase().insert(TABLE_RELATIONS_NEWS, null, values);
    }

    public int countMultiplayerRelationsNews(int worldID) {
        // Counts every relations news row still stored for the world, across all turns not yet
        // cleared.
        return count(TABLE_RELATIONS_NEWS, WHERE_WORLD, worldID);
    }

    /**
     * Relations news of the world from country a to country b.
     */
    public int checkMultiplayerRelationsNews(int worldID, int primaryRPlayerID, int targetRPlayerID) {
        // Counts one direction only: news from a to b is not counted for b to a.
        return count(TABLE_RELATIONS_NEWS, WHERE_WORLD + " AND _primaryRPlayerID = ? AND _targetRPlayerID = ?",
                worldID, primaryRPlayerID, targetRPlayerID);
    }

    public List<TblMultiplayerRelationsNews> getMultiplayerRelationsNews(int worldID) {
        return list(rows(TABLE_RELATIONS_NEWS, WHERE_WORLD, worldID),
                c -> new TblMultiplayerRelationsNews(c.getInt(0), c.getInt(1), c.getInt(2),
                    c.getInt(3), c.getInt(4), c.getInt(5), c.getString(6)));
    }

    public void addMultiplayerSpyNews(TblMultiplayerSpyNews news) {
        ContentValues values = new ContentValues();
        values.put(KEY_WORLD_ID, news.get_worldID());
        values.put("_spyID", news.get_spyID());
        values.put("_primarySPlayerID", news.get_primarySPlayerID());
        values.put("_targetSPlayerID", news.get_targetSPlayerID());
        values.put("_spyOP", news.get_spyOP());
        values.put("_spyOPData", news.get_spyOPData());
        values.put("_turnNumber", news.get_turnNumber());
        values.put("_spyArray", news.get_spyArray());
        getWritableDatabase().insert(TABLE_SPY_NEWS, null, values);
    }

    public int countMultiplayerSpyNews(int worldID) {
        return count(TABLE_SPY_NEWS, WHERE_WORLD, worldID);
    }

    /**
     * Spy news of the world in which spyPlayerID spied on targetPlayerID.
     */
    public int checkMultiplayerSpyNewsAction(int worldID, int spyPlayerID, int targetPlayerID) {
        return count(TABLE_SPY_NEWS, WHERE_WORLD + " AND _primarySPlayerID = ? AND _targetSPlayerID = ?",
                worldID, spyPlayerID, targetPlayerID);
    }

    public List<TblMultiplayerSpyNews> getMultiplayerAllSpyNews(int worldID) {
        return list(rows(TABLE_SPY_NEWS, WHERE_WORLD, worldID),
                c -> new TblMultiplayerSpyNews(c.getInt(0), c.getInt(1), c.getInt(2), c.getInt(3),
                    c.getInt(4), c.getInt(5), c.getInt(6), c.getString(7)));
    }

    public void addMultiplayerWarNews(TblMultiplayerWarNews news) {
        ContentValues values = new ContentValues();
        values.put(KEY_WORLD_ID, news.get_worldID());
        values.put("_warID", news.get_warID());
        values.put("_primaryWPlayerID", news.get_primaryWPlayerID());
        values.put("_targetWPlayerID", news.get_targetWPlayerID());
        values.put("_warType", news.get_warType());
        values.put("_warWin", news.get_warWin());
        values.put("_warStatus", news.get_warStatus());
        values.put("_turnNumber", news.get_turnNumber());
        values.put("_warBattleData", news.get_warBattleData());
        getWritableDatabase().insert(TABLE_WAR_NEWS, null, values);
    }

    public int countMultiplayerWarNews(int worldID) {
        return count(TABLE_WAR_NEWS, WHERE_WORLD, worldID);
    }

    /**
     * War news rows of every world.
     */
    public int countWarNews() {
        // Unlike the per-world counts, this one has no where clause.
        return count(TABLE_WAR_NEWS, null);
    }

    /**
     * War news of the world from attacker to defender (one direction).
     */
    public int countMultiplayerAttackNews(int worldID, int attackerID, int defenderID) {
        return count(TABLE_WAR_NEWS, WHERE_WORLD + " AND _primaryWPlayerID = ? AND _targetWPlayerID = ?",
                worldID, attackerID, defenderID);
    }

    /**
     * War news of the world between the two countries, in either direction.
     */
    public int countTotalMultiplayerWarNews(int worldID, int countryX, int countryY) {
        // The four player arguments bind in the order X, Y, Y, X. With countries 3 and 5, both 3
        // to 5 and 5 to 3 are counted.
        return count(TABLE_WAR_NEWS, WHERE_WORLD + " AND ((_primaryWPlayerID = ? AND _targetWPlayerID = ?)"
                + " OR (_primaryWPlayerID = ? AND _targetWPlayerID = ?))",
                worldID, countryX, countryY, countryY, countryX);
    }

    public List<TblMultiplayerWarNews> getMultiplayerWarNews(int worldID) {
        return list(rows(TABLE_WAR_NEWS, WHERE_WORLD, worldID),
                c -> new TblMultiplayerWarNews(c.getInt(0), c.getInt(1), c.getInt(2), c.getInt(3),
                    c.getInt(4), c.getInt(5), c.getInt(6), c.getInt(7), c.getString(8)));
    }

    // ******************************** WORLD POWER ********************************

    public void addMultiplayerWorldPower(TblMultiplayerWorldPower power) {
        ContentValues values = new ContentValues();
        values.put(KEY_WORLD_ID, power.get_worldID());
        values.put(KEY_PLAYER_ID, power.get_playerID());
        values.put("_land", power.get_land());
        values.put("_civilians", power.get_civilians());
        values.put("_rebels", power.get_rebels());
        values.put("_conquered", power.get_conquered());
        // A plain insert; a second row for the same player stays until the world's power rows are
        // cleared.
        getWritableDatabase().insert(TABLE_WORLD_POWER, null, values);
    }

    /**
     * The world's power rows as a ranking: the most land first.
     */
    public List<TblMultiplayerWorldPower> getMultiplayerWorldPowerList(int worldID) {
        // Sorted by _land descending; rows with equal land come in no set order.
        return list(getReadableDatabase().query(TABLE_WORLD_POWER, null, WHERE_WORLD, args(worldID), null, null, "_land DESC"),
                c -> new TblMultiplayerWorldPower(c.getInt(0), c.getInt(1), c.getInt(2),
                    c.getLong(3), c.getLong(4), c.getInt(5)));
    }

    // ******************************** MESSAGES ********************************

    private static ContentValues messageValues(TblMultiplayerMessages m) {
        ContentValues values = new ContentValues();
        values.put("_mID", m.get_mID());
        values.put("_mWorldID", m.get_mWorldID());
        values.put("_mSenderID", m.get_mSenderID());
        values.put("_mReceiverID", m.get_mReceiverID());
        values.put("_mMessage", m.get_mMessage());
        values.put("_mCountry", m.get_mCountry());
        values.put("_mStatus", m.get_mStatus());
        return values;
    }

    public void addMultiplayerMessageData(TblMultiplayerMessages message) {
        getWritableDatabase().insert(TABLE_MESSAGES, null, messageValues(message));
    }

    public void updateMultiplayerMessageData(TblMultiplayerMessages message) {
        // Matches on message id and world together.
        getWritableDatabase().update(TABLE_MESSAGES, messageValues(message),
                "_mID = ? AND _mWorldID = ?", args(message.get_mID(), message.get_mWorldID()));
    }

    public int checkMessageInTable(int mID) {
        // Counts rows with that message id in any world.
        return count(TABLE_MESSAGES, "_mID = ?", mID);
    }

    /**
     * Messages of the world received by the country.
     */
    public List<TblMultiplayerMessages> getMultiplayerMessagesData(int worldID, int country) {
        // The receiver is matched against the country number.
        return list(rows(TABLE_MESSAGES, "_mWorldID = ? AND _mReceiverID = ?", worldID, country),
                c -> new TblMultiplayerMessages(c.getInt(0), c.getInt(1), c.getInt(2), c.getInt(3),
                    c.getInt(4), c.getInt(5), c.getInt(6)));
    }

    public int getTotalMessages(int worldID, int country) {
        return count(TABLE_MESSAGES, "_mWorldID = ? AND _mReceiverID = ?", worldID, country);
    }

    /**
     * Messages of the world received by the country and not read yet (status 0).
     */
    public int getTotalNewMessages(int worldID, int country) {
        // Status 0 is unread; rows with any other status are left out.
        return count(TABLE_MESSAGES, "_mWorldID = ? AND _mReceiverID = ? AND _mStatus = 0", worldID, country);
    }

    // ******************************** FRIENDS AND PLAYERS ********************************

    public void addMultiplayerFriendsData(TblMultiplayerFriends friend) {
        ContentValues values = new ContentValues();
        values.put("_fID", friend.get_fID());
        values.put("_friendID", friend.get_friendID());
        values.put("_status", friend.get_status());
        values.put("_bonus", friend.get_bonus());
        values.put("_nickname", friend.get_nickname());
        values.put("_country", friend.get_country());
        values.put("_wins", friend.get_wins());
        values.put("_losts", friend.get_losts());
        values.put("_worldScore", friend.get_worldScore());
        values.put("_contactAllow", friend.get_contactAllow());
        // A plain insert; duplicates stay until deleteMultiplayerFriends empties the table.
        getWritableDatabase().insert(TABLE_FRIENDS, null, values);
    }

    private static List<TblMultiplayerFriends> friendsList(Cursor cursor) {
        return list(cursor,
                c -> new TblMultiplayerFriends(c.getInt(0), c.getInt(1), c.getInt(2), c.getInt(3),
                    c.getString(4), c.getString(5), c.getInt(6), c.getInt(7), c.getInt(8),
                    c.getInt(9)));
    }

    public List<TblMultiplayerFriends> getMultiplayerFriendsData() {
        return friendsList(rows(TABLE_FRIENDS, null));
    }

    /**
     * The friend rows of that player (the friend's id, which the list shows).
     */
    public List<TblMultiplayerFriends> getMultiplayerFriendDataByID(int friendID) {
        return friendsList(rows(TABLE_FRIENDS, "_friendID = ?", friendID));
    }

    public int checkForMultiplayerFriends() {
        return count(TABLE_FRIENDS, null);
    }

    public void deleteMultiplayerFriends() {
        // Empties the friends table completely.
        delete(TABLE_FRIENDS, null);
    }

    private static ContentValues playersValues(TblMultiplayerPlayersList player) {
        ContentValues values = new ContentValues();
        values.put(KEY_PLAYER_ID, player.get_playerID());
        values.put("_friend", player.get_friend());
        values.put("_nickname", player.get_nickname());
        values.put("_country", player.get_country());
        values.put("_wins", player.get_wins());
        values.put("_losts", player.get_losts());
        values.put("_worldScore", player.get_worldScore());
        values.put("_contactAllow", player.get_contactAllow());
        return values;
    }

    public void addMultiplayerPlayersData(TblMultiplayerPlayersList player) {
        // A plain insert; a player id already present gets a second row, and
        // updateMultiplayerPlayersData would then change both.
        getWritableDatabase().insert(TABLE_PLAYERS_LIST, null, playersValues(player));
    }

    public void updateMultiplayerPlayersData(TblMultiplayerPlayersList player) {
        // Matches on player id alone; the players list is not split by world.
        getWritableDatabase().update(TABLE_PLAYERS_LIST, playersValues(player),
                KEY_PLAYER_ID + " = ?", args(player.get_playerID()));
    }

    private static List<TblMultiplayerPlayersList> playersList(Cursor cursor) {
        return list(cursor,
                c -> new TblMultiplayerPlayersList(c.getInt(0), c.getInt(1), c.getString(2),
                    c.getString(3), c.getInt(4), c.getInt(5), c.getInt(6), c.getInt(7)));
    }

    public List<TblMultiplayerPlayersList> getMultiplayerPlayersData() {
        return playersList(rows(TABLE_PLAYERS_LIST, null));
    }

    public List<TblMultiplayerPlayersList> getMultiplayerPlayerDataByID(int playerID) {
        return playersList(rows(TABLE_PLAYERS_LIST, KEY_PLAYER_ID + " = ?", playerID));
    }

    public int checkForMultiplayerPlayers() {
        return count(TABLE_PLAYERS_LIST, null);
    }

    public void deleteMultiplayerPlayers() {
        // Empties the players list completely.
        delete(TABLE_PLAYERS_LIST, null);
    }

    // ******************************** LOBBY AND TURN PREPARATION ********************************

    /**
     * Clears the world's game rows that the lobby is about to store again from the server
     * (countries, borders, relations, relations OP, sea invasion, blockade and the four news
     * tables), so a reload does not pile up copies. Other worlds keep theirs.
     */
    public void getLobbyData(int worldID) {
        // Worlds, games, power rows and the per-turn marks are not in LOBBY_TABLES and survive
        // this clear; MultiPlayerStartNewGame also calls it before storing a first state.
        for (String table : LOBBY_TABLES) {
            delete(table, WHERE_WORLD, worldID);
        }
    }

    /**
     * After this device's turn was sent: clears the world's per-turn marks (spy, war and aid
     * actions), so the next turn starts with none.
     */
    public void readyPassTurnMultiplayer1(int worldID) {
        for (String table : TURN_ACTION_TABLES) {
            // Deletes only this world's marks; other worlds keep theirs.
            delete(table, WHERE_WORLD, worldID);
        }
    }

    /**
     * Before the computer players run: clears the world's news of that turn and older, so the
     * news sent with the new turn (and the once-a-turn checks on them) cover the current turn.
     */
    public void readyPassTurnMultiplayer2(int worldID, int turnNumber) {
        for (String table : NEWS_TABLES) {
            // For example, turnNumber 4 deletes the world's news of turns 1 to 4 and keeps any row
            // with a higher turn number.
            delete(table, WHERE_WORLD + " AND _turnNumber <= ?", worldID, turnNumber);
        }
    }

    /**
     * Clears the world's power rows before they are written again.
     */
    public void readyPassTurnMultiplayer3(int worldID) {
        // Unlike the news clear, this one has no turn condition: every power row of the world
        // goes.
        delete(TABLE_WORLD_POWER, WHERE_WORLD, worldID);
    }
}
