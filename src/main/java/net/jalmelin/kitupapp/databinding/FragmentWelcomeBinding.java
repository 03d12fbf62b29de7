/*
 * Holds typed references to the five views of the welcome screen layout and offers static
 * factories that either inflate R.layout.fragment_welcome or attach to a view already inflated
 * from it. Every factory ends in the data binding library, through inflateInternal or
 * ViewDataBinding.bind, which supplies the concrete instance. The overloads without a component
 * argument only fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms
 * that take one.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import net.jalmelin.kitupapp.R;

public abstract class FragmentWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonLocalization;

  @NonNull
  public final MaterialButton buttonSignIn;

  @NonNull
  public final MaterialButton buttonSignUp;

  @NonNull
  public final ViewPager2 viewpagerAuthentication;

  @NonNull
  public final DotsIndicator viewpagerDots;

  /**
   * Each view reference is assigned once here and never reassigned, so callers read the views
   * directly as final fields. _bindingComponent, _root and _localFieldCount go to ViewDataBinding
   * unchanged.
   */
  protected FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonLocalization, MaterialButton buttonSignIn, MaterialButton buttonSignUp,
      ViewPager2 viewpagerAuthentication, DotsIndicator viewpagerDots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLocalization = buttonLocalization;
    this.buttonSignIn = buttonSignIn;
    this.buttonSignUp = buttonSignUp;
    this.viewpagerAuthentication = viewpagerAuthentication;
    this.viewpagerDots = viewpagerDots;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so that overload stays the single place where this
    // layout is inflated with a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater take layout parameters from it, and attachToRoot decides
    // whether the inflated view is also added to root.
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, no layout parameters from a parent are applied to the inflated view.
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, null, false, component);
  }

  public static FragmentWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the library to this type.
    return (FragmentWelcomeBinding)bind(component, view, R.layout.fragment_welcome);
  }
}
