/*
 * Binds the trending book progress layout, which exposes no child views, so the binding simply
 * keeps the inflated root for getRoot.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.jalmelin.kitupapp.R;

public final class ItemBookHomepageTrendProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemBookHomepageTrendProgressBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookHomepageTrendProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the view gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookHomepageTrendProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_homepage_trend_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookHomepageTrendProgressBinding bind(@NonNull View rootView) {
    // This check is explicit because @NonNull is not enforced at runtime. Apart from null, any
    // view type is accepted, because nothing inside it is looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBookHomepageTrendProgressBinding(rootView);
  }
}
