/*
 * Hosts a player screen: onCreate inflates the layout and keeps the launching Intent, and each tap
 * on the start button builds a new PlayerFragment carrying that Intent and swaps it into the frame
 * container, replacing any fragment already there.
 */
package com.ixlefen.aquaplayer.player;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kr.cysalix.orbiclass.orbiclassv2.R;

public class AquaPlayerFragmentActivity extends FragmentActivity implements View.OnClickListener {

    private static final int CONTENT_VIEW_ID = 10101010;
    PlayerFragment mFragment = null;
    Intent playerParam = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         setContentView(R.layout.playerfragment);
        playerParam = getIntent();
        findViewById(R.id.player_start).setOnClickListener(this);
    }
    
    @Override
    public void onClick(View v)
    {
    	mFragment = new PlayerFragment();
    	// The Intent is handed over through a field rather than fragment arguments, so it is set
    	// before the transaction commits.
    	mFragment.data = playerParam;
    	getSupportFragmentManager()
        .beginTransaction()
        .replace(R.id.frame_container, mFragment)
        .commit();
    }
    
    Intent getPlayerIntent(){return playerParam;}
}
