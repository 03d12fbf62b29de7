/*
 * Shows one scrollable list of books, chosen by the launching intent as a tag list, a category
 * list or a general list, in the adapter that matches the device language. onCreate creates the
 * presenter and all nine adapters, registers this activity as every adapter's listener, then reads
 * the intent extras to attach one adapter and ask the presenter for the first page. The presenter
 * answers through the show methods, which hand the items to the matching adapter, and a page
 * scroll listener drives further loads through loadPage. Item clicks log an analytics event and
 * open BookDetailActivity, favorite toggles go to the presenter's library calls, and app bar
 * offsets switch the toolbar between an expanded and a collapsed style.
 */
package net.jalmelin.kitupapp.ui.booklist;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import data.remote.api.error.NetworkException;
import data.remote.api.model.AuthorBookItems.AuthorBookItem;
import data.remote.api.model.BookCardItems.BookCardItem;
import data.remote.api.model.CategoryBookGrid.CategoryBookGridItem;
import data.remote.api.model.CategoryBookItems.CategoryBookItem;
import data.remote.api.model.FeaturedBookItems.FeaturedBookItem;
import data.remote.api.model.RecentBookItems.RecentBookItem;
import data.remote.api.model.SearchBookItems.SearchBookItem;
import data.remote.api.model.SuggestedBookItems.SuggestedBookItem;
import data.remote.api.model.TagBookItems.TagBookItem;

import java.util.HashMap;
import java.util.List;

import net.jalmelin.kitupapp.R;
import net.jalmelin.kitupapp.base.BaseActivity;
import net.jalmelin.kitupapp.ui.bookdetail.BookDetailActivity;
import net.jalmelin.kitupapp.utils.ActivityUtils;
import net.jalmelin.kitupapp.utils.AdsHelper;
import net.jalmelin.kitupapp.utils.AppUtils;
import net.jalmelin.kitupapp.utils.EndlessScrollListener;

public class BookListActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener, BookListView, BookListCallbacks {

    private String tagName = "";
    private String tagId = "";
    /**
     * Starts as the intent's category id, but the tag, search, author and book card click handlers
     * overwrite this field before opening a detail screen, so later reads see the replaced value.
     */
    private String categoryId = "";
    private String titleText = "";
    /**
     * Base page size; loadPage multiplies it by the page number, and the first category and
     * general loads use it as is.
     */
    private int pageSize = 20;

    private Toolbar toolbar;
    private ImageView toolbarImage;
    private AppBarLayout appBar;
    private TextView toolbarTitle;
    private TextView appBarTitle;
    /**
     * Records which toolbar style is applied, so onOffsetChanged restyles only when the collapse
     * crosses 50 percent and not on every offset event.
     */
    private boolean titleCollapsed;
    /**
     * Cached from the first offset callback; zero means it has not been read yet, so it is read
     * again on the next callback.
     */
    private int totalScrollRange;
    private ShimmerFrameLayout shimmerLayout;
    private FrameLayout progressFrame;

    private ListPresenter presenter;
    private RecyclerView recyclerView;
    /**
     * Its current page decides whether the shimmer placeholder is shown or hidden.
     */
    private EndlessScrollListener scrollListener;

