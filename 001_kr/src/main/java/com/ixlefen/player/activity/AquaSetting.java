/*
 * Settings screen whose buttons run sample actions: opening a download screen, starting web or
 * playlist streaming through an encrypted parameter URL, opening a floating popup player, choosing
 * a storage root, and managing one saved download. The saved download path comes from
 * Preferences.getDownLoad1. onCreate and onResume enable the view and delete buttons only when
 * that path is non-null and its file exists, and the delete handler clears the path. Web streaming
 * and playlist playback use the WEB_PLAYER request code, so onActivityResult can turn the player's
 * returned error code into an alert title and message. The storage dialog puts the internal root
 * first and each external path after it, so a row index minus one is an index into the external
 * path list.
 */
package com.ixlefen.player.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import cdn.duks.standout.StandOutWindow;

import com.ixlefen.aquaplayer.player.AquaWebPlayer;
import com.ixlefen.aquasdk.control.XmlToPlayList;
import com.ixlefen.movieplayer.CDNPlay;
import com.ixlefen.player.util.Logger;
import com.ixlefen.player.util.Preferences;
import com.ixlefen.popup.PopupVideoWindow;
import com.ixlefen.sdk.dao.Content;
import com.ixlefen.sdk.dao.ContentInfo;
import com.ixlefen.sdk.manager.CDNSystemManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import kr.cysalix.orbiclass.orbiclassv2.R;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Activity built on AquaActivity, which supplies CONFIG, isERROR, SystemManager(),
 * ContentManager(), res, WEB_PLAYER, callPlayer and alertError used below; it is also the click
 * listener for all of its own buttons.
 */
public class AquaSetting extends AquaActivity implements View.OnClickListener {
	
	@Override
  public void onBackPressed() {
		finishApp();
  }
	@Override
	protected void onNewIntent(Intent intent) {
		
		if (isERROR)
			return;
	}	
	
	
	/**
	 * Handler created with the thread that constructs the activity; SimplePopup posts the popup
	 * launch to its queue.
	 */
	private Handler handler = new Handler();

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		Logger.d("[ AquaSetting Create ]");
		
		setCustomView(R.layout.layout_setting_view);
		
		// Shows the settings tab image as the selected one on this screen.
		CONFIG.setImageResource(R.drawable.tab_setting_s);
		
		
		// When the base class has flagged an error, setup stops here, so none of the listeners or
		// enable states below are set.
		if (isERROR)
			return;

		Button btnDown = (Button) findViewById(R.id.sample_download);
		btnDown.setOnClickListener(this);
		
		Button btnStream = (Button) findViewById(R.id.sample_streaming);
		btnStream.setOnClickListener(this);
		
		Button btnStorage = (Button) findViewById(R.id.sample_select_storage);
		btnStorage.setOnClickListener(this);
		

		
		Button btnViewDownload = (Button) findViewById(R.id.btnViewDownload1);
		
		btnViewDownload.setOnClickListener(this);
		
		// The view button is enabled only if a download path is stored and SystemManager reports
		// that file present; a stored path whose file is gone leaves it disabled.
		if (Preferences.getDownLoad1(AquaSetting.this) == null) {
			btnViewDownload.setEnabled(false);
		} else {	
			if (SystemManager().isFileExists(Preferences.getDownLoad1(AquaSetting.this))) {
				btnViewDownload.setEnabled(true);
			}
			else
			{
				btnViewDownload.setEnabled(false);				
			}
		}

	
		// Same enable rule as the view button, since deleting needs the same existing file.
		Button btnDelete1 = (Button)  findViewById(R.id.btnDeleteDownload1);
		
		btnDelete1.setOnClickListener(this);
		
		if (Preferences.getDownLoad1(AquaSetting.this) == null) {
			btnDelete1.setEnabled(false);
		} else {	
			if (SystemManager().isFileExists(Preferences.getDownLoad1(AquaSetting.this))) {
				btnDelete1.setEnabled(true);
			}
			else
			{
				btnDelete1.setEnabled(false);				
			}
		}		
		
