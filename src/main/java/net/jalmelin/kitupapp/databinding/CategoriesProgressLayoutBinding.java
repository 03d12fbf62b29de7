/*
 * Binds the categories progress layout. inflate loads R.layout.categories_progress_layout and bind
 * requires two children, a ConstraintLayout container and a shimmer view, which it stores with the
 * root. Unlike a root-cast container, categoriesProgressContainer here is found by id under the
 * root, so it is a separate view from rootView. A missing child makes bind throw a
 * NullPointerException naming its id.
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

public final class CategoriesProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by lookup under the root, so it is not the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout categoriesProgressContainer;

  @NonNull
  public final ShimmerFrameLayout progressShimmerContainer;

  private CategoriesProgressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout categoriesProgressContainer,
      @NonNull ShimmerFrameLayout progressShimmerContainer) {
    this.rootView = rootView;
    this.categoriesProgressContainer = categoriesProgressContainer;
    this.progressShimmerContainer = progressShimmerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the result is the layout root; addView attaches it and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.categories_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesProgressLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Checked first: if the container and the shimmer view are both absent, the message names
      // categories_progress_container.
      id = R.id.categories_progress_container;
      ConstraintLayout categoriesProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoriesProgressContainer == null) {
        break missingId;
      }

      id = R.id.progress_shimmer_container;
      ShimmerFrameLayout progressShimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressShimmerContainer == null) {
        break missingId;
      }

      // The root itself must still be a ConstraintLayout; otherwise this cast throws
      // ClassCastException after both lookups succeed.
      return new CategoriesProgressLayoutBinding((ConstraintLayout) rootView,
          categoriesProgressContainer, progressShimmerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
