/*
 * Holds typed references to the paywall layout's views under a NestedScrollView root: a close
 * button, a title, two RecyclerViews, the subscribe button and a nested footer binding. inflate
 * builds the view tree without attaching it, adds it to the parent when asked, then calls bind.
 * bind finds each child by id in a fixed order and throws with the name of the first absent id.
 * The footer binding is created right after its view is found, so its own lookups run before the
 * remaining views are checked.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.jalmelin.kitupapp.R;

public final class ActivityPaywallBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView closePaywallButton;

  /**
   * Typed binding of the included footer, giving access to its inner views.
   */
  @NonNull
  public final PaywallFooterLayoutBinding paywallFooter;

  @NonNull
  public final TextView paywallTitle;

  @NonNull
  public final RecyclerView rvCopy;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final MaterialButton subscribeButton;

  private ActivityPaywallBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView closePaywallButton, @NonNull PaywallFooterLayoutBinding paywallFooter,
      @NonNull TextView paywallTitle, @NonNull RecyclerView rvCopy,
      @NonNull RecyclerView rvProducts, @NonNull MaterialButton subscribeButton) {
    this.rootView = rootView;
    this.closePaywallButton = closePaywallButton;
    this.paywallFooter = paywallFooter;
    this.paywallTitle = paywallTitle;
    this.rvCopy = rvCopy;
    this.rvProducts = rvProducts;
    this.subscribeButton = subscribeButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned root stays the NestedScrollView that bind casts;
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_paywall, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaywallBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the throw, so the constructor runs only when all
    // six children were found.
    missingId: {
      id = R.id.close_paywall_button;
      ImageView closePaywallButton = ViewBindings.findChildViewById(rootView, id);
      if (closePaywallButton == null) {
        break missingId;
      }

      id = R.id.paywall_footer;
      // Found as a plain View, so a missing include reports this id before the footer's inner bind
      // runs.
      View paywallFooter = ViewBindings.findChildViewById(rootView, id);
      if (paywallFooter == null) {
        break missingId;
      }
      PaywallFooterLayoutBinding binding_paywallFooter = PaywallFooterLayoutBinding.bind(paywallFooter);

      id = R.id.paywall_title;
      TextView paywallTitle = ViewBindings.findChildViewById(rootView, id);
      if (paywallTitle == null) {
        break missingId;
      }

      id = R.id.rv_copy;
      RecyclerView rvCopy = ViewBindings.findChildViewById(rootView, id);
      if (rvCopy == null) {
        break missingId;
      }

      id = R.id.rv_products;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.subscribe_button;
      MaterialButton subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      // The cast assumes the passed view is the layout's NestedScrollView root.
      return new ActivityPaywallBinding((NestedScrollView) rootView, closePaywallButton,
          binding_paywallFooter, paywallTitle, rvCopy, rvProducts, subscribeButton);
    }
    // Converts the last attempted id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
