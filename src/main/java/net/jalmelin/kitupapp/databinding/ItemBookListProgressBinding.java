/*
 * Binds the item_book_list_progress layout, a LinearLayout root with one required child,
 * border_book_list_progress. inflate inflates and calls bind. bind throws a NullPointerException
 * naming that ID if the child is absent.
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

import net.jalmelin.kitupapp.R;

public final class ItemBookListProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View borderBookListProgress;

  private ItemBookListProgressBinding(@NonNull LinearLayout rootView,
      @NonNull View borderBookListProgress) {
    this.rootView = rootView;
    this.borderBookListProgress = borderBookListProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookListProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookListProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching, when requested, is done by addView so the
    // item root is what gets bound.
    View root = inflater.inflate(R.layout.item_book_list_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookListProgressBinding bind(@NonNull View rootView) {
    // Only descendants of rootView are searched, so a root carrying this ID would not match.
    View borderBookListProgress = ViewBindings.findChildViewById(rootView, R.id.border_book_list_progress);
    if (borderBookListProgress == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.border_book_list_progress);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ItemBookListProgressBinding((LinearLayout) rootView, borderBookListProgress);
  }
}
