/*
 * Wraps a billing item card. inflate builds R.layout.item_billing and hands the result to bind,
 * which looks up six child views by id and stores them, with the card root, in an immutable
 * object. Views are read through the public final fields, and getRoot returns the card itself. If
 * any required child is absent, bind stops at the first missing one and throws with its resource
 * name rather than returning a partial binding.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import net.jalmelin.kitupapp.R;

public final class ItemBillingBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonItemBillingBuy;

  @NonNull
  public final LinearLayout containerItemBilling;

  @NonNull
  public final TextView textviewItemBillingDescription;

  @NonNull
  public final TextView textviewItemBillingDiscount;

  @NonNull
  public final TextView textviewItemBillingPrice;

  @NonNull
  public final TextView textviewItemBillingProductName;

  /**
   * Private, so instances come only from bind after every child lookup has succeeded.
   */
  private ItemBillingBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonItemBillingBuy, @NonNull LinearLayout containerItemBilling,
      @NonNull TextView textviewItemBillingDescription,
      @NonNull TextView textviewItemBillingDiscount, @NonNull TextView textviewItemBillingPrice,
      @NonNull TextView textviewItemBillingProductName) {
    this.rootView = rootView;
    this.buttonItemBillingBuy = buttonItemBillingBuy;
    this.containerItemBilling = containerItemBilling;
    this.textviewItemBillingDescription = textviewItemBillingDescription;
    this.textviewItemBillingDiscount = textviewItemBillingDiscount;
    this.textviewItemBillingPrice = textviewItemBillingPrice;
    this.textviewItemBillingProductName = textviewItemBillingProductName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is done by hand below, so inflate
    // always returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_billing, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so when a lookup returns null and breaks out, id
    // still names the missing view. Lookups run in this fixed order, and the first miss is the one
    // reported.
    missingId: {
      id = R.id.button_item_billing_buy;
      MaterialButton buttonItemBillingBuy = ViewBindings.findChildViewById(rootView, id);
      if (buttonItemBillingBuy == null) {
        break missingId;
      }

      id = R.id.container_item_billing;
      LinearLayout containerItemBilling = ViewBindings.findChildViewById(rootView, id);
      if (containerItemBilling == null) {
        break missingId;
      }

      id = R.id.textview_item_billing_description;
      TextView textviewItemBillingDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewItemBillingDescription == null) {
        break missingId;
      }

      id = R.id.textview_item_billing_discount;
      TextView textviewItemBillingDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textviewItemBillingDiscount == null) {
        break missingId;
      }

      id = R.id.textview_item_billing_price;
      TextView textviewItemBillingPrice = ViewBindings.findChildViewById(rootView, id);
      if (textviewItemBillingPrice == null) {
        break missingId;
      }

      id = R.id.textview_item_billing_product_name;
      TextView textviewItemBillingProductName = ViewBindings.findChildViewById(rootView, id);
      if (textviewItemBillingProductName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; any other root type throws
      // ClassCastException.
      return new ItemBillingBinding((MaterialCardView) rootView, buttonItemBillingBuy,
          containerItemBilling, textviewItemBillingDescription, textviewItemBillingDiscount,
          textviewItemBillingPrice, textviewItemBillingProductName);
    }
    // Reached only by a break. getResourceName turns the int id into its readable name, so a
    // missing price view gives a message ending in id/textview_item_billing_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
