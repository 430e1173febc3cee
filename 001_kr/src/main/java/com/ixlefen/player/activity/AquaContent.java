package com.ixlefen.player.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.ixlefen.movieplayer.CDN_ERCODE;
import com.ixlefen.player.util.CustomDialog;
import com.ixlefen.player.util.Logger;
import com.ixlefen.player.util.Preferences;
import com.ixlefen.sdk.dao.Content;
import com.ixlefen.sdk.dao.ContentInfo;
import com.ixlefen.sdk.util.DownLoadInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import kr.cysalix.orbiclass.orbiclassv2.R;

/**
 * Screen for the single download stored in Preferences.getDownLoad1. When that content can be
 * read, InfoPage replaces the list layout with the detail layout, and every resume refreshes it.
 */
public class AquaContent extends AquaActivity {
    
    /**
     * Stays null when nothing is stored or SystemManager has no info for the stored path. onResume
     * then tries to build it again.
     */
    private InfoPage detailPage = null;
    
    /**
     * Splits the content path on "/". For "/a/b/c.mp4" the parts are ["", "a", "b", "c.mp4"],
     * giving customer "a", parent "b" and content "c.mp4". Returns null when SystemManager has no
     * info for playerInfo.
     */
    private ContentInfo contentParse(String playerInfo) {
        Content value = SystemManager().contentInfo(playerInfo);
        if(value != null) {
            ContentInfo info = new ContentInfo();
            info.setPlayinfo(value);
            String parseInfo[] = value.getContentPath().split("/");
            info.setContent(parseInfo[parseInfo.length-1]);
            info.setFolder(1);
            info.set_id("");
            // The raw playerInfo, not the split content path, is what InfoPage passes back to
            // SystemManager().contentInfo on each refresh.
            info.setFilePath(playerInfo);
            // With fewer than three parts, parseInfo[2] throws before either setter runs, so
            // neither parent nor customer is set. The remaining fields are still filled.
            try {
                info.setParent(parseInfo[2]);
                info.setCustomer(parseInfo[1]);
            } catch (Exception e) {
            }
            info.setCid(value.getCid());
            info.setSaveTime("");
            info.setUserid(value.getUserid());
            info.setCustomerid(value.getCustomerid());
            return info;
        }
        else return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.d("[ AquaContent Create ]");
        setCustomView(R.layout.layout_contents_list);
        LIST.setImageResource(R.drawable.tab_list_s);
        
        getIntent();
        String playerInfo = Preferences.getDownLoad1(this);

        // Same build logic as onResume, so changes to how the page is built belong in both places.
        if(playerInfo != null) {
            ContentInfo cInfo = contentParse(playerInfo);
            if(cInfo != null)
                detailPage = new InfoPage(this,cInfo);
        }
        else detailPage = null;
    }
    
    @Override
    protected void onStart() {
        super.onStart();
        Logger.i("[ CONTENT START ]");
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.i("[ CONTENT DESTROY ]");
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.i("[ onNewIntent ]");
    }

    @Override
    public void onBackPressed() {
        finishApp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //CONTENT PAGE
        if(detailPage != null) {
            detailPage.refreshPage();
        }
        else {
            String playerInfo = Preferences.getDownLoad1(this);
            if(playerInfo != null) {
                ContentInfo cInfo = contentParse(playerInfo);
                if(cInfo != null)
                    detailPage = new InfoPage(this,cInfo);
            }
            else detailPage = null;        
        }
    }

    @Override
    public void finishApp() {
        super.finishApp();
    }
    
    @Override
    public void completeDownloadListener() {
        super.completeDownloadListener();
        Logger.d("##### [ COMPLET DOWNLOAD ] #####");
    }

    private void setEditView(View v) {
    }
    
    //detail &contents
    class InfoPage implements View.OnClickListener {
        
        /**
         * Identity fields are copied once from ContentInfo in the constructor. Only info is
         * replaced later, by parseContentUpdateRight.
         */
        private Resources res;
        private Content info;
        
        private Context context;
        private String contents;
        private String path;
        private String customer;
        private String category;
        private String userId;
        private String cId;
        private String customerId;
        
        private TextView titleView;
        private TextView customerView;
        private TextView categoryView;
        private TextView startTime;
        private TextView restTime;
        private TextView playTime;
        
        private Button contentBtn;
        private Button contentBtn2;

