/*
 * Lists a video view's subtitle tracks with a check box for each, and lets a tap switch a track on
 * or off. setVideoview reads the tracks from the AquaNVideoView and fills three parallel lists in
 * track order: display name, raw language string and enabled flag. setListView then builds a new
 * SubTitleAdapter from these lists, or hides the list when there are none. The adapter copies the
 * flags into its own array. A row tap flips one entry, tells the video view to enable or disable
 * the track at that position, and saves every track's flag under its language through
 * AquaNSDKSettingManager. Row position therefore doubles as track index, which holds only while
 * the lists keep the order that getSubtitleTrackInfos returned.
 */
package com.ixlefen.media.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlefen.media.utils.AquaNSDKSettingManager;
import com.ixlefen.sdk.R;
import com.ixlefen.sdk.manager.Logger;
import com.peldavo.nplayer.media.TrackInfo;

import java.util.ArrayList;

public class AquaNSubtitleListView extends LinearLayout {
	public static final String TAG = "SUBTITLE";

	private ListView mListView;
	/**
	 * Stays null until setVideoview is called. While it is null, setChecked skips the call to the
	 * video view but still saves the flags.
	 */
	private AquaNVideoView videoview = null;
	private SubTitleAdapter msubAdapter = null;
	/**
	 * Display names, one per track, shown as the row text.
	 */
	private ArrayList<String> mArrayList = new ArrayList<String>();
	/**
	 * Raw language strings of the tracks, used as keys when the enabled flags are saved.
	 */
	private ArrayList<String> mArrayList_trackinfo = new ArrayList<String>();
	/**
	 * Each track's enabled state at the moment the list was built. The adapter copies it, so later
	 * toggles change only the adapter's array and not this list.
	 */
	private ArrayList<Boolean> checkedList = new ArrayList<Boolean>();
	
	public AquaNVideoView getVideoview() {
		return videoview;
	}

	/**
	 * All three lists are cleared before refilling, so a second call replaces the first video's
	 * tracks instead of appending to them. The argument must not be null, because its tracks are
	 * read straight away.
	 */
	public void setVideoview(AquaNVideoView videoview) {
		this.videoview = videoview;
		
		mArrayList.clear();
		mArrayList_trackinfo.clear();
		checkedList.clear();

		ArrayList<TrackInfo> subtitletrackInfos = videoview.getSubtitleTrackInfos();
		
		// setListView runs with no tracks too, so a list filled before is hidden rather than left
		// showing rows its adapter no longer has.
		if (subtitletrackInfos != null && subtitletrackInfos.size() > 0) {
			for (TrackInfo tr : subtitletrackInfos) {
				Logger.i("SubtitleTrack Lang:" + tr.getLanguage());
				
				String language = tr.getLanguage();
				// languages shorter than two characters are matched as they are
				String langCode = (language != null && language.length() >= 2) ? language.substring(0, 2) : language;
				boolean isFindLang = false;
				
				// Linear scan of langType by the two-letter column, ignoring case; the first
				// matching row wins. For example, "jpn" gives "jp", which matches the "JP" row and
				// shows 일본어. "heb" gives "he", which stops at the first Hebrew row. A null
				// language leaves langCode null, and equalsIgnoreCase returns false for null, so
				// such a track becomes "unknown".
				for (String[] ca : langType) {
					// Rows without a two-letter code can never match, so they are skipped.
					if (ca[1] == null)
						continue;

					if (ca[1].equalsIgnoreCase(langCode)) {
						mArrayList.add(ca[0]);
						isFindLang = true;
						break;
					}

				}

				// A track whose code matches no row still gets a row. This keeps the name list
				// index-aligned with the flag and language lists.
				if (!isFindLang) {
					mArrayList.add("unknown");
				}

				mArrayList_trackinfo.add(tr.getLanguage());
				checkedList.add(tr.isEnabled());
				
				Logger.i("SubtitleTrack name:" + tr.getName());
				Logger.i("SubtitleTrack type:" + tr.getSubtype());
				Logger.i("SubtitleTrack track type:" + tr.getTrackType());
				Logger.i("SubtitleTrack enable:" + tr.isEnabled());
			}
		}
		setListView();
	}

	/**
	 * Counts the name list, which holds one entry per track read in the last setVideoview call.
	 */
	public int getSubtitleCount() {
		return mArrayList.size();
	}
	
	public AquaNSubtitleListView(Context context) {
		super(context);
		init();
	}