    /**
     * Nine adapters in three groups of three (category, tag, author/search/card), one per language
     * in each group; all are built up front and setAdapterForLanguage attaches exactly one of
     * them.
     */
    private CategoryAdapter categoryAdapter;
    private RecentAdapter recentAdapter;
    private CategoryBooksAdapter categoryBooksAdapter;
    private TagAdapter tagAdapter;
    private SuggestedAdapter suggestedAdapter;
    private FeaturedAdapter featuredAdapter;
    private AuthorAdapter authorAdapter;
    private SearchAdapter searchAdapter;
    private BookCardAdapter bookCardAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_list);

        ActivityUtils.setup(this);

        // bindViews must come first, because setupListeners and loadIntentData use the presenter,
        // adapters, toolbar and title views it creates.
        bindViews();
        setupListeners();

        loadIntentData();
    }

    private void setupListeners() {

        // The toolbar's navigation arrow behaves like the system back action.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        /// Adapters Callbacks
        categoryAdapter.setListener(this);
        // Because this activity implements BookListCallbacks, every adapter reports clicks and
        // favorite toggles back to the handlers below.
        recentAdapter.setListener(this);
        categoryBooksAdapter.setListener(this);
        tagAdapter.setListener(this);
        suggestedAdapter.setListener(this);
        featuredAdapter.setListener(this);
        tagAdapter.setListener(this);
        authorAdapter.setListener(this);
        searchAdapter.setListener(this);
        bookCardAdapter.setListener(this);
    }

    private void bindViews() {
        // The presenter gets this activity as its view and the device language before any data
        // request is made.
        presenter = new ListPresenter(this);
        presenter.init(getLocale().getLanguage());

        // Each adapter receives the same language code from getLocale.
        categoryAdapter = new CategoryAdapter(getLocale().getLanguage());
        recentAdapter = new RecentAdapter(getLocale().getLanguage());
        categoryBooksAdapter = new CategoryBooksAdapter(getLocale().getLanguage());
        tagAdapter = new TagAdapter(getLocale().getLanguage());
        suggestedAdapter = new SuggestedAdapter(getLocale().getLanguage());
        featuredAdapter = new FeaturedAdapter(getLocale().getLanguage());
        authorAdapter = new AuthorAdapter(getLocale().getLanguage());
        searchAdapter = new SearchAdapter(getLocale().getLanguage());
        bookCardAdapter = new BookCardAdapter(getLocale().getLanguage());

        toolbarTitle = findViewById(R.id.toolbar_book_list_title);
        toolbarImage = findViewById(R.id.toolbar_book_list_image);
        toolbar = findViewById(R.id.toolbar_book_list);
        appBarTitle = findViewById(R.id.appbar_book_list_title);
        appBar = findViewById(R.id.appbar_book_list);
        appBar.addOnOffsetChangedListener(this);

        progressFrame = findViewById(R.id.progress_book_list);

        // Vertical, not reversed; the same layout manager is handed to the scroll listener so both
        // work from one set of positions.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView = findViewById(R.id.rv_book_list);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Runs after the layout manager is set on the RecyclerView.
        initScrollListener(linearLayoutManager);

        shimmerLayout = findViewById(R.id.progress_shimmer_book_list);
    }

    /**
     * The launching intent must carry extras, since getExtras returns null without them and the
     * first getString would then throw.
     */
    private void loadIntentData() {
        Bundle bundle = getIntent().getExtras();
        tagName = bundle.getString("net.jalmelin.kitupapp.intent.booklist.tagname");
        categoryId = bundle.getString("net.jalmelin.kitupapp.intent.booklist.categoryid");
        titleText = bundle.getString("net.jalmelin.kitupapp.intent.booklist.titletext");

        // A missing or empty title falls back to the book_detail_title string, so later title text
        // is never left blank when hasText rejects it.
        if (!AppUtils.hasText(titleText)){
            titleText = getString(R.string.book_detail_title);
        }

        tagId = bundle.getString("net.jalmelin.kitupapp.intent.booklist.tagid");

        // Shows whatever error message the presenter currently holds before any list is loaded.
        AppUtils.showMessage(presenter.getErrorMessage());

        String locale = ActivityUtils.getLanguage();

        // The tag and category branches need both the tagname and categoryid extras present.
        // Inside, a non-empty tag id wins over a non-empty category id; for example tagid "42"
        // with categoryid "" selects the tag adapters and loads tag 42. Otherwise, or when either
        // extra is missing, the general author/search/card list is shown.
        if (getIntent().getStringExtra("net.jalmelin.kitupapp.intent.booklist.tagname") != null && getIntent().getStringExtra("net.jalmelin.kitupapp.intent.booklist.categoryid") != null){

            if (!tagId.equals("")){
                setAdapterForLanguage(locale, tagAdapter, suggestedAdapter, featuredAdapter);
                // The resource string is formatted with the tag name and parsed as HTML, so markup
                // in the string renders as styled text in both titles.
                toolbarTitle.setText(Html.fromHtml(getString(R.string.book_list_tag_description, tagName)));
                appBarTitle.setText(Html.fromHtml(getString(R.string.book_list_tag_description, tagName)));
                presenter.loadTagBooks(tagId);
                // The tag and category branches return early, so the general loadBooks call at the
                // end runs only for the general list.
                return;
            }
            else if (!categoryId.equals("")){
                setAdapterForLanguage(locale, categoryAdapter, recentAdapter, categoryBooksAdapter);
                toolbarTitle.setText(Html.fromHtml(getString(R.string.book_list_category_description, titleText)));
                appBarTitle.setText(Html.fromHtml(getString(R.string.book_list_category_description, titleText)));
                // The first category page asks for exactly pageSize items.
                presenter.loadCategoryBooks(categoryId,pageSize);
                return;
            }
            else {
                setAdapterForLanguage(locale, authorAdapter, searchAdapter, bookCardAdapter);
                toolbarTitle.setText(titleText);
                appBarTitle.setText(titleText);
            }
        }
        else {
            // Without both extras the general list keeps the default title string, ignoring any
            // titletext extra.
            setAdapterForLanguage(locale, authorAdapter, searchAdapter, bookCardAdapter);
            toolbarTitle.setText(getString(R.string.book_detail_title));
            appBarTitle.setText(getString(R.string.book_detail_title));
        }

        // First load of the general list, asking for pageSize items.
        presenter.loadBooks(pageSize);
    }

    private void initScrollListener(LinearLayoutManager linearLayoutManager){
        // The listener is given this activity and the same layout manager the RecyclerView uses.
        scrollListener = new PageScrollListener(this, linearLayoutManager);
        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Each list kind has one adapter per supported language, given in tr, ru, en order. Any other
     * language code uses the English adapter, as the outline list does.
     */
    private void setAdapterForLanguage(String languageCode, RecyclerView.Adapter<?> trAdapter, RecyclerView.Adapter<?> ruAdapter, RecyclerView.Adapter<?> enAdapter){
        // languageCode must not be null, since a switch on a null String throws
        // NullPointerException.
        switch (languageCode){
            case "tr":
                recyclerView.setAdapter(trAdapter);
                break;

            case "ru":
                recyclerView.setAdapter(ruAdapter);
                break;

            case "en":
            default:
                recyclerView.setAdapter(enAdapter);
                break;
        }
    }

    /**
     * The page number is multiplied by the page size, so page 3 with a size of 20 requests 60
     * items. Only the request for the list currently on screen is issued.
     */
    final void loadPage(int page){
        // The attached adapter is compared by identity to tell which list kind is on screen. The
        // tag group matches neither test, so further pages of a tag list issue no request.
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == categoryAdapter || adapter == recentAdapter || adapter == categoryBooksAdapter){
            presenter.loadCategoryBooks(categoryId,page * pageSize);
        }
        else if (adapter == authorAdapter || adapter == searchAdapter || adapter == bookCardAdapter){
            presenter.loadBooks(pageSize * page);
        }
    }

    @Override
    public void showShimmer() {
        // Only the first page shows the shimmer, so later page loads do not cover rows already on
        // screen.
        if (scrollListener.getCurrentPage() == 1) {
            shimmerLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideShimmer() {
        // Mirrors showShimmer: later pages never change the shimmer's visibility.
        if (scrollListener.getCurrentPage() == 1){
            shimmerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (totalScrollRange == 0){
            totalScrollRange = appBarLayout.getTotalScrollRange();
        }

        // The offset is zero when fully expanded and grows negative while collapsing; the integer
        // percent truncates, so with a range of 300 an offset of -160 gives 53 and collapses the
        // title, while -149 gives 49 and keeps it expanded.
        int collapsingPercent = (Math.abs(i) * 100) / totalScrollRange;
        if (collapsingPercent >= 50 && !titleCollapsed) {
            titleCollapsed = true;
            // Collapsed style: white toolbar, dark back arrow, and the toolbar title made visible.
            toolbar.setBackgroundColor(getResources().getColor(android.R.color.white));
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black);
            toolbarTitle.setVisibility(View.VISIBLE);
        }
        if (collapsingPercent < 50 && titleCollapsed) {
            titleCollapsed = false;
            // Expanded style: transparent toolbar, white back arrow, and the toolbar title hidden
            // again.
            toolbar.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
            toolbarTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(NetworkException error) {
        // Shows the error text to the user and records the exception with Firebase Crashlytics.
        AppUtils.showMessage(error.getMessage());
        FirebaseCrashlytics.getInstance().recordException(error);
    }

    @Override
    public void showCategories(List<CategoryBookGridItem> items) {
        categoryAdapter.setItems(items);
    }

    @Override
    public void onCategoryGridClicked(CategoryBookGridItem item) {
        // Category list clicks pass the category id exactly as it came from the intent.
        openBookDetail(item.getId(), categoryId);

        Bundle bundle = new Bundle();
        bundle.putString("Goruntulenen_Kategori", titleText);
        HashMap<String, String> params = new HashMap<>();
        params.put("Goruntulenen_Kategori", titleText);
        // The event goes through BaseActivity.logEvent with the category title as its only
        // parameter.
        super.logEvent("Kategori_Detay", params);

    }

    @Override
    public void onCategoryGridFavoriteChanged(CategoryBookGridItem item, boolean isAdded) {
        // Adding only calls the presenter; removing also logs the book title under the favorite
        // event of this list kind.
        if (isAdded){
            presenter.addToLibrary(item.getId());
        }
        else {
            presenter.removeFromLibrary(item.getId());
            Bundle bundle = new Bundle();
            bundle.putString("fav_kitap", item.getTitle());
            HashMap<String, String> params = new HashMap<>();
            params.put("fav_kitap", item.getTitle());
            super.logEvent("Kategori_Detay_Favori", params);
            presenter.removeFromLibrary(item.getId());
        }
    }

    /// Category Book Items

    @Override
    public void showRecent(List<RecentBookItem> items) {
        recentAdapter.setItems(items);
    }

    @Override
    public void showCategoryBooks(List<CategoryBookItem> items) {
        categoryBooksAdapter.setItems(items);
    }

    @Override
    public void onRecentBookClicked(RecentBookItem item) {
        openBookDetail(item.getId(), categoryId);

        Bundle bundle = new Bundle();
        bundle.putString("Goruntulenen_Kategori", titleText);
        HashMap<String, String> params = new HashMap<>();
        params.put("Goruntulenen_Kategori", titleText);
        super.logEvent("Kategori_Detay", params);
    }

    @Override
    public void showRatingPromptFromView() {
        // Called by the view interface and forwarded to the private showRatingPrompt.
        showRatingPrompt();
    }

    @Override
    public void onCategoryBookClicked(CategoryBookItem item) {
        openBookDetail(item.getId(), categoryId);

        Bundle bundle = new Bundle();
        bundle.putString("Goruntulenen_Kategori", titleText);
        HashMap<String, String> params = new HashMap<>();
        params.put("Goruntulenen_Kategori", titleText);
        super.logEvent("Kategori_Detay", params);
    }

    @Override
    public void onCategoryBookFavoriteChanged(CategoryBookItem item, boolean isAdded) {
        if (isAdded){
            presenter.addToLibrary(item.getId());
        }
        else {
            presenter.removeFromLibrary(item.getId());
            Bundle bundle = new Bundle();
            bundle.putString("fav_kitap", item.getTitle());
            HashMap<String, String> params = new HashMap<>();
            params.put("fav_kitap", item.getTitle());
            super.logEvent("Kategori_Detay_Favori", params);
            presenter.removeFromLibrary(item.getId());
        }
    }

    @Override
    public void onRecentBookFavoriteChanged(RecentBookItem item, boolean isAdded) {
        if (isAdded){
            presenter.addToLibrary(item.getId());
        }
        else {
            presenter.removeFromLibrary(item.getId());
            Bundle bundle = new Bundle();
            bundle.putString("fav_kitap", item.getTitle());
            HashMap<String, String> params = new HashMap<>();
            params.put("fav_kitap", item.getTitle());
            super.logEvent("Kategori_Detay_Favori", params);
            presenter.removeFromLibrary(item.getId());
        }
    }

    /// Tag Book Items

    @Override
    public void showTags(List<TagBookItem> items) {
        tagAdapter.setItems(items);
    }

    @Override
    public void onTagBookClicked(TagBookItem item) {
        Bundle bundle1 = new Bundle();
        bundle1.putString("Tag_Name", titleText);
        HashMap<String, String> params = new HashMap<>();
        params.put("Tag_Name", titleText);
        super.logEvent("Tag_Liste_Secilen_Tag", params);
        // Chooses one of two fixed category ids by locale, the first for English and the second
        // for any other language, and stores it in the field before opening the detail screen.
        categoryId = getLocale().getLanguage().equals("en") ? "ck15h5m7g0hor0156xly0t4m8" : "cjkv3t2ssim2v01752s18ozle";

        openBookDetail(item.getId(), categoryId);
    }

    @Override
    public void onTagBookFavoriteChanged(TagBookItem item, boolean isAdded) {
        if (isAdded){
            presenter.addToLibrary(item.getId());
        }
        else {
            presenter.removeFromLibrary(item.getId());
            Bundle bundle = new Bundle();
            bundle.putString("fav_kitap", item.getTitle());
            HashMap<String, String> params = new HashMap<>();
            params.put("fav_kitap", item.getTitle());
            super.logEvent("Tag_Detay_Favori", params);
            presenter.removeFromLibrary(item.getId());
        }
    }

    /// Featured Book Items

    @Override
    public void showFeatured(List<FeaturedBookItem> items) {
        featuredAdapter.setItems(items);
    }

    @Override
    public void onFeaturedClicked(FeaturedBookItem item) {
    }

    @Override
    public void onFeaturedFavoriteChanged(FeaturedBookItem item, boolean isAdded) {
    }

    /// Suggested Book Items

    @Override
    public void showSuggested(List<SuggestedBookItem> items) {
        suggestedAdapter.setItems(items);
    }

    @Override
    public void onSuggestedClicked(SuggestedBookItem item) {
    }

    @Override
    public void onSuggestedFavoriteChanged(SuggestedBookItem item, boolean isAdded) {
    }

    /// Search Book Items

    @Override
    public void showAuthors(List<AuthorBookItem> items) {
        authorAdapter.setItems(items);
    }

    @Override
    public void showSearch(List<SearchBookItem> items) {
        searchAdapter.setItems(items);
    }

    @Override
    public void showBookCards(List<BookCardItem> items) {
        bookCardAdapter.setItems(items);
    }

    @Override
    public void onSearchBookClicked(SearchBookItem item) {
        Bundle bundle = new Bundle();
        bundle.putString("Tiklanan_Kitap", item.getTitle());
        HashMap<String, String> params = new HashMap<>();
        params.put("Tiklanan_Kitap", item.getTitle());
        super.logEvent("T\u00fcm_Kitaplar_Liste", params);
        // Same locale-based category id choice as onTagBookClicked, made after logging the clicked
        // book's title.
        categoryId = getLocale().getLanguage().equals("en") ? "ck15h5m7g0hor0156xly0t4m8" : "cjkv3t2ssim2v01752s18ozle";
        openBookDetail(item.getId(), categoryId);
    }

    @Override
    public void onSearchBookFavoriteChanged(SearchBookItem item, boolean isAdded) {
        // Unlike the category and tag lists, favorite changes in the search, author and book card
        // lists log no analytics event.
        if (isAdded){
            presenter.addToLibrary(item.getId());
        }
        else {
            presenter.removeFromLibrary(item.getId());
        }
    }

    @Override
    public void onAuthorBookClicked(AuthorBookItem item) {
        Bundle bundle = new Bundle();
        bundle.putString("Tiklanan_Kitap", item.getTitle());
        HashMap<String, String> params = new HashMap<>();
        params.put("Tiklanan_Kitap", item.getTitle());
        super.logEvent("T\u00fcm_Kitaplar_Liste", params);

        categoryId = getLocale().getLanguage().equals("en") ? "ck15h5m7g0hor0156xly0t4m8" : "cjkv3t2ssim2v01752s18ozle";
        openBookDetail(item.getId(), categoryId);
    }

    @Override
    public void onAuthorBookFavoriteChanged(AuthorBookItem item, boolean isAdded) {
        if (isAdded){
            presenter.addToLibrary(item.getId());
        }
        else {
            presenter.removeFromLibrary(item.getId());
        }
    }

    @Override
    public void showLibraryRemovedToast() {
        // Short toast confirming a removal from the library.
        Toast.makeText(this, getString(R.string.library_removed_book_text), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLibraryAddedToast() {
        // Short toast confirming an addition to the library.
        Toast.makeText(this, getString(R.string.library_added_book_text), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBookCardClicked(BookCardItem item) {
        Bundle bundle = new Bundle();
        bundle.putString("Tiklanan_Kitap", item.getTitle());
        HashMap<String, String> params = new HashMap<>();
        params.put("Tiklanan_Kitap", item.getTitle());
        super.logEvent("T\u00fcm_Kitaplar_Liste", params);
        categoryId = getLocale().getLanguage().equals("en") ? "ck15h5m7g0hor0156xly0t4m8" : "cjkv3t2ssim2v01752s18ozle";

        // The category id sent here is the fixed locale-based value just stored, not the intent's
        // original one.
        openBookDetail(item.getId(), categoryId);
    }

    @Override
    public void onBookCardFavoriteChanged(BookCardItem item, boolean isAdded) {
        if (isAdded){
            presenter.addToLibrary(item.getId());
        }
        else {
            presenter.removeFromLibrary(item.getId());
        }
    }

    /**
     * Sends the book id under the book detail key and the category id under the same booklist
     * categoryid key this activity reads from its own intent.
     */
    void openBookDetail(String bookId, String categoryId) {
        Intent intent = new Intent(this, BookDetailActivity.class);
        intent.putExtra("net.jalmelin.kitupapp.intent.bookdetail.bookid", bookId);
        intent.putExtra("net.jalmelin.kitupapp.intent.booklist.categoryid", categoryId);
        startActivity(intent);
    }

    private void showRatingPrompt() {
        // Loads an ad through AdsHelper with this activity and a fixed key; no rating dialog is
        // created here.
        AdsHelper.loadAd(this,"key1");
    }
}
