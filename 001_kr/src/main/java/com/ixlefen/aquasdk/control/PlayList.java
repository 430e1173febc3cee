/*
 * Shows the videos of one project's playlist in a ListView and lets the user open, play, delete or
 * reorder them through a front-controller callback. Clicks on rows, buttons and the edit toggle go
 * to the callback, and come back through onControl, which sends each one on by view id. loadData
 * rebuilds the shared data list from contentManager for the current ProjectInfo, and the
 * BaseAdapter draws each row from it according to the current state. Before play, loadPlay checks
 * storage, file presence and content info, then callPlayer builds the playable list for the
 * activity. A ContentView can briefly take over the shared controls, and onResume or onBackPressed
 * hand them back.
 */
package com.ixlefen.aquasdk.control;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixlefen.dao.ProjectInfo;
import com.ixlefen.dao.VideoInfo;
import com.ixlefen.movieplayer.CDN_ERCODE;
import com.ixlefen.player.activity.AquaActivity;
import com.ixlefen.player.util.CustomDialog;
import com.ixlefen.player.util.Logger;
import com.ixlefen.player.util.Preferences;
import com.ixlefen.sdk.dao.ContentInfo;
import com.ixlefen.sdk.dao.Customer;
import com.ixlefen.sdk.manager.CDNContentManager;
import com.ixlefen.sdk.manager.CDNSystemManager;
import com.ixlefen.sdk.util.DownLoadInfo;

import java.util.ArrayList;
import java.util.HashMap;

import kr.cysalix.orbiclass.orbiclassv2.R;

/**
 * 프로젝트목록
 *
 */
public class PlayList extends PlayListControl implements View.OnClickListener {
    private Button ADD;
    private Button EDIT;
    private Button HISTORY;
    private TextView TITLE;

    /**
     * Child view shown after a row is selected; while it is non-null, back presses, resumes and SD
     * card events go to it first.
     */
    private ContentView contentView = null;

    // Front Controller
    private View.OnClickListener callBack;
    private CDNContentManager contentManager;
    private CDNSystemManager systemManager;
    private AquaActivity activity;
    private Resources res;
    /**
     * Starts as CONTENT and switches only between CONTENT and EDIT in editMode; getView reads it
     * to decide which row buttons show.
     */
    private AquaActivity.STATE state;

    // 목록생성 관련
    private ProjectInfo info;
    /**
     * Assigned in setListView; onControl hides it when a row is opened, so setListView must run
     * before any selectPlayList event.
     */
    private ListView list;

    // 목록(화면) 구성 관련
    private int itemLayout = R.layout.raw_play_list;

    // 사용자/관리자 구분
    private boolean isUserType = true;
    /**
     * Playlist rows in display order, shared by the adapter, the position updates and the player
     * list; loadData clears and refills it.
     */
    private ArrayList<VideoInfo> data = new ArrayList<VideoInfo>();
    /**
     * Index of the last opened row, taken in onControl and passed to list.setSelection so the list
     * scrolls back to it on the next setListView.
     */
    private int selectedPos = 0;
    /**
     * Recycles row views: a new row gets a WrapView as its tag, so later calls reuse the cached
     * child views rather than looking them up again.
     */
    private BaseAdapter adapter = new BaseAdapter() {
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(activity, itemLayout, null);
                // The WrapView constructor already stores itself as the tag, so this call sets the
                // same object again; getView and onClick both depend on the tag being a WrapView.
                convertView.setTag(new WrapView(convertView));
            }

            VideoInfo video = data.get(position);

            WrapView view = (WrapView) convertView.getTag();
            view.setVideo(video);

            TextView content = view.getTextView();
            ImageButton delete = view.getDeleteButtonView();
            ImageButton btnDrag = view.getDragButtonView();
            ImageButton btnConent = view.getContentButtonView();
            ImageView folder = view.getFolder();

            // In edit mode only the delete button is live and row clicks are turned off; otherwise
            // the row opens its content, and the content button icon shows whether the file can be
            // played.
            String contentPath = getContentName(video);

            if (content != null) {
                content.setText(contentPath);
            }

            if (folder != null) {
                folder.setVisibility(View.GONE);
            }

            if (convertView != null) {
                convertView.setBackgroundResource(R.drawable.list_bg);
            }

