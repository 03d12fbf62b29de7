/*
 * Launch screen that decides where the user lands. onCreate starts the billing manager, chooses a
 * locale from the system language before super.onCreate, and wipes session and app data when the
 * installed version code changed. Without a connection it opens the offline library after 500 ms.
 * Otherwise proceedToNextScreen fetches remote data and, for a stored user, remote config and
 * login flags, then after 1 s opens the main screen, a deep-link screen built from the launch
 * extras, or authentication. The billing callbacks are no-ops, and the manager is destroyed with
 * the activity.
 */
package net.jalmelin.kitupapp.utils;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;

import app.api.rpc.MainThreadCallback;
import app.api.rpc.requests.RemoteConfigRequest;
import app.api.rpc.requests.RemoteDataRequest;

import java.io.File;
import java.util.List;
import java.util.Locale;

import net.jalmelin.kitupapp.R;
import net.jalmelin.kitupapp.base.ApiClient;
import net.jalmelin.kitupapp.base.BaseActivity;
import net.jalmelin.kitupapp.data.local.AppPreferences;
import net.jalmelin.kitupapp.ui.authentication.AuthenticationActivity;
import net.jalmelin.kitupapp.ui.billing.BillingListener;
import net.jalmelin.kitupapp.ui.billing.BillingManager;
import net.jalmelin.kitupapp.ui.bookdetail.BookDetailActivity;
import net.jalmelin.kitupapp.ui.booklist.BookListActivity;
import net.jalmelin.kitupapp.ui.main.MainActivity;
import net.jalmelin.kitupapp.ui.offline.OfflineLibraryActivity;

public class SplashActivity extends BaseActivity implements BillingListener {

