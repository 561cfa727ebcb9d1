/*
 * Checks DatabaseHandler's local tables under Robolectric on a handler opened against the test
 * application and closed after each test. Every test expects an empty database apart from the
 * default settings row. Rows go in through the add methods and are changed through the update
 * methods, then read back with the get, count and check queries. The asserts pin down which world,
 * player, turn or ID keys select a row, and what the batch methods clear. These are
 * readyPassTurnMultiplayer1/2/3, getLobbyData and the delete methods. world and game build rows
 * with fixed filler, so only the key fields vary.
 */
package com.obbetec.latinamericaempire2027.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {

    /**
     * A new handler is created for each test by setUp.
     */
    private DatabaseHandler db;

    @Before
    public void setUp() {
        db = new DatabaseHandler(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Releases the handler's connection so the next test opens its own.
        db.close();
    }

    /**
     * Fails unless the query returned exactly one row, which is how the tests show that an update
     * or re-add replaced a row rather than adding one.
     */
    private static <T> T only(List<T> rows) {
        assertEquals(1, rows.size());
        return rows.get(0);
    }

    /**
     * The "r" + worldID text, the 9 and the final 70 are what the tests read back as worldRandom,
     * countrySelect2 and worldScore7.
     */
    private static TblMultiplayerWorlds world(int worldID, int theme) {
        return new TblMultiplayerWorlds(worldID, theme, 6, 1, 2, 3, 1, "r" + worldID, 7, 2, 0, 99,
                101, 4, 10, 102, 9, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 107, 28, 70);
    }

    /**
     * Only the world, the turn and the game data vary; the rest is fixed filler.
     */
    private static TblMultiplayerGames game(int worldID, int turn, String gameData) {
        return new TblMultiplayerGames(worldID, 101, 1, 102, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                2, 1, turn, 6, 500, gameData);
    }

    @Test
    public void freshInstallHasOneDefaultSettingsRowThatUpdateReplaces() {
        // A fresh install already holds one settings row with sound on, language 1 and the
        // referrer fields shown.
        TblSettings settings = only(db.getSettingsID());
        assertEquals(1, settings.get_Sound());
        assertEquals(1, settings.get_LangID());
        assertEquals("0", settings.get_ReferrerID());
        assertEquals("Empire2027", settings.get_ReferrerData());

        // Written with ID 1, the update changes the existing row, and only still finds a single
        // row afterwards.
        db.updateSettings(new TblSettings(1, 0, 4, 1, 0, 0, 0, 0, 1, "0", "Empire2027"));
        settings = only(db.getSettingsID());
        assertEquals(0, settings.get_Sound());
        assertEquals(4, settings.get_LangID());
        assertEquals(1, settings.get_Win());
    }

    @Test
    public void worldsAreOneRowPerWorldAndTheListLoadsClearThem() {
        db.addMultiplayerWorldsData(world(5, 1));
        db.addMultiplayerWorldsData(world(6, 1));
        // A second add for world 5 replaces the first, so the count stays 2 and theme 2 is what is
        // read back.
        db.addMultiplayerWorldsData(world(5, 2));
        assertEquals(2, db.checkForMultiplayerWorlds());
        assertEquals(2, db.getLobbyWorldsList().size());
        TblMultiplayerWorlds w = only(db.getMultiplayerWorldsData(5));
        assertEquals(2, w.get_worldTheme());
        assertEquals("r5", w.get_worldRandom());
        assertEquals(9, w.get_countrySelect2());
        assertEquals(70, w.get_worldScore7());

        // Deleting by ID removes only world 6; deleteWorldsLobbyList then clears every world,
        // leaving the count at 0.
        db.deleteWorldID(6);
        assertTrue(db.getMultiplayerWorldsData(6).isEmpty());
        db.deleteWorldsLobbyList();
        assertEquals(0, db.checkForMultiplayerWorlds());

        // The lobby stores the world it loads even when a list load has cleared it.
        db.updateMultiplayerWorldsData(world(5, 3));
        // The same update twice still leaves one row, so an update on a missing world inserts it
        // and on an existing one replaces it.
        db.updateMultiplayerWorldsData(world(5, 3));
        assertEquals(3, only(db.getMultiplayerWorldsData(5)).get_worldTheme());
    }

    @Test
    public void playerRowsAreReadByWorldAndPlayerAndUpdatedInPlace() {
        // Two players in world 1 for each per-player table, so an update can be shown to touch
        // only its own player.
        for (int p = 1; p <= 2; p++) {
            db.addMultiplayerCountryData(new TblMultiplayerCountries(1, p, "c" + p));
            db.addMultiplayerBordersData(new TblMultiplayerBorders(1, p, "b" + p));
            db.addMultiplayerRelationsData(new TblMultiplayerRelations(1, p, "r" + p));
            db.addMultiplayerRelationsOPData(new TblMultiplayerRelationsOP(1, p, "o" + p));
            db.addMultiplayerSeaInvadeData(new TblMultiplayerSeaInvade(1, p, "s" + p));
        }
        // The same player number in world 2 shows that the world key keeps rows apart.
        db.addMultiplayerCountryData(new TblMultiplayerCountries(2, 2, "other"));
        db.addMultiplayerBlockadeData(new TblMultiplayerBlockade(1, "k"));

        // Each update targets world 1 player 2; player 1's "c1" must come through unchanged.
        db.updateMultiplayerCountryData(new TblMultiplayerCountries(1, 2, "c2+"));
        db.updateMultiplayerBordersData(new TblMultiplayerBorders(1, 2, "b2+"));
        db.updateMultiplayerRelationsData(new TblMultiplayerRelations(1, 2, "r2+"));
        db.updateMultiplayerRelationsOPData(new TblMultiplayerRelationsOP(1, 2, "o2+"));
        db.updateMultiplayerSeaInvadeData(new TblMultiplayerSeaInvade(1, 2, "s2+"));
        db.updateMultiplayerBlockadeData(new TblMultiplayerBlockade(1, "k+"));
        // A country that has no row (the spy screen's player 29) gets none.
        db.updateMultiplayerRelationsData(new TblMultiplayerRelations(1, 29, "x"));

        assertEquals("c1", only(db.getMultiplayerCountryData(1, 1)).get_playerData());
        assertEquals("c2+", only(db.getMultiplayerCountryData(1, 2)).get_playerData());
        assertEquals("other", only(db.getMultiplayerCountryData(2, 2)).get_playerData());
        assertEquals("b2+", only(db.getMultiplayerBordersData(1, 2)).get_bordersData());
        assertEquals("r2+", only(db.getMultiplayerRelationsData(1, 2)).get_relationsData());
        assertEquals("o2+", only(db.getMultiplayerRelationsOPData(1, 2)).get_relationsOPData());
        assertEquals("s2+", only(db.getMultiplayerSeaInvadeData(1, 2)).get_seaInvadeData());
        assertEquals("k+", only(db.getMultiplayerBlockadeData(1)).get_blockadeData());
        assertTrue(db.getMultiplayerRelationsData(1, 29).isEmpty());
    }

    @Test
    public void turnMarksAreWrittenByTheirUpdateAndClearedAfterTheTurnIsSent() {
        // These tables start empty, so these updates insert rows for player 3 in worlds 1 and 2.
        for (int w = 1; w <= 2; w++) {
            db.updateMultiplayerSpyOPData(new TblMultiplayerSpyOP(w, 3, "spy"));
            db.updateMultiplayerWarOPData(new TblMultiplayerWarOP(w, 3, "war"));
            db.updateMultiplayerRelationsActionsData(new TblMultiplayerRelationsActions(w, 3, "aid"));
        }
        // A second update for the same world and player replaces the value, still as one row.
        db.updateMultiplayerSpyOPData(new TblMultiplayerSpyOP(1, 3, "spy+"));
        assertEquals("spy+", only(db.getMultiplayerSpyOPData(1, 3)).get_spyOPData());
        assertEquals("war", only(db.getMultiplayerWarOPData(1, 3)).get_warOPData());
        assertEquals("aid", only(db.getMultiplayerRelationsActionsData(1, 3)).get_relationsActionsData());

        // Clears the three mark tables for world 1 only; world 2's "spy" row survives.
        db.readyPassTurnMultiplayer1(1);
        assertTrue(db.getMultiplayerSpyOPData(1, 3).isEmpty());
        assertTrue(db.getMultiplayerWarOPData(1, 3).isEmpty());
        assertTrue(db.getMultiplayerRelationsActionsData(1, 3).isEmpty());
        assertEquals("spy", only(db.getMultiplayerSpyOPData(2, 3)).get_spyOPData());
    }

    @Test
    public void newsAreCountedByWorldAndPairAndOldTurnsAreClearedBeforeTheComputerPlays() {
        // Each news row is numbered one past the world's current count, giving 1, 1, 1, 1 and 2 in
        // world 1.
        db.addMultiplayerEconomyNewsData(new TblMultiplayerEconomyNews(1, db.countMultiplayerEconomyNews(1) + 1, 4, 8, "e"));
        db.addMultiplayerRelationsNews(new TblMultiplayerRelationsNews(1, db.countMultiplayerRelationsNews(1) + 1, 4, 5, 2, 9, "d"));
        db.addMultiplayerSpyNews(new TblMultiplayerSpyNews(1, db.countMultiplayerSpyNews(1) + 1, 4, 5, 23, 1, 9, "s"));
        db.addMultiplayerWarNews(new TblMultiplayerWarNews(1, db.countMultiplayerWarNews(1) + 1, 4, 5, 108, 1, 0, 9, "w"));
        db.addMultiplayerWarNews(new TblMultiplayerWarNews(1, db.countMultiplayerWarNews(1) + 1, 6, 7, 108, 1, 0, 8, "w"));
        // This row is numbered from the count across all worlds, so world 2's war news gets number
        // 3.
        db.addMultiplayerWarNews(new TblMultiplayerWarNews(2, db.countWarNews() + 1, 4, 5, 108, 1, 0, 9, "w"));

        assertEquals(2, db.countMultiplayerWarNews(1));
        assertEquals(3, db.countWarNews());
        assertEquals(4, only(db.getMultiplayerEconomyNews(1)).get_playerID());
        // The relations, spy and attack checks are directional: the 4-to-5 row counts for (4, 5)
        // but not for (5, 4).
        assertEquals(1, db.checkMultiplayerRelationsNews(1, 4, 5));
        assertEquals(0, db.checkMultiplayerRelationsNews(1, 5, 4));
        assertEquals(1, db.checkMultiplayerSpyNewsAction(1, 4, 5));
        assertEquals(0, db.checkMultiplayerSpyNewsAction(1, 5, 4));
        assertEquals(1, db.countMultiplayerAttackNews(1, 4, 5));
        assertEquals(0, db.countMultiplayerAttackNews(1, 5, 4));
        // Unlike countMultiplayerAttackNews, this count finds the 4-to-5 row when asked as (5, 4).
        assertEquals(1, db.countTotalMultiplayerWarNews(1, 5, 4));
        assertEquals(23, only(db.getMultiplayerAllSpyNews(1)).get_spyOP());
        assertEquals("d", only(db.getMultiplayerRelationsNews(1)).get_relationsNewsData());

        // Turn 9 is under way: news of turn 8 and older go.
        db.readyPassTurnMultiplayer2(1, 8);
        // Economy news of turn 8 is gone; relations and spy news of turn 9 stay. Of the two war
        // rows, the turn 9 row with player 4 stays, and world 2's row is untouched.
        assertEquals(0, db.countMultiplayerEconomyNews(1));
        assertEquals(1, db.countMultiplayerRelationsNews(1));
        assertEquals(1, db.countMultiplayerSpyNews(1));
        assertEquals(4, only(db.getMultiplayerWarNews(1)).get_primaryWPlayerID());
        assertEquals(1, db.countMultiplayerWarNews(2));
    }

    @Test
    public void getLobbyDataClearsOnlyThatWorldsStoredGameRows() {
        // Both worlds get a row in every stored game table, so the clear can be checked for
        // reaching only world 1.
        for (int w = 1; w <= 2; w++) {
            db.addMultiplayerCountryData(new TblMultiplayerCountries(w, 1, "c"));
            db.addMultiplayerBordersData(new TblMultiplayerBorders(w, 1, "b"));
            db.addMultiplayerRelationsData(new TblMultiplayerRelations(w, 1, "r"));
            db.addMultiplayerRelationsOPData(new TblMultiplayerRelationsOP(w, 1, "o"));
            db.addMultiplayerSeaInvadeData(new TblMultiplayerSeaInvade(w, 1, "s"));
            db.addMultiplayerBlockadeData(new TblMultiplayerBlockade(w, "k"));
            db.addMultiplayerEconomyNewsData(new TblMultiplayerEconomyNews(w, 1, 1, 1, "e"));
            db.addMultiplayerRelationsNews(new TblMultiplayerRelationsNews(w, 1, 1, 2, 3, 1, "d"));
            db.addMultiplayerSpyNews(new TblMultiplayerSpyNews(w, 1, 1, 2, 3, 1, 1, "s"));
            db.addMultiplayerWarNews(new TblMultiplayerWarNews(w, 1, 1, 2, 3, 1, 0, 1, "w"));
        }
        db.addMultiplayerGamesData(game(1, 1, "g"));

        // Clears world 1's stored rows; the re-add right after shows the country table still takes
        // rows for that world.
        db.getLobbyData(1);
        db.addMultiplayerCountryData(new TblMultiplayerCountries(1, 1, "reloaded"));

        assertEquals("reloaded", only(db.getMultiplayerCountryData(1, 1)).get_playerData());
        assertTrue(db.getMultiplayerBordersData(1, 1).isEmpty());
        assertTrue(db.getMultiplayerRelationsData(1, 1).isEmpty());
        assertTrue(db.getMultiplayerRelationsOPData(1, 1).isEmpty());
        assertTrue(db.getMultiplayerSeaInvadeData(1, 1).isEmpty());
        assertTrue(db.getMultiplayerBlockadeData(1).isEmpty());
        assertEquals(0, db.countMultiplayerEconomyNews(1) + db.countMultiplayerRelationsNews(1)
                + db.countMultiplayerSpyNews(1) + db.countMultiplayerWarNews(1));
        // The games row itself is not cleared: checkIfGameAdded still finds world 1.
        assertEquals(1, db.checkIfGameAdded(1));

        assertEquals("c", only(db.getMultiplayerCountryData(2, 1)).get_playerData());
        assertEquals(1, db.getMultiplayerBlockadeData(2).size());
        // World 2 still holds its country row, its blockade row and all four news rows.
        assertEquals(4, db.countMultiplayerEconomyNews(2) + db.countMultiplayerRelationsNews(2)
                + db.countMultiplayerSpyNews(2) + db.countMultiplayerWarNews(2));
    }

    @Test
    public void worldPowerIsClearedBeforeItIsWrittenAgainAndListedByLand() {
        // 3000000000 is beyond int range, and the read back at the end shows it is stored as a
        // long.
        db.addMultiplayerWorldPower(new TblMultiplayerWorldPower(1, 1, 100, 3000000000L, 5L, 1));
        db.addMultiplayerWorldPower(new TblMultiplayerWorldPower(2, 1, 100, 1L, 1L, 1));
        // Clears world 1's power rows only; world 2's single row remains.
        db.readyPassTurnMultiplayer3(1);
        // Re-adding the same row after the clear leaves one row for player 1, not two.
        db.addMultiplayerWorldPower(new TblMultiplayerWorldPower(1, 1, 100, 3000000000L, 5L, 1));
        db.addMultiplayerWorldPower(new TblMultiplayerWorldPower(1, 2, 900, 10L, 0L, 3));

        List<TblMultiplayerWorldPower> powers = db.getMultiplayerWorldPowerList(1);
        assertEquals(2, powers.size());
        // Player 2's row (900 against 100 in the third field) comes first in the list.
        assertEquals(2, powers.get(0).get_playerID());
        assertEquals(3000000000L, powers.get(1).get_civilians());
        assertEquals(1, db.getMultiplayerWorldPowerList(2).size());
    }

    @Test
    public void messagesAreCountedForTheReceivingCountryUntilRead() {
        // Message 11 has country 9 in the fourth field, message 12 has it in the third, and
        // message 13 is in world 2. Only 11 counts as new for world 1 and country 9.
        db.addMultiplayerMessageData(new TblMultiplayerMessages(11, 1, 4, 9, 3, 4, 0));
        db.addMultiplayerMessageData(new TblMultiplayerMessages(12, 1, 9, 4, 3, 9, 0));
        db.addMultiplayerMessageData(new TblMultiplayerMessages(13, 2, 4, 9, 3, 4, 0));
        // The lookup is by message ID alone, whatever the world.
        assertEquals(1, db.checkMessageInTable(12));
        assertEquals(0, db.checkMessageInTable(14));
        assertEquals(1, db.getTotalNewMessages(1, 9));
        assertEquals(11, only(db.getMultiplayerMessagesData(1, 9)).get_mID());

        // Setting the last field to 1 removes message 11 from the new count but keeps it in the
        // total; world 2's message 13 still counts as new.
        db.updateMultiplayerMessageData(new TblMultiplayerMessages(11, 1, 4, 9, 3, 4, 1));
        assertEquals(0, db.getTotalNewMessages(1, 9));
        assertEquals(1, db.getTotalMessages(1, 9));
        assertEquals(1, db.getTotalNewMessages(2, 9));
    }

    @Test
    public void friendsAndPlayersListsAreReadByIdUpdatedAndCleared() {
        db.addMultiplayerFriendsData(new TblMultiplayerFriends(1, 300, 1, 0, "ann", "AR", 2, 1, 50, 1));
        db.addMultiplayerFriendsData(new TblMultiplayerFriends(2, 301, 0, 0, "bob", "BR", 0, 0, 0, 1));
        db.addMultiplayerPlayersData(new TblMultiplayerPlayersList(300, 1, "ann", "AR", 2, 1, 50, 1));
        // The update replaces player 300's row, so the score reads 60 and one row remains.
        db.updateMultiplayerPlayersData(new TblMultiplayerPlayersList(300, 0, "ann", "AR", 3, 1, 60, 0));

        assertEquals(2, db.checkForMultiplayerFriends());
        assertEquals(2, db.getMultiplayerFriendsData().size());
        assertEquals("bob", only(db.getMultiplayerFriendDataByID(301)).get_nickname());
        assertEquals(1, db.checkForMultiplayerPlayers());
        assertEquals(60, only(db.getMultiplayerPlayerDataByID(300)).get_worldScore());
        assertEquals(1, db.getMultiplayerPlayersData().size());

        // Both delete methods empty their whole table.
        db.deleteMultiplayerFriends();
        db.deleteMultiplayerPlayers();
        assertEquals(0, db.checkForMultiplayerFriends());
        assertEquals(0, db.checkForMultiplayerPlayers());
    }
}
