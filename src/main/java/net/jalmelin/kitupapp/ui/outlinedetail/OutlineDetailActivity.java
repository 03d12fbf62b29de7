package net.jalmelin.kitupapp.ui.outlinedetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import data.remote.api.model.EnglishOutline;
import data.remote.api.model.RussianOutline;
import data.remote.api.model.TurkishOutline;

import g.a.a.a.d_2;

import java.util.List;

import net.jalmelin.kitupapp.R;
import net.jalmelin.kitupapp.base.BaseActivity;
import net.jalmelin.kitupapp.ui.bookdetail.BookDetailActivity;
import net.jalmelin.kitupapp.utils.ActivityUtils;
import net.jalmelin.kitupapp.utils.AdsHelper;
import net.jalmelin.kitupapp.utils.AppUtils;

/**
 * Shows the books of one outline, in the adapter matching the app language, with a toolbar that
 * changes style as the app bar collapses.
 */
public class OutlineDetailActivity extends BaseActivity implements OutlineDetailView, AppBarLayout.OnOffsetChangedListener, View.OnClickListener, OutlineItemListener {

    private Toolbar toolbar;
    private AppBarLayout appBar;
    private TextView appBarTitle;
    private TextView toolbarTitle;
    private ImageView toolbarImage;
    private String outlineTitle = "";
    private String outlineId = "";
    private String outlineImage = "";
    private OutlineDetailPresenter presenter;
    private TurkishOutlineAdapter turkishAdapter;
    private EnglishOutlineAdapter englishAdapter;
    private RussianOutlineAdapter russianAdapter;
    private ShimmerFrameLayout shimmerFrameLayout;
    private RecyclerView recyclerView;
    private boolean collapsed;
    private int scrollRange;

    /**
     * Bind toolbar buttons to actions and views to click actions
     */
    private void setupListeners() {
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        turkishAdapter.setListener(this);
        russianAdapter.setListener(this);
        englishAdapter.setListener(this);
    }

