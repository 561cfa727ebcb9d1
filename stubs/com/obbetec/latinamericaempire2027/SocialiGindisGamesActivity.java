// Stand-in for the larger game's screen of the maker's other games (SocialiGindisGamesActivity,
// started with the extra gameID, on a promotion service): the promotion service is not rebuilt
// here. The screen only says so and goes back.
package com.obbetec.latinamericaempire2027;

import android.os.Bundle;

public class SocialiGindisGamesActivity extends StandInScreen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showNotice("Other games (game " + getIntent().getIntExtra("gameID", 0)
                + "): the promotion service is not part of this build.");
    }
}
