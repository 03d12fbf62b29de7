/*
 * Binds the item_search layout: a RelativeLayout root with two image views and three text views
 * for author, title and description. inflate always inflates unattached, adds the view to the
 * parent only when asked, and passes it to bind. bind reuses the root as containerItemBookSearch
 * and finds the five children by ID. It returns a complete binding or throws a
 * NullPointerException that names the first missing ID.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.jalmelin.kitupapp.R;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because the root holds this ID.
   */
  @NonNull
  public final RelativeLayout containerItemBookSearch;

  @NonNull
  public final ImageView imageviewItemSearchImage;

  @NonNull
  public final ImageView imageviewItemSearchIsAudio;

  @NonNull
  public final TextView textviewSearchBookAuthor;

  @NonNull
  public final TextView textviewSearchBookTitle;

  @NonNull
  public final TextView textviewSearchBookTitleDescription;

  private ItemSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerItemBookSearch,
      @NonNull ImageView imageviewItemSearchImage,
      @NonNull ImageView imageviewItemSearchIsAudio,
      @NonNull TextView textviewSearchBookAuthor,
      @NonNull TextView textviewSearchBookTitle,
      @NonNull TextView textviewSearchBookTitleDescription) {
    this.rootView = rootView;
    this.containerItemBookSearch = containerItemBookSearch;
    this.imageviewItemSearchImage = imageviewItemSearchImage;
    this.imageviewItemSearchIsAudio = imageviewItemSearchIsAudio;
    this.textviewSearchBookAuthor = textviewSearchBookAuthor;
    this.textviewSearchBookTitle = textviewSearchBookTitle;
    this.textviewSearchBookTitleDescription = textviewSearchBookTitleDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView; the one-argument inflate always
    // passes false.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than with a missing-ID error.
      RelativeLayout containerItemBookSearch = (RelativeLayout) rootView;

      // Lookups run in field order: if both the audio image and the author text are absent, the
      // message names imageview_item_search_is_audio.
      id = R.id.imageview_item_search_image;
      ImageView imageviewItemSearchImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewItemSearchImage == null) {
        break missingId;
      }

      id = R.id.imageview_item_search_is_audio;
      ImageView imageviewItemSearchIsAudio = ViewBindings.findChildViewById(rootView, id);
      if (imageviewItemSearchIsAudio == null) {
        break missingId;
      }

      id = R.id.textview_search_book_author;
      TextView textviewSearchBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (textviewSearchBookAuthor == null) {
        break missingId;
      }

      id = R.id.textview_search_book_title;
      TextView textviewSearchBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewSearchBookTitle == null) {
        break missingId;
      }

      id = R.id.textview_search_book_title_description;
      TextView textviewSearchBookTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewSearchBookTitleDescription == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null views, so each public field is set.
      return new ItemSearchBinding((RelativeLayout) rootView, containerItemBookSearch,
          imageviewItemSearchImage, imageviewItemSearchIsAudio, textviewSearchBookAuthor,
          textviewSearchBookTitle, textviewSearchBookTitleDescription);
    }
    // id keeps the last ID assigned before the break, and getResourceName turns it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
