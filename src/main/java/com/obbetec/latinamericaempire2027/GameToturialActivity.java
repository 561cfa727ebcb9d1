/*
 * Shows the tutorial layout. On the back key or a goBack call it starts MainActivity and finishes
 * itself, so leaving always lands on the main menu rather than on whichever screen opened it.
 */
package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

/**
 * The larger game's tutorial, which is not part of this multiplayer part: the screen only names
 * itself and says so. Every game menu opens it without extras and finishes, so the way back is the
 * main menu.
 */
public class GameToturialActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_tutorial);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the key so default back handling does not also run.
            goBack(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void goBack(View v) {
        Intent main = new Intent(this, MainActivity.class);
        startActivity(main);
        finish();
    }
}
