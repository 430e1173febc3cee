package com.ixlefen.player.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.ixlefen.aquasdk.control.ProjectList;
import com.ixlefen.player.util.Logger;

import kr.cysalix.orbiclass.orbiclassv2.R;

/**
 * Hosts a ProjectList on layout_play_list and forwards clicks, resume, back presses and SD card
 * events to it.
 */
public class AquaPlaylist extends AquaActivity implements View.OnClickListener {

    private Button ADD;
    private ListView list;
    private ProjectList projectList = null;

    @Override
    public void onBackPressed() {
        // The app ends only when ProjectList reports true from its own back handling. Otherwise
        // the press is consumed here.
        if (projectList != null) { 
            if (projectList.onBackPressed()) {
                finishApp();
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // super.onClick runs before the null check, so the base class also sees a null view.
        if (v == null) {
            return;
        }

        if (projectList != null) {
            projectList.onControl(v);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.d("[ AquaPlaylist Create ]");
        callProjectList();
    }

    @Override
    protected void onSDCardEvent(Intent intent) {
        super.onSDCardEvent(intent);

        if (projectList != null) {
            projectList.onSDCardEvent(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (projectList != null) {
            projectList.onResume();
        }
    }

    private void callProjectList() {

        // The list and tab views exist only after this layout is set, so every lookup below must
        // follow it.
        setCustomView(R.layout.layout_play_list);
        PLAYLIST.setImageResource(R.drawable.tab_player_list_s);

        list = (ListView) findViewById(R.id.content_list);
        list.setScrollingCacheEnabled(false);
        list.setCacheColorHint(Color.TRANSPARENT);
        list.setFadingEdgeLength(0);
        list.setDivider(null);
        list.setOnTouchListener(null);

        EDIT.setVisibility(View.VISIBLE);
        // History is hidden and unbound on this screen. Edit clicks come to this activity's
        // onClick, which passes them to ProjectList.
        HISTORY.setVisibility(View.INVISIBLE);
        HISTORY.setOnClickListener(null);
        EDIT.setOnClickListener(this);

        projectList = new ProjectList(this);
        projectList.setEditBtn(EDIT);
        projectList.setADD(ADD);
        projectList.setTITLE(TITLE);
        projectList.setHistoryBtn(HISTORY);
        projectList.setListView(list, this);
    }

}
