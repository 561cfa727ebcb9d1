// Stand-in for the larger game's achievements screen (GServicesActivity, on the games service):
// the games service is not rebuilt here. The screen only says so and goes back.
package com.obbetec.latinamericaempire2027;

import android.os.Bundle;

public class GServicesActivity extends StandInScreen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showNotice("Achievements: the games service is not part of this build.");
    }
}
