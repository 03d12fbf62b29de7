/*
 * Binds a homepage book card. inflate builds R.layout.item_book_homepage, and bind collects eight
 * child views from it by id under a MaterialCardView root. The card root is stored twice, as
 * rootView for getRoot and as the public itemBookCard field, so both give the same object. bind
 * checks the children in a fixed order and throws on the first one that is missing, so only a
 * complete set produces an instance.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import net.jalmelin.kitupapp.R;

public final class ItemBookHomepageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCheckBox addRemoveFromLibraryButton;

  @NonNull
  public final AppCompatImageButton buttonItemBookLocked;

  @NonNull
  public final ImageView itemBookAudibleImage;

  @NonNull
  public final MaterialTextView itemBookAuthorText;

  @NonNull
  public final MaterialCardView itemBookCard;

  @NonNull
  public final TextView itemBookFreeBadgeView;

  @NonNull
  public final ImageView itemBookImage;

  @NonNull
  public final MaterialTextView itemBookNameText;

  @NonNull
  public final Barrier textEndBarrier;

  /**
   * Private; bind is the only caller, and only after all eight lookups have succeeded.
   */
  private ItemBookHomepageBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCheckBox addRemoveFromLibraryButton,
      @NonNull AppCompatImageButton buttonItemBookLocked,
      @NonNull ImageView itemBookAudibleImage,
      @NonNull MaterialTextView itemBookAuthorText,
      @NonNull MaterialCardView itemBookCard,
      @NonNull TextView itemBookFreeBadgeView,
      @NonNull ImageView itemBookImage,
      @NonNull MaterialTextView itemBookNameText,
      @NonNull Barrier textEndBarrier) {
    this.rootView = rootView;
    this.addRemoveFromLibraryButton = addRemoveFromLibraryButton;
    this.buttonItemBookLocked = buttonItemBookLocked;
    this.itemBookAudibleImage = itemBookAudibleImage;
    this.itemBookAuthorText = itemBookAuthorText;
    this.itemBookCard = itemBookCard;
    this.itemBookFreeBadgeView = itemBookFreeBadgeView;
    this.itemBookImage = itemBookImage;
    this.itemBookNameText = itemBookNameText;
    this.textEndBarrier = textEndBarrier;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the card is inflated without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout parameters. With attachToRoot false, inflate returns the
    // card itself, which bind needs as its root. A true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.item_book_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookHomepageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so on a break it holds the missing view's id. The first
    // absent view in this order is the one reported.
    missingId: {
      id = R.id.add_remove_from_library_button;
      MaterialCheckBox addRemoveFromLibraryButton = ViewBindings.findChildViewById(rootView, id);
      if (addRemoveFromLibraryButton == null) {
        break missingId;
      }

      id = R.id.button_item_book_locked;
      AppCompatImageButton buttonItemBookLocked = ViewBindings.findChildViewById(rootView, id);
      if (buttonItemBookLocked == null) {
        break missingId;
      }

      id = R.id.item_book_audible_image;
      ImageView itemBookAudibleImage = ViewBindings.findChildViewById(rootView, id);
      if (itemBookAudibleImage == null) {
        break missingId;
      }

      id = R.id.item_book_author_text;
      MaterialTextView itemBookAuthorText = ViewBindings.findChildViewById(rootView, id);
      if (itemBookAuthorText == null) {
        break missingId;
      }

      // The card is the root view itself rather than a child, so it is taken by cast instead of
      // looked up by id. A root that is not a MaterialCardView throws ClassCastException here.
      MaterialCardView itemBookCard = (MaterialCardView) rootView;

      id = R.id.item_book_free_badge_view;
      TextView itemBookFreeBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (itemBookFreeBadgeView == null) {
        break missingId;
      }

      id = R.id.item_book_image;
      ImageView itemBookImage = ViewBindings.findChildViewById(rootView, id);
      if (itemBookImage == null) {
        break missingId;
      }

      id = R.id.item_book_name_text;
      MaterialTextView itemBookNameText = ViewBindings.findChildViewById(rootView, id);
      if (itemBookNameText == null) {
        break missingId;
      }

      // Even the barrier, which draws nothing, is required; a layout without it fails here like
      // any other missing view.
      id = R.id.text_end_barrier;
      Barrier textEndBarrier = ViewBindings.findChildViewById(rootView, id);
      if (textEndBarrier == null) {
        break missingId;
      }

      // itemBookCard and the first argument are the same object, so getRoot() and itemBookCard can
      // be used interchangeably.
      return new ItemBookHomepageBinding((MaterialCardView) rootView, addRemoveFromLibraryButton,
          buttonItemBookLocked, itemBookAudibleImage, itemBookAuthorText, itemBookCard,
          itemBookFreeBadgeView, itemBookImage, itemBookNameText, textEndBarrier);
    }
    // Converts the int id to its resource name for the message, so a missing title gives a name
    // ending in id/item_book_name_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
