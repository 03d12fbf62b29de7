/*
 * Declares a data-binding type for the item_homepage_book_group layout, exposing its see-all
 * button, RecyclerView and title text as final fields. Every inflate and bind overload reaches
 * ViewDataBinding with a binding component, and the library creates the binding for this layout
 * ID. Overloads that take no component use DataBindingUtil's default one, so both paths share the
 * same library call.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.jalmelin.kitupapp.R;

public abstract class ItemHomepageBookGroupBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonSeeAll;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MaterialTextView textviewTitle;

  protected ItemHomepageBookGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonSeeAll, RecyclerView recyclerview,
      MaterialTextView textviewTitle) {
    // The component, root and local field count pass to ViewDataBinding unchanged; the view fields
    // are only stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSeeAll = buttonSeeAll;
    this.recyclerview = recyclerview;
    this.textviewTitle = textviewTitle;
  }

  @NonNull
  public static ItemHomepageBookGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards the parent and attach flag as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomepageBookGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_homepage_book_group into root, attaching only when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<ItemHomepageBookGroupBinding>inflateInternal(inflater, R.layout.item_homepage_book_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomepageBookGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomepageBookGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the inflated root has no layout params from a parent.
    return ViewDataBinding.<ItemHomepageBookGroupBinding>inflateInternal(inflater, R.layout.item_homepage_book_group, null, false, component);
  }

  public static ItemHomepageBookGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomepageBookGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding for this view and layout ID; the cast holds only
    // when that binding belongs to item_homepage_book_group.
    return (ItemHomepageBookGroupBinding)bind(component, view, R.layout.item_homepage_book_group);
  }
}
