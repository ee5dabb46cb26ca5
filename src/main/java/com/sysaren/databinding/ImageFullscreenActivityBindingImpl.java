/*
 * Concrete binding for image_fullscreen_activity with no variables or expressions. The constructor
 * maps the inflated tree into a three-slot array, casts the slots into the base class's view
 * fields, tags the root and marks everything dirty; executeBindings then only clears the dirty
 * flags. mDirtyFlags is guarded by the instance lock because invalidateAll, hasPendingBindings and
 * executeBindings all read or write it.
 */
package com.sysaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.sysaren.R;
import com.sysaren.showImageFullScreen.ElasticDragDismissFrameLayout;

public class ImageFullscreenActivityBindingImpl extends ImageFullscreenActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 hold the views found by these IDs; slot 0 is read as draggableFrame2 in
        // the constructor, which fills the three-slot array requested there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ScrollMessage, 1);
        sViewsWithIds.put(R.id.pictureZoom, 2);
    }

    public ImageFullscreenActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageFullscreenActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NestedScrollView) bindings[1]
            , (ElasticDragDismissFrameLayout) bindings[0]
            , (PhotoView) bindings[2]
            );
        this.draggableFrame2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit; the initial all-ones value is replaced here while
                // the constructor runs.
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
        // No variables are declared, so nothing is stored for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
