/*
 * Binds the dialog_info_jalmelin layout, whose CardView root contains a MaterialButton and two
 * TextViews, to one object of final fields. The inflate overloads produce the view tree and call
 * bind. bind resolves the button, then the info text, then the title, and succeeds only if all
 * three are present; otherwise it throws with the first missing id.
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

public final class DialogInfoJalmelinBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton textviewInfoDialogButton;

  @NonNull
  public final TextView textviewInfoDialogInfo;

  @NonNull
  public final TextView textviewInfoDialogTitle;

  /**
   * Stores the references without further checks, since bind is the only caller and has already
   * verified each one is non-null.
   */
  private DialogInfoJalmelinBinding(@NonNull CardView rootView,
      @NonNull MaterialButton textviewInfoDialogButton,
      @NonNull TextView textviewInfoDialogInfo, @NonNull TextView textviewInfoDialogTitle) {
    this.rootView = rootView;
    this.textviewInfoDialogButton = textviewInfoDialogButton;
    this.textviewInfoDialogInfo = textviewInfoDialogInfo;
    this.textviewInfoDialogTitle = textviewInfoDialogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoJalmelinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoJalmelinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params for
    // that parent without adding it. addView below does the adding when attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_info_jalmelin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoJalmelinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The labeled block lets one throw at the end serve all three checks, instead of a separate
    // throw per view.
    missingId: {
      id = R.id.textview_info_dialog_button;
      MaterialButton textviewInfoDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (textviewInfoDialogButton == null) {
        break missingId;
      }

      id = R.id.textview_info_dialog_info;
      TextView textviewInfoDialogInfo = ViewBindings.findChildViewById(rootView, id);
      if (textviewInfoDialogInfo == null) {
        break missingId;
      }

      id = R.id.textview_info_dialog_title;
      TextView textviewInfoDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewInfoDialogTitle == null) {
        break missingId;
      }

      return new DialogInfoJalmelinBinding((CardView) rootView, textviewInfoDialogButton,
          textviewInfoDialogInfo, textviewInfoDialogTitle);
    }
    // Resolves the missing id to its resource name, so the NullPointerException below reports a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
