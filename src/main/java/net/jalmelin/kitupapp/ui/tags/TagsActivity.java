/*
 * Lists tags and opens a book list filtered by the tapped tag. onCreate inflates the layout and
 * applies ActivityUtils setup. It builds a ListPresenter and a BookAdapter with the app language,
 * wires the back button and the adapter click listener to this activity, then asks the presenter
 * to load. showLoading and hideLoading swap a shimmer placeholder and the list, showTags hands the
 * tags to the adapter, and onTagClicked starts BookListActivity with the tag's id and localized
 * name.
 */
package net.jalmelin.kitupapp.ui.tags;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import data.remote.api.model.TagData;

import java.util.List;

import net.jalmelin.kitupapp.R;
import net.jalmelin.kitupapp.base.BaseActivity;
import net.jalmelin.kitupapp.ui.booklist.BookListActivity;
import net.jalmelin.kitupapp.utils.ActivityUtils;

public class TagsActivity extends BaseActivity implements LoadingView, BookListView2 {

    private Toolbar toolbar;
    private FrameLayout progressFrame;
    private ListPresenter presenter;
    private BookAdapter adapter;
    private RecyclerView tagList;
    private ShimmerFrameLayout shimmerLayout;

    private void setupListeners() {
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        adapter.setOnItemClickListener(this);
    }

    private void initViews() {
        toolbar = findViewById(R.id.toolbar_tags);
        progressFrame = findViewById(R.id.progress_tags);
        shimmerLayout = findViewById(R.id.progress_shimmer_tags_activity);

        // The presenter gets this activity as its view and uses the same language code as the
        // adapter.
        presenter = new ListPresenter(this);
        presenter.setLanguage(getAppLocale().getLanguage());

        adapter = new BookAdapter(getAppLocale().getLanguage());
        tagList = findViewById(R.id.rv_tags);
        tagList.setLayoutManager(new LinearLayoutManager(getApplicationContext(),
                RecyclerView.VERTICAL, false));
        tagList.setAdapter(adapter);
    }


    @Override
    public void showLoading() {
        // Hides the list while the shimmer placeholder shows; hideLoading reverses both
        // visibilities.
        tagList.setVisibility(View.GONE);
        shimmerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTagClicked(TagData.Tag tag) {
        Intent intent = new Intent(this, BookListActivity.class);
        intent.putExtra("net.jalmelin.kitupapp.intent.booklist.tagid", tag.getId());
        // An empty category id is always sent alongside the tag id.
        intent.putExtra("net.jalmelin.kitupapp.intent.booklist.categoryid", "");

        // The tag name in the app language also serves as the list title
        switch (getAppLocale().getLanguage()) {
            case "tr":
                intent.putExtra("net.jalmelin.kitupapp.intent.booklist.tagname", tag.getNameTr());
                intent.putExtra("net.jalmelin.kitupapp.intent.booklist.titletext", tag.getNameTr());
                break;
            case "en":
                intent.putExtra("net.jalmelin.kitupapp.intent.booklist.tagname", tag.getNameEn());
                intent.putExtra("net.jalmelin.kitupapp.intent.booklist.titletext", tag.getNameEn());
                break;
            case "ru":
                intent.putExtra("net.jalmelin.kitupapp.intent.booklist.tagname", tag.getNameRu());
                intent.putExtra("net.jalmelin.kitupapp.intent.booklist.titletext", tag.getNameRu());
                break;
        }
        startActivity(intent);
    }

    @Override
    public void hideLoading() {
        tagList.setVisibility(View.VISIBLE);
        shimmerLayout.setVisibility(View.GONE);
    }

    @Override
    public void showTags(List<TagData.Tag> tags) {
        adapter.setItems(tags);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes first so findViewById in initViews finds the views. Listeners come
        // after initViews because they use the toolbar and adapter, and load runs last so results
        // reach an adapter already attached.
        setContentView(R.layout.activity_tags);
        ActivityUtils.setup(this);
        initViews();
        setupListeners();
        presenter.load();
    }
}
