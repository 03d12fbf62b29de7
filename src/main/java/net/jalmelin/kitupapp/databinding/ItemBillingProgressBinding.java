/*
 * Binds the billing progress layout, which exposes no child views, so the binding holds just the
 * inflated root and getRoot returns it.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.jalmelin.kitupapp.R;

public final class ItemBillingProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemBillingProgressBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root is what gets returned. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_billing_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillingProgressBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so a null view is rejected here. Any
    // non-null view is accepted, since nothing is looked up inside it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBillingProgressBinding(rootView);
  }
}
