/*
 * Binds the library progress layout. inflate loads R.layout.book_library_progress_layout and
 * passes its root to bind, which requires one shimmer child and keeps it together with the root.
 * The root also serves as bookLibraryProgressContainer. If the shimmer view is absent, bind throws
 * a NullPointerException naming its resource, so a built instance never holds null.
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

import com.facebook.shimmer.ShimmerFrameLayout;

import net.jalmelin.kitupapp.R;

public final class BookLibraryProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bookLibraryProgressContainer;

  @NonNull
  public final ShimmerFrameLayout progressShimmerLibraryFragment;

  private BookLibraryProgressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bookLibraryProgressContainer,
      @NonNull ShimmerFrameLayout progressShimmerLibraryFragment) {
    this.rootView = rootView;
    this.bookLibraryProgressContainer = bookLibraryProgressContainer;
    this.progressShimmerLibraryFragment = progressShimmerLibraryFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookLibraryProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookLibraryProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so this call returns the layout root, not the parent, while parent still
    // supplies layout params. The addView below does the attaching, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.book_library_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookLibraryProgressLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout, before any lookup runs.
      ConstraintLayout bookLibraryProgressContainer = (ConstraintLayout) rootView;

      // This is the only lookup. If it fails, id still holds this resource and the message names
      // progress_shimmer_library_fragment.
      id = R.id.progress_shimmer_library_fragment;
      ShimmerFrameLayout progressShimmerLibraryFragment = ViewBindings.findChildViewById(rootView, id);
      if (progressShimmerLibraryFragment == null) {
        break missingId;
      }

      return new BookLibraryProgressLayoutBinding((ConstraintLayout) rootView,
          bookLibraryProgressContainer, progressShimmerLibraryFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