        private boolean btnCall;
        /**
         * setCustomView must run before the findViewById calls below, because the views only exist
         * in layout_info_view.
         */
        public InfoPage(Context context, ContentInfo cInfo) {
            this.context = context;
            path = cInfo.getFilePath();
            contents = cInfo.getContent();
            customer = cInfo.getCustomer();
            category = cInfo.getParent();            
            userId = cInfo.getUserid();
            cId = cInfo.getCid();
            customerId = cInfo.getCustomerid();
            info = cInfo.getPlayinfo();
            
            setCustomView(R.layout.layout_info_view);
            LIST.setImageResource(R.drawable.tab_list_s);
            
            res = getResources();
            titleView = (TextView)findViewById(R.id.content_info);
            customerView = (TextView)findViewById(R.id.customer_info);
            categoryView = (TextView)findViewById(R.id.category_info);
            startTime = (TextView)findViewById(R.id.date_info_detail);
            restTime = (TextView)findViewById(R.id.resttime_info_detail);
            playTime = (TextView)findViewById(R.id.play_info);

            info.setRest_play_count(-1);
            contentBtn = (Button)findViewById(R.id.content_play);
            contentBtn.setOnClickListener(this);
            
            contentBtn2=(Button)findViewById(R.id.content_play2);
            contentBtn2.setOnClickListener(this);
            
            //화면표시용 업데이트
            if(parseContentUpdateRight())
                pageShow();
        }
        
        /**
         * If the rights lookup fails, a toast is shown and the previous text stays on screen.
         */
        public void refreshPage() {
            //화면표시용 업데이트
            if(parseContentUpdateRight())
                pageShow();
        } 

        /**
         * Re-fetches the Content for path and returns false only when it is null. A not-started or
         * expired header time only raises a toast and still returns true, so the page is drawn.
         * getExpired() == 0 labels the button as play; any other value labels it as renew.
         */
        public boolean parseContentUpdateRight() {
            info = SystemManager().contentInfo(path);
            if(info == null) {
                Toast.makeText(context, getResources().getString(R.string.content_info_error), Toast.LENGTH_SHORT).show();
                return false;
            } else {
                if (info.getErrCode() == CDN_ERCODE.CDDR_DL_CONTENT_HEADER_TIME_NOT_START 
                        || info.getErrCode() == CDN_ERCODE.CDDR_DL_CONTENT_HEADER_TIME_EXPIRED) {
                    Toast.makeText(context, CDN_ERCODE.alertErrocode(info.getErrCode(), res, getPackageName()), Toast.LENGTH_SHORT).show();
                }

                if(info.getExpired() == 0) {
                    contentBtn.setText(R.string.txt_play_btn);
                } else {
                    contentBtn.setText(R.string.txt_renew_btn);
                }
                
                // onClick clears contentBtn's listener before playing or renewing. Attaching both
                // listeners here makes the buttons respond again after each successful refresh.
                contentBtn.setOnClickListener(this);
                
                contentBtn2.setOnClickListener(this);

                return true;
            }
        }
        
        /**
         * Title and category show only the last "/" segment. If category is null, the split throws
         * and the category line keeps its previous text.
         */
        public void pageShow() {
            if(contents != null) {
                try {
                    String boxing[] = contents.split("/");
                    String title = boxing[(boxing.length)-1];
                    
                    titleView.setText(title);
                } catch (Exception e) {
                } 
            }
            
            //info_customer
            String info_customer = res.getString(R.string.info_customer);
            customerView.setText(info_customer+" "+customer);
            //info_category
            
            String info_category = res.getString(R.string.info_category);
            try {
                String boxing[] = category.split("/");
                String title = boxing[(boxing.length)-1];
                
                categoryView.setText(info_category+" "+title);
            } catch (Exception e) {
            }
        
            if(info != null) {
                //date_info
                String start = info.getPlay_start_date();
                String end =  info.getPlay_end_date();
                // Both dates equal to "-1" means no period limit. If only one is "-1", it goes
                // through parseGMTtoLocalTime, which returns it unchanged because it does not
                // parse.
                if(start.equalsIgnoreCase("-1") && end.equalsIgnoreCase("-1")) {
                    startTime.setText(res.getString(R.string.info_nolimit));
                    restTime.setText(res.getString(R.string.info_nolimit));
                }
                else {
                    //parse subuser(expired) or partner(renew)
                    String parse_start = parseGMTtoLocalTime(start);
                    String parse_end = parseGMTtoLocalTime(end);
                    String parse_reset = parseGMTtoParseTime(info.getResttime());

                    restTime.setText(parse_reset);
                    startTime.setText(parse_start+"~"+parse_end);
                }
                
                //playcount
                String info_eatime = res.getString(R.string.info_eatime);
                Logger.i("REST_PLAY : " + info.getRest_play_count());
                // A count of -1 means unlimited. Otherwise total_times receives the play count
                // first and the remaining count second.
                if(info.getRest_play_count() == -1) {
                    info_eatime += (" "+res.getString(R.string.info_nolimit));
                } else {
                    info_eatime += (" "+String.format(res.getString(R.string.total_times), info.getPlay_count(), info.getRest_play_count()));
                }
                playTime.setText(info_eatime);
            }
        } 
        
