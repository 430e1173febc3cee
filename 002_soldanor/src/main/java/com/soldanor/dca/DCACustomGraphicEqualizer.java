package com.soldanor.dca;

import com.soldanor.dca.interfaces.IDCAAudioAccessory;
import com.soldanor.dca.interfaces.IDCACustomGraphicEqualizer;
import com.soldanor.dca.interfaces.IDCAPresetGraphicEqualizer;
import com.soldanor.pb.dcc.Accessorypb;
import com.soldanor.pb.dcc.Geqpreset;
import com.soldanor.pb.dcc.Routeconfiguration;
import com.soldanor.pb.dcc.Specpb;
import com.soldanor.pb.dcc.Technologypb;
import com.soldanor.pb.dcc.workspace;
import com.soldanor.pb.eagle_v1_1.Eagle_v1_1;
import com.soldanor.pb.tech.TechGeq10B2;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the interface {@link IDCACustomGraphicEqualizer}
 * Allows for user to create a custom GEQ by changing the preset values saved
 * in the Accessory
 */
public class DCACustomGraphicEqualizer extends DCAPresetGraphicEqualizer implements IDCACustomGraphicEqualizer {
	// Shared client instance
	private DCAClient mClient = DCAClient.getInstance();
	// Save the original preset in case the cancel option is used
	private Geqpreset.GeqPreset savedPresetState;
	// tracks the accessory that this GEQ is assigned to
	protected DCAAudioAccessory accessory;

	/**
	 * Creates a Custom GEQ starting from the values of the selected preset
	 * 
	 * @param selectedGeq
	 *            - used to save preset values and then change to Custom
	 * @param accessory
	 *            - the relevant Accessory of the Equalizer
	 */
	public DCACustomGraphicEqualizer(IDCAPresetGraphicEqualizer selectedGeq,
			DCAAudioAccessory accessory)
	{
		// The selected preset must be a DCAPresetGraphicEqualizer, or this cast throws
		// ClassCastException.
		super(((DCAPresetGraphicEqualizer) selectedGeq).getGeqPresetPb());
		// Protobuf messages are immutable and every edit below rebuilds geqPreset, so this
		// reference keeps the selected preset's type, name and band gains for cancel().
		savedPresetState = ((DCAPresetGraphicEqualizer) selectedGeq).getGeqPresetPb();
		// Only type and name are replaced; the selected preset's uuid and band gains carry over
		// into the custom one.
		geqPreset = geqPreset.toBuilder().setType("custom").setName("Custom").build();
		this.accessory = accessory;

	}

	/**
	 * Creates a Custom GEQ from an existing protobuf preset
	 * 
	 * @param pre
	 *            -used to get the Custom EQ values
	 * @param accessory
	 *            - the relevant Accessory of the Equalizer
	 */
	public DCACustomGraphicEqualizer(Geqpreset.GeqPreset pre,
			DCAAudioAccessory accessory)
	{
		super(pre);
		savedPresetState = getGeqPresetPb();
		this.accessory = accessory;
		// The name is forced to "Custom" whatever name pre carried.
		geqPreset = geqPreset.toBuilder().setType("custom").setName("Custom").build();
	}

	@Override
	public String getName() {
		return geqPreset.getName();
	}

	/**
	 * Used to set the Custom GEQ name equal to the User's desired Preset name
	 */
	@Override
	public void setName(String name)
	{
		geqPreset = geqPreset.toBuilder().setName(name).build();
	}

	@Override
	public String getUid() {
		return geqPreset.getUuid();
	}

	@Override
	public void set0Band31Hz(float gaindB)
	{
		validateGaindBRange(gaindB);
		// The band must be stored before applyDeltaGeqWorkspace runs, because the delta is built
		// from getGeq10b().
		setGeq10b(getGeq10b().toBuilder().setBand0Gain(convertFromdB(gaindB)).build());
		applyDeltaGeqWorkspace();
	}

	/**
	 * We use this to make sure that Current is being applied, not only DEFAULT
	 */
	private void applyDeltaGeqWorkspace() {
		// The delta carries all ten bands, not only the one just changed.
		workspace.Workspace delta = getWorkspace(getGeq10b());
		DCAClient client = DCAClient.getInstance();
		DCAUser user = (DCAUser) client.getUserController().getUserSession().getUser();
		String selectedDeviceUuid = user.getProfile().getSelectedDeviceUuid();
		Accessorypb.Accessory accessoryPb = accessory.getAccessoryPb();

		// Only apply when the selected device is the accessory we are modifying
		if (accessoryPb.getCollectionEntryUuid().equals(selectedDeviceUuid))
		{
			// The workspace is applied on the core's posted task, not on the caller's thread;
			// delta is a snapshot, so each band change posts its own.
			client.getCoreJni().post(new Runnable() {
				@Override
				public void run() {
					client.getCoreJni().applyPbWorkspace(delta, false);
				}
			});
		}
	}

