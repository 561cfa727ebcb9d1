package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.Languages;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;

import java.io.File;

/**
 * This file is an excerpt of the MultiPlayerGameSpy activity. It covers the sharing
 * helpers and the setup of the spy center screen, with its labels, images and sounds.
 * Members used here but declared elsewhere in the class:
 *
 * private void fullScreenCall()
 * private void getCountryDataByIDX(int i, int i1)
 * private void getPlayerRelationDataX(int i, int i1)
 * private void getSpyOPData(int i, int i1)
 * private void getTokensInformation()
 * private void startSound(int soundType, int i1, int i2)
 */
@SuppressWarnings("deprecation")
public class MultiPlayerGameSpy extends Activity{
    private Integer ScreenSize;
    private ImageView mainLeaderImage;
    private Integer dimensionInDpLeader;
    private Integer titleTextSize,InfoTextSize,MoneyX, dimensionInDpMoney, moneyImageSize,moneyText,moneyPaddingTop;
    private Context mContext;
    private Activity mActivity;
    private Integer worldIDGet,PlayerIDX,playingPlayer,targetCountry,selectedMission;
    private FirebaseAnalytics mFirebaseAnalytics;
    private Integer uID,networkConnectivity,langID;
    private void shareGame() {
        getTokensInformation();
        String referalCode;
        String refLink;
        // A referral parameter is added only for a positive uID; otherwise the plain store link is
        // shared.
        if (uID>0) {
            referalCode = uID.toString();
            // The referrer value is URL-encoded inside the link, with %3D standing for "=" and %26
            // for "&", so it reaches the store as one parameter.
            refLink = "https://play.google.com/store/apps/details?id=com.obbetec.latinamericaempire2027&referrer=utm_source%3D" + referalCode + "%26utm_content%3DreferralInvite";
        }else{
            refLink = "https://play.google.com/store/apps/details?id=com.obbetec.latinamericaempire2027";
        }
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        String message = getResources().getString(R.string._invitefriends1) + "\r\n" + getResources().getString(R.string._invitefriendssp) + "\r\n" +  getResources().getString(R.string._game_link) + ": " + refLink;
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string._invite_bonus)));
    }
    private void shareImage(File imagePath, Context mContext, int UID) {
        // The image is shared through a file URI, so the receiving app must be able to read that
        // path.
        Uri imageUri = Uri.fromFile(imagePath);

        // Share
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("image/*");

        // get Current application link
        String refLink = "https://play.google.com/store/apps/details?id=com.obbetec.latinamericaempire2027&referrer=utm_source%3D" + UID + "%26utm_content%3DreferralInvite";
        // 1. compose a message
        String messageX = getResources().getString(R.string._invitefriends1) + "\r\n" + getResources().getString(R.string._invitefriendssp) + "\r\n" + getResources().getString(R.string._game_link) +": "
                + refLink;

        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, messageX);
        // 2. add the image to the messages body
        sendIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

        try {
            startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string._send)));
        } catch (ActivityNotFoundException ex) {
            // The toast is skipped when the activity is finishing; mContext must be an Activity or
            // this cast throws.
            if (!((Activity) mContext).isFinishing()) {
                Toast.makeText(mContext, getResources().getString(R.string._license3), Toast.LENGTH_SHORT).show();
            }
        }
    }
    @SuppressLint("SetTextI18n")
    private void showSpyCenterScreen() {
        // The language is applied before setContentView so the inflated layout picks up the chosen
        // locale's strings; a null or zero langID keeps the current locale.
        if (langID != null) {
            if (langID >= 1) {
                Languages.updateLanguage(mContext, langID);
            }
        }
        setContentView(R.layout.game_multi_spy_center);
        fullScreenCall();
        // Country data for the playing player is loaded before the leader image is set, since the
        // image is chosen by PlayerIDX.
        getCountryDataByIDX(worldIDGet,playingPlayer);
        mainLeaderImage = (ImageView)findViewById(R.id.imageViewTop);
        mainLeaderImage.setBackground(MultiplayerMap.CountryLeaderImage(mContext,PlayerIDX));

        // Only screen sizes 3 and 4 get the fixed leader dimension; other sizes keep the layout's
        // own size.
        if (ScreenSize==3||ScreenSize==4){ mainLeaderImage.getLayoutParams().height = dimensionInDpLeader;mainLeaderImage.getLayoutParams().width = dimensionInDpLeader;mainLeaderImage.requestLayout();}

        TextView Title2 = (TextView) findViewById(R.id.Title);Title2.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
        TableRow rowMoneyTop = (TableRow)findViewById(R.id.rowMoneyTop);rowMoneyTop.setPadding(0,moneyPaddingTop,0,0);

        TextView wMoney = (TextView) findViewById(R.id.wMoney);wMoney.setText(getResources().getString(R.string._money) + ": $" + Functions.getFormatedAmount(MoneyX) +" "+ getResources().getString(R.string._million));wMoney.setTextSize(TypedValue.COMPLEX_UNIT_SP,moneyText);
        // moneyImageSize is in dp and is converted to pixels for the current display, so a value
        // of 30 gives 60 px on a density-2.0 screen.
        ImageView imageMoneyTop = (ImageView)findViewById(R.id.imageMoneyTop);dimensionInDpMoney = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,moneyImageSize,getResources().getDisplayMetrics());imageMoneyTop.getLayoutParams().height = dimensionInDpMoney;imageMoneyTop.getLayoutParams().width = dimensionInDpMoney;imageMoneyTop.requestLayout();

        Button select_mission_btn = (Button)findViewById(R.id.select_mission_btn);select_mission_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        Button select_target_btn = (Button)findViewById(R.id.select_target_btn);select_target_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        Button send_mission_btn = (Button)findViewById(R.id.send_mission_btn);send_mission_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        TextView spy_commit_text = (TextView)findViewById(R.id.spy_commit_text);spy_commit_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        // Both choices are reset on every entry, so the spy center always opens with no mission
        // and no target selected.
        selectedMission=0;targetCountry=0;
        // These loads run after the views are found and the selections are cleared, so they work
        // on a freshly reset screen.
        getSpyOPData(worldIDGet,PlayerIDX);
        getPlayerRelationDataX(worldIDGet,PlayerIDX);

        startSound(3,14,0);
        // Analytics is reported only when networkConnectivity is above zero; as an Integer it
        // unboxes here, so it must be set before this screen is shown.
        if (networkConnectivity>0) {
            mFirebaseAnalytics.setCurrentScreen(mActivity, "Multiplayer-Game Spy", null);}

    }

}
