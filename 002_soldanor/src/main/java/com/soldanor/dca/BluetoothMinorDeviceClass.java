/*
 * Translates between the integer minor device class codes of Android's BluetoothClass.Device and
 * the constants of this enum. One static map, filled once when the enum class is initialized,
 * serves both directions: toBluetoothMinorDeviceClass looks a code up as a key, and getBitMask
 * scans the entries for the one whose value is this constant. A code that was never put in the map
 * yields null, and getBitMask yields null for a constant that has no entry.
 */
package com.soldanor.dca;

import android.bluetooth.BluetoothClass;

import java.util.HashMap;
import java.util.Map;

/**
 * Constants are grouped by major class, so their ordinals are only positions in this list and
 * never the platform codes; use getBitMask to get the code. The four PERIPHERAL constants are not
 * put in the map, so no code converts to them and getBitMask returns null for them.
 */
public enum BluetoothMinorDeviceClass
{
	COMPUTER_UNCATEGORIZED,
	COMPUTER_DESKTOP,
	COMPUTER_SERVER,
	COMPUTER_LAPTOP,
	COMPUTER_HANDHELD_PC_PDA,
	COMPUTER_PALM_SIZE_PC_PDA,
	COMPUTER_WEARABLE,
	PHONE_UNCATEGORIZED,
	PHONE_CELLULAR,
	PHONE_CORDLESS,
	PHONE_SMART,
	PHONE_MODEM_OR_GATEWAY,
	PHONE_ISDN,
	AUDIO_VIDEO_UNCATEGORIZED,
	AUDIO_VIDEO_WEARABLE_HEADSET,
	AUDIO_VIDEO_HANDSFREE,
	AUDIO_VIDEO_MICROPHONE,
	AUDIO_VIDEO_LOUDSPEAKER,
	AUDIO_VIDEO_HEADPHONES,
	AUDIO_VIDEO_PORTABLE_AUDIO,
	AUDIO_VIDEO_CAR_AUDIO,
	AUDIO_VIDEO_SET_TOP_BOX,
	AUDIO_VIDEO_HIFI_AUDIO,
	AUDIO_VIDEO_VCR,
	AUDIO_VIDEO_VIDEO_CAMERA,
	AUDIO_VIDEO_CAMCORDER,
	AUDIO_VIDEO_VIDEO_MONITOR,
	AUDIO_VIDEO_VIDEO_DISPLAY_AND_LOUDSPEAKER,
	AUDIO_VIDEO_VIDEO_CONFERENCING,
	AUDIO_VIDEO_VIDEO_GAMING_TOY,
	WEARABLE_UNCATEGORIZED,
	WEARABLE_WRIST_WATCH,
	WEARABLE_PAGER,
	WEARABLE_JACKET,
	WEARABLE_HELMET,
	WEARABLE_GLASSES,
	TOY_UNCATEGORIZED,
	TOY_ROBOT,
	TOY_VEHICLE,
	TOY_DOLL_ACTION_FIGURE,
	TOY_CONTROLLER,
	TOY_GAME,
	HEALTH_UNCATEGORIZED,
	HEALTH_BLOOD_PRESSURE,
	HEALTH_THERMOMETER,
	HEALTH_WEIGHING,
	HEALTH_GLUCOSE,
	HEALTH_PULSE_OXIMETER,
	HEALTH_PULSE_RATE,
	HEALTH_DATA_DISPLAY,
	PERIPHERAL_NON_KEYBOARD_NON_POINTING,
	PERIPHERAL_KEYBOARD,
	PERIPHERAL_POINTING,
	PERIPHERAL_KEYBOARD_POINTING;

	/**
	 * Keys are the platform minor class codes and values are the enum constants; holds 50 entries,
	 * one for each put below, and is only read after the static block finishes.
	 */
	private static final HashMap<Integer, BluetoothMinorDeviceClass> bluetoothMinorDeviceClassMap;

