/*
 * Implements the book detail binding. The constructor collects the views of an inflated tree into
 * a 29-slot array by id, passes them typed to the abstract parent, and builds a nested
 * ItemBookDetailProgressBinding for the progress block on the way. The root ConstraintLayout,
 * which the parent exposes under no field, is kept here as mboundView0. After construction the
 * binding is marked dirty; the rebind pass then calls executeBindings, which only resets the
 * flags, because no variable or observable field feeds the views.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.jalmelin.kitupapp.R;

public class FragmentBookDetailBindingImpl extends FragmentBookDetailBinding {

    /**
     * With no included-layout table, mapBindings finds the progress block only as an ordinary id
     * in slot 1. The constructor binds it separately.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each view id a slot starting at 1, since mapBindings puts the root in slot 0; 28 ids
     * plus the root give the array size 29 used below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.book_detail_progress, 1);
        sViewsWithIds.put(R.id.book_detail_content_container, 2);
        sViewsWithIds.put(R.id.ic_back, 3);
        sViewsWithIds.put(R.id.imageview_book_detail_image, 4);
        sViewsWithIds.put(R.id.imageview_book_detail_is_audio, 5);
        sViewsWithIds.put(R.id.textview_book_detail_book_name, 6);
        sViewsWithIds.put(R.id.textview_book_detail_book_description, 7);
        sViewsWithIds.put(R.id.textview_book_detail_book_author, 8);
        sViewsWithIds.put(R.id.match_prefix, 9);
        sViewsWithIds.put(R.id.match_spacer, 10);
        sViewsWithIds.put(R.id.book_detail_rate, 11);
        sViewsWithIds.put(R.id.ic_instagram, 12);
        sViewsWithIds.put(R.id.layout_book_detail_subscribe, 13);
        sViewsWithIds.put(R.id.textview_book_detail_subscription_button, 14);
        sViewsWithIds.put(R.id.book_detail_book_operations_container, 15);
        sViewsWithIds.put(R.id.layout_book_detail_add_library, 16);
        sViewsWithIds.put(R.id.book_detail_add_remove_from_library_button, 17);
        sViewsWithIds.put(R.id.textview_book_detail_add_remove_from_library, 18);
        sViewsWithIds.put(R.id.layout_book_detail_premium, 19);
        sViewsWithIds.put(R.id.button_book_detail_read, 20);
        sViewsWithIds.put(R.id.button_book_detail_listen, 21);
        sViewsWithIds.put(R.id.image_eye, 22);
        sViewsWithIds.put(R.id.reader_number, 23);
        sViewsWithIds.put(R.id.textview_book_detail_book_synopsis, 24);
        sViewsWithIds.put(R.id.textview_book_detail_recommend, 25);
        sViewsWithIds.put(R.id.suggested_recycler, 26);
        sViewsWithIds.put(R.id.textview_book_detail_tags_title, 27);
        sViewsWithIds.put(R.id.rv_book_detail_tags, 28);
    }
    /**
     * Holds the root ConstraintLayout from slot 0, kept privately because the parent declares no
     * field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root's views and places each view whose id is listed in sViewsWithIds at
     * its index in a 29-slot array.
     */
    public FragmentBookDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument reads the slot that sViewsWithIds gives the matching id. For example,
     * book_detail_add_remove_from_library_button maps to 17, so bindings[17] becomes the
     * MaterialCheckBox in the first view parameter.
     */
    private FragmentBookDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the root of the progress block. It is wrapped with
        // ItemBookDetailProgressBinding.bind when present and passed as null otherwise.
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ScrollView) bindings[2]
            , bindings[1] != null ? net.jalmelin.kitupapp.databinding.ItemBookDetailProgressBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to root, so the binding
        // can later be looked up from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending flag and requests a rebind, so hasPendingBindings stays true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards mDirtyFlags, which invalidation and the rebind pass may touch from different
        // threads.
        synchronized(this) {
                // Bit 0 alone marks a pending rebind; no other bits are assigned.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero value, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (it passes 0), so there is never a change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags completes the pass; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    /**
     * Set to all ones once super() returns, then overwritten with 0x1 by invalidateAll at the end
     * of the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
