/*
 * Wraps the mainrouter_page layout, whose root is a RelativeLayout, and exposes its FrameLayout
 * child frgs as a typed field. Both inflate overloads end in bind, and bind can also be called
 * directly on a view that is already inflated. bind resolves the child once, and the binding then
 * only holds both references.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

public final class MainrouterPageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout frgs;

    /**
     * Private, so an instance exists only after bind has found the child.
     */
    private MainrouterPageBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frgs) {
        this.rootView = rootView;
        this.frgs = frgs;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainrouterPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainrouterPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching so it can be bound first; when attachToParent is
        // true, parent must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.mainrouter_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainrouterPageBinding bind(@NonNull View rootView) {
        // Each required child view is looked up; a missing one breaks out and reports its ID.
        int id;
        missingId: {
            id = R.id.frgs;
            FrameLayout frgs = ViewBindings.findChildViewById(rootView, id);
            if (frgs == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // throws ClassCastException here instead of the missing-view error below.
            return new MainrouterPageBinding((RelativeLayout) rootView, frgs);
        }
        // Reached only through the break, so id still holds the ID that was not found, and
        // getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
