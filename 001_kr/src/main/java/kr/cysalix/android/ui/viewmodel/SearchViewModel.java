/*
 * Screen model for search that adds nothing beyond the base ViewModel constructor.
 */
package kr.cysalix.android.ui.viewmodel;

import android.content.Context;

public class SearchViewModel extends ViewModel {

    public SearchViewModel(Context context, State state) {
        super(context, state);
    }

}
