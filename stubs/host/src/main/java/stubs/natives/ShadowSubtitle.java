/*
 * Stand-in for the player engine's native subtitle renderer, not to be had: a Robolectric shadow of
 * Subtitle's native methods. It reads SRT and SAMI (SMI) text into timed cues, one track each,
 * reports the cue under the playback time (plus the delay) through onSubtitleChanged, and exports a
 * track as SRT. Files given by path are read with ICU's charset detection, as Subtitle.load does
 * for streams. It draws no bitmaps.
 */
package stubs.natives;

import com.ibm.icu.text.CharsetDetector;
import com.ibm.icu.text.CharsetMatch;

import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Implements(className = "com.peldavo.nplayer.media.Subtitle", isInAndroidSdk = false)
public class ShadowSubtitle {
    static final class Cue {
        final double start, end;
        final String text;
        Cue(double start, double end, String text) { this.start = start; this.end = end; this.text = text; }
    }

    private static final Pattern SRT_TIME = Pattern.compile("(\\d+):(\\d+):(\\d+)[,.](\\d+)\\s*-->\\s*(\\d+):(\\d+):(\\d+)[,.](\\d+)");
    private static final Pattern SMI_SYNC = Pattern.compile("<SYNC[^>]*Start\\s*=\\s*\"?(\\d+)\"?[^>]*>", Pattern.CASE_INSENSITIVE);

    @RealObject private Object real;
    private final List<Cue> cues = new ArrayList<>();
    private String dataType = "";
    private boolean selected = true;
    private double delay;
    private int width, height;
    private Cue current;

    @Implementation protected long newNativeContext(int viewWidth, int viewHeight) {
        width = viewWidth;
        height = viewHeight;
        return 1;
    }

    @Implementation protected boolean loadNative(String url, String fileExtension) {
        try {
            byte[] bytes = Files.readAllBytes(Paths.get(url.startsWith("file://") ? url.substring(7) : url));
            CharsetMatch match = new CharsetDetector().setText(bytes).detect();
            return loadFromStringNative(new String(bytes, match == null ? "UTF-8" : match.getName()), fileExtension);
        } catch (Exception e) {
            return false;
        }
    }

    @Implementation protected boolean loadFromStringNative(String string, String fileExtension) {
        cues.clear();
        String ext = fileExtension == null ? "" : fileExtension.toLowerCase(Locale.ENGLISH);
        if (ext.equals("smi") || ext.equals("sami") || ext.equals("smil")) {
            dataType = "SAMI";
            Matcher m = SMI_SYNC.matcher(string);
            List<double[]> marks = new ArrayList<>();
            List<String> texts = new ArrayList<>();
            int last = -1;
            while (m.find()) {
                if (last >= 0) texts.add(string.substring(last, m.start()));
                marks.add(new double[] {Long.parseLong(m.group(1)) / 1000.0});
                last = m.end();
            }
            if (last >= 0) texts.add(string.substring(last));
            for (int i = 0; i < marks.size(); i++) {
                String text = texts.get(i).replaceAll("(?is)</?(body|sami)>.*", "").replaceAll("(?i)<br\\s*/?>", "\n")
                        .replaceAll("<[^>]*>", "").replace("&nbsp;", " ").trim();
                double end = i + 1 < marks.size() ? marks.get(i + 1)[0] : Double.MAX_VALUE;
                if (!text.isEmpty()) cues.add(new Cue(marks.get(i)[0], end, text));
            }
        } else if (ext.equals("srt")) {
            dataType = "SRT";
            for (String block : string.replace("\r", "").split("\n\\s*\n")) {
                Matcher m = SRT_TIME.matcher(block);
                if (!m.find()) continue;
                String text = block.substring(m.end()).trim();
                cues.add(new Cue(seconds(m, 1), seconds(m, 5), text));
            }
        }
        current = null;
        return !cues.isEmpty();
    }

    private static double seconds(Matcher m, int g) {
        return Integer.parseInt(m.group(g)) * 3600 + Integer.parseInt(m.group(g + 1)) * 60 + Integer.parseInt(m.group(g + 2))
                + Integer.parseInt(m.group(g + 3)) / 1000.0;
    }

    @Implementation protected void syncNative(double time) { show(time); }
    @Implementation protected void seekNative(double time) { show(time); }

    private void show(double time) {
        Cue cue = null;
        if (selected) {
            for (Cue c : cues) {
                if (time + delay >= c.start && time + delay < c.end) { cue = c; break; }
            }
        }
        if (cue != current) {
            current = cue;
            ReflectionHelpers.callInstanceMethod(real, "onSubtitleChanged", ClassParameter.from(String.class, cue == null ? "" : cue.text.replace("\n", "<br/>")));
        }
    }

    @Implementation protected double[] currentTimingInfoNative() {
        return current == null ? new double[] {0, 0} : new double[] {current.start, current.end};
    }

    @Implementation protected double getNextTimeNative() {
        double now = current == null ? 0 : current.start;
        for (Cue c : cues) if (c.start > now) return c.start;
        return now;
    }

    @Implementation protected double getPreviousTimeNative() {
        double now = current == null ? 0 : current.start, prev = 0;
        for (Cue c : cues) if (c.start < now) prev = c.start;
        return prev;
    }

    @Implementation protected double getDelayNative() { return delay; }
    @Implementation protected void setDelayNative(double time) { delay = time; }
    @Implementation protected int getTrackCountNative() { return cues.isEmpty() ? 0 : 1; }
    @Implementation protected void selectTrackNative(int index) { selected = true; }
    @Implementation protected void deselectTrackNative(int index) { selected = false; }
    @Implementation protected int getFrameWidthNative() { return width; }
    @Implementation protected int getFrameHeightNative() { return height; }

    @Implementation protected String getTrackNative(int index) {
        try {
            return new JSONObject().put("type", "Subtitle").put("name", dataType).put("language", "und")
                    .put("dataType", dataType).put("enabled", selected).toString();
        } catch (Exception e) {
            return null;
        }
    }

    @Implementation protected boolean exportSRTNative(int trackIndex, String fileName) {
        if (trackIndex != 0 || cues.isEmpty()) return false;
        try (Writer out = new OutputStreamWriter(new FileOutputStream(fileName), StandardCharsets.UTF_8)) {
            int n = 1;
            for (Cue c : cues) {
                out.write(String.format(Locale.US, "%d\n%s --> %s\n%s\n\n", n++, srtTime(c.start), srtTime(Math.min(c.end, c.start + 3600)), c.text));
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static String srtTime(double s) {
        long ms = Math.round(s * 1000);
        return String.format(Locale.US, "%02d:%02d:%02d,%03d", ms / 3600000, ms / 60000 % 60, ms / 1000 % 60, ms % 1000);
    }
}