	public AquaNSubtitleListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.aquan_subtitle_display, this);
		// At this point no tracks have been loaded, so the list starts hidden until setVideoview
		// finds at least one track.
		setListView();
	}

	/**
	 * Each non-empty call creates a fresh adapter from the current flag list, which drops any
	 * toggles held by the previous adapter. The click listener is attached only on this path.
	 */
	void setListView() {
		mListView = (ListView) findViewById(R.id.AQUAN_TAG_SUBTITLE_LIST);
		if (mArrayList.size() > 0) { 
			mListView.setVisibility(View.VISIBLE);
			msubAdapter = new SubTitleAdapter(this.getContext(), mArrayList,checkedList);
			mListView.setAdapter(msubAdapter);
			mListView.setOnItemClickListener(mItemClickListener); 
		} else {
			mListView.setVisibility(View.GONE);
		}
	}
 
	class SubTitleAdapter extends BaseAdapter {
		private ViewHolder viewHolder = null;
		private LayoutInflater inflater = null;
		private ArrayList<String> sArrayList = new ArrayList<String>();
		/**
		 * Per-row checked state, seeded from the enabled flags. getView, setChecked and getChecked
		 * all read this array.
		 */
		private boolean[] isCheckedConfrim;

		public SubTitleAdapter(Context context, ArrayList<String> arrayList,ArrayList<Boolean> checkEnable) {
			inflater = LayoutInflater.from(context);
			sArrayList = arrayList;
			// The array length equals the flag list size. setVideoview keeps that size equal to
			// the name list size, so every row index has an entry.
			isCheckedConfrim = new boolean[checkEnable.size()];

			int index = 0;
			for (Boolean bv : checkEnable) {
				isCheckedConfrim[index] = checkEnable.get(index);
				index++;
			}
		}

		/**
		 * Changes only the in-memory flags. Unlike setChecked, it neither updates the video view
		 * nor saves anything, and the rows show the change only after notifyDataSetChanged.
		 */
		public void setAllChecked(boolean value) {
			for (int i = 0, size = isCheckedConfrim.length; i < size; i++)
				isCheckedConfrim[i] = value;
		}

		/**
		 * Flips one row's flag, then applies it to the video view, using the row position as the
		 * track index.
		 */
		public void setChecked(int pos) {
			isCheckedConfrim[pos] = isCheckedConfrim[pos] ? false : true;			

			if (videoview != null) {
				Log.i(TAG, "pos=" + pos + "   track enabled:" + isCheckedConfrim[pos]);
				videoview.selectSubtitleTrack(pos, isCheckedConfrim[pos]);
			}
			
			// 지정된후 save.
			for (int index = 0; index < getSubtitleCount(); index++) {
				
				// Writes the flag of every track, not just the toggled one, keyed by the track's
				// raw language string. Tracks that share a language string write the same key one
				// after another, in list order.
				AquaNSDKSettingManager.setSubtitleLangTrack(getContext(), mArrayList_trackinfo.get(index), isCheckedConfrim[index]);
			}
			
		}

		/**
		 * Returns the positions of checked rows in ascending order. For example, flags {true,
		 * false, true} give [0, 2].
		 */
		public ArrayList<Integer> getChecked() {
			int size = isCheckedConfrim.length;

			ArrayList<Integer> result = new ArrayList<Integer>();
			
			for (int i = 0; i < size; i++) {
				if (isCheckedConfrim[i])
					result.add(i);
			}

			return result;
		}

		@Override
		public int getCount() {
			return sArrayList.size(); 
		} 

		@Override
		public Object getItem(int position) {
			// Rows carry no item object; getView reads the name list and the flag array by
			// position instead.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int pos, View resView, ViewGroup parent) {
			// A new row is inflated and its two child views are cached in a ViewHolder tag, so
			// recycled rows skip findViewById.
			if (resView == null) {
				viewHolder = new ViewHolder();
				resView = inflater.inflate(R.layout.aquan_subtitle_list_row, null);
				viewHolder.cBox = (CheckBox) resView
						.findViewById(R.id.subtitle_check_box);
				viewHolder.cText = (TextView) resView
						.findViewById(R.id.subtitle_langtitle);
				resView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) resView.getTag();
			}

			// Keeping the check box from taking clicks or focus lets the tap reach the list's item
			// click listener, which does the toggling. The box only mirrors isCheckedConfrim.
			viewHolder.cBox.setClickable(false);
			viewHolder.cBox.setFocusable(false);
			viewHolder.cText.setText(sArrayList.get(pos));
			// Set on every call, because a recycled row still shows the checked state of the row
			// it last displayed.
			viewHolder.cBox.setChecked(isCheckedConfrim[pos]); 
			return resView;
		}

	}

	class ViewHolder {
		public CheckBox cBox = null;
		public TextView cText = null;
	}

	/**
	 * Toggles through whichever adapter setListView created last, then redraws so the box shows
	 * the new flag. The adapter is non-null here because this listener is attached only right
	 * after an adapter is created.
	 */
	private AdapterView.OnItemClickListener mItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
			Logger.i("onItemClick" + (pos + 1) + "clicked"); 

			msubAdapter.setChecked(pos);
			msubAdapter.notifyDataSetChanged(); 
		}
	};
	
	/**
	 * Columns are: display name; two-letter code, compared with the first two characters of a
	 * track's language; three-letter code, which setVideoview does not compare. Several rows share
	 * a two-letter code, so row order decides which name is shown.
	 */
	public String[][] langType = { 
			{ "(Afan) Oromo",	"OM", null }, 
			{ "Abkhazian",		"AB", "abk" }, 
			{ "Achinese",		null, "ace" }, 
			{ "Acoli",			null, "ach" }, 
			{ "Adangme",		null, "ada" }, 
			{ "Afar",			"AA", "aar" }, 
			{ "Afrihili",		null, "afh" }, 
			{ "Afrikaans",		"AF", "afr" }, 
			{ "Afro-Asiatic (Other)", null, "afa" }, 
			{ "Akan",			"AK", "aka" }, 
			{ "Akkadian",		null, "akk" }, 
			{ "Albanian",		"SQ", "alb" }, 
			{ "Albanian",		"SQ", "sqi" }, 
			{ "Aleut",			null, "ale" }, 
			{ "Algonquian languages", null, "alg" }, 
			{ "Altaic (Other)",	null, "tut" }, 
			{ "Amharic",		"AM", "amh" }, 
			{ "Apache languages", null, "apa" }, 
			{ "Arabic",			"AR", "ara" }, 
			{ "Aragonese",		"AN", "arg" }, 
			{ "Aramaic",		null, "arc" }, 
			{ "Arapaho",		null, "arp" }, 
			{ "Araucanian",		null, "arn" }, 
			{ "Arawak",			null, "arw" }, 
			{ "Armenian",		"HY", "arm" }, 
			{ "Armenian",		"HY", "hye" }, 
			{ "Artificial (Other)", null, "art" }, 
			{ "Assamese",		"AS", "asm" }, 
			{ "Asturian; Bable", null, "ast" }, 
			{ "Athapascan languages", null, "ath" }, 
			{ "Australian languages", null, "aus" }, 
			{ "Austronesian (Other)", null, "map" }, 
			{ "Avaric",			"AV", "ava" }, 
			{ "Avestan",		"AE", "ave" }, 
			{ "Aymara",			"AY", "aym" }, 
			{ "Awadhi",			null, "awa" }, 
			{ "Azerbaijani",	"AZ", "aze" }, 
			{ "Balinese",		null, "ban" }, 
			{ "Baltic (Other)",	null, "bat" }, 
			{ "Baluchi",		null, "bal" }, 
			{ "Bambara",		"BM", "bam" }, 
			{ "Bamileke languages", null, "bai" }, 
			{ "Banda",			null, "bad" }, 
			{ "Bantu (Other)",	null, "bnt" }, 
			{ "Basa",			null, "bas" }, 
			{ "Bashkir",		"BA", "bak" }, 
			{ "Basque",			"EU", "baq" }, 
			{ "Basque",			"EU", "eus" }, 
			{ "Batak (Indonesia)", null, "btk" }, 
			{ "Beja",			null, "bej" }, 
			{ "Belarusian",		"BE", "bel" }, 
			{ "Bemba",			null, "bem" }, 
			{ "Bengali; Bangla", "BN", "ben" }, 
			{ "Berber (Other)",	null, "ber" }, 
			{ "Bhojpuri",		null, "bho" }, 
			{ "Bhutani",		"DZ", null }, 
			{ "Bihari",			"BH", "bih" }, 
			{ "Bikol",			null, "bik" }, 
			{ "Bini",			null, "bin" }, 
			{ "Bislama",		"BI", "bis" }, 
			{ "Bosnian",		"BS", "bos" }, 
			{ "Braj",			null, "bra" }, 
			{ "Breton",			"BR", "bre" }, 
			{ "Buginese",		null, "bug" }, 
			{ "Bulgarian",		"BG", "bul" }, 
			{ "Buriat",			null, "bua" }, 
			{ "Burmese",		"MY", "bur" }, 
			{ "Burmese",		"MY", "mya" }, 
			{ "Caddo",			null, "cad" }, 
			{ "Cambodian",		"KM", null }, 
			{ "Carib",			null, "car" }, 
			{ "Catalan",		"CA", "cat" }, 
			{ "중국어",			"ZH", "zho" }, 
			{ "중국어",			"ZH", "chi" }, 
			{ "중국어",			"CN", "chi" }, 
			{ "Corsican",		"CO", "cos" }, 
			{ "Czech",			"CS", "cze" }, 
			{ "Czech",			"CZ", "ces" }, 
			{ "Dansk",			"DA", "dan" }, 
			{ "Deutsch",		"DE", "ger" }, 
			{ "Deutsch",		"DE", "deu" }, 
			{ "영어",			"EN", "eng" }, 
			{ "Espanol",		"ES", "spa" }, 
			{ "Esperanto",		"EO", "epo" }, 
			{ "Estonian",		"ET", "est" }, 
			{ "Faroese",		"FO", "fao" }, 
			{ "Fijian",			"FJ", "fij" }, 
			{ "Finnish",		"FI", "fin" }, 
			{ "French",			"FR", "fra" }, 
			{ "French",			"FR", "fre" }, 
			{ "Frisian",		"FY", "fry" }, 
			{ "Galician",		"GL", "glg" }, 
			{ "Georgian",		"KA", "geo" }, 
			{ "Georgian",		"KA", "kat" }, 
			{ "Greek",			"EL", "el" }, 
			{ "Greek",			"EL", "ell" }, 
			{ "Greenlandic",	"KL", "kal" }, 
			{ "Guarani",		"GN", "grn" }, 
			{ "Gujarati",		"GU", "guj" }, 
			{ "Hausa",			"HA", "hau" }, 
			{ "Hebrew",			"HE", "heb" }, 
			{ "Hebrew",			"HE", "her" }, 
			{ "Hebrew",			"HZ", "heb" }, 
			{ "Hebrew",			"HZ", "her" }, 
			{ "Hebrew",			"IW", "heb" }, 
			{ "Hebrew",			"IW", "her" }, 
			{ "Hindi",			"HI", "hin" }, 
			{ "Hrvatski",		"HR", "src" }, 
			{ "Hrvatski",		"HR", "hrv" }, 
			{ "Hungarian",		"HU", "hun" }, 
			{ "Icelandic",		"IS", "ice" }, 
			{ "Icelandic",		"IS", "isl" }, 
			{ "Indonesian",		"ID", "ind" }, 
			{ "Indonesian",		"IN", "ind" }, 
			{ "Interlingua",	"IA", "ina" }, 
			{ "Interlingue",	"IE", "ile" }, 
			{ "Inuktitut",		"IU", "iku" }, 
			{ "Inupiak",		"IK", "ipk" }, 
			{ "Irish",			"GA", "gle" }, 
			{ "Italian",		"IT", "ita" }, 
			{ "일본어",			"JA", "jpn" }, 
			{ "일본어",			"JP", "jpn" }, 
			{ "Javanese",		"JW", "jav" }, 
			{ "Kannada",		"KN", "kan" }, 
			{ "Kashmiri",		"KS", "kas" }, 
			{ "Kazakh",			"KK", "kaz" }, 
			{ "Kinyarwanda",	"RW", "kin" }, 
			{ "Kirghiz",		"KY", "kir" }, 
			{ "Kirundi",		"RN", "run" }, 
			{ "한국어",			"KO", "kor" }, 
			{ "한국어",			"KR", "kor" }, 
			{ "Kurdish",		"KU", "kur" }, 
			{ "Laothian",		"LO", "lao" }, 
			{ "Latin",			"LA", "lat" }, 
			{ "Latvian, Lettish", "LV", "lav" }, 
			{ "Lingala",		"LN", "lin" }, 
			{ "Lithuanian",		"LT", "lit" }, 
			{ "Macedonian",		"MK", "mac" }, 
			{ "Macedonian",		"MK", "mkv" }, 
			{ "Malagasy",		"MG", "mlg" }, 
			{ "Malay",			"MS", "may" }, 
			{ "Malay",			"MS", "msa" }, 
			{ "Malayalam",		"ML", "mal" }, 
			{ "Maltese",		"MT", "mlt" }, 
			{ "Maori",			"MI", "mao" }, 
			{ "Maori",			"MI", "mri" }, 
			{ "Marathi",		"MR", "mar" }, 
			{ "Moldavian",		"MO", "mol" }, 
			{ "Mongolian",		"MN", "mon" }, 
			{ "Nauru",			"NA", "nau" }, 
			{ "Nederlands",		"NL", "nld" }, 
			{ "Nederlands",		"NL", "dut" }, 
			{ "Nepali",			"NE", "nep" }, 
			{ "Norsk",			"NO", "nor" }, 
			{ "Norwegian",		"NB", "nob" }, 
			{ "Occitan",		"OC", "oci" }, 
			{ "Oriya",			"OR", "ori" }, 
			{ "Pashto, Pushto",	"PS", "pus" }, 
			{ "Persian",		"FA", "per" }, 
			{ "Persian",		"FA", "fas" }, 
			{ "Polish",			"PL", "pol" }, 
			{ "Portugues",		"PT", "por" }, 
			{ "Punjabi",		"PA", "pan" }, 
			{ "Quechua",		"QU", "que" }, 
			{ "Rhaeto-Romance",	"RM", "roh" }, 
			{ "Romanian",		"RO", "ron" }, 
			{ "Romanian",		"RO", "run" }, 
			{ "Russian",		"RU", "rus" }, 
			{ "Samoan",			"SM", "smo" }, 
			{ "Sangho",			"SG", "sag" }, 
			{ "Sanskrit",		"SA", "san" }, 
			{ "Scots Gaelic",	"GD", "gla" }, 
			{ "Serbian",		"SR", "scc" }, 
			{ "Serbian",		"SR", "srp" }, 
			{ "Serbo-Croatian", "SH", null }, 
			{ "Sesotho",		"ST", "sot" }, 
			{ "Setswana",		"TN", "tsn" }, 
			{ "Shona",			"SN", "sna" }, 
			{ "Sindhi",			"SD", "snd" }, 
			{ "Sinhalese",		"SI", "sin" }, 
			{ "Siswati",		"SS", "ssw" }, 
			{ "Slovak",			"SK", "slk" }, 
			{ "Slovak",			"SK", "slo" }, 
			{ "Slovenian",		"SL", "slv" }, 
			{ "Somali",			"SO", "som" }, 
			{ "Sundanese",		"SU", "sun" }, 
			{ "Swahili",		"SW", "swa" }, 
			{ "Swedish",		"SV", "swe" }, 
			{ "Tagalog",		"TL", "tgl" }, 
			{ "Tajik",			"TG", "tgk" }, 
			{ "Tamil",			"TA", "tam" }, 
			{ "Tatar",			"TT", "tat" }, 
			{ "Telugu",			"TE", "tel" }, 
			{ "Thai",			"TH", "tha" }, 
			{ "Tibetan",		"BO", "tib" }, 
			{ "Tibetan",		"BO", "bod" }, 
			{ "Tigrinya",		"TI", "tir" }, 
			{ "Tonga",			"TO", "ton" }, 
			{ "Tsonga",			"TS", "tso" }, 
			{ "Turkish",		"TR", "tur" }, 
			{ "Turkmen",		"TK", "tuk" }, 
			{ "Twi",			"TW", "twi" }, 
			{ "Uighur",			"UG", "uig" }, 
			{ "Ukrainian",		"UK", "ukr" }, 
			{ "Urdu",			"UR", "urd" }, 
			{ "Uzbek",			"UZ", "uzb" }, 
			{ "Vietnamese",		"VI", "vie" }, 
			{ "Volapuk",		"VO", "vol" }, 
			{ "Welsh",			"CY", "wel" }, 
			{ "Welsh",			"CY", "cym" }, 
			{ "Wolof",			"WO", "wol" }, 
			{ "Xhosa",			"XH", "xho" }, 
			{ "Yiddish",		"JI", "yid" }, 
			{ "Yiddish",		"YI", "yid" }, 
			{ "Yoruba",			"YO", "yor" }, 
			{ "Zhuang",			"ZA", "zha" }, 
			{ "Zulu",			"ZU", "zul" } };
}
