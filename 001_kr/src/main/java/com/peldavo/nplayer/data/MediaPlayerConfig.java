/*
 * Holds a set of on/off switches for hardware video decoding: one general switch plus one per
 * codec. An instance is filled either by reading each value through SettingManager with a Context,
 * or from explicit booleans, and can then be changed through setters and read through getters. The
 * general switch and the codec switches are separate fields. Nothing here combines them, so a
 * caller must check both if both matter.
 */
package com.peldavo.nplayer.data;

import android.content.Context;

public class MediaPlayerConfig {
    /**
     * One flag per codec plus the general hardwareVideoDecoder flag. Each field is written only by
     * the constructors and its setters.
     */
    private boolean hardwareVideoDecoder, hardwareVideoDecoderFLV1, hardwareVideoDecoderH263, hardwareVideoDecoderH264, hardwareVideoDecoderH264HI10P, hardwareVideoDecoderHEVC, hardwareVideoDecoderMJPEG, hardwareVideoDecoderMPEG1, hardwareVideoDecoderMPEG2, hardwareVideoDecoderMPEG4, hardwareVideoDecoderMSMPEG4V1, hardwareVideoDecoderMSMPEG4V2, hardwareVideoDecoderMSMPEG4V3, hardwareVideoDecoderVC1, hardwareVideoDecoderVP8, hardwareVideoDecoderVP9, hardwareVideoDecoderWMV1, hardwareVideoDecoderWMV2, hardwareVideoDecoderWMV3;

    /**
     * The values are read once, here. Later changes to the stored settings are not seen by this
     * instance unless its setters are called or a new instance is built. The Context is used only
     * during construction and is not kept.
     */
    public MediaPlayerConfig(Context context) {
        hardwareVideoDecoder = SettingManager.getUseHardwareVideoDecoder(context);
        hardwareVideoDecoderHEVC = SettingManager.getUseHardwareVideoDecoderHEVC(context);
        hardwareVideoDecoderH264 = SettingManager.getUseHardwareVideoDecoderH264(context);
        hardwareVideoDecoderH264HI10P = SettingManager.getUseHardwareVideoDecoderH264HI10P(context);
        hardwareVideoDecoderH263 = SettingManager.getUseHardwareVideoDecoderH263(context);
        hardwareVideoDecoderMPEG4 = SettingManager.getUseHardwareVideoDecoderMPEG4(context);
        hardwareVideoDecoderMPEG2 = SettingManager.getUseHardwareVideoDecoderMPEG2(context);
        hardwareVideoDecoderMPEG1 = SettingManager.getUseHardwareVideoDecoderMPEG1(context);
        hardwareVideoDecoderMSMPEG4V3 = SettingManager.getUseHardwareVideoDecoderMSMPEG4V3(context);
        hardwareVideoDecoderMSMPEG4V2 = SettingManager.getUseHardwareVideoDecoderMSMPEG4V2(context);
        hardwareVideoDecoderMSMPEG4V1 = SettingManager.getUseHardwareVideoDecoderMSMPEG4V1(context);
        hardwareVideoDecoderVP9 = SettingManager.getUseHardwareVideoDecoderVP9(context);
        hardwareVideoDecoderVP8 = SettingManager.getUseHardwareVideoDecoderVP8(context);
        hardwareVideoDecoderVC1 = SettingManager.getUseHardwareVideoDecoderVC1(context);
        hardwareVideoDecoderWMV3 = SettingManager.getUseHardwareVideoDecoderWMV3(context);
        hardwareVideoDecoderWMV2 = SettingManager.getUseHardwareVideoDecoderWMV2(context);
        hardwareVideoDecoderWMV1 = SettingManager.getUseHardwareVideoDecoderWMV1(context);
        hardwareVideoDecoderMJPEG = SettingManager.getUseHardwareVideoDecoderMJPEG(context);
        hardwareVideoDecoderFLV1 = SettingManager.getUseHardwareVideoDecoderFLV1(context);
    }

