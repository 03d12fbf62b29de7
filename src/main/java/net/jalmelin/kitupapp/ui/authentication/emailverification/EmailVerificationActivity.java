/*
 * Lets a user set a new password using a reset token. The form checks that both fields are
 * non-empty and passes the trimmed token and password to the presenter, which answers through
 * onVerificationSuccess or onVerificationError. On success it starts AuthenticationActivity with
 * LoginActivity on top of it. The toggle button flips passwordVisible and swaps the field's
 * transformation method to mask or reveal the text. onCreate must inflate the layout, then fill
 * the view fields in initViews, and only then attach listeners, because setListeners dereferences
 * those fields.
 */
package net.jalmelin.kitupapp.ui.authentication.emailverification;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import net.jalmelin.kitupapp.R;
import net.jalmelin.kitupapp.base.BaseActivity;
import net.jalmelin.kitupapp.ui.authentication.AuthenticationActivity;
import net.jalmelin.kitupapp.ui.authentication.login.LoginActivity;
import net.jalmelin.kitupapp.utils.ActivityUtils;
import net.jalmelin.kitupapp.utils.AppUtils;

public class EmailVerificationActivity extends BaseActivity
        implements View.OnClickListener, EmailVerificationView {
  private EmailVerificationPresenter presenter;
  private ImageButton backButton;
  private Button sendButton;

  private EditText tokenInput;
  private EditText passwordInput;
  private TextView showPasswordToggle;

  /**
   * True while the password field shows plain text; it starts false, so the first tap on the
   * toggle reveals the password.
   */
  private boolean passwordVisible;

  public EmailVerificationActivity() {
    this.passwordVisible = false;
  }

  private void setListeners() {
    sendButton.setOnClickListener(this);
    showPasswordToggle.setOnClickListener(this);
    backButton.setOnClickListener(this);
  }

  private void initViews() {
    backButton = findViewById(R.id.button_back_email_verification);
    // The presenter gets this activity as its view, so its results come back through the
    // EmailVerificationView callbacks below.
    presenter = new EmailVerificationPresenter(this);
    sendButton = findViewById(R.id.button_email_verification_send);
    tokenInput = findViewById(R.id.edittext_email_verification_token_key);
    passwordInput = findViewById(R.id.edittext_email_verification_new_password);
    showPasswordToggle = findViewById(R.id.button_email_verification_show_password);
  }

  private void submitForm() {
    // Emptiness is checked on the raw text, so a field holding only spaces passes here and reaches
    // the presenter as an empty string after trim().
    if (!tokenInput.getText().toString().isEmpty()
            && !passwordInput.getText().toString().isEmpty()) {
      presenter.resetPassword(tokenInput.getText().toString().trim(), passwordInput.getText().toString().trim());
    } else {
      // The two checks are independent, so when both fields are empty both show an error at once.
      if (tokenInput.getText().toString().isEmpty()) {
        tokenInput.setError(getString(R.string.authentication_error_empty_token));
      }
      if (passwordInput.getText().toString().isEmpty()) {
        passwordInput.setError(getString(R.string.authentication_error_empty_password));
      }
    }
  }

  @Override
  public void onVerificationSuccess(String message) {
    Intent authentication_intent = new Intent(getApplicationContext(), AuthenticationActivity.class);
    Intent login_intent = new Intent(getApplicationContext(),LoginActivity.class);

    // startActivities stacks these in array order with the last one on top, so LoginActivity is
    // shown and Back leads to AuthenticationActivity; the flag set on login_intent afterwards
    // still applies because the array holds the same object.
    Intent[] intents = new Intent[] {authentication_intent,login_intent};
    login_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivities(intents);
    androidx.core.app.c_2.a(this);
  }

  @Override
  public void onVerificationError(String message) {
    // invalid token key;
    AppUtils.showErrorDialog(this, getString(R.string.dialog_error_invlaid_token_message));
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.button_email_verification_send:
        submitForm();
        break;
      case R.id.button_email_verification_show_password:
        // The branch tests the old state. From false, the transformation is removed (null shows
        // plain text), the label switches to hide, and the stored state becomes true.
        boolean resetCondition = !passwordVisible;
        if (passwordVisible) {
          passwordInput.setTransformationMethod(new PasswordTransformationMethod());
          showPasswordToggle.setText(getString(R.string.email_verification_password_toggle_show));
        } else {
          passwordInput.setTransformationMethod(null);
          showPasswordToggle.setText(getString(R.string.email_verification_password_toggle_hide));
        }

        passwordVisible = resetCondition;
        break;
      case R.id.button_back_email_verification:
        onBackPressed();
        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_email_verification);
    ActivityUtils.setupActivity(this);
    // initViews must come after setContentView, or findViewById finds no views, and before
    // setListeners, or the listener calls hit null fields.
    initViews();
    setListeners();
  }
}
