/*
 * Holds typed references for the book downloading layout, whose LinearLayout root is also exposed
 * as bookLoadingProgressLayout. inflate creates the tree without attaching it, adds it to the
 * parent when asked, and calls bind. bind looks up the progress view and its percentage text by id
 * and throws naming the first one that is missing.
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

import com.google.android.material.textview.MaterialTextView;

import net.jalmelin.kitupapp.R;
import net.jalmelin.kitupapp.widgets.JalmelinProgressView;

public final class BookDownloadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since the layout's top view is this layout.
   */
  @NonNull
  public final LinearLayout bookLoadingProgressLayout;

  @NonNull
  public final JalmelinProgressView progress1;

  @NonNull
  public final MaterialTextView progress1Percent2;

  private BookDownloadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bookLoadingProgressLayout, @NonNull JalmelinProgressView progress1,
      @NonNull MaterialTextView progress1Percent2) {
    this.rootView = rootView;
    this.bookLoadingProgressLayout = bookLoadingProgressLayout;
    this.progress1 = progress1;
    this.progress1Percent2 = progress1Percent2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDownloadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDownloadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the LinearLayout root that bind casts;
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.book_downloading_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookDownloadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is this view, so no lookup is made and it cannot be missing; the cast
      // fails if the passed view is not a LinearLayout.
      LinearLayout bookLoadingProgressLayout = (LinearLayout) rootView;

      id = R.id.progress1;
      JalmelinProgressView progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress1_percent2;
      MaterialTextView progress1Percent2 = ViewBindings.findChildViewById(rootView, id);
      if (progress1Percent2 == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so every field is non-null.
      return new BookDownloadingLayoutBinding((LinearLayout) rootView, bookLoadingProgressLayout,
          progress1, progress1Percent2);
    }
    // Names the last attempted id, so the message identifies which of the two views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
