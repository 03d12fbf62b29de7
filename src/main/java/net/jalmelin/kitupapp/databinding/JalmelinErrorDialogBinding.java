/*
 * Gives typed access to the jalmelin_error_dialog card: a MaterialButton and a MaterialTextView
 * for the info text, besides the card root. Creating the binding through inflate runs bind. bind
 * resolves the button first and then the info text, and throws naming whichever is missing first.
 * The class sets no text or listeners itself; callers do that through the public fields.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import net.jalmelin.kitupapp.R;

/**
 * Binding for jalmelin_error_dialog, exposing its button and info text.
 */
public final class JalmelinErrorDialogBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Despite the textview prefix in its name, this is a MaterialButton; the lookup result is
     * typed by this declaration.
     */
    @NonNull
    public final MaterialButton textviewErrorDialogButton;

    @NonNull
    public final MaterialTextView textviewErrorDialogInfo;

    private JalmelinErrorDialogBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialButton textviewErrorDialogButton,
            @NonNull MaterialTextView textviewErrorDialogInfo) {
        this.rootView = rootView;
        this.textviewErrorDialogButton = textviewErrorDialogButton;
        this.textviewErrorDialogInfo = textviewErrorDialogInfo;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static JalmelinErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JalmelinErrorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with the parent only for layout params; the manual addView below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.jalmelin_error_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JalmelinErrorDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The button is checked before the info text; if both are missing, the exception names
        // textview_error_dialog_button.
        missingId: {
            id = R.id.textview_error_dialog_button;
            MaterialButton textviewErrorDialogButton = ViewBindings.findChildViewById(rootView, id);
            if (textviewErrorDialogButton == null) {
                break missingId;
            }

            id = R.id.textview_error_dialog_info;
            MaterialTextView textviewErrorDialogInfo = ViewBindings.findChildViewById(rootView, id);
            if (textviewErrorDialogInfo == null) {
                break missingId;
            }

            // The root is cast to MaterialCardView only after both lookups succeed.
            return new JalmelinErrorDialogBinding((MaterialCardView) rootView, textviewErrorDialogButton,
                    textviewErrorDialogInfo);
        }
        // id still holds the ID that caused the break, so the message names exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
