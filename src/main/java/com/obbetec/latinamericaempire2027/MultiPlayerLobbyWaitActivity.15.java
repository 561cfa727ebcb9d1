package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerBlockade;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;

@SuppressLint("SetTextI18n")
public class MultiPlayerLobbyWaitActivity extends Activity {

    private Activity mActivity;
    private Context mContext;
    private Integer gameTurnNumber, worldIDGet, uID;
    private Integer BlockadeCountry1, BlockadeCountry2, BlockadeCountry3, BlockadeCountry4,
            BlockadeCountry5, BlockadeCountry6, BlockadeCountry7,
            BlockadeCountry8, BlockadeCountry9, BlockadeCountry10,
            BlockadeCountry11, BlockadeCountry12, BlockadeCountry13,
            BlockadeCountry14, BlockadeCountry15, BlockadeCountry16,
            BlockadeCountry17, BlockadeCountry18, BlockadeCountry19,
            BlockadeCountry20, BlockadeCountry21, BlockadeCountry22,
            BlockadeCountry23, BlockadeCountry24, BlockadeCountry25,
            BlockadeCountry26, BlockadeCountry27, BlockadeCountry28;
    /**
     * Slot n of playerID and slot n of countrySelect describe the same seat, so the country for a
     * user is found by matching the same index.
     */
    private Integer playerID1, playerID2, playerID3, playerID4,
            playerID5, playerID6, playerID7;
    private Integer countrySelect1, countrySelect2, countrySelect3, countrySelect4,
            countrySelect5, countrySelect6, countrySelect7;
    private final DatabaseHandler db;

    private void sendFriendInvite() {

        new PostAsyncSendFriendInvite().execute();

    }



