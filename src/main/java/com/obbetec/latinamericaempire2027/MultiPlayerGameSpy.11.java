package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerBlockade;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import com.obbetec.latinamericaempire2027.model.Sound;

import java.io.File;
import java.io.FileOutputStream;

public class MultiPlayerGameSpy extends Activity {
    private Integer sound, BlockadeCountry1, BlockadeCountry2, BlockadeCountry3, BlockadeCountry4, BlockadeCountry5,
            BlockadeCountry6, BlockadeCountry7, BlockadeCountry8, BlockadeCountry9, BlockadeCountry10,
            BlockadeCountry11, BlockadeCountry12, BlockadeCountry13, BlockadeCountry14, BlockadeCountry15,
            BlockadeCountry16, BlockadeCountry17, BlockadeCountry18, BlockadeCountry19, BlockadeCountry20,
            BlockadeCountry21, BlockadeCountry22, BlockadeCountry23, BlockadeCountry24, BlockadeCountry25,
            BlockadeCountry26, BlockadeCountry27, BlockadeCountry28, worldIDGet;

    private final DatabaseHandler db = new DatabaseHandler(this);

    private void startSound(final int op, final int sel, final int gameOverMsgResult) {

        // Any sound left from an earlier call is released before a new one is chosen.
        releaseSound();

        // Settings are reloaded on every call so a sound toggle takes effect at once.
        getTblSettingsData();

        String fileToUse;

        // Only ops 1 to 4 have a sound lookup, and sound must be 1 (on); an unset sound value
        // would fail here on unboxing.
        if (sound == 1 && op > 0 && op <= 4) { //check sound settings and prevent array invalid exception

            if (op == 1) {
                fileToUse = Sound.getSpySoundByOP(sel);
            } else if (op == 2) {
                fileToUse = Sound.GetWarSoundByOP(sel, gameOverMsgResult);
            } else if (op == 3) {
                fileToUse = Sound.GetOthersSoundByOP(sel);
            } else if (op == 4) {
                fileToUse = Sound.GetRelationsSoundByOP(sel);
            } else {
                fileToUse = Sound.GetOthersSoundByOP(100);// use default sound
            }

            if (fileToUse != null) {
                // Playback runs on its own thread so the UI thread is not held up while the sound
                // plays.
                Thread t = new Thread() {


                    @Override
                    public void run() {
                        switch (op) {
                            case 1:
                                playSound(fileToUse,  0);
                                break;
                            case 2:
                                playSound(fileToUse, 0);
                                break;
                            case 3:
                                playSound(fileToUse, 0);
                                break;
                            case 4:
                                playSound(fileToUse,  0);
                                break;
                            default:
                                break;
                        }
                    }
                };

                t.start();
            }

        }

    }

    private void takeScreenshot(Context context, int shareOrsave) {
        try {
            // The file name gets a numeric suffix so repeated captures usually get different
            // files; a repeated number overwrites the earlier image.
            String mPath = Environment.getExternalStorageDirectory().toString() + "/LAEScreen" + Functions.generateNum(1000,1) + ".jpg";

            // create bitmap screen capture
            View v1 = findViewById(android.R.id.content).getRootView();
            // The drawing cache must be on before getDrawingCache is read.
            v1.setDrawingCacheEnabled(true);
            // The cache is copied into a new bitmap before it is switched off below, so the image
            // outlives the cache.
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);

            File imageFile = new File(mPath);

            FileOutputStream outputStream = new FileOutputStream(imageFile);
            int quality = 100;
            // Quality 100 is the highest JPEG setting, giving the largest file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            outputStream.flush();
            outputStream.close();

            Log.d("GameSpyActivity", "takeScreenshot - imageFile: " + imageFile);
            // Sharing starts only after the stream is flushed and closed, so the file is complete.
            shareImage(imageFile, context, shareOrsave);
        } catch (Throwable e) {
            // Several error may come out with file handling or OOM
            e.printStackTrace();
        }
    }

    private void updateBlockadeData() {

        // The order is countries 1 to 28 and then a fixed 0, 29 entries in all; a null field
        // becomes the text "null".
        String[] str = {String.valueOf(BlockadeCountry1), String.valueOf(BlockadeCountry2),
                String.valueOf(BlockadeCountry3), String.valueOf(BlockadeCountry4), String.valueOf(BlockadeCountry5),
                String.valueOf(BlockadeCountry6), String.valueOf(BlockadeCountry7), String.valueOf(BlockadeCountry8),
                String.valueOf(BlockadeCountry9), String.valueOf(BlockadeCountry10), String.valueOf(BlockadeCountry11),
                String.valueOf(BlockadeCountry12), String.valueOf(BlockadeCountry13), String.valueOf(BlockadeCountry14),
                String.valueOf(BlockadeCountry15), String.valueOf(BlockadeCountry16), String.valueOf(BlockadeCountry17),
                String.valueOf(BlockadeCountry18), String.valueOf(BlockadeCountry19), String.valueOf(BlockadeCountry20),
                String.valueOf(BlockadeCountry21), String.valueOf(BlockadeCountry22), String.valueOf(BlockadeCountry23),
                String.valueOf(BlockadeCountry24), String.valueOf(BlockadeCountry25), String.valueOf(BlockadeCountry26),
                String.valueOf(BlockadeCountry27), String.valueOf(BlockadeCountry28), String.valueOf(0)}; //the last slot is always 0


        // The joined string is encrypted and hex-encoded before storage, so the table row holds
        // only the hex text.
        String stringtoEncrypt = Functions.convertArrayToString(str);
        MCrypt mcrypt = new MCrypt();
        try {
            String encryptedData = MCrypt.bytesToHex(mcrypt.encrypt(stringtoEncrypt));

            // The row is keyed by worldIDGet; if encryption or the update throws, nothing is
            // stored and the error is only printed.
            db.updateMultiplayerBlockadeData(new TblMultiplayerBlockade(worldIDGet, encryptedData));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
