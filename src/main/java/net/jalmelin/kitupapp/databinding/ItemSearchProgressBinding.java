/*
 * Wraps the item_search_progress layout, keeping only its root LinearLayout with no child lookups.
 * inflate produces the root unattached, adds it to the parent on request, and hands it to bind.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.jalmelin.kitupapp.R;

public final class ItemSearchProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSearchProgressBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is this layout's root, never the parent.
    View root = inflater.inflate(R.layout.item_search_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchProgressBinding bind(@NonNull View rootView) {
    // Explicit guard, since no child lookup exists that would fail on a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemSearchProgressBinding((LinearLayout) rootView);
  }
}
