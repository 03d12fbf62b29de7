/*
 * Binds the dialog_language_change layout, whose LinearLayout root holds a Guideline, flag image
 * views, per-language MaterialButtons, a MaterialButtonToggleGroup, and save and cancel buttons.
 * bind resolves twenty children by id, while the root itself doubles as bottomSheetLanguageSelect.
 * inflate produces the tree and calls bind. A holder is built only when every lookup succeeds;
 * otherwise a NullPointerException names the first missing id.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.imageview.ShapeableImageView;

import net.jalmelin.kitupapp.R;

public final class DialogLanguageChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind sets it by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout bottomSheetLanguageSelect;

  /**
   * A ConstraintLayout helper that positions siblings and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final MaterialButton languageCancelButton;

  @NonNull
  public final ShapeableImageView languageFlagEn;

  @NonNull
  public final ShapeableImageView languageFlagEs;

  @NonNull
  public final ShapeableImageView languageFlagFr;

  @NonNull
  public final ShapeableImageView languageFlagId;

  @NonNull
  public final ShapeableImageView languageFlagPt;

  @NonNull
  public final ShapeableImageView languageFlagRu;

  @NonNull
  public final ShapeableImageView languageFlagTh;

  @NonNull
  public final ShapeableImageView languageFlagTr;

  @NonNull
  public final MaterialButton languageFrenchButton;

  @NonNull
  public final MaterialButton languageIndonesianButton;

  @NonNull
  public final MaterialButton languagePortugueseButton;

  @NonNull
  public final MaterialButton languageRussiaButton;

  @NonNull
  public final MaterialButton languageSaveButton;

  /**
   * MaterialButtonToggleGroup manages the checked state of the MaterialButtons placed inside it.
   * Which buttons those are is decided by the layout, not by this class.
   */
  @NonNull
  public final MaterialButtonToggleGroup languageSelectionButtonGroup;

  @NonNull
  public final MaterialButton languageSpanishButton;

  @NonNull
  public final MaterialButton languageThaiButton;

  @NonNull
  public final MaterialButton languageTurkeyButton;

  @NonNull
  public final MaterialButton languageUkButton;

  /**
   * Takes the root and bottomSheetLanguageSelect as separate parameters, even though bind passes
   * the same LinearLayout for both.
   */
  private DialogLanguageChangeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetLanguageSelect, @NonNull Guideline guideline2,
      @NonNull MaterialButton languageCancelButton, @NonNull ShapeableImageView languageFlagEn,
      @NonNull ShapeableImageView languageFlagEs, @NonNull ShapeableImageView languageFlagFr,
      @NonNull ShapeableImageView languageFlagId, @NonNull ShapeableImageView languageFlagPt,
      @NonNull ShapeableImageView languageFlagRu, @NonNull ShapeableImageView languageFlagTh,
      @NonNull ShapeableImageView languageFlagTr, @NonNull MaterialButton languageFrenchButton,
      @NonNull MaterialButton languageIndonesianButton,
      @NonNull MaterialButton languagePortugueseButton,
      @NonNull MaterialButton languageRussiaButton, @NonNull MaterialButton languageSaveButton,
      @NonNull MaterialButtonToggleGroup languageSelectionButtonGroup,
      @NonNull MaterialButton languageSpanishButton, @NonNull MaterialButton languageThaiButton,
      @NonNull MaterialButton languageTurkeyButton, @NonNull MaterialButton languageUkButton) {
    this.rootView = rootView;
    this.bottomSheetLanguageSelect = bottomSheetLanguageSelect;
    this.guideline2 = guideline2;
    this.languageCancelButton = languageCancelButton;
    this.languageFlagEn = languageFlagEn;
    this.languageFlagEs = languageFlagEs;
    this.languageFlagFr = languageFlagFr;
    this.languageFlagId = languageFlagId;
    this.languageFlagPt = languageFlagPt;
    this.languageFlagRu = languageFlagRu;
    this.languageFlagTh = languageFlagTh;
    this.languageFlagTr = languageFlagTr;
    this.languageFrenchButton = languageFrenchButton;
    this.languageIndonesianButton = languageIndonesianButton;
    this.languagePortugueseButton = languagePortugueseButton;
    this.languageRussiaButton = languageRussiaButton;
    this.languageSaveButton = languageSaveButton;
    this.languageSelectionButtonGroup = languageSelectionButtonGroup;
    this.languageSpanishButton = languageSpanishButton;
    this.languageThaiButton = languageThaiButton;
    this.languageTurkeyButton = languageTurkeyButton;
    this.languageUkButton = languageUkButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguageChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguageChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. addView below attaches only when asked, and a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_language_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguageChangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow the ids in alphabetical order: guideline2 first, then the language_ ids from
    // cancel button to uk button. For example, a layout missing both language_save_button and
    // language_uk_button reports language_save_button.
    missingId: {
      // The root is itself the bottom sheet container, and findChildViewById searches only beneath
      // rootView, never the view itself, so this reference comes from a cast. A root that is not a
      // LinearLayout throws ClassCastException here, before any lookup runs.
      LinearLayout bottomSheetLanguageSelect = (LinearLayout) rootView;
      id = R.id.guideline2;
      // The found view is cast to the local variable's type on assignment. An id placed on a
      // different widget class therefore fails with ClassCastException rather than the
      // missing-view error.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.language_cancel_button;
      MaterialButton languageCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (languageCancelButton == null) {
        break missingId;
      }

      // The eight flag image views are looked up one by one, from en through tr, each with the
      // same null check and break.
      id = R.id.language_flag_en;
      ShapeableImageView languageFlagEn = ViewBindings.findChildViewById(rootView, id);
      if (languageFlagEn == null) {
        break missingId;
      }

      id = R.id.language_flag_es;
      ShapeableImageView languageFlagEs = ViewBindings.findChildViewById(rootView, id);
      if (languageFlagEs == null) {
        break missingId;
      }

      id = R.id.language_flag_fr;
      ShapeableImageView languageFlagFr = ViewBindings.findChildViewById(rootView, id);
      if (languageFlagFr == null) {
        break missingId;
      }

      id = R.id.language_flag_id;
      ShapeableImageView languageFlagId = ViewBindings.findChildViewById(rootView, id);
      if (languageFlagId == null) {
        break missingId;
      }

      id = R.id.language_flag_pt;
      ShapeableImageView languageFlagPt = ViewBindings.findChildViewById(rootView, id);
      if (languageFlagPt == null) {
        break missingId;
      }

      id = R.id.language_flag_ru;
      ShapeableImageView languageFlagRu = ViewBindings.findChildViewById(rootView, id);
      if (languageFlagRu == null) {
        break missingId;
      }

      id = R.id.language_flag_th;
      ShapeableImageView languageFlagTh = ViewBindings.findChildViewById(rootView, id);
      if (languageFlagTh == null) {
        break missingId;
      }

      id = R.id.language_flag_tr;
      ShapeableImageView languageFlagTr = ViewBindings.findChildViewById(rootView, id);
      if (languageFlagTr == null) {
        break missingId;
      }

      // From here, the per-language buttons, the save button and the toggle group interleave in id
      // order.
      id = R.id.language_french_button;
      MaterialButton languageFrenchButton = ViewBindings.findChildViewById(rootView, id);
      if (languageFrenchButton == null) {
        break missingId;
      }

      id = R.id.language_indonesian_button;
      MaterialButton languageIndonesianButton = ViewBindings.findChildViewById(rootView, id);
      if (languageIndonesianButton == null) {
        break missingId;
      }

      id = R.id.language_portuguese_button;
      MaterialButton languagePortugueseButton = ViewBindings.findChildViewById(rootView, id);
      if (languagePortugueseButton == null) {
        break missingId;
      }

      id = R.id.language_russia_button;
      MaterialButton languageRussiaButton = ViewBindings.findChildViewById(rootView, id);
      if (languageRussiaButton == null) {
        break missingId;
      }

      id = R.id.language_save_button;
      MaterialButton languageSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (languageSaveButton == null) {
        break missingId;
      }

      id = R.id.language_selection_button_group;
      // The toggle group is resolved as its own view, separate from the buttons. A missing group
      // reports language_selection_button_group even if every button is present.
      MaterialButtonToggleGroup languageSelectionButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectionButtonGroup == null) {
        break missingId;
      }

      id = R.id.language_spanish_button;
      MaterialButton languageSpanishButton = ViewBindings.findChildViewById(rootView, id);
      if (languageSpanishButton == null) {
        break missingId;
      }

      id = R.id.language_thai_button;
      MaterialButton languageThaiButton = ViewBindings.findChildViewById(rootView, id);
      if (languageThaiButton == null) {
        break missingId;
      }

      id = R.id.language_turkey_button;
      MaterialButton languageTurkeyButton = ViewBindings.findChildViewById(rootView, id);
      if (languageTurkeyButton == null) {
        break missingId;
      }

      id = R.id.language_uk_button;
      MaterialButton languageUkButton = ViewBindings.findChildViewById(rootView, id);
      if (languageUkButton == null) {
        break missingId;
      }

      // All twenty lookups succeeded; rootView is cast again and passed as both the root and
      // bottomSheetLanguageSelect.
      return new DialogLanguageChangeBinding((LinearLayout) rootView, bottomSheetLanguageSelect,
          guideline2, languageCancelButton, languageFlagEn, languageFlagEs, languageFlagFr,
          languageFlagId, languageFlagPt, languageFlagRu, languageFlagTh, languageFlagTr,
          languageFrenchButton, languageIndonesianButton, languagePortugueseButton,
          languageRussiaButton, languageSaveButton, languageSelectionButtonGroup,
          languageSpanishButton, languageThaiButton, languageTurkeyButton, languageUkButton);
    }
    // id still holds the failed lookup's id. For example, if only language_thai_button were
    // missing, every earlier check passes and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
