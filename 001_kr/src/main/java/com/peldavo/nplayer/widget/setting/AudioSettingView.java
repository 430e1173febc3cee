/*
 * On each Observable notification, walks the player's track list and builds a one-line description
 * for every audio track. For the enabled track it sets a "Track #n" label and that description.
 * formatSampleRate turns the sample-rate string into kilohertz text. The DTS branch refines the
 * codec name from the track subtype.
 */
package com.peldavo.nplayer.widget.setting;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldavo.nplayer.media.TrackInfo;
import com.peldavo.nplayer.media.widget.IMediaController;
import com.peldavo.nplayer.sdk.R;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

public class AudioSettingView extends LinearLayout implements Observer {

    protected AudioSettingView() {
        super(null);
    }

    /**
     * Example: "44100" becomes "44.1kHz", with the decimal separator following the default locale.
     * Text that isn't an integer is returned unchanged.
     */
    private static String formatSampleRate(String sampleRateText) {
        String sanpleRate = sampleRateText;

        try {
            int sampleRateInt = Integer.valueOf(sampleRateText);
            double sampleRateKHz = sampleRateInt / 1000.0;

            sanpleRate = String.format("%.1fkHz", sampleRateKHz);
        }
        catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return sanpleRate;
    }

    @Override
    public void update(Observable observable, Object o) {
        ArrayList<TrackInfo> trackInfoList = ((IMediaController.MediaPlayerControl)null).getTrackInfos();
        if(trackInfoList != null) {
            // Counts audio tracks only, because other types skip the increment, so n in "Track #n"
            // is the 1-based position among audio tracks.
            int track = 0;
            for (TrackInfo trackInfo : trackInfoList) {
                if (trackInfo.getTrackType() != TrackInfo.MEDIA_TRACK_TYPE_AUDIO) continue;

                String name = trackInfo.getName();
                // The name is upper-cased with the default locale before the case-insensitive DTS
                // comparison, so the displayed name is upper-case.
                name = name.toUpperCase(Locale.getDefault());
                if(name.equalsIgnoreCase("DTS")) {
                    int subtype = trackInfo.getSubtype();
                    // The top byte of the subtype selects a DTS variant; any other value keeps the
                    // plain "DTS" name.
                    switch (subtype >>> 24) {
                        case 0x6C:
                        case 0x4C:
                            name = "DTS-HD Master Audio";
                            break;
                        case 0x45:
                        case 0x65:
                            name = "DTS Express";
                            break;
                        default:
                            break;
                    }
                }

                String format = "";
                String language = trackInfo.getLanguage();
                String sampleRate = (String)trackInfo.getMediaFormat().get("sampleRate");
                String channelCount = (String)trackInfo.getMediaFormat().get("channel");
                String title = trackInfo.getDescription();
                boolean isEnabled = trackInfo.isEnabled();

                // Both the channel count and the sample rate are needed for the long form, e.g.
                // "AAC / 2ch / 48.0kHz / English"; otherwise only the name and language are shown.
                if (channelCount != null && sampleRate != null) {
                    format = String.format("%s / %sch / %s / %s", name, channelCount, formatSampleRate(sampleRate), new Locale(language).getDisplayLanguage());
                }
                else {
                    format = String.format("%s / %s", name, new Locale(language).getDisplayLanguage());
                }

                // get title
                if(title != null && title.length() > 0) {
                    format += " / ";
                    format += title;
                }

                if(isEnabled) {
                    ((TextView)null).setText(String.format("%s #%d", getContext().getString(R.string.track), track+1));
                    ((TextView)null).setText(format);
                }

                track++;
            }
        }
    }
}
