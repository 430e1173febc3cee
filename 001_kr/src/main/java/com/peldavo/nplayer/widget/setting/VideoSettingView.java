/*
 * Observer that rebuilds a video-track summary whenever it is notified. Each update reloads the
 * track list, scans it for the enabled subtitle track, then walks the video tracks to build a
 * description of each and writes the enabled one's number and description into text views.
 */
package com.peldavo.nplayer.widget.setting;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldavo.nplayer.media.TrackInfo;
import com.peldavo.nplayer.media.widget.IMediaController;
import com.peldavo.nplayer.sdk.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

public class VideoSettingView extends LinearLayout implements Observer {

    /**
     * Replaced on every update and read by both loops below.
     */
    private ArrayList<TrackInfo> trackInfos;

    protected VideoSettingView() {
        super(null);
    }

    @Override
    public void update( Observable observable, Object arg) {
        this.trackInfos = ((IMediaController.MediaPlayerControl)null).getTrackInfos();
        int i = 0;
        for (int size = this.trackInfos.size(); i < size; i++)
        {
            TrackInfo trackInfo = (TrackInfo)this.trackInfos.get(i);
            boolean enabled = trackInfo.isEnabled();
            // Only an enabled subtitle track gets past this check; i is its position in the full
            // track list.
            if ((trackInfo.getTrackType() != TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE) || (!enabled)) {
                continue;
            }
            StringBuilder builder = new StringBuilder();
            builder.append("selectTrackIndex : ").append(trackInfo.getName()).append(" ").append(i );
        }

        if ( this.trackInfos != null)
        {

            Iterator iterator= this.trackInfos.iterator();
            // Numbers video tracks only, starting at 1: with a disabled then an enabled video
            // track, the enabled one is shown as #2.
            int k = 1;
            while (iterator.hasNext())
            {
                TrackInfo trackInfo = (TrackInfo)iterator.next();
                if (trackInfo.getTrackType() == TrackInfo.MEDIA_TRACK_TYPE_VIDEO)
                {
                    String name = trackInfo.getName().toUpperCase(Locale.getDefault());
                    String language = trackInfo.getLanguage();
                    // Width and height come from the media format as strings, and both must be
                    // present for the dimensioned form.
                    String width = (String)trackInfo.getMediaFormat().get("width");
                    String height = (String)trackInfo.getMediaFormat().get("height");
                    boolean enabled = trackInfo.isEnabled();
                    String format = null;
                    if ((width != null) && (height != null)) {
                        // For example, name "h264", width "1920", height "1080" and language "en"
                        // give "H264 / 1920x1080 / English" under an English default locale.
                        format = String.format("%s / %sx%s / %s", new Object[] { name, width, height, new Locale(language).getDisplayLanguage() });
                    }
                    else
                    {
                        format = String.format("%s / %s", new Object[] { name, new Locale(language).getDisplayLanguage() });
                    }
                    if (enabled)
                    {
                        ((TextView)null).setText(String.format("%s #%d", new Object[] { getContext().getString(R.string.track), Integer.valueOf(k) }));
                        ((TextView)null).setText(format);
                    }
                    // Counts every video track, enabled or not, so numbering follows list order.
                    k++;
                }
            }
        }
    }
}
