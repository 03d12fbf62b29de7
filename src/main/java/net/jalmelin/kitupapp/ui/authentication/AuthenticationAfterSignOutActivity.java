/*
 * Welcome screen with a three-page slide pager and dot indicator, a button leading to login, a
 * button leading to registration, and a flag image that opens a language bottom sheet. The
 * language field holds the current locale's code. setupViews reads it to choose the flag and
 * loadLanguages uses it to preselect an entry. A choice made in the sheet comes back through
 * changeLanguage, which passes a new Locale to updateLocale.
 */
package net.jalmelin.kitupapp.ui.authentication;

import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import net.jalmelin.kitupapp.R;
import net.jalmelin.kitupapp.model.LanguageItem;
import net.jalmelin.kitupapp.ui.authentication.login.LoginActivity;
import net.jalmelin.kitupapp.ui.authentication.registration.RegistrationActivity;
import net.jalmelin.kitupapp.ui.authentication.slides.FirstSlideFragment;
import net.jalmelin.kitupapp.ui.authentication.slides.SecondSlideFragment;
import net.jalmelin.kitupapp.ui.authentication.slides.ThirdSlideFragment;
import net.jalmelin.kitupapp.utils.ActivityUtils;
import net.jalmelin.kitupapp.utils.language.LanguageBottomSheet;

public class AuthenticationAfterSignOutActivity extends net.jalmelin.kitupapp.base.BaseActivity implements android.view.View.OnClickListener, net.jalmelin.kitupapp.utils.language.LanguageChangeListener {
    private androidx.appcompat.widget.AppCompatButton loginButton;
    private androidx.appcompat.widget.AppCompatButton startButton;
    private androidx.viewpager.widget.ViewPager viewPager;
    private com.rd.PageIndicatorView pageIndicatorView;
    private net.jalmelin.kitupapp.ui.authentication.AuthenticationAfterSignOutActivity.ImagePagerAdapter pagerAdapter;
    /**
     * The initial value is replaced in setupViews by the current locale's language before anything
     * reads it.
     */
    private java.lang.String language = "tr";
    private androidx.appcompat.widget.AppCompatImageView languageFlagImage;
    /**
     * Reused each time the sheet opens; loadLanguages clears it first so repeated taps never
     * duplicate entries.
     */
    private java.util.List<net.jalmelin.kitupapp.model.LanguageItem> languages = new ArrayList<>();
    
    /**
     * Must run after setupViews, which assigns the three views; before that they are null and
     * these calls would throw.
     */
    private void setClickListeners() {
        loginButton.setOnClickListener(this);
        startButton.setOnClickListener(this);
        languageFlagImage.setOnClickListener(this);
    }
    
    private void setupViews() {
        language = getCurrentLocale().getLanguage();
        pagerAdapter = new ImagePagerAdapter(getSupportFragmentManager());
        viewPager = findViewById(R.id.viewpager_authentication_after);
        viewPager.setAdapter(pagerAdapter);
        languageFlagImage = findViewById(R.id.imageview_authentication_language_select_after);
        pageIndicatorView = findViewById(R.id.pageindicatorview);
        pageIndicatorView.setViewPager(viewPager);
        // Three dots, matching the three pages returned by the adapter's getCount.
        pageIndicatorView.setCount(3);
        pageIndicatorView.setSelected(1);
        loginButton = findViewById(R.id.button_login_after);
        startButton = findViewById(R.id.button_start_after);
        int flagResource;
        // Only tr, ru and en have flags. For any other code, such as de, the method returns early
        // and the image view keeps whatever it already shows; this skips nothing else because the
        // switch is the last step.
        switch (language) {
            case "tr":
                flagResource = R.drawable.ic_flag_turkey;
                break;
            case "ru":
                flagResource = R.drawable.ic_flag_russia;
                break;
            case "en":
                flagResource = R.drawable.ic_flag_united_kingdom;
                break;
            default:
                return;
        }
        languageFlagImage.setImageDrawable(ContextCompat.getDrawable(this, flagResource));
    }
    
