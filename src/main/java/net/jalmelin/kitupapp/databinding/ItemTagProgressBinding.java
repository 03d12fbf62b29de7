/*
 * Binds item_tag_progress, a RelativeLayout holding one view with the ID
 * item_book_library_progress_image. With a single child to check, bind uses a plain if instead of
 * a labeled block. It looks the view up and throws a NullPointerException naming the ID when it is
 * absent; otherwise it casts the root and builds the binding.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.jalmelin.kitupapp.R;

public final class ItemTagProgressBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as View, so any view type under that ID is accepted.
     */
    @NonNull
    public final View itemBookLibraryProgressImage;

    private ItemTagProgressBinding(@NonNull RelativeLayout rootView, @NonNull View itemBookLibraryProgressImage) {
        this.rootView = rootView;
        this.itemBookLibraryProgressImage = itemBookLibraryProgressImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTagProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTagProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done by hand below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_tag_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTagProgressBinding bind(@NonNull View rootView) {
        int id = R.id.item_book_library_progress_image;
        View itemBookLibraryProgressImage = ViewBindings.findChildViewById(rootView, id);
        if (itemBookLibraryProgressImage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Cast to RelativeLayout; a root of another type fails here, after the child check has
        // already passed.
        return new ItemTagProgressBinding((RelativeLayout) rootView, itemBookLibraryProgressImage);
    }
}
