/*
 * Binds the item_categories layout, whose root is a ConstraintLayout. bind finds three required
 * children by ID and stops with a NullPointerException at the first one missing.
 * itemCategoriesContainer is not looked up: it is the root itself, so it and getRoot return the
 * same object. inflate inflates without attaching, optionally adds the root to the parent, then
 * calls bind.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.jalmelin.kitupapp.R;

public final class ItemCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View borderCategoryActivityItem;

  @NonNull
  public final ImageView imageviewItemCategoryActivityImage;

  /**
   * Same object as rootView, as assigned in bind.
   */
  @NonNull
  public final ConstraintLayout itemCategoriesContainer;

  @NonNull
  public final MaterialTextView textviewItemCategoryActivityTitle;

  private ItemCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View borderCategoryActivityItem,
      @NonNull ImageView imageviewItemCategoryActivityImage,
      @NonNull ConstraintLayout itemCategoriesContainer,
      @NonNull MaterialTextView textviewItemCategoryActivityTitle) {
    this.rootView = rootView;
    this.borderCategoryActivityItem = borderCategoryActivityItem;
    this.imageviewItemCategoryActivityImage = imageviewItemCategoryActivityImage;
    this.itemCategoriesContainer = itemCategoriesContainer;
    this.textviewItemCategoryActivityTitle = textviewItemCategoryActivityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID of the current lookup, so a break leaves it pointing at the missing view.
    // For example, if border_category_activity_item exists but
    // imageview_item_category_activity_image does not, the message names the image ID.
    missingId: {
      id = R.id.border_category_activity_item;
      View borderCategoryActivityItem = ViewBindings.findChildViewById(rootView, id);
      if (borderCategoryActivityItem == null) {
        break missingId;
      }

      id = R.id.imageview_item_category_activity_image;
      ImageView imageviewItemCategoryActivityImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewItemCategoryActivityImage == null) {
        break missingId;
      }

      // The root is cast rather than searched, since findChildViewById looks only below the root.
      // This throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout itemCategoriesContainer = (ConstraintLayout) rootView;

      // Typed as MaterialTextView, so the layout must declare that class for this ID or assignment
      // of the result will fail.
      id = R.id.textview_item_category_activity_title;
      MaterialTextView textviewItemCategoryActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewItemCategoryActivityTitle == null) {
        break missingId;
      }

      return new ItemCategoriesBinding((ConstraintLayout) rootView, borderCategoryActivityItem,
          imageviewItemCategoryActivityImage, itemCategoriesContainer,
          textviewItemCategoryActivityTitle);
    }
    // Runs only after a break. It reports the missing view by resource name rather than returning
    // a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
