/*
 * Binds paywall_footer_layout, a ConstraintLayout holding a restore button and a terms button. The
 * root has an ID and is exposed again as constraintLayout. bind takes the root by cast, then finds
 * restore_button and terms_button in that order, and throws naming the first absent one. The class
 * attaches no listeners; callers reach both buttons through the public fields.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.jalmelin.kitupapp.R;

public final class PaywallFooterLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, exposed under the root's own ID.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final MaterialButton restoreButton;

    @NonNull
    public final MaterialButton termsButton;

    private PaywallFooterLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull MaterialButton restoreButton,
            @NonNull MaterialButton termsButton) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.restoreButton = restoreButton;
        this.termsButton = termsButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaywallFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaywallFooterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is attached by hand below, so parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.paywall_footer_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaywallFooterLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

        // The cast just above runs before this block, so a root of the wrong type fails before
        // either button is checked.
        int id;
        // restore_button is checked before terms_button; if both are missing, the message names
        // restore_button.
        missingId: {
            id = R.id.restore_button;
            MaterialButton restoreButton = ViewBindings.findChildViewById(rootView, id);
            if (restoreButton == null) {
                break missingId;
            }

            id = R.id.terms_button;
            MaterialButton termsButton = ViewBindings.findChildViewById(rootView, id);
            if (termsButton == null) {
                break missingId;
            }

            // rootView fills both the private root and constraintLayout, so the two hold the same
            // instance.
            return new PaywallFooterLayoutBinding((ConstraintLayout) rootView, constraintLayout, restoreButton,
                    termsButton);
        }
        // id names the button whose lookup caused the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
