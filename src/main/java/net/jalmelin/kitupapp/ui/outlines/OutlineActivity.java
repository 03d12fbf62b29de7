/*
 * Shows a vertical list of outlines and opens a detail screen for the one tapped. onCreate
 * inflates the layout and builds a ListPresenter and a BookAdapter, both set to the app locale's
 * language. It wires the toolbar back button and the adapter's click listener to this activity,
 * then asks the presenter to load. showLoading and hideLoading swap a shimmer placeholder and the
 * list, and showOutlines hands the items to the adapter. onOutlineClicked packs the outline's id,
 * localized title and image file name into extras for OutlineDetailActivity.
 */
package net.jalmelin.kitupapp.ui.outlines;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import data.remote.api.model.OutlineData;

import java.util.List;

import net.jalmelin.kitupapp.R;
import net.jalmelin.kitupapp.base.BaseActivity;
import net.jalmelin.kitupapp.ui.outlinedetail.OutlineDetailActivity;
import net.jalmelin.kitupapp.utils.ActivityUtils;

public class OutlineActivity extends BaseActivity implements AppBarLayout.c_2,
        LoadingView, BookListView2 {

    private ListPresenter presenter;
    private BookAdapter adapter;
    private RecyclerView outlineList;
    private FrameLayout progressFrame;
    private ShimmerFrameLayout shimmerLayout;
    private Toolbar toolbar;

    /**
     * Must run after initViews, since the toolbar and adapter used here are created there; a tap
     * on the toolbar's navigation icon behaves like the system back button.
     */
    private void setupListeners() {
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        adapter.setOnItemClickListener(this);
    }

    private void initViews() {
        toolbar = findViewById(R.id.toolbar_outlines);
        progressFrame = findViewById(R.id.progress_outline);

        // The presenter gets this activity as its view and the same language code as the adapter,
        // so loading and display follow one locale.
        presenter = new ListPresenter(this);
        presenter.setLanguage(getAppLocale().getLanguage());

        adapter = new BookAdapter(getAppLocale().getLanguage());
        outlineList = findViewById(R.id.rv_outlines);
        outlineList.setLayoutManager(new LinearLayoutManager(getApplicationContext(),
                RecyclerView.VERTICAL, false));
        outlineList.setAdapter(adapter);
        shimmerLayout = findViewById(R.id.progress_shimmer_outline_activity);
    }


    @Override
    public void a(AppBarLayout appBarLayout, int i) {

    }

    @Override
    public void onOutlineClicked(OutlineData.Outline outline) {
        // Each branch below overwrites this, so the empty string is only an initial value.
        String outlineTitle = "";
        Intent intent = new Intent(this, OutlineDetailActivity.class);
        // Only the file name of the image is passed on
        if (getAppLocale().getLanguage().equals("tr")) {
            // Turkish and every language but Russian read the default image; only Russian reads
            // the separate Russian image. For example, a URL ending in /covers/abc.png yields the
            // extra abc.png, and a URL with no slash is passed whole, because lastIndexOf gives -1
            // and the substring then starts at 0.
            String title = outline.getImage().getUrl();
            intent.putExtra("net.jalmelin.kitupapp.intent.booklist.titletextimage", title.substring(title.lastIndexOf("/") + 1));
            intent.putExtra("net.jalmelin.kitupapp.intent.booklist.outlineid", outline.getId());
            outlineTitle = outline.getTitleTr();
        } else if (getAppLocale().getLanguage().equals("ru")) {
            String title = outline.getImageRu().getUrl();
            intent.putExtra("net.jalmelin.kitupapp.intent.booklist.titletextimage", title.substring(title.lastIndexOf("/") + 1));
            intent.putExtra("net.jalmelin.kitupapp.intent.booklist.outlineid", outline.getId());
            outlineTitle = outline.getTitleRu();
        } else {
            String title = outline.getImage().getUrl();
            intent.putExtra("net.jalmelin.kitupapp.intent.booklist.titletextimage", title.substring(title.lastIndexOf("/") + 1));
            intent.putExtra("net.jalmelin.kitupapp.intent.booklist.outlineid", outline.getId());
            outlineTitle = outline.getTitleEn();
        }
        intent.putExtra("net.jalmelin.kitupapp.intent.booklist.titletextoutline", outlineTitle);
        startActivity(intent);
    }

    @Override
    public void showLoading() {
        // Hides the list while the shimmer placeholder shows; hideLoading reverses both
        // visibilities.
        outlineList.setVisibility(View.GONE);
        shimmerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        outlineList.setVisibility(View.VISIBLE);
        shimmerLayout.setVisibility(View.GONE);
    }

    @Override
    public void showOutlines(List<OutlineData.Outline> outlines) {
        adapter.setItems(outlines);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before initViews, or its findViewById calls return null. load
        // runs after the listeners, so the presenter's results reach an adapter already attached
        // to the list.
        setContentView(R.layout.activity_outline);
        initViews();
        setupListeners();

        presenter.load();
        ActivityUtils.setup(this);
    }

}
