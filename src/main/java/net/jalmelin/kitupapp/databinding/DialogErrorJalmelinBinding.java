/*
 * Holds the dialog_error_jalmelin layout's CardView root together with one MaterialButton and one
 * TextView found under it. inflate creates the tree and passes it to bind. bind can also wrap a
 * tree inflated elsewhere; it checks the button first, then the text view, before building the
 * holder.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.jalmelin.kitupapp.R;

public final class DialogErrorJalmelinBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton textviewErrorDialogButton;

  @NonNull
  public final TextView textviewErrorDialogInfo;

  private DialogErrorJalmelinBinding(@NonNull CardView rootView,
      @NonNull MaterialButton textviewErrorDialogButton, @NonNull TextView textviewErrorDialogInfo) {
    this.rootView = rootView;
    this.textviewErrorDialogButton = textviewErrorDialogButton;
    this.textviewErrorDialogInfo = textviewErrorDialogInfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorJalmelinBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attaching nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorJalmelinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case. Attaching, when asked for, is done by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_error_jalmelin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorJalmelinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If only the info text view is absent, the button check passes and id holds
    // textview_error_dialog_info when the block is left.
    missingId: {
      id = R.id.textview_error_dialog_button;
      MaterialButton textviewErrorDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (textviewErrorDialogButton == null) {
        break missingId;
      }

      id = R.id.textview_error_dialog_info;
      TextView textviewErrorDialogInfo = ViewBindings.findChildViewById(rootView, id);
      if (textviewErrorDialogInfo == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a CardView fails with
      // ClassCastException.
      return new DialogErrorJalmelinBinding((CardView) rootView, textviewErrorDialogButton,
          textviewErrorDialogInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
