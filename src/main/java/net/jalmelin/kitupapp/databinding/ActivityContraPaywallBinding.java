/*
 * Holds typed references to every identified view of the contra paywall layout, which is rooted in
 * a ConstraintLayout, plus a nested binding for the included paywall footer. inflate creates the
 * view tree without attaching it, adds it to a parent when asked, then hands it to bind. bind
 * looks up each required child by id in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. A returned binding therefore has every field non-null.
 * The footer's own binding is built as soon as its view is found, before the remaining lookups
 * continue.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import net.jalmelin.kitupapp.R;
import net.jalmelin.kitupapp.widgets.LineView;

public final class ActivityContraPaywallBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it typed as the layout's top-level
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeContraPaywallButton;

  @NonNull
  public final MaterialCardView contraPaywallContentContainer;

  @NonNull
  public final TextView contraPaywallDescription;

  @NonNull
  public final MaterialTextView contraPaywallExtraInfo;

  @NonNull
  public final ImageView contraPaywallOfferImage;

  @NonNull
  public final MaterialTextView contraPaywallTimer;

  @NonNull
  public final LinearLayout contraPaywallTimerContainer;

  @NonNull
  public final TextView contraPaywallTitle;

  @NonNull
  public final MaterialTextView discountProductOfferPrice;

  @NonNull
  public final MaterialTextView discountProductOfferTitle;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final ImageView indicatorIcon;

  @NonNull
  public final MaterialTextView normalProductOfferPrice;

  @NonNull
  public final MaterialTextView normalProductOfferTitle;

  @NonNull
  public final LineView offerOverLine;

  /**
   * A binding over the included footer layout rather than a raw view, so the footer's own children
   * are reachable as typed fields.
   */
  @NonNull
  public final PaywallFooterLayoutBinding paywallFooter;

  @NonNull
  public final MaterialButton subscribeButton;

  /**
   * Private so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private ActivityContraPaywallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeContraPaywallButton,
      @NonNull MaterialCardView contraPaywallContentContainer,
      @NonNull TextView contraPaywallDescription, @NonNull MaterialTextView contraPaywallExtraInfo,
      @NonNull ImageView contraPaywallOfferImage, @NonNull MaterialTextView contraPaywallTimer,
      @NonNull LinearLayout contraPaywallTimerContainer, @NonNull TextView contraPaywallTitle,
      @NonNull MaterialTextView discountProductOfferPrice,
      @NonNull MaterialTextView discountProductOfferTitle, @NonNull Guideline guideline15,
      @NonNull ImageView indicatorIcon, @NonNull MaterialTextView normalProductOfferPrice,
      @NonNull MaterialTextView normalProductOfferTitle, @NonNull LineView offerOverLine,
      @NonNull PaywallFooterLayoutBinding paywallFooter, @NonNull MaterialButton subscribeButton) {
    this.rootView = rootView;
    this.closeContraPaywallButton = closeContraPaywallButton;
    this.contraPaywallContentContainer = contraPaywallContentContainer;
    this.contraPaywallDescription = contraPaywallDescription;
    this.contraPaywallExtraInfo = contraPaywallExtraInfo;
    this.contraPaywallOfferImage = contraPaywallOfferImage;
    this.contraPaywallTimer = contraPaywallTimer;
    this.contraPaywallTimerContainer = contraPaywallTimerContainer;
    this.contraPaywallTitle = contraPaywallTitle;
    this.discountProductOfferPrice = discountProductOfferPrice;
    this.discountProductOfferTitle = discountProductOfferTitle;
    this.guideline15 = guideline15;
    this.indicatorIcon = indicatorIcon;
    this.normalProductOfferPrice = normalProductOfferPrice;
    this.normalProductOfferTitle = normalProductOfferTitle;
    this.offerOverLine = offerOverLine;
    this.paywallFooter = paywallFooter;
    this.subscribeButton = subscribeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout handed over by bind; this is the view to place in an activity's
    // content or in a parent.
    return rootView;
  }

  @NonNull
  public static ActivityContraPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContraPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the returned root as
    // the layout's own top view, which bind casts to ConstraintLayout; passing parent still lets
    // its layout params be applied.
    View root = inflater.inflate(R.layout.activity_contra_paywall, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, so callers that attach must pass a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContraPaywallBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error after the labeled block can name
    // whichever view was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw below; only a run where every lookup succeeds reaches the return.
    missingId: {
      id = R.id.close_contra_paywall_button;
      // findChildViewById searches rootView's descendants for this id; the ImageView type comes
      // from the assignment, so a view of another class with the same id fails with
      // ClassCastException rather than giving null.
      ImageView closeContraPaywallButton = ViewBindings.findChildViewById(rootView, id);
      if (closeContraPaywallButton == null) {
        break missingId;
      }

      id = R.id.contra_paywall_content_container;
      MaterialCardView contraPaywallContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contraPaywallContentContainer == null) {
        break missingId;
      }

      id = R.id.contra_paywall_description;
      TextView contraPaywallDescription = ViewBindings.findChildViewById(rootView, id);
      if (contraPaywallDescription == null) {
        break missingId;
      }

      id = R.id.contra_paywall_extra_info;
      MaterialTextView contraPaywallExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (contraPaywallExtraInfo == null) {
        break missingId;
      }

      id = R.id.contra_paywall_offer_image;
      ImageView contraPaywallOfferImage = ViewBindings.findChildViewById(rootView, id);
      if (contraPaywallOfferImage == null) {
        break missingId;
      }

      id = R.id.contra_paywall_timer;
      MaterialTextView contraPaywallTimer = ViewBindings.findChildViewById(rootView, id);
      if (contraPaywallTimer == null) {
        break missingId;
      }

      id = R.id.contra_paywall_timer_container;
      LinearLayout contraPaywallTimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (contraPaywallTimerContainer == null) {
        break missingId;
      }

      id = R.id.contra_paywall_title;
      TextView contraPaywallTitle = ViewBindings.findChildViewById(rootView, id);
      if (contraPaywallTitle == null) {
        break missingId;
      }

      id = R.id.discount_product_offer_price;
      MaterialTextView discountProductOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountProductOfferPrice == null) {
        break missingId;
      }

      id = R.id.discount_product_offer_title;
      MaterialTextView discountProductOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountProductOfferTitle == null) {
        break missingId;
      }

      // The guideline is checked like any other child, so bind fails if it is absent.
      id = R.id.guideline15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.indicator_icon;
      ImageView indicatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (indicatorIcon == null) {
        break missingId;
      }

      id = R.id.normal_product_offer_price;
      MaterialTextView normalProductOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (normalProductOfferPrice == null) {
        break missingId;
      }

      id = R.id.normal_product_offer_title;
      MaterialTextView normalProductOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (normalProductOfferTitle == null) {
        break missingId;
      }

      id = R.id.offer_over_line;
      LineView offerOverLine = ViewBindings.findChildViewById(rootView, id);
      if (offerOverLine == null) {
        break missingId;
      }

      id = R.id.paywall_footer;
      // Looked up as a plain View first, so a missing include is reported under this id rather
      // than as a failure inside the footer's own bind.
      View paywallFooter = ViewBindings.findChildViewById(rootView, id);
      if (paywallFooter == null) {
        break missingId;
      }
      // The footer's children are bound right away; that bind can throw on its own missing ids
      // before the subscribe button is checked.
      PaywallFooterLayoutBinding binding_paywallFooter = PaywallFooterLayoutBinding.bind(paywallFooter);

      id = R.id.subscribe_button;
      MaterialButton subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes rootView is the layout's top view; passing any other
      // kind of view throws ClassCastException here, after all children were found.
      return new ActivityContraPaywallBinding((ConstraintLayout) rootView, closeContraPaywallButton,
          contraPaywallContentContainer, contraPaywallDescription, contraPaywallExtraInfo,
          contraPaywallOfferImage, contraPaywallTimer, contraPaywallTimerContainer,
          contraPaywallTitle, discountProductOfferPrice, discountProductOfferTitle, guideline15,
          indicatorIcon, normalProductOfferPrice, normalProductOfferTitle, offerOverLine,
          binding_paywallFooter, subscribeButton);
    }
    // getResourceName turns the numeric id of the last attempted lookup into its package:type/name
    // form, so the message names the exact view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so callers are not forced to
    // handle a malformed layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