        /**
         * Reads a yyyyMMddHHmmss string as GMT and rewrites it in the device time zone, with a
         * localized unit and a space after each field except seconds. For example, hour 15 GMT is
         * shown as hour 00 of the next day on a UTC+9 device. Input that cannot be parsed is
         * returned as given.
         */
        private String parseGMTtoLocalTime(String fTime) {
            String resultTime ="";
            Date date;
            String formatedDate="";
            
            SimpleDateFormat source = new SimpleDateFormat("yyyyMMddHHmmss");
            source.setTimeZone(TimeZone.getTimeZone("GMT"));
            try {
                date = source.parse(fTime);
            } catch (ParseException e) {
                Logger.e("Date ParseError",e);
                return fTime;
            }								

            // No time zone is set, so this formatter uses the device default. That is the step
            // that turns GMT into local time.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            formatedDate = dateFormat.format(date);

            try {
                resultTime = formatedDate.substring(0, 4)+res.getString(R.string.year)+" ";
            } catch (Exception e) {
                return formatedDate;
            }
            try {
                resultTime += formatedDate.substring(4, 6)+res.getString(R.string.month)+" ";
                resultTime += formatedDate.substring(6, 8)+res.getString(R.string.day)+" ";
                resultTime += formatedDate.substring(8, 10)+res.getString(R.string.hour)+" ";
                resultTime += formatedDate.substring(10, 12)+res.getString(R.string.minute)+" ";
            } catch (Exception e) {
                return resultTime;
            }
            try {
                resultTime += formatedDate.substring(12, 14)+res.getString(R.string.second);
            } catch (Exception e) {
                return resultTime;
            }                   

            return resultTime;
        }

