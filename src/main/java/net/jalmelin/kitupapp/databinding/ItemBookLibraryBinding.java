/*
 * Binds the views of the item_book_library layout to final, typed fields. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each of nine required child views by
 * ID in a fixed order and throws as soon as one is absent, so any binding it returns has every
 * field set. getRoot hands back the RelativeLayout root, and instances can only be obtained
 * through inflate or bind.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.jalmelin.kitupapp.R;

/**
 * Every public field is final and non-null once built, so callers can use them without null checks
 * or further findViewById calls.
 */
public final class ItemBookLibraryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the narrowed RelativeLayout type
   * instead of a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View borderLibraryItem;

  @NonNull
  public final ImageButton buttonItemBookLibraryOptions;

  @NonNull
  public final ImageView imageviewItemBookLibraryIsAudio;

  /**
   * Declared as ImageButton, so code using this field gets the button type despite the field's
   * prefix.
   */
  @NonNull
  public final ImageButton imageviewItemBookLibraryReaded;

  @NonNull
  public final ImageView imageviewItemLibraryImage;

  @NonNull
  public final LinearLayout itemLibraryBookContainer;

  @NonNull
  public final TextView textviewItemBookLibraryFreeTag;

  @NonNull
  public final TextView textviewItemLibraryBookAuthor;

  @NonNull
  public final TextView textviewItemLibraryBookName;

  private ItemBookLibraryBinding(@NonNull RelativeLayout rootView, @NonNull View borderLibraryItem,
      @NonNull ImageButton buttonItemBookLibraryOptions,
      @NonNull ImageView imageviewItemBookLibraryIsAudio,
      @NonNull ImageButton imageviewItemBookLibraryReaded,
      @NonNull ImageView imageviewItemLibraryImage,
      @NonNull LinearLayout itemLibraryBookContainer,
      @NonNull TextView textviewItemBookLibraryFreeTag,
      @NonNull TextView textviewItemLibraryBookAuthor, @NonNull TextView textviewItemLibraryBookName) {
    this.rootView = rootView;
    this.borderLibraryItem = borderLibraryItem;
    this.buttonItemBookLibraryOptions = buttonItemBookLibraryOptions;
    this.imageviewItemBookLibraryIsAudio = imageviewItemBookLibraryIsAudio;
    this.imageviewItemBookLibraryReaded = imageviewItemBookLibraryReaded;
    this.imageviewItemLibraryImage = imageviewItemLibraryImage;
    this.itemLibraryBookContainer = itemLibraryBookContainer;
    this.textviewItemBookLibraryFreeTag = textviewItemBookLibraryFreeTag;
    this.textviewItemLibraryBookAuthor = textviewItemLibraryBookAuthor;
    this.textviewItemLibraryBookName = textviewItemLibraryBookName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies layout params, and
    // attaching is done by addView below, so the root handed to bind is the item itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_book_library, parent, false);
    // A caller passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookLibraryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID currently being looked up. When a lookup returns null, break skips
    // the return with id still set, so the exception names the first missing view. For example, if
    // border_library_item is found but button_item_book_library_options is not, the block exits at
    // the second check and the message names the options button.
    missingId: {
      id = R.id.border_library_item;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      View borderLibraryItem = ViewBindings.findChildViewById(rootView, id);
      if (borderLibraryItem == null) {
        break missingId;
      }

      id = R.id.button_item_book_library_options;
      ImageButton buttonItemBookLibraryOptions = ViewBindings.findChildViewById(rootView, id);
      if (buttonItemBookLibraryOptions == null) {
        break missingId;
      }

      id = R.id.imageview_item_book_library_is_audio;
      ImageView imageviewItemBookLibraryIsAudio = ViewBindings.findChildViewById(rootView, id);
      if (imageviewItemBookLibraryIsAudio == null) {
        break missingId;
      }

      id = R.id.imageview_item_book_library_readed;
      ImageButton imageviewItemBookLibraryReaded = ViewBindings.findChildViewById(rootView, id);
      if (imageviewItemBookLibraryReaded == null) {
        break missingId;
      }

      id = R.id.imageview_item_library_image;
      ImageView imageviewItemLibraryImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewItemLibraryImage == null) {
        break missingId;
      }

      id = R.id.item_library_book_container;
      LinearLayout itemLibraryBookContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemLibraryBookContainer == null) {
        break missingId;
      }

      id = R.id.textview_item_book_library_free_tag;
      TextView textviewItemBookLibraryFreeTag = ViewBindings.findChildViewById(rootView, id);
      if (textviewItemBookLibraryFreeTag == null) {
        break missingId;
      }

      id = R.id.textview_item_library_book_author;
      TextView textviewItemLibraryBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (textviewItemLibraryBookAuthor == null) {
        break missingId;
      }

      id = R.id.textview_item_library_book_name;
      TextView textviewItemLibraryBookName = ViewBindings.findChildViewById(rootView, id);
      if (textviewItemLibraryBookName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new ItemBookLibraryBinding((RelativeLayout) rootView, borderLibraryItem,
          buttonItemBookLibraryOptions, imageviewItemBookLibraryIsAudio,
          imageviewItemBookLibraryReaded, imageviewItemLibraryImage, itemLibraryBookContainer,
          textviewItemBookLibraryFreeTag, textviewItemLibraryBookAuthor,
          textviewItemLibraryBookName);
    }
    // getResourceName turns the integer ID into its readable resource name. Throwing instead of
    // returning null means callers never receive a partly bound item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
