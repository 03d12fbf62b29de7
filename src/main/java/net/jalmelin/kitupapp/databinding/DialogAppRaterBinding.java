/*
 * Wraps the dialog_app_rater layout: a CardView root with three MaterialButton and two TextView
 * children, whose references are resolved once and exposed as final fields. Both inflate overloads
 * end in bind. bind looks up each child id in a fixed order and either builds the holder through
 * the private constructor or throws with the name of the first id it could not find.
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

public final class DialogAppRaterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton textviewRateDialogButtonNever;

  @NonNull
  public final MaterialButton textviewRateDialogButtonRate;

  @NonNull
  public final MaterialButton textviewRateDialogButtonRemindMeLater;

  @NonNull
  public final TextView textviewRateDialogMessage;

  @NonNull
  public final TextView textviewRateDialogTitle;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned non-null.
   */
  private DialogAppRaterBinding(@NonNull CardView rootView,
      @NonNull MaterialButton textviewRateDialogButtonNever,
      @NonNull MaterialButton textviewRateDialogButtonRate,
      @NonNull MaterialButton textviewRateDialogButtonRemindMeLater,
      @NonNull TextView textviewRateDialogMessage, @NonNull TextView textviewRateDialogTitle) {
    this.rootView = rootView;
    this.textviewRateDialogButtonNever = textviewRateDialogButtonNever;
    this.textviewRateDialogButtonRate = textviewRateDialogButtonRate;
    this.textviewRateDialogButtonRemindMeLater = textviewRateDialogButtonRemindMeLater;
    this.textviewRateDialogMessage = textviewRateDialogMessage;
    this.textviewRateDialogTitle = textviewRateDialogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppRaterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_ attributes
    // against, so the caller must place the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppRaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only shapes the root's layout params, and
    // attaching happens through addView below. Passing attachToParent true with a null parent
    // calls addView on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_app_rater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppRaterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order, so when several views are absent the message names the
    // earliest. For example, if both the rate button and the title were missing, the block is left
    // at the rate button with its id still in id.
    missingId: {
      id = R.id.textview_rate_dialog_button_never;
      MaterialButton textviewRateDialogButtonNever = ViewBindings.findChildViewById(rootView, id);
      if (textviewRateDialogButtonNever == null) {
        break missingId;
      }

      id = R.id.textview_rate_dialog_button_rate;
      MaterialButton textviewRateDialogButtonRate = ViewBindings.findChildViewById(rootView, id);
      if (textviewRateDialogButtonRate == null) {
        break missingId;
      }

      id = R.id.textview_rate_dialog_button_remind_me_later;
      MaterialButton textviewRateDialogButtonRemindMeLater = ViewBindings.findChildViewById(rootView, id);
      if (textviewRateDialogButtonRemindMeLater == null) {
        break missingId;
      }

      id = R.id.textview_rate_dialog_message;
      TextView textviewRateDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewRateDialogMessage == null) {
        break missingId;
      }

      id = R.id.textview_rate_dialog_title;
      TextView textviewRateDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewRateDialogTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a CardView.
      return new DialogAppRaterBinding((CardView) rootView, textviewRateDialogButtonNever,
          textviewRateDialogButtonRate, textviewRateDialogButtonRemindMeLater,
          textviewRateDialogMessage, textviewRateDialogTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
