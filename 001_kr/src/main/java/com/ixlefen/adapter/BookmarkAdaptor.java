/*
 * Renders a list of integer bookmark values as rows, each with the value shown as a hh:mm:ss time
 * and a bookmark button. getView inflates a row once and caches its views in a BookWrapView holder
 * stored as the row's tag, then rebinds that holder on every call. Each button gets the holder as
 * its tag and the single listener set through bookmarklistener, so the handler can read the row's
 * position and the file path.
 */
package com.ixlefen.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;

import kr.cysalix.orbiclass.orbiclassv2.R;

public class BookmarkAdaptor extends ArrayAdapter<Integer> {
    private Context activity;
    private int resource;
    private ArrayList<Integer> objects;
    private View.OnClickListener listener;
    /**
     * Copied into each holder when its row is first inflated; reassigning it later affects only
     * rows inflated afterwards, because existing holders keep their own copy.
     */
    public String filepath = "";

    /**
     * Stores the click handler shared by every bookmark button. It is applied on each getView
     * call, so rows drawn after this call pick it up.
     */
    public void bookmarklistener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public BookmarkAdaptor(Context context, int resource, ArrayList<Integer> objects, String savepath) {

        super(context, resource, objects);
        this.activity = context;
        this.resource = resource;
        this.objects = objects;
        this.filepath = savepath;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        Integer object = objects.get(position);
        if (convertView == null) {
            convertView = View.inflate(activity,
                    resource, null);
            BookWrapView wrapView = new BookWrapView(convertView,
                    position, filepath);
            convertView.setTag(wrapView);

        }

        BookWrapView tag = (BookWrapView) convertView.getTag();
        // The holder keeps the position it was created with, so a recycled row must be given its
        // current position here before the button tag exposes it to the listener.
        tag.SetPosition(position); // 0, 1, 2, ...
        ImageButton btn = tag.getboomarkbtn();
        btn.setVisibility(View.VISIBLE);
        btn.setTag(tag);
        btn.setOnClickListener(listener);
        TextView tv = tag.getTextView();
        // Values are divided by 1000 and shown as hours:minutes:seconds; for example 3723500 gives
        // 3723 seconds, formatted as 01:02:03. Hours are not wrapped, so 100 or more hours print
        // with extra digits.
        int time_sec = object / 1000;
        String str_time = String.format("%02d:%02d:%02d", (time_sec / 3600),
                (time_sec / 60) % 60, time_sec % 60);
        tv.setText(str_time);

        return convertView;
    }

    public class BookWrapView {
        private View convertView;
        private ImageButton btnConent;
        private TextView tv;
        private int pos;
        private String filepath;

        public int getPosition() {
            return pos;
        }

        public void SetPosition(int pos) {
            this.pos = pos;
        }

        public String getFilePath() {
            return filepath;
        }

        public BookWrapView(View convertView, int pos, String filepath) {
            this.convertView = convertView;
            this.pos = pos;
            this.filepath = filepath;
            this.convertView.setTag(this);
        }

        public TextView getTextView() {
            if (tv == null) {
                tv = (TextView) convertView.findViewById(R.id.tv_bookmark1);
            }
            return tv;
        }

        public ImageButton getboomarkbtn() {
            if (btnConent == null) {
                btnConent = (ImageButton) convertView
                        .findViewById(R.id.ib_bookmark1);
            }
            // Cleared on every call so the button does not take focus, which keeps the list row
            // itself clickable.
            btnConent.setFocusable(false);
            return btnConent;
        }
    }

}