		// These playlist buttons are always enabled; the add handler checks the stored path
		// itself, and the remove handler does not use it.
		Button btnAddPlayList = (Button) findViewById(R.id.btnAddPlayListDownload1);		
		btnAddPlayList.setOnClickListener(this);
	
		
		Button btnDelPlayList = (Button) findViewById(R.id.btnDelPlayListDownload1);		
		btnDelPlayList.setOnClickListener(this);
		
		Button btnPlaylistStream = (Button) findViewById(R.id.sample_PlayListstreaming);
		btnPlaylistStream.setOnClickListener(this);
		
		Button btnTestPopup = (Button) findViewById(R.id.btnSimplePopup);
		btnTestPopup.setOnClickListener(this);
	}


	@Override
	protected void onResume() {

		super.onResume();

		// Both enable states are recomputed each time the screen returns to the foreground, so a
		// download finished or removed elsewhere is reflected; the checks in onCreate run only
		// once.
		Button btnViewDownload = (Button) findViewById(R.id.btnViewDownload1);
		if (Preferences.getDownLoad1(AquaSetting.this) == null) {
			btnViewDownload.setEnabled(false);
		} else {
			if (SystemManager().isFileExists(Preferences
					.getDownLoad1(AquaSetting.this))) {
				btnViewDownload.setEnabled(true);
			} else {
				btnViewDownload.setEnabled(false);
			}
		}
		
		Button btnDelete1 = (Button) findViewById(R.id.btnDeleteDownload1);
		if (Preferences.getDownLoad1(AquaSetting.this) == null) {
			btnDelete1.setEnabled(false);
		} else {	
			if (SystemManager().isFileExists(Preferences.getDownLoad1(AquaSetting.this))) {
				btnDelete1.setEnabled(true);
			}
			else
			{
				btnDelete1.setEnabled(false);				
			}
		}
	}

	
	
		
	/**
	 * Builds one storage list row. isInternal selects the internal or external label, and both sizes
	 * are given in bytes.
	 */
	String makeStorageText(boolean isInternal, long totalmemory, long availmemory)
	{
		String text ;		
		String internalLabel =  getResources().getString(R.string.Storage_inter);
		String externalLabel = getResources().getString(R.string.Storage_exter);
		
		String totalLabel = getResources().getString(R.string.Storage_total);
		String freeLabel = getResources().getString(R.string.Storage_free);
		
		// Dividing by 1024 twice turns bytes into whole megabytes, truncating: 5,000,000 bytes
		// gives 4882 and then 4 MB. Values of zero or below skip the division and are printed
		// unchanged.
		if (availmemory > 0)
		{
			availmemory = availmemory/1024/1024;
		}
		
		if (totalmemory > 0)
		{
			totalmemory = totalmemory/1024/1024;
		}
		
		if (isInternal)
		{
			// Row text is label, total and free, for example "<internal> <total>:4MB/<free>:1MB"
			// with the labels taken from string resources.
			text = internalLabel +" "+ totalLabel+":"+totalmemory + "MB"  + "/" + freeLabel+":"+availmemory + "MB";
		}
		else
		{
			text = externalLabel +" "+	totalLabel+":"+ totalmemory + "MB" + "/" + freeLabel+":"+availmemory + "MB";			
		}		
		return text;		
	}
	
	public void onClick(View v) {

		// The base class handles the click first, then the switch below acts on the ids this
		// screen owns; ids not listed pass through untouched.
		super.onClick(v);

		Logger.d("AquaSetting : [ ONCLICK ]");
		switch (v.getId()) {
		
		// These two ids are matched only so that nothing further happens for them in this class.
		case R.id.download:
			break;
		case R.id.list:
			break;			
		case R.id.sample_download:
			sample_download();
			break;

		case R.id.sample_streaming:
			sample_streaming();
			break;

		case R.id.sample_PlayListstreaming:
			sample_PlayListstreaming();
			break;
			
		case R.id.sample_select_storage:
			CrateStoargeDialog();
			break;
			
		case R.id.btnSimplePopup:
			SimplePopup();
			break;

		case R.id.btnViewDownload1:
			Intent intent1 = new Intent(AquaSetting.this, AquaContent.class);
			startActivity(intent1);
			break;

		case R.id.btnDeleteDownload1:

			String _filpath;
			// Delete runs only when a stored path exists and its file is present: the content
			// record is removed, then the file, each in its own try so that a failure in the first
			// still lets the second run; the stored path is then cleared and the view button
			// disabled.
			if (Preferences.getDownLoad1(AquaSetting.this) != null)
			{
				if (SystemManager().isFileExists(Preferences.getDownLoad1(AquaSetting.this)))
				{
					// 삭제
					_filpath = Preferences.getDownLoad1(AquaSetting.this);
					SystemManager().contentInfo(_filpath);							
					try {
						SystemManager().contentDelete(_filpath);
					} catch (Exception e) {
						Logger.e("delectContent", e);
					}

					try {
						SystemManager().deleteFile(AquaSetting.this, _filpath);
					} catch (Exception e) {
						Logger.e("delectContent", e);
					}
					
					Preferences.setDownLoad1(AquaSetting.this, null);
					Button btnViewDownload1 = (Button) findViewById(R.id.btnViewDownload1);
					// The delete button itself keeps its enabled state here; onResume recomputes
					// it the next time the screen returns.
					btnViewDownload1.setEnabled(false);					
				}				
			}			
			
			
			// Same playlist-add sequence as the add button, run only if a stored path with an
			// existing file is still found after the step above.
			if (Preferences.getDownLoad1(AquaSetting.this) != null)
			{
				if (SystemManager().isFileExists(Preferences.getDownLoad1(AquaSetting.this)))
				{
					_filpath = Preferences.getDownLoad1(AquaSetting.this);
					Content _info = SystemManager().contentInfo(_filpath);	
					ContentInfo info = new ContentInfo();
					info.setPlayinfo(_info);
					
					// The content path is split on '/': for "/CDN/SDK/test" element 0 is empty
					// because of the leading slash, 1 is "CDN" (customer), 2 is "SDK" (parent) and
					// the last is "test" (content name). A path with fewer than three segments
					// throws ArrayIndexOutOfBoundsException at tarray[2].
					String[] tarray = _info.getContentPath().split("/");

					info.setContent(tarray[tarray.length -1]);
					info.setFolder(1);
					info.set_id("");
					info.setFilePath(_filpath);
					info.setParent(tarray[2]);
					info.setCustomer(tarray[1]);
					info.setCid(_info.getCid());
					info.setSaveTime("");
					info.setUserid(_info.getUserid());
					info.setCustomerid(_info.getCustomerid()); 
					
					
					ContentManager().playlistAdd(info, 0, 1);					
				}
			}
			
			break;
			
		case R.id.btnAddPlayListDownload1:
			
			if (Preferences.getDownLoad1(AquaSetting.this) != null)
			{
				if (SystemManager().isFileExists(Preferences.getDownLoad1(AquaSetting.this)))
				{
					String _filpath1 = Preferences.getDownLoad1(AquaSetting.this);
					Content _info = SystemManager().contentInfo(_filpath1);	
					ContentInfo info = new ContentInfo();
					info.setPlayinfo(_info);
					
					// Same path layout as in the delete case: index 1 gives the customer, index 2
					// the parent and the last segment the content name.
					String[] tarray = _info.getContentPath().split("/");

					info.setContent(tarray[tarray.length -1]);
					info.setFolder(1);
					info.set_id("");
					info.setFilePath(_filpath1);
					info.setParent(tarray[2]);
					info.setCustomer(tarray[1]);
					info.setCid(_info.getCid());
					info.setSaveTime("");
					info.setUserid(_info.getUserid());
					info.setCustomerid(_info.getCustomerid()); 					
					ContentManager().playlistAdd(info, 0, 1);					
				}
			}	
			
			break;
			
		case R.id.btnDelPlayListDownload1:
			
			// Removes playlist 1 without reading the stored download path.
			ContentManager().deleteProjectPlayList(1);
			
			break;			
		}
	}
	
	
	void CrateStoargeDialog()
	{		
		// Title-less dialog that closes on an outside touch; a choice is saved only by tapping a
		// row.
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		dialog.setContentView(R.layout.storage_dialog);
		dialog.setCanceledOnTouchOutside(true);			
		
		ListView lv = (ListView)dialog.findViewById(R.id.storage_listview);
		      
        CDNSystemManager sys = SystemManager();
		
        ArrayList<String> storagetext = new ArrayList<String>();
		
		String rootpath = sys.getRootPath();

		Toast.makeText(this, rootpath, Toast.LENGTH_LONG);
		
		// Row 0 is the internal root, sized with the same external-size calls used for the other
		// rows.
		long availmemory = sys.getAvailableExternalMemorySize(rootpath);
		long totalmemory = sys.getTotalExternalMemorySize(rootpath);		
		String rowText = makeStorageText(true, totalmemory , availmemory);	
		storagetext.add(rowText);
		
		int count = 0;
		int selectedIndex = 0;
		boolean find = false;
		// The external paths are listed in this order and shown as rows 1 to n; the click listener
		// indexes this same list, so the rows and the saved path stay aligned.
		ArrayList<String> expath = sys.setAvaliableExternalBasePath();
		
		for ( String path : expath)
		{
			Logger.i("[" + path + "]   [" + Preferences.getStoageRootPath(AquaSetting.this) + "]");
			// Matching ignores case. If several paths match, the last one wins, because selectedIndex
			// is overwritten.
			if (path.equalsIgnoreCase(Preferences.getStoageRootPath(AquaSetting.this)))
			{
				Logger.i("finde" + "["+ count+"]"+"[" + path + "]   [" + Preferences.getStoageRootPath(AquaSetting.this) + "]");
				find = true;
				selectedIndex = count;	
			}			
			
			availmemory = sys.getAvailableExternalMemorySize(path);
			totalmemory = sys.getTotalExternalMemorySize(path);
			rowText = makeStorageText(false, totalmemory, availmemory);			
			storagetext.add(rowText);
			count = count + 1;
		}
		
		lv.setAdapter(new ArrayAdapter(AquaSetting.this, android.R.layout.simple_list_item_single_choice, storagetext));
	
        lv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		lv.setItemsCanFocus(true);
        // Index 0 is the internal root; external paths follow at index + 1
        if (storagetext.size() == 1)
        {
        	 // With no external paths, only the internal row exists and it is checked.
        	 lv.setItemChecked(0, true);
        }
        else if (find == true)
        {
        	 // A stored path found at expath index i checks row i + 1; for example, a match at
        	 // index 1 checks row 2.
        	 lv.setItemChecked(selectedIndex + 1, true);
        }
        else
        {
             // A stored path that matches no external path falls back to the internal row.
             lv.setItemChecked(0, true);        	
        }

        // sys and expath are effectively final locals, so the listener captures them and reads the
        // same list the rows were built from.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> av, View v, int index,
					long id) {
				Logger.i("[ Storage list click==>"+index+"]");
				// Row 0 stores the current internal root; row n stores expath.get(n - 1) and also
				// passes it to SaveExternalStrogeSig. The choice is saved on tap and the dialog
				// closes at once.
				if(index == 0 )
				{					
					Preferences.setStoageRootPath(AquaSetting.this, sys.getRootPath());		
				}
				else
				{
					Preferences.setStoageRootPath(AquaSetting.this, expath.get(index-1));
					
					AquaActivity.SaveExternalStrogeSig(expath.get(index-1));
				}				
				dialog.dismiss();
			}        	
        });
		
		dialog.show();			

						
	}

	private void sample_download() {

		// Starts AquaDownload with fixed sample extras, then finishes this screen, so leaving the
		// download screen does not return here.
		Intent downloadIntent = new Intent(this, AquaDownload.class);
		downloadIntent.putExtra("download", true); // 다운로드 인지 스트리밍 인지,
													// 스트리밍은 false

		downloadIntent.putExtra("customer_id", "engmedia"); // customer 입력
		downloadIntent.putExtra("user_id", "CDN"); // user_id 입력

		downloadIntent.putExtra("masterkey", "YOUR_MASTER_KEY"); // masterkey 입력

		// 워터마크 텍스트
		downloadIntent.putExtra("wm_text", "aquan-manager");
		// 워터마크 size
		downloadIntent.putExtra("wm_size", "2");
		// 워터마크 color
		downloadIntent.putExtra("wm_color", "FFFFFAAA");
		// 워터마크 shade color
		downloadIntent.putExtra("wm_shade_color", "FFAABBCC");
		// 워터마크 이미지
		downloadIntent.putExtra("wm_image", "http://aaa.cccc.com/wm_image.png");
		// 워터마크위치
		downloadIntent.putExtra("wm_pos", "9");
		// 워터마크패딩
		downloadIntent.putExtra("wm_padding", "5,5");
		// 메가LMS주소
		downloadIntent.putExtra("megaLMS", URLEncoder.encode("http://203.0.113.10/appreview/mobile_qa/demo.html?a=b"));

		// ContentID
		downloadIntent.putExtra("cid", "sdktest");

		// ContentPath
		downloadIntent.putExtra("contentpath", "/CDN/SDK/test");

		// cid and contentpath above identify the item; contentpath uses the slash layout that the
		// playlist code later splits into customer, parent and content name.
		downloadIntent.putExtra("downloadurl",
			"http://media-01.example/lab/sample/sample_drm.mp4");
		
		downloadIntent.putExtra("subtitle","http://files.example/smi/tsb0002.smi");
				
		startActivity(downloadIntent);
		finish();
	}

	/**
	 * Builds a query of key=value pairs, encrypts the whole string with
	 * SystemManager().encryptStr, and places the result as the param of a cdnmp webstream URL that
	 * AquaWebPlayer opens for a result.
	 */
	private void sample_streaming() {

		String url = "";
		String Param = "";
		String serverip = "127.0.0.1";

		String masterkey = "MasterKey=YOUR_MASTER_KEY";
		
		String userid = "&userid=test_demo_user";

		serverip = "&serverip=127.0.0.1";

		// Current time in seconds since the epoch, cast from long to int.
		String WebServerTime = "&WebServerTime="+ Integer.toString((int) (System.currentTimeMillis() / 1000));

		String aquaauth = "&AquaAuth=1";

		int t = 60;
		String timeout = "&timeout="+ t;

		String userEmail = "&userEmail=demo@mail.example";
		
		String userGender = "&gender=male";
		
		String userYearOfBirth = "&yearOfBirth=1981";
		
		String videoId = "&videoId=sample_cdn_ad";
		
		String videoName = "&videoName=greate_cdn";
		
		String tumbnailImage = "";
	
		// Each URL value is encoded on its own, so its ':' '/' '?' and '&' cannot split the outer
		// query; on an encoding failure the piece stays empty and is left out of Param.
		try {
			tumbnailImage = "&tumbnailImage="+ URLEncoder.encode("http://images.example/myThumbNailImage.jpg", "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		try {
			// The media and subtitle URLs are encoded as EUC-KR and the thumbnail as UTF-8; the
			// results differ only for non-ASCII characters.
			url = "&url="+ URLEncoder.encode("http://media-01.example/lab/sample/sample_drm.mp4", "EUC-KR");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		String smiurl = "";

		try {
			smiurl = "&smi_url="+ URLEncoder.encode( "http://media-04.example/lab/sample_01.smi", "EUC-KR");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// MasterKey comes first without a leading '&'; every other piece carries its own '&', so
		// leaving one out keeps the query well formed.
		Param = masterkey+userid +serverip  + WebServerTime + aquaauth 
				+timeout  + userEmail +  userGender + userYearOfBirth 
				+ videoId + videoName + tumbnailImage + url   + smiurl;

		String sUrl = SystemManager().encryptStr(Param);
		
		// The encrypted string is appended as it is, with no further URL encoding.
		sUrl = "cdnmp://cddr_dnp/webstream?param=" + sUrl;

		Logger.d("Encrypt=" + sUrl);

		Intent intent = new Intent(this, AquaWebPlayer.class);
		intent.putExtra("url", sUrl);
		// WEB_PLAYER tags the result so that onActivityResult maps the returned error code.
		startActivityForResult(intent, WEB_PLAYER);
	}
	
	/**
	 * params is the plain query handed to XmlToPlayList.playerInfoSet, and param is the encrypted
	 * cdnmp URL handed to callPlayer. The playlist entries come from the bundled asset
	 * playliststest.xml, not from the url inside params.
	 */
	private void requestPlayListPlayer(String params ,String param)
	{		
		XmlToPlayList playList = new XmlToPlayList(this);
		playList.playerInfoSet(params);
		
		NodeList nList = null;	
		InputStream xmlstream = null;
		// If the asset cannot be opened, xmlstream stays null and parse(null) throws
		// IllegalArgumentException, which none of the catch clauses below handle.
		try{
				xmlstream = getAssets().open("playliststest.xml");
		} catch (IOException e) {
				e.printStackTrace();
		}
		
		try {		
			DocumentBuilderFactory dbFactoty = DocumentBuilderFactory.newInstance();
			DocumentBuilder dBuilder = dbFactoty.newDocumentBuilder();
			Document doc = dBuilder.parse(xmlstream);		
			// The document's top-level child nodes are what setXML receives; the stream can be
			// closed first because parse has already built the whole DOM.
			nList = doc.getChildNodes();
			xmlstream.close();     				
			playList.setXML(nList);			
			
			// The player is started with WEB_PLAYER, so its errors go through the same mapping as
			// web streaming.
			callPlayer(playList.getVideoInfo(), param, WEB_PLAYER);			
				
		} catch (IOException e) {
			Logger.e("playList.setXML", e);
		} catch (ParserConfigurationException e) {
			Logger.e("playList.setXML", e);
		} catch (SAXException e) {
			Logger.e("playList.setXML", e);
		}	
	
	}
	

	/**
	 * Builds the query the same way as sample_streaming, but with watermark fields and a playlist
	 * url that is not encoded. The query is encrypted into a cdnmp playlist URL, and both the
	 * plain and encrypted forms go to requestPlayListPlayer.
	 */
	public void sample_PlayListstreaming() {
		
		String url = "";
		String Param = "";
		String serverip = "203.0.113.20";

		String masterkey = "MasterKey=YOUR_MASTER_KEY";
		String userid = "&userid=test_user";

		serverip = "&serverip="+serverip;

		String WebServerTime = "&WebServerTime="+ Integer.toString((int) (System.currentTimeMillis() / 1000));

		String aquaauth = "&AquaAuth=1";

		int t = 60;
		String timeout = "&timeout="+ t;
		
		String plyer_color = "FF00AA";
		String wm_color = "&wm_color="+plyer_color;
		
		int size = 1;
		String wm_size = "&wm_size="+size;
		
		String shade_color = "DDDDDD";
		String wm_shade_color = "&wm_shade_color="+shade_color;
			
		String wm_text = "&wm_text=WaterMark_Test_QA";
		
		String mainurl  = "http://10.40.211.117/nmanager/playlistsmi.xml";
		
		url= "&url="+mainurl;
				
		// Order matters only in that MasterKey leads without a '&'; the watermark pieces sit
		// between timeout and url.
		Param = masterkey+userid +serverip  + WebServerTime + aquaauth
				+timeout + wm_text  + wm_color + wm_size+wm_shade_color+url ;

		String sUrl =SystemManager().encryptStr(Param);		
		
		sUrl = "cdnmp://cddr_dnp/playlist?param=" + sUrl;
		Logger.d("Encrypt=" + Param);
		
		requestPlayListPlayer(Param, sUrl);	
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Results are handled only when data is present and the result is RESULT_OK. For
		// WEB_PLAYER a nonzero error extra becomes an alert; other request codes only read the
		// extra.
		super.onActivityResult(requestCode, resultCode, data);

		String strErrMsg = "";
		String strErrTitle = "";
		if (data == null)
			return;

		Bundle bundle = data.getExtras();

		if (resultCode == RESULT_OK) {
			if (requestCode == WEB_PLAYER)
			{

				Logger.d("######## [ WEB_PLAYER ] ######");
				// 0 means no error, and getInt also returns 0 when the key is absent, so a missing
				// key shows no alert.
				int err = bundle.getInt("error");
			
				if(err != 0)
				{
					Logger.e("ERROR_CODE : ["+err+"]");
					
			  // Each listed code selects a title and message string pair, which the alert after
			  // the switch shows.
			  switch(err)
				{
						case 1:
							strErrTitle = res.getString(R.string.notice_title);
						 strErrMsg = res.getString(R.string.unknown_system_err);
							break;
						case 10:
							strErrTitle = res.getString(R.string.notice_title);
						 strErrMsg = res.getString(R.string.server_fail);
							break;					
						case 400:
							strErrTitle = getString(R.string.invalid_request);
						 strErrMsg = getString(R.string.invalid_request);
							break;
						case 403:
							strErrTitle = getString(R.string.auth_fail_title);
						 strErrMsg = getString(R.string.auth_fail);
							break;
						case 404:
							strErrTitle = getString(R.string.file_not_found_title);
						 strErrMsg = getString(R.string.file_not_found);
							break;
						case 503:
							strErrTitle = getString(R.string.server_fail_title);
						 strErrMsg = getString(R.string.server_fail);
							break;
						case 18:
							strErrTitle = getString(R.string.auth_fail_title);
						 strErrMsg = getString(R.string.txt_err_lecture_block);
							break;					
						case 701:
							strErrTitle = res.getString(R.string.notice_title);
						 strErrMsg = res.getString(R.string.cdnplayer_fal_to_native);
						 // 701 is the only case that does more than pick strings: it also stores
						 // true through Preferences.setUseNative.
						 Preferences.setUseNative(this, true);
							break;
						case 505:
							strErrTitle = res.getString(R.string.notice_title);
						 strErrMsg = res.getString(R.string.app_hdmi_enabled);
							break;
						case 1100:
							strErrTitle = res.getString(R.string.notice_title);
						 strErrMsg = res.getString(R.string.steaming_url_empty);
							break;
						case 1200:
							strErrTitle = res.getString(R.string.notice_title);
						 strErrMsg = res.getString(R.string.userid_empty);
							break;
						case 706:
							strErrTitle = getString(R.string.notice_title);
						 strErrMsg = getString(R.string.app_hdmicast_enable);
							break;
						case 900:
							strErrTitle = getString(R.string.alert_rooting_title);
						 strErrMsg = getString(R.string.alert_rooting);
							break;
						case 902:
							strErrTitle = getString(R.string.alert_rooting_title);
						 strErrMsg = getString(R.string.device_limit);
							break;
						case 7:  //중복재생 오류.
							strErrTitle = getString(R.string.auth_fail_title);
						 strErrMsg = getString(R.string.err_duplication);
							break;
						default:
							// Codes above 3000 carry an nPlayer error code
							if (err > 3000) {
								int cdncode = bundle.getInt("nplayercode");
								Logger.d("nPlayer Errcode="+cdncode);
								
								// Only 1 to 13 have a message resource: for example, 5 becomes
								// cdn_media_error_5 through getPlayerErrcode, while 14 shows
								// "ERROR CODE:[14]" with the generic notice title.
								if(cdncode > 0 && cdncode <= 13)
									{
										cdncode = getPlayerErrcode(cdncode);
										Logger.d("nPlayer strId="+cdncode);
									strErrMsg = res.getString(cdncode);
									strErrTitle  = res.getString(R.string.notice_title);
									Logger.d("nPlayer title="+strErrTitle+"   message="+strErrMsg );
								}
								else
								{
									
								 strErrMsg = String.format("ERROR CODE:[%d]", cdncode);
									strErrTitle  = res.getString(R.string.notice_title);
									Logger.d("nPlayer title="+strErrTitle+"   message="+strErrMsg );
								}
								// This break is reached only for codes above 3000; other unlisted
								// codes continue to the unknown strings.
								break;
							}
							// Unlisted codes of 3000 or below, negatives included, get the unknown
							// title and message.
							strErrTitle = getString(R.string.unknown);
						 strErrMsg = getString(R.string.unknown);
				 			break;
				}	

					
				Logger.d("MSG ["+strErrMsg+"]");
				
				alertError(strErrTitle,  strErrMsg, null);
			
				}
			}
			else
			{
				Logger.d("######## [ PLAYER ] ######");			
				if (bundle != null)
				{
					bundle.getInt("error");
				}
			}
		}
	}
	
	// Maps an nPlayer error code (1-13) to its message resource id, -1 otherwise
	int getPlayerErrcode(int cdncode)
	{
		
		// The code is shifted to zero-based before the switch, so input 1 hits case 0 and maps to
		// cdn_media_error_1, and input 14 becomes 13 and returns -1. The caller passes only 1 to
		// 13, so -1 never reaches getString there.
		cdncode = cdncode  - 1;
		Logger.e("code : ["+cdncode+"]");
		switch(cdncode)
		{
		
		case 0:
			cdncode = R.string.cdn_media_error_1;
			break;
		case 1:
			cdncode = R.string.cdn_media_error_2;
			break;
		case 2:
			cdncode = R.string.cdn_media_error_3;
			break;
		case 3:
			cdncode = R.string.cdn_media_error_4;
			break;
		case 4:
			cdncode = R.string.cdn_media_error_5;
			break;
		case 5:
			cdncode = R.string.cdn_media_error_6;
			break;
		case 6:
			cdncode = R.string.cdn_media_error_7;
			break;
		case 7:
			cdncode = R.string.cdn_media_error_8;
			break;
		case 8:
			cdncode = R.string.cdn_media_error_9;
			break;
		case 9:
			cdncode = R.string.cdn_media_error_10;
			break;
		case 10:
			cdncode = R.string.cdn_media_error_11;
			break;
		case 11:
			cdncode = R.string.cdn_media_error_12;
			break;
		case 12:
			cdncode = R.string.cdn_media_error_13;
			break;
			default:
			cdncode = -1;
				break;	
		}
		
		
		return cdncode;
		
	}

	void test_popup()
	{
		
	}
	
	/**
	 * Registers auth through CDNPlay.SetAuth with an unencrypted query, then opens the popup
	 * window with id 0 and sends it the playback bundle.
	 */
	void SimplePopup()
	{

		String serverip = "127.0.0.1";

		String masterkey = "MasterKey=YOUR_MASTER_KEY";
		String userid = "&userid=test1234";

		serverip = "&serverip="+serverip;

		String WebServerTime = "&WebServerTime="+ Integer.toString((int) (System.currentTimeMillis() / 1000));

		String aquaauth = "&AquaAuth=1";

		int t = 60;
		String timeout = "&timeout="+ t;

		
		String aquaplayer = "http://media-01.example/lab/sample/sample_drm.mp4";
		
		String requestData = masterkey+userid +serverip  + WebServerTime + aquaauth 
				+ timeout;

		// Auth is set before the runnable is posted, so it is already in place when the bundle is
		// sent.
		CDNPlay.SetAuth(requestData);

		Logger.i("################SimplePopup SimplePopup =>");
		
		// The bundle is final so that the posted Runnable can change and send it.
		final Bundle bundle = new Bundle();
		bundle.putBoolean("popup_Loop", false);
		bundle.putBoolean("popup_ab_open", false);
		bundle.putString("url", aquaplayer);
		bundle.putString("fileName", "mp3 test");
		bundle.putInt("width", 0);
		bundle.putInt("height", 0);
		bundle.putString("content_title", "mp3 test");
		bundle.putBoolean("isFile", false);
		
		bundle.putBoolean("pause", false);

		// Posted rather than run inline, so the window calls happen on a later pass of the
		// handler's message loop, after onClick has returned.
		handler.post(new Runnable() {
		      @Override
		      public void run() {
		        Logger.i("senddata");
		        bundle.putBoolean("pause", false);
		        bundle.putBoolean("video_render", false);
		        // The window is shown before sendData for the same class and id 0, and sendData
		        // carries request code 1234 together with the bundle.
		        StandOutWindow.showInVisible(AquaSetting.this, PopupVideoWindow.class, 0);				
		        StandOutWindow.sendData(AquaSetting.this, PopupVideoWindow.class, 0, 1234, bundle, null, 0);
		      }
		    });		
	}
}
