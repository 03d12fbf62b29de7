/*
 * Lets the user search either the whole book catalogue or only the library, chosen by a boolean
 * intent extra that defaults to the catalogue. onCreate inflates the layout, creates a
 * SearchPresenter and two adapters, and wires the listeners. It then picks the mode, which
 * attaches one adapter, sets the hint and runs an empty query to fill the list. Typing three or
 * more characters queries the presenter with the text, and clearing the field repeats the empty
 * query. Results arrive through showSearchBooks or showLibraryBooks, and a tapped result opens
 * BookDetailActivity with the book id and a category id.
 */
package net.jalmelin.kitupapp.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import data.remote.api.error.NetworkException;
import data.remote.api.model.SearchData;
import data.remote.api.model.LibraryData;

import java.util.HashMap;
import java.util.List;

import net.jalmelin.kitupapp.R;
import net.jalmelin.kitupapp.base.BaseActivity;
import net.jalmelin.kitupapp.ui.bookdetail.BookDetailActivity;
import net.jalmelin.kitupapp.utils.ActivityUtils;

public class SearchBookActivity extends BaseActivity implements TextWatcher,
        SearchView, BookListView2, View.OnClickListener {

    private BookAdapter homeAdapter;
    private LibraryAdapter libraryAdapter;
    private SearchPresenter searchPresenter;
    private EditText searchField;
    private TextView backButton;
    private RecyclerView resultList;
    /**
     * Decides which presenter search the text callbacks run; it stays true until setupMode reads
     * the intent.
     */
    private boolean homeMode = true;
    private FrameLayout progressFrame;
    private ShimmerFrameLayout shimmerLayout;

    private void setupListeners() {
        backButton.setOnClickListener(this);
        searchField.addTextChangedListener(this);

        // Both adapters get this activity as click listener, though only the one chosen in
        // setupMode is attached to the list.
        homeAdapter.setOnItemClickListener(this);
        libraryAdapter.setOnItemClickListener(this);
    }

    private void initViews() {
        searchPresenter = new SearchPresenter(this);
        searchPresenter.setLanguage(getAppLocale().getLanguage());

        homeAdapter = new BookAdapter(getAppLocale().getLanguage());
        libraryAdapter = new LibraryAdapter(getAppLocale().getLanguage());

        progressFrame = findViewById(R.id.progress_search);
        searchField = findViewById(R.id.edittext_search);
        backButton = findViewById(R.id.button_back_search);
        resultList = findViewById(R.id.rv_search_list);
        resultList.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false));
        shimmerLayout = findViewById(R.id.progress_shimmer_search_activity);
    }

    // Searches either all books or only the library, depending on the caller
    private void setupMode() {
        homeMode = getIntent().getBooleanExtra("net.jalmelin.kitupapp.intent.search.main", true);
        if (homeMode) {
            // The empty query fills the list before the user types anything.
            searchPresenter.searchBooks("");
            resultList.setAdapter(homeAdapter);
            searchField.setHint(getString(R.string.search_edittext_homepage_hint));
        } else {
            searchPresenter.searchLibrary("");
            resultList.setAdapter(libraryAdapter);
            searchField.setHint(getString(R.string.search_edittext_library_hint));
        }
    }


    @Override
    public void onNetworkError(NetworkException e) {
    }

    @Override
    public void onSearchBookClicked(SearchData.SearchBook book) {
        Bundle b = new Bundle();
        b.putString("Tiklanan_Kitap", book.getName());
        // The clicked book's name is logged as an event through BaseActivity before the detail
        // screen opens.
        HashMap<String, String> values = new HashMap<>();
        values.put("Tiklanan_Kitap", book.getName());
        super.logEvent("Aranan_Kitap", values);
        Intent intent = new Intent(SearchBookActivity.this, BookDetailActivity.class);
        intent.putExtra("net.jalmelin.kitupapp.intent.bookdetail.bookid", book.getId());
        // The category id depends on the language: en gets the first id, every other language code
        // the second.
        intent.putExtra("net.jalmelin.kitupapp.intent.booklist.categoryid",
                getAppLocale().getLanguage().equals("en")
                        ? "ck15h5m7g0hor0156xly0t4m8"
                        : "cjkv3t2ssim2v01752s18ozle");
        startActivity(intent);
    }

    @Override
    public void onLibraryBookClicked(LibraryData.LibraryBook book) {
        Intent intent = new Intent(SearchBookActivity.this, BookDetailActivity.class);
        intent.putExtra("net.jalmelin.kitupapp.intent.bookdetail.bookid", book.getId());
        // Library results always pass the same id as the non-English branch of
        // onSearchBookClicked, whatever the language.
        intent.putExtra("net.jalmelin.kitupapp.intent.booklist.categoryid", "cjkv3t2ssim2v01752s18ozle");
        startActivity(intent);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only an emptied field is handled here; it re-runs the empty query so the full list
        // returns once the text is deleted. Non-empty text is handled in onTextChanged.
        if (editable.toString().isEmpty()) {
            if (homeMode) {
                searchPresenter.searchBooks("");
            } else {
                searchPresenter.searchLibrary("");
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void showSearchBooks(List<SearchData.SearchBook> books) {
        homeAdapter.setItems(books);
    }

    @Override
    public void showLibraryBooks(List<LibraryData.LibraryBook> books) {
        libraryAdapter.setItems(books);
    }

    @Override
    public void onClick(View view) {
        // Only the back button is given this listener, and the id check keeps any other view from
        // triggering back navigation.
        if (view.getId() == R.id.button_back_search) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must come before setupListeners and setupMode, which use the adapters,
        // presenter and views it creates. setupMode runs last, so the list gets its adapter and
        // first query only after everything is wired.
        setContentView(R.layout.activity_search_book);
        ActivityUtils.setup(this);
        initViews();
        setupListeners();
        setupMode();
    }

    @Override
    public void hideLoading() {
        // Swaps the shimmer placeholder for the result list.
        shimmerLayout.setVisibility(View.GONE);
        resultList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // One or two characters start no search, so the list keeps its previous results. For
        // example, typing abc queries on the third character, and every later change queries again
        // with the full text.
        if (charSequence.length() >= 3) {
            if (homeMode) {
                searchPresenter.searchBooks(charSequence.toString());
            } else {
                searchPresenter.searchLibrary(charSequence.toString());
            }
        }
    }
}
