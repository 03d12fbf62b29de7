/*
 * Lists the books stored on the device for the current language and opens them offline as an epub
 * or an audio book. onCreate loads the book rows from the local database into the adapter and
 * makes this activity the adapter listener. It also gets the reader instance, registers for
 * connectivity broadcasts, and shows either the list or an error text depending on login. A tap
 * passes an access check and then shows a dialog or opens the epub directly. openEpub and
 * openAudioBook rebuild a file path and launch a viewer only when that file exists. The list's
 * scroll position is kept in a static bundle between pause and resume.
 */
package net.jalmelin.kitupapp.ui.offline;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.folioreader.g_2;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import net.jalmelin.kitupapp.R;
import net.jalmelin.kitupapp.data.dao.OfflineBookDao;
import net.jalmelin.kitupapp.data.entity.OfflineBook;
import net.jalmelin.kitupapp.localization.LocalizationActivity;
import net.jalmelin.kitupapp.room.database.AppDatabase;
import net.jalmelin.kitupapp.ui.bookaudio.BookAudioActivity;
import net.jalmelin.kitupapp.utils.ActivityUtils;
import net.jalmelin.kitupapp.utils.AppUtils;
import net.jalmelin.kitupapp.utils.ConnectivityReceiver;
import net.jalmelin.kitupapp.utils.SessionManager;
import net.jalmelin.kitupapp.utils.SplashActivity;
import net.jalmelin.kitupapp.utils.widget.OfflineBookDialog;

public class OfflineLibraryActivity extends LocalizationActivity implements OfflineLibraryAdapter.OfflineBookListener, OfflineBookDialog.OfflineBookDialogListener, ConnectivityReceiver.ConnectivityListener {

    private g_2 folioReader;
    private RecyclerView recyclerView;
    private OfflineLibraryAdapter adapter;
    private ConnectivityReceiver connectivityReceiver;
    private TextView errorText;
    private AppDatabase database;
    private OfflineBookDao offlineBookDao;
    private SessionManager session;
    /**
     * Because this is static, the saved scroll state outlives the instance and can be restored by
     * a later instance of this screen in the same process.
     */
    private static Bundle savedState;
    private final String stateKey = "recycler_state";

    /**
     * If the stored premium end date parses and lies in the past, premium is cleared in both the
     * session and ActivityUtils. A null end date leaves premium unchanged. Any exception, such as
     * a parse failure or a missing user, is only reported to Crashlytics, and premium stays as it
     * was.
     */
    private void checkLoginExpiry() {
        try {
            if (session.getUser().getPremiumEndDate() != null) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", new Locale(getCurrentLocale().getLanguage()));
                Date date = simpleDateFormat.parse(session.getUser().getPremiumEndDate());
                if (AppUtils.isPast(date.getTime())) {
                    session.setPremium(false);
                    ActivityUtils.setPremium(false);
                }
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    @Override
    public void onBookClicked(OfflineBook offlineBook) {
        // Books that are neither free nor open to a premium user are ignored with no feedback. A
        // non-empty audio path leads to the dialog, which gets this activity as its listener;
        // otherwise the epub opens at once.
        if (offlineBook.free || session.getUser().isPremium()) {
            if (offlineBook.getAudioPath() != null && !offlineBook.getAudioPath().isEmpty()) {
                OfflineBookDialog offlineBookDialog = new OfflineBookDialog(offlineBook, OfflineLibraryActivity.this);
                if (getFragmentManager() != null) {
                    offlineBookDialog.a(getSupportFragmentManager(), offlineBookDialog.I());
                }
            } else {
                openEpub(offlineBook);
            }
        }
    }

    @Override
    public void onSessionExpired() {
        // The activity finishes before the splash screen starts, so going back from the splash
        // does not return here.
        finish();
        Intent intent = new Intent(OfflineLibraryActivity.this, SplashActivity.class);
        startActivity(intent);
    }

    @Override
    public void onLibraryEmpty() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_library);
        // The database and DAO must exist before initViews, which reads the books through the DAO.
        database = AppDatabase.getInstance(OfflineLibraryActivity.this);
        offlineBookDao = database.getOfflineBookDao();
        initViews();
        bindPresenter();
        initFolioReader();
        registerConnectivity();
        // This runs last because it needs the session created in initViews. The choice between
        // list and error text is made only here, not again on resume.
        updateVisibility();
    }

    private void updateVisibility() {
        if (session.isLoggedIn()) {
            recyclerView.setVisibility(View.VISIBLE);
            errorText.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            errorText.setVisibility(View.VISIBLE);
        }
    }


    private void initFolioReader() {
        folioReader = g_2.c();
    }

