/*
 * Lists the projects of one organization and, when a project is picked, either plays its videos
 * directly or hands the same views to a nested PlayList control. Projects come from the content
 * manager with their item counts. Playing builds VideoInfo entries carrying an LMS flag, watermark
 * settings, a player URL and content info, and drops expired entries and card files while the card
 * is out. While a nested PlayList exists, resume, back, click and SD-card events go to it, and
 * when its back handling returns true the views are bound back here.
 */
package com.ixlefen.aquasdk.control;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlefen.adapter.PlaylistAdaptor;
import com.ixlefen.dao.ProjectInfo;
import com.ixlefen.dao.VideoInfo;
import com.ixlefen.player.activity.AquaActivity;
import com.ixlefen.player.activity.AquaActivity.STATE;
import com.ixlefen.player.util.Logger;
import com.ixlefen.sdk.dao.Customer;
import com.ixlefen.sdk.manager.CDNContentManager;
import com.ixlefen.sdk.dao.Content;
import com.ixlefen.sdk.manager.CDNSystemManager;

import java.util.ArrayList;
import java.util.HashMap;

import kr.cysalix.orbiclass.orbiclassv2.R;

public class ProjectList extends PlayListControl implements OnClickListener
{
	private CDNContentManager contentManager; 

	private Resources res = null;
	private PlayList playList = null;
	private PlaylistAdaptor adapter = null;
	private CDNSystemManager systemManager = null;
	/**
	 * Backing list given to the adapter; loadData appends one ProjectInfo per project row and
	 * selectedPos indexes into it.
	 */
	private ArrayList<ProjectInfo> data = new ArrayList<ProjectInfo>();
	private AquaActivity.STATE state = null;
	private AquaActivity activity = null;
	private View.OnClickListener callBack = null;
	
	private ListView list = null;
	private Button EDIT = null;
	private Button HISTORY = null;
	private Button ADD = null;
	private TextView TITLE = null;
	
	private final int LIMIT_SIZE = 100;
	/**
	 * Index of the last project opened through selectProject, restored as the list selection
	 * whenever the views are bound again.
	 */
	private int selectedPos = 0;
	
	public ProjectList(AquaActivity activity)
	{
		super(activity);
		
		contentManager = activity.ContentManager();
		systemManager = activity.SystemManager();

		this.activity = activity;
		this.res = this.activity.getResources();
		this.state = STATE.CONTENT;
	}

	/**
	 * Looks up content info by file path and stores it on the VideoInfo as a side effect, then
	 * reports true when no info was found or the content is expired; with no system manager it
	 * returns false without touching the entry.
	 */
	private boolean checkExpired(VideoInfo videoInfo)
	{
		if(systemManager == null)
			return false;

		boolean result = false;
		String filePath = videoInfo.getFilePath();
		Content info = systemManager.contentInfo(filePath);

		videoInfo.setContentInfo(info);

		if(videoInfo.hasContentInfo() == false || videoInfo.isExpired())
			result = true;

		return result;
	}

	/**
	 * A path counts as on the SD card when it does not contain the system manager's root path, so
	 * callers must ensure systemManager is non-null.
	 */
	private boolean isSDCardFile(String filePath)
	{
		if(filePath == null)
			return false;

		return !filePath.contains(systemManager.getRootPath());
	}
	
	private void setLmsOption(VideoInfo videoInfo)
	{
		if(systemManager == null)
			return;
		
		String customerid	= videoInfo.getCustomerid();
		try
		{
			Customer customerInfo = systemManager.getCustommerId(customerid);
			if(customerInfo != null)
			{
				Logger.i("Option : [ " + customerInfo.getOption() + " ]");
				/**
				 *  0			: LMS팝업 표현 안됨
				 *  1 이상		: LMS팝업 표현
				 */
				int option  				= customerInfo.getOption();
				// For example an option of 0 or -1 gives false and 2 gives true; when no customer
				// record is found the entry is not touched.
				boolean isLmsOption	= true;

				if(option <= 0)
				{
					isLmsOption = false;
				}

				videoInfo.setLmsOption(isLmsOption);
			}

		}
		catch(Exception e)
		{
		    Logger.e("setLmsOption", e);
		}

	}
	
