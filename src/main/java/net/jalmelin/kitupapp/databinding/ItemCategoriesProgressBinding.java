/*
 * Wraps the root LinearLayout of the item_categories_progress layout as a view binding with no
 * child fields, so callers inflate or bind the layout through it and read the root back with
 * getRoot.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.jalmelin.kitupapp.R;

public final class ItemCategoriesProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCategoriesProgressBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriesProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriesProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root rather than parent, while parent still
    // supplies layout params; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_categories_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriesProgressBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView, before any cast or construction.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCategoriesProgressBinding((LinearLayout) rootView);
  }
}
