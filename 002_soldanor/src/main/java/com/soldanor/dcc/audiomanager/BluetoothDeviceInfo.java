/*
 * Builds a serializable snapshot of one Bluetooth device: its major and minor device class, name,
 * hardware address, and whether A2DP and SCO are available. The constructor reads every value from
 * the platform device once, and the setters can then override any of them. Later changes on the
 * device itself do not update an existing instance.
 */
package com.soldanor.dcc.audiomanager;

import android.bluetooth.BluetoothDevice;

import com.soldanor.dca.BluetoothMajorDeviceClass;
import com.soldanor.dca.BluetoothMinorDeviceClass;

import java.io.Serializable;

public class BluetoothDeviceInfo implements Serializable {

    /**
     * Fixed at 1, so serialized instances only read back correctly while the field set stays
     * compatible with the stored form.
     */
    private static final long serialVersionUID = 1L;
    private BluetoothMinorDeviceClass mBluetoothMinorDeviceClass;
    private BluetoothMajorDeviceClass mBluetoothMajorDeviceClass;
    private String mName; // device name is user friendly name, e.g. User's iPhone
    private String mHardwareAddress;
    private boolean mIsA2dpEnabled;
    private boolean mIsSCOEnabled;

    /**
     * currentBluetooth must be non-null and must report a Bluetooth class, because both class
     * lookups below dereference getBluetoothClass() directly.
     */
    public BluetoothDeviceInfo(BluetoothDevice currentBluetooth, boolean isA2dpAvailable, boolean isSCOAvailable) {
        int majorDeviceClass = currentBluetooth.getBluetoothClass().getMajorDeviceClass();
        // getDeviceClass returns the combined major and minor bits, which is what the minor-class
        // mapping receives, while the major mapping gets only the major part.
        int deviceClass = currentBluetooth.getBluetoothClass().getDeviceClass();
        mBluetoothMajorDeviceClass = BluetoothMajorDeviceClass.toBlueToothMajorDeviceClass(majorDeviceClass);
        mBluetoothMinorDeviceClass = BluetoothMinorDeviceClass.toBluetoothMinorDeviceClass(deviceClass);
        mName = currentBluetooth.getName();
        mHardwareAddress = currentBluetooth.getAddress();
        // Both availability flags are stored exactly as the caller passes them; the device is not
        // queried for A2DP or SCO here.
        mIsA2dpEnabled = isA2dpAvailable;
        mIsSCOEnabled = isSCOAvailable;
    }

    public BluetoothMinorDeviceClass getBluetoothMinorDeviceClass() {
        return mBluetoothMinorDeviceClass;
    }

    public void setBluetoothMinorDeviceClass(BluetoothMinorDeviceClass bluetoothMinorDeviceClass) {
        this.mBluetoothMinorDeviceClass = bluetoothMinorDeviceClass;
    }

    public BluetoothMajorDeviceClass getBluetoothMajorDeviceClass() {
        return mBluetoothMajorDeviceClass;
    }

    public void setBluetoothMajorDeviceClass(BluetoothMajorDeviceClass bluetoothMajorDeviceClass) {
        this.mBluetoothMajorDeviceClass = bluetoothMajorDeviceClass;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public String getHardwareAddress() {
        return mHardwareAddress;
    }

    public void setHardwareAddress(String hardwareAddress) {
        this.mHardwareAddress = hardwareAddress;
    }

    public boolean isIsA2dpEnabled() {
        return mIsA2dpEnabled;
    }

    public void setIsA2dpEnabled(boolean isA2dpEnabled) {
        this.mIsA2dpEnabled = isA2dpEnabled;
    }

    public boolean isIsSCOEnabled() {
        return mIsSCOEnabled;
    }

    public void setIsSCOEnabled(boolean isSCOEnabled) {
        this.mIsSCOEnabled = isSCOEnabled;
    }
}