    /**
     * Always shows a chooser, so the user picks the mail app even when a default is set.
     */
    private static void sendEmail(Context context, String[] emailAddresses, String chooserTitle,
                                  String mSubject, String mMessage) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("plain/text");
        intent.putExtra(Intent.EXTRA_EMAIL, emailAddresses);
        intent.putExtra(Intent.EXTRA_SUBJECT, mSubject);
        intent.putExtra(Intent.EXTRA_TEXT, mMessage);
        context.startActivity(Intent.createChooser(intent, chooserTitle) );
    }

    private Integer mReceiverID, mSenderID;


    /**
     * Player numbers outside 1 to 7 leave mReceiverID at its previous value. If no playerID slot
     * equals uID, mSenderID also keeps its previous value. Tokens are loaded before the ids are
     * resolved and the messages screen opens.
     */
    private void sendMessagePlayer(int playerNumber) {

       // get the tokens
        getTokensInformation();

        // get the receiver's country id ------------------------------------------------

        if (playerNumber == 1) {
            mReceiverID = countrySelect1;
        } else if (playerNumber == 2) {
            mReceiverID = countrySelect2;
        } else if (playerNumber == 3) {
            mReceiverID = countrySelect3;
        } else if (playerNumber == 4) {
            mReceiverID = countrySelect4;
        } else if (playerNumber == 5) {
            mReceiverID = countrySelect5;
        } else if (playerNumber == 6) {
            mReceiverID = countrySelect6;
        } else if (playerNumber == 7) {
            mReceiverID = countrySelect7;
        }

        // get our country id - the sender id

        if (playerID1.equals(uID)) {
            mSenderID = countrySelect1;
        } else if (playerID2.equals(uID)) {
            mSenderID = countrySelect2;
        } else if (playerID3.equals(uID)) {
            mSenderID = countrySelect3;
        } else if (playerID4.equals(uID)) {
            mSenderID = countrySelect4;
        } else if (playerID5.equals(uID)) {
            mSenderID = countrySelect5;
        } else if (playerID6.equals(uID)) {
            mSenderID = countrySelect6;
        } else if (playerID7.equals(uID)) {
            mSenderID = countrySelect7;
        }


        // new message to player - loading messages screen 2
        // --------------------------------------------------------
        loadGameMessagesScreen(2, mSenderID, mReceiverID);

    }


    /**
     * The background thread only hands the task back to the UI thread, because an AsyncTask must
     * be started from the main thread.
     */
    private void sendMessageToPlayerProcess(){

        (new Thread() {
            @Override
            public void run() {

                MultiPlayerLobbyWaitActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        new MultiPlayerLobbyWaitActivity.SendMessageToPlayer().execute();

                    }
                });

            }
        }).start();
    }


    private void startPlay(int playingID) {

        // Reloads this world's data first so that gameTurnNumber reflects it before choosing the
        // next screen.
        getMultiplayerGameData(worldIDGet);

        Intent i;
        // ---- the first turn opens the map, later turns open the news
        if (gameTurnNumber == 1) {

            i = new Intent(getBaseContext(), MultiPlayerGameMap.class);

        } else {

            i = new Intent(getBaseContext(), MultiPlayerGameNews.class);
        }

        Bundle b = new Bundle();
        b.putInt("worldID", worldIDGet);
        b.putInt("playingID", playingID);
        i.putExtras(b);
        startActivity(i);
        // Closes the lobby so that Back from the game does not return to it.
        finish();

    }


    private void updateAndroidSecurityProvider(Activity callingActivity) {
        try {
            // Both Play Services failures fall through to the availability check instead of being
            // rethrown.
            ProviderInstaller.installIfNeeded(mContext);
        } catch (GooglePlayServicesRepairableException e) {
            // Thrown when Google Play Services is not installed, up-to-date, or enabled
            isGooglePlayServicesAvailable(mActivity);
        } catch (GooglePlayServicesNotAvailableException e) {
            isGooglePlayServicesAvailable(mActivity);
        }
    }

    /**
     * Packs the 28 blockade values plus a trailing "0" (29 entries) into one string, encrypts it
     * and saves it as this world's blockade row. A field still null becomes the text "null". Any
     * exception is printed and swallowed, so the caller carries on whether or not the save
     * happened.
     */
    private void updateBlockadeData() {

        // block strings all of them into one array and set it
        final String[] myPaM = {
                String.valueOf(BlockadeCountry1),
                String.valueOf(BlockadeCountry2),
                String.valueOf(BlockadeCountry3),
                String.valueOf(BlockadeCountry4),
                String.valueOf(BlockadeCountry5),
                String.valueOf(BlockadeCountry6),
                String.valueOf(BlockadeCountry7),
                String.valueOf(BlockadeCountry8),
                String.valueOf(BlockadeCountry9),
                String.valueOf(BlockadeCountry10),
                String.valueOf(BlockadeCountry11),
                String.valueOf(BlockadeCountry12),
                String.valueOf(BlockadeCountry13),
                String.valueOf(BlockadeCountry14),
                String.valueOf(BlockadeCountry15),
                String.valueOf(BlockadeCountry16),
                String.valueOf(BlockadeCountry17),
                String.valueOf(BlockadeCountry18),
                String.valueOf(BlockadeCountry19),
                String.valueOf(BlockadeCountry20),
                String.valueOf(BlockadeCountry21),
                String.valueOf(BlockadeCountry22),
                String.valueOf(BlockadeCountry23),
                String.valueOf(BlockadeCountry24),
                String.valueOf(BlockadeCountry25),
                String.valueOf(BlockadeCountry26),
                String.valueOf(BlockadeCountry27),
                String.valueOf(BlockadeCountry28),
                String.valueOf(0)
        };

        final String parsedPenguin = Functions.convertArrayToString(myPaM);

        MCrypt mc = new MCrypt();
        String reKey;
        try {

           /* Encrypt */
            String encrypted = MCrypt.bytesToHex( mc.encrypt(parsedPenguin) );

            reKey = encrypted;

            // db save blockades
            db.updateMultiplayerBlockadeData(
                    new TblMultiplayerBlockade(worldIDGet, reKey));


        } catch (Exception e) {e.printStackTrace();}



    }


}
