/*
 * Wraps the book library empty-state layout. inflate builds the view tree from
 * R.layout.book_library_empty_layout and hands its root to bind. bind looks up four required
 * children by id and stores them, with the root, in final fields. bind can also be called on its
 * own for a view inflated elsewhere. A missing child ends binding with a NullPointerException
 * naming its resource, so every field of a built instance is non-null.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.jalmelin.kitupapp.R;

public final class BookLibraryEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bookListEmptyContainer;

  @NonNull
  public final TextView emptyContentText;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private BookLibraryEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bookListEmptyContainer, @NonNull TextView emptyContentText,
      @NonNull Guideline endGuideline, @NonNull ImageView imageView2,
      @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.bookListEmptyContainer = bookListEmptyContainer;
    this.emptyContentText = emptyContentText;
    this.endGuideline = endGuideline;
    this.imageView2 = imageView2;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, for callers to set as content or add to a
    // parent.
    return rootView;
  }

  @NonNull
  public static BookLibraryEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is attached nowhere, so the
    // caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookLibraryEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because inflating with attach set returns the
    // parent rather than the layout root, and bind needs the root. Passing parent still lets its
    // layout params apply. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.book_library_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookLibraryEmptyLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Throws ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout bookListEmptyContainer = (ConstraintLayout) rootView;

      // id is set before each lookup, so after a break it names the view that failed. For example,
      // if only end_guideline is absent, empty_content_text is found, the next lookup returns null
      // and the message names end_guideline.
      id = R.id.empty_content_text;
      TextView emptyContentText = ViewBindings.findChildViewById(rootView, id);
      if (emptyContentText == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      return new BookLibraryEmptyLayoutBinding((ConstraintLayout) rootView,
          bookListEmptyContainer, emptyContentText, endGuideline, imageView2, startGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
