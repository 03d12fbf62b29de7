package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import net.jalmelin.kitupapp.R;

/**
 * Binding for the fragment_profile layout; its view fields are set once by the constructor.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final View borderProfileExpiryUp;

  @NonNull
  public final ImageView icMembershipPlatform;

  @NonNull
  public final LinearLayout layoutProfileAccountUp;

  @NonNull
  public final LinearLayout layoutProfileDeleteAccount;

  @NonNull
  public final LinearLayout layoutProfileFeedback;

  @NonNull
  public final LinearLayout layoutProfileLanguageSelect;

  @NonNull
  public final LinearLayout layoutProfilePrivacyPolicy;

  @NonNull
  public final LinearLayout layoutProfileRestore;

  @NonNull
  public final LinearLayout layoutProfileSupport;

  @NonNull
  public final LinearLayout layoutProfileUserAgreement;

  @NonNull
  public final MaterialButton logoutButton;

  @NonNull
  public final TextView membershipExpireDate;

  @NonNull
  public final TextView membershipPlatform;

  @NonNull
  public final LinearLayout membershipSection;

  @NonNull
  public final SwitchMaterial switchNotifications;

  @NonNull
  public final TextView textviewProfileAppVersion;

  @NonNull
  public final TextView textviewProfileEmail;

  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View borderProfileExpiryUp,
      ImageView icMembershipPlatform,
      LinearLayout layoutProfileAccountUp,
      LinearLayout layoutProfileDeleteAccount,
      LinearLayout layoutProfileFeedback,
      LinearLayout layoutProfileLanguageSelect,
      LinearLayout layoutProfilePrivacyPolicy,
      LinearLayout layoutProfileRestore,
      LinearLayout layoutProfileSupport,
      LinearLayout layoutProfileUserAgreement,
      MaterialButton logoutButton,
      TextView membershipExpireDate,
      TextView membershipPlatform,
      LinearLayout membershipSection,
      SwitchMaterial switchNotifications,
      TextView textviewProfileAppVersion,
      TextView textviewProfileEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderProfileExpiryUp = borderProfileExpiryUp;
    this.icMembershipPlatform = icMembershipPlatform;
    this.layoutProfileAccountUp = layoutProfileAccountUp;
    this.layoutProfileDeleteAccount = layoutProfileDeleteAccount;
    this.layoutProfileFeedback = layoutProfileFeedback;
    this.layoutProfileLanguageSelect = layoutProfileLanguageSelect;
    this.layoutProfilePrivacyPolicy = layoutProfilePrivacyPolicy;
    this.layoutProfileRestore = layoutProfileRestore;
    this.layoutProfileSupport = layoutProfileSupport;
    this.layoutProfileUserAgreement = layoutProfileUserAgreement;
    this.logoutButton = logoutButton;
    this.membershipExpireDate = membershipExpireDate;
    this.membershipPlatform = membershipPlatform;
    this.membershipSection = membershipSection;
    this.switchNotifications = switchNotifications;
    this.textviewProfileAppVersion = textviewProfileAppVersion;
    this.textviewProfileEmail = textviewProfileEmail;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
