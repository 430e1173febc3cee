/*
 * Shows a search screen whose layout is bound to a SearchViewModel and wires up its custom search
 * view. createViewModel builds the view model and keeps it in a field, and onCreate binds that
 * field to the layout before setting up the view. Tapping the search image opens the search view,
 * and each query change or submit shows a toast with its text.
 */
package kr.cysalix.android.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import kr.cysalix.android.R;
import kr.cysalix.android.databinding.ActivitySearchBinding;
import kr.cysalix.android.ui.viewmodel.SearchViewModel;
import kr.cysalix.android.ui.viewmodel.ViewModel;
import kr.cysalix.android.ui.views.widgets.OrbiSearchView;

public class SearchActivity extends ViewModelActivity{
    private final static String TAG = SearchActivity.class.getSimpleName();

    private ActivitySearchBinding binding;
    private List<String> items = new ArrayList<>();
    private SearchViewModel searchViewModel;

    public static Intent createIntent(Context context) {
        return new Intent(context, SearchActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        // searchViewModel is assigned only in createViewModel, so this binds whatever that method
        // last produced.
        binding.setViewModel(searchViewModel);
        setupSearchView();
    }

    @Override
    protected ViewModel createViewModel(@Nullable ViewModel.State state) {
        searchViewModel =  new SearchViewModel(this, state);
        return searchViewModel;
    }

    private void setupSearchView() {
        binding.searchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.searchView.showSearch();
            }
        });

        // Both callbacks only show a toast with the current text and return false.
        binding.searchView.setOnQueryTextListener(new OrbiSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Toast.makeText(SearchActivity.this, "onQueryTextSubmit query: " + query , Toast.LENGTH_SHORT).show();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                Toast.makeText(SearchActivity.this, "onQueryTextChange query: " + newText , Toast.LENGTH_SHORT).show();
                return false;
            }
        });

        binding.searchView.setOnSearchViewListener(new OrbiSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {

            }

            @Override
            public void onSearchViewClosed() {

            }
        });

        // The view is marked activated while its focus is cleared.
        binding.searchView.setActivated(true);
        binding.searchView.clearFocus();


        // The inner EditText is looked up by id and may be missing, so its text and hint colors
        // are set only when it is found.
        final EditText editText = binding.searchView.findViewById(R.id.search_src_text);
        if (editText != null) {
            editText.setTextColor(getResources().getColor(R.color.white));
            editText.setHintTextColor(getResources().getColor(R.color.aluminum));
        }
    }
}
