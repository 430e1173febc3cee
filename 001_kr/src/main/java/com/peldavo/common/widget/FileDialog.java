/*
 * Shows an AlertDialog that browses a directory tree listed through NetClient and hands the chosen
 * file's URL to a Result callback. init trims the start path to a directory, records where the
 * path part begins after the scheme and authority, builds and shows the dialog, then calls
 * listDirs. listDirs enumerates one directory and filters items into a private list. When
 * enumeration completes, that list replaces mEntries and a fresh DirAdapter is posted through
 * mHandler. Row 0 shows ".." whenever getParentPath finds a parent, so DirAdapter and onItemClick
 * both shift positions by one in that case.
 */
package com.peldavo.common.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.peldavo.nplayer.net.NetClient;
import com.peldavo.nplayer.sdk.R;
import com.peldavo.nplayer.utils.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FileDialog implements DialogInterface.OnClickListener, AdapterView.OnItemClickListener {

    public final String TAG = "FileDialog";

    /**
     * Entries of the directory on screen, as JSON objects with name, URL and type; replaced by the
     * list each completed enumeration collects.
     */
    private List<JSONObject> mEntries = new ArrayList<>();

    private String mCurrentPath;
    private JSONObject mCurrent;
    private int mPathStartPos;

    private NetClient  mClient;

    private ListView mList;
    private AlertDialog m_alertDialog;

    private Context    mContext;
    private Handler    mHandler;
    /**
     * Semicolon-separated extensions without dots, e.g. "mp3;mp4"; null shows every file.
     */
    private String     mShowExtenstions;

    public interface Result {
        void onChooseFile(String path);
    }

    private Result m_result = null;

    public FileDialog(final Context context,final Result result, final String path) {
        mContext = context;
        m_result = result;
        mShowExtenstions = null;

        init(path);
    }

    public FileDialog(final Context context,final Result result, final String path, final String exts){
        mContext = context;
        m_result = result;
        mShowExtenstions = exts;

        init(path);
    }

    private String getParentPath(String currentPath) {
        if ( currentPath == null )
            return null;

        int pos = currentPath.lastIndexOf("/");
        if ( pos == currentPath.length() - 1 ) {
            currentPath = currentPath.substring(0, pos);
            pos = currentPath.lastIndexOf("/");
        }

        if ( mPathStartPos > pos )
            return null;

        return currentPath.substring(0, pos);
    }

    private void hideProgress() {
    }

    private void init(String currentPath){

        // The Handler is bound to the looper of the thread running the constructor, and listing
        // results are posted back to that thread.
        mHandler = new Handler();

        File dirPath = new File(currentPath);
        if (!dirPath.isDirectory()) {
            currentPath = currentPath.substring(0, currentPath.lastIndexOf("/"));
        }

        // [scheme]://[authority]/path/to/play
        mPathStartPos = currentPath.indexOf("/", currentPath.indexOf("://") + "://".length());

        // This first adapter shows no rows, since getCount returns 0 while mCurrentPath is still
        // null.
        DirAdapter adapter = new DirAdapter(android.R.layout.simple_list_item_1);

        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(Util.getFileName(Util.urlDecoding(currentPath, "utf-8")));
        builder.setAdapter(adapter, this);

        builder.setPositiveButton(mContext.getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setNegativeButton(mContext.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        m_alertDialog = builder.create();
        mList = m_alertDialog.getListView();
        mList.setOnItemClickListener(this);

        m_alertDialog.show();

        // Listing starts only after show(), so the empty dialog appears first and fills in once
        // enumeration completes.
        listDirs( currentPath );
    }

    private void listDirs(final String path) {

        mClient = new NetClient(path);

        mClient.enumerate(path , new NetClient.OnEnumerateListener() {
            // Items collect here instead of in mEntries, so the visible list changes only after
            // the whole directory has arrived.
            private List<JSONObject> entries = new ArrayList<>();

            @Override
            public void onComplete(NetClient ctx) {
                // The old list is emptied before the swap; it is the same object the current
                // adapter was built with.
                mEntries.clear();
                mEntries = null;
                mEntries = entries;
                mCurrentPath = path;

                // DirAdapter binds to mEntries when it is constructed, so a new one is needed to
                // pick up the swapped list; it is built and set on mHandler's thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DirAdapter adapter = new DirAdapter(android.R.layout.simple_list_item_1);
                        mList.setAdapter( adapter );

                        new StringBuilder("itemCount : ").append(adapter.getCount());
                    }
                });
            }

            @Override
            public void onError(NetClient ctx, String application, int code, String reason) {
                // Reason and code render as, for example, "Not found(404)".
                Util.showAlert( mContext, String.format("%s(%d)",reason, code) );
            }

            @Override
            public void onItem(NetClient ctx, String entry) {

                try {
                    JSONObject item = new JSONObject(entry);
                    synchronized (entries) {
                        // Directories are always kept; files must pass the extension filter when
                        // one is set.
                        if (item.getString("type").equalsIgnoreCase("Directory")) {
                            entries.add(item);
                        } else {
                            if (mShowExtenstions != null) {
                                String name = item.getString("name");

                                // Matching is case-sensitive on "." plus each extension, so with
                                // "mp3;mp4" the name "a.mp4" is kept while "a.MP4" and "a.txt" are
                                // dropped; the return stops after the first match, so a file is
                                // added once.
                                for (String ext : mShowExtenstions.split(";")) {

                                    if (name.endsWith("." + ext)) {
                                        entries.add(item);
                                        return;
                                    }
                                }
                            } else {
                                entries.add(item);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSetup(NetClient ctx) {
                showProgress();
            }

            @Override
            public void onTearDown(NetClient ctx) {
                hideProgress();
            }

        });

        // The title is set right after enumerate is called, whether or not the listing later
        // succeeds.
        m_alertDialog.setTitle( Util.getFileName( Util.urlDecoding(path, "utf-8") ) );
    }

    private void showProgress() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

        // With a parent present, row 0 is "..". Shifting turns it into -1 and maps row 2 to
        // mEntries index 1.
        if ( getParentPath(mCurrentPath) != null )
            position--;

        // Both ".." and any row beyond the entries go up to the parent, if there is one.
        if ( position < 0 || position >= mEntries.size() ) {
            String parentPath = getParentPath(mCurrentPath);
            if ( parentPath != null ) {
                listDirs( parentPath );
            }
            return ;
        }

        mCurrent = mEntries.get( position );

        try {
            String name = mCurrent.getString("name");
            String url = mCurrent.getString("URL");
            String type = mCurrent.getString("type");

            new StringBuilder("itemClick getCurrentPath : ").append(Util.urlDecoding(url, "utf-8"));
            // A directory opens in place; a file closes the dialog, and its URL, not its name,
            // goes to the callback.
            if ( "Directory".equalsIgnoreCase(type) ) {

                m_alertDialog.setTitle(name);
                listDirs( url );


            } else {

                m_alertDialog.dismiss();
                if ( m_result != null ) {
                    m_result.onChooseFile(url);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Passes ArrayAdapter the mEntries list current at construction, but counts and draws from the
     * field directly, adding a ".." row when a parent exists.
     */
    class DirAdapter extends ArrayAdapter<JSONObject> {
        String mParentPath = null;

        public DirAdapter( int layout) {
            super(mContext, layout, mEntries);
        }

        @Override
        public int getCount() {
            // Zero until the first listing finishes. This call also sets mParentPath, which
            // getView reads to decide whether row 0 is "..".
            if ( mCurrentPath == null )
                return 0;

            mParentPath = getParentPath(mCurrentPath);
            if ( mParentPath != null ) {
                return mEntries != null ? mEntries.size() +1 : 0;
            } else {
                return mEntries != null ? mEntries.size() : 0;
            }
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            TextView tv;

            // Recycled rows can be cast to TextView because this getView creates nothing but
            // TextViews.
            if ( convertView != null ) {
                tv = (TextView)convertView;
            } else {
                tv = new TextView(mContext);

                tv.setPadding(10, 10, 10, 10);
            }

            int _pos = position;
            if ( mParentPath != null ) {
                _pos--;
            }

            // Index -1 occurs only when the parent row is present.
            if (_pos < 0) {
                tv.setText("..");
            } else {
                try {
                    String name = mEntries.get(_pos).getString("name");
                    tv.setText(name);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return tv;
        }
    }
}
