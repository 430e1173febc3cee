package com.soldanor.dca;

import android.bluetooth.BluetoothClass;

import java.util.HashMap;
import java.util.Map;

/**
 * Enum type that holds the possible major device categories for a Bluetooth device.
 */

public enum BluetoothMajorDeviceClass
{
	MISC,
	COMPUTER,
	PHONE,
	NETWORKING,
	AUDIO_VIDEO,
	PERIPHERAL,
	IMAGING,
	WEARABLE,
	TOY,
	HEALTH,
	UNCATEGORIZED;

	// Hashmap that holds the possible categories and their bitmasks. It is private
	private static final HashMap<Integer,BluetoothMajorDeviceClass> bluetoothMajorDeviceMap;

	/**
	 * Keys are BluetoothClass.Device.Major constants, as returned by
	 * BluetoothClass.getMajorDeviceClass(). The map is filled once during class initialization and
	 * only read afterwards.
	 */
	static
	{
		bluetoothMajorDeviceMap = new HashMap<Integer,BluetoothMajorDeviceClass>();
		bluetoothMajorDeviceMap.put(BluetoothClass.Device.Major.MISC,MISC);
		bluetoothMajorDeviceMap.put(BluetoothClass.Device.Major.COMPUTER,COMPUTER);
		bluetoothMajorDeviceMap.put(BluetoothClass.Device.Major.PHONE,PHONE);
		bluetoothMajorDeviceMap.put(BluetoothClass.Device.Major.NETWORKING,NETWORKING);
		bluetoothMajorDeviceMap.put(BluetoothClass.Device.Major.AUDIO_VIDEO,AUDIO_VIDEO);
		bluetoothMajorDeviceMap.put(BluetoothClass.Device.Major.PERIPHERAL,PERIPHERAL);
		bluetoothMajorDeviceMap.put(BluetoothClass.Device.Major.IMAGING,IMAGING);
		bluetoothMajorDeviceMap.put(BluetoothClass.Device.Major.WEARABLE,WEARABLE);
		bluetoothMajorDeviceMap.put(BluetoothClass.Device.Major.TOY,TOY);
		bluetoothMajorDeviceMap.put(BluetoothClass.Device.Major.HEALTH,HEALTH);
		bluetoothMajorDeviceMap.put(BluetoothClass.Device.Major.UNCATEGORIZED,UNCATEGORIZED);
	}

	/**
	 * Method to get the BlueToothMajorDeviceClass enum for an integer.
	 * @param bitmask IN -- Integer for which we wish to get the BlueToothMajorDeviceClass.
	 * @return        -- The corresponding BluetoothMajorDeviceClass enum.
	 *
	 */
	public static BluetoothMajorDeviceClass toBlueToothMajorDeviceClass(int bitmask)
	{
		// Pass the major part only. Any other value gives null, including a device class value
		// with nonzero minor bits.
		BluetoothMajorDeviceClass blueToothMajorDeviceClass = null;

		// Do not call bluetoothMajorDeviceMap.get() on an integer not a key.
		if (bluetoothMajorDeviceMap.containsKey(bitmask))
		{
			blueToothMajorDeviceClass = bluetoothMajorDeviceMap.get(bitmask);
		}

		return blueToothMajorDeviceClass;
	}

	/**
	 * Method to get the integer bitmask for a BluetoothMajorDeviceClass.
	 * @return        --    The integer bitmask corresponding to the enum. Null if the enum is not supported.
	 */
	public Integer getBitMask()
	{
		BluetoothMajorDeviceClass self = this;
		Integer bitmask = null;

		// Every constant is put in the map above, so exactly one entry matches. A constant left
		// out of the static block would make this return null.
		for (Map.Entry<Integer,BluetoothMajorDeviceClass> entry : bluetoothMajorDeviceMap.entrySet())
		{
			if (entry.getValue().equals(self))
			{
				bitmask = entry.getKey();
			}
		}

		return bitmask;
	}
}
