/*
 * Binds outlines_progress_layout, whose ConstraintLayout root contains an
 * outline_progress_container ConstraintLayout and a ShimmerFrameLayout. Unlike the two book-list
 * progress bindings, the container here is a child rather than the root. So bind resolves it by ID
 * before the shimmer and reports whichever is missing first. The result gives callers both views,
 * plus the root through getRoot.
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

import com.facebook.shimmer.ShimmerFrameLayout;

import net.jalmelin.kitupapp.R;

public final class OutlinesProgressLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A descendant, not the root: getRoot and this field return different views.
     */
    @NonNull
    public final ConstraintLayout outlineProgressContainer;

    @NonNull
    public final ShimmerFrameLayout progressShimmerContainer;

    private OutlinesProgressLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout outlineProgressContainer,
            @NonNull ShimmerFrameLayout progressShimmerContainer) {
        this.rootView = rootView;
        this.outlineProgressContainer = outlineProgressContainer;
        this.progressShimmerContainer = progressShimmerContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OutlinesProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OutlinesProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater only borrows parent for layout params; attaching is done below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.outlines_progress_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OutlinesProgressLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The order is outline_progress_container, then progress_shimmer_container; with the
        // container present and the shimmer absent, id ends as progress_shimmer_container and the
        // message names it.
        missingId: {
            id = R.id.outline_progress_container;
            ConstraintLayout outlineProgressContainer = ViewBindings.findChildViewById(rootView, id);
            if (outlineProgressContainer == null) {
                break missingId;
            }

            id = R.id.progress_shimmer_container;
            ShimmerFrameLayout progressShimmerContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressShimmerContainer == null) {
                break missingId;
            }

            // The root is cast only after both children are found.
            return new OutlinesProgressLayoutBinding((ConstraintLayout) rootView, outlineProgressContainer,
                    progressShimmerContainer);
        }
        // Reached only through a break, naming the ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
