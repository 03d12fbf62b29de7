package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import net.jalmelin.kitupapp.R;

/**
 * Binding for the fragment_sign_up layout; its view fields are set once by the constructor.
 */
public abstract class FragmentSignUpBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonBack;

  @NonNull
  public final MaterialButton buttonSignUp;

  @NonNull
  public final MaterialButton buttonSignUpWithFacebook;

  @NonNull
  public final TextInputLayout textinputEmail;

  @NonNull
  public final TextInputLayout textinputPassword;

  @NonNull
  public final TextView textviewRegistrationPrivacyAndUser;

  protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonBack,
      MaterialButton buttonSignUp,
      MaterialButton buttonSignUpWithFacebook,
      TextInputLayout textinputEmail,
      TextInputLayout textinputPassword,
      TextView textviewRegistrationPrivacyAndUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonSignUp = buttonSignUp;
    this.buttonSignUpWithFacebook = buttonSignUpWithFacebook;
    this.textinputEmail = textinputEmail;
    this.textinputPassword = textinputPassword;
    this.textviewRegistrationPrivacyAndUser = textviewRegistrationPrivacyAndUser;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, null, false, component);
  }

  public static FragmentSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignUpBinding)bind(component, view, R.layout.fragment_sign_up);
  }
}