    /**
     * Binds toolbar, recycler view and its adapter, progress layout and appbar layout
     */
    private void bindViews() {
        presenter = new OutlineDetailPresenter(this);
        presenter.setLanguage(getCurrentLocale().getLanguage());
        turkishAdapter = new TurkishOutlineAdapter(getCurrentLocale().getLanguage());
        russianAdapter = new RussianOutlineAdapter(getCurrentLocale().getLanguage());
        englishAdapter = new EnglishOutlineAdapter(getCurrentLocale().getLanguage());
        toolbar = (Toolbar) findViewById(R.id.toolbar_outlines_detail);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_outlines_title);
        toolbarImage = (ImageView) findViewById(R.id.toolbar_outlines_image);
        appBarTitle = (TextView) findViewById(R.id.appbar_outlines_title);
        appBar = (AppBarLayout) findViewById(R.id.appbar_outlines_list);
        appBar.addOnOffsetChangedListener(this);
        shimmerFrameLayout = (ShimmerFrameLayout) findViewById(R.id.progress_shimmer_outlines);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView = (RecyclerView) findViewById(R.id.rv_outlines_detail);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Only one of the three adapters is attached; a language outside "tr", "ru" and "en"
        // uses the English adapter.
        switch (ActivityUtils.getLanguage()) {
            case "tr":
                recyclerView.setAdapter(turkishAdapter);
                break;
            case "ru":
                recyclerView.setAdapter(russianAdapter);
                break;
            case "en":
            default:
                recyclerView.setAdapter(englishAdapter);
                break;
        }
    }

    /**
     * Take values from intent extras
     */
    private void readIntentExtras() {
        // The outline id, title and image extras are required; getExtras returns null if none were
        // passed.
        Bundle bundleIntent = getIntent().getExtras();
        outlineId = bundleIntent.getString("net.jalmelin.kitupapp.intent.booklist.outlineid");
        outlineTitle = bundleIntent.getString("net.jalmelin.kitupapp.intent.booklist.titletextoutline");
        outlineImage = bundleIntent.getString("net.jalmelin.kitupapp.intent.booklist.titletextimage");
        appBarTitle.setText(outlineTitle);
        toolbarTitle.setText(outlineTitle);
        // The header image URL is the fixed host followed by the image name from the extras.
        AppUtils.loadImage(toolbarImage, "https://images.example/" + outlineImage, 0, 0, d_2.a_2.TOP);
        // Loading starts here, after the views and adapters exist.
        presenter.loadOutline(outlineId);

    }

    private void showAdsDialog() {
        AdsHelper.showAd(OutlineDetailActivity.this, "key1");
    }

    /**
     * Click handler of views; no click is handled here
     *
     * @param v Clicked view
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outline_detail);
        // Activity preparation runs before the views are bound.
        ActivityUtils.prepareActivity(this);
        bindViews();
        setupListeners();
        readIntentExtras();
    }

    /**
     * Display progress on recyclerview
     */
    @Override
    public void showLoading() {
        recyclerView.setVisibility(View.GONE);
        shimmerFrameLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Dismiss progress on recyclerview
     */
    @Override
    public void hideLoading() {
        recyclerView.setVisibility(View.VISIBLE);
        shimmerFrameLayout.setVisibility(View.GONE);
    }

    /**
     * Display {@link List} of {@link TurkishOutline.Book} on {@link RecyclerView}
     *
     * @param turkishBooks {@link List} of {@link TurkishOutline.Book}'s
     */
    @Override
    public void showTurkishBooks(List<TurkishOutline.Book> turkishBooks) {
        turkishAdapter.setBooks(turkishBooks);
    }

    /**
     * Displays a toast saying that book is added in library
     */
    @Override
    public void showBookAdded() {
        Toast.makeText(this, getString(R.string.library_added_book_text), Toast.LENGTH_SHORT).show();
    }

    /**
     * Displays a toast saying that book is removed from library
     */
    @Override
    public void showBookRemoved() {
        Toast.makeText(this, getString(R.string.library_removed_book_text), Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the ads dialog
     */
    @Override
    public void onUnlockRequested() {
        showAdsDialog();
    }

    /**
     * Switches the toolbar style when the app bar is at least half collapsed
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // The scroll range is read once, on the first offset event, and kept.
        if (scrollRange == 0) {
            scrollRange = appBarLayout.getTotalScrollRange();
        }
        // Offset i is zero or negative while collapsing; e.g. i = -120 with range 200 gives 60
        // percent. A range of 0 would divide by zero.
        int collapsePercent = ((Math.abs(i) * 100) / (scrollRange));
        // The collapsed flag means each style change is applied once per crossing of 50 percent,
        // not on every offset event.
        if ((collapsePercent >= 50) && (!collapsed)) {
            collapsed = true;
            toolbar.setBackgroundColor(getResources().getColor(android.R.color.white));
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black);
            toolbarTitle.setVisibility(View.VISIBLE);
        }
        if ((collapsePercent < 50) && (collapsed)) {
            collapsed = false;
            toolbar.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
            toolbarTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Displays a {@link List} of {@link EnglishOutline.Book}'s on its recyclerview
     *
     * @param englishBooks List of book items
     */
    @Override
    public void showEnglishBooks(List<EnglishOutline.Book> englishBooks) {
        englishAdapter.setBooks(englishBooks);
    }

    /**
     * Displays a {@link List} of {@link RussianOutline.Book}'s on its recyclerview
     *
     * @param russianBooks List of book items
     */
    @Override
    public void showRussianBooks(List<RussianOutline.Book> russianBooks) {
        russianAdapter.setBooks(russianBooks);
    }

    /**
     * @param turkishBook Item that was clicked
     */
    @Override
    public void onTurkishBookClicked(TurkishOutline.Book turkishBook) {
        openBookDetail(turkishBook.getId());
        // The bundle is filled but never used.
        Bundle bundle = new Bundle();
        bundle.putString("Goruntulenen_Kategori", outlineTitle);

    }

    /**
     * @param turkishBook   Item that was clicked to bookmark
     * @param isBookmarkTwo If true the book is added to the library, otherwise it is removed
     */
    @Override
    public void onTurkishBookmarkToggled(TurkishOutline.Book turkishBook, boolean isBookmarkTwo) {
        // True adds the book to the library; false removes it.
        if (isBookmarkTwo) {
            presenter.addToLibrary(turkishBook.getId());
        } else {
            presenter.removeFromLibrary(turkishBook.getId());
        }
    }

    /**
     * @param englishBook Item that was clicked
     */
    @Override
    public void onEnglishBookClicked(EnglishOutline.Book englishBook) {
        openBookDetail(englishBook.getId());
        Bundle bundle = new Bundle();
        bundle.putString("Goruntulenen_Kategori", outlineTitle);
    }

    /**
     * @param englishBook   Item that was clicked to bookmark
     * @param isBookmarkTwo If true the book is added to the library, otherwise it is removed
     */
    @Override
    public void onEnglishBookmarkToggled(EnglishOutline.Book englishBook, boolean isBookmarkTwo) {
        if (isBookmarkTwo) {
            presenter.addToLibrary(englishBook.getId());
        } else {
            presenter.removeFromLibrary(englishBook.getId());
        }
    }

    /**
     * @param russianBook Item that was clicked
     */
    @Override
    public void onRussianBookClicked(RussianOutline.Book russianBook) {
        openBookDetail(russianBook.getId());
        Bundle bundle = new Bundle();
        bundle.putString("Goruntulenen_Kategori", outlineTitle);
    }

    /**
     * @param russianBook   Item that was clicked to bookmark
     * @param isBookmarkTwo If true the book is added to the library, otherwise it is removed
     */
    @Override
    public void onRussianBookmarkToggled(RussianOutline.Book russianBook, boolean isBookmarkTwo) {
        if (isBookmarkTwo) {
            presenter.addToLibrary(russianBook.getId());
        } else {
            presenter.removeFromLibrary(russianBook.getId());
        }
    }

    void openBookDetail(String id) {
        Intent intentBookDetail = new Intent(OutlineDetailActivity.this, BookDetailActivity.class);
        intentBookDetail.putExtra("net.jalmelin.kitupapp.intent.bookdetail.bookid", id);
        // Every book opened from here carries this fixed category id.
        intentBookDetail.putExtra("net.jalmelin.kitupapp.intent.booklist.categoryid", "cjkv3t2ssim2v01752s18ozle");
        startActivity(intentBookDetail);
    }

}
