/*
 * Lets a new user sign up either with an email and password or through Facebook, showing a
 * progress overlay while the presenter works. Taps go through onClick. The email path checks the
 * address before handing the trimmed fields to the presenter. The Facebook path starts the SDK
 * login, whose result returns through onActivityResult to this activity's FacebookCallback
 * methods. On Facebook success, a profile request fills the name and email fields while the
 * presenter registers with the token. When onRegistrationSuccess is called, it writes the session
 * to preferences and to the shared ActivityUtils state, then opens the main screen.
 */
package net.jalmelin.kitupapp.ui.authentication.registration;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import d.a.a.h.ms;

import java.util.Arrays;

import net.jalmelin.kitupapp.R;
import net.jalmelin.kitupapp.base.ApiClient;
import net.jalmelin.kitupapp.base.BaseActivity;
import net.jalmelin.kitupapp.ui.main.MainActivity;
import net.jalmelin.kitupapp.utils.ActivityUtils;
import net.jalmelin.kitupapp.utils.AppUtils;
import net.jalmelin.kitupapp.utils.SessionManager;

import org.json.JSONException;

public class RegistrationActivity extends BaseActivity implements RegistrationView, View.OnClickListener, FacebookCallback<LoginResult> {

    private EditText emailField;
    private EditText passwordField;
    private Button emailButton;
    private Button facebookButton;
    private TextView privacyText;
    private ImageButton backButton;
    private FrameLayout progressLayout;

    // facebook
    private AccessToken accessToken = AccessToken.getCurrentAccessToken();
    /**
     * Starts true only when a current Facebook token exists and its t() check is false. onSuccess
     * later forces it true, and onRegistrationSuccess reads it to choose which email to store.
     */
    private boolean isFacebookLogin = accessToken != null && !accessToken.t();

    private CallbackManager callbackManager;

    /* other */
    RegistrationPresenter presenter;

    // preferences
    SessionManager userPreferences;

    /**
     * Filled by the Graph request callback in onSuccess. It stays empty when the profile has no
     * email, and then an empty email is stored for Facebook sign-ups.
     */
    private String facebookEmail = "";

    /**
     * Only set from the Facebook profile name, so email sign-ups store an empty name.
     */
    private String userName = "";

    /**
     * Fallback value only; initViews replaces it with the device locale's language code before any
     * registration call can run.
     */
    private String language = "tr";

    /**
     * Order matters: initViews assigns the buttons that bindClickListeners needs, and
     * initFacebookLogin creates the callbackManager that onActivityResult uses.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        ActivityUtils.init(this);
        initViews();
        bindClickListeners();
        initFacebookLogin();

    }

    /**
     * Asks ApiClient for the user's data and wraps a UserDataObserver for this activity together
     * with a Handler on the main looper, so the observer is tied to the UI thread's queue.
     */
    private void subscribeToUserData() {
        ApiClient.getInstance()
                .getUserData(ms.e().a())
                .a(new d.a.a.h_2(new UserDataObserver(this), new Handler(Looper.getMainLooper())));
    }

    private void bindClickListeners() {
        emailButton.setOnClickListener(this);
        facebookButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    /**
     * The callbackManager must exist before any activity result arrives, since onActivityResult
     * forwards every result to it unconditionally.
     */
    private void initFacebookLogin() {
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, this);
    }

    /**
     * Also creates the presenter and reads the session manager, so it must run before any click
     * can reach submitEmailRegistration or the Facebook callbacks.
     */
    private void initViews() {
        presenter = new RegistrationPresenter(this);
        userPreferences = getSessionManager();

        language = getLocale().getLanguage();

        emailField = findViewById(R.id.edittext_register_email);
        passwordField = findViewById(R.id.edittext_register_password);

        emailButton = findViewById(R.id.button_register_email);
        facebookButton = findViewById(R.id.button_register_facebook);

        privacyText = findViewById(R.id.textview_registration_privacy_and_user);
        // Without LinkMovementMethod, links embedded in the privacy and terms text would render
        // but not respond to taps.
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());

