/*
 * Holds a brand's UUID, name and three icon URLs, filled either from an accessory protobuf message
 * or from a JSON object, and fetches each icon through the catalog's image query. Nothing here
 * checks that the URLs are present before querying.
 */
package com.soldanor.dca;

import android.graphics.Bitmap;

import com.soldanor.dca.interfaces.IDCAAudioAccessoryBrand;
import com.soldanor.dca.interfaces.IDCAAudioAccessoryCatalog;
import com.soldanor.dca.user.IDCACatalogCallback;
import com.soldanor.pb.dcc.Accessorypb;

import org.json.JSONObject;

/**
 * Class which represents all the information about an audio accessory's brand.
 */
public class DCAAudioAccessoryBrand implements IDCAAudioAccessoryBrand {

	private String uuid;
	private String brandName;
	private String largeIconUrl = null;
	private String mediumIconUrl = null;
	private String smallIconUrl = null;

	/**
	 * Protobuf string getters return "" for unset fields, so all five fields end up as non-null
	 * strings.
	 */
	protected static DCAAudioAccessoryBrand createBrandFromAccessoryPb(Accessorypb.Accessory pb) {
		DCAAudioAccessoryBrand dcaAudioAccessoryBrand = new DCAAudioAccessoryBrand();
		dcaAudioAccessoryBrand.uuid = pb.getBrandUuid();
		dcaAudioAccessoryBrand.brandName = pb.getBrandName();
		dcaAudioAccessoryBrand.smallIconUrl = pb.getMedia().getBrand().getSmallIconUri();
		dcaAudioAccessoryBrand.mediumIconUrl = pb.getMedia().getBrand().getMediumIconUri();
		dcaAudioAccessoryBrand.largeIconUrl = pb.getMedia().getBrand().getLargeIconUri();
		return dcaAudioAccessoryBrand;
	}

	/**
	 * optString gives "" for a missing uuid or brandName. If "media" is absent, the three icon
	 * URLs stay null and are passed to queryImage as null.
	 */
	protected static DCAAudioAccessoryBrand createBrandFromJSON(JSONObject jsonObject) {
		DCAAudioAccessoryBrand dcaAudioAccessoryBrand = new DCAAudioAccessoryBrand();
		String uuid = jsonObject.optString("uuid");
		String brandName = jsonObject.optString("brandName");

		JSONObject media = (JSONObject) jsonObject.opt("media");
		if (media != null) {
			dcaAudioAccessoryBrand.smallIconUrl = media.optString("smallIconUri");
			dcaAudioAccessoryBrand.mediumIconUrl = media.optString("mediumIconUri");
			dcaAudioAccessoryBrand.largeIconUrl = media.optString("largeIconUri");
		}

		dcaAudioAccessoryBrand.brandName = brandName;
		dcaAudioAccessoryBrand.uuid = uuid;
		return dcaAudioAccessoryBrand;
	}

	/**
	 * The catalog must be a DCAAudioAccessoryCatalog, because it is cast before each image query.
	 */
	@Override
	public void getSmallImage(IDCAAudioAccessoryCatalog catalog, IDCACatalogCallback<Bitmap> callback) {
		((DCAAudioAccessoryCatalog) catalog).queryImage(this.smallIconUrl, callback);
	}

	@Override
	public void getMediumImage(IDCAAudioAccessoryCatalog catalog, IDCACatalogCallback<Bitmap> callback) {
		((DCAAudioAccessoryCatalog) catalog).queryImage(this.mediumIconUrl, callback);
	}

	@Override
	public void getLargeImage(IDCAAudioAccessoryCatalog catalog, IDCACatalogCallback<Bitmap> callback) {
		((DCAAudioAccessoryCatalog) catalog).queryImage(this.largeIconUrl, callback);
	}
	@Override
	public String getBrandName() {
		return brandName;
	}
	@Override
	public String getUuid() {
		return uuid;
	}

	/**
	 * Only the UUID and name can be changed after creation; the icon URLs have no setters.
	 */
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}
}
