/*
 * Shows a popup that lists the media's video, audio and subtitle tracks in three sections, each
 * with its enabled state. resetState inflates the layout and walks mTrackInfos three times, once
 * per track type, adding a TrackInfoItemView row for each match. Rows are numbered per type, while
 * each checkbox is tagged with the track's position in the full list. The close button dismisses
 * the popup, and the subtitle section is hidden when no subtitle track exists.
 */
package com.peldavo.nplayer.widget.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldavo.common.widget.DragPopupView;
import com.peldavo.nplayer.media.TrackInfo;
import com.peldavo.nplayer.sdk.R;

import java.util.Locale;

public class TrackInfoSettingView extends DragPopupView {
    private ViewGroup videoTrackInfoLayout;
    private ViewGroup audioTrackInfoLayout;
    private ViewGroup subtitleTrackInfoLayout;
    private ViewGroup subtitleContainerLayout;

    @Override protected final void resetState() {
        super.resetState();
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.track_info_setting_view, this);

        videoTrackInfoLayout = (ViewGroup) findViewById(R.id.video_track_info_layout);
        audioTrackInfoLayout = (ViewGroup) findViewById(R.id.audio_track_info_layout);
        subtitleTrackInfoLayout = (ViewGroup) findViewById(R.id.subtitle_track_info_layout);
        subtitleContainerLayout = (ViewGroup) findViewById(R.id.subtitle_layout);

        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissPopup();
            }
        });

        // index counts every track so that it matches the position in mTrackInfos, while
        // trackCount numbers only the rows of this type; both are reset before each pass.
        int index = -1;
        int trackCount = 1;
        for (TrackInfo trackInfo : mTrackInfos) {
            index++;
            if (trackInfo.getTrackType() == TrackInfo.MEDIA_TRACK_TYPE_VIDEO) {
                String trackName = trackInfo.getName().toUpperCase(Locale.getDefault());
                String language = trackInfo.getLanguage();
                String width = (String) trackInfo.getMediaFormat().get("width");
                String height = (String) trackInfo.getMediaFormat().get("height");
                boolean enabled = trackInfo.isEnabled();

                // Video rows read name, width x height and the language's display name; width and
                // height are read from the media format as strings.
                String trackContent = String.format("%s / %sx%s / %s", trackName, width, height, new Locale(language).getDisplayLanguage());
                TrackInfoItemView view = new TrackInfoItemView(getContext());
                String trackNo = String.format("#TRACK %d", trackCount);
                view.setTrackInfo(trackNo, trackContent, enabled);
                view.setTag(trackInfo);
                view.getCheckBox().setTag(index);
                videoTrackInfoLayout.addView(view, -1, -2);
                view.getCheckBox().setOnClickListener(null);

                trackCount++;
            }
        }

        index = -1;
        trackCount = 1;
        for (TrackInfo trackInfo : mTrackInfos) {
            index++;
            // With tracks [video, audio, subtitle, audio], the audio rows are "#TRACK 1" tagged 1
            // and "#TRACK 2" tagged 3.
            if (trackInfo.getTrackType() == TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
                String trackName = trackInfo.getName().toUpperCase(Locale.getDefault());
                String language = trackInfo.getLanguage();
                String sampleRate = (String) trackInfo.getMediaFormat().get("sampleRate");
                String channel = (String) trackInfo.getMediaFormat().get("channel");

                boolean enabled = trackInfo.isEnabled();

                // Audio rows put the channel value before the sample rate.
                String trackContent = String.format("%s / %s / %s / %s", trackName, channel, sampleRate, new Locale(language).getDisplayLanguage());
                TrackInfoItemView view = new TrackInfoItemView(getContext());
                String trackNo = String.format("#TRACK %d", trackCount);
                view.setTrackInfo(trackNo, trackContent, enabled);
                view.setTag(trackInfo);
                view.getCheckBox().setTag(index);
                view.getCheckBox().setOnClickListener(null);

                audioTrackInfoLayout.addView(view, -1, -2);

                trackCount++;
            }
        }

        index = -1;
        trackCount = 1;
        for (TrackInfo trackInfo : mTrackInfos) {
            index++;
            if (trackInfo.getTrackType() == TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE) {
                String trackName = trackInfo.getName().toUpperCase(Locale.getDefault());
                String language = trackInfo.getLanguage();
                // Subtitle rows show the data type from the media format in upper case.
                String dataType = trackInfo.getMediaFormat().get("dataType").toUpperCase(Locale.getDefault());
                boolean enabled = trackInfo.isEnabled();

                String trackContent = String.format("%s / %s/ %s", trackName, dataType, new Locale(language).getDisplayLanguage());

                TrackInfoItemView view = new TrackInfoItemView(getContext());
                String trackNo = String.format("#TRACK %d", trackCount);
                view.setTrackInfo(trackNo, trackContent, enabled);
                view.setTag(trackInfo);
                view.getCheckBox().setTag(index);
                view.getCheckBox().setOnClickListener(null);

                subtitleTrackInfoLayout.addView(view, -1, -2);

                trackCount++;
            }
        }

        // Only the subtitle container is hidden when it is empty; the video and audio sections
        // stay visible even with no rows.
        if (subtitleTrackInfoLayout.getChildCount() == 0) {
            subtitleContainerLayout.setVisibility(View.GONE);
        }

    }

    protected TrackInfoSettingView() {
        super(null);
    }
}
