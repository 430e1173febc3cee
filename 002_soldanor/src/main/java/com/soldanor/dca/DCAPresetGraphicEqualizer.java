package com.soldanor.dca;

import com.soldanor.dca.enums.DCAPresetGraphicEqualizerInfo;
import com.soldanor.dca.interfaces.IDCAPresetGraphicEqualizer;
import com.soldanor.pb.dcc.Geqpreset;
import com.soldanor.pb.tech.TechGeq10B2;

import java.util.UUID;

/**
 * Implements the interface {@link IDCAPresetGraphicEqualizer}
 */
public class DCAPresetGraphicEqualizer implements IDCAPresetGraphicEqualizer {
	// The geqPreset represents the command bands and tech (GEQ in this case) for the selection
	protected Geqpreset.GeqPreset geqPreset;

	public DCAPresetGraphicEqualizer(Geqpreset.GeqPreset geqPreset) {
		this.geqPreset = geqPreset;
	}

	public DCAPresetGraphicEqualizer(DCAPresetGraphicEqualizerInfo bandSettings) {

		TechGeq10B2.Geq10b geq10b = TechGeq10B2.Geq10b.newBuilder()
				.setBand0Gain(convertFromdB(bandSettings.getBand(0)))
				.setBand1Gain(convertFromdB(bandSettings.getBand(1)))
				.setBand2Gain(convertFromdB(bandSettings.getBand(2)))
				.setBand3Gain(convertFromdB(bandSettings.getBand(3)))
				.setBand4Gain(convertFromdB(bandSettings.getBand(4)))
				.setBand5Gain(convertFromdB(bandSettings.getBand(5)))
				.setBand6Gain(convertFromdB(bandSettings.getBand(6)))
				.setBand7Gain(convertFromdB(bandSettings.getBand(7)))
				.setBand8Gain(convertFromdB(bandSettings.getBand(8)))
				.setBand9Gain(convertFromdB(bandSettings.getBand(9))).build();
		// A fresh random uuid is made each time, so two presets built from the same settings get
		// different uids.
		this.geqPreset = Geqpreset.GeqPreset.newBuilder()
				.setGeqSettings(geq10b)
				.setName(bandSettings.getName())
				.setUuid(UUID.randomUUID().toString())
				.setType("built-in")
				.build();

	}

	@Override
	public String getName() {
		return geqPreset.getName();
	}

	/**
	 * Sets the name of the GEQ
	 * @param name
	 *            - the name of the GEQ
	 */
	public void setName(String name) {
		this.geqPreset = geqPreset.toBuilder().setName(name).build();
	}

	public String getUid() {
		return geqPreset.getUuid();
	}

	/**
	 * Used by subclass to get the TechGeq10b object
	 * @return the GEQ settings of this preset
	 */
	protected TechGeq10B2.Geq10b getGeq10b() {
		return geqPreset.getGeqSettings();
	}

	/**
	 * 
	 * @param geq10b
	 *            - used to set the GEQ object
	 */
	protected void setGeq10b(TechGeq10B2.Geq10b geq10b) {
		// With no preset held, the new settings are dropped.
		if (this.geqPreset != null) {
			this.geqPreset = geqPreset.toBuilder().setGeqSettings(geq10b).build();
		}
	}

	/**
	 * Converts a specific dB value to a TechGeq10B object's band
	 * 
	 * @param gaindB
	 *            - the gain in dB
	 * @return converted dB value for storage into TechGeq10B object
	 */
	protected int convertFromdB(float gaindB) {
		// Band gains are linear with 4096 as unity: 4096 * 10^(dB / 20). Example: 6 dB gives about
		// 8172.6, so the candidates are 8172 and 8173.
		int convertedVal = 0;
		// Transform dB values to the range that the GEQ takes in
		if (gaindB != 0) // only 0 dB maps straight to unity gain
		{
			int ceil = (int) Math.ceil(4096 * Math.pow(10, gaindB / 20.0));
			int floor = (int) Math.floor(4096 * Math.pow(10, gaindB / 20.0));
			float ceilDiff = Math.abs(gaindB - convertTodB(ceil));
			float floorDiff = Math.abs(gaindB - convertTodB(floor));
			/*
			 * we need to check whether the floor or ceiling parameter is closer to the actual value since the data has to be integers
			 * 
			 * Extra condition needed is for cases where the conversion value is within 0.00 like 6 and 5 and we need to be able to
			 * switch between the 2 choices.
			 */
			if (ceilDiff == 0 || floorDiff == 0) {
				// For 6 dB both 8172 and 8173 read back as 6.00, so both differences are 0 and
				// floor wins.
				convertedVal = (floorDiff == 0) ? floor : ceil;
			} else {
				// Candidates are compared in rounded dB, the same form the getters return.
				convertedVal = (ceilDiff < floorDiff) ? ceil : floor;
			}
		} else {
			// Unity gain for 0 dB
			convertedVal = 4096;
		}
		return convertedVal;
	}

	@Override
	public float get0Band31Hz() {
		return convertTodB(getGeq10b().getBand0Gain());
	}

	/**
	 * Converts the values from TechGeq10B into dB values similar to values from settings. Rounds to the nearest 2nd decimal point.
	 * 
	 * @param gain
	 *            - the band gain as stored in TechGeq10B
	 * @return dB value
	 */
	private float convertTodB(int gain) {
		// Rounded to two decimals: 4096 gives 0.00 and 8192 gives 6.02.
		return (float) (Math.round(Math.log10(((gain) / 4096.0)) * 20 * 100) / 100.0);
	}

	@Override
	public float get1Band62Hz() {
		return convertTodB(getGeq10b().getBand1Gain());
	}

	@Override
	public float get2Band125Hz() {
		return convertTodB(getGeq10b().getBand2Gain());
	}

	@Override
	public float get3Band250Hz() {
		return convertTodB(getGeq10b().getBand3Gain());
	}

	/**
	 * Creates a default TechGeq10b with all bands at unity gain
	 * 
	 * @return the default GEQ settings
	 */
	private static TechGeq10B2.Geq10b createDefaultGeq10b() {
		// 4096 in every band is 0 dB, a flat response.
		return TechGeq10B2.Geq10b.newBuilder()
				.setBand0Gain(4096)
				.setBand1Gain(4096)
				.setBand2Gain(4096)
				.setBand3Gain(4096)
				.setBand4Gain(4096)
				.setBand5Gain(4096)
				.setBand6Gain(4096)
				.setBand7Gain(4096)
				.setBand8Gain(4096)
				.setBand9Gain(4096)
				.build();
	}

	@Override
	public float get4Band500Hz() {
		return convertTodB(getGeq10b().getBand4Gain());
	}

	@Override
	public float get5Band1KHz() {
		return convertTodB(getGeq10b().getBand5Gain());
	}

	@Override
	public float get6Band2KHz() {
		return convertTodB(getGeq10b().getBand6Gain());
	}

	@Override
	public float get7Band4KHz() {
		return convertTodB(getGeq10b().getBand7Gain());
	}

	@Override
	public float get8Band8KHz() {
		return convertTodB(getGeq10b().getBand8Gain());
	}

	@Override
	public float get9Band16KHz() {
		return convertTodB(getGeq10b().getBand9Gain());
	}

	/**
	 * Get this GEQ preset's protocol buffer representation
	 * @return the protocol buffer representation
	 */
	public Geqpreset.GeqPreset getGeqPresetPb() {
		// The message is immutable, so callers cannot change this preset through it.
		return geqPreset;
	}

}
