/*
 * Binds the bottom sheet of library book options. inflate loads
 * R.layout.bottom_sheet_item_library_options and bind finds three MaterialButtons and a plain View
 * under the root, then stores them in final fields. Every child is required: the first one missing
 * ends bind with a NullPointerException naming its id. The root is cast to ConstraintLayout only
 * when building the instance.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.jalmelin.kitupapp.R;

public final class BottomSheetItemLibraryOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton librarBookOptionRemoveFromLibraryButton;

  @NonNull
  public final MaterialButton libraryBookOptionCancelButton;

  @NonNull
  public final MaterialButton libraryBookOptionMarkAsReadButton;

  /**
   * Typed as plain View, so any widget carrying the id view satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View view;

  /**
   * Private; reached only from bind once all four children are non-null.
   */
  private BottomSheetItemLibraryOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton librarBookOptionRemoveFromLibraryButton,
      @NonNull MaterialButton libraryBookOptionCancelButton,
      @NonNull MaterialButton libraryBookOptionMarkAsReadButton, @NonNull View view) {
    this.rootView = rootView;
    this.librarBookOptionRemoveFromLibraryButton = librarBookOptionRemoveFromLibraryButton;
    this.libraryBookOptionCancelButton = libraryBookOptionCancelButton;
    this.libraryBookOptionMarkAsReadButton = libraryBookOptionMarkAsReadButton;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetItemLibraryOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetItemLibraryOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind needs; addView below
    // attaches it and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_item_library_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetItemLibraryOptionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups go in this order, with id updated first each time. If the cancel button and the
      // view are both absent, the message names library_book_option_cancel_button, since the
      // lookup for view is never reached.
      id = R.id.librar_book_option_remove_from_library_button;
      MaterialButton librarBookOptionRemoveFromLibraryButton = ViewBindings.findChildViewById(rootView, id);
      if (librarBookOptionRemoveFromLibraryButton == null) {
        break missingId;
      }

      id = R.id.library_book_option_cancel_button;
      MaterialButton libraryBookOptionCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (libraryBookOptionCancelButton == null) {
        break missingId;
      }

      id = R.id.library_book_option_mark_as_read_button;
      MaterialButton libraryBookOptionMarkAsReadButton = ViewBindings.findChildViewById(rootView, id);
      if (libraryBookOptionMarkAsReadButton == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Cast happens only after every lookup has succeeded; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new BottomSheetItemLibraryOptionsBinding((ConstraintLayout) rootView,
          librarBookOptionRemoveFromLibraryButton, libraryBookOptionCancelButton,
          libraryBookOptionMarkAsReadButton, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
