/*
 * Wraps jalmelin_progress_layout with just its ConstraintLayout root and no child fields. bind
 * does no lookups. It rejects a null root and casts the rest, so the binding serves only as a
 * typed handle for getRoot.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.jalmelin.kitupapp.R;

/**
 * Binding for jalmelin_progress_layout, which has no ID'd children, so only the root is held.
 */
public final class JalmelinProgressLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private JalmelinProgressLayoutBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JalmelinProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JalmelinProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is added to parent by hand, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.jalmelin_progress_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JalmelinProgressLayoutBinding bind(@NonNull View rootView) {
        // Casting null would succeed and leave rootView null against getRoot's @NonNull promise;
        // this check fails early with the parameter name instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException for any root that is not a ConstraintLayout.
        return new JalmelinProgressLayoutBinding((ConstraintLayout) rootView);
    }
}
