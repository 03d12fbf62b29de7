/*
 * Declares a data-binding type for the item_home_category_showcase_section layout, exposing its
 * see-all button, RecyclerView and title text as final fields. Inflate and bind overloads all pass
 * a binding component to ViewDataBinding, which creates the binding for this layout ID; overloads
 * without a component use DataBindingUtil's default one.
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

public abstract class ItemHomeCategoryShowcaseSectionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonSeeAll;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MaterialTextView textviewTitle;

  protected ItemHomeCategoryShowcaseSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonSeeAll, RecyclerView recyclerview,
      MaterialTextView textviewTitle) {
    // The base class receives the component, root and local field count unchanged before the view
    // fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSeeAll = buttonSeeAll;
    this.recyclerview = recyclerview;
    this.textviewTitle = textviewTitle;
  }

  @NonNull
  public static ItemHomeCategoryShowcaseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards the parent and attach flag
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCategoryShowcaseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_home_category_showcase_section into root, attaching
    // only when attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<ItemHomeCategoryShowcaseSectionBinding>inflateInternal(inflater, R.layout.item_home_category_showcase_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCategoryShowcaseSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCategoryShowcaseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the inflated root receives no parent layout params.
    return ViewDataBinding.<ItemHomeCategoryShowcaseSectionBinding>inflateInternal(inflater, R.layout.item_home_category_showcase_section, null, false, component);
  }

  public static ItemHomeCategoryShowcaseSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCategoryShowcaseSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind resolves the binding for this view and layout ID; the cast holds only
    // when that binding belongs to item_home_category_showcase_section.
    return (ItemHomeCategoryShowcaseSectionBinding)bind(component, view, R.layout.item_home_category_showcase_section);
  }
}