    private SessionManager session;
    private Handler handler;
    /**
     * Assigned in proceedToNextScreen before fetchRemoteData, which the fetch callback relies on.
     * It stays null on the offline path.
     */
    AppPreferences appPreferences;
    private BillingManager permissionHelper;

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent matters because createMainIntent reads getIntent() only when the
        // delayed navigation fires, so extras arriving in the meantime are used.
        setIntent(intent);
    }

    /**
     * Precedence is book, then category, then readBook, then listenBook; the first non-empty one
     * wins. If none is set, the given main-screen intent is returned unchanged. For example,
     * extras with both category "7" and readBook "42" open the book list for category 7 with empty
     * tag id and name.
     */
    private Intent buildIntentFromExtras(Bundle extras, Intent intentTemp) {
        String bookId = extras.getString("book");
        String categoryId = extras.getString("category");
        String readBookId = extras.getString("readBook");
        String listenBookId = extras.getString("listenBook");
        Intent intent;
        if (AppUtils.isNotEmpty(bookId)) {
            intent = new Intent(this, BookDetailActivity.class);
            intent.putExtra("net.jalmelin.kitupapp.intent.bookdetail.bookid", bookId);
        } else if (AppUtils.isNotEmpty(categoryId)) {
            intent = new Intent(this, BookListActivity.class);
            intent.putExtra("net.jalmelin.kitupapp.intent.booklist.tagid", "");
            intent.putExtra("net.jalmelin.kitupapp.intent.booklist.tagname", "");
            intent.putExtra("net.jalmelin.kitupapp.intent.booklist.categoryid", categoryId);
        } else {
            String book1;
            String book2;
            if (AppUtils.isNotEmpty(readBookId)) {
                intent = new Intent(this, BookDetailActivity.class);
                intent.putExtra("net.jalmelin.kitupapp.intent.bookdetail.bookid", readBookId);
                book1 = "net.jalmelin.kitupapp.intent.bookdetail.readbookautoopenkey";
                book2 = "net.jalmelin.kitupapp.intent.bookdetail.readbookautoopen";
            } else if (!AppUtils.isNotEmpty(listenBookId)) {
                return intentTemp;
            } else {
                intent = new Intent(this, BookDetailActivity.class);
                intent.putExtra("net.jalmelin.kitupapp.intent.bookdetail.bookid", listenBookId);
                book1 = "net.jalmelin.kitupapp.intent.bookdetail.listenbookautoopenkey";
                book2 = "net.jalmelin.kitupapp.intent.bookdetail.listendbookautoopen";
            }
            // For readBook "42" this yields the book detail screen for "42" plus the read
            // auto-open key. The listen branch sets its own key with its value string as spelled.
            intent.putExtra(book1, book2);
            return intent;
        }
        return intent;
    }

    @Override
    public void onCreate(Bundle bundle) {
        session = getSession();
        permissionHelper = new BillingManager(this, this, session);
        permissionHelper.start();

        Locale myLocale;
        // Turkish maps to tr_TR and Russian to ru; every other language, English included, ends up
        // as en.
        if (Resources.getSystem().getConfiguration().locale.getLanguage().equals("tr")) {
            myLocale = new Locale("tr", "TR");
        } else if (Resources.getSystem().getConfiguration().locale.getLanguage().equals("ru")) {
            myLocale = new Locale("ru");
        } else if (Resources.getSystem().getConfiguration().locale.getLanguage().equals("en")) {
            myLocale = new Locale("en");
        } else {
            myLocale = new Locale("en");
        }
        // The locale is applied before super.onCreate and before the layout is inflated.
        setLocale(myLocale);

        super.onCreate(bundle);

        // Set content view
        setContentView(R.layout.activity_splash);

        // Check version
        checkAppVersion();

        // Depending on connection type
        if (AppUtils.getConnectionType(this) == ConnectionType.NONE) {
            // The offline path skips proceedToNextScreen entirely, so there are no remote fetches
            // and no ads initialisation.
            new Handler().postDelayed(() -> {
                startActivity(new Intent(this, OfflineLibraryActivity.class));
                finish();
            }, 500L);
        } else {
            proceedToNextScreen();
        }

        // Get firebase messaging ID
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                Log.w("TAG", "getInstanceId failed", task.getException());
                return;
            }
            Log.e("TAG", "onCreate: instance id received");
        });
    }

    private void fetchRemoteConfig() {
        ApiClient.getInstance().newCall(RemoteConfigRequest.newBuilder().build()).enqueue(new MainThreadCallback(
                response -> {
                    // Only a 200 response changes state. The enabled flag comes from the first
                    // config item, and an empty list counts as enabled.
                    if (response.getCode() == 200) {
                        ActivityUtils.setRemoteConfigItems((List) response.getBody());
                        ActivityUtils.setRemoteConfigLoaded(Boolean.valueOf(true));
                        if (((List) response.getBody()).size() > 0) {
                            session.setRemoteConfigEnabled(((auth.RemoteConfigItem) ((List) response.getBody()).get(0)).isEnabled());
                        } else {
                            session.setRemoteConfigEnabled(true);
                        }
                    }
                }, new Handler(Looper.getMainLooper())));
    }

    private void fetchRemoteData() {
        ApiClient.getInstance().newCall(RemoteDataRequest.newBuilder().build()).enqueue(new MainThreadCallback(
                response -> {
                    // The share link is saved under APP_LINK_SHARE only when the response is 200
                    // and the link is non-null.
                    if (response.getCode() == 200 && ((auth.RemoteData) response.getBody()).getShareLink() != null) {
                        ActivityUtils.setEnabled(Boolean.valueOf(true));
                        appPreferences.getSharedPreferences().edit().putString("APP_LINK_SHARE", ((auth.RemoteData) response.getBody()).getShareLink()).apply();
                    }
                }, new Handler(Looper.getMainLooper())));
    }

    private Intent createMainIntent() {
        Intent intent = new Intent(this, MainActivity.class);

        // If extras comes
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Intent intentTemp = buildIntentFromExtras(extras, intent);
            return intentTemp;
        }
        return intent;
    }

    private void proceedToNextScreen() {
        appPreferences = getDataManager().getPreferences();

        handler = new Handler();

        fetchRemoteData();
        if (getSession().getUser() != null) {
            // Config is requested only when no items are cached; otherwise the cached items are
            // reused and the flags are set at once.
            if (ActivityUtils.getRemoteConfigItems().isEmpty()) {
                fetchRemoteConfig();
            } else {
                ActivityUtils.setEnabled(Boolean.valueOf(true));
                session.setRemoteConfigEnabled(true);
            }

            // Login user actions
            getSession().setLoggedIn(true);

            ActivityUtils.setLoggedIn(Boolean.valueOf(true));
            ActivityUtils.setEnabled(Boolean.valueOf(getSession().getUser().isEnabled()));
            ActivityUtils.setUserId(getSession().getUser().getId());
            ActivityUtils.setEnabled(getSession().getUser().getStatus());

            // The target intent is built when the 1 s delay ends, not now.
            handler.postDelayed(() -> {
                // Go to main activity
                startActivity(createMainIntent());
                // Close this activity
                finish();
            }, 1000);
        } else {
            handler.postDelayed(() -> {
                // Go to authentication screen
                Intent intent = new Intent(this, AuthenticationActivity.class);
                startActivity(intent);
                finish();
            }, 1000);
        }

        // Called right away for both branches, so ads start before the delayed navigation.
        AdsHelper.init(this, getApplication());
    }

    public void checkAppVersion() {
        try {
            int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            // The default of -1 makes a first launch count as a change too. For example, stored 12
            // and installed 13 triggers a clear and saves 13; the next launch with 13 skips the
            // clear.
            if (PreferenceUtils.getInt(this, "last_version", -1) != versionCode) {
                // Clear app preferences on updating
                getSession().clear();

                // Clear old data of previous version
                clearOldCacheFiles();
            }

            // Refresh last saved version code
            PreferenceUtils.putInt(this, "last_version", versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the version is not saved, so the next launch compares
            // against the old value again.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void clearOldCacheFiles() {
        File cacheDir = getCacheDir();
        // The parent of the cache directory is the app's data directory. Every entry in it except
        // lib is deleted, and this happens before the version is saved below, so that save is
        // kept.
        File appDir = new File(cacheDir.getParent());
        if (appDir.exists()) {
            String[] children = appDir.list();
            for (String s : children) {
                if (!s.equals("lib")) {
                    deleteRecursively(new File(appDir, s));
                }
            }
        }
    }

    /**
     * Deletes depth-first and stops at the first child that fails, returning false. A null
     * argument reaches dir.delete(), and the resulting NullPointerException is logged, reported
     * and turned into false. The same happens when list() returns null.
     */
    public static boolean deleteRecursively(File dir) {
        try {
            if (dir != null && dir.isDirectory()) {
                String[] children = dir.list();
                for (String child : children) {
                    boolean success = deleteRecursively(new File(dir, child));
                    if (!success) {
                        return false;
                    }
                }
            }

            // The directory is now empty so delete it
            return dir.delete();
        } catch (NullPointerException e) {
            e.printStackTrace();
            AppUtils.log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
            return false;
        }
    }

    /**
     * The billing callbacks are empty; the activity only needs to be a BillingListener to
     * construct the BillingManager.
     */
    @Override
    public void onPurchaseHistory(PurchaseHistoryRecord purchaseHistoryRecord) {

    }

    @Override
    public void onPurchasesUpdated(List<Purchase> list) {

    }

    @Override
    public void onBillingReady() {

    }

    @Override
    public void onBillingResult(String str, int i) {

    }

    @Override
    public void onBillingMessage(String str) {

    }

    @Override
    protected void onDestroy() {
        // Releases the manager started in onCreate before the activity is torn down.
        permissionHelper.destroy();
        super.onDestroy();
    }
}
