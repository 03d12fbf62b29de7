/*
 * Binds the eight typed child views of the item_book_trend layout, whose root is a
 * MaterialCardView. inflate inflates the layout with attachToRoot false, optionally adds it to the
 * parent, and passes the root to bind. bind fetches each child by ID in field order and throws a
 * NullPointerException naming the first ID it cannot find. A returned binding therefore holds all
 * eight views, and getRoot returns the card.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import net.jalmelin.kitupapp.R;

public final class ItemBookTrendBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a MaterialCardView so callers get card-specific methods without
   * casting.
   */
  @NonNull
  private final MaterialCardView rootView;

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
   * Parameter order must match the call in bind, since several parameters share types such as
   * ImageView and TextView and a swap would still compile.
   */
  private ItemBookTrendBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageButton buttonItemTrendBookLocked,
      @NonNull LinearLayout containerItemTrend, @NonNull ImageView imageviewItemTrendImage,
      @NonNull ImageView imageviewItemTrendIsAudio,
      @NonNull RelativeLayout itemTrendBookButtonLayout, @NonNull TextView textviewItemTrendAuthor,
      @NonNull TextView textviewItemTrendFreeTag, @NonNull TextView textviewItemTrendName) {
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
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent skips layout params derived from a container and leaves the view
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; addView attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_book_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookTrendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup and left untouched by break, so the code after the block knows
    // which ID failed. For example, if the first three views are found but
    // imageview_item_trend_is_audio is not, the message names that ID and no later lookups run.
    missingId: {
      id = R.id.button_item_trend_book_locked;
      // The search covers only descendants of the card, not the card itself.
      AppCompatImageButton buttonItemTrendBookLocked = ViewBindings.findChildViewById(rootView, id);
      if (buttonItemTrendBookLocked == null) {
        break missingId;
      }

      id = R.id.container_item_trend;
      LinearLayout containerItemTrend = ViewBindings.findChildViewById(rootView, id);
      if (containerItemTrend == null) {
        break missingId;
      }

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

      id = R.id.textview_item_trend_name;
      TextView textviewItemTrendName = ViewBindings.findChildViewById(rootView, id);
      if (textviewItemTrendName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MaterialCardView.
      return new ItemBookTrendBinding((MaterialCardView) rootView, buttonItemTrendBookLocked,
          containerItemTrend, imageviewItemTrendImage, imageviewItemTrendIsAudio,
          itemTrendBookButtonLayout, textviewItemTrendAuthor, textviewItemTrendFreeTag,
          textviewItemTrendName);
    }
    // Converts the failing integer ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
