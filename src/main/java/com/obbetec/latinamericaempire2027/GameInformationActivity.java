/*
 * Shows the game information layout and keeps the world and player ids from its launch intent.
 * Leaving by button or back key reopens MultiPlayerGameMap with those same two ids and finishes
 * this screen.
 */
package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

/**
 * The larger game's information screen, which is not part of this multiplayer part: the screen
 * only names itself and says so. The game menus open it with worldID and playingID and finish, so
 * the way back is the world map with both, as from every other game screen.
 */
public class GameInformationActivity extends Activity {

    private Integer worldIDGet, playingIDGet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getIntent().getExtras();
        // getInt yields 0 for a missing key, so a launch without these ids would return to the map
        // with 0 for both.
        worldIDGet = b.getInt("worldID");
        playingIDGet = b.getInt("playingID");
        setContentView(R.layout.game_information);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The key is consumed here, so the system's default back handling never runs and the
            // map is always reopened.
            goBack(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The View parameter is never read, which lets onKeyDown pass null.
     */
    public void goBack(View v) {
        Intent i = new Intent(getBaseContext(), MultiPlayerGameMap.class);
        Bundle bundle = new Bundle();
        bundle.putInt("worldID", worldIDGet);
        bundle.putInt("playingID", playingIDGet);
        i.putExtras(bundle);
        startActivity(i);
        finish();
    }
}
