/*
 * Builds a world's starting game on this device, stores it, uploads it and then moves to the
 * waiting room. onCreate reads the world id and starts PostAsyncStartGame. Its background step
 * loads the world row into the fields, calls createFirstGameState to fill the stored tables and
 * the upload strings, and posts them. onPostExecute reads the server's success code and then
 * either opens the waiting room or shows a message, revealing the resend button on failure. The
 * resend button runs the same task again, which rebuilds every upload field from the stored world.
 */
package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerBlockade;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerBorders;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerCountries;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerGames;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelations;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelationsOP;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerSeaInvade;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWorlds;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.JSONParser;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import com.obbetec.latinamericaempire2027.model.MultiplayerBorders;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Starts a full world: the creator's device builds the world's first game state from the stored
 * world (its seats' players and countries, start money, start civilians, alliances and theme),
 * stores it, uploads it with game_update_data in the same fields as a passed turn, and enters the
 * waiting room, which downloads it. The game opens on turn 1 with seat 1 to play.
 * <p>
 * The first state, in the formats that the waiting room stores and the game screens read:
 * every one of the 28 countries holds itself (relation 100 in its own slot) with the world's start
 * money and civilians, turn 1 (TurnPass 1), no units, no technology, trade level 5 with the five
 * powers and its land; relations between countries start at 5, and each human country is allied
 * (10, both ways) with worldAlliances computer countries picked at random; borders come from the
 * map's border table for the theme, with no forces on them; no sea invasion, no blockade, no
 * relations operation, no news and no power rows yet ("0").
 */
public class MultiPlayerStartNewGame extends Activity {

    private Context mContext;
    /**
     * AndroidDeviceID identifies this device in the request; cSecretKey is the encrypted client
     * key sent with it, built again on every attempt.
     */
    private String AndroidDeviceID, cSecretKey;
    /**
     * Carries the server's success code from the background step to onPostExecute: 1 is success, 2
     * and 3 are answers with their own message, and anything else, including 0 after an exception,
     * is the resend case.
     */
    private Integer worldIDGet, syncAnswer = 0;
    private Button multi_resend_btn;

    private final DatabaseHandler db = new DatabaseHandler(this);

    // World settings, seats 1..7 at their own index
    private Integer worldTheme, worldTurnTime, worldGetMoney, worldGetCivilians, worldAlliances, playersJoined;
    /**
     * Index 0 of both arrays is unused so seat n sits at index n; a countrySelect of 0 marks a
     * seat without a country.
     */
    private final Integer[] playerID = new Integer[8], countrySelect = new Integer[8];

    // The upload, in game_update_data's fields
    private String gameDataExtra, gameDataArray, allCountriesData, allCountriesBordersData, allCountriesRelationsData,
            allCountriesRelationsOPData, allCountriesSeaInvadeData, blockadeData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Read once per screen and sent as the AndroidID parameter on every attempt.
        AndroidDeviceID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        Bundle extras = getIntent().getExtras();
        worldIDGet = extras.getInt("worldID");

        setContentView(R.layout.game_multi_start_new_game);
        multi_resend_btn = findViewById(R.id.multi_resend_btn);
        multi_resend_btn.setVisibility(View.GONE);

        // The upload starts as soon as the screen opens; the resend button stays hidden unless it
        // fails.
        new PostAsyncStartGame().execute();
    }

    /**
     * The resend button, shown when the upload failed: the first state is built again and sent.
     */
    public void multiOptionSelected(View v) {
        if (v.getId() == R.id.multi_resend_btn) {
            multi_resend_btn.setVisibility(View.GONE);
            new PostAsyncStartGame().execute();
        }
    }

    /**
     * The worlds table is keyed on worldID, so the loop sees at most one row. If the world is not
     * stored, the fields stay null. Unboxing them in createFirstGameState then throws, and the
     * task's catch turns that into the resend case.
     */
    private void getMultiplayerWorldsData(int worldID) {
        for (TblMultiplayerWorlds pn : db.getMultiplayerWorldsData(worldID)) {
            worldTheme = pn.get_worldTheme();
            worldTurnTime = pn.get_worldTurnTime();
            worldGetMoney = pn.get_worldGetMoney();
            worldGetCivilians = pn.get_worldGetCivilians();
            worldAlliances = pn.get_worldAlliances();
            playersJoined = pn.get_playersJoined();
            playerID[1] = pn.get_playerID1();
            countrySelect[1] = pn.get_countrySelect1();
            playerID[2] = pn.get_playerID2();
            countrySelect[2] = pn.get_countrySelect2();
            playerID[3] = pn.get_playerID3();
            countrySelect[3] = pn.get_countrySelect3();
            playerID[4] = pn.get_playerID4();
            countrySelect[4] = pn.get_countrySelect4();
            playerID[5] = pn.get_playerID5();
            countrySelect[5] = pn.get_countrySelect5();
            playerID[6] = pn.get_playerID6();
            countrySelect[6] = pn.get_countrySelect6();
            playerID[7] = pn.get_playerID7();
            countrySelect[7] = pn.get_countrySelect7();
        }
    }

    // hex(MCrypt) of the values joined with "__,__", as every stored record is kept
    private static String encryptRecord(String[] values) throws Exception {
        return MCrypt.bytesToHex(new MCrypt().encrypt(Functions.convertArrayToString(values)));
    }

    // 28 values (country 1..28) and the trailing "0" that every stored record ends with
    private static String[] record28(int[] values) {
        // For example, a relations row with 100 in slot 3 and 5 elsewhere yields 5,5,100,5,...,5
        // and then the closing 0, 29 strings in all; values[0] is never read.
        String[] record = new String[29];
        for (int k = 1; k <= 28; k++) {
            record[k - 1] = String.valueOf(values[k]);
        }
        record[28] = String.valueOf(0);
        return record;
    }

    /**
     * Builds the first game state, stores it for the world (replacing any rows an earlier try
     * left) and keeps the upload fields.
     */
    private void createFirstGameState() throws Exception {
        // Index 0 of both arrays is unused, so a country number is its own index.
        int[][] relations = new int[29][29];
        boolean[] human = new boolean[29];
        for (int n = 1; n <= 7; n++) {
            if (countrySelect[n] > 0) {
                human[countrySelect[n]] = true;
            }
        }
        for (int c = 1; c <= 28; c++) {
            for (int k = 1; k <= 28; k++) {
                // Every pair starts at 5 and each country at 100 with itself; only the alliances
                // below raise some pairs to 10.
                relations[c][k] = c == k ? 100 : 5;
            }
        }
        // Each human country gets its allies at random from the computer countries not yet allied
        boolean[] allied = new boolean[29];
        // allied is shared by all seats, so a computer country becomes the ally of at most one
        // human country. For example, with two humans and worldAlliances 3, six different computer
        // countries end up allied, three per human, in seat order.
        for (int n = 1; n <= 7; n++) {
            int c = countrySelect[n];
            // c > 0 skips seats without a country, and worldAlliances 0 gives no allies at all.
            // Seats run in order, so a later seat gets fewer allies if the free list runs out
            // first.
            for (int a = 0; c > 0 && a < worldAlliances; a++) {
                List<Integer> free = new ArrayList<>();
                for (int k = 1; k <= 28; k++) {
                    if (!human[k] && !allied[k]) {
                        free.add(k);
                    }
                }
                // When every computer country is already taken, the seat stops early instead of
                // failing.
                if (free.isEmpty()) {
                    break;
                }
                // The pick is random, so a resend can give different alliances from the failed
                // attempt.
                int ally = free.get(Functions.generateNum(free.size(), 1) - 1);
                allied[ally] = true;
                // Set both ways so each side's relations record shows the alliance.
                relations[c][ally] = 10;
                relations[ally][c] = 10;
            }
        }

        // Clears this world's country, border, relation, operation, sea invasion, blockade and
        // news rows first. The adds below are plain inserts, so without this a resend would store
        // a second copy of every row.
        db.getLobbyData(worldIDGet);

        String[] countries = new String[28], borders = new String[28], relationsData = new String[28],
                nones = new String[28];
        // No relations operation, sea invasion or blockade yet: every such record is 28 zeros
        String none = encryptRecord(record28(new int[29]));
        for (int c = 1; c <= 28; c++) {
            int[] r = relations[c];
            // 60 values in the order the screens read them, then "0": money, civilians,
            // rebels, reserves, turn, 14 units, 31 technologies, 5 trade levels, special buy,
            // land, rank, score, position and status
            String[] country = new String[61];
            // Every slot gets a string first, so none of the 61 values is left null when the
            // record is joined.
            for (int i = 0; i < 61; i++) {
                country[i] = String.valueOf(0);
            }
            // Only money, civilians, the turn, the five trade levels and the land differ from 0 in
            // a first record.
            country[0] = String.valueOf(worldGetMoney);
            country[1] = String.valueOf(worldGetCivilians);
            // Slot 4 is the turn, 1 at the start; slots 50 to 54 are the five trade levels, each
            // 5.
            country[4] = String.valueOf(1);
            for (int i = 50; i <= 54; i++) {
                country[i] = String.valueOf(5);
            }
            // The land is derived from the country number and its whole relations row, the same
            // row stored below.
            country[56] = String.valueOf(MultiplayerMap.CountryLandMass(c, r[1], r[2], r[3], r[4], r[5], r[6], r[7],
                    r[8], r[9], r[10], r[11], r[12], r[13], r[14], r[15], r[16], r[17], r[18], r[19], r[20], r[21],
                    r[22], r[23], r[24], r[25], r[26], r[27], r[28]));
            countries[c - 1] = encryptRecord(country);

            // 28 slots of border flag, troops, tanks, artillery, APCs and robots, then "0"
            Integer[] flags = MultiplayerBorders.fixBordersData(c, worldTheme, r[1], r[2], r[3], r[4], r[5], r[6],
                    r[7], r[8], r[9], r[10], r[11], r[12], r[13], r[14], r[15], r[16], r[17], r[18], r[19], r[20],
                    r[21], r[22], r[23], r[24], r[25], r[26], r[27], r[28],
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            // The flags come from the theme and the country's relations row, with the 28 trailing
            // zeros passed as forces. The record has 28 slots of six values plus the closing 0, so
            // 28 × 6 + 1 = 169 strings.
            String[] border = new String[169];
            for (int i = 0; i < 169; i++) {
                // Only the first value of each six-value slot holds the flag: index 0 holds
                // flags[0], index 6 flags[1], index 162 flags[27]. The other five values of each
                // slot and index 168 stay 0.
                border[i] = String.valueOf(i % 6 == 0 && i < 168 ? flags[i / 6] : 0);
            }
            borders[c - 1] = encryptRecord(border);

            relationsData[c - 1] = encryptRecord(record28(r));
            // The all-zero record is encrypted once and shared by every country's relations
            // operation and sea invasion rows.
            nones[c - 1] = none;

            db.addMultiplayerCountryData(new TblMultiplayerCountries(worldIDGet, c, countries[c - 1]));
            db.addMultiplayerBordersData(new TblMultiplayerBorders(worldIDGet, c, borders[c - 1]));
            db.addMultiplayerRelationsData(new TblMultiplayerRelations(worldIDGet, c, relationsData[c - 1]));
            db.addMultiplayerRelationsOPData(new TblMultiplayerRelationsOP(worldIDGet, c, none));
            db.addMultiplayerSeaInvadeData(new TblMultiplayerSeaInvade(worldIDGet, c, none));
        }
        // The blockade is one row for the whole world, not one per country.
        blockadeData = none;
        db.addMultiplayerBlockadeData(new TblMultiplayerBlockade(worldIDGet, blockadeData));

        // Each upload field joins the 28 encrypted records in country order, the same strings just
        // stored, so the device's rows and the uploaded copy match.
        allCountriesData = Functions.convertArrayToString(countries);
        allCountriesBordersData = Functions.convertArrayToString(borders);
        allCountriesRelationsData = Functions.convertArrayToString(relationsData);
        // Relations operations and sea invasions share one joined string because both are all zero
        // at the start.
        allCountriesRelationsOPData = allCountriesSeaInvadeData = Functions.convertArrayToString(nones);

        // Seated players play (status 1); seat 1 is on turn 1
        int[] status = new int[8];
        for (int n = 1; n <= 7; n++) {
            // A seat with player id 0 gets status 0 and takes no part.
            status[n] = playerID[n] > 0 ? 1 : 0;
        }
        // The turn's fields: turn, game turn number, seven statuses and a trailing 0
        gameDataExtra = encryptRecord(new String[]{String.valueOf(1), String.valueOf(1),
                String.valueOf(status[1]), String.valueOf(status[2]), String.valueOf(status[3]),
                String.valueOf(status[4]), String.valueOf(status[5]), String.valueOf(status[6]),
                String.valueOf(status[7]), String.valueOf(0)});
        // worldID, then per seat its country, the turn it got the data and its action mark, then 0
        String[] gameData = new String[23];
        gameData[0] = String.valueOf(worldIDGet);
        for (int n = 1; n <= 7; n++) {
            // Seat n's three values sit at 3n-2, 3n-1 and 3n. Seat 1 takes indexes 1 to 3 and seat
            // 7 takes 19 to 21, which leaves index 22 for the closing 0.
            gameData[3 * n - 2] = String.valueOf(countrySelect[n]);
            gameData[3 * n - 1] = String.valueOf(0);
            gameData[3 * n] = String.valueOf(0);
        }
        gameData[22] = String.valueOf(0);
        gameDataArray = encryptRecord(gameData);

        // The arguments follow the games table's column order. First come the seven seat pairs.
        // Then come playersJoined as players playing, player turn 1 and game turn number 1,
        // followed by the world's turn time. Last are the start time in Unix seconds and the game
        // data.
        TblMultiplayerGames game = new TblMultiplayerGames(worldIDGet, playerID[1], status[1], playerID[2], status[2],
                playerID[3], status[3], playerID[4], status[4], playerID[5], status[5], playerID[6], status[6],
                playerID[7], status[7], playersJoined, 1, 1, worldTurnTime,
                (int) (System.currentTimeMillis() / 1000), gameDataArray);
        // The games table has no key, so this check makes a resend update the world's row instead
        // of adding a second one.
        if (db.checkIfGameAdded(worldIDGet) == 0) {
            db.addMultiplayerGamesData(game);
        } else {
            db.updateMultiplayerGamesData(game);
        }
    }

    @SuppressLint("StaticFieldLeak")
    private class PostAsyncStartGame extends AsyncTask<String, String, String> {
        /**
         * Each run of the task gets its own parser.
         */
        final JSONParser jsonParser1 = new JSONParser();

        protected String doInBackground(String... args) {
            try {
                // Reset first so that any exception or missing answer below leaves 0, the
                // resend case.
                syncAnswer = 0;

                getMultiplayerWorldsData(worldIDGet);
                createFirstGameState();

                MCrypt m = new MCrypt();
                try {
                    // The client key is encrypted and hex-encoded like the records; a failure here
                    // is only printed, and the request is still sent.
                    cSecretKey = MCrypt.bytesToHex(m.encrypt("CLIENT_SECRET_PLACEHOLDER"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                HashMap<String, String> params2 = new HashMap<>();
                params2.put("AndroidID", AndroidDeviceID);
                params2.put("cSecretKey", cSecretKey);
                params2.put("worldID", worldIDGet.toString());
                params2.put("extraData", gameDataExtra);
                params2.put("gameData", gameDataArray);
                params2.put("allCountriesData", allCountriesData);
                params2.put("allCountriesBordersData", allCountriesBordersData);
                params2.put("allCountriesRelationsData", allCountriesRelationsData);
                params2.put("allCountriesRelationsOPData", allCountriesRelationsOPData);
                params2.put("allCountriesSeaInvadeData", allCountriesSeaInvadeData);
                params2.put("blockadeData", blockadeData);
                params2.put("allEconomyNews", "0");
                params2.put("allRelationsNews", "0");
                params2.put("allSpyNews", "0");
                params2.put("allWarNews", "0");
                params2.put("allPowerData", "0");

                // Runs on the background thread; a null answer leaves syncAnswer at 0, the resend
                // case.
                JSONObject json2 = jsonParser1.makeHttpRequest(
                        "https://game-server.example/latin/android_multiplayer_game_update_data.php",
                        "POST", params2);

                if (json2 != null) {
                    try {
                        // A reply without an integer success field throws JSONException, which is
                        // printed and leaves 0.
                        syncAnswer = json2.getInt("success");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void onPostExecute(String file_url) {
            // onPostExecute runs on the main thread after doInBackground, so the views and
            // activity calls below are allowed here.
            if (syncAnswer == 1) {
                // Into the waiting room, which downloads the game as every player's does
                Intent i = new Intent(getBaseContext(), MultiPlayerLobbyWaitActivity.class);
                Bundle b = new Bundle();
                b.putInt("worldID", worldIDGet);
                b.putInt("multiOption", 1);
                i.putExtras(b);
                startActivity(i);
                // finish drops this screen, so going back from the waiting room does not reopen it
                // and start the upload again.
                finish();
            } else if (syncAnswer == 2) {
                // The toast is skipped when the screen is already finishing; for codes 2 and 3 the
                // resend button stays hidden.
                if (!((Activity) mContext).isFinishing()) {
                    Toast.makeText(mContext, getResources().getString(R.string._MULTIPL99), Toast.LENGTH_SHORT).show();
                }
            } else if (syncAnswer == 3) {
                if (!((Activity) mContext).isFinishing()) {
                    Toast.makeText(mContext, getResources().getString(R.string._MULTIPL44), Toast.LENGTH_SHORT).show();
                }
            } else {
                if (!((Activity) mContext).isFinishing()) {
                    Toast.makeText(mContext, getResources().getString(R.string._MULTIPL179), Toast.LENGTH_SHORT).show();
                }
                // Only this case shows the resend button, labelled with the failure text and a
                // second line.
                multi_resend_btn.setVisibility(View.VISIBLE);
                multi_resend_btn.setText(getResources().getString(R.string._MULTIPL179) + "\r\n" + getResources().getString(R.string._MULTIPL173));
            }
        }
    }
}
