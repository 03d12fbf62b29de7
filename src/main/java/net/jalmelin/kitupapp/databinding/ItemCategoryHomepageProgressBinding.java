/*
 * Wraps the root of the item_category_homepage_progress layout, held as a plain View, as a view
 * binding with no child fields; getRoot returns that view.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.jalmelin.kitupapp.R;

public final class ItemCategoryHomepageProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemCategoryHomepageProgressBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryHomepageProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryHomepageProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back rather than parent; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_category_homepage_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryHomepageProgressBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView; any other view is accepted without a cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCategoryHomepageProgressBinding(rootView);
  }
}