        @Override
        public void onClick(View v) {
            // Both buttons run the same storage checks. content_play leads to callMPlayer2
            // (callPlayer), and content_play2 leads to callMPlayer (callPlayerFragmament). A
            // missing file shows a dialog and returns before any listener is cleared.
            if(v.getId() == R.id.content_play) {
                String m_saveDirPath = SystemManager().getRootPath();
                if(path == null) { 
                    Logger.d("[ File Path null ]");
                    return;
                }

                //외부 SD카드를 쓸 경우.
                if(!path.contains(m_saveDirPath)) {
                    boolean checkExternal = false;
                    
                    for (String mountPath : SystemManager().setAvaliableExternalBasePath()) {
                        if(path.contains(mountPath)) {
                            checkExternal = true;
                            break;
                        }
                    }
                    
                    if(checkExternal) {
                        Logger.d("[ Content External Storage Available ]");
                        if(!SystemManager().isFileExists(path)) {
                            Logger.d("[ File not Exists ]");
                            showOkBtnDialog(R.string.notice_title, R.string.external_content_not_exist, null);
                            return;
                        }
                    } else {
                        Logger.d("[ Content External Storage unAvailable ]");
                        if(!SystemManager().isFileExists(path)) {
                            Logger.d("[ File not Exists ]");
                            showOkBtnDialog(R.string.notice_title, R.string.donwload_unmount_storage, null);
                            return;
                        }
                    }
                }
                else {
                    if(!SystemManager().isFileExists(path)) {
                        Logger.d("[ File not Exists ]");
                        showOkBtnDialog(R.string.notice_title, R.string.content_info, null);
                        return;
                    }
                }

                // Clearing the listener stops a second tap from starting another playback or
                // renewal. parseContentUpdateRight attaches it again.
                contentBtn.setOnClickListener(null);
                callMPlayer2();
                
            }else if(v.getId() == R.id.content_play2) {
            	Logger.d("[content_play2!!!!!!! ]");
             	String m_saveDirPath = SystemManager().getRootPath();
                if(path == null) { 
                    Logger.d("[ File Path null ]");
                    return;
                }

                //외부 SD카드를 쓸 경우. 
                if(!path.contains(m_saveDirPath)) {
                    boolean checkExternal = false;
                    
                    for (String mountPath : SystemManager().setAvaliableExternalBasePath()) {
                        if(path.contains(mountPath)) {
                            checkExternal = true;
                            break;
                        }
                    }
                    
                    if(checkExternal) {
                        Logger.d("[ Content External Storage Available ]");
                        if(!SystemManager().isFileExists(path)) {
                            Logger.d("[ File not Exists ]");
                            showOkBtnDialog(R.string.notice_title, R.string.external_content_not_exist, null);
                            return;
                        }
                    } else {
                        Logger.d("[ Content External Storage unAvailable ]");
                        if(!SystemManager().isFileExists(path)) {
                            Logger.d("[ File not Exists ]");
                            showOkBtnDialog(R.string.notice_title, R.string.donwload_unmount_storage, null);
                            return;
                        }
                    }
                }
                else {
                    if(!SystemManager().isFileExists(path)) {
                        Logger.d("[ File not Exists ]");
                        showOkBtnDialog(R.string.notice_title, R.string.content_info, null);
                        return;
                    }
                }

                contentBtn2.setOnClickListener(null);
                callMPlayer();
            }
        }
        

        
        /**
         * Playable content opens callPlayerFragmament with a new Content that carries only the
         * customer, user and content IDs. Expired content is renewed instead. Without the
         * use-interface preference, the rights XML comes from a DownLoadInfo with fixed start, end
         * and count. With it, an empty rights string is passed.
         */
        private void callMPlayer() {           
            if(info.getExpired() == 0) {
            	Content playVod=new Content();
            	playVod.setCustomerid(customerId);
            	playVod.setUserid(userId);
            	playVod.setCid(cId);
            	
                callPlayerFragmament(path, playVod);
            }
            else {
                DownLoadInfo temp = new DownLoadInfo();
                temp.setStartDate("20160807012900");
                temp.setEndDate("20200507012900");
                temp.setPlayCount(9000);
                    
                int result;

                if(!Preferences.getUseInterface(AquaContent.this)) {
                    result = SystemManager().contentRenewal(path, temp.getContentRightXML());
                }
                else {
                    result = SystemManager().contentRenewal(path, "");
                }

                if(result == CDN_ERCODE.CDDR_DL_RESULT_SUCCESS) {
                    // After the dialog is dismissed, the rights are re-read and the page redrawn,
                    // which also attaches both buttons again.
                    showOkBtnDialog(R.string.notice_title, R.string.content_renew_complete,new CustomDialog.DialogListenger() {
                        @Override
                        public void getActionState(int action) {
                            if(parseContentUpdateRight())
                                pageShow();
                        }
                    });
                }
                else {
                	
                    String title = res.getString(R.string.notice_title);
                    // replaceAll treats ERROR_TAG as a regular expression, so regex metacharacters
                    // in it change what is removed.
                    String msg = SystemManager().cdnCodeMsg(result).replaceAll(ERROR_TAG, "");

                    alertError(title,msg,null);
                    contentBtn2.setOnClickListener(this);
                    
                }
            }
        }

        /**
         * Same as callMPlayer, except that playable content is opened with callPlayer. On renewal
         * failure, contentBtn's listener is attached again.
         */
        private void callMPlayer2() {
            if(info.getExpired() == 0) {
            	Content playVod=new Content();
            	playVod.setCustomerid(customerId);
            	playVod.setUserid(userId);
            	playVod.setCid(cId);
            	
                callPlayer(path, playVod);
            }
            else {
                DownLoadInfo temp = new DownLoadInfo();
                temp.setStartDate("20160807012900");
                temp.setEndDate("20200507012900");
                temp.setPlayCount(9000);
                    
                int result;

                if(!Preferences.getUseInterface(AquaContent.this)) {
                    result = SystemManager().contentRenewal(path, temp.getContentRightXML());
                }
                else {
                    result = SystemManager().contentRenewal(path, "");
                }

                if(result == CDN_ERCODE.CDDR_DL_RESULT_SUCCESS) {
                    showOkBtnDialog(R.string.notice_title, R.string.content_renew_complete,new CustomDialog.DialogListenger() {
                        @Override
                        public void getActionState(int action) {
                            if(parseContentUpdateRight())
                                pageShow();
                        }
                    });
                }
                else {
                    String title = res.getString(R.string.notice_title);
                    String msg = SystemManager().cdnCodeMsg(result).replaceAll(ERROR_TAG, "");

                    alertError(title,msg,null);
                    contentBtn.setOnClickListener(this);//버튼이 활성화 되어야 하는 오류부분만.
                    
                }
            }
        }
    }
}
