/*
 * Gives typed access to the views of the commentofbook_item layout: a CardView root holding one
 * CircleImageView and three TextViews. Both inflate overloads inflate the layout and pass the
 * resulting root to bind. Callers that already have the view tree can call bind directly. bind
 * looks up each child by id in a fixed order and hands them all to the private constructor. Once
 * an instance exists, every public field is set and non-null.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommentofbookItemBinding implements ViewBinding {
    @NonNull
    private final androidx.cardview.widget.CardView rootView;

    @NonNull
    public final CircleImageView commentAvatar;

    @NonNull
    public final TextView commentDate;

    @NonNull
    public final TextView commentDescription;

    @NonNull
    public final TextView commentName;

    private CommentofbookItemBinding(@NonNull androidx.cardview.widget.CardView rootView,
                                     @NonNull CircleImageView commentAvatar, @NonNull TextView commentDate,
                                     @NonNull TextView commentDescription, @NonNull TextView commentName) {
        this.rootView = rootView;
        this.commentAvatar = commentAvatar;
        this.commentDate = commentDate;
        this.commentDescription = commentDescription;
        this.commentName = commentName;
    }

    @Override
    @NonNull
    public androidx.cardview.widget.CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CommentofbookItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentofbookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The inflater is always told not to attach. Parent only supplies layout params, and
        // attaching is done by the explicit addView. Passing attachToParent true with a null
        // parent reaches addView on null and throws a NullPointerException.
        View root = inflater.inflate(R.layout.commentofbook_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommentofbookItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in 'id' for the error below.
        int id;
        missingId:
        {
            id = R.id.commentAvatar;
            // The result is assigned to the declared type. A view with this id but an unrelated
            // class therefore fails with ClassCastException, not with the missing-view error.
            CircleImageView commentAvatar = ViewBindings.findChildViewById(rootView, id);
            if (commentAvatar == null) {
                break missingId;
            }

            id = R.id.commentDate;
            TextView commentDate = ViewBindings.findChildViewById(rootView, id);
            if (commentDate == null) {
                break missingId;
            }

            id = R.id.commentDescription;
            TextView commentDescription = ViewBindings.findChildViewById(rootView, id);
            if (commentDescription == null) {
                break missingId;
            }

            id = R.id.commentName;
            TextView commentName = ViewBindings.findChildViewById(rootView, id);
            if (commentName == null) {
                break missingId;
            }

            // The cast requires the layout root to be a CardView. Any other root class throws
            // ClassCastException here, and only after all four lookups have succeeded.
            return new CommentofbookItemBinding((androidx.cardview.widget.CardView) rootView, commentAvatar,
                    commentDate, commentDescription, commentName);
        }
        // Only the first missing view is reported, because the checks stop at the first null. For
        // example, if commentDate and commentName are both absent, id holds R.id.commentDate and
        // the message ends in id/commentDate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