    private void showLanguageSheet() {
        loadLanguages();
        // Passes the freshly built list together with this activity, whose changeLanguage
        // implements the listener interface.
        LanguageBottomSheet bottomSheet = new LanguageBottomSheet(languages, this);
        if (getFragmentManager() != null) {
            bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
        }
    }
    
    private void loadLanguages() {
        languages.clear();
        LanguageItem turkish = new LanguageItem(R.drawable.ic_flag_turkey,
                getString(R.string.language_select_bottom_sheet_language_tr), "tr", false);
        LanguageItem russian = new LanguageItem(R.drawable.ic_flag_russia,
                getString(R.string.language_select_bottom_sheet_language_ru), "ru", false);
        LanguageItem english = new LanguageItem(R.drawable.ic_flag_united_kingdom,
                getString(R.string.language_select_bottom_sheet_language_en), "en", false);
        // Exactly one item is marked selected when language is tr, ru or en, and none otherwise;
        // the list order stays Turkish, English, Russian whatever the selection.
        switch (language) {
            case "tr":
                turkish.setSelected(true);
                break;
            case "ru":
                russian.setSelected(true);
                break;
            case "en":
                english.setSelected(true);
                break;
            default:
                break;
        }
        languages.add(turkish);
        languages.add(english);
        languages.add(russian);
    }
    
    private void openLogin() {
        // The event name goes to the base class's trackEvent with a null parameter map before the
        // login screen starts.
        super.trackEvent("Tutorial_Giris_Tiklanan", (HashMap<String, String>) null);
        startActivity(new Intent(this, LoginActivity.class));
    }
    
    private void openRegistration() {
        super.trackEvent("Tutorial_Kayit_Tiklanan", (HashMap<String, String>) null);
        startActivity(new Intent(this, RegistrationActivity.class));
    }
    
    @java.lang.Override()
    public void changeLanguage(@org.jetbrains.annotations.NotNull()
    java.lang.String locale) {
        // The country part is the upper-cased language code, so tr becomes the Locale tr_TR and ru
        // becomes ru_RU.
        updateLocale(new Locale(locale, locale.toUpperCase()));
    }
    
    @java.lang.Override()
    public void onClick(@org.jetbrains.annotations.NotNull()
    android.view.View view) {
        // Views are told apart by id; clicks from any other view are ignored.
        int id = view.getId();
        if (id == R.id.button_login_after) {
            openLogin();
        } else if (id == R.id.button_start_after) {
            openRegistration();
        } else if (id == R.id.imageview_authentication_language_select_after) {
            showLanguageSheet();
        }
    }
    
    @java.lang.Override()
    public void onCreate(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.configure(this);
        // The layout must be set before setupViews, whose findViewById calls would otherwise
        // return null.
        setContentView(R.layout.activity_authentication_after_sign_out);
        setupViews();
        setClickListeners();
    }
    
    public AuthenticationAfterSignOutActivity() {
        super();
    }
    
    /**
     * A non-static inner class, so its field initializers can resolve strings through the
     * enclosing activity.
     */
    class ImagePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        private int[] imageResources = {R.drawable.jalmelin1, R.drawable.gold1, R.drawable.gold2};
        private java.lang.String[] descriptions = {
                AuthenticationAfterSignOutActivity.this.getString(R.string.authentication_image_description_text_1),
                AuthenticationAfterSignOutActivity.this.getString(R.string.authentication_image_description_text_2),
                AuthenticationAfterSignOutActivity.this.getString(R.string.authentication_image_description_text_3)};
        
        ImagePagerAdapter(FragmentManager fm) {
            super(fm);
        }
        
        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public androidx.fragment.app.Fragment getItem(int position) {
            // Positions 0 to 2 map to the three slide fragments, and any other position falls back
            // to the first slide, though getCount keeps the pager within 0 to 2.
            switch (position) {
                case 0:
                    return FirstSlideFragment.newInstance();
                case 1:
                    return SecondSlideFragment.newInstance();
                case 2:
                    return ThirdSlideFragment.newInstance();
                default:
                    return FirstSlideFragment.newInstance();
            }
        }
        
        @java.lang.Override()
        public int getCount() {
            return 3;
        }
    }
}
