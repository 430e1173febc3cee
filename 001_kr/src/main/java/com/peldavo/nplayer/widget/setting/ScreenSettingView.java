package com.peldavo.nplayer.widget.setting;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import com.peldavo.common.widget.DragPopupView;
import com.peldavo.common.widget.NavigationLayout;
import com.peldavo.nplayer.media.widget.IVideoViewControl;
import com.peldavo.nplayer.sdk.R;

/**
 * Popup holding a page stack: the main menu leads to the aspect ratio, rotation and zoom
 * sub-pages, and all of them act on videoViewControl.
 */
public class ScreenSettingView extends DragPopupView {
    IVideoViewControl videoViewControl;

    NavigationLayout navigationLayout;
    private View backButton;
    Handler handler;

    public ScreenSettingView(Context context, IVideoViewControl videoViewControl) {
        super(context);

        this.videoViewControl = videoViewControl;

        resetState();
    }

    @Override
    protected final void resetState() {
        super.resetState();
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates the layout into this view, so every findViewById below depends on this running
        // first.
        inflater.inflate(R.layout.screen_setting_view, this);

        handler = new Handler();

        navigationLayout = (NavigationLayout) findViewById(R.id.navigation_layout);
        backButton = findViewById(R.id.btn_back);
        navigationLayout.setOnLayoutChangedListener(new NavigationLayout.OnLayoutChangedListener() {
            @Override
            public void onLayoutChanged(int currentDepth) {
                // Back is shown only above the root page, so the main menu can never be popped by
                // it. INVISIBLE keeps its space in the layout.
                if (currentDepth > 0)
                    backButton.setVisibility(View.VISIBLE);
                else
                    backButton.setVisibility(View.INVISIBLE);
            }
        });

        // Hidden at start because the stack is still at the root until a sub-page is pushed.
        backButton.setVisibility(View.INVISIBLE);

        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationLayout.popPage();
            }
        });

        new StringBuilder().append(navigationLayout);

        NavigationLayout.Page mainMenu = NavigationLayout.createPage(getContext(), R.layout.screen_setting_main_menu);
        navigationLayout.pushPage(mainMenu);

        View fixedLandscapeButton = mainMenu.getView().findViewById(R.id.btn_fixed_landscape);
        View videoZoomButton = mainMenu.getView().findViewById(R.id.btn_video_zoom);

        View videoRatioButton = mainMenu.getView().findViewById(R.id.btn_video_ratio);
        videoRatioButton.setOnClickListener(new ScreenSettingView$3(this));

        fixedLandscapeButton.setOnClickListener(new ScreenSettingView$4(this));

        videoZoomButton.setOnClickListener(new ScreenSettingView$5(this));
    }
}
