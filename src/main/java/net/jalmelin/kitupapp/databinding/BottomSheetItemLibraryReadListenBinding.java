/*
 * Binds the bottom sheet offering read, listen and cancel for a library book. inflate loads
 * R.layout.bottom_sheet_item_library_read_listen and bind finds three MaterialButtons and a plain
 * View by id, storing them with the root in final fields. Binding either fills every field or
 * throws a NullPointerException naming the first missing id.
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

public final class BottomSheetItemLibraryReadListenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bookOptionCancelButton;

  @NonNull
  public final MaterialButton bookOptionListenButton;

  @NonNull
  public final MaterialButton bookOptionReadButton;

  /**
   * Plain View looked up by the id view; only its presence is required, not its type.
   */
  @NonNull
  public final View view;

  /**
   * Private; only bind calls it, after checking each child for null.
   */
  private BottomSheetItemLibraryReadListenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bookOptionCancelButton,
      @NonNull MaterialButton bookOptionListenButton,
      @NonNull MaterialButton bookOptionReadButton, @NonNull View view) {
    this.rootView = rootView;
    this.bookOptionCancelButton = bookOptionCancelButton;
    this.bookOptionListenButton = bookOptionListenButton;
    this.bookOptionReadButton = bookOptionReadButton;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetItemLibraryReadListenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetItemLibraryReadListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root, not the parent; parent only provides
    // layout params. Attaching is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_item_library_read_listen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetItemLibraryReadListenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is assigned before each lookup so a break leaves it on the failing view. If only the
      // read button is absent, the cancel and listen buttons are found and the message names
      // book_option_read_button.
      id = R.id.book_option_cancel_button;
      MaterialButton bookOptionCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (bookOptionCancelButton == null) {
        break missingId;
      }

      id = R.id.book_option_listen_button;
      MaterialButton bookOptionListenButton = ViewBindings.findChildViewById(rootView, id);
      if (bookOptionListenButton == null) {
        break missingId;
      }

      id = R.id.book_option_read_button;
      MaterialButton bookOptionReadButton = ViewBindings.findChildViewById(rootView, id);
      if (bookOptionReadButton == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Root is cast only here, so a non-ConstraintLayout root with all children present fails
      // with ClassCastException.
      return new BottomSheetItemLibraryReadListenBinding((ConstraintLayout) rootView,
          bookOptionCancelButton, bookOptionListenButton, bookOptionReadButton, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
