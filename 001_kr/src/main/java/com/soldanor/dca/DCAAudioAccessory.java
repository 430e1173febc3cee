/*
 * Wraps an accessory protobuf message and exposes its brand, icon images, category, filter type
 * and graphic-equalizer (GEQ) presets, all read from the message's spec. Protobuf messages are
 * immutable, so each change rebuilds the message through a builder and replaces the accessoryPb
 * field; nickname changes, GEQ selection and preset removal all work this way. A GEQ change writes
 * the preset's Geq10b settings into the Eagle postmix of every technology on every output chain.
 * It then adds or overwrites the preset in the spec's preset list and marks it current. When the
 * changed accessory is the user's selected one, setSelectedGeqInternal applies it through the user
 * controller on the core JNI thread and reports the result on the main looper.
 */
package com.soldanor.dca;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.soldanor.dca.enums.DCAAudioAccessoryCategory;
import com.soldanor.dca.enums.DCAAudioAccessoryFilterType;
import com.soldanor.dca.enums.DCAPresetGraphicEqualizerInfo;
import com.soldanor.dca.enums.DCAResult;
import com.soldanor.dca.enums.DCAUserState;
import com.soldanor.dca.interfaces.IDCAAudioAccessory;
import com.soldanor.dca.interfaces.IDCAAudioAccessoryBrand;
import com.soldanor.dca.interfaces.IDCAAudioAccessoryCatalog;
import com.soldanor.dca.interfaces.IDCACustomGraphicEqualizer;
import com.soldanor.dca.interfaces.IDCAPresetGraphicEqualizer;
import com.soldanor.dca.interfaces.IDCAUserSession;
import com.soldanor.dca.logging.DCALogger;
import com.soldanor.dca.user.IDCACatalogCallback;
import com.soldanor.pb.dcc.Accessorypb;
import com.soldanor.pb.dcc.Accessorypb.Accessory;
import com.soldanor.pb.dcc.Audioroute.AudioRoute;
import com.soldanor.pb.dcc.Geqpreset.GeqPreset;
import com.soldanor.pb.dcc.Geqpreset.GeqPresetCollection;
import com.soldanor.pb.dcc.Mediainfo;
import com.soldanor.pb.dcc.Routeconfiguration.RouteConfiguration;
import com.soldanor.pb.dcc.Specpb;
import com.soldanor.pb.dcc.Specpb.Classification;
import com.soldanor.pb.dcc.Specpb.OutputChain;
import com.soldanor.pb.dcc.Specpb.Spec;
import com.soldanor.pb.dcc.Technologypb;
import com.soldanor.pb.dcc.profile;
import com.soldanor.pb.eagle_v1_1.Eagle_v1_1;
import com.soldanor.pb.tech.TechGeq10B2.Geq10b;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class DCAAudioAccessory implements IDCAAudioAccessory {

	public static final String TAG = "DCAAudioAccessory";
	/**
	 * Set only in the constructor, and only when a user was logged in at that moment; otherwise it
	 * stays null even if a user logs in later.
	 */
	private DCAAudioAccessoryUserSpecific dcaAudioAccessoryUserSpecific;
	private final String largeIconUrl;
	private final String mediumIconUrl;
	private final String smallIconUrl;
	private final IDCAAudioAccessoryBrand mBrand;

	/**
	 * Replaced as a whole on every edit, so readers always see the latest rebuilt message rather
	 * than a partly edited one.
	 */
	protected Accessory accessoryPb;
	/**
	 * Bound to the main looper so that the GEQ callbacks posted through it run on the UI thread,
	 * whichever thread made the change.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * Class which represents all the information which defines the processing
	 * behavior of an audio accessory.
	 *
	 * @param input
	 *            {@link com.soldanor.pb.dcc.Accessorypb.Accessory} from which to build the type
	 *            {@link DCAAudioAccessory}
	 */
	protected DCAAudioAccessory(Accessory input) {

		accessoryPb = input;
		// The brand object takes the brand icons from the same message, which is why only model
		// icons are read below.
		mBrand = DCAAudioAccessoryBrand.createBrandFromAccessoryPb(input);

		// Only need to grab model icons, brand icons are already in the brand
		// object.
		Mediainfo.IconInfo model = accessoryPb.getMedia().getModel();
		this.largeIconUrl = model.getLargeIconUri();
		this.mediumIconUrl = model.getMediumIconUri();
		this.smallIconUrl = model.getSmallIconUri();

		// update user specific info
		IDCAUserSession userSession = DCAClient.getInstance().getUserController().getUserSession();
		if (userSession.getUserState().equals(DCAUserState.STATE_USER_LOGGED_IN)) {
			this.dcaAudioAccessoryUserSpecific = new DCAAudioAccessoryUserSpecific((DCAUser) userSession.getUser());
		}
	}

	@Override
	public IDCAAudioAccessoryBrand getBrand() {
		return this.mBrand;
	}

	/**
	 * The catalog passed in must be a DCAAudioAccessoryCatalog, because it is cast before the
	 * query; the same holds for the medium and small variants.
	 */
	@Override
	public void getLargeImage(IDCAAudioAccessoryCatalog catalog, IDCACatalogCallback<Bitmap> callback) {
		((DCAAudioAccessoryCatalog) catalog).queryImage(this.largeIconUrl, callback);
	}

	@Override
	public void getMediumImage(IDCAAudioAccessoryCatalog catalog, IDCACatalogCallback<Bitmap> callback) {
		((DCAAudioAccessoryCatalog) catalog).queryImage(this.mediumIconUrl, callback);
	}

	@Override
	public void getSmallImage(IDCAAudioAccessoryCatalog catalog, IDCACatalogCallback<Bitmap> callback) {
		((DCAAudioAccessoryCatalog) catalog).queryImage(this.smallIconUrl, callback);
	}

	@Override
	public DCAAudioAccessoryFilterType getType() {
		// Only the first classification decides the type, and its type string is lowercased before
		// lookup; a spec with no classifications makes getClassification(0) throw.
		return DCAAudioAccessoryFilterType.fromString(getAccessoryPb().getSpec().getClassification(0).getType().toLowerCase());
	}

	@Override
	public DCAAudioAccessoryCategory getCategory() {
		// Matching ignores case, so "Featured" gives CATEGORY_FEATURED, while an empty or unset
		// type falls through to CATEGORY_BRANDED.
		String type = accessoryPb.getCertification().getType();

		// The certification type string decides the category; anything unknown
		// is treated as branded.
		if ("standard".equalsIgnoreCase(type)) {
			return DCAAudioAccessoryCategory.CATEGORY_GENERIC;
		} else if ("featured".equalsIgnoreCase(type)) {
			return DCAAudioAccessoryCategory.CATEGORY_FEATURED;
		} else if ("user".equalsIgnoreCase(type)) {
			return DCAAudioAccessoryCategory.CATEGORY_USER;
		} else {
			return DCAAudioAccessoryCategory.CATEGORY_BRANDED;
		}
	}

	/**
	 * To get the GEQ preset whose UUID matches the current preset UUID of the
	 * accessory. If none matches, the default preset is returned.
	 */
	@Override
	public IDCAPresetGraphicEqualizer getSelectedGeq() {
		DCAPresetGraphicEqualizer selectedCustom = null;
		GeqPresetCollection presets = accessoryPb.getSpec().getPresets();
		String currentPresetUuid = presets.getCurrentPresetUuid();
		// An empty current UUID means no preset is selected; removeSelectedGeq clears it to ""
		// this way.
		if (currentPresetUuid != null && !currentPresetUuid.isEmpty()) {
			for (GeqPreset tmp : presets.getPresetListList()) {
				// The loop does not break, so if several presets share the current UUID, the last
				// one in the list wins.
				if (currentPresetUuid.equals(tmp.getUuid())) selectedCustom = new DCAPresetGraphicEqualizer(tmp);
			}
		}
		if (selectedCustom == null) selectedCustom = new DCAPresetGraphicEqualizer(DCAPresetGraphicEqualizerInfo.Default);
		return selectedCustom;
	}

	@Override
	public void setSelectedGeq(IDCAPresetGraphicEqualizer geq, IDCAAudioAccessoryModifiedCallback callback) {
		DCAClient client = DCAClient.getInstance();
		IDCAUserSession session = client.getUserController().getUserSession();
		DCAUser user = (DCAUser) session.getUser();
		DCAAudioAccessory audioAccessory = user.getSelectedDCAAudioAccessory();
		// The match is on render entity UUID, not collection entry UUID, so any collection entry
		// of the same render entity as the user's selected accessory passes.
		if (audioAccessory != null && audioAccessory.getRenderEntityIdInternal().equals(getRenderEntityIdInternal())) {
			// if new geq is same as selected geq, return as no op
			if (getSelectedGeq().getName().equalsIgnoreCase(geq.getName())) {
				callback.onIDCAGraphicEqualizerModified(DCAResult.DCA_NO_OPP);
				return;
			}
			DCAUserController userController = (DCAUserController) client.getUserController();
			userController.setSelectedGeqPreset(audioAccessory, geq, callback);
		} else {
			callback.onIDCAGraphicEqualizerModified(DCAResult.DCA_ERR_NO_ACCESSORY);
		}
	}

	/**
	 * Non-static, so it reads and replaces the outer accessory's message when listing presets or
	 * renaming.
	 */
	public class DCAAudioAccessoryUserSpecific {

		private String dcaAudioAccessoryNickname;
		private DCAUser curUser;

		private DCAAudioAccessoryUserSpecific(DCAUser user) {
			curUser = user;
			// Takes the nickname once at creation; later changes made through this object update
			// both this field and the message.
			dcaAudioAccessoryNickname = getAccessoryPb().getNickName();
		}

		public void setUserDefinedName(String alternateName) {
			dcaAudioAccessoryNickname = alternateName;
			setNicknameToAccessory(alternateName);
		}

		public String getUserDefinedName() {
			return dcaAudioAccessoryNickname;
		}

		public List<IDCAPresetGraphicEqualizer> getUserGeqs() {
			List<IDCAPresetGraphicEqualizer> userGeqs = new ArrayList<>();

			// Every stored preset is returned whatever its type, each wrapped in a new
			// DCAPresetGraphicEqualizer.
			for (GeqPreset tmp : accessoryPb.getSpec().getPresets().getPresetListList()) {
				userGeqs.add(new DCAPresetGraphicEqualizer(tmp));
			}
			return userGeqs;
		}

		// Sets the nickname on this accessory and on every profile entry with the
		// same render entity.
		private void setNicknameToAccessory(String alternateName) {
			Accessory localAccessory = getAccessoryPb().toBuilder().setNickName(alternateName).build();
			setAccessoryPb(localAccessory);

			profile.Profile localProfile = curUser.getProfile();

			List<Accessory> accessories = new ArrayList<>();
			accessories.addAll(localProfile.getAccessoryCollectionList());

			boolean replaced = false;
			// Each entry is replaced in place by removing it and reinserting at the same index, so
			// the list size and loop index stay valid. For example, with A (render R, entry 1) and
			// B (render R, entry 2), renaming entry 1 swaps A for the whole rebuilt accessory and
			// B for a copy of B with only the nickname changed.
			for (int ii = 0; ii < accessories.size(); ii++) {
				Accessory acc = accessories.get(ii);
				if (acc.getSpec().getRenderEntityUuid().equals(localAccessory.getSpec().getRenderEntityUuid())) {
					replaced = true;
					if (acc.getCollectionEntryUuid().equals(localAccessory.getCollectionEntryUuid())) {
						accessories.remove(ii);
						accessories.add(ii, localAccessory);
					} else {
						acc = acc.toBuilder().setNickName(alternateName).build();
						accessories.remove(ii);
						accessories.add(ii, acc);
					}
				}
			}

			// The profile is pushed to the user only when at least one entry shared the render
			// entity.
			if (replaced) curUser.updateProfileWithAccessoryList(accessories);
		}
	}

	/**
	 * The classifications come from localAccessoryPb, while the builder only supplies the base
	 * spec whose classification list is replaced. Each technology gets the preset's Geq10b with
	 * enable forced to 1, and its other postmix fields are kept. The caller must set the returned
	 * spec builder back on the accessory builder.
	 */
	protected static Spec.Builder updatePostmixGEQs(final DCAPresetGraphicEqualizer selectedGEQInfo,
			final Accessory.Builder builder, final Accessorypb.Accessory localAccessoryPb) {
		List<Classification> classificationList = new ArrayList<>();
		for (Classification classification : localAccessoryPb.getSpec().getClassificationList()) {
			List<OutputChain> outputChainList = new ArrayList<>();
			for (OutputChain outputChain : classification.getSupportedOutputChainsList()) {
				List<Technologypb.Technology> techList = new ArrayList<>();
				for (Technologypb.Technology tech : outputChain.getRoute().getTechList()) {
					Eagle_v1_1.Postmix.Builder newPostmix = tech.getEagleV11().getPostmix().toBuilder();
					newPostmix.setGeq10B(selectedGEQInfo.getGeq10b().toBuilder().setEnable(1).build());
					Technologypb.Technology newTech = tech.toBuilder()
							.setEagleV11(tech.getEagleV11().toBuilder().setPostmix(newPostmix.build())).build();
					techList.add(newTech);
				}
				// Clearing and then re-adding the rebuilt technologies keeps their original order.
				RouteConfiguration newRouteCfg = outputChain.getRoute().toBuilder().clearTech().addAllTech(techList).build();
				OutputChain newOutputChain = outputChain.toBuilder().setRoute(newRouteCfg).build();
				outputChainList.add(newOutputChain);
			}
			Classification newClassification = classification.toBuilder().clearSupportedOutputChains().addAllSupportedOutputChains(
					outputChainList).build();
			classificationList.add(newClassification);
		}
		Spec.Builder specBuilder = builder.getSpec().toBuilder();
		specBuilder.clearClassification().addAllClassification(classificationList);
		return specBuilder;
	}

	/**
	 * The presets come from the spec builder, which already carries the rebuilt classifications
	 * but still has the old preset list.
	 */
	private void addOrOverwritePresetAndSetAsSelected(Spec.Builder specBuilder, GeqPreset preset) {
		GeqPresetCollection presets = specBuilder.getPresets();
		GeqPresetCollection.Builder presetsBuilder = specBuilder.getPresets().toBuilder();
		// Built-in and custom presets overwrite an existing entry with the same name and type at
		// its index, for example a custom "Bass" at index 2 stays at index 2. Presets of any other
		// type are always appended, so repeats pile up.
		if (preset.getType().equals("built-in") || preset.getType().equals("custom")) {
			if (isExistingPreset(preset, presets)) {
				int editedPresetIndex = getPresetIndex(preset, presets);
				presetsBuilder.setPresetList(editedPresetIndex, preset).build();
			} else {
				presetsBuilder.addPresetList(preset);
			}
		} else {
			presetsBuilder.addPresetList(preset);
		}
		// Always set, so the preset just written becomes current and getSelectedGeq finds it by
		// this UUID.
		presetsBuilder.setCurrentPresetUuid(preset.getUuid());
		specBuilder.setPresets(presetsBuilder);
	}

	private boolean isExistingPreset(GeqPreset preset, GeqPresetCollection presets) {
		return getPresetIndex(preset, presets) != -1;
	}

	/**
	 * Returns the index of the first preset with an equal name and type (both compared
	 * case-sensitively), or -1 when none matches.
	 */
	private int getPresetIndex(GeqPreset preset, GeqPresetCollection presets) {
		for (int i=0; i<presets.getPresetListCount(); i++) {
			GeqPreset tmp = presets.getPresetList(i);
			if (tmp.getName().equals(preset.getName()) && tmp.getType().equals(preset.getType()))
				return i;
		}
		return -1;
	}

	@Deprecated
	protected void setSelectedGeqInternal(final IDCAPresetGraphicEqualizer selectedGEQInfo, final IDCAAudioAccessoryModifiedCallback idcaAccessoryModifiedCallback) {
		DCAPresetGraphicEqualizer geq = (DCAPresetGraphicEqualizer) selectedGEQInfo;
		Accessory.Builder builder = this.accessoryPb.toBuilder();
		Spec.Builder specBuilder = this.updatePostmixGEQs(geq, builder, this.accessoryPb);
		// A fresh random UUID is given on every apply, so an overwritten preset changes its UUID
		// each time.
		GeqPreset preset = geq.getGeqPresetPb().toBuilder().setUuid(UUID.randomUUID().toString()).build();
		addOrOverwritePresetAndSetAsSelected(specBuilder, preset);
		builder.setSpec(specBuilder.build());
		this.accessoryPb = builder.build();
		DCAClient client = DCAClient.getInstance();
		final DCAUserController userController = (DCAUserController) client.getUserController();
		DCAUser user = (DCAUser) userController.getUserSession().getUser();
		final DCAAudioAccessory currAudioAccessory = user.getSelectedDCAAudioAccessory();
		// Null when the user has no selected accessory, which sends control to the logging branch.
		Accessorypb.Accessory accessory = currAudioAccessory != null ? currAudioAccessory.getAccessoryPb() : null;

		if (accessory != null && getAccessoryPb().getCollectionEntryUuid().equals(accessory.getCollectionEntryUuid())) {
			// Needed because, inside the anonymous Runnable, this refers to the Runnable rather
			// than the accessory.
			final DCAAudioAccessory thisAccessory = this;
			client.getCoreJni().post(new Runnable() {

				@Override
				public void run() {
					// Runs on the core JNI thread; the result is then handed back to the
					// main-looper handler for the callback.
					final DCAResult result = userController.setSelectedAccessoryInternal(thisAccessory);
					handler.post(new Runnable() {

						@Override
						public void run() {
							idcaAccessoryModifiedCallback.onIDCAGraphicEqualizerModified(result);
						}
					});
				}
			});
		} else {
			DCALogger.d(TAG, String.format(
					"Current accessory unique Id: %s, modified GEQ accessory unique Id: %s, therefore not applying GEQ workspace", currAudioAccessory != null ? currAudioAccessory.getUniqueId() : null, this
							.getUniqueId()));
			this.handler.post(new Runnable() {

				@Override
				public void run() {
					idcaAccessoryModifiedCallback.onIDCAGraphicEqualizerModified(DCAResult.DCA_OK);
				}
			});
		}
	}

	/**
	 * Performs the same rebuild as setSelectedGeqInternal but only replaces the local message,
	 * with no apply step and no callback.
	 */
	protected void modifyDCAAudioAccessoryWithGeq(IDCAPresetGraphicEqualizer selectedGEQInfo) {
		DCAPresetGraphicEqualizer geq = (DCAPresetGraphicEqualizer) selectedGEQInfo;
		Accessory.Builder builder = this.getAccessoryPb().toBuilder();
		Spec.Builder specBuilder = this.updatePostmixGEQs(geq, builder, this.getAccessoryPb());
		GeqPreset preset = geq.getGeqPresetPb().toBuilder().setUuid(UUID.randomUUID().toString()).build();
		addOrOverwritePresetAndSetAsSelected(specBuilder, preset);
		builder.setSpec(specBuilder.build());
		setAccessoryPb(builder.build());
	}

	@Override
	public void removeSelectedGeq(IDCAAudioAccessoryModifiedCallback callback) {
		// When a preset is current, it clears the UUID and then reapplies the Default preset
		// through setSelectedGeqInternal. That call adds or overwrites Default and sets its new
		// random UUID as current, so the current UUID ends up non-empty. The callback is
		// asynchronous on this path and synchronous in the DCA_NO_OPP path.
		if (accessoryPb.getSpec().getPresets().getCurrentPresetUuid() != null && !accessoryPb.getSpec().getPresets().getCurrentPresetUuid().isEmpty()) {
			Spec.Builder specBuilder = accessoryPb.getSpec().toBuilder();
			GeqPresetCollection.Builder geqPresetCollectionBuilder = accessoryPb.getSpec().getPresets().toBuilder();
			specBuilder.setPresets(geqPresetCollectionBuilder.setCurrentPresetUuid("").build());
			accessoryPb = accessoryPb.toBuilder().setSpec(specBuilder.build()).build();
			setSelectedGeqInternal(new DCAPresetGraphicEqualizer(DCAPresetGraphicEqualizerInfo.Default), callback);
		} else {
			callback.onIDCAGraphicEqualizerModified(DCAResult.DCA_NO_OPP);
		}
	}

	/**
	 * Get the selected Geq for Eagle
	 *
	 * @return if whole geq10b not found return null
	 */
	public Geq10b getSelectedGeq10b() {
		// Each technology overwrites the previous value, so the result is the Geq10b of the last
		// technology on the last output chain; it is null only when no technology exists at all.
		Geq10b geq10b = null;
		for (Specpb.Classification classification : accessoryPb.getSpec().getClassificationList()) {
			for (Specpb.OutputChain outputChain : classification.getSupportedOutputChainsList()) {
				for (Technologypb.Technology technology : outputChain.getRoute().getTechList()) {
					geq10b = technology.getEagleV11().getPostmix().getGeq10B();
				}
			}
		}

		return geq10b;
	}

	@Override
	public String getModelName() {
		return accessoryPb.getModelName();
	}

	/**
	 * Obtain the render entity UUID of the DCAAudioAccessory
	 *
	 * @return render entity UUID of this DCAAudioAccessory's spec
	 */
	@Deprecated
	public String getUUID() {
		// Same value as getRenderEntityIdInternal.
		return this.accessoryPb.getSpec().getRenderEntityUuid();
	}

	@Override
	public String getUniqueId() {
		// Identifies this entry in the user's collection; setSelectedGeqInternal uses it to decide
		// whether to apply the change.
		return accessoryPb.getCollectionEntryUuid();
	}

	@Override
	public DCAAudioAccessoryUserSpecific getDCAAudioAccessoryUserSpecific() {
		return this.dcaAudioAccessoryUserSpecific;
	}

	protected Accessory getAccessoryPb() {
		return accessoryPb;
	}

	protected void setAccessoryPb(Accessorypb.Accessory input) {
		accessoryPb = input;
	}

	@Override
	public IDCACustomGraphicEqualizer editGraphicEqualizer() {
		// Editing starts from the currently selected preset and keeps a reference to this
		// accessory.
		return new DCACustomGraphicEqualizer(getSelectedGeq(), this);
	}

	@Override
	public List<IDCAPresetGraphicEqualizer> getGraphicEqualizerPresets() {
		// The first element is always the custom preset from getSelectedCustomPreset, followed by
		// one entry per built-in enum value in declaration order, so the size is values().length +
		// 1.
		List<IDCAPresetGraphicEqualizer> list = new ArrayList<>();
		list.add(getSelectedCustomPreset());
		DCAPresetGraphicEqualizerInfo[] builtInPresets = DCAPresetGraphicEqualizerInfo.values();
		for (DCAPresetGraphicEqualizerInfo tmp : builtInPresets) list.add(new DCAPresetGraphicEqualizer(tmp));
		return list;
	}

	/**
	 * To get the first custom GEQ preset of the accessory when a current preset
	 * UUID is set. Otherwise a custom equalizer built from the default preset is
	 * returned.
	 */
	public IDCAPresetGraphicEqualizer getSelectedCustomPreset() {
		DCACustomGraphicEqualizer selectedCustom = null;
		DCAPresetGraphicEqualizer selectedPreset = null;
		GeqPresetCollection presets = accessoryPb.getSpec().getPresets();
		String currentPresetUuid = presets.getCurrentPresetUuid();
		if (currentPresetUuid != null && !currentPresetUuid.isEmpty()) {
			for (GeqPreset tmp : presets.getPresetListList()) {
				// Takes the first preset whose type is exactly "custom", whether or not its UUID
				// is the current one.
				if (tmp.getType().equals("custom")) {
					selectedCustom = new DCACustomGraphicEqualizer(tmp, this);
					break;
				}
			}
		}
		if (selectedCustom == null) {
			selectedPreset = new DCAPresetGraphicEqualizer(DCAPresetGraphicEqualizerInfo.Default);
			selectedCustom = new DCACustomGraphicEqualizer(selectedPreset, this);
		}
		return selectedCustom;
	}

	public boolean isRouteSupported(AudioRoute route) {
		Spec spec = accessoryPb.getSpec();
		boolean supported = false;
		// Both loops stop at the first output chain whose route configuration names the given
		// route; chains without a route are skipped.
		for (int i = 0; !supported && i < spec.getClassificationCount(); i++) {
			Classification classification = spec.getClassification(i);
			for (int j = 0; !supported && j < classification.getSupportedOutputChainsCount(); j++) {
				OutputChain outputChain = classification.getSupportedOutputChains(j);
				if (outputChain.hasRoute()) {
					RouteConfiguration routeConfiguration = outputChain.getRoute();
					if (routeConfiguration.hasRoute()) supported = routeConfiguration.getRoute() == route;
				}
			}
		}
		return supported;
	}

	/**
	 * Used by setSelectedGeq to match this accessory against the user's selected accessory.
	 */
	protected String getRenderEntityIdInternal() {
		return accessoryPb.getSpec().getRenderEntityUuid();
	}
}
