/*
 * Wraps the item_homepage_trend layout for the data binding library and exposes its see-all
 * button, RecyclerView and title text view as final fields. Instances come either from inflating
 * the layout or from binding a view that already holds it. Each overload without a component
 * argument forwards DataBindingUtil.getDefaultComponent() to the deprecated overload that takes
 * one. The class is abstract, so the object returned is whatever the data binding library builds
 * for this layout.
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

public abstract class ItemHomepageTrendBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonSeeAll;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MaterialTextView textviewTitle;

  /**
   * Receives views already resolved from _root; _bindingComponent and _localFieldCount go to
   * ViewDataBinding unchanged.
   */
  protected ItemHomepageTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonSeeAll, RecyclerView recyclerview, MaterialTextView textviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSeeAll = buttonSeeAll;
    this.recyclerview = recyclerview;
    this.textviewTitle = textviewTitle;
  }

  @NonNull
  public static ItemHomepageTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomepageTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemHomepageTrendBinding>inflateInternal(inflater, R.layout.item_homepage_trend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomepageTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomepageTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached, so the caller must attach the root
    // view itself.
    return ViewDataBinding.<ItemHomepageTrendBinding>inflateInternal(inflater, R.layout.item_homepage_trend, null, false, component);
  }

  public static ItemHomepageTrendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomepageTrendBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's ID so the library returns the binding that matches item_homepage_trend.
    return (ItemHomepageTrendBinding)bind(component, view, R.layout.item_homepage_trend);
  }
}