	private void setWaterMark(VideoInfo videoInfo)
	{

		if(contentManager == null)
			return;
		
		
		//워터마크 리스트
		try
		{
			String customerid	= videoInfo.getCustomerid();
			ArrayList<HashMap<String, String>> waterMark = contentManager.getWaterMarkList(customerid);
			// Only the first watermark row is used, even when the list holds several.
			if(waterMark != null && waterMark.size() > 0)
			{
				Logger.i("DB_WATERMARK_LIST_COUNT : [ " + waterMark.size() + " ]");

				HashMap<String, String> dataMap = waterMark.get(0);

				Logger.i("IS_TEXT : [ " + dataMap.get("isText") + " ]");

				String isText = dataMap.get("isText");

				if(isText != null)
				{
					// An isText of 0 selects the text watermark and any other number the image
					// one; a non-numeric value throws here, is caught below and leaves every
					// watermark field unset.
					int waterMarkTextCode = Integer.parseInt(isText);
					if(waterMarkTextCode == 0)
					{
						//txt
						String wmText 		= dataMap.get("wmText");
						String wmColor 		= dataMap.get("wmColor");
						String wmSizeString = dataMap.get("wmSize");
						// A missing size or position defaults to 0 so parseInt gets a number; a
						// present but non-numeric value still throws and skips the remaining
						// setters.
						if(wmSizeString == null)
							wmSizeString = "0";


						int wmSize = Integer.parseInt(wmSizeString);
						String shadeColor 	= dataMap.get("shadeColor");

						videoInfo.setWmText(wmText);
						videoInfo.setWmColor(wmColor);
						videoInfo.setWmSize(wmSize);
						videoInfo.setWmShadeColor(shadeColor);
					}
					else
					{
						//image
						String wmImage 	= dataMap.get("wmImage");//image
						videoInfo.setWmImage(wmImage);
						Logger.i("DownLoadContext_WATERMARK_WMIMAGE : [ " + wmImage + " ]");
					}

					//text or image 공통
					String wmPadding 		= dataMap.get("wmPadding");

					String wmPosString 		= dataMap.get("wmPos");
					if(wmPosString == null)
						wmPosString = "0";

					int wmPos 		= Integer.parseInt(wmPosString);

					videoInfo.setWmPadding(wmPadding);
					videoInfo.setWmPos(wmPos);

					Logger.i("#########################################################");
				}
			}

		}catch(Exception e){
			Logger.e("setWaterMark", e);
	    }
		
	}
	
	
	/**
	 * Builds the playable list for a project in the order the content manager returns it, skipping
	 * card files while the card is ejected and entries that are expired or lack content info, and
	 * marks the first kept entry selected. A null play list gives an empty result, and an
	 * exception ends the loop and returns what was collected so far.
	 */
	private ArrayList<VideoInfo> getVideoList(ProjectInfo projectInfo)
	{
		int projectId = projectInfo.getId();
		
		boolean first = true;
		ArrayList<VideoInfo> result = new ArrayList<VideoInfo>();

		HashMap<String, Object> item = null;

		try
		{
			ArrayList<HashMap<String, Object>> contentList = contentManager.getPlayList(projectId, true);

			if (contentList == null)
				return result;

			int size = contentList.size();

			for (int i = 0; i < size; i++)
			{
				item = contentList.get(i);
				VideoInfo videoInfo = new VideoInfo(item);

				setLmsOption(videoInfo);
				setWaterMark(videoInfo);

				if (systemManager != null)
				{
					String filePath = videoInfo.getFilePath();

					/**
					 * SD카드 파일이면서, 이벤트가 삭제일 경우에는 파일리스트에 들어가지 않는다.
					 */
					if (isSDCardFile(filePath) && isEjectSdCard())
						continue;

					videoInfo.setUrl(systemManager.cdnPlayerUrl(filePath));
				}

				if (checkExpired(videoInfo) || videoInfo.hasContentInfo() == false)
					continue;

				// For example, if the first of three rows is expired, the second row becomes the
				// selected one.
				if (first)
				{
					videoInfo.setSelected(true);
					first = false;
				}

				result.add(videoInfo);
			}
		}
		catch (Exception e)
		{
			Logger.e("getVideoList", e);
		}

		
		return result;
	}
	
	public STATE getState()
	{
		return this.state;
	}
	
	public void setEditBtn(Button edit)
	{
		if(edit != null)
		{
			this.EDIT = edit;
			this.EDIT.setVisibility(View.GONE);
		}
	}
	
	public void setHistoryBtn(Button history)
	{
		if(history != null)
		{
			// INVISIBLE keeps its layout space, unlike the edit button set to GONE, and its click
			// listener is removed.
			this.HISTORY = history;
			this.HISTORY.setVisibility(View.INVISIBLE);
			this.HISTORY.setOnClickListener(null);
		}
	}
	
	public void setADD(Button add)
	{
		this.ADD = add;
		if(add != null)
		{
			this.ADD = add;
			this.ADD.setVisibility(View.VISIBLE);
			this.ADD.setText(R.string.playlist_project_add);
			this.ADD.setVisibility(View.GONE);
		}
	}
	
	public void setTITLE(TextView title)
	{
		if(title != null)
		{
			this.TITLE = title;
			this.TITLE.setText(R.string.playlist_title);
		}
	}
	
