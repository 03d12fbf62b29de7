package net.jalmelin.kitupapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.jalmelin.kitupapp.R;

/**
 * Concrete binding for the fragment_survey_personalization layout. It declares no variables or
 * expressions, so binding only clears the dirty state.
 */
public class FragmentSurveyPersonalizationBindingImpl extends FragmentSurveyPersonalizationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_track_container_1, 1);
        sViewsWithIds.put(R.id.progress1_percent1, 2);
        sViewsWithIds.put(R.id.progress_track_container_2, 3);
        sViewsWithIds.put(R.id.progress1_percent2, 4);
        sViewsWithIds.put(R.id.progress_track_container_3, 5);
        sViewsWithIds.put(R.id.progress1_percent3, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSurveyPersonalizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSurveyPersonalizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (net.jalmelin.kitupapp.widgets.JalmelinProgressView) bindings[1]
            , (net.jalmelin.kitupapp.widgets.JalmelinProgressView) bindings[3]
            , (net.jalmelin.kitupapp.widgets.JalmelinProgressView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
