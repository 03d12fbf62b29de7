/*
 * Binds the item_category layout: bind looks up four required child views by ID in a fixed order
 * and keeps them, with the LinearLayout root, in final fields. Callers then reach the see-all
 * text, the category name, the list container and the RecyclerView without further lookups. Both
 * inflate overloads end in bind, so a layout that lacks any of these IDs fails when the binding is
 * created rather than later.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.jalmelin.kitupapp.R;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView buttonSeeAll;

  @NonNull
  public final MaterialTextView categoryName;

  @NonNull
  public final RelativeLayout layoutCategoryList;

  @NonNull
  public final RecyclerView rvCategoryList;

  private ItemCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView buttonSeeAll, @NonNull MaterialTextView categoryName,
      @NonNull RelativeLayout layoutCategoryList, @NonNull RecyclerView rvCategoryList) {
    this.rootView = rootView;
    this.buttonSeeAll = buttonSeeAll;
    this.categoryName = categoryName;
    this.layoutCategoryList = layoutCategoryList;
    this.rvCategoryList = rvCategoryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the layout root rather than parent, and parent
    // still provides layout params; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the search. A null result breaks out of this block with
    // id still naming the first view not found: if only category_name is absent, id ends as
    // R.id.category_name and the later lookups never run.
    missingId: {
      id = R.id.button_see_all;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // when nothing matches.
      MaterialTextView buttonSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeeAll == null) {
        break missingId;
      }

      id = R.id.category_name;
      MaterialTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.layout_category_list;
      RelativeLayout layoutCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategoryList == null) {
        break missingId;
      }

      id = R.id.rv_category_list;
      RecyclerView rvCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemCategoryBinding((LinearLayout) rootView, buttonSeeAll, categoryName,
          layoutCategoryList, rvCategoryList);
    }
    // Only a break reaches this point; getResourceName turns the failing ID into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
