/*
 * Binds the authentication activity layout to a typed holder that exposes its single fragment
 * container view, built on the data binding ViewDataBinding base. Overloads without a component
 * argument fill in DataBindingUtil's default component and forward to the matching overload. The
 * overloads that take a component pass the activity_authentication resource id to the base class,
 * which inflates or looks up the view and returns this binding type. The constructor is protected,
 * so callers get instances only through these static factories.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import net.jalmelin.kitupapp.R;

public abstract class ActivityAuthenticationBinding extends ViewDataBinding {
  /**
   * Container that hosts the authentication navigation fragments; it is set once in the
   * constructor and never reassigned.
   */
  @NonNull
  public final FragmentContainerView navHostAuthenticationContainer;

  protected ActivityAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostAuthenticationContainer) {
    // The base class records the component, the root view and the count of observed local fields
    // before the view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostAuthenticationContainer = navHostAuthenticationContainer;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding with the default component lets callers that never configured a custom component
    // still reach the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_authentication and returns the matching binding;
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the view detached, so the caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, null, false, component);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id on an already inflated view; the cast
    // assumes the view came from activity_authentication.
    return (ActivityAuthenticationBinding)bind(component, view, R.layout.activity_authentication);
  }
}
