/*
 * Binds the item_tag layout: a LinearLayout root holding a border view, an inner LinearLayout, an
 * image, and title and description text views. inflate creates the views and passes the root to
 * bind. bind resolves all five children by ID in a fixed order and fails with a
 * NullPointerException naming the first one it cannot find. Callers keep the binding and reach
 * each view through its public field, while getRoot gives the view to place in a parent.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.jalmelin.kitupapp.R;

public final class ItemTagBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as plain View, so any view class under border_tag_item is accepted by the lookup.
     */
    @NonNull
    public final View borderTagItem;

    @NonNull
    public final LinearLayout containerItemTag;

    @NonNull
    public final ImageView imageviewItemTagImage;

    @NonNull
    public final TextView textviewItemTagDescription;

    @NonNull
    public final TextView textviewItemTagTitle;

    private ItemTagBinding(@NonNull LinearLayout rootView, @NonNull View borderTagItem,
            @NonNull LinearLayout containerItemTag, @NonNull ImageView imageviewItemTagImage,
            @NonNull TextView textviewItemTagDescription, @NonNull TextView textviewItemTagTitle) {
        this.rootView = rootView;
        this.borderTagItem = borderTagItem;
        this.containerItemTag = containerItemTag;
        this.imageviewItemTagImage = imageviewItemTagImage;
        this.textviewItemTagDescription = textviewItemTagDescription;
        this.textviewItemTagTitle = textviewItemTagTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is never handed to the inflater; the root is added by hand below, which
        // needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.item_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTagBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // IDs are checked in the order border_tag_item, container_item_tag,
        // imageview_item_tag_image, textview_item_tag_description, textview_item_tag_title. id
        // always holds the one just tried, so when two views are missing, for example the image
        // and the title, the message names the earlier one, the image.
        missingId: {
            id = R.id.border_tag_item;
            View borderTagItem = ViewBindings.findChildViewById(rootView, id);
            if (borderTagItem == null) {
                break missingId;
            }

            id = R.id.container_item_tag;
            LinearLayout containerItemTag = ViewBindings.findChildViewById(rootView, id);
            if (containerItemTag == null) {
                break missingId;
            }

            id = R.id.imageview_item_tag_image;
            ImageView imageviewItemTagImage = ViewBindings.findChildViewById(rootView, id);
            if (imageviewItemTagImage == null) {
                break missingId;
            }

            id = R.id.textview_item_tag_description;
            TextView textviewItemTagDescription = ViewBindings.findChildViewById(rootView, id);
            if (textviewItemTagDescription == null) {
                break missingId;
            }

            id = R.id.textview_item_tag_title;
            TextView textviewItemTagTitle = ViewBindings.findChildViewById(rootView, id);
            if (textviewItemTagTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, after all lookups pass, so a root of another
            // type fails with ClassCastException only once every child has been found.
            return new ItemTagBinding((LinearLayout) rootView, borderTagItem, containerItemTag, imageviewItemTagImage,
                    textviewItemTagDescription, textviewItemTagTitle);
        }
        // getResourceName gives the package:type/entry form of the ID, which makes the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
