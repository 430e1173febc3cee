/*
 * Holds a serializable snapshot of one Bluetooth device: its major and minor device class, name,
 * hardware address, and two caller-supplied flags for A2DP and SCO. The constructor reads the
 * class, name and address from an Android BluetoothDevice once. Every field can be replaced later
 * through its setter.
 */
package com.soldanor.dcc.audiomanager;

import android.bluetooth.BluetoothDevice;

import com.soldanor.dca.BluetoothMajorDeviceClass;
import com.soldanor.dca.BluetoothMinorDeviceClass;

import java.io.Serializable;

public class BluetoothDeviceInfo implements Serializable {

    private static final long serialVersionUID = 1;

    private String mName;

    private String mHardwareAddress;

    /**
     * Constructor
     * @param device Bluetooth device info
     * @param isA2dpEnabled A2DP status of the device
     * @param isSCOEnabled SCO status of the device
     */
    public BluetoothDeviceInfo (BluetoothDevice device, boolean isA2dpEnabled, boolean isSCOEnabled){

        // The device and its BluetoothClass are read without null checks, so the caller must pass
        // a device whose class is available.
        int majorClass = device.getBluetoothClass().getMajorDeviceClass();

        // Get Minor Device Class
        int minorClass = device.getBluetoothClass().getDeviceClass();
        mBluetoothMajorDeviceClass = BluetoothMajorDeviceClass.toBlueToothMajorDeviceClass(majorClass);
        // BluetoothClass.getDeviceClass() returns the full device class, with both major and minor
        // bits, and that whole value is what gets converted here.
        mBluetoothMinorDeviceClass = BluetoothMinorDeviceClass.toBluetoothMinorDeviceClass(minorClass);
        // The name and address are copied once at construction, so later changes on the device are
        // not reflected here.
        mName = device.getName();
        mHardwareAddress = device.getAddress();
        // The two profile flags come from the caller and are not queried from the device.
        mIsA2dpEnabled = isA2dpEnabled;
        mIsSCOEnabled = isSCOEnabled;
    }

    //region Property BluetoothMinorDeviceClass
    private BluetoothMinorDeviceClass mBluetoothMinorDeviceClass;

    public BluetoothMinorDeviceClass getBluetoothMinorDeviceClass() {

        return mBluetoothMinorDeviceClass;
    }

    public void setBluetoothMinorDeviceClass(BluetoothMinorDeviceClass val) {

        mBluetoothMinorDeviceClass = val;
    }
    //endregion

    //region Property BluetoothMajorDeviceClass
    private BluetoothMajorDeviceClass mBluetoothMajorDeviceClass;

    public BluetoothMajorDeviceClass getBluetoothMajorDeviceClass() {

        return mBluetoothMajorDeviceClass;
    }

    public void setBluetoothMajorDeviceClass(BluetoothMajorDeviceClass val) {

        mBluetoothMajorDeviceClass = val;
    }
    //endregion

    //region Property Name
    public String getName() {

        return mName;
    }

    public void setName(String val) {

        mName = val;
    }
    //endregion

    //region Property HardwareAddress
    public String getHardwareAddress() {

        return mHardwareAddress;
    }

    public void setHardwareAddress(String val) {

        mHardwareAddress = val;
    }
    //endregion

    //region Property IsA2dpEnabled
    private boolean mIsA2dpEnabled;

    public boolean isIsA2dpEnabled() {

        return mIsA2dpEnabled;
    }

    public void setIsA2dpEnabled(boolean val) {

        mIsA2dpEnabled = val;
    }
    //endregion

    //region Property IsSCOEnabled
    private boolean mIsSCOEnabled;

    public boolean isIsSCOEnabled() {

        return mIsSCOEnabled;
    }

    public void setIsSCOEnabled(boolean val) {

        mIsSCOEnabled = val;
    }
    //endregion

}