        backButton = findViewById(R.id.button_back_registration);
        progressLayout = findViewById(R.id.progress_registration);
    }

    private void submitEmailRegistration() {
        if (AppUtils.isValidEmail(emailField.getText().toString().trim())) {
            presenter.registerWithEmail(emailField.getText().toString().trim(),
                    passwordField.getText().toString().trim(),
                    language, "");
        } else {
            AppUtils.showErrorDialog(RegistrationActivity.this,
                    getString(R.string.dialog_error_invlaid_email_message));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding the result lets the Facebook SDK deliver the login outcome to onSuccess,
        // onCancel or onError on this activity.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_register_email:
                submitEmailRegistration();
                break;
            case R.id.button_register_facebook:
                // Records the analytics tap event before the Facebook login flow starts.
                super.logEvent("Kayit_Sayfasi_Facebook_Tiklama", null);

                // Requests the public_profile and email permissions; the email permission is what
                // lets the profile request below return an address.
                LoginManager.getInstance().b(this, Arrays.asList("public_profile", "email"));
                break;
            case R.id.button_back_registration:
                onBackPressed();
                break;
        }
    }

    @Override
    public void showProgress() {
        progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        isFacebookLogin = true;
        // The lambda runs when the profile response arrives. optString yields an empty string for
        // a missing email, so the earlier value is kept. getString throws JSONException when name
        // is absent, and a null object raises NullPointerException. Both are caught and only
        // printed, which leaves the fields unchanged.
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), (object, response) -> {
            m.a.b_2.d(response.toString());
            try {
                String email = object.optString("email");

                if (!email.isEmpty())
                    facebookEmail = email;

                String name = object.getString("name");

                if (!name.isEmpty())
                    userName = name;
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        Bundle parameters = new Bundle();
        // Limits the profile response to id, name and email, the only keys the callback reads.
        parameters.putString("fields", "id,name,email");
        request.setParameters(parameters);
        request.c();
        // Registration is started right after the profile request is issued, using the login
        // result's token string and the device language.
        presenter.registerWithFacebook(loginResult.getAccessToken().q(), language);
    }

    @Override
    public void onCancel() {
        // Logging out on cancel clears any partial Facebook session, so the next tap starts a
        // fresh login.
        LoginManager.getInstance().logOut();
        AppUtils.log("Facebook Registration Cancelled");
    }

    @Override
    public void onError(FacebookException error) {
        AppUtils.log(error.getMessage());
        // Facebook failures are logged and also recorded in Crashlytics as non-fatal exceptions;
        // no dialog is shown to the user.
        FirebaseCrashlytics.getInstance().recordException(error);
    }

    @Override
    public void onRegistrationSuccess(String userId, String userToken) {

        // Fetches user data from the server only when none is cached; otherwise the user is just
        // marked active.
        if (ActivityUtils.getUserData().isEmpty()) {
            subscribeToUserData();
        } else {
            ActivityUtils.setActive(true);
        }
        userPreferences.setToken(userToken);
        userPreferences.setUserId(userId);
        // Facebook sign-ups store the profile email, and email sign-ups store the trimmed field
        // text.
        userPreferences.setEmail(isFacebookLogin ? facebookEmail : emailField.getText().toString().trim());
        userPreferences.setName(userName);
        userPreferences.setPassword(passwordField.getText().toString().trim());
        userPreferences.setLoggedIn(true);
        ActivityUtils.setLoggedIn(true);
        ActivityUtils.setActive(userPreferences.getUser().isActive());
        ActivityUtils.setStatus(userPreferences.getUser().getStatus());
        ActivityUtils.setLastPosition(userPreferences.getUser().getLastPosition());
        Intent intent = new Intent(
                getApplicationContext(), MainActivity.class);
        // This boolean extra tells MainActivity that it was opened straight after registration.
        intent.putExtra("net.jalmelin.kitupapp.intent.registration.to.mainactivity.notify", true);
        // With CLEAR_TOP, an existing MainActivity in the task is brought forward, and any
        // activities above it are removed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        androidx.core.app.c_2.a(RegistrationActivity.this);
    }

    @Override
    public void hideProgress() {
        progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void onRegistrationError(String message) {
        // The dialog always shows the generic invalid-credentials text; the presenter's own
        // message goes only to the log.
        AppUtils.showErrorDialog(RegistrationActivity.this,
                getString(R.string.dialog_error_invalid_credentials_message_register));
        AppUtils.log(message);
    }
}
