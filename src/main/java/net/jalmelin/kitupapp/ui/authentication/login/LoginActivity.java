/*
 * Signs a user in either with email and password or through Facebook. The email path validates the
 * form in submitLogin and calls presenter.login. The Facebook path hands two permission names to
 * LoginManager. The SDK result comes back through callbackManager in onActivityResult to
 * onSuccess, onError or onCancel. onSuccess marks the login as Facebook, starts a Graph request
 * for the user's name and calls presenter.loginWithFacebook with the token and locale language.
 * Both paths meet in onLoginSuccess, which writes the session, updates ActivityUtils and opens
 * MainActivity. showLoading and hideLoading lock and unlock every input while the presenter works.
 */
package net.jalmelin.kitupapp.ui.authentication.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.material.button.MaterialButton;

import d.a.a.h.ms;

import java.util.Arrays;
import java.util.HashMap;

import net.jalmelin.kitupapp.R;
import net.jalmelin.kitupapp.base.ApiClient;
import net.jalmelin.kitupapp.base.BaseActivity;
import net.jalmelin.kitupapp.ui.authentication.forgotpassword.ForgotPasswordActivity;
import net.jalmelin.kitupapp.ui.authentication.registration.RegistrationActivity;
import net.jalmelin.kitupapp.ui.main.MainActivity;
import net.jalmelin.kitupapp.utils.ActivityUtils;
import net.jalmelin.kitupapp.utils.AppUtils;
import net.jalmelin.kitupapp.utils.SessionManager;

import org.json.JSONException;

public class LoginActivity extends BaseActivity implements View.OnClickListener, LoginView,FacebookCallback<LoginResult> {
  private LoginPresenter presenter;

  private EditText emailInput;
  private EditText passwordInput;

  private Button emailLoginButton;
  private Button facebookButton;
  private MaterialButton haveAccountButton;
  private MaterialButton forgotPasswordButton;
  private ImageButton backButton;
  private FrameLayout progressLayout;

  private CallbackManager callbackManager;
  /**
   * Field initializers run before the constructor body, so isFacebookLogin is computed once from
   * the token the SDK holds when the activity is created.
   */
  private com.facebook.AccessToken accessToken = com.facebook.AccessToken.getCurrentAccessToken();
  private boolean isFacebookLogin = accessToken != null && !accessToken.t();
  private String facebookEmail,facebookName,language;

  SessionManager sessionManager;


  /**
   * facebookEmail and facebookName start empty; language defaults to "tr" until initViews replaces
   * it with the device locale's language.
   */
  public LoginActivity() {
    facebookEmail = facebookName = "";
    language = "tr";
  }

  // Sends the API request; the result is delivered to LoginCallback on the main thread.
  private void subscribeToApi() {
    ApiClient.getClient().a(
			ms.e().a(
			)
    ).a(
			new d.a.a.h_2 (
				new LoginCallback(this),
				new Handler(Looper.getMainLooper())
			)
		);
  }

  private void setClickListeners() {
    emailLoginButton.setOnClickListener(this);
    facebookButton.setOnClickListener(this);
    backButton.setOnClickListener(this);
    haveAccountButton.setOnClickListener(this);
    forgotPasswordButton.setOnClickListener(this);
  }

	private void registerFacebookCallback() {
    // The callback manager must exist before onActivityResult runs, because that method forwards
    // to it without a null check.
    callbackManager = CallbackManager.Factory.create();
		LoginManager.getInstance().registerCallback(callbackManager, LoginActivity.this);
	}

  private void initViews() {
    presenter = new LoginPresenter(this);
    sessionManager = getSessionManager();

    emailInput = findViewById(R.id.edittext_login_email);
    passwordInput = findViewById(R.id.edittext_login_password);

    emailLoginButton = findViewById(R.id.button_login_email);
    facebookButton = findViewById(R.id.button_login_facebook);
    haveAccountButton = findViewById(R.id.button_have_account);
    forgotPasswordButton = findViewById(R.id.button_login_forgot_password);
    progressLayout = findViewById(R.id.progress_login);
    backButton = findViewById(R.id.button_back_login);
    // This language value is later sent with the Facebook login request.
    language = getLocale().getLanguage();
  }

  /**
   * Submits login form if following conditions match:
   *  - email input is not empty
   *  - password input is not empty
   *  - entered email address is in right email format
   */
  private void submitLogin() {
    if (!emailInput.getText().toString().isEmpty() && !passwordInput.getText().toString().isEmpty()) {
      if (AppUtils.isValidEmail(emailInput.getText().toString())) {
        // The raw, untrimmed inputs are sent here, while onLoginSuccess stores the trimmed email
        // and password in the session.
        presenter.login(emailInput.getText().toString(), passwordInput.getText().toString());
      } else {
        AppUtils.showErrorDialog(this, getString(R.string.dialog_error_invlaid_email_message));
      }
    } else {
      if (emailInput.getText().toString().isEmpty()) {
        emailInput.setError(getString(R.string.authentication_error_empty_email));
      }
      if (passwordInput.getText().toString().isEmpty()) {
        passwordInput.setError(getString(R.string.authentication_error_empty_password));
      }
    }
  }

