/*
 * Shows one book's detail screen in Turkish, English or Russian, chosen by the app locale.
 * onCreate finds the views, starts a billing connection and creates a BookDetailPresenter, then
 * reads the book id and category id from the launching intent and asks the presenter for the book
 * and its recommendations. The presenter answers through onTrBookLoaded, onMcBookLoaded or
 * onRuBookLoaded. Each one binds its language's query result into the views and stores it in
 * trBook, enBook or ruBook. It also sets epubPath and audioPath, and starts an epub download when
 * no local file exists. Later actions (read, play audio, add to library, tag clicks) read from the
 * stored book that matches the current language, so they need that load to have finished first.
 */
package net.jalmelin.kitupapp.ui.bookdetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import data.remote.api.query.CategoryBooksQuery;
import data.remote.api.query.EnBookDetailQuery;
import data.remote.api.query.RuBookDetailQuery;
import data.remote.api.query.TrBookDetailQuery;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import m.a.b_2;

import net.jalmelin.kitupapp.R;
import net.jalmelin.kitupapp.base.BaseActivity;
import net.jalmelin.kitupapp.ui.billing.BillingHelper;
import net.jalmelin.kitupapp.ui.billing.PurchaseListener;
import net.jalmelin.kitupapp.ui.bookaudio.BookAudioActivity;
import net.jalmelin.kitupapp.ui.booklist.BookListActivity;
import net.jalmelin.kitupapp.utils.ActivityUtils;
import net.jalmelin.kitupapp.utils.AdsHelper;
import net.jalmelin.kitupapp.utils.AppUtils;
import net.jalmelin.kitupapp.utils.AudioDownloadTask;
import net.jalmelin.kitupapp.utils.SessionManager;
import net.jalmelin.kitupapp.utils.widget.CheckableImageButton;

/**
 * Serves as the presenter's view, as the listener for the tag and recommendation adapters, and as
 * the billing helper's purchase listener. Several of those callbacks are left empty.
 */
