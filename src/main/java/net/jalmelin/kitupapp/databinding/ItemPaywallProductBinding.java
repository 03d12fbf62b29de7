/*
 * Binds the item_paywall_product layout, exposing seven children of its ConstraintLayout root: a
 * card, title and description text views, a selection checkbox, a best-value layout, an inner
 * ConstraintLayout and a Barrier. Either inflate overload inflates the layout unattached,
 * optionally adds it to a parent and passes the root to bind. bind looks up all seven children by
 * ID in declaration order and builds the instance only when every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the first missing ID, so a caller never receives a partly
 * bound item.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import net.jalmelin.kitupapp.R;

public final class ItemPaywallProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bestValueLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final MaterialCardView productCard;

  @NonNull
  public final MaterialTextView productDescription;

  @NonNull
  public final MaterialCheckBox productSelectionCheckbox;

  /**
   * Barrier is a ConstraintLayout helper that positions other views. It is still a required
   * lookup, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier productSelectorBarrier;

  @NonNull
  public final MaterialTextView productTitle;

  private ItemPaywallProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bestValueLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull MaterialCardView productCard, @NonNull MaterialTextView productDescription,
      @NonNull MaterialCheckBox productSelectionCheckbox, @NonNull Barrier productSelectorBarrier,
      @NonNull MaterialTextView productTitle) {
    this.rootView = rootView;
    this.bestValueLayout = bestValueLayout;
    this.constraintLayout2 = constraintLayout2;
    this.productCard = productCard;
    this.productDescription = productDescription;
    this.productSelectionCheckbox = productSelectionCheckbox;
    this.productSelectorBarrier = productSelectorBarrier;
    this.productTitle = productTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaywallProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaywallProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_paywall_product, parent, false);
    // Adding the view after inflating keeps the root from inflate as this layout's
    // ConstraintLayout rather than the parent, which bind's cast needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaywallProductBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    missingId: {
      // Lookups follow field order, not on-screen order: with both best_value_layout and
      // product_title absent, the message names best_value_layout.
      id = R.id.best_value_layout;
      LinearLayout bestValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (bestValueLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.product_card;
      MaterialCardView productCard = ViewBindings.findChildViewById(rootView, id);
      if (productCard == null) {
        break missingId;
      }

      id = R.id.product_description;
      MaterialTextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.product_selection_checkbox;
      MaterialCheckBox productSelectionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (productSelectionCheckbox == null) {
        break missingId;
      }

      id = R.id.product_selector_barrier;
      Barrier productSelectorBarrier = ViewBindings.findChildViewById(rootView, id);
      if (productSelectorBarrier == null) {
        break missingId;
      }

      id = R.id.product_title;
      MaterialTextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      // Every argument is non-null here, matching the @NonNull fields. Only the root cast can
      // still fail, with ClassCastException.
      return new ItemPaywallProductBinding((ConstraintLayout) rootView, bestValueLayout,
          constraintLayout2, productCard, productDescription, productSelectionCheckbox,
          productSelectorBarrier, productTitle);
    }
    // For a missing checkbox, id holds product_selection_checkbox, and getResourceName turns it
    // into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