	/**
	 * Stores the callback even when list is null, creates the adapter only once over the shared
	 * data list, restores the remembered selection and then reloads the projects.
	 */
	public void setListView(ListView list, OnClickListener callBack)
	{
		this.callBack = callBack;
		if(list != null)
		{
			this.list = list;
			this.list.setVisibility(View.VISIBLE);
			
			if(adapter == null)
				adapter = new PlaylistAdaptor(activity, R.layout.raw_play_list, data);
			
			adapter.setStatus(state);
			adapter.setOnClickListener(callBack);
			adapter.setParentListView(this.list);
			this.list.setAdapter(adapter);
			this.list.setSelection(selectedPos);
			
			loadData();
		}
	}
	
	
	@Override
	public void onSDCardEvent(Intent intent)
	{
		// The base call updates the ejected flag first; the event then goes to the nested PlayList
		// if one is open, otherwise the project rows are only redrawn.
		super.onSDCardEvent(intent);
		
		if(this.playList != null)
		{
			this.playList.onSDCardEvent(intent);
		}
		else
		{
			if(adapter != null)
				adapter.notifyDataSetChanged();
		}
	}
	
	public void onResume()
	{
		if(playList != null)
		{
			this.playList.onResume();
		}
		else
			loadData();
	}
	
	
	
	/**
	 * Returns true only when nothing here consumed the press, letting the caller handle it. While
	 * a nested PlayList is open the press always counts as consumed, and once the nested control
	 * reports it is done the views are bound back to this object and the nested one is dropped.
	 */
	public boolean onBackPressed()
	{
		if(this.playList != null)
		{
			if(playList.onBackPressed())
			{
				// Rebinding re-runs this class's setters, which reset visibility, title and
				// adapter and reload the projects through setListView.
				setControl(this);
				setControl(this.EDIT, this.TITLE, this.HISTORY);
				setControl(this.ADD, this.list, this.callBack);
				
				this.playList = null;
			}
			
			return false;
		}
		else
		{
			if(getState() == STATE.EDIT)
			{
				onControl(this.EDIT);
				return false;
			}
		}
		
		
		return true;
	}
	
	public void onClick(View v)
	{
		if(callBack != null)
			callBack.onClick(v);
	}
	
	
	/**
	 * Routes clicks by view id: history acts as back, any other id goes to a nested PlayList when
	 * one is open, and otherwise content_btn plays a project and selectProject opens it.
	 */
	public void onControl(View v)
	{
		if(v == null)
			return;

		int vId = v.getId();

		if(vId == R.id.history)
		{
			onBackPressed();
		}
		else
		{
			if (playList != null)
			{
				playList.onControl(v);
			}
			else if (vId == R.id.content_btn)
			{
				if (v != null)
				{
					Object ob = v.getTag();

					if (ob instanceof ProjectInfo)
					{
						Logger.d("PROJECT 정보로 PLAYER 호출");
						ProjectInfo projectInfo = (ProjectInfo) ob;
						ArrayList<VideoInfo> playList = getVideoList(projectInfo);

						if (playList == null || playList.size() == 0)
						{
							// An empty result, for example when every item is expired, shows a
							// notice instead of starting the player.
							showDefaultMessage(res.getString(R.string.playlist_nocontent_notify));
							return;
						}

						if (this.activity != null)
							this.activity.callPlayer(playList);
					}
				}
			}
			else if (vId == R.id.selectProject)
			{
				if (v != null)
				{
					Object ob = v.getTag();

					if (ob instanceof ProjectInfo)
					{
						ProjectInfo info = (ProjectInfo) ob;
						// indexOf relies on ProjectInfo equality and gives -1 when the tag is not
						// in data.
						this.selectedPos = this.data.indexOf(info);

						this.playList = new PlayList(this.activity);
						// The card state is copied first and the views next, so the nested control
						// holds both before loadData runs.
						this.playList.setControl(this);
						this.playList.setControl(this.EDIT, this.TITLE, this.HISTORY);
						this.playList.setControl(this.ADD, this.list, this.callBack);

						this.playList.loadData(info);
					}
				}
			}
		}
	}
	
	
	//my data
	private void loadData()
	{
		// Requires the adapter to exist, which setListView ensures before calling here; clearing
		// first keeps repeated loads from duplicating rows.
		adapter.clear();
		
		ArrayList<HashMap<String, Object>> projectList;
		try
		{
			if (contentManager == null)
				return;
			
			String organization = res.getString(R.string.playlist_project_def);
			
            projectList = contentManager.getProjectList(organization);
		}
		catch (Exception e)
		{
			Logger.e("PROJECT_LIST CALL FAIL", e);
			return;
		}

        if (projectList != null && projectList.size() > 0)
        {
            for(HashMap<String, Object> contentItem : projectList)
            {
                ProjectInfo proj = new ProjectInfo(contentItem);
                try
                {
					int projectId = proj.getId();
                    int  cnt = contentManager.getPlayListCount(projectId);

                    proj.setSubContentSize(cnt);
                }
                catch (Exception e)
                {
                    Logger.e("SUB LIST COUNT CALL FAIL", e);
                    // A failed count stops the whole load and returns without notifying the
                    // adapter, so only projects added before the failure stay in data.
                    return;
                }

                data.add(proj);
            }
        }
		
		if(adapter != null)
			adapter.notifyDataSetChanged();
	}
	
	
	
}