    /**
     * All parameters are positional booleans, so two swapped arguments still compile but set the
     * wrong codecs. The order is: general, HEVC, H264, H264 HI10P, H263, MPEG4, MPEG2, MPEG1,
     * MSMPEG4V3, V2, V1, VP9, VP8, VC1, WMV3, WMV2, WMV1, MJPEG, FLV1. This matches the read order
     * of the Context constructor.
     */
    public MediaPlayerConfig(boolean useHardwareVideoDecoder,
                             boolean useHardwareVideoDecoderHEVC,
                             boolean useHardwareVideoDecoderH264,
                             boolean useHardwareVideoDecoderH264_H10P,
                             boolean useHardwareVideoDecoderH263,
                             boolean useHardwareVideoDecoderMPEG4,
                             boolean useHardwareVideoDecoderMPEG2,
                             boolean useHardwareVideoDecoderMPEG1,
                             boolean useHardwareVideoDecoderMSMPEG4V3,
                             boolean useHardwareVideoDecoderMSMPEG4V2,
                             boolean useHardwareVideoDecoderMSMPEG4V1,
                             boolean useHardwareVideoDecoderVP9,
                             boolean useHardwareVideoDecoderVP8,
                             boolean useHardwareVideoDecoderVC1,
                             boolean useHardwareVideoDecoderWMV3,
                             boolean useHardwareVideoDecoderWMV2,
                             boolean useHardwareVideoDecoderWMV1,
                             boolean useHardwareVideoDecoderMJPEG,
                             boolean useHardwareVideoDecoderFLV1) {
        hardwareVideoDecoder = useHardwareVideoDecoder;
        hardwareVideoDecoderHEVC = useHardwareVideoDecoderHEVC;
        hardwareVideoDecoderH264 = useHardwareVideoDecoderH264;
        // The parameter spelled H264_H10P fills the HI10P field.
        hardwareVideoDecoderH264HI10P = useHardwareVideoDecoderH264_H10P;
        hardwareVideoDecoderH263 = useHardwareVideoDecoderH263;
        hardwareVideoDecoderMPEG4 = useHardwareVideoDecoderMPEG4;
        hardwareVideoDecoderMPEG2 = useHardwareVideoDecoderMPEG2;
        hardwareVideoDecoderMPEG1 = useHardwareVideoDecoderMPEG1;
        // The assignments go V1 to V3 while the parameters list V3 first; each one is still
        // matched by name.
        hardwareVideoDecoderMSMPEG4V1 = useHardwareVideoDecoderMSMPEG4V1;
        hardwareVideoDecoderMSMPEG4V2 = useHardwareVideoDecoderMSMPEG4V2;
        hardwareVideoDecoderMSMPEG4V3 = useHardwareVideoDecoderMSMPEG4V3;
        hardwareVideoDecoderVP9 = useHardwareVideoDecoderVP9;
        hardwareVideoDecoderVP8 = useHardwareVideoDecoderVP8;
        hardwareVideoDecoderVC1 = useHardwareVideoDecoderVC1;
        hardwareVideoDecoderWMV3 = useHardwareVideoDecoderWMV3;
        hardwareVideoDecoderWMV2 = useHardwareVideoDecoderWMV2;
        hardwareVideoDecoderWMV1 = useHardwareVideoDecoderWMV1;
        hardwareVideoDecoderMJPEG = useHardwareVideoDecoderMJPEG;
        hardwareVideoDecoderFLV1 = useHardwareVideoDecoderFLV1;
    }


    /**
     * Setters change only this instance; nothing shown writes the values back to SettingManager.
     */
    public void setUseHardwareVideoDecoder(boolean useHardwareVideoDecoder) {
        hardwareVideoDecoder = useHardwareVideoDecoder;
    }

    public void setUseHardwareVideoDecoderFLV1(boolean useHardwareVideoDecoderFLV1) {
        hardwareVideoDecoderFLV1 = useHardwareVideoDecoderFLV1;
    }

    public void setUseHardwareVideoDecoderH263(boolean useHardwareVideoDecoderH263) {
        hardwareVideoDecoderH263 = useHardwareVideoDecoderH263;
    }

    public void setUseHardwareVideoDecoderH264(boolean useHardwareVideoDecoderH264) {
        hardwareVideoDecoderH264 = useHardwareVideoDecoderH264;
    }

    /**
     * Same name mismatch as the constructor: H264_H10P here sets the HI10P field.
     */
    public void setUseHardwareVideoDecoderH264_H10P(boolean useHardwareVideoDecoderH264_H10P) {
        hardwareVideoDecoderH264HI10P = useHardwareVideoDecoderH264_H10P;
    }

    public void setUseHardwareVideoDecoderHEVC(boolean useHardwareVideoDecoderHEVC) {
        hardwareVideoDecoderHEVC = useHardwareVideoDecoderHEVC;
    }

    public void setUseHardwareVideoDecoderMJPEG(boolean useHardwareVideoDecoderMJPEG) {
        hardwareVideoDecoderMJPEG = useHardwareVideoDecoderMJPEG;
    }

    public void setUseHardwareVideoDecoderMPEG1(boolean useHardwareVideoDecoderMPEG1) {
        hardwareVideoDecoderMPEG1 = useHardwareVideoDecoderMPEG1;
    }

    public void setUseHardwareVideoDecoderMPEG2(boolean useHardwareVideoDecoderMPEG2) {
        hardwareVideoDecoderMPEG2 = useHardwareVideoDecoderMPEG2;
    }

    public void setUseHardwareVideoDecoderMPEG4(boolean useHardwareVideoDecoderMPEG4) {
        hardwareVideoDecoderMPEG4 = useHardwareVideoDecoderMPEG4;
    }

