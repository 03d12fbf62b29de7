/*
 * Binds the language selection bottom sheet, whose root is a LinearLayout rather than a
 * ConstraintLayout. inflate loads R.layout.bottom_sheet_language_select and bind finds a
 * RecyclerView and two TextViews under that root. The root is also exposed as
 * bottomSheetLanguageSelect. If any of the three children is missing, bind throws a
 * NullPointerException naming the first one not found.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.jalmelin.kitupapp.R;

public final class BottomSheetLanguageSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root by a cast.
   */
  @NonNull
  public final LinearLayout bottomSheetLanguageSelect;

  @NonNull
  public final RecyclerView rvLanguageSelect;

  @NonNull
  public final TextView textviewBottomLanguageCancel;

  @NonNull
  public final TextView textviewBottomLanguageSave;

  private BottomSheetLanguageSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetLanguageSelect, @NonNull RecyclerView rvLanguageSelect,
      @NonNull TextView textviewBottomLanguageCancel,
      @NonNull TextView textviewBottomLanguageSave) {
    this.rootView = rootView;
    this.bottomSheetLanguageSelect = bottomSheetLanguageSelect;
    this.rvLanguageSelect = rvLanguageSelect;
    this.textviewBottomLanguageCancel = textviewBottomLanguageCancel;
    this.textviewBottomLanguageSave = textviewBottomLanguageSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is LinearLayout, matching the root cast in bind.
    return rootView;
  }

  @NonNull
  public static BottomSheetLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root, not the parent. attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.bottom_sheet_language_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLanguageSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout bottomSheetLanguageSelect = (LinearLayout) rootView;

      // Order matters for error reporting: with the list and the save text both absent, the
      // message names rv_language_select, because the lookups stop there.
      id = R.id.rv_language_select;
      RecyclerView rvLanguageSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguageSelect == null) {
        break missingId;
      }

      id = R.id.textview_bottom_language_cancel;
      TextView textviewBottomLanguageCancel = ViewBindings.findChildViewById(rootView, id);
      if (textviewBottomLanguageCancel == null) {
        break missingId;
      }

      id = R.id.textview_bottom_language_save;
      TextView textviewBottomLanguageSave = ViewBindings.findChildViewById(rootView, id);
      if (textviewBottomLanguageSave == null) {
        break missingId;
      }

      return new BottomSheetLanguageSelectBinding((LinearLayout) rootView,
          bottomSheetLanguageSelect, rvLanguageSelect, textviewBottomLanguageCancel,
          textviewBottomLanguageSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
