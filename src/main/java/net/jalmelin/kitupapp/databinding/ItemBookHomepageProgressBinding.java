/*
 * Binds the homepage book progress layout, which has no referenced children, so the object only
 * wraps the inflated root view that getRoot returns.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.jalmelin.kitupapp.R;

public final class ItemBookHomepageProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemBookHomepageProgressBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookHomepageProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookHomepageProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the layout root, not the parent, reaches bind. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_book_homepage_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookHomepageProgressBinding bind(@NonNull View rootView) {
    // This is a runtime null check, because @NonNull alone does not stop a null argument. Any
    // other view is accepted unchanged.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBookHomepageProgressBinding(rootView);
  }
}
