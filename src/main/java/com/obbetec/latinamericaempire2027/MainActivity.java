/*
 * Shows the main menu layout. Its multiplayerMenu handler opens MultiPlayerConnectActivity with
 * the tapped view's tag passed as the integer multiOption.
 */
package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The game's main menu: the start of the program. Each entry opens the multiplayer screen on the
 * section that its multiOption names (1 create a world, 2 my worlds, 3 find worlds, 4 own profile,
 * 5 friends, 6 players).
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_menu);
    }

    public void multiplayerMenu(View v) {
        Intent i = new Intent(this, MultiPlayerConnectActivity.class);
        // The tag's text must be a whole number such as "3", or parseInt throws
        // NumberFormatException.
        i.putExtra("multiOption", Integer.parseInt(v.getTag().toString()));
        startActivity(i);
    }
}
