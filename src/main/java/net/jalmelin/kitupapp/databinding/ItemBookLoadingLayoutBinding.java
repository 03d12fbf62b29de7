/*
 * Wraps the item_book_loading_layout layout, whose root is a ShimmerFrameLayout with no children
 * to look up. bind only checks for null and casts. progressShimmerContainer and getRoot both
 * return that same root object.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import net.jalmelin.kitupapp.R;

public final class ItemBookLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout progressShimmerContainer;

  private ItemBookLoadingLayoutBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout progressShimmerContainer) {
    this.rootView = rootView;
    this.progressShimmerContainer = progressShimmerContainer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the shimmer root; any attaching is done by
    // addView.
    View root = inflater.inflate(R.layout.item_book_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookLoadingLayoutBinding bind(@NonNull View rootView) {
    // This explicit check fails fast with a NullPointerException whose message is just "rootView",
    // even though the parameter is marked non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so no lookup is needed. The cast throws ClassCastException
    // if the layout root is not a ShimmerFrameLayout.
    ShimmerFrameLayout progressShimmerContainer = (ShimmerFrameLayout) rootView;

    return new ItemBookLoadingLayoutBinding((ShimmerFrameLayout) rootView, progressShimmerContainer);
  }
}
