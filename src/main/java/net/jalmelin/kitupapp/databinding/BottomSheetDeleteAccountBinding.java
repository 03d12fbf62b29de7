/*
 * Binds the delete-account bottom sheet layout. inflate loads
 * R.layout.bottom_sheet_delete_account, and bind looks up nine required children in a fixed order:
 * a button, two text views, two email edit texts with their TextInputLayouts, and two guidelines.
 * All are kept in final public fields next to the root. Binding is all-or-nothing: the first child
 * not found ends it with a NullPointerException naming that id, so callers never get a partly
 * filled instance.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import net.jalmelin.kitupapp.R;

public final class BottomSheetDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final MaterialTextView description;

  /**
   * Found by its own id, independently of inputLayoutEmail; both must exist for bind to succeed.
   */
  @NonNull
  public final TextInputEditText editTextEmail;

  /**
   * Found by its own id, separately from inputLayoutEmailConfirm; each is checked on its own.
   */
  @NonNull
  public final TextInputEditText editTextEmailConfirm;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutEmailConfirm;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Private; the only caller is bind, after all nine lookups have returned non-null views.
   */
  private BottomSheetDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton deleteButton, @NonNull MaterialTextView description,
      @NonNull TextInputEditText editTextEmail, @NonNull TextInputEditText editTextEmailConfirm,
      @NonNull Guideline endGuideline, @NonNull MaterialTextView header,
      @NonNull TextInputLayout inputLayoutEmail,
      @NonNull TextInputLayout inputLayoutEmailConfirm, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.description = description;
    this.editTextEmail = editTextEmail;
    this.editTextEmailConfirm = editTextEmailConfirm;
    this.endGuideline = endGuideline;
    this.header = header;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutEmailConfirm = inputLayoutEmailConfirm;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root, which bind casts to ConstraintLayout only after every child has been
    // found.
    return rootView;
  }

  @NonNull
  public static BottomSheetDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the result is the layout root rather than the parent; parent
    // only contributes layout params. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.bottom_sheet_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDeleteAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in the order written, and id is reassigned before each one. If description and
      // header are both missing, the message names description, because the lookup for header is
      // never reached.
      id = R.id.delete_button;
      MaterialButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.edit_text_email;
      TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.edit_text_email_confirm;
      TextInputEditText editTextEmailConfirm = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmailConfirm == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.input_layout_email;
      TextInputLayout inputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.input_layout_email_confirm;
      TextInputLayout inputLayoutEmailConfirm = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEmailConfirm == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups. A root of another type with every
      // child present therefore fails with ClassCastException rather than the missing-view error.
      return new BottomSheetDeleteAccountBinding((ConstraintLayout) rootView, deleteButton,
          description, editTextEmail, editTextEmailConfirm, endGuideline, header, inputLayoutEmail,
          inputLayoutEmailConfirm, startGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
