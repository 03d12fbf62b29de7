/*
 * Binds the item_outlines layout: a ConstraintLayout root holding a border view, an image and a
 * title text view. inflate always inflates unattached, optionally adds the view to the parent, and
 * passes it to bind. bind resolves the three children by ID and reuses the root itself as
 * itemCategoriesContainer. It then either returns a fully populated instance or throws a
 * NullPointerException naming the first ID it could not find.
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

public final class ItemOutlinesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class used for the border in the layout will bind.
   */
  @NonNull
  public final View borderOutlineActivityItem;

  @NonNull
  public final ImageView imageviewItemOutlineActivityImage;

  /**
   * Same object as rootView, because the root carries this ID.
   */
  @NonNull
  public final ConstraintLayout itemCategoriesContainer;

  @NonNull
  public final MaterialTextView textviewItemOutlineActivityTitle;

  private ItemOutlinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View borderOutlineActivityItem,
      @NonNull ImageView imageviewItemOutlineActivityImage,
      @NonNull ConstraintLayout itemCategoriesContainer,
      @NonNull MaterialTextView textviewItemOutlineActivityTitle) {
    this.rootView = rootView;
    this.borderOutlineActivityItem = borderOutlineActivityItem;
    this.imageviewItemOutlineActivityImage = imageviewItemOutlineActivityImage;
    this.itemCategoriesContainer = itemCategoriesContainer;
    this.textviewItemOutlineActivityTitle = textviewItemOutlineActivityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutlinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutlinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_outlines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutlinesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.border_outline_activity_item;
      View borderOutlineActivityItem = ViewBindings.findChildViewById(rootView, id);
      if (borderOutlineActivityItem == null) {
        break missingId;
      }

      id = R.id.imageview_item_outline_activity_image;
      ImageView imageviewItemOutlineActivityImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewItemOutlineActivityImage == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it can never be the missing ID. The cast
      // fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout itemCategoriesContainer = (ConstraintLayout) rootView;

      // Checked after the root cast, so a root that is not a ConstraintLayout fails before the
      // title lookup is tried.
      id = R.id.textview_item_outline_activity_title;
      MaterialTextView textviewItemOutlineActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewItemOutlineActivityTitle == null) {
        break missingId;
      }

      return new ItemOutlinesBinding((ConstraintLayout) rootView, borderOutlineActivityItem,
          imageviewItemOutlineActivityImage, itemCategoriesContainer,
          textviewItemOutlineActivityTitle);
    }
    // For example, a layout with no title text view leaves id at
    // textview_item_outline_activity_title, and the exception message gives that ID's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
