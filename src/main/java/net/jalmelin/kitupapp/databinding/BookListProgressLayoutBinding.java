/*
 * Binds the book list progress layout. inflate loads R.layout.book_list_progress_layout and bind
 * pairs its root with one required shimmer child. Despite its name, bookLibraryProgressContainer
 * is the root view itself. If the shimmer view is missing, bind throws a NullPointerException
 * naming that resource instead of returning a partly filled binding.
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

public final class BookListProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bookLibraryProgressContainer;

  @NonNull
  public final ShimmerFrameLayout progressShimmerContainer;

  private BookListProgressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bookLibraryProgressContainer,
      @NonNull ShimmerFrameLayout progressShimmerContainer) {
    this.rootView = rootView;
    this.bookLibraryProgressContainer = bookLibraryProgressContainer;
    this.progressShimmerContainer = progressShimmerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookListProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookListProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind expects; attaching happens
    // below via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.book_list_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookListProgressLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Throws ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout bookLibraryProgressContainer = (ConstraintLayout) rootView;

      // If this single lookup returns null, id still holds progress_shimmer_container, so the
      // message names it.
      id = R.id.progress_shimmer_container;
      ShimmerFrameLayout progressShimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressShimmerContainer == null) {
        break missingId;
      }

      return new BookListProgressLayoutBinding((ConstraintLayout) rootView,
          bookLibraryProgressContainer, progressShimmerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
