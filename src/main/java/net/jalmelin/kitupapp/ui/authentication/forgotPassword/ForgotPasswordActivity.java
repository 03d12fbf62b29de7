package net.jalmelin.kitupapp.ui.authentication.forgotpassword;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import net.jalmelin.kitupapp.R;
import net.jalmelin.kitupapp.base.BaseActivity;
import net.jalmelin.kitupapp.ui.authentication.emailverification.EmailVerificationActivity;
import net.jalmelin.kitupapp.utils.ActivityUtils;
import net.jalmelin.kitupapp.utils.AppUtils;

public class ForgotPasswordActivity extends BaseActivity implements ForgotPasswordView, View.OnClickListener {
  private ForgotPasswordPresenter presenter;
  private EditText emailInput;
  /**
   * sentButton has no click listener; submitEmail only changes its visibility.
   */
  private Button sendButton,sentButton;
  private com.google.android.material.button.MaterialButton  haveCodeButton;
  private ImageButton backButton;

  private void setListeners() {
    sendButton.setOnClickListener(this);
    haveCodeButton.setOnClickListener(this);
    backButton.setOnClickListener(this);
  }

  private void initViews() {
    presenter = new ForgotPasswordPresenter(this);
    emailInput = findViewById(R.id.edittext_forgot_email);
    sendButton = findViewById(R.id.button_forgot_password_send);
    sentButton = findViewById(R.id.button_forgot_password_sent);
    haveCodeButton = findViewById(R.id.button_forgot_password_ihave_code);
    backButton = findViewById(R.id.button_back_forgot_password);
  }

  private void submitEmail(){
    // The empty and format checks use the untrimmed text, while the request uses the trimmed
    // value.
    if (emailInput.getText().toString().isEmpty()){
      emailInput.setError(getString(R.string.authentication_error_empty_email));
    } else if (!AppUtils.isValidEmail(emailInput.getText().toString())){
      AppUtils.showErrorDialog(this, getString(R.string.dialog_error_invlaid_email_message));
    } else {
      presenter.requestPasswordReset(emailInput.getText().toString().trim());
      // The buttons are swapped as soon as the request is handed off, before any result comes
      // back. Once hidden with GONE, the send button can no longer be tapped.
      sendButton.setVisibility(View.GONE);
      sentButton.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onSuccess(){
    Intent i = new Intent(this, EmailVerificationActivity.class);
    startActivity(i);
  }

  @Override
  public void onError(String message){

  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.button_forgot_password_send:
        submitEmail();
        break;
      case R.id.button_forgot_password_ihave_code:
        // This reuses the success navigation, so the token screen opens without a reset request
        // being sent.
        onSuccess();
        break;
      case R.id.button_back_forgot_password:
        onBackPressed();
        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_forgot_password);
    ActivityUtils.setupActivity(this);
    initViews();
    setListeners();
  }


}
