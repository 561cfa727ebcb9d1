package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;

public class MultiPlayerConnectActivity extends Activity {

    private final DatabaseHandler db;

    private Integer worldID, worldPassword, uID;
    private EditText worldPasswordGet;

    /**
     * MIME type "plain/text" differs from the "text/plain" used in shareGame, so a different set
     * of apps may be offered in the chooser.
     */
    private static void sendEmail(Context mCtx, String[] recipientEmail, String chooserTitleEmail, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("plain/text");
        intent.putExtra(Intent.EXTRA_EMAIL, recipientEmail);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        mCtx.startActivity(Intent.createChooser(intent, chooserTitleEmail));
    }

    private void sendFriendInvite() {
        new PostAsyncSendFriendInvite().execute();
    }

    private void shareGame() {
        getTokensInformation();
        // worldPassword can still be null after getTokensInformation; it is set to 0 here so the
        // comparisons below don't unbox null and throw.
        if (worldPassword == null) {
            worldPassword = 0;
        }
        // The pasted password is included only when worldPassword is 1 and the EditText exists; if
        // worldPassword is 1 but the field is null, the middle branch still prints the password
        // label with an empty value.
        boolean wps = worldPassword == 1 && worldPasswordGet != null;
        String referrerUrl;
        // uID is unboxed here, so it must be non-null by this point. With uID 42, the referrer
        // becomes "utm_source%3D42%26utm_content%3DreferralInvite", which is URL-encoded
        // "utm_source=42&utm_content=referralInvite".
        if (uID > 0) {
            referrerUrl = "https://play.google.com/store/apps/details?id=com.obbetec.latinamericaempire2027&referrer=utm_source%3D" +
                    uID +
                    "%26utm_content%3DreferralInvite";
        } else {
            referrerUrl = "https://play.google.com/store/apps/details?id=com.obbetec.latinamericaempire2027";
        }
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        String shareBodyText;
        if (wps) {
            // All three bodies share the same prefix and differ only in the password line at the
            // end.
            shareBodyText = getResources().getString(R.string._invitefriends1) + "\r\n" + getResources().getString(R.string._invitefriendssp)
                    + "\r\n" + getResources().getString(R.string._DIPLOMACYMESSAGE35) + "\r\n" + getResources().getString(R.string._game_link) + ": " + referrerUrl + "\r\n\n" + getResources().getString(R.string._MULTIPL2) + " - "
                    + getResources().getString(R.string._MULTIPL4) + "\r\n" + getResources().getString(R.string._MULTIPL153) + ": " + worldID + "\r\n" + getResources().getString(R.string._MULTIPL14) + ": " + worldPasswordGet.getText().toString() + "\r\n";
        } else if (worldPassword == 1) {
            shareBodyText = getResources().getString(R.string._invitefriends1) + "\r\n" + getResources().getString(R.string._invitefriendssp) + "\r\n"
                    + getResources().getString(R.string._DIPLOMACYMESSAGE35) + "\r\n" + getResources().getString(R.string._game_link) + ": " + referrerUrl + "\r\n\n" + getResources().getString(R.string._MULTIPL2) + " - " + getResources().getString(R.string._MULTIPL4) + "\r\n" + getResources().getString(R.string._MULTIPL153) + ": " + worldID + "\r\n" + getResources().getString(R.string._MULTIPL14) + ": \r\n";
        } else {
            shareBodyText = getResources().getString(R.string._invitefriends1) + "\r\n" + getResources().getString(R.string._invitefriendssp)
                    + "\r\n" + getResources().getString(R.string._DIPLOMACYMESSAGE35) + "\r\n" + getResources().getString(R.string._game_link) + ": " + referrerUrl + "\r\n\n" + getResources().getString(R.string._MULTIPL2) + " - " + getResources().getString(R.string._MULTIPL4) + "\r\n" + getResources().getString(R.string._MULTIPL153) + ": " + worldID + "\r\n";
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
        startActivity(Intent.createChooser(intent, getResources().getString(R.string._invite_bonus)));
    }

    private void showFriendsList() {
        // Stored friends are cleared before the fetch starts, so the list only holds what
        // GetFriendsList returns.
        db.deleteMultiplayerFriends();
        new GetFriendsList().execute();
    }

}