            if (state == AquaActivity.STATE.EDIT) {
                if (delete != null) {
                    delete.setVisibility(View.VISIBLE);
                    delete.setTag(video);
                    delete.setOnClickListener(callBack);
                }

                if (btnConent != null) {
                    btnConent.setVisibility(View.GONE);
                }

                if (convertView != null) {
                    convertView.setOnClickListener(null);
                }
            } else {
                if (delete != null) {
                    delete.setVisibility(View.GONE);
                    delete.setTag(null);
                    delete.setOnClickListener(null);
                }

                if (convertView != null) {
                    convertView.setOnClickListener(PlayList.this);
                }

                if (btnConent != null) {
                    String filepath = video.getFilePath();
                    Logger.d(">>>> 1 <<<<");
                    // Icon choice, in order: a removable-storage file with the card ejected gets
                    // the SD error icon; an invalid or disabled path gets the SD error icon; no
                    // content info gets the end icon for internal files and the SD error icon for
                    // others; expired gets the end icon; all else gets the play icon.
                    if (isSDCardFile(filepath) && isEjectSdCard()) {
                        btnConent.setImageResource(R.drawable.list_end_sd_err_btn);
                    } else {
                        if (filepath != null && systemManager.isSDCardEnable(filepath) >= 0) {
                            // checkExpired also stores fresh content info on the video on each
                            // redraw, so the later isExpired test sees the current state.
                            boolean aqua = checkExpired(video);
                            if (!aqua) {
                                Logger.d(">>>> 3 <<<<");
                                if (filepath.contains(systemManager.getRootPath())) {
                                    btnConent.setImageResource(R.drawable.list_end_btn);
                                } else {
                                    btnConent.setImageResource(R.drawable.list_end_sd_err_btn);
                                }
                            } else if (video.isExpired()) {
                                // 만료됨
                                Logger.d(">>>> 4 <<<<");
                                btnConent.setImageResource(R.drawable.list_end_btn);
                            } else {
                                // aqua정상
                                Logger.d(">>>> 5 <<<<");
                                btnConent.setImageResource(R.drawable.list_play_btn);
                            }
                        } else {
                            Logger.d(">>>> 2 <<<<");
                            btnConent.setImageResource(R.drawable.list_end_sd_err_btn);
                        }
                    }

                    // The VideoInfo is stored as the tag so loadPlay can read it back when the
                    // callback sends the click to onControl under R.id.content_btn.
                    btnConent.setVisibility(View.VISIBLE);
                    btnConent.setTag(video);
                    btnConent.setOnClickListener(callBack);
                }

                if (btnDrag != null) {
                    btnDrag.setOnTouchListener(null);
                    btnDrag.setVisibility(View.GONE);
                }
            }