	/**
	 * Runs during class initialization, after every enum constant has been constructed, so each
	 * value passed to put is already non-null.
	 */
	static
	{
		bluetoothMinorDeviceClassMap = new HashMap<Integer,BluetoothMinorDeviceClass>();

		// Each put keys on the integer code, so if two codes were equal the later put would
		// replace the earlier constant and the map would end up with fewer entries.
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.AUDIO_VIDEO_CAMCORDER,AUDIO_VIDEO_CAMCORDER);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.AUDIO_VIDEO_CAR_AUDIO,AUDIO_VIDEO_CAR_AUDIO);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.AUDIO_VIDEO_HANDSFREE,AUDIO_VIDEO_HANDSFREE);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES,AUDIO_VIDEO_HEADPHONES);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.AUDIO_VIDEO_HIFI_AUDIO,AUDIO_VIDEO_HIFI_AUDIO);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.AUDIO_VIDEO_LOUDSPEAKER,AUDIO_VIDEO_LOUDSPEAKER);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.AUDIO_VIDEO_MICROPHONE,AUDIO_VIDEO_MICROPHONE);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.AUDIO_VIDEO_PORTABLE_AUDIO,AUDIO_VIDEO_PORTABLE_AUDIO);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.AUDIO_VIDEO_SET_TOP_BOX,AUDIO_VIDEO_SET_TOP_BOX);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.AUDIO_VIDEO_UNCATEGORIZED,AUDIO_VIDEO_UNCATEGORIZED);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.AUDIO_VIDEO_VCR,AUDIO_VIDEO_VCR);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.AUDIO_VIDEO_VIDEO_CAMERA,AUDIO_VIDEO_VIDEO_CAMERA);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.AUDIO_VIDEO_VIDEO_CONFERENCING,AUDIO_VIDEO_VIDEO_CONFERENCING);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.AUDIO_VIDEO_VIDEO_DISPLAY_AND_LOUDSPEAKER,AUDIO_VIDEO_VIDEO_DISPLAY_AND_LOUDSPEAKER);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.AUDIO_VIDEO_VIDEO_GAMING_TOY,AUDIO_VIDEO_VIDEO_GAMING_TOY);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.AUDIO_VIDEO_VIDEO_MONITOR,AUDIO_VIDEO_VIDEO_MONITOR);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET,AUDIO_VIDEO_WEARABLE_HEADSET);

		// Computer, health, phone, toy and wearable codes follow in the same way; insertion order
		// does not matter because HashMap iteration order is not tied to it.
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.COMPUTER_DESKTOP, COMPUTER_DESKTOP);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.COMPUTER_HANDHELD_PC_PDA,COMPUTER_HANDHELD_PC_PDA);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.COMPUTER_LAPTOP,COMPUTER_LAPTOP);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.COMPUTER_PALM_SIZE_PC_PDA,COMPUTER_PALM_SIZE_PC_PDA);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.COMPUTER_SERVER,COMPUTER_SERVER);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.COMPUTER_UNCATEGORIZED,COMPUTER_UNCATEGORIZED);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.COMPUTER_WEARABLE,COMPUTER_WEARABLE);

		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.HEALTH_BLOOD_PRESSURE,HEALTH_BLOOD_PRESSURE);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.HEALTH_DATA_DISPLAY,HEALTH_DATA_DISPLAY);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.HEALTH_GLUCOSE,HEALTH_GLUCOSE);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.HEALTH_PULSE_OXIMETER,HEALTH_PULSE_OXIMETER);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.HEALTH_PULSE_RATE,HEALTH_PULSE_RATE);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.HEALTH_THERMOMETER,HEALTH_THERMOMETER);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.HEALTH_UNCATEGORIZED,HEALTH_UNCATEGORIZED);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.HEALTH_WEIGHING,HEALTH_WEIGHING);

		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.PHONE_CELLULAR,PHONE_CELLULAR);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.PHONE_CORDLESS,PHONE_CORDLESS);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.PHONE_ISDN,PHONE_ISDN);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.PHONE_MODEM_OR_GATEWAY,PHONE_MODEM_OR_GATEWAY);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.PHONE_SMART,PHONE_SMART);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.PHONE_UNCATEGORIZED,PHONE_UNCATEGORIZED);

		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.TOY_CONTROLLER,TOY_CONTROLLER);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.TOY_DOLL_ACTION_FIGURE,TOY_DOLL_ACTION_FIGURE);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.TOY_GAME,TOY_GAME);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.TOY_ROBOT,TOY_ROBOT);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.TOY_UNCATEGORIZED,TOY_UNCATEGORIZED);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.TOY_VEHICLE,TOY_VEHICLE);

		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.WEARABLE_GLASSES,WEARABLE_GLASSES);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.WEARABLE_HELMET,WEARABLE_HELMET);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.WEARABLE_JACKET,WEARABLE_JACKET);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.WEARABLE_PAGER,WEARABLE_PAGER);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.WEARABLE_UNCATEGORIZED,WEARABLE_UNCATEGORIZED);
		bluetoothMinorDeviceClassMap.put(BluetoothClass.Device.WEARABLE_WRIST_WATCH,WEARABLE_WRIST_WATCH);
	}

	/**
	 * MEthod to get the BlueToothMinorDeviceClass enum for an integer.
	 * @param bitmask IN -- Integer for which we wish to get the BlueToothMinorDeviceClass.
	 * @return        -- The corresponding BluetoothMinorDeviceClass enum.
	 *
	 */
	public static BluetoothMinorDeviceClass toBluetoothMinorDeviceClass(int bitmask)
	{
		// Starts as null so that an unknown code falls through to the return unchanged.
		BluetoothMinorDeviceClass bluetoothMinorDeviceClass = null;

		// The int argument is autoboxed to Integer to match the key type; for a code such as one
		// of the peripheral codes, which no put above used, containsKey is false and the method
		// returns null rather than throwing.
		if (bluetoothMinorDeviceClassMap.containsKey(bitmask))
		{
			bluetoothMinorDeviceClass = bluetoothMinorDeviceClassMap.get(bitmask);
		}

		return bluetoothMinorDeviceClass;
	}

	/**
	 * Returns the platform code for this constant by a linear scan of the map, which costs one
	 * comparison per entry; for example AUDIO_VIDEO_HEADPHONES returns the value of
	 * BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES.
	 */
	public Integer getBitMask()
	{
		BluetoothMinorDeviceClass self = this;
		Integer bitmask = null;

		// The loop does not stop at the first match, so if one constant were stored under several
		// keys, the one seen last in HashMap iteration order would be returned; each constant is
		// put only once here, so at most one entry matches.
		for (Map.Entry<Integer,BluetoothMinorDeviceClass> entry : bluetoothMinorDeviceClassMap.entrySet())
		{
			if (entry.getValue().equals(self))
			{
				bitmask = entry.getKey();
			}
		}

		// Null when no entry matched, so callers that unbox the result to an int must check it
		// first.
		return bitmask;
	}
}
