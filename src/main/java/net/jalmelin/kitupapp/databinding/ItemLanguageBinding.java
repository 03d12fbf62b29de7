/*
 * Looks up the views of the item_language layout once and keeps them as final fields: a root
 * RelativeLayout plus a dot image, a flag image and a name text view. Callers either inflate the
 * layout through one of the inflate overloads, which both end in bind, or call bind directly on an
 * existing view. bind fails fast with a NullPointerException naming the first required child it
 * cannot find. A layout change that drops or renames one of these IDs therefore shows up at bind
 * time, not on later use.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.jalmelin.kitupapp.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: the layout's root carries this ID, so bind reuses the root instead of
   * searching for it.
   */
  @NonNull
  public final RelativeLayout itemLanguageContainer;

  @NonNull
  public final AppCompatImageView itemLanguageDot;

  @NonNull
  public final AppCompatImageView itemLanguageFlag;

  @NonNull
  public final MaterialTextView itemLanguageName;

  private ItemLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLanguageContainer, @NonNull AppCompatImageView itemLanguageDot,
      @NonNull AppCompatImageView itemLanguageFlag, @NonNull MaterialTextView itemLanguageName) {
    this.rootView = rootView;
    this.itemLanguageContainer = itemLanguageContainer;
    this.itemLanguageDot = itemLanguageDot;
    this.itemLanguageFlag = itemLanguageFlag;
    this.itemLanguageName = itemLanguageName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so bind always receives the
    // inflated layout's own root rather than the parent. Because of this, attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    missingId: {
      // The cast throws ClassCastException if the view passed in is not a RelativeLayout.
      RelativeLayout itemLanguageContainer = (RelativeLayout) rootView;

      id = R.id.item_language_dot;
      AppCompatImageView itemLanguageDot = ViewBindings.findChildViewById(rootView, id);
      if (itemLanguageDot == null) {
        break missingId;
      }

      id = R.id.item_language_flag;
      AppCompatImageView itemLanguageFlag = ViewBindings.findChildViewById(rootView, id);
      if (itemLanguageFlag == null) {
        break missingId;
      }

      id = R.id.item_language_name;
      MaterialTextView itemLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (itemLanguageName == null) {
        break missingId;
      }

      return new ItemLanguageBinding((RelativeLayout) rootView, itemLanguageContainer,
          itemLanguageDot, itemLanguageFlag, itemLanguageName);
    }
    // Reached only through a break. For example, if item_language_flag is absent, id still holds
    // that ID, and the message ends with its full resource name in the form
    // package:id/item_language_flag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
