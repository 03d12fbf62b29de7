/*
 * Binds a trending book card. inflate builds R.layout.item_book_homepage_trend, and bind looks up
 * eight child views by id under a CardView root and stores them in final public fields. getRoot
 * returns the card. bind walks the ids in a fixed order and throws on the first one that is
 * absent, so a returned binding has every field set.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.jalmelin.kitupapp.R;

public final class ItemBookHomepageTrendBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageButton buttonItemTrendBookLocked;

  @NonNull
  public final LinearLayout containerItemTrend;

  @NonNull
  public final ImageView imageviewItemTrendImage;

  @NonNull
  public final ImageView imageviewItemTrendIsAudio;

  @NonNull
  public final RelativeLayout itemTrendBookButtonLayout;

  @NonNull
  public final TextView textviewItemTrendAuthor;

  @NonNull
  public final TextView textviewItemTrendFreeTag;

  @NonNull
  public final TextView textviewItemTrendName;

  /**
   * Private, so every instance comes from bind, which passes only non-null views.
   */
  private ItemBookHomepageTrendBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageButton buttonItemTrendBookLocked,
      @NonNull LinearLayout containerItemTrend, @NonNull ImageView imageviewItemTrendImage,
      @NonNull ImageView imageviewItemTrendIsAudio,
      @NonNull RelativeLayout itemTrendBookButtonLayout,
      @NonNull TextView textviewItemTrendAuthor, @NonNull TextView textviewItemTrendFreeTag,
      @NonNull TextView textviewItemTrendName) {
    this.rootView = rootView;
    this.buttonItemTrendBookLocked = buttonItemTrendBookLocked;
    this.containerItemTrend = containerItemTrend;
    this.imageviewItemTrendImage = imageviewItemTrendImage;
    this.imageviewItemTrendIsAudio = imageviewItemTrendIsAudio;
    this.itemTrendBookButtonLayout = itemTrendBookButtonLayout;
    this.textviewItemTrendAuthor = textviewItemTrendAuthor;
    this.textviewItemTrendFreeTag = textviewItemTrendFreeTag;
    this.textviewItemTrendName = textviewItemTrendName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookHomepageTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookHomepageTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the card itself. Attaching
    // happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_book_homepage_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookHomepageTrendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records id before looking up the view, so breaking out leaves id pointing at the
    // missing view for the message after the block.
    missingId: {
      id = R.id.button_item_trend_book_locked;
      AppCompatImageButton buttonItemTrendBookLocked = ViewBindings.findChildViewById(rootView, id);
      if (buttonItemTrendBookLocked == null) {
        break missingId;
      }

      id = R.id.container_item_trend;
      LinearLayout containerItemTrend = ViewBindings.findChildViewById(rootView, id);
      if (containerItemTrend == null) {
        break missingId;
      }

      // The two ImageView fields are told apart only by id, so swapping their ids in the layout
      // would swap the fields without any error.
      id = R.id.imageview_item_trend_image;
      ImageView imageviewItemTrendImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewItemTrendImage == null) {
        break missingId;
      }

      id = R.id.imageview_item_trend_is_audio;
      ImageView imageviewItemTrendIsAudio = ViewBindings.findChildViewById(rootView, id);
      if (imageviewItemTrendIsAudio == null) {
        break missingId;
      }

      id = R.id.item_trend_book_button_layout;
      RelativeLayout itemTrendBookButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemTrendBookButtonLayout == null) {
        break missingId;
      }

      id = R.id.textview_item_trend_author;
      TextView textviewItemTrendAuthor = ViewBindings.findChildViewById(rootView, id);
      if (textviewItemTrendAuthor == null) {
        break missingId;
      }

      id = R.id.textview_item_trend_free_tag;
      TextView textviewItemTrendFreeTag = ViewBindings.findChildViewById(rootView, id);
      if (textviewItemTrendFreeTag == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds, only the root cast below can still fail.
      id = R.id.textview_item_trend_name;
      TextView textviewItemTrendName = ViewBindings.findChildViewById(rootView, id);
      if (textviewItemTrendName == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException even when every child
      // was found.
      return new ItemBookHomepageTrendBinding((CardView) rootView, buttonItemTrendBookLocked,
          containerItemTrend, imageviewItemTrendImage, imageviewItemTrendIsAudio,
          itemTrendBookButtonLayout, textviewItemTrendAuthor, textviewItemTrendFreeTag,
          textviewItemTrendName);
    }
    // Reached only through a break. getResourceName yields the full name, for example one ending
    // in id/textview_item_trend_name when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
