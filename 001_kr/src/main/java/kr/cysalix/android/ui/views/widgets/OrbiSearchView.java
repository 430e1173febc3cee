/*
 * A search overlay built on a data-bound layout: showSearch reveals the search bar, focuses the
 * text field and raises the keyboard, while closeSearch hides the bar and the backdrop at once and
 * lowers the keyboard. Each edit of the field runs the suggestion adapter's filter with the new
 * text and forwards that text to the OnQueryTextListener. The filter's result count comes back
 * through onFilterComplete, which shows or hides the suggestion list. The open flag, the adapter
 * and the two listeners are the shared state, and setSuggestions works before or after showing
 * because it refilters against whatever text is present.
 */
package kr.cysalix.android.ui.views.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import kr.cysalix.android.R;
import kr.cysalix.android.databinding.SearchViewBinding;
import kr.cysalix.android.ui.adapter.basic.SearchAdapter;
import kr.cysalix.android.ui.util.AnimationUtil;

public class OrbiSearchView extends FrameLayout implements Filter.FilterListener {

    private Context context;
    /**
     * Used only by the fade-in path on API levels below Lollipop, in milliseconds.
     */
    private int animationDuration = 300;

    private OnQueryTextListener onQueryTextListener;

    private SearchViewListener onSearchViewListener;

    private SearchViewBinding binding;

    /**
     * Holds the last adapter passed in by setSuggestions; while it is null, filtering and
     * showSuggestions do nothing.
     */
    private ListAdapter adapter;

    /**
     * Set true by showSearch right after the open animation starts, not when it ends, and false by
     * closeSearch; the back key handler reads it.
     */
    private boolean isSearchOpen = false;

    public interface SearchViewListener {
        void onSearchViewShown();

        void onSearchViewClosed();
    }

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public OrbiSearchView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public OrbiSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public OrbiSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Clearing focus on the widget also fully closes the search, which empties the text and fires
     * onSearchViewClosed, so a caller that only wants to drop focus gets a close as well.
     */
    @Override
    public void clearFocus() {
        super.clearFocus();
        closeSearch();
        hideKeyboard(this);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        this.context = context;
        initStyle(attrs, defStyle);
        initiateView();
    }

