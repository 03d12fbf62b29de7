/*
 * Binds the book detail loading placeholder, a LinearLayout root holding one ShimmerFrameLayout
 * that bind finds by id. inflate creates R.layout.item_book_detail_progress and passes it to bind.
 * Both paths therefore end in the same lookup and throw when the shimmer view is absent.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import net.jalmelin.kitupapp.R;

public final class ItemBookDetailProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout progressShimmerLibraryFragment;

  private ItemBookDetailProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout progressShimmerLibraryFragment) {
    this.rootView = rootView;
    this.progressShimmerLibraryFragment = progressShimmerLibraryFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookDetailProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookDetailProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately, so the returned view is always the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.item_book_detail_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookDetailProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before the lookup so that the error message below can name it if the shimmer
      // view is not found.
      id = R.id.progress_shimmer_library_fragment;
      ShimmerFrameLayout progressShimmerLibraryFragment = ViewBindings.findChildViewById(rootView, id);
      if (progressShimmerLibraryFragment == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemBookDetailProgressBinding((LinearLayout) rootView,
          progressShimmerLibraryFragment);
    }
    // Reached only when the lookup above returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