    public void setUseHardwareVideoDecoderMSMPEG4V1(boolean useHardwareVideoDecoderMSMPEG4V1) {
        hardwareVideoDecoderMSMPEG4V1 = useHardwareVideoDecoderMSMPEG4V1;
    }

    public void setUseHardwareVideoDecoderMSMPEG4V2(boolean useHardwareVideoDecoderMSMPEG4V2) {
        hardwareVideoDecoderMSMPEG4V2 = useHardwareVideoDecoderMSMPEG4V2;
    }

    public void setUseHardwareVideoDecoderMSMPEG4V3(boolean useHardwareVideoDecoderMSMPEG4V3) {
        hardwareVideoDecoderMSMPEG4V3 = useHardwareVideoDecoderMSMPEG4V3;
    }

    public void setUseHardwareVideoDecoderVC1(boolean useHardwareVideoDecoderVC1) {
        hardwareVideoDecoderVC1 = useHardwareVideoDecoderVC1;
    }

    public void setUseHardwareVideoDecoderVP8(boolean useHardwareVideoDecoderVP8) {
        hardwareVideoDecoderVP8 = useHardwareVideoDecoderVP8;
    }

    public void setUseHardwareVideoDecoderVP9(boolean useHardwareVideoDecoderVP9) {
        hardwareVideoDecoderVP9 = useHardwareVideoDecoderVP9;
    }

    /**
     * The plain WMV setter writes the same field as setUseHardwareVideoDecoderWMV3, so the last
     * call to either one wins.
     */
    public void setUseHardwareVideoDecoderWMV(boolean useHardwareVideoDecoderWMV) {
        hardwareVideoDecoderWMV3 = useHardwareVideoDecoderWMV;
    }

    public void setUseHardwareVideoDecoderWMV1(boolean useHardwareVideoDecoderWMV1) {
        hardwareVideoDecoderWMV1 = useHardwareVideoDecoderWMV1;
    }

    public void setUseHardwareVideoDecoderWMV2(boolean useHardwareVideoDecoderWMV2) {
        hardwareVideoDecoderWMV2 = useHardwareVideoDecoderWMV2;
    }

    public void setUseHardwareVideoDecoderWMV3(boolean useHardwareVideoDecoderWMV3) {
        hardwareVideoDecoderWMV3 = useHardwareVideoDecoderWMV3;
    }

    /**
     * Returns only the general switch; per-codec values come from the getters below.
     */
    public boolean useHardwareVideoDecoder() {
        return hardwareVideoDecoder;
    }

    public boolean useHardwareVideoDecoderFLV1() {
        return hardwareVideoDecoderFLV1;
    }

    public boolean useHardwareVideoDecoderH263() {
        return hardwareVideoDecoderH263;
    }

    public boolean useHardwareVideoDecoderH264() {
        return hardwareVideoDecoderH264;
    }

    /**
     * The getter is spelled HI10P while the matching setter is spelled H10P; both refer to one
     * field.
     */
    public boolean useHardwareVideoDecoderH264_HI10P() {
        return hardwareVideoDecoderH264HI10P;
    }

    public boolean useHardwareVideoDecoderHEVC() {
        return hardwareVideoDecoderHEVC;
    }

    public boolean useHardwareVideoDecoderMJPEG() {
        return hardwareVideoDecoderMJPEG;
    }

    public boolean useHardwareVideoDecoderMPEG1() {
        return hardwareVideoDecoderMPEG1;
    }

    public boolean useHardwareVideoDecoderMPEG2() {
        return hardwareVideoDecoderMPEG2;
    }

    public boolean useHardwareVideoDecoderMPEG4() {
        return hardwareVideoDecoderMPEG4;
    }

    public boolean useHardwareVideoDecoderMSMPEG4V1() {
        return hardwareVideoDecoderMSMPEG4V1;
    }

    public boolean useHardwareVideoDecoderMSMPEG4V2() {
        return hardwareVideoDecoderMSMPEG4V2;
    }

    public boolean useHardwareVideoDecoderMSMPEG4V3() {
        return hardwareVideoDecoderMSMPEG4V3;
    }

    public boolean useHardwareVideoDecoderVC1() {
        return hardwareVideoDecoderVC1;
    }

    public boolean useHardwareVideoDecoderVP8() {
        return hardwareVideoDecoderVP8;
    }

    public boolean useHardwareVideoDecoderVP9() {
        return hardwareVideoDecoderVP9;
    }

    /**
     * Reads the WMV3 field, so it always agrees with useHardwareVideoDecoderWMV3.
     */
    public boolean useHardwareVideoDecoderWMV() {
        return hardwareVideoDecoderWMV3;
    }

    public boolean useHardwareVideoDecoderWMV1() {
        return hardwareVideoDecoderWMV1;
    }

    public boolean useHardwareVideoDecoderWMV2() {
        return hardwareVideoDecoderWMV2;
    }

    public boolean useHardwareVideoDecoderWMV3() {
        return hardwareVideoDecoderWMV3;
    }
}
