package kr.cysalix.android.ui.adapter.basic;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Suggestion rows of the search view, filtered by the typed text.
 */
public class SearchAdapter extends ArrayAdapter<String> {

    public SearchAdapter(Context context, String[] suggestions) {
        super(context, android.R.layout.simple_list_item_1, suggestions);
    }
}