  private void openForgotPassword() {
    // Casting null to HashMap selects the logEvent overload that takes a map of parameters.
    super.logEvent("Uye_Giris_SifremiUnuttum_Tiklama", (HashMap) null);
    Intent i = new Intent(this, ForgotPasswordActivity.class);
    startActivity(i);
  }

  private void openRegistration() {
    super.logEvent("Uye_Giris_Kayit_Tiklama", (HashMap) null);
    Intent i = new Intent(this, RegistrationActivity.class);
    startActivity(i);
  }

  @Override
  public void showLoading() {
    // Every input and button is disabled, so a second login cannot start mid-request; hideLoading
    // re-enables exactly the same set, and the two must be kept in step.
    progressLayout.setVisibility(View.VISIBLE);
    emailInput.setEnabled(false);
    passwordInput.setEnabled(false);
    forgotPasswordButton.setEnabled(false);
    haveAccountButton.setEnabled(false);
    backButton.setEnabled(false);
    emailLoginButton.setEnabled(false);
    facebookButton.setEnabled(false);
  }

  @Override
  public void onSuccess(LoginResult loginResult) {
    // Set first so that onLoginSuccess stores facebookEmail rather than the email field's text.
    isFacebookLogin = true;

    // The Graph callback runs asynchronously and only overwrites facebookName with a non-empty
    // name; any exception, including a null object, is printed and ignored. Because
    // loginWithFacebook is called right after, nothing here orders the name lookup before
    // onLoginSuccess reads facebookName.
    com.facebook.GraphRequest request = com.facebook.GraphRequest.newMeRequest(loginResult.getAccessToken(), (object, response) -> {
			m.a.b_2.d(response.toString());

			try {
				String fbName = object.getString("name");

				if (!fbName.isEmpty()) {
					facebookName = fbName;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			} catch (NullPointerException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		});

    Bundle bundle = new Bundle();
    // The response is limited to id, name and email, though the callback reads only name.
    bundle.putString("fields","id,name,email");
    request.setParameters(bundle);
    request.c();

    presenter.loginWithFacebook(loginResult.getAccessToken().q(),language);
  }

  @Override
  public void onError(FacebookException error) {
    AppUtils.log(error.getMessage());
    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(error);
  }

  @Override
  public void onLoginSuccess(String houseKeepingId, String token) {
    // Session values below are written in order, and the ActivityUtils calls then read the user
    // back from sessionManager, so the writes must come first.
    subscribeToApi();
    sessionManager.setToken(token);
    sessionManager.setHouseKeepingId(houseKeepingId);
    // For an email login this stores the trimmed email field; for a Facebook login it stores
    // facebookEmail, and the password stored below is whatever the password field holds.
    sessionManager.setEmail(isFacebookLogin ? facebookEmail : emailInput.getText().toString().trim());
    sessionManager.setName(facebookName);
    sessionManager.setPassword(passwordInput.getText().toString().trim());
    sessionManager.setLoggedIn(true);

    ActivityUtils.setLoggedIn(true);
    ActivityUtils.setUserInfo(sessionManager.getUser().isActive());
    ActivityUtils.setUserStatus(sessionManager.getUser().getStatus());
    ActivityUtils.setUserInfo(sessionManager.getUser().getInfo());

    Intent i = new Intent(getApplicationContext(),MainActivity.class);
    // The boolean extra is for MainActivity to read; FLAG_ACTIVITY_CLEAR_TOP removes activities
    // above an existing MainActivity instance if one is on the stack.
    i.putExtra("net.jalmelin.kitupapp.intent.registration.to.mainactivity.notify", true);
    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(i);
    androidx.core.app.c_2.a(this);
  }

  @Override
  public void onLoginError(String errorMessage) {
    // The user always sees the same invalid-credentials dialog; the server's message is only
    // logged.
    AppUtils.showErrorDialog(this, getString(R.string.dialog_error_invalid_credentials_message));
    AppUtils.log(errorMessage);
  }

  @Override
  public void hideLoading() {
    progressLayout.setVisibility(View.GONE);
    emailInput.setEnabled(true);
    passwordInput.setEnabled(true);
    forgotPasswordButton.setEnabled(true);
    haveAccountButton.setEnabled(true);
    backButton.setEnabled(true);
    emailLoginButton.setEnabled(true);
    facebookButton.setEnabled(true);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Forwarding to the callback manager is what delivers the Facebook result to onSuccess,
		// onError or onCancel; without it none of them would fire.
		callbackManager.onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}

  @Override
  public void onCancel() {
    AppUtils.log("Canceled");
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.button_login_forgot_password:
        openForgotPassword();
        break;
      case R.id.button_login_email:
        submitLogin();
        break;
      case R.id.button_have_account:
        openRegistration();
        break;
      case R.id.button_back_login:
        onBackPressed();
        break;
      case R.id.button_login_facebook:
        super.logEvent("Uye_Giris_Facebook_Tiklama", (HashMap) null);
        // Passes the public_profile and email permission names to LoginManager; the outcome comes
        // back through the callback registered in onCreate.
        LoginManager.getInstance().b(LoginActivity.this, Arrays.asList("public_profile", "email"));
        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login);
    ActivityUtils.setupActivity(this);
    initViews();
    setClickListeners();
    // Registered after initViews, so the presenter and views exist before any Facebook result can
    // arrive.
    registerFacebookCallback();
  }
}