    private void initiateView() {
        // With attachToRoot true the layout becomes this FrameLayout's child, and all later code
        // reaches its views through binding, so this must run before any listener is set.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_view, this, true);

        //search clear button
        binding.actionEmptyBtn.setOnClickListener(v -> binding.searchTextView.setText(""));

        // Tapping the backdrop behind the bar closes the search, just as the back key does.
        binding.transparentView.setOnClickListener(v -> {
            closeSearch();
        });

        binding.searchTextView.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // The back key's ACTION_DOWN is consumed even when the search is already closed,
                // so the text field never passes it on; its ACTION_UP falls through to the return
                // false below.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (isSearchOpen()) {
                        closeSearch();
                    }
                    return true;
                }
            }

            return false;
        });

        initSearchView();
    }

    private void initSearchView() {
        binding.searchTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action submits, whatever its id and even when the event is null, and
                // it is always reported as handled.
                onSubmitQuery();
                return true;
            }
        });

        binding.searchTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both steps also run for the setText(null) calls in showSearch, closeSearch and
                // onSubmitQuery, which arrive here as empty text.
                startFilter(s);
                OrbiSearchView.this.onTextChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.searchTextView.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
    }

    public void hideKeyboard(View view) {
        // The window token comes from the given view; clearFocus and closeSearch pass this widget.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showKeyboard(View view) {
        // showSoftInput acts on the view that holds input focus, so focus is requested first.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }

    private void onTextChanged(CharSequence newText) {
        if (onQueryTextListener != null) {
            onQueryTextListener.onQueryTextChange(newText.toString());
        }
    }

    private void onSubmitQuery() {
        CharSequence query = binding.searchTextView.getText();
        // Whitespace-only text such as "  " has a trimmed length of 0 and is dropped without
        // calling the listener.
        if (query != null && TextUtils.getTrimmedLength(query) > 0) {
            // The field is cleared only when a listener exists and returns true, and that clearing
            // fires the text watcher again with empty text.
            if (onQueryTextListener != null && onQueryTextListener.onQueryTextSubmit(query.toString())) {
                binding.searchTextView.setText(null);
            }
        }
    }

    public void showSearch() {
        // Resetting the text first fires the watcher with empty text, so the suggestions are
        // refiltered against "" before the bar appears.
        binding.searchTextView.setText(null);
        binding.searchTextView.requestFocus();
        setVisibleWithAnimation();
        isSearchOpen = true;
        binding.transparentView.setVisibility(VISIBLE);
    }

    public void closeSearch() {
        binding.searchTextView.setText(null);
        binding.searchTextView.clearFocus();
        // Closing has no animation: the bar and the backdrop go GONE at once, unlike the animated
        // open in showSearch.
        binding.searchLayout.setVisibility(GONE);
        binding.transparentView.setVisibility(GONE);
        isSearchOpen = false;
        hideKeyboard(this);
        if (onSearchViewListener != null) {
            onSearchViewListener.onSearchViewClosed();
        }
    }

    /**
     * Set an adapter for a list of suggestions
     *
     * @param items list of suggestions
     */
    public void setSuggestions(String[] items) {
        // A null or empty array is ignored, which leaves any earlier adapter and list in place.
        if (items != null && items.length > 0) {
            SearchAdapter adapter = new SearchAdapter(getContext(), items);
            setAdapter(adapter);
            // Picking a suggestion puts its text in the field with the cursor at the end; that
            // edit refilters and calls onQueryTextChange but does not submit.
            binding.suggestionList.setOnItemClickListener((parent, view, position, id) -> setQuery((String) adapter.getItem(position)));
        }
    }

    private void setAdapter(SearchAdapter adapter) {
        this.adapter = adapter;
        binding.suggestionList.setAdapter(adapter);
        // Filtering against the current text right away makes the list's visibility match the new
        // data without waiting for the next edit.
        startFilter(binding.searchTextView.getText());
    }

    private void startFilter(CharSequence s) {
        // Filtering runs asynchronously, and because this view is passed as the listener, the
        // match count arrives later in onFilterComplete.
        if (adapter != null && adapter instanceof Filterable) {
            ((Filterable) adapter).getFilter().filter(s, this);
        }
    }

    private void setQuery(String query) {
        binding.searchTextView.setText(query);
        binding.searchTextView.setSelection(query.length());
    }

    public boolean isSearchOpen() {
        return isSearchOpen;
    }

    private void setVisibleWithAnimation() {

        AnimationUtil.AnimationListener animationListener = new AnimationUtil.AnimationListener() {

            @Override
            public boolean onAnimationStart(View view) {
                return false;
            }

            @Override
            public boolean onAnimationEnd(View view) {
                // The keyboard is requested before onSearchViewShown fires, so the listener runs
                // after the bar is fully revealed.
                showKeyboard(binding.searchTextView);
                if (onSearchViewListener != null) {
                    onSearchViewListener.onSearchViewShown();
                }
                return false;
            }

            @Override
            public boolean onAnimationCancel(View view) {
                return false;
            }
        };

        // On Lollipop and later, searchLayout must be made visible before the top bar's reveal
        // starts; older versions fade the whole searchLayout in over animationDuration instead.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            binding.searchLayout.setVisibility(View.VISIBLE);
            AnimationUtil.reveal(binding.searchTopBar, animationListener);
        }
        else {
            AnimationUtil.fadeInView(binding.searchLayout, animationDuration, animationListener);
        }
    }

    public OnQueryTextListener getOnQueryTextListener() {
        return onQueryTextListener;
    }

    /**
     * Register a callback to be invoked when search query text changed or submitted
     *
     * @param listener the callback that will run
     */
    public void setOnQueryTextListener(OnQueryTextListener listener) {
        onQueryTextListener = listener;
    }

    public SearchViewListener getOnSearchViewListener() {
        return onSearchViewListener;
    }

    /**
     * Register a callback to be invoked when this search view is opened or closed
     *
     * @param listener the callback that will run
     */
    public void setOnSearchViewListener(SearchViewListener listener) {
        onSearchViewListener = listener;
    }

    private void initStyle(AttributeSet attrs, int defStyle) {
    }

    @Override
    public void onFilterComplete(int count) {
        // A count of 0, for example when no suggestion matches the text, hides the list, and any
        // positive count shows it.
        if (count > 0) {
            showSuggestions();
        }
        else {
            dismissSuggestions();
        }
    }

    private void dismissSuggestions() {
        if (binding.suggestionList.getVisibility() == VISIBLE) {
            binding.suggestionList.setVisibility(View.GONE);
        }
    }

    public void showSuggestions() {
        // This also guards the public entry point, so calling it before setSuggestions, or with an
        // empty adapter, changes nothing.
        if (adapter != null && adapter.getCount() > 0) {
            if (binding.suggestionList.getVisibility() == GONE) {
                binding.suggestionList.setVisibility(View.VISIBLE);
            }
        }
    }
}
