package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import net.jalmelin.kitupapp.R;

/**
 * Binding for the fragment_email_reset_password layout; its view fields are set once by the constructor.
 */
public abstract class FragmentEmailResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton emailVerificationButtonBack;

  @NonNull
  public final TextInputLayout emailVerificationNewPasswordInput;

  @NonNull
  public final MaterialButton emailVerificationSendButton;

  @NonNull
  public final TextInputLayout emailVerificationTokenInput;

  protected FragmentEmailResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton emailVerificationButtonBack,
      TextInputLayout emailVerificationNewPasswordInput,
      MaterialButton emailVerificationSendButton,
      TextInputLayout emailVerificationTokenInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailVerificationButtonBack = emailVerificationButtonBack;
    this.emailVerificationNewPasswordInput = emailVerificationNewPasswordInput;
    this.emailVerificationSendButton = emailVerificationSendButton;
    this.emailVerificationTokenInput = emailVerificationTokenInput;
  }

  @NonNull
  public static FragmentEmailResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_email_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_email_reset_password, null, false, component);
  }

  public static FragmentEmailResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEmailResetPasswordBinding)bind(component, view, R.layout.fragment_email_reset_password);
  }
}