            return convertView;
        }

        // Builds the breadcrumb label: path "/A/B" with name "Clip" gives "A/B", then "A > B",
        // then "A > B > Clip". A null path leaves just the name, and a null name gives an empty
        // string.
        private String getContentName(VideoInfo video) {
            String contentPath = video.getContentPath();
            String contentName = video.getContentName();

            if (contentName != null && contentPath != null) {
                contentName = contentPath.replaceFirst("/", "").replaceAll("/", " > ") + " > " + contentName;
            }

            return contentName == null ? "" : contentName;
        }

        @Override
        public long getItemId(int position) {
            // The id is just the row index, so it changes when rows move or are deleted.
            return data == null ? 0 : position;
        }

        @Override
        public Object getItem(int position) {
            return data == null ? null : data.get(position);
        }

        @Override
        public int getCount() {
            return data == null ? 0 : data.size();
        }

    };

    /**
     * Holds a row's child views and the VideoInfo it shows now; each getter looks its view up once
     * on first use and then returns the cached one.
     */
    public class WrapView {
        private View convertView;
        private VideoInfo video;
        private TextView tv;
        private ImageView folder;
        private ImageButton btnConent;
        private ImageButton delete;
        private ImageButton btnDrag;

        public WrapView(View convertView) {
            this.convertView = convertView;
            this.convertView.setTag(this);
        }

        public VideoInfo getVideo() {
            return video;
        }

        public void setVideo(VideoInfo video) {
            this.video = video;
        }

        public TextView getTextView() {
            if (tv == null) {
                tv = (TextView) convertView.findViewById(R.id.content);
            }
            return tv;
        }

        public ImageButton getDeleteButtonView() {
            if (delete == null) {
                delete = (ImageButton) convertView.findViewById(R.id.delete_btn);
            }
            return delete;
        }

        public ImageButton getDragButtonView() {
            if (btnDrag == null) {
                btnDrag = (ImageButton) convertView.findViewById(R.id.move_btn);
            }
            return btnDrag;
        }

        public ImageButton getContentButtonView() {
            if (btnConent == null) {
                btnConent = (ImageButton) convertView.findViewById(R.id.content_btn);
            }
            // The icon goes back to the default on each call; getView then sets the status icon
            // only in non-edit mode, where the button is visible.
            btnConent.setImageResource(R.drawable.next_btn);
            return btnConent;
        }

        public ImageView getFolder() {
            if (folder == null) {
                folder = (ImageView) convertView.findViewById(R.id.folder);
            }
            return folder;
        }
    }

    ArrayAdapter<CharSequence> sortAdapter;

    /**
     * Takes both managers and the resources from the activity once; later calls use these copies.
     */
    public PlayList(AquaActivity activity) {
        super(activity);
        this.contentManager = activity.ContentManager();
        this.systemManager = activity.SystemManager();

        this.activity = activity;
        this.res = activity.getResources();

        this.state = AquaActivity.STATE.CONTENT;
    }

    /**
     * Works only when the view is a Button. Leaving edit mode writes the current row order back to
     * the database before the list is redrawn.
     */
    private void editMode(View view) {
        if (view instanceof Button) {
            Button edit = (Button) view;
            if (state != AquaActivity.STATE.EDIT) {
                state = AquaActivity.STATE.EDIT;
                edit.setText(R.string.txt_complete_btn);
            } else {
                state = AquaActivity.STATE.CONTENT;
                edit.setText(R.string.txt_update_btn);
                updatePosition();
            }

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * A path counts as removable storage when it does not contain the internal root path; a null
     * path is never treated as one.
     */
    private boolean isSDCardFile(String filepath) {
        if (filepath == null) {
            return false;
        }

        String rootPath = systemManager.getRootPath();
        return (filepath.contains(rootPath) == false);
    }

    /**
     * Sets the LMS flag when the customer's option is positive, e.g. 1 gives true and 0 gives
     * false; with no customer the flag is left as is. Errors are logged and not rethrown.
     */
    private void setLmsOption(VideoInfo video) {
        if (systemManager == null) {
            return;
        }

        String customerid = video.getCustomerid();
        // 유저아이디로 커스터머 정보를 가져옴
        try {
            Customer customer = systemManager.getCustommerId(customerid);
            if (customer != null) {
                Logger.i("Option : [ " + customer.getOption() + " ]");
                video.setLmsOption(customer.getOption() > 0 ? true : false);
            }
        } catch (Exception e) {
            Logger.e("setLmsOption", e);
        }
    }

    /**
     * Copies watermark settings from the first row returned for the video's customer; with no rows
     * or no "isText" value nothing is set.
     */
    private void setWaterMark(VideoInfo video) {
        if (contentManager == null) {
            return;
        }

        // DB에서 USERID로 워터마크정보 가져온다.
        String customerid = video.getCustomerid();

        try {
            ArrayList<HashMap<String, String>> list = contentManager.getWaterMarkList(customerid);
            if (list == null || list.size() <= 0) {
                return;
            }

            Logger.i("DB_WATERMARK_LIST_COUNT : [ " + list.size() + " ]");
            HashMap<String, String> map = list.get(0);
            Logger.i("IS_TEXT : [ " + map.get("isText") + " ]");

            String isText = map.get("isText");

            if (isText == null) {
                return;
            }

            // "0" selects a text watermark (text, color, size, shade); any other number selects an
            // image. A value that is not a number throws, which is caught below, so no watermark
            // fields are set.
            if (Integer.parseInt(isText) == 0) {
                //텍스트
                String wmText = map.get("wmText");
                String wmColor = map.get("wmColor");

                String wmSize = map.get("wmSize");
                // A missing size or position is read as 0, but a value that is not a number still
                // throws and ends the method at the catch.
                int size = Integer.parseInt(wmSize == null ? "0" : wmSize);

                String shadeColor = map.get("shadeColor");

                video.setWmText(wmText);
                video.setWmColor(wmColor);
                video.setWmSize(size);
                video.setWmShadeColor(shadeColor);
            } else {
                //이미지
                String wmImage = map.get("wmImage");
                video.setWmImage(wmImage);

                Logger.i("DownLoadContext_WATERMARK_WMIMAGE : [ " + wmImage + " ]");
            }

            // Padding and position apply to both text and image watermarks.
            String wmPadding = map.get("wmPadding");
            String wmPos = map.get("wmPos");
            int pos = Integer.parseInt(wmPos == null ? "0" : wmPos);
            video.setWmPadding(wmPadding);
            video.setWmPos(pos);

            Logger.i("#########################################################");
        } catch (Exception e) {
            Logger.e("setWaterMark", e);
        }
    }

    /**
     * Despite its use as an expiry test, this re-queries content info by file path, stores it on
     * the video, and returns whether any was found; expiry itself is read later through isExpired.
     */
    private boolean checkExpired(VideoInfo video) {

        // 파일경로로 조회한 컨텐트정보를 VIDEOINFO에 넣는다.
        if (systemManager != null) {
            String filepath = video.getFilePath();
            video.setContentInfo(systemManager.contentInfo(filepath));
        }

        return video.hasContentInfo();
    }

    /**
     * New entries are added after the existing ones: with 3 rows and 2 selected items they get
     * positions 3 and 4. info must be set before this runs, and the list is reloaded from the
     * database afterward.
     */
    private void addSelectedList(ArrayList<ContentInfo> selectedtList) {
        if (data == null) {
            return;
        }

        int projectId = info.getId();
        int position = data.size();

        for (ContentInfo content : selectedtList) {
            contentManager.playlistAdd(content, position++, projectId);
        }

        loadData();
    }

    /**
     * Only views tagged with a VideoInfo can delete; the removal happens after the user confirms
     * with the ok button.
     */
    private void deleteSelectedList(View view) {
        if (view == null) {
            return;
        }

        Object tag = view.getTag();

        if (tag instanceof VideoInfo) {
            final VideoInfo info = (VideoInfo) tag;
            showOkCancelMessage(R.string.playlist_delete, new CustomDialog.DialogListenger() {

                @Override
                public void getActionState(int action) {
                    if (action == R.id.ok_btn) {
                        int videoId = info.getId();
                        // The row leaves the in-memory list first, so updatePosition renumbers
                        // only the rows that remain, e.g. deleting the second of three gives
                        // orders 0 and 1.
                        data.remove(info);
                        contentManager.deletePlaylist(videoId);
                        updatePosition();

                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }

    /**
     * Writes each row's index in data as its stored order (0, 1, 2, ...), only for the user type.
     */
    private void updatePosition() {
        if (isUserType) {
            int order = 0;

            for (VideoInfo video : data) {
                int id = video.getId();
                contentManager.updatePlaylist(id, order++);
            }
        }
    }

    /**
     * Builds the list passed to the player from all rows, not just the tapped one; the tapped row
     * is marked selected so playback can start there.
     */
    private ArrayList<VideoInfo> getVideoList(VideoInfo selected) {
        ArrayList<VideoInfo> videoList = new ArrayList<VideoInfo>();
        int size = data.size();
        int selectedIndex = data.indexOf(selected);

        // A row is kept only when it is not expired, has content info, and, when systemManager
        // exists, has a valid enabled storage path; kept rows also get LMS, watermark and player
        // URL data.
        for (int i = 0; i < size; i++) {
            VideoInfo video = data.get(i);

            // 만료되지 않고 컨텐트정보가 있는 항목만 재생목록에 넣는다.
            if (!video.isExpired() && checkExpired(video)) {
                if (i == selectedIndex) {
                    video.setSelected(true);
                }

                setLmsOption(video);
                setWaterMark(video);

                if (systemManager != null) {
                    String filepath = video.getFilePath();
                    if (filepath == null || systemManager.isSDCardEnable(filepath) < 0) {
                        continue;
                    }
                    video.setUrl(systemManager.cdnPlayerUrl(filepath));
                }

                videoList.add(video);
            }
        }

        return videoList;
    }

    public AquaActivity.STATE getState() {
        return state;
    }

    /**
     * Shows the edit button with the label for the current state and routes its clicks through
     * onClick to the callback.
     */
    @Override
    public void setEditBtn(Button btn) {
        if (btn != null) {
            EDIT = btn;

            if (state == AquaActivity.STATE.EDIT) {
                EDIT.setText(R.string.txt_complete_btn);
            } else {
                EDIT.setText(R.string.txt_update_btn);
            }

            EDIT.setVisibility(View.VISIBLE);
            EDIT.setOnClickListener(this);
        }
    }

    @Override
    public void setHistoryBtn(Button btn) {
        if (btn != null) {
            HISTORY = btn;
            HISTORY.setVisibility(View.VISIBLE);
            HISTORY.setOnClickListener(this);
        }
    }

    /**
     * Only the label and visibility are set here; no click listener is attached.
     */
    @Override
    public void setADD(Button btn) {
        if (btn != null) {
            ADD = btn;
            ADD.setText(R.string.playlist_content_add);
            btn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setTITLE(TextView textView) {
        if (textView != null) {
            TITLE = textView;

            if (info != null) {
                String text = info.getName();

                if (TITLE != null) {
                    TITLE.setText(text);
                }
            }
        }
    }

    /**
     * The callback must be set before loadData, since the redraw wires row buttons to it.
     */
    @Override
    public void setListView(ListView listView, View.OnClickListener listener) {
        this.callBack = listener;

        if (listView != null) {
            list = listView;
            list.setVisibility(View.VISIBLE);
            list.setAdapter(adapter);
            // Restores the scroll position saved when a row was last opened.
            list.setSelection(selectedPos);
        }
        loadData();
    }

    /**
     * Redraws rows after a storage event so the content button icons reflect the new card state.
     */
    @Override
    public void onSDCardEvent(Intent intent) {
        super.onSDCardEvent(intent);

        Logger.e("#### [ ONSDCARDEVENT " + intent.getAction() + "] ####");
        if (contentView != null) {
            contentView.onSDCardEvent(intent);
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Coming back from the child view, the shared controls are handed back to this list and the
     * child is dropped; otherwise the edit button goes through onControl, which toggles edit mode
     * when its id is R.id.edit, and the data is reloaded.
     */
    @Override
    public void onResume() {
        if (contentView != null) {
            setControl(this);
            setControl(EDIT, TITLE, HISTORY);
            setControl(ADD, list, callBack);
            contentView = null;
        } else {
            // In edit mode the edit button goes to onControl, which switches the state back when
            // the button's id is R.id.edit.
            if (state == AquaActivity.STATE.EDIT) {
                onControl(EDIT);
            }

            loadData();
        }
    }

    /**
     * Returns true only when nothing was handled here; false means the back press closed the child
     * view, stayed with it, or left edit mode.
     */
    @Override
    public boolean onBackPressed() {
        if (contentView != null) {
            if (contentView.onBackPressed()) {
                setControl(this);
                setControl(EDIT, TITLE, HISTORY);
                setControl(ADD, list, callBack);
                contentView = null;
            }
            // The child's own return value only decides whether it is closed; either way the back
            // press is consumed here.
            return false;
        } else if (getState() == AquaActivity.STATE.EDIT) {
            onControl(EDIT);
            return false;
        }
        return true;
    }


    /////////////////////////////////////////////////////////////////////////////
    /// Action
    /////////////////////////////////////////////////////////////////////////////
    @Override
    public void onClick(View view) {
        // A row click is turned into a new View with id R.id.selectPlayList carrying the row's
        // VideoInfo, so the callback gets rows and buttons in the same id-plus-tag form.
        if (view.getTag() instanceof WrapView) {
            WrapView item = (WrapView) view.getTag();
            VideoInfo video = item.getVideo();
            view = new View(activity);
            view.setId(R.id.selectPlayList);
            view.setTag(video);
        }

        if (callBack != null) {
            callBack.onClick(view);
        }
    }

    /**
     * Runs the pre-play checks in order: storage mounted, path valid, content info present or the
     * file at least exists, and not expired; any failure shows a message and returns early.
     */
    private void loadPlay(View view) {

        Object tag = view.getTag();
        if (tag instanceof VideoInfo) {
            Logger.d("VIDEOINFO 정보로 PLAYER 호출");
            final VideoInfo video = (VideoInfo) tag;

            String filepath = video.getFilePath();

            // Files on removable storage are refused with the unmount message while the card is
            // ejected.
            if (isSDCardFile(filepath) && isEjectSdCard()) {
                showDefaultMessage(R.string.donwload_unmount_storage);
                return;
            }

            if (filepath == null || systemManager.isSDCardEnable(filepath) < 0) {
                showDefaultMessage(R.string.donwload_unmount_storage);
                return;
            }

            // With no content info, the file's existence is still checked; if it exists, control
            // falls through to callPlayer, whose list leaves out such rows and may end up empty.
            boolean aqua = checkExpired(video);

            if (!aqua) {
                String rootPath = systemManager.getRootPath();
                String filePath = video.getFilePath();

                // 외부저장소 파일인지 확인한다.
                boolean isExternalFile = false;

                // A file outside the internal root is matched against the available external base
                // paths only to pick the message: a missing external file gets
                // external_content_not_exist, any other gets the unmount message.
                if (filePath.contains(rootPath) == false) {
                    for (String exBasePath : systemManager.setAvaliableExternalBasePath()) {
                        if (filePath.contains(exBasePath)) {
                            Logger.d("[ Content External Storage Available ]");
                            isExternalFile = true;
                            break;
                        }
                    }

                    if (isExternalFile) {
                        if (systemManager.isFileExists(filePath) == false) {
                            Logger.d("[ File not Exists ]");
                            showDefaultMessage(R.string.external_content_not_exist);
                            return;
                        }
                    } else {
                        if (systemManager.isFileExists(filePath) == false) {
                            Logger.d("[ File not Exists ]");
                            showDefaultMessage(R.string.donwload_unmount_storage);
                            return;
                        }
                    }
                } else {
                    // 내장 파일은 존재 여부만 확인한다.
                    if (systemManager.isFileExists(filePath) == false) {
                        Logger.d("[ File not Exists ]");
                        showDefaultMessage(R.string.content_info);
                        return;
                    }
                }
            } else if (video.isExpired()) {
                // 만료됨
                int code = video.getExpiredCode();

                // Not-yet-started and past-end time windows only get a short toast; other expiry
                // codes offer a rights renewal.
                if (code == CDN_ERCODE.CDDR_DL_CONTENT_HEADER_TIME_NOT_START
                        || code == CDN_ERCODE.CDDR_DL_CONTENT_HEADER_TIME_EXPIRED) {
                    Toast.makeText(activity, CDN_ERCODE.alertErrocode(code, res, activity.getPackageName()), Toast.LENGTH_SHORT).show();
                } else {
                    // After a renewal succeeds and the user presses ok, content info is reloaded
                    // and the rows redrawn so the icon shows the new state.
                    final CustomDialog.DialogListenger listener = new CustomDialog.DialogListenger() {
                        @Override
                        public void getActionState(int action) {
                            if (R.id.ok_btn == action) {
                                checkExpired(video);

                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    };

                    // On ok, requests a renewal with fixed dates and a play count of 9000; on
                    // cancel or failure the saved file path preference is cleared.
                    CustomDialog.DialogListenger renewalListener = new CustomDialog.DialogListenger() {
                        @Override
                        public void getActionState(int action) {
                            if (R.id.ok_btn == action) {
                                String filePath = video.getFilePath();

                                DownLoadInfo info = new DownLoadInfo();
                                info.setStartDate("20160807012900");
                                info.setEndDate("20200507012900");
                                info.setPlayCount(9000);

                                // With the interface preference on, an empty rights string is sent
                                // instead of the XML built from DownLoadInfo.
                                boolean useInterface = Preferences.getUseInterface(activity);

                                int errCode = -1;
                                if (!useInterface) {
                                    String rightXml = info.getContentRightXML();
                                    errCode = systemManager.contentRenewal(filePath, rightXml);
                                } else {
                                    // 인터페이스를 사용하는 경우, XML은 사용되지 않음
                                    errCode = systemManager.contentRenewal(filePath, "");
                                }

                                if (errCode == CDN_ERCODE.CDDR_DL_RESULT_SUCCESS) {

                                    showDefaultMessage(R.string.content_renew_complete, listener);

                                } else {
                                    // The failure message is the CDN code text with the manager's
                                    // exception tag removed.
                                    String codeMsg = systemManager.cdnCodeMsg(errCode);
                                    String tag = systemManager.getExceptionTag();
                                    String notifyMsg = codeMsg.replaceAll(tag, "");

                                    Preferences.setSaveFilePath(activity, null);
                                    showDefaultMessage(notifyMsg);
                                }
                            } else {
                                Preferences.setSaveFilePath(activity, null);
                            }
                        }
                    };

                    showOkCancelMessage(R.string.content_renewer, renewalListener);
                }

                // Expired content is never played from here, even after a renewal; the user must
                // tap the row again.
                return;
            }

            callPlayer(video);
        }
    }

    /**
     * The local list shadows the field, so the adapter data is not changed; an empty result shows
     * the no-content notice and the player is not called.
     */
    private void callPlayer(VideoInfo vid) {

        ArrayList<VideoInfo> data = getVideoList(vid);

        if (data == null || data.size() == 0) {
            showDefaultMessage(res.getString(R.string.playlist_nocontent_notify));
            return;
        }

        if (activity != null) {
            activity.callPlayer(data);
        }
    }

    /**
     * Called with events from the front controller and sent on by view id; unknown ids and null
     * views are ignored.
     */
    @Override
    public void onControl(View view) {
        if (view == null) {
            return;
        }

        int viewId = view.getId();

        // Opening a row hides the list, records its index for later scrolling, and hands the
        // shared controls to a new ContentView that loads that video.
        if (viewId == R.id.selectPlayList) {
            Logger.d("SELECT PLAYLIST");
            if (view != null) {
                Object tag = view.getTag();
                if (tag instanceof VideoInfo) {
                    list.setVisibility(View.GONE);
                    VideoInfo video = (VideoInfo) tag;
                    selectedPos = data.indexOf(video);
                    contentView = new ContentView(this.activity);
                    contentView.setControl(this);
                    contentView.setControl(EDIT, TITLE, HISTORY);
                    contentView.setControl(ADD, list, callBack);

                    contentView.loadData(video);
                }
            }
        } else if (viewId == R.id.content_btn) {
            if (view != null) {
                loadPlay(view);
            }
        } else if (viewId == R.id.edit) {
            editMode(view);
        } else if (viewId == R.id.delete_btn) {
            deleteSelectedList(view);
        }
    }

    public void setProjectInfo(ProjectInfo projectInfo) {
        this.info = projectInfo;
    }

    /**
     * Sets the project and reloads in one step.
     */
    public void loadData(ProjectInfo projectInfo) {
        setProjectInfo(projectInfo);
        loadData();
    }

    /**
     * Returns with no change when no project is set. Also returns early, leaving the list empty,
     * when the manager is missing, the query returns null, or the query throws.
     */
    public void loadData() {
        if (info == null)
            return;

        String prjName = info.getName();
        if (TITLE != null) {
            TITLE.setText(prjName);
        }

        boolean updatePosition = false;

        // 1) 영상이 없는 항목은 DB에서 제거한다.
        for (VideoInfo video : data) {
            // Stale rows from the previous load that have no video are removed from the database
            // before the list is cleared, and the others are then renumbered once the fresh rows
            // are in.
            if (!video.hasVideo()) {
                int videoId = video.getId();
                contentManager.deletePlaylist(videoId);

                updatePosition = true;
            }
        }

        // The adapter is told about the empty list right away, so an early return below leaves a
        // consistent empty list on screen.
        data.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        ArrayList<HashMap<String, Object>> listInfo = null;

        // 2) DB에서 목록을 가져온다.
        try {
            if (contentManager == null) {
                return;
            }

            int projectId = info.getId();
            Logger.e("PROJECT_ID: " + projectId);
            listInfo = contentManager.getPlayList(projectId, isUserType);

            if (listInfo == null) {
                return;
            }

            Logger.e("PROJECT_ID: " + projectId + " LISTSIZE=" + listInfo.size());
        } catch (Exception e) {
            Logger.e("PROJECT_LIST CALL FAIL", e);
            return;
        }

        // 3) DB정보로 VideoInfo 생성
        for (HashMap<String, Object> item : listInfo) {
            // Each row is built from the database map, and its content info is loaded now so
            // getView draws the right icon on the first pass.
            VideoInfo video = new VideoInfo(item);
            checkExpired(video);
            data.add(video);
        }

        // Renumbering runs after the reload, so stored orders go back to 0..n-1 with no gaps left
        // by the deleted rows.
        if (updatePosition) {
            updatePosition();
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
