package com.soldanor.dca.interfaces;

/**
 * Controls the DTS audio processing engine. Note that getEnabled answers through a callback like
 * the setters, while the HPX flag and HPX support are read synchronously.
 */
public interface IDCAAudioProcessingController {

    /**
     * Requests the DCA Audio Processing status of the phone
     */
    void getEnabled(IDCAAudioProcessingCallback callback);

    /**
     * Used to Enable/Disable DTS Audio Processing Engine.
     */
    void setEnabled(boolean enable, IDCAAudioProcessingCallback callback);


    /**
     *  Sets the HPX premixed content flag.
     *
     * @param hpx_flag
     *                  HPX premixed content flag
     * @param callback
     *                  callback when the function completed.
     */
    void setHPXPremixedContentFlag(boolean hpx_flag, IDCAAudioProcessingCallback callback);

    /**
     *  Get phone HPX premixed content status.
     */
    boolean getHPXPremixedContentFlag();

    /**
     *  @return true if the device supports HPX
     */
    boolean isHPXOnDevice();
}
