/*
 * Binds ProjectInfo items to list rows in one of two modes and sends every user action to one
 * external click listener. In CONTENT mode a row click goes through onClick, which wraps the row's
 * project in a new view with id selectProject; a play button also forwards to the listener when
 * the project has contents. In EDIT mode only a delete button is active. setStatus switches the
 * mode and redraws the rows. Each row caches its child views and current project in a WrapView
 * holder kept as the row's tag.
 */
package com.ixlefen.adapter;

import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlefen.dao.ProjectInfo;
import com.ixlefen.player.activity.AquaActivity;
import com.ixlefen.player.activity.AquaActivity.STATE;
import com.ixlefen.player.util.Logger;

import java.util.List;

import kr.cysalix.orbiclass.orbiclassv2.R;

public class PlaylistAdaptor extends ArrayAdapter<ProjectInfo> implements
        OnClickListener {
    private AquaActivity activity;
    private ListView listview;
    private int resource;
    private List<ProjectInfo> objects;
    /**
     * Display mode used by getView; it stays CONTENT until setStatus changes it.
     */
    private STATE state = STATE.CONTENT;
    private View.OnClickListener listener;

    /**
     * Triggers a redraw of the visible rows so they switch between the edit bindings (delete
     * button) and the content bindings (row click and play button).
     */
    public void setStatus(STATE state) {
        this.state = state;
        notifyDataSetChanged();
    }

    /**
     * One handler receives the synthetic row view from onClick and the delete and content buttons,
     * each carrying the ProjectInfo as its tag. Callers tell these actions apart by view id.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void setParentListView(ListView listview) {
        this.listview = listview;
    }

    public PlaylistAdaptor(AquaActivity activity, int resource,
                           List<ProjectInfo> objects) {
        super(activity, resource, objects);
        this.activity = activity;
        this.objects = objects;
        this.resource = resource;
    }

    /**
     * Attached to rows only in CONTENT mode. The holder supplies the project last bound in
     * getView, and a new View with id selectProject carries it to the listener. A row selection
     * therefore arrives in the same form as a button press. Nothing happens when no listener is
     * set.
     */
    @Override
    public void onClick(View clickedView) {
        WrapView wrapView = (WrapView) clickedView.getTag();
        ProjectInfo project = wrapView.getProject();

        View view = new View(activity);
        view.setId(R.id.selectProject);
        view.setTag(project);

        if (listener != null)
            listener.onClick(view);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProjectInfo project = objects.get(position);
        if (convertView == null) {
            convertView = View.inflate(activity,
                    resource, null);
            WrapView wrapView = new WrapView(convertView);
            convertView.setTag(wrapView);
        }

        // Writes the current list index into the project so the listener can locate the item
        // later.
        project.setPosition(position);

        WrapView wrapView = (WrapView) convertView.getTag();

        TextView tv = wrapView.getTextView();
        ImageButton del_btn = wrapView.getDeleteButtonView();
        // This call resets the image to next_btn every time, so it must run before the play image
        // is set below.
        ImageButton content_btn = wrapView.getContentButtonView();
        // Rebinding the project here lets onClick resolve the right item after a row is recycled.
        wrapView.setProject(project);

        String name = project.getName();
        Logger.d("PROJECT_NAME : " + name);
        // A null name clears whatever text the recycled row last showed.
        if (tv != null)
            tv.setText(name != null ? name : "");

        // Edit mode: the delete button is live, row clicks are turned off and the content button
        // is hidden.
        if (state == STATE.EDIT) { // status edit
            if (del_btn != null) { // 삭제 버튼
                del_btn.setVisibility(View.VISIBLE);
                del_btn.setTag(project);
                del_btn.setOnClickListener(listener);
            }

            if (convertView != null)
                convertView.setOnClickListener(null);

            if (content_btn != null)
                content_btn.setVisibility(View.GONE);
        } else { // status content
            // Content mode undoes every edit-mode binding, because a recycled row may still carry
            // them.
            if (del_btn != null) {
                del_btn.setVisibility(View.GONE);
                del_btn.setTag(null);
                del_btn.setOnClickListener(null);
            }

            if (convertView != null) {
                convertView.setOnClickListener(this);
                convertView.setOnLongClickListener(null);
            }

            if (content_btn != null) {
                // With contents, the button shows the play image and forwards to the listener.
                // Without contents, it keeps the next_btn image from getContentButtonView but has
                // no tag and no handler.
                if (project.hasContents()) {
                    content_btn.setTag(project);
                    content_btn
                            .setImageResource(R.drawable.list_play_btn);
                    if (listener != null)
                        content_btn.setOnClickListener(listener);
                } else {
                    content_btn.setTag(null);
                    content_btn.setOnClickListener(null);
                }
                content_btn.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    /**
     * Holds the row's child views, each looked up once and cached, plus the project the row
     * currently shows.
     */
    public class WrapView {
        private View convertView;
        private ImageButton btnContent;
        private TextView tv;
        private ImageButton delete;
        private ProjectInfo project;

        public WrapView(View convertView) {
            this.convertView = convertView;
            this.convertView.setTag(this);
        }

        public ProjectInfo getProject() {
            return project;
        }

        public void setProject(ProjectInfo project) {
            this.project = project;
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

        public ImageButton getContentButtonView() {
            if (btnContent == null) {
                btnContent = (ImageButton) convertView.findViewById(R.id.content_btn);
            }

            btnContent.setImageResource(R.drawable.next_btn);
            btnContent.setFocusable(false);

            return btnContent;
        }
    }
}
