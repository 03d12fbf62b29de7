/*
 * Binds the twelve typed views of the item_book_list layout, whose root is a LinearLayout. inflate
 * inflates the layout without attaching and calls bind, optionally adding the root to the parent
 * itself. bind finds eleven children by ID in field order and stops at the first missing one. The
 * twelfth field, itemBookListCardContainer, is not searched for: it is the root itself. Both
 * rootView and that field therefore point at the same object, so changing one affects what getRoot
 * returns.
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

import com.google.android.material.checkbox.MaterialCheckBox;

import net.jalmelin.kitupapp.R;

public final class ItemBookListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaterialCheckBox, so its checked state is available directly to callers.
   */
  @NonNull
  public final MaterialCheckBox addRemoveFromLibraryButtonBookList;

  @NonNull
  public final LinearLayout addRemoveFromLibraryButtonContainerBookList;

  @NonNull
  public final View borderBookListItem;

  @NonNull
  public final AppCompatImageButton buttonItemBookListLocked;

  @NonNull
  public final LinearLayout containerItemBookList;

  @NonNull
  public final ImageView imageviewItemBookListImage;

  @NonNull
  public final ImageView imageviewItemBookListIsAudio;

  @NonNull
  public final RelativeLayout itemBookListButtonLayout;

  /**
   * Refers to the same LinearLayout as rootView, as set in bind.
   */
  @NonNull
  public final LinearLayout itemBookListCardContainer;

  @NonNull
  public final TextView textviewItemBookListBookAuthor;

  @NonNull
  public final TextView textviewItemBookListBookName;

  @NonNull
  public final TextView textviewItemBookListFreeTag;

  /**
   * Parameter order must match the call in bind, since several parameters share types such as
   * LinearLayout and TextView and a swap would still compile.
   */
  private ItemBookListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox addRemoveFromLibraryButtonBookList,
      @NonNull LinearLayout addRemoveFromLibraryButtonContainerBookList,
      @NonNull View borderBookListItem, @NonNull AppCompatImageButton buttonItemBookListLocked,
      @NonNull LinearLayout containerItemBookList, @NonNull ImageView imageviewItemBookListImage,
      @NonNull ImageView imageviewItemBookListIsAudio,
      @NonNull RelativeLayout itemBookListButtonLayout,
      @NonNull LinearLayout itemBookListCardContainer,
      @NonNull TextView textviewItemBookListBookAuthor,
      @NonNull TextView textviewItemBookListBookName, @NonNull TextView textviewItemBookListFreeTag) {
    this.rootView = rootView;
    this.addRemoveFromLibraryButtonBookList = addRemoveFromLibraryButtonBookList;
    this.addRemoveFromLibraryButtonContainerBookList = addRemoveFromLibraryButtonContainerBookList;
    this.borderBookListItem = borderBookListItem;
    this.buttonItemBookListLocked = buttonItemBookListLocked;
    this.containerItemBookList = containerItemBookList;
    this.imageviewItemBookListImage = imageviewItemBookListImage;
    this.imageviewItemBookListIsAudio = imageviewItemBookListIsAudio;
    this.itemBookListButtonLayout = itemBookListButtonLayout;
    this.itemBookListCardContainer = itemBookListCardContainer;
    this.textviewItemBookListBookAuthor = textviewItemBookListBookAuthor;
    this.textviewItemBookListBookName = textviewItemBookListBookName;
    this.textviewItemBookListFreeTag = textviewItemBookListFreeTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are derived and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root. The parent, when non-null,
    // only shapes its layout params, and addView attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after any break it holds the ID that was not found. For
    // example, if the checkbox and its container are found but border_book_list_item is not, the
    // exception message names border_book_list_item.
    missingId: {
      id = R.id.add_remove_from_library_button_book_list;
      // findChildViewById looks only below rootView, which is why the root's own view is handled
      // separately further down.
      MaterialCheckBox addRemoveFromLibraryButtonBookList = ViewBindings.findChildViewById(rootView, id);
      if (addRemoveFromLibraryButtonBookList == null) {
        break missingId;
      }

      id = R.id.add_remove_from_library_button_container_book_list;
      LinearLayout addRemoveFromLibraryButtonContainerBookList = ViewBindings.findChildViewById(rootView, id);
      if (addRemoveFromLibraryButtonContainerBookList == null) {
        break missingId;
      }

      id = R.id.border_book_list_item;
      View borderBookListItem = ViewBindings.findChildViewById(rootView, id);
      if (borderBookListItem == null) {
        break missingId;
      }

      id = R.id.button_item_book_list_locked;
      AppCompatImageButton buttonItemBookListLocked = ViewBindings.findChildViewById(rootView, id);
      if (buttonItemBookListLocked == null) {
        break missingId;
      }

      id = R.id.container_item_book_list;
      LinearLayout containerItemBookList = ViewBindings.findChildViewById(rootView, id);
      if (containerItemBookList == null) {
        break missingId;
      }

      id = R.id.imageview_item_book_list_image;
      ImageView imageviewItemBookListImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewItemBookListImage == null) {
        break missingId;
      }

      id = R.id.imageview_item_book_list_is_audio;
      ImageView imageviewItemBookListIsAudio = ViewBindings.findChildViewById(rootView, id);
      if (imageviewItemBookListIsAudio == null) {
        break missingId;
      }

      id = R.id.item_book_list_button_layout;
      RelativeLayout itemBookListButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemBookListButtonLayout == null) {
        break missingId;
      }

      // The root cannot be found by a descendant search, so it is cast directly. This throws
      // ClassCastException if the root is not a LinearLayout and needs no null check.
      LinearLayout itemBookListCardContainer = (LinearLayout) rootView;

      id = R.id.textview_item_book_list_book_author;
      TextView textviewItemBookListBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (textviewItemBookListBookAuthor == null) {
        break missingId;
      }

      id = R.id.textview_item_book_list_book_name;
      TextView textviewItemBookListBookName = ViewBindings.findChildViewById(rootView, id);
      if (textviewItemBookListBookName == null) {
        break missingId;
      }

      id = R.id.textview_item_book_list_free_tag;
      TextView textviewItemBookListFreeTag = ViewBindings.findChildViewById(rootView, id);
      if (textviewItemBookListFreeTag == null) {
        break missingId;
      }

      // The same rootView is passed as both the root and itemBookListCardContainer.
      return new ItemBookListBinding((LinearLayout) rootView, addRemoveFromLibraryButtonBookList,
          addRemoveFromLibraryButtonContainerBookList, borderBookListItem,
          buttonItemBookListLocked, containerItemBookList, imageviewItemBookListImage,
          imageviewItemBookListIsAudio, itemBookListButtonLayout, itemBookListCardContainer,
          textviewItemBookListBookAuthor, textviewItemBookListBookName,
          textviewItemBookListFreeTag);
    }
    // Reached only through a break; id names the missing view in readable form for the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
