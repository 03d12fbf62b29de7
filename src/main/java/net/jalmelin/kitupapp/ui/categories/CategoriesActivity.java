/*
 * Shows a list of categories and opens the book list for the one the user taps. On creation it
 * binds the views and creates a presenter and an adapter, both given the current locale's
 * language. It then wires the listeners and asks the presenter to load categories. The loading and
 * list methods below switch between the shimmer and the list and hand the items to the adapter.
 * Taps on adapter rows come back through the click listener and become an intent for the book list
 * screen.
 */
package net.jalmelin.kitupapp.ui.categories;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import data.remote.api.model.CategoryList;

import java.util.List;

import net.jalmelin.kitupapp.R;
import net.jalmelin.kitupapp.base.BaseActivity;
import net.jalmelin.kitupapp.ui.booklist.BookListActivity;
import net.jalmelin.kitupapp.utils.ActivityUtils;

public class CategoriesActivity extends BaseActivity implements CategoriesView, CategoryClickListener {

    private Toolbar toolbar;
    private CategoriesPresenter presenter;
    private CategoriesAdapter adapter;
    private RecyclerView recyclerView;
    private ShimmerFrameLayout shimmerFrameLayout;
    private FrameLayout progressFrame;

    /**
     * Bind toolbar navigation back button and adapter's category click listener
     */
    private void setupListeners() {
        // The toolbar's back arrow behaves the same as the system back button.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        adapter.setListener(this);
    }

    /**
     * Bind views
     */
    private void bindViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar_categories);
        progressFrame = (FrameLayout) findViewById(R.id.progress_categories);
        // The presenter is given this activity as its view, so it can reach showLoading,
        // hideLoading and showCategories.
        presenter = new CategoriesPresenter(this);
        presenter.setLanguage(getCurrentLocale().getLanguage());
        adapter = new CategoriesAdapter(getCurrentLocale().getLanguage());
        recyclerView = (RecyclerView) findViewById(R.id.rv_categories);
        // The list scrolls vertically and is not reversed, so categories appear in the order the
        // adapter receives them.
        recyclerView.setLayoutManager(new LinearLayoutManager(CategoriesActivity.this.getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        shimmerFrameLayout = (ShimmerFrameLayout) findViewById(R.id.progress_shimmer_categories_activity);
    }

    /**
     * Hides the list and shows the loading shimmer
     */
    @Override
    public void showLoading() {
        recyclerView.setVisibility(View.GONE);
        shimmerFrameLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the list and hides the loading shimmer
     */
    @Override
    public void hideLoading() {
        recyclerView.setVisibility(View.VISIBLE);
        shimmerFrameLayout.setVisibility(View.GONE);
    }

    /**
     * Sets {@link CategoriesAdapter}'s categories
     *
     * @param categoryItemList List of {@link CategoryList.CategoryItem}'s
     */
    @Override
    public void showCategories(List<CategoryList.CategoryItem> categoryItemList) {
        adapter.setCategories(categoryItemList);
    }

    @Override
    public void openBookList(CategoryList.CategoryItem categoryItem) {
        // The tag id and tag name are sent as empty strings, and the category id is the only
        // identifier in the intent. The title extra is picked by language, so no title is added
        // for any language other than tr, en or ru.
        Intent intentBookList = new Intent(CategoriesActivity.this, BookListActivity.class);
        intentBookList.putExtra("net.jalmelin.kitupapp.intent.booklist.tagid", "");
        intentBookList.putExtra("net.jalmelin.kitupapp.intent.booklist.tagname", "");
        intentBookList.putExtra("net.jalmelin.kitupapp.intent.booklist.categoryid", categoryItem.getId());
        switch (getCurrentLocale().getLanguage()) {
            case "tr":
                intentBookList.putExtra("net.jalmelin.kitupapp.intent.booklist.titletext", categoryItem.getTitleTr());
                break;
            case "en":
                intentBookList.putExtra("net.jalmelin.kitupapp.intent.booklist.titletext", categoryItem.getTitleEn());
                break;
            case "ru":
                intentBookList.putExtra("net.jalmelin.kitupapp.intent.booklist.titletext", categoryItem.getTitleRu());
                break;
        }
        startActivity(intentBookList);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories);
        // bindViews must run first because setupListeners uses the toolbar and adapter, and
        // loadCategories uses the presenter, all of which are created there.
        bindViews();
        setupListeners();
        presenter.loadCategories();
        ActivityUtils.prepareActivity(this);
    }
}
