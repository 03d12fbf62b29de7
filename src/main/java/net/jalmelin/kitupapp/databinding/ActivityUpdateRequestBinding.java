/*
 * Binds the update request activity layout through ViewDataBinding and exposes its update button
 * plus two text views. Overloads without a component substitute DataBindingUtil's default
 * component and forward to the matching overload. The overloads that take a component pass
 * activity_update_request's id to the base class, which inflates or binds the view and returns
 * this type.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.jalmelin.kitupapp.R;

public abstract class ActivityUpdateRequestBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonUpdate;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView header;

  /**
   * Protected, so instances come from the base class's inflate or bind, which supply the three
   * view references.
   */
  protected ActivityUpdateRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonUpdate, MaterialTextView description, MaterialTextView header) {
    // The base class records the component, the root view and the observed field count before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonUpdate = buttonUpdate;
    this.description = description;
    this.header = header;
  }

  @NonNull
  public static ActivityUpdateRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so this call reaches the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityUpdateRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_update_request; attachToRoot decides whether the view is
    // added to root.
    return ViewDataBinding.<ActivityUpdateRequestBinding>inflateInternal(inflater, R.layout.activity_update_request, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityUpdateRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityUpdateRequestBinding>inflateInternal(inflater, R.layout.activity_update_request, null, false, component);
  }

  @NonNull
  public static ActivityUpdateRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityUpdateRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_update_request; the base bind resolves
    // the binding for that layout id.
    return (ActivityUpdateRequestBinding)bind(component, view, R.layout.activity_update_request);
  }
}