    private void initViews() {
        // The session created here is used later by onBookClicked, updateVisibility and
        // checkLoginExpiry.
        session = new SessionManager(this);
        adapter = new OfflineLibraryAdapter(getCurrentLocale().getLanguage(), this);
        errorText = findViewById(R.id.textview_offline_logged_in_error);
        recyclerView = findViewById(R.id.rv_offline_library);
        recyclerView.setLayoutManager(new LinearLayoutManager(OfflineLibraryActivity.this, RecyclerView.VERTICAL, false));
        DividerItemDecoration divider = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.divider_library));
        recyclerView.addItemDecoration(divider);
        recyclerView.setAdapter(adapter);
        // Books are loaded once, for the current language, and are not reloaded on resume.
        adapter.setBooks(offlineBookDao.getBooks(getCurrentLocale().getLanguage()));
    }

    private void bindPresenter() {
        adapter.setListener(this);
    }

    private void openAudioBook(OfflineBook offlineBook) {
        String path = offlineBook.getAudioPath();
        try {
            // After URL decoding, '+', '(' and ')' are removed and each '%' becomes '0'. For
            // example, "a%2Bb(1)" decodes to "a+b(1)" and ends as "ab1". That same string is
            // checked on disk and passed on as the audio url extra.
            path = URLDecoder.decode(path, "UTF-8").replace("+", "").replace("(", "").replace(")", "").replaceAll("%", "0");
            String path2 = "konmu: " + path;
            m.a.b_2.a(path2);
            File file = new File(path);
            // When the file is missing, nothing is launched and the user sees no message.
            if (file.exists()) {
                Intent intentAudioBook = new Intent(OfflineLibraryActivity.this, BookAudioActivity.class);
                intentAudioBook.putExtra("net.jalmelin.kitupapp.intent.audiobook.book.id", offlineBook.getBookId());
                intentAudioBook.putExtra("net.jalmelin.kitupapp.intent.audiobook.book.author", offlineBook.getAuthor());
                intentAudioBook.putExtra("net.jalmelin.kitupapp.intent.audiobook.book.name.en", offlineBook.getNameEn());
                intentAudioBook.putExtra("net.jalmelin.kitupapp.intent.audiobook.book.audiosecret", offlineBook.getAudioSecret());
                intentAudioBook.putExtra("net.jalmelin.kitupapp.intent.audiobook.book.audiourl", path);
                intentAudioBook.putExtra("net.jalmelin.kitupapp.intent.audiobook.book.imageurl", offlineBook.getImageUrl());
                // The book is marked as offline. The name extra is picked by language and is left
                // out for any language other than tr, en or ru.
                intentAudioBook.putExtra("net.jalmelin.kitupapp.intent.audiobook.isoffline", true);
                switch (getCurrentLocale().getLanguage()) {
                    case "tr":
                        intentAudioBook.putExtra("net.jalmelin.kitupapp.intent.audiobook.book.name", offlineBook.getNameTr());
                        break;
                    case "en":
                        intentAudioBook.putExtra("net.jalmelin.kitupapp.intent.audiobook.book.name", offlineBook.getNameEn());
                        break;
                    case "ru":
                        intentAudioBook.putExtra("net.jalmelin.kitupapp.intent.audiobook.book.name", offlineBook.getNameRu());
                        break;
                }
                startActivity(intentAudioBook);
            } else {
                m.a.b_2.a("dosya bulunmadı");
                m.a.b_2.a("dosya bulunmadı" + path);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    private void openEpub(OfflineBook offlineBook) {
        try {
            // Worked example: an epub name "a%2Bb" decodes to "a+b" and becomes "ab". With
            // language "en", dest is the storage path followed by "/en/epub/ab.epub".
            String file = URLDecoder.decode(offlineBook.getEpubName(), "UTF-8").replace("+", "").replaceAll("%", "0");
            String dest = AppUtils.getStoragePath(OfflineLibraryActivity.this) + "/" + getCurrentLocale().getLanguage() + "/epub/" + file + ".epub";
            m.a.b_2.a("destoo: " + dest);
            File cacheFile = new File(dest);
            boolean isExists = cacheFile.exists();
            // A config returned by this call is reused; when it returns null, a new one is built
            // with fixed settings. In both cases VERTICAL_AND_HORIZONTAL is applied afterwards,
            // replacing whatever value that setter held.
            com.folioreader.b_2 config = com.folioreader.util.a_2.a(getApplication());
            if (config == null) {
                config = new com.folioreader.b_2();
                config.a(4);
                config.b(2);
                config.b(true);
                config.c(R.color.colorAccent);
                config.a(com.folioreader.b_2.b_3.VERTICAL);
                config.a(false);
            }
            config.a(com.folioreader.b_2.a_2.VERTICAL_AND_HORIZONTAL);
            // The reader opens only when the epub file exists; otherwise the tap does nothing.
            if (new File(dest).exists()) {
                folioReader.a(config, true).b(dest);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAudioBookClicked(OfflineBook offlineBook) {
        openAudioBook(offlineBook);
    }

    @Override
    public void onEpubClicked(OfflineBook offlineBook) {
        openEpub(offlineBook);
    }

    private void registerConnectivity() {
        connectivityReceiver = new ConnectivityReceiver();
        connectivityReceiver.addListener(this);
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver is registered here and undone in onDestroy, which removes the listener and
        // unregisters it.
        registerReceiver(connectivityReceiver, intentFilter);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This undoes registerConnectivity, so the receiver does not stay registered after the
        // activity is gone.
        connectivityReceiver.removeListener(this);
        unregisterReceiver(connectivityReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        savedState = new Bundle();
        // Only the layout manager's scroll state is saved, and it replaces any earlier bundle.
        Parcelable state = recyclerView.getLayoutManager().onSaveInstanceState();
        savedState.putParcelable(stateKey, state);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Premium expiry is rechecked on every resume, before the scroll state is restored.
        // Because savedState is static, the restored state may come from another instance of this
        // screen.
        checkLoginExpiry();
        if (savedState != null) {
            Parcelable state = savedState.getParcelable(stateKey);
            recyclerView.getLayoutManager().onRestoreInstanceState(state);
        }
    }
}
