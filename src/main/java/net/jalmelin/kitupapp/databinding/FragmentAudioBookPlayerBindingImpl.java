/*
 * Implements the audio book player binding. The constructor walks the inflated view tree once,
 * places each view with a known id in a numbered slot, and hands the typed views to the abstract
 * parent's constructor. setVariable stores nothing and executeBindings sets no view property. The
 * remaining overrides therefore only keep the dirty-flag state that the ViewDataBinding base class
 * relies on: invalidateAll marks the binding dirty and requests a rebind, hasPendingBindings
 * reports whether that mark is still set, and executeBindings clears it.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.jalmelin.kitupapp.R;

public class FragmentAudioBookPlayerBindingImpl extends FragmentAudioBookPlayerBinding {

    /**
     * No included-layout table is given, so mapBindings receives null for it.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Numbering starts at 1 because
     * mapBindings puts the root view in slot 0, which is why the array below has 20 slots: 19 ids
     * plus the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player_background_view, 1);
        sViewsWithIds.put(R.id.top_frame_layout, 2);
        sViewsWithIds.put(R.id.collapse_image_view, 3);
        sViewsWithIds.put(R.id.ic_collapse, 4);
        sViewsWithIds.put(R.id.imageview_audio_book_catalog, 5);
        sViewsWithIds.put(R.id.textview_audio_book_name, 6);
        sViewsWithIds.put(R.id.textview_audio_book_name_en, 7);
        sViewsWithIds.put(R.id.textview_audio_book_author, 8);
        sViewsWithIds.put(R.id.playback_slider, 9);
        sViewsWithIds.put(R.id.progress_audio_book, 10);
        sViewsWithIds.put(R.id.textview_audio_book_player_progress_current, 11);
        sViewsWithIds.put(R.id.textview_audio_book_player_progress_duration, 12);
        sViewsWithIds.put(R.id.button_audio_book_player_backward_15, 13);
        sViewsWithIds.put(R.id.button_audio_book_player_play, 14);
        sViewsWithIds.put(R.id.button_audio_book_player_forward_15, 15);
        sViewsWithIds.put(R.id.button_audio_book_speed_rate, 16);
        sViewsWithIds.put(R.id.textview_audio_book_name_min, 17);
        sViewsWithIds.put(R.id.textview_audio_book_author_min, 18);
        sViewsWithIds.put(R.id.button_close, 19);
    }

    /**
     * mapBindings scans root's view tree and returns a 20-slot array with each view whose id
     * appears in sViewsWithIds stored at that id's index.
     */
    public FragmentAudioBookPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot that sViewsWithIds gives the matching id. For example,
     * button_audio_book_player_backward_15 maps to 13, so bindings[13] becomes
     * buttonAudioBookPlayerBackward15, while slot 0 becomes motionlayout.
     */
    private FragmentAudioBookPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (net.jalmelin.kitupapp.widgets.PlayPauseView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (net.jalmelin.kitupapp.widgets.PlayerScreenMotionLayout) bindings[0]
            , (com.google.android.material.slider.Slider) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Clears any tag left on the root view before setRootTag attaches this binding to root, so
        // a later lookup from that view returns this instance.
        this.motionlayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Each method that touches mDirtyFlags reads or writes it under this monitor, so
        // invalidating on one thread and rebinding on another cannot interleave.
        synchronized(this) {
                // Only bit 0 is used: 0x1 means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so there is no field change that could call
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass, since no view is updated here; after this,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run right after super() returns, so this all-ones value is in place
     * before the constructor body calls invalidateAll, which replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
