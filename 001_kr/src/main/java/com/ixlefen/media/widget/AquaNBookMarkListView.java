/*
 * Shows a sorted list of bookmark positions with optional titles and handles taps on each row. The
 * view keeps a list of positions and an optional map from position to AdminBookMark. Adding,
 * removing, replacing or resetting changes these, re-sorts the list in ascending order, refreshes
 * the inner adapter and reports to the registered listeners. The adapter reads the outer list
 * directly, and getView tags each clickable child with its row index and value so onClick can find
 * the bookmark. Tapping the time or the title reports the title and position, and tapping delete
 * removes that exact value.
 */
package com.ixlefen.media.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlefen.media.utils.AquaNUtil;
import com.ixlefen.sdk.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;

/**
 * 책갈피 화면 제어 로직.
 */

public class AquaNBookMarkListView extends LinearLayout implements View.OnClickListener
{
	public final static String TAG = "BOOKMARK";
	/**
	 * The adapter's count and items come from mBookMarkList, not from ArrayAdapter's own storage,
	 * so it must be notified after every change to that list.
	 */
	private BookMarkAdaptor mAdapter;
	private OnBookMarkItemChangeListener  mOnItemChangeListener = null;
	private ListView mListView;
	//복수 정의 목록(포지션값, 교목)
	private Map<Double,AdminBookMark> mBookMarkListTitle = null;
	/**
	 * Kept in ascending order by Sort(); it is null until set or first added, which the counting
	 * and lookup methods treat as empty.
	 */
	private ArrayList<Double> mBookMarkList = null;
	private OnBookMarkArrayChangeListener mOnArrayChangListener = null;
	/**
	 * onAdded gets true,false after a new entry, false,true when the list already holds 30, and
	 * false,false on every other call.
	 */
	private AquaNMediaController.OnBookMarkListener mOnBookMarkListener = null;

	/**
	 * Receives the title (empty when there is no titled entry) and the exact position of a tapped
	 * row.
	 */
	public static interface OnBookMarkItemChangeListener {
		void onItemChange(String title,Double position);
	}

