/*
 * Holds direct references to the views of the item_outline layout, whose root is a
 * MaterialCardView containing a ConstraintLayout container, an image and two text views. Both
 * inflate overloads inflate item_outline unattached and hand the result to bind. bind looks up
 * each child by ID in a fixed order and builds the binding only when all four are found. A missing
 * child ends the lookup at that point and raises a NullPointerException whose message names the
 * missing ID, so the fields are never null on a constructed instance.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import net.jalmelin.kitupapp.R;

public final class ItemOutlineBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A child of the card found by ID, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout containerItemOutlineHomepage;

  @NonNull
  public final ImageView imageviewItemOutlineImage;

  @NonNull
  public final MaterialTextView textviewItemOutlineDescription;

  @NonNull
  public final MaterialTextView textviewItemOutlineTitle;

  private ItemOutlineBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout containerItemOutlineHomepage,
      @NonNull ImageView imageviewItemOutlineImage,
      @NonNull MaterialTextView textviewItemOutlineDescription,
      @NonNull MaterialTextView textviewItemOutlineTitle) {
    this.rootView = rootView;
    this.containerItemOutlineHomepage = containerItemOutlineHomepage;
    this.imageviewItemOutlineImage = imageviewItemOutlineImage;
    this.textviewItemOutlineDescription = textviewItemOutlineDescription;
    this.textviewItemOutlineTitle = textviewItemOutlineTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_outline, parent, false);
    if (attachToParent) {
      // Adding the view after inflating keeps root pointing at the card itself, which bind casts
      // to MaterialCardView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutlineBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several IDs are absent the message reports the
      // first one checked. A layout missing both the image and the title reports
      // imageview_item_outline_image.
      id = R.id.container_item_outline_homepage;
      ConstraintLayout containerItemOutlineHomepage = ViewBindings.findChildViewById(rootView, id);
      if (containerItemOutlineHomepage == null) {
        break missingId;
      }

      id = R.id.imageview_item_outline_image;
      ImageView imageviewItemOutlineImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewItemOutlineImage == null) {
        break missingId;
      }

      id = R.id.textview_item_outline_description;
      MaterialTextView textviewItemOutlineDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewItemOutlineDescription == null) {
        break missingId;
      }

      id = R.id.textview_item_outline_title;
      MaterialTextView textviewItemOutlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewItemOutlineTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a MaterialCardView. A different root type
      // throws ClassCastException here, after all child lookups have succeeded.
      return new ItemOutlineBinding((MaterialCardView) rootView, containerItemOutlineHomepage,
          imageviewItemOutlineImage, textviewItemOutlineDescription, textviewItemOutlineTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
