/*
 * Binds the item_book_library_progress layout, a RelativeLayout root with one required child view,
 * item_book_library_progress_image. inflate inflates the layout and calls bind. bind throws a
 * NullPointerException naming the ID if that child is absent.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.jalmelin.kitupapp.R;

public final class ItemBookLibraryProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View itemBookLibraryProgressImage;

  private ItemBookLibraryProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull View itemBookLibraryProgressImage) {
    this.rootView = rootView;
    this.itemBookLibraryProgressImage = itemBookLibraryProgressImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookLibraryProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookLibraryProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when asked, is done by addView so
    // the returned root is the item itself.
    View root = inflater.inflate(R.layout.item_book_library_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookLibraryProgressBinding bind(@NonNull View rootView) {
    // The search covers descendants only, so the image must be a child of the root, not the root
    // itself.
    View itemBookLibraryProgressImage = ViewBindings.findChildViewById(rootView, R.id.item_book_library_progress_image);
    if (itemBookLibraryProgressImage == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.item_book_library_progress_image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Fails with ClassCastException if the root is not a RelativeLayout.
    return new ItemBookLibraryProgressBinding((RelativeLayout) rootView, itemBookLibraryProgressImage);
  }
}