	/**
	 * Receives the live map and list after each add, remove, replace or reset.
	 */
	public static interface OnBookMarkArrayChangeListener {
		void onChange(Map<Double,AdminBookMark> mBookMarkListTitle,ArrayList<Double> mBookMarkList);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.bookmark_value) {
			
			// getView stored the row index and value as tags; the index is used below, so it must
			// still match the list order when the row is tapped.
			int position = (Integer) v.getTag(R.id.bookmark_pos);
			Double value = (Double) v.getTag(R.id.bookmark_value);
					
			Log.i(TAG, "BookMark bookmark_value="+position);
			
			if(null != mOnItemChangeListener){
				Double pos=mBookMarkList.get(position);
				if(mBookMarkListTitle!=null)
				{
					AdminBookMark bookMark = mBookMarkListTitle.get(pos);
					if(bookMark!=null)
						mOnItemChangeListener.onItemChange(bookMark.getTtitle(),pos);
					else
						mOnItemChangeListener.onItemChange("",pos);
				}
				else
					mOnItemChangeListener.onItemChange("",pos);
			}
			mAdapter.notifyDataSetChanged();
			mAdapter.notifyDataSetInvalidated();
		} else if (v.getId() == R.id.bookmark_delete) {			
			int position = (Integer) v.getTag(R.id.bookmark_pos);
			Double value = (Double) v.getTag(R.id.bookmark_value);
						
			Log.i(TAG, "BookMark bookmark_delete="+position);
			
			Log.i(TAG, "BookMark bookmark_delete value="+value);
			// Deletion goes by the exact stored value, not by the row index.
			removeBookMarkPosition(value);
			
		} else if(v.getId() == R.id.bookmark_value_title) {			
			int position = (Integer) v.getTag(R.id.bookmark_pos);
			Double value = (Double) v.getTag(R.id.bookmark_value);
			
			Log.i(TAG, "BookMark bookmark_value2="+position);
			
			if(null != mOnItemChangeListener){
				Double pos=mBookMarkList.get(position);
				if(mBookMarkListTitle!=null)
				{
					AdminBookMark bookMark = mBookMarkListTitle.get(pos);
					if(bookMark!=null)
						mOnItemChangeListener.onItemChange(bookMark.getTtitle(),pos);
					else
						mOnItemChangeListener.onItemChange("",pos);
				}
				else
					mOnItemChangeListener.onItemChange("",pos);
			}
			mAdapter.notifyDataSetChanged();
			mAdapter.notifyDataSetInvalidated();
		}
	}

	public AquaNBookMarkListView(Context context) {
		super(context);
		init();
	}

	public AquaNBookMarkListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * Inflates the bookmark layout into this view and attaches the adapter; both constructors call
	 * it, so mListView and mAdapter exist before any other method runs.
	 */
	private void init() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.aquan_bookmark_view, this);

		mListView = (ListView) findViewById(R.id.AQUA_TAG_BOOKMARKLIST);
		mAdapter = new BookMarkAdaptor(getContext(), android.R.layout.simple_list_item_1);
		mListView.setAdapter(mAdapter);			

	}

	public int getCount() {
		if (mBookMarkList == null) {
			return 0;
		}

		return mBookMarkList.size();
	}

	public void setOnBookMarkListener(AquaNMediaController.OnBookMarkListener onBookMarkListener) {
		mOnBookMarkListener = onBookMarkListener;
	}
	/**
	 * Keeps the caller's list and map references rather than copying them, so the sort below
	 * reorders the caller's list and later adds and removes change both objects.
	 */
	public void setBookMarkList(Map<Double,AdminBookMark> bookmarktitle,ArrayList<Double> bookmaklist)
	{
		mBookMarkList = bookmaklist;
		mBookMarkListTitle = bookmarktitle;
		Sort();
		mAdapter.notifyDataSetChanged();
		mAdapter.notifyDataSetInvalidated();
		mAdapter.notifyDataSetChanged();
		if(mOnArrayChangListener != null)
			mOnArrayChangListener.onChange(mBookMarkListTitle,mBookMarkList);
	}

	/**
	 * Adds a position unless one in the same 1000-unit window exists; for example 12,400 is
	 * refused when 12,900 is stored, because both truncate to 12.
	 */
	public void addBookMarkPositon(double position) {

		if (mBookMarkList == null) {
			mBookMarkList = new ArrayList<Double>();
		}

		if (isContainPosition(position) == false) {

			// The list holds at most 30 entries; a new position beyond that is refused and
			// reported with the full flag.
			if (mBookMarkList.size() == 30) {

				if (mOnBookMarkListener != null) {
					mOnBookMarkListener.onAdded("",new Double(0), false, true);
				}
				return;
			}
			mBookMarkList.add(new Double(position));
			// New entries get the fixed title and isAdmin false, so their delete button stays
			// visible; without a title map only the position is stored.
			if(mBookMarkListTitle!=null)
			{
				AdminBookMark bookMark= new AdminBookMark();
				bookMark.setBookMark(new Double(position),"사용자정의",false);
				mBookMarkListTitle.put(new Double(position),bookMark);
			}
			Sort();
			if (mOnBookMarkListener != null) {
				mOnBookMarkListener.onAdded("사용자정의",new Double(position), true, false);
			}
			mAdapter.notifyDataSetChanged();
			mAdapter.notifyDataSetInvalidated();
			mAdapter.notifyDataSetChanged();
			if(mOnArrayChangListener != null)
				mOnArrayChangListener.onChange(mBookMarkListTitle,mBookMarkList);
		}
		
		// Runs after a successful add as well as for a duplicate, so the listener gets an extra
		// false,false call. The title comes from an exact-key lookup and stays null when there is
		// no map or no entry matches.
		if (mOnBookMarkListener != null) {
			String title=null;
			if(mBookMarkListTitle!=null)
			{
				AdminBookMark bookMark = mBookMarkListTitle.get(new Double(position));
				if(bookMark!=null)
					title=bookMark.getTtitle();
			}
			mOnBookMarkListener.onAdded(title,new Double(position), false, false);
		}

	}

	public boolean isContainPosition(double position) {

		if (mBookMarkList == null || mBookMarkList.size() == 0) {
			return false;
		}
		
		// Compares positions by whole multiples of 1000, truncated toward zero.
		long cuurentPositionSec = (long) (position / 1000);

		for (Double pos : mBookMarkList) {
			if ((long) (pos / 1000) == cuurentPositionSec) {
				return true;
			}
		}

		return false;
	}

	public void removeBookMarkPosition(double position) {

		if (mBookMarkList == null || mBookMarkList.size() == 0) {
			return;
		}

		// The first check is implied by the second. Removal needs the exact Double value, so a
		// nearby value in the same window is not removed.
		if (isContainPosition(position) == true && mBookMarkList.contains(new Double(position))) {
			mBookMarkList.remove(new Double(position));			
			if(mBookMarkListTitle!=null)
			{
				mBookMarkListTitle.remove(new Double(position));			
			}
			Sort();
			if (mOnBookMarkListener != null) {
				mOnBookMarkListener.onDeleted(new Double(position), true);				
			}
			mAdapter.notifyDataSetChanged();
			mAdapter.notifyDataSetInvalidated();
			mAdapter.notifyDataSetChanged();
			if(mOnArrayChangListener != null)
				mOnArrayChangListener.onChange(mBookMarkListTitle,mBookMarkList);
		}
		
		// Sent whenever the list was non-empty, even after a successful removal reported above; an
		// empty or null list returns with no callback.
		if (mOnBookMarkListener != null) {
			mOnBookMarkListener.onDeleted(new Double(position), false);
		}
	}
	/**
	 * Sorts in place in ascending numeric order; an empty or null list is left alone.
	 */
	void Sort()
	{
		if(mBookMarkList==null || mBookMarkList.size()==0)
			return;
		Collections.sort(mBookMarkList, new Comparator<Double>() {
			@Override
			public int compare(Double lhs, Double rhs) {
				return Double.compare(lhs, rhs);
			}
		});
	}

	/**
	 * Clears positions only: titles stay in the map, and a null list is neither created nor
	 * reported.
	 */
	public void resetBooMark() {

		if (mBookMarkList != null) {
			mBookMarkList.clear();
			mAdapter.notifyDataSetChanged();
			mAdapter.notifyDataSetInvalidated();
			mAdapter.notifyDataSetChanged();
			if(mOnArrayChangListener != null)
				mOnArrayChangListener.onChange(mBookMarkListTitle,mBookMarkList);
		}
	}
	
	public void setOnMediaItemChangeListener(OnBookMarkItemChangeListener l){
		mOnItemChangeListener = l;
	}
	public void setOnBookMarkArrayChangeListener(OnBookMarkArrayChangeListener l){
		mOnArrayChangListener = l;
	}

	private class BookMarkAdaptor extends ArrayAdapter<Double> {

		public BookMarkAdaptor(Context context, int resource) {
			super(context, resource);
		}

		@Override
		public int getCount() {
			if (mBookMarkList == null) {
				return 0;
			}

			return mBookMarkList.size();
		}
		
		@Override
		public Double getItem(int position) {

			if (mBookMarkList != null) {
				return mBookMarkList.get(position);
			} else {
				return null;
			}
		}

		/**
		 * All rows share id 0.
		 */
		@Override
		public long getItemId(int position) {
			return 0;
		}

		/**
		 * Rebinds a new or recycled row; each clickable child gets the row index and value as tags
		 * for onClick.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View v = convertView;

			if (v == null) {
				LayoutInflater vi = LayoutInflater.from(getContext());				
				v = vi.inflate(R.layout.aquan_bookmark_list_row, parent, false);
				
			}
			
			Double value = getItem(position);

			// If nothing to display, quit now.
			if (value == null)
				return v;
			
			TextView bookmarkvalueTextView = (TextView) v.findViewById(R.id.bookmark_value);
			ImageButton Button_delete=(ImageButton) v.findViewById(R.id.bookmark_delete);
			bookmarkvalueTextView.setText(AquaNUtil.timeToString(value));
			bookmarkvalueTextView.setClickable(true);
			bookmarkvalueTextView.setOnClickListener(AquaNBookMarkListView.this);
			bookmarkvalueTextView.setTag(R.id.bookmark_pos, position);
			bookmarkvalueTextView.setTag(R.id.bookmark_value, value);

			TextView bookmarkvalueTextView2 = (TextView) v
					.findViewById(R.id.bookmark_value_title);			
			// The title text is shown only when a title map exists; otherwise it is removed from
			// the layout.
			if(mBookMarkListTitle!=null)
			{
				bookmarkvalueTextView2.setVisibility(TextView.VISIBLE);
				bookmarkvalueTextView2.setTag(R.id.bookmark_pos, position);
				bookmarkvalueTextView2.setTag(R.id.bookmark_value, value);
				AdminBookMark bookMark=mBookMarkListTitle.get(value);
				if(bookMark!=null && bookMark.getTtitle().length()>0)
					bookmarkvalueTextView2.setText(bookMark.getTtitle());
				else
				{
					bookmarkvalueTextView2.setText("");				
				}
				// The delete button is hidden only for entries marked isAdmin; rows with no map
				// entry stay deletable.
				if(bookMark!=null )	
				{
					if(bookMark.isAdmin())
					{					
						Button_delete.setVisibility(ImageButton.INVISIBLE);
					}
					else
					{
						Button_delete.setVisibility(ImageButton.VISIBLE);
					}
				}
				else
				{
					Button_delete.setVisibility(ImageButton.VISIBLE);
				}
				bookmarkvalueTextView2.setOnClickListener(AquaNBookMarkListView.this);
			}
			else
			{
				bookmarkvalueTextView2.setVisibility(TextView.GONE);
			}

			View deleteButton = v.findViewById(R.id.bookmark_delete);
			deleteButton.setTag(R.id.bookmark_pos, position);
			deleteButton.setTag(R.id.bookmark_value, value);
			deleteButton.setOnClickListener(AquaNBookMarkListView.this);
			return v;
		}

	}

	

}
