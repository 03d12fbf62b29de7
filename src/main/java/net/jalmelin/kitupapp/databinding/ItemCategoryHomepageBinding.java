/*
 * Declares a data-binding type for the item_category_homepage layout that exposes its FrameLayout
 * container, image view and title text as final fields. Every inflate and bind overload hands a
 * binding component to ViewDataBinding, which builds the binding for this layout ID. The overloads
 * that take no component pass DataBindingUtil's default one, so both paths end in the same library
 * call.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.jalmelin.kitupapp.R;

public abstract class ItemCategoryHomepageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerItemCategoryHomepage;

  @NonNull
  public final ImageView imageviewItemCategoryImage;

  @NonNull
  public final TextView textviewItemCategoryTitle;

  protected ItemCategoryHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerItemCategoryHomepage, ImageView imageviewItemCategoryImage,
      TextView textviewItemCategoryTitle) {
    // The component, root view and local field count go to ViewDataBinding unchanged; the three
    // view fields are only stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerItemCategoryHomepage = containerItemCategoryHomepage;
    this.imageviewItemCategoryImage = imageviewItemCategoryImage;
    this.textviewItemCategoryTitle = textviewItemCategoryTitle;
  }

  @NonNull
  public static ItemCategoryHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with DataBindingUtil's default component, so callers
    // need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_category_homepage into root, honouring attachToRoot,
    // and returns the binding typed as this class.
    return ViewDataBinding.<ItemCategoryHomepageBinding>inflateInternal(inflater, R.layout.item_category_homepage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the parent-taking overload with no parent and no attaching, so the inflated
    // root gets no layout params from a parent.
    return ViewDataBinding.<ItemCategoryHomepageBinding>inflateInternal(inflater, R.layout.item_category_homepage, null, false, component);
  }

  public static ItemCategoryHomepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryHomepageBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding for this view and layout ID; the cast holds only
    // when that binding belongs to item_category_homepage.
    return (ItemCategoryHomepageBinding)bind(component, view, R.layout.item_category_homepage);
  }
}
