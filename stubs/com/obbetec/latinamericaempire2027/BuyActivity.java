// Stand-in for the larger game's token shop (BuyActivity, whose purchases go through the store's
// billing service): billing is not rebuilt here. The screen only says so and goes back; it answers
// unpaid: no purchase is made and no token is granted.
package com.obbetec.latinamericaempire2027;

import android.os.Bundle;

public class BuyActivity extends StandInScreen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showNotice("Token shop: the store's billing is not part of this build. Nothing was bought and no tokens were added.");
    }
}