public class BookDetailActivity extends BaseActivity
        implements BookDetailView, View.OnClickListener, BookDetailCallbacks, PurchaseListener {
    private ImageView coverImage;
    private TextView bookNameView;
    private TextView authorView;
    private TextView summaryView;
    private ImageView audioIcon;
    private TextView readerCountView, percentView, rateView;
    private TextView recommendTitle;
    private RecyclerView recommendRecycler;
    private RecommendAdapter recommendAdapter;
    /**
     * One tag adapter exists per language. All three are built, but only the one returned by
     * createTagAdapter is attached to tagsRecycler.
     */
    private TrTagAdapter trTagAdapter;
    private RuTagAdapter ruTagAdapter;
    private EnTagAdapter enTagAdapter;
    private RecyclerView tagsRecycler;

    private TextView detailView;
    /**
     * Package-visible progress overlay. openReader and the download task show it; openAudioPlayer
     * and onStop hide it.
     */
    FrameLayout progressView;
    private LinearLayout subscribeLayout;
    private TextView subscriptionButtonText;
    private LinearLayout premiumLayout;
    private LinearLayout addLibraryLayout;
    private MaterialButton readButton, playBookButton;
    private Button addLibraryButton;
    private CheckableImageButton libraryCheckbox;
    private TextView addLibraryText;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private TextView tagsTitle;
    private ShimmerFrameLayout shimmerLayout;

    /**
     * Created in initViews. Every book, recommendation and library request goes through it.
     */
    BookDetailPresenter presenter;

    /**
     * Only the field for the loaded language is set, by its bind method; the other two stay null.
     * The getters below dereference the one chosen by the current locale, so they need that book
     * to be loaded.
     */
    private EnBookDetailQuery.Book enBook;
    private TrBookDetailQuery.Book trBook;
    private RuBookDetailQuery.Book ruBook;
    private ImageView toolbarLogo;
    private ScrollView scrollView;
    /**
     * The bind methods build epubPath and audioPath, and audioPath is passed to the audio player.
     * loadBookFromIntent reads categoryId from the intent.
     */
    private String epubPath = "", audioPath = "",categoryId = "";
    /**
     * Number of recommendations requested from the presenter in loadBookFromIntent.
     */
    private int pageLimit = 5;

    /**
     * Set from the intent. It is reused by addToLibrary and by onActivityResult to reopen this
     * book.
     */
    String bookId ="";


    /**
     * Must run after initViews, because it uses the adapters and views found there.
     */
    private void setupListeners() {

        trTagAdapter.setListener(this);
        ruTagAdapter.setListener(this);
        enTagAdapter.setListener(this);
        recommendAdapter.setListener(this);

        // View.setOnScrollChangeListener needs API 23. Older devices keep the title shown and the
        // logo hidden the whole time.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                if (v.getId() == R.id.container_book_detail) {

                    // At a vertical scroll of 150 or more the title replaces the logo. For
                    // example, scrollY 149 still shows the logo and 150 shows the title.
                    if (scrollY >= 150) {
                        toolbarTitle.setVisibility(View.VISIBLE);
                        toolbarLogo.setVisibility(View.GONE);

                    } else if (scrollY < 150) {
                        toolbarTitle.setVisibility(View.GONE);
                        toolbarLogo.setVisibility(View.VISIBLE);


                    }
                }
            });
        }else{
            toolbarTitle.setVisibility(View.VISIBLE);
            toolbarLogo.setVisibility(View.GONE);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // Each click listener receives this activity so it can call back into it.
        subscribeLayout.setOnClickListener(new SubscribeClickListener(this));
        readButton.setOnClickListener(new ReadClickListener(this));
        addLibraryButton.setOnClickListener(new AddLibraryClickListener(this));
        addLibraryLayout.setOnClickListener(new AddLibraryLayoutClickListener(this));
        playBookButton.setOnClickListener(new PlayBookClickListener(this));
    }

    /**
     * Binds a Russian detail result. It logs a view event, fills the texts and cover, and sets the
     * audio and library controls from the free or premium state. When the book is free or the user
     * is premium, it also works out the local file paths.
     */
    private void bindRuBook(RuBookDetailQuery.Data book, String language) {

        ruBook = book.getBook();
        RuBookDetailQuery.Book detail = book.getBook();

        HashMap<String, String> params = new HashMap<>();
        params.put("Goruntulenen_Kitap", detail.getName());
        logEvent("Kitap_Detay", params);

        // With a null surname only the trimmed name shows. Otherwise both trimmed parts are joined
        // by a space, e.g. " Leo " and "Tolstoy " give "Leo Tolstoy". A null author or name throws
        // here.
        String author = detail.getAuthor().getSurname()
                == null ? detail.getAuthor().getName().trim()
                : detail.getAuthor().getName().trim() + " " + detail.getAuthor().getSurname().trim();
        authorView.setText(author);
        bookNameView.setText(detail.getName());
        summaryView.setText(detail.getSummary());

        toolbarTitle.setText(detail.getName());

        // The percent sign goes in front here and in bindTrBook, so 87 shows as "%87". bindMcBook
        // puts it after the number.
        percentView.setText("%" + Integer.toString(detail.getPercent()));
        rateView.setText(Integer.toString(detail.getRate()));

        String url = "";
        // The ru cover uses getLargeUrl when the image is present. The en and tr binders
        // use getUrl only when the image is present. If no URL is found, loadImage receives "".
        if (detail.getImage() != null && detail.getImage().getLargeUrl() != null) {
            url = detail.getImage().getLargeUrl();

        }

        AppUtils.loadImage(coverImage, url, 6, android.R.color.transparent);

        // When audio exists but the book is neither free nor premium, the three controls keep
        // their previous visibility. Only the no-audio branch resets all of them.
        if (detail.getAudio() != null) {
            audioIcon.setVisibility(View.VISIBLE);

            if (detail.isFree() || ActivityUtils.isPremium()) {
                addLibraryButton.setVisibility(View.GONE);
                addLibraryLayout.setVisibility(View.VISIBLE);
                playBookButton.setVisibility(View.VISIBLE);
            }

        } else {
            addLibraryButton.setVisibility(View.VISIBLE);
            audioIcon.setVisibility(View.GONE);
            addLibraryLayout.setVisibility(View.GONE);
            playBookButton.setVisibility(View.GONE);
        }

        detailView.setText(detail.getDetail());

        // A null or empty tag list hides both the tag row and its title. Otherwise the tags go
        // into the Russian adapter.
        if (detail.getTags() == null || detail.getTags().isEmpty()) {
            tagsRecycler.setVisibility(View.GONE);
            tagsTitle.setVisibility(View.GONE);
        } else {
            ruTagAdapter.setItems(detail.getTags());
        }

        // Free books and premium users get the read and library controls. Everyone else sees the
        // subscribe layout instead.
        if (detail.isFree() || ActivityUtils.isPremium()) {

            premiumLayout.setVisibility(View.VISIBLE);
            subscribeLayout.setVisibility(View.GONE);

            // Any existing library entry marks the book as already added and disables the button,
            // which also turns addToLibrary into a no-op.
            if (detail.getLibraryEntries() != null && !detail.getLibraryEntries().isEmpty()) {
                addLibraryButton.setEnabled(false);
                addLibraryButton.setText(getString(R.string.book_detail_already_in_library));
                addLibraryText.setText(getString(R.string.book_detail_already_in_library));
                libraryCheckbox.setChecked(true);
            } else {
                addLibraryButton.setEnabled(true);
                addLibraryButton.setText(getString(R.string.book_detail_add_to_library));
                addLibraryText.setText(getString(R.string.book_detail_add_to_library));
                libraryCheckbox.setChecked(false);
            }


            try {

                // The file name is the last URL path segment with its extension kept. For example,
                // ".../my%20book.epub" gives "my%20book.epub", which is decoded to "my book.epub"
                // before ".epub" is appended for the local path.
                String fileNamee = detail.getEpub().getUrl().substring(detail.getEpub().getUrl().lastIndexOf("/") + 1);

                String decodedName = URLDecoder.decode(fileNamee, "UTF-8");
                // Local files follow <booksDir>/<language>/epub/<name>.epub. The download starts
                // only when that file is missing, and the task receives the raw, undecoded segment
                // as its name.
                epubPath = AppUtils.getBooksDirectory(this) + "/" + language + "/epub/" + decodedName + ".epub";
                File file = new File(epubPath);
                if (!file.exists()) {
                    new BookDownloadTask(this)
                            .execute(detail.getEpub().getUrl(), fileNamee, AppUtils.getBooksDirectory(this), language);
                }

                if (detail.getAudio() != null) {
                    // The audio path uses the same layout under /audio/, with ".mp3" appended to
                    // the last URL segment.
                    String fileName = detail.getAudio().getUrl().substring(detail.getAudio().getUrl().lastIndexOf("/") + 1);

                    audioPath = AppUtils.getBooksDirectory(this) + "/" + language + "/audio/" + fileName + ".mp3";
                    new File(audioPath).exists();
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            premiumLayout.setVisibility(View.GONE);
            subscribeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * English counterpart of bindRuBook, with two differences. The cover uses the image's getUrl,
     * and a missing audio file is downloaded with AudioDownloadTask alongside the epub.
     */
    private void bindMcBook(EnBookDetailQuery.Data book, String language) {
        enBook = book.getBook();
        EnBookDetailQuery.Book detail = book.getBook();

        Bundle bundle = new Bundle();
        bundle.putString("Goruntulenen_Kitap", detail.getName());
        HashMap<String, String> params = new HashMap<>();
        params.put("Goruntulenen_Kitap", detail.getName());
        logEvent("Kitap_Detay", params);


        String author = detail.getAuthor().getSurname()
                == null ? detail.getAuthor().getName().trim()
                : detail.getAuthor().getName().trim() + " " + detail.getAuthor().getSurname().trim();
        authorView.setText(author);
        bookNameView.setText(detail.getName());
        summaryView.setText(detail.getSummary());

        toolbarTitle.setText(detail.getName());

        // Here the percent sign trails, so 87 shows as "87%".
        percentView.setText(Integer.toString(detail.getPercent()) + "%");
        rateView.setText(Integer.toString(detail.getRate()));
        String url = "";

        // An image that is present but has a null URL passes null to loadImage rather than "".
        if (detail.getImage() != null) {
            url = detail.getImage().getUrl();
        }

        AppUtils.loadImage(coverImage, url, 6, android.R.color.transparent);

        if (detail.getAudio() != null) {
            audioIcon.setVisibility(View.VISIBLE);
            if (detail.isFree() || ActivityUtils.isPremium()) {
                addLibraryButton.setVisibility(View.GONE);
                addLibraryLayout.setVisibility(View.VISIBLE);
                playBookButton.setVisibility(View.VISIBLE);
            }
        } else {
            addLibraryButton.setVisibility(View.VISIBLE);
            audioIcon.setVisibility(View.GONE);
            addLibraryLayout.setVisibility(View.GONE);
            playBookButton.setVisibility(View.GONE);
        }

        detailView.setText(detail.getDetail());

        if (detail.getTags() == null || detail.getTags().isEmpty()) {
            tagsRecycler.setVisibility(View.GONE);
            tagsTitle.setVisibility(View.GONE);
        } else {
            enTagAdapter.setItems(detail.getTags());
        }

        if (detail.isFree() || ActivityUtils.isPremium()) {

            premiumLayout.setVisibility(View.VISIBLE);
            subscribeLayout.setVisibility(View.GONE);

            if (detail.getLibraryEntries() != null && !detail.getLibraryEntries().isEmpty()) {
                addLibraryButton.setEnabled(false);
                addLibraryButton.setText(getString(R.string.book_detail_already_in_library));
                addLibraryText.setText(getString(R.string.book_detail_already_in_library));
                libraryCheckbox.setChecked(true);
            } else {
                addLibraryButton.setEnabled(true);
                addLibraryButton.setText(getString(R.string.book_detail_add_to_library));
                addLibraryText.setText(getString(R.string.book_detail_add_to_library));
                libraryCheckbox.setChecked(false);
            }


            try {

                String fileNamee = detail.getEpub().getUrl().substring(detail.getEpub().getUrl().lastIndexOf("/") + 1);

                String decodedName = URLDecoder.decode(fileNamee, "UTF-8");
                epubPath = AppUtils.getBooksDirectory(this) + "/" + language + "/epub/" + decodedName + ".epub";
                File file = new File(epubPath);
                if (!file.exists()) {
                    new BookDownloadTask(this)
                            .execute(detail.getEpub().getUrl(), fileNamee, AppUtils.getBooksDirectory(this), language);
                }

                if (detail.getAudio() != null) {
                    String fileName = detail.getAudio().getUrl().substring(detail.getAudio().getUrl().lastIndexOf("/") + 1);

                    audioPath = AppUtils.getBooksDirectory(this) + "/" + language + "/audio/" + fileName + ".mp3";
                    File file2 = new File(audioPath);
                    // Audio is fetched only when no file exists at audioPath. AudioDownloadTask
                    // receives the same four arguments in the same order as BookDownloadTask.
                    if (!file2.exists()) {
                        new AudioDownloadTask()
                                .execute(detail.getAudio().getUrl(), fileName, AppUtils.getBooksDirectory(this), language);
                    }
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            premiumLayout.setVisibility(View.GONE);
            subscribeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turkish counterpart of the other binders. Unlike them, its epub file name drops the
     * extension before decoding.
     */
    private void bindTrBook(TrBookDetailQuery.Data book, String language) {

        trBook = book.getBook();
        TrBookDetailQuery.Book detail = book.getBook();

        HashMap<String, String> params = new HashMap<>();
        params.put("Goruntulenen_Kitap", detail.getName());
        logEvent("Kitap_Detay", params);
        String author = detail.getAuthor().getSurname()
                == null ? detail.getAuthor().getName().trim()
                : detail.getAuthor().getName().trim() + " " + detail.getAuthor().getSurname().trim();
        authorView.setText(author);
        bookNameView.setText(detail.getName());
        summaryView.setText(detail.getSummary());
        percentView.setText("%" + Integer.toString(detail.getPercent()));
        rateView.setText(Integer.toString(detail.getRate()));
        toolbarTitle.setText(detail.getName());

        String url = "";

        if (detail.getImage() != null) {
            url = detail.getImage().getUrl();
        }
        AppUtils.loadImage(coverImage, url, 6, android.R.color.transparent);

        if (detail.getAudio() != null) {
            audioIcon.setVisibility(View.VISIBLE);

            if (detail.isFree() || ActivityUtils.isPremium()) {
                addLibraryButton.setVisibility(View.GONE);
                addLibraryLayout.setVisibility(View.VISIBLE);
                playBookButton.setVisibility(View.VISIBLE);
            }
        } else {
            addLibraryButton.setVisibility(View.VISIBLE);
            audioIcon.setVisibility(View.GONE);
            addLibraryLayout.setVisibility(View.GONE);
            playBookButton.setVisibility(View.GONE);
        }

        detailView.setText(detail.getDetail());

        if (detail.getTags() == null || detail.getTags().isEmpty()) {
            tagsRecycler.setVisibility(View.GONE);
            tagsTitle.setVisibility(View.GONE);
        } else {
            trTagAdapter.setItems(detail.getTags());
        }

        if (detail.isFree() || ActivityUtils.isPremium()) {
            premiumLayout.setVisibility(View.VISIBLE);
            subscribeLayout.setVisibility(View.GONE);

            if (detail.getLibraryEntries() != null && !detail.getLibraryEntries().isEmpty()) {
                addLibraryButton.setEnabled(false);
                addLibraryButton.setText(getString(R.string.book_detail_already_in_library));
                addLibraryText.setText(getString(R.string.book_detail_already_in_library));
                libraryCheckbox.setChecked(true);
            } else {
                addLibraryButton.setEnabled(true);
                addLibraryButton.setText(getString(R.string.book_detail_add_to_library));
                addLibraryText.setText(getString(R.string.book_detail_add_to_library));
                libraryCheckbox.setChecked(false);
            }


            try {
                // The name is the text between the last '/' and the last '.', so
                // ".../kitap%20adi.epub" gives "kitap%20adi" and the local file is "kitap
                // adi.epub". If the last '.' comes before the last '/', substring throws
                // StringIndexOutOfBoundsException, which the catch below does not handle.
                String fileNamee = detail.getEpub().getUrl()
                        .substring(detail.getEpub().getUrl()
                                .lastIndexOf("/") + 1, detail.getEpub().getUrl().lastIndexOf("."));

                String decodedName = URLDecoder.decode(fileNamee, "UTF-8");
                b_2.a("decode: " + decodedName);
                epubPath = AppUtils.getBooksDirectory(this) + "/" + language + "/epub/" + decodedName + ".epub";
                File file = new File(epubPath);

                if (!file.exists()) {
                    new BookDownloadTask(this)
                            .execute(detail.getEpub().getUrl(), fileNamee, AppUtils.getBooksDirectory(this), language);
                }


                if (detail.getAudio() != null) {
                    String fileName = detail.getAudio().getUrl().substring(detail.getAudio().getUrl().lastIndexOf("/") + 1);
                    audioPath = AppUtils.getBooksDirectory(this) + "/" + language + "/audio/" + fileName + ".mp3";
                    new File(audioPath).exists();
                }

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        } else {
            premiumLayout.setVisibility(View.GONE);
            subscribeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the author name for the audio player from the current language's stored book, without
     * trimming. A null surname gives the bare name, both parts present give "name surname", and a
     * null name with a surname gives "". Any language other than tr, en or ru also gives "".
     */
    private String getAuthorName() {

        switch (getAppLocale().getLanguage()) {
            case "tr":
                if (trBook.getAuthor().getSurname() == null) {
                    return trBook.getAuthor().getName();
                } else {
                    if (trBook.getAuthor().getName() != null && trBook.getAuthor().getSurname() != null) {
                        return trBook.getAuthor().getName() + " " + trBook.getAuthor().getSurname();
                    } else {
                        return "";
                    }
                }
            case "en":
                if (enBook.getAuthor().getSurname() == null) {
                    return enBook.getAuthor().getName();
                } else {
                    if (enBook.getAuthor().getName() != null && enBook.getAuthor().getSurname() != null) {
                        return enBook.getAuthor().getName() + " " + enBook.getAuthor().getSurname();
                    } else {
                        return "";
                    }
                }
            case "ru":
                if (ruBook.getAuthor().getSurname() == null) {
                    return ruBook.getAuthor().getName();
                } else {
                    if (ruBook.getAuthor().getName() != null && ruBook.getAuthor().getSurname() != null) {
                        return ruBook.getAuthor().getName() + " " + ruBook.getAuthor().getSurname();
                    } else {
                        return "";
                    }
                }
        }

        return "";
    }

    /**
     * The book is requested only for a non-empty id. categoryId starts as "", so the null check
     * passes on the first call; any extras then trigger a recommendation request, and a missing
     * category extra sets categoryId to null.
     */
    private void loadBookFromIntent() {
        bookId= getIntent().getStringExtra("net.jalmelin.kitupapp.intent.bookdetail.bookid");
        if (bookId != null && !bookId.isEmpty()) {
            presenter.loadBook(bookId);
        }

        Bundle bundle= getIntent().getExtras();
        if(bundle !=null && categoryId != null){
            categoryId = bundle.getString("net.jalmelin.kitupapp.intent.booklist.categoryid");

            presenter.loadRecommendations(categoryId,pageLimit);
        }

    }

    /**
     * Returns the name passed to the reader. Turkish drops the extension ("kitap.epub" gives
     * "kitap"), while English and Russian keep it ("book.epub" stays "book.epub"). Unlike the name
     * used for epubPath, this one is not URL-decoded.
     */
    private String getFileBaseName() {
        switch (getAppLocale().getLanguage()) {
            case "tr":
                String url = trBook.getEpub().getUrl();
                String fileName = url.substring(url.lastIndexOf("/") + 1, url.lastIndexOf("."));
                return fileName;
            case "en":
                url = enBook.getEpub().getUrl();
                fileName = url.substring(url.lastIndexOf("/") + 1);
                return fileName;
            case "ru":
                url = ruBook.getEpub().getUrl();
                fileName = url.substring(url.lastIndexOf("/") + 1);
                return fileName;
        }
        return "";
    }

    // Picks the tag adapter matching the app language.
    private RecyclerView.Adapter<?> createTagAdapter() {

        switch (getAppLocale().getLanguage()) {
            case "tr":
                return trTagAdapter;
            case "en":
                return enTagAdapter;
            case "ru":
                return ruTagAdapter;
        }
        return null;
    }

    /**
     * The button's enabled state follows library membership, as set by the binders and
     * showAlreadyInLibrary. A book already in the library is therefore not requested again.
     */
    final void addToLibrary() {
        if (addLibraryButton.isEnabled()) {
            logEvent("Kitap_Detay_Favori", new HashMap<>());
            presenter.addToLibrary(bookId);
        }
    }

    /**
     * Must run after setContentView. It also starts a billing connection with this activity as
     * PurchaseListener, and builds the presenter with the current language before the content
     * views are looked up.
     */
    private void initViews() {
        SessionManager sessionManager = new SessionManager(this);

        BillingHelper billingHelper = new BillingHelper(this, this,sessionManager);

        billingHelper.startConnection();
        toolbar = findViewById(R.id.toolbar_book_detail);
        toolbarTitle = findViewById(R.id.toolbar_book_detail_title);
        toolbarLogo = findViewById(R.id.toolbar_book_detail_logo);


        setSupportActionBar(toolbar);
        getSupportActionBar().e(false);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black);


        presenter = new BookDetailPresenter(this);
        presenter.setLanguage(getAppLocale().getLanguage());
        scrollView = findViewById(R.id.container_book_detail);
        progressView = findViewById(R.id.progress_book_detail);
        coverImage = findViewById(R.id.imageview_book_detail_image);
        readerCountView = findViewById(R.id.reader_number);
        percentView = findViewById(R.id.book_detail_percent);
        rateView = findViewById(R.id.book_detail_rate);
        recommendTitle = findViewById(R.id.textview_book_detail_recommend);
        audioIcon = findViewById(R.id.imageview_book_detail_is_audio);
        bookNameView = findViewById(R.id.textview_book_detail_book_name);
        authorView = findViewById(R.id.textview_book_detail_book_author);
        summaryView = findViewById(R.id.textview_book_detail_book_summary);
        detailView = findViewById(R.id.textview_book_detail_book_detail);
        subscribeLayout = findViewById(R.id.layout_book_detail_subscribe);
        subscriptionButtonText = findViewById(R.id.textview_book_detail_subscription_button);
        premiumLayout = findViewById(R.id.layout_book_detail_premium);
        addLibraryLayout = findViewById(R.id.layout_book_detail_add_library);
        libraryCheckbox = findViewById(R.id.button_book_detail_l_add_library);
        addLibraryText = findViewById(R.id.textview_book_detail_l_add_library);
        readButton = findViewById(R.id.button_book_detail_read);
        playBookButton = findViewById(R.id.button_book_detail_play_book);
        addLibraryButton = findViewById(R.id.button_book_detail_add_library);
        shimmerLayout = findViewById(R.id.progress_shimmer_book_detail_activity);
        tagsTitle = findViewById(R.id.textview_book_detail_tags_title);

        // Each tag adapter is built with the app language, and createTagAdapter then attaches only
        // the matching one.
        trTagAdapter = new TrTagAdapter(getAppLocale().getLanguage());
        ruTagAdapter = new RuTagAdapter(getAppLocale().getLanguage());
        enTagAdapter = new EnTagAdapter(getAppLocale().getLanguage());
        tagsRecycler = findViewById(R.id.rv_book_detail_tags);

        tagsRecycler.setLayoutManager(
                new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));


        tagsRecycler.setAdapter(createTagAdapter());


        // Sets the initial layout from the premium flag. The bind methods override it once the
        // book arrives, since a free book also shows the premium layout.
        if (ActivityUtils.isPremium()) {
            subscribeLayout.setVisibility(View.GONE);
            premiumLayout.setVisibility(View.VISIBLE);
        } else {
            subscribeLayout.setVisibility(View.VISIBLE);
            premiumLayout.setVisibility(View.GONE);
        }

        subscriptionButtonText.setText(getSubscriptionButtonText());

        // The reader count is random. nextInt(35) gives 0 to 34, so the shown value lies between
        // 50 and 84.
        Random random = new Random();
        int randomNumber = random.nextInt(35) + 50;
        readerCountView.setText(String.valueOf(randomNumber));

        recommendAdapter = new RecommendAdapter("Anasayfa_Trend_Kitap_Detay",getAppLocale().getLanguage());
        recommendRecycler = findViewById(R.id.rv_book_detail_recommend);
        recommendRecycler.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recommendRecycler.setAdapter(recommendAdapter);
        new androidx.recyclerview.widget.z().a(recommendRecycler);
    }



    /**
     * Starts BookAudioActivity with the current language's book id, author, detail text, title,
     * local audio path, remote audio URL and image URL, marked as not offline. It also adds the
     * book to the library and stores the audio URL in ActivityUtils. Only for Turkish is the book
     * id stored there as well.
     */
    final void openAudioPlayer() {

        progressView.setVisibility(View.GONE);
        Intent intent = new Intent(this, BookAudioActivity.class);
        String language = getAppLocale().getLanguage();
        String id = getBookId(language);
        intent.putExtra("net.jalmelin.kitupapp.intent.audiobook.book.id", id);
        presenter.addToLibrary(id);
        intent.putExtra("net.jalmelin.kitupapp.intent.audiobook.book.author", getAuthorName());
        intent.putExtra("net.jalmelin.kitupapp.intent.audiobook.book.name.en", getBookName(language));
        intent.putExtra("net.jalmelin.kitupapp.intent.audiobook.book.audiosecret", audioPath);
        intent.putExtra("net.jalmelin.kitupapp.intent.audiobook.isoffline", false);
        intent.putExtra("net.jalmelin.kitupapp.intent.audiobook.book.name", getBookTitle(language));
        String url = getAudioUrl(language);
        intent.putExtra("net.jalmelin.kitupapp.intent.audiobook.book.audiourl", url);

        ActivityUtils.setAudioUrl(url);
        if ("tr".equals(language)) {
            ActivityUtils.setAudioBookId(trBook.getId());
        }

        intent.putExtra("net.jalmelin.kitupapp.intent.audiobook.book.imageurl", getImageUrl(language));
        startActivity(intent);

    }

    /**
     * Turns audio mode off before opening the reader with the epub base name.
     */
    final void onReadClicked() {
        ActivityUtils.setAudioMode(false);
        openReader(getFileBaseName());

    }

    /**
     * Called right after each bind, so the buttons already have their final visibility. A
     * non-empty read key clicks Read and a non-empty listen key clicks Play, each only when that
     * button is visible. With both keys set, both clicks run, Read first.
     */
    private void autoClickRequested() {

        String autoReadClicked= getIntent().getStringExtra("net.jalmelin.kitupapp.intent.bookdetail.readbookautoopenkey");
        if(autoReadClicked != null && !autoReadClicked.isEmpty()){
                if (readButton !=null && readButton.getVisibility() == View.VISIBLE) {
                    readButton.performClick();
                }
        }

      String autoAudioClicked=  getIntent().getStringExtra("net.jalmelin.kitupapp.intent.bookdetail.listenbookautoopenkey");
        if(autoAudioClicked != null && !autoAudioClicked.isEmpty()){
                if (playBookButton !=null && playBookButton.getVisibility() == View.VISIBLE) {
                    playBookButton.performClick();
                }
        }

    }

    /**
     * These getters need the language's book to be loaded. getAudioUrl and getImageUrl also throw
     * if that book has no audio or image. An unknown language gives "".
     */
    private String getAudioUrl(String language) {
        switch (language) {
            case "tr":
                return trBook.getAudio().getUrl();
            case "en":
                return enBook.getAudio().getUrl();
            case "ru":
                return ruBook.getAudio().getUrl();
        }
        return "";

    }

    final void openLogin() {
        AdsHelper.open(this, "key1");
    }

    /**
     * Returns the book's detail text, which openAudioPlayer sends under the English-name extra.
     */
    private String getBookName(String language) {
        switch (language) {
            case "tr":
                return trBook.getDetail();
            case "en":
                return enBook.getDetail();
            case "ru":
                return ruBook.getDetail();
        }
        return "";
    }

    private String getBookId(String language) {
        switch (language) {
            case "tr":
                return trBook.getId();
            case "en":
                return enBook.getId();
            case "ru":
                return ruBook.getId();
        }
        return "";
    }

    private String getImageUrl(String language) {
        switch (language) {
            case "tr":
                return trBook.getImage().getUrl();
            case "en":
                return enBook.getImage().getUrl();
            case "ru":
                return ruBook.getImage().getUrl();
        }
        return "";
    }

    final String getBookTitle(String language) {


        switch (language) {
            case "tr":
                return trBook.getName();
            case "en":
                return enBook.getName();
            case "ru":
                return ruBook.getName();
        }
        return "";
    }

    /**
     * Shows the progress overlay, opens the reader through BaseActivity.openBookReader, and then
     * adds the book to the library. onStop hides the overlay again.
     */
    private void openReader(String fileName) {
        progressView.setVisibility(View.VISIBLE);
        String language = getAppLocale().getLanguage();
        String id = getBookId(language);
        super.openBookReader(fileName, id, getBookTitle(language));
        presenter.addToLibrary(id);
    }

    @Override
    public void onCountLoaded(String id, int count) {

    }

    /**
     * Presenter hook that hides the content and shows the shimmer placeholder until showContent
     * reverses it.
     */
    @Override
    public void showLoading() {

        scrollView.setVisibility(View.GONE);
        shimmerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPurchaseHistory(PurchaseHistoryRecord selectedPurchase) {

    }

    /**
     * Binds the book first and then handles any auto-open request from the intent. onMcBookLoaded
     * and onTrBookLoaded run the same two steps.
     */
    @Override
    public void onRuBookLoaded(RuBookDetailQuery.Data book) {
        bindRuBook(book, getAppLocale().getLanguage());
        autoClickRequested();
    }

    /**
     * Logs the tag click with the current book's name. It then opens BookListActivity filtered by
     * the tag id, with an empty category id and the tag name as both the name and the title.
     */
    @Override
    public void onRuTagClicked(RuBookDetailQuery.Tag item) {

        HashMap<String, String> params = new HashMap<>();
        params.put("Tiklanan_Kitap", ruBook.getName());
        params.put("Tag_Name", item.getName());
        logEvent("Kitap_Tag_Premium_Tikla", params);
        Intent intent = new Intent(this, BookListActivity.class);
        intent.putExtra("net.jalmelin.kitupapp.intent.booklist.tagid", item.getId());
        intent.putExtra("net.jalmelin.kitupapp.intent.booklist.categoryid", "");
        intent.putExtra("net.jalmelin.kitupapp.intent.booklist.tagname", item.getName());
        intent.putExtra("net.jalmelin.kitupapp.intent.booklist.titletext", item.getName());
        startActivity(intent);
    }

    /**
     * Opens another detail screen for the recommended book, keeping this screen's category.
     */
    @Override
    public void onCategoryClicked(CategoryBooksQuery.Book item) {
        openBookDetail(item.getId(), categoryId);
        logEvent("Kategori_Detay", new HashMap<>());
    }

    /**
     * A checked flag removes the book from the library. An unchecked one logs a favourite event
     * and calls addToLibrary.
     */
    @Override
    public void onCategoryFavoriteChanged(CategoryBooksQuery.Book item, boolean isChecked) {
        b_2.a("ischecked: %s", isChecked);
        if (isChecked) {
            presenter.removeFromLibrary(item.getId());
            b_2.a("ischecked: %s", isChecked);
        } else {
            b_2.a("isnotchecked: %s", isChecked);
            presenter.addToLibrary(item.getId());
            HashMap<String, String> params = new HashMap<>();
            params.put("fav_kitap", item.getName());
            logEvent("Kategori_Detay_Favori", params);
            presenter.addToLibrary(item.getId());
        }
    }

    @Override
    public void onMcBookLoaded(EnBookDetailQuery.Data book) {
        bindMcBook(book, getAppLocale().getLanguage());
        autoClickRequested();
    }

    @Override
    public void onMcTagClicked(EnBookDetailQuery.Tag item) {

        HashMap<String, String> params = new HashMap<>();
        params.put("Tiklanan_Kitap", enBook.getName());
        params.put("Tag_Name", item.getName());
        logEvent("Kitap_Tag_Premium_Tikla", params);
        Intent intent = new Intent(this, BookListActivity.class);
        intent.putExtra("net.jalmelin.kitupapp.intent.booklist.tagid", item.getId());
        intent.putExtra("net.jalmelin.kitupapp.intent.booklist.categoryid", "");
        intent.putExtra("net.jalmelin.kitupapp.intent.booklist.tagname", item.getName());
        intent.putExtra("net.jalmelin.kitupapp.intent.booklist.titletext", item.getName());
        startActivity(intent);

    }

    @Override
    public void onTrBookLoaded(TrBookDetailQuery.Data book) {
        bindTrBook(book, getAppLocale().getLanguage());
        autoClickRequested();

    }

    /**
     * Unlike the Russian and English handlers, this one adds the tag name and title extras only
     * when the app language is Turkish.
     */
    @Override
    public void onTrTagClicked(TrBookDetailQuery.Tag item) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Tiklanan_Kitap", trBook.getName());
        params.put("Tag_Name", item.getName());
        logEvent("Kitap_Tag_Premium_Tikla", params);
        Intent intent = new Intent(this, BookListActivity.class);
        intent.putExtra("net.jalmelin.kitupapp.intent.booklist.tagid", item.getId());
        intent.putExtra("net.jalmelin.kitupapp.intent.booklist.categoryid", "");
        String lang = getAppLocale().getLanguage();
        int langIndex = -1;
        // 3710 is the hash code of "tr" ('t' 116 × 31 + 'r' 114). The equals check rules out other
        // strings with the same hash, which leave langIndex at -1.
        switch (lang.hashCode()) {
            case 3710:
                if (lang.equals("tr")) {
                    langIndex = 0;
                }
                break;
        }

        switch (langIndex) {
            case 0:
                intent.putExtra("net.jalmelin.kitupapp.intent.booklist.tagname", item.getName());
                intent.putExtra("net.jalmelin.kitupapp.intent.booklist.titletext", item.getName());
                break;
            default:
                break;
        }

        startActivity(intent);

    }

    @Override
    public void showContent() {
        scrollView.setVisibility(View.VISIBLE);
        shimmerLayout.setVisibility(View.GONE);
    }

    /**
     * The recommendation list and its title become visible only once recommendations arrive.
     */
    @Override
    public void showRecommendations(List<CategoryBooksQuery.Book> recommendations) {
        recommendAdapter.setItems(recommendations);
        recommendRecycler.setVisibility(View.VISIBLE);
        recommendTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStringEvent(String id) {

    }

    /**
     * Starts a new instance of this activity with the given book and category ids as extras, which
     * loadBookFromIntent reads back.
     */
    void openBookDetail(String bookID, String categoryId) {
        Intent intent = new Intent(this, BookDetailActivity.class);
        intent.putExtra("net.jalmelin.kitupapp.intent.bookdetail.bookid", bookID);
        intent.putExtra("net.jalmelin.kitupapp.intent.booklist.categoryid", categoryId);
        startActivity(intent);
    }

    @Override
    public void onBookEmpty() {

    }

    /**
     * Delegates to openLogin, which calls AdsHelper.open with a fixed key.
     */
    @Override
    public void onLoginRequired() {
        openLogin();
    }

    @Override
    public void onSubscriptionRequired() {

    }

    // Downloads the epub into the app's book directory and toggles the progress view.
    @SuppressLint("StaticFieldLeak")
    public class BookDownloadTask extends AsyncTask<String, String, String> {

        Context context;

        /**
         * Shadows the activity's field. It is assigned in onPreExecute on the UI thread so that
         * onProgressUpdate can toggle it.
         */
        private FrameLayout progressView;

        public BookDownloadTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressView = findViewById(R.id.progress_book_detail);
            b_2.b("Download Started");
        }

        /**
         * Takes its arguments in order: remote URL, file name, books directory, language. It
         * always returns null, and any exception ends the download inside the catch block below.
         */
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            try {
                String language = f_url[3];
                URL url = new URL(f_url[0]);
                String path = URLDecoder.decode(f_url[2], "UTF-8");

                // The name is URL-decoded, then '%' becomes '0' and '+', '(' and ')' are removed.
                // For example, "My+Book(1)" becomes "MyBook1".
                String erase = URLDecoder.decode(f_url[1], "UTF-8");
                erase = erase.replaceAll("%", "0");
                erase = erase.replace("+", "");
                erase = erase.replace("(", "");
                erase = erase.replace(")", "");

                b_2.a("erasep: " + erase);

                // Files are written to <booksDir>/<language>/epub/<name>.epub, the same folder
                // the bind methods check.
                File epubDir = new File(path + "/" + language + "/epub/");
                File target = new File(epubDir, erase + ".epub");
                // Rejects any name whose canonical path leaves the epub folder, such as one
                // containing "../". The IOException ends the task before any connection is opened.
                if (!target.getCanonicalPath().startsWith(epubDir.getCanonicalPath() + File.separator)) {
                    throw new IOException("Invalid file name: " + erase);
                }

                // The length comes from this connection, while the bytes are read from a second
                // stream opened by openStream.
                URLConnection conection = url.openConnection();
                conection.connect();

                // getContentLength returns -1 when the server sends no length.
                int lenghtOfFile = conection.getContentLength();

                InputStream input = new BufferedInputStream(url.openStream(), 8192);


                File file = new File(path + "/" + language + "/epub/");
                // The folder must exist before FileOutputStream can create the file.
                if (!file.exists()) {
                    file.mkdirs();
                }
                OutputStream output = new FileOutputStream(target);

                byte data[] = new byte[1024];

                long total = 0;

                while ((count = input.read(data)) != -1) {
                    total += count;
                    // Progress is the whole percentage of bytes received, e.g. 512 of 2048 bytes
                    // publishes "25".
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));

                    output.write(data, 0, count);
                }

                output.flush();


                output.close();


                input.close();

            } catch (Exception e) {
                b_2.a(e);
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // The overlay stays visible for every value except the exact string "100".
            if (!progress[0].equals("100")) {
                progressView.setVisibility(View.VISIBLE);
            } else {
                progressView.setVisibility(View.GONE);
            }
        }

        @Override
        protected void onPostExecute(String file_url) {
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned result starts a new detail screen for the same book and category.
        openBookDetail(bookId, categoryId);

    }

    /**
     * Dispatches by view id to read, add to library or login. Any other id does nothing.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.button_book_detail_read:
                onReadClicked();
                break;
            case R.id.button_book_detail_add_library:
                addToLibrary();
                break;
            case R.id.layout_book_detail_subscribe:
                openLogin();
                break;

        }
    }

    /**
     * Order matters here. The layout must be set before initViews looks up views, and initViews
     * must create the adapters and presenter before setupListeners and loadBookFromIntent use
     * them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_detail);

        // ActivityUtils is initialised before initViews reads its premium flag.
        ActivityUtils.init(this);
        initViews();
        setupListeners();

        if (new BookDownloadTask(this).getStatus() == AsyncTask.Status.RUNNING) {
            progressView.setVisibility(View.VISIBLE);
        }

        loadBookFromIntent();
    }

    @Override
    public void onPurchasesUpdated(List<Purchase> purchases) {

    }

    /**
     * Hides the overlay shown by openReader or by the download when the screen is left.
     */
    @Override
    protected void onStop() {
        super.onStop();
        progressView.setVisibility(View.GONE);
    }

    /**
     * Presenter hook after a library add. It disables the button only if it is still enabled, and
     * always updates the text and checkbox so both library controls agree.
     */
    @Override
    public void showAlreadyInLibrary() {

        if (addLibraryButton.isEnabled()) {
            addLibraryButton.setEnabled(false);
            addLibraryButton.setText(getString(R.string.book_detail_already_in_library));
        }

        addLibraryText.setText(getString(R.string.book_detail_already_in_library));

        libraryCheckbox.setChecked(true);


    }
}
