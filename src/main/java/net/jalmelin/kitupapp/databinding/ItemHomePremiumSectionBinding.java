/*
 * Binds the item_home_premium_section layout, whose root is a MaterialCardView: bind finds
 * guideline14 and the start-premium button by ID and stores them in final fields. The inflate
 * overloads inflate the layout and pass its root to bind, so an instance exists only when both
 * views are found.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import net.jalmelin.kitupapp.R;

public final class ItemHomePremiumSectionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final MaterialButton premiumBadgeStartPremiumButton;

  private ItemHomePremiumSectionBinding(@NonNull MaterialCardView rootView,
      @NonNull Guideline guideline14, @NonNull MaterialButton premiumBadgeStartPremiumButton) {
    this.rootView = rootView;
    this.guideline14 = guideline14;
    this.premiumBadgeStartPremiumButton = premiumBadgeStartPremiumButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePremiumSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePremiumSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root returns rather than parent, with parent still
    // supplying layout params; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_premium_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePremiumSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view; if guideline14
    // is absent, the button is never searched and id names guideline14.
    missingId: {
      id = R.id.guideline14;
      Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.premium_badge_start_premium_button;
      MaterialButton premiumBadgeStartPremiumButton = ViewBindings.findChildViewById(rootView, id);
      if (premiumBadgeStartPremiumButton == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; another root type throws ClassCastException.
      return new ItemHomePremiumSectionBinding((MaterialCardView) rootView, guideline14,
          premiumBadgeStartPremiumButton);
    }
    // Only a break reaches here; getResourceName turns the failing ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