	/**
	 * Create a workspace delta based on the specified EQ settings
	 * @param geq10b
	 *            - the EQ settings to put in the workspace
	 */
	protected workspace.Workspace getWorkspace(TechGeq10B2.Geq10b geq10b)
	{
		Eagle_v1_1.Postmix postmix = Eagle_v1_1.Postmix.newBuilder()
				.setGeq10B(geq10b)
				.build();

		Eagle_v1_1.EagleSettings eagle = Eagle_v1_1.EagleSettings.newBuilder()
				.setPostmix(postmix)
				.build();

		Technologypb.Technology tech = Technologypb.Technology.newBuilder()
				.setEagleV11(eagle)
				.build();

		// One builder is reused; setRoute overwrites the route, so every built configuration
		// shares the same tech and differs only by route.
		Routeconfiguration.RouteConfiguration.Builder rcb = Routeconfiguration.RouteConfiguration.newBuilder().addTech(tech);

		// set the route
		Accessorypb.Accessory accessoryPb = accessory.getAccessoryPb();
		List<Routeconfiguration.RouteConfiguration> routeConfigs = new ArrayList<Routeconfiguration.RouteConfiguration>();
		// One configuration is added per supported output chain; an accessory with no
		// classifications or chains yields a workspace with no route configurations.
		for (Specpb.Classification classification : accessoryPb.getSpec().getClassificationList()) {
			for (Specpb.OutputChain chain : classification.getSupportedOutputChainsList()) {
				rcb.setRoute(chain.getRoute().getRoute());
				routeConfigs.add(rcb.build());
			}
		}
		return workspace.Workspace.newBuilder()
				.setApplyTo(workspace.ApplyTo.AT_CURRENT)
				.addAllRouteConfiguration(routeConfigs)
				.build();
	}

	private boolean validateGaindBRange(float gaindB)
	{
		return false;
	}

	@Override
	public void set1Band62Hz(float gaindB) {
		setGeq10b(getGeq10b().toBuilder().setBand1Gain(convertFromdB(gaindB)).build());
		applyDeltaGeqWorkspace();

	}

	@Override
	public void set2Band125Hz(float gaindB) {
		setGeq10b(getGeq10b().toBuilder().setBand2Gain(convertFromdB(gaindB)).build());
		applyDeltaGeqWorkspace();

	}

	@Override
	public void set3Band250Hz(float gaindB) {
		setGeq10b(getGeq10b().toBuilder().setBand3Gain(convertFromdB(gaindB)).build());
		applyDeltaGeqWorkspace();

	}

	@Override
	public void set4Band500Hz(float gaindB)
	{
		setGeq10b(getGeq10b().toBuilder().setBand4Gain(convertFromdB(gaindB)).build());
		applyDeltaGeqWorkspace();

	}

	@Override
	public void set5Band1KHz(float gaindB)
	{
		setGeq10b(getGeq10b().toBuilder().setBand5Gain(convertFromdB(gaindB)).build());
		applyDeltaGeqWorkspace();

	}

	@Override
	public void set6Band2KHz(float gaindB)
	{
		setGeq10b(getGeq10b().toBuilder().setBand6Gain(convertFromdB(gaindB)).build());
		applyDeltaGeqWorkspace();

	}

	@Override
	public void set7Band4KHz(float gaindB)
	{
		setGeq10b(getGeq10b().toBuilder().setBand7Gain(convertFromdB(gaindB)).build());
		applyDeltaGeqWorkspace();
	}

	@Override
	public void set8Band8KHz(float gaindB)
	{
		setGeq10b(getGeq10b().toBuilder().setBand8Gain(convertFromdB(gaindB)).build());
		applyDeltaGeqWorkspace();
	}

	@Override
	public void set9Band16KHz(float gaindB)
	{
		setGeq10b(getGeq10b().toBuilder().setBand9Gain(convertFromdB(gaindB)).build());
		applyDeltaGeqWorkspace();

	}

	@Override
	public void cancel(IDCAAudioAccessory.IDCAAudioAccessoryModifiedCallback idcaAccessoryModifiedCallback)
	{
		// Cancel restores the preset captured at construction, including its original type and
		// name, and stores that through the same path as save().
		geqPreset = savedPresetState;
		saveInternal(idcaAccessoryModifiedCallback);
	}

	@Override
	public void save(IDCAAudioAccessory.IDCAAudioAccessoryModifiedCallback idcaAccessoryModifiedCallback)
	{
		// mark the preset as Custom before saving it
		geqPreset = geqPreset.toBuilder().setType("custom").setName("Custom").build();
		saveInternal(idcaAccessoryModifiedCallback);
	}

	/*
	 * Shared code between save and cancel
	 */
	private void saveInternal(IDCAAudioAccessory.IDCAAudioAccessoryModifiedCallback idcaAccessoryModifiedCallback)
	{
		((DCAUserController) mClient.getUserController()).setSelectedGeqPreset(accessory, this, idcaAccessoryModifiedCallback);
	}
}
