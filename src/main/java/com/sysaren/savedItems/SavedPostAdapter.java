/*
 * Binds a List of PostItem into rows of item_post_user, each with author name and avatar, date,
 * text, like count and a horizontal media strip. Like, save and menu taps only forward the post id
 * (and, for the menu, the author id, the view's window position and the question text) to the
 * listeners given to the constructor. Icons change only when the row is bound again. Taps on the
 * name, avatar and comment icon start other activities directly. The context field is set in
 * onCreateViewHolder and then used by onBindViewHolder and initGlide, so it depends on
 * RecyclerView creating a holder before binding it.
 */
package com.sysaren.savedItems;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;
import com.sysaren.allComments.Activities.ExplorerPostCommentActivity;
import com.sysaren.explorer.activities.ProfileTeacherMentorActivity;
import com.sysaren.explorer.adapters.MediaRecyclerAdapter;
import com.sysaren.explorer.instances.PostItem;
import com.sysaren.explorer.interfaces.ClickOnMenuListener;
import com.sysaren.explorer.interfaces.LikePostListener;
import com.sysaren.explorer.interfaces.OnFollow;
import com.sysaren.explorer.interfaces.SavePostListener;
import com.sysaren.explorer.ui.ExoPlayerRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SavedPostAdapter extends RecyclerView.Adapter<SavedPostAdapter.ViewHolderUser> {
    List<PostItem> mDataset;
    /**
     * Used to start activities and read colours during binding. It is set only in the constructor.
     */
    Activity activity;
    /**
     * Set on each onCreateViewHolder from the parent, so it is null until the first holder is
     * created.
     */
    Context context;

    /**
     * Called with a post id when a save icon is tapped.
     */
    SavePostListener saveListener;
    LikePostListener listener;
    ClickOnMenuListener onMenuListener;

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    class ViewHolderUser extends RecyclerView.ViewHolder {
        MaterialTextView date, name, countLike, desc, question;
        ImageView post_menu, post_comment, post_like, post_favorite;
        ExoPlayerRecyclerView postGallery;
        CircleImageView imageView;

        public ViewHolderUser(View v) {
            super(v);
            date = v.findViewById(R.id.Date);
            name = v.findViewById(R.id.Name);
            post_like = v.findViewById(R.id.Like);
            countLike = v.findViewById(R.id.Likes);
            desc = v.findViewById(R.id.Description);
            question = v.findViewById(R.id.question);
            post_menu = v.findViewById(R.id.menu_post);
            post_comment = v.findViewById(R.id.comment);
            imageView = v.findViewById(R.id.PersonImage);
            post_favorite = v.findViewById(R.id.favorite);
            postGallery = v.findViewById(R.id.post_gallery);
        }
    }

    /**
     * Kept from the constructor; no code shown in this adapter calls it.
     */
    OnFollow onFollow;

    public SavedPostAdapter(Activity activity, List<PostItem> myDataset
            , SavePostListener saveListener, LikePostListener listener
            , ClickOnMenuListener menuListener, OnFollow onFollow) {
        mDataset = myDataset;
        this.onFollow = onFollow;
        this.activity = activity;
        this.listener = listener;
        this.saveListener = saveListener;
        this.onMenuListener = menuListener;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolderUser onCreateViewHolder(ViewGroup parent, int viewType) {
        // Saved for later use in binding: the media layout manager and the Glide manager from
        // initGlide both use it.
        context = parent.getContext();

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_post_user, parent, false);

        return new ViewHolderUser(v);
    }


    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolderUser vh, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        final PostItem item = mDataset.get(position);

        vh.name.setText(item.getName());
        // The name opens the profile for getUserIdPostSubscriber, while the avatar handler below
        // uses getUserId. These are two separate ids on PostItem.
        vh.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, ProfileTeacherMentorActivity.class)
                        .putExtra("MentorId", item.getUserIdPostSubscriber()));
            }
        });
        vh.date.setText(item.getDateTime());
        vh.desc.setText(item.getDescription());
        vh.question.setText(item.getQuestionText());
        vh.countLike.setText(String.valueOf(item.getLike()));

        //Create the layoutManager
        vh.postGallery.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, true));

        vh.postGallery.setItemAnimator(new DefaultItemAnimator());
        // The same media list goes both to the player view and to a new MediaRecyclerAdapter. Both
        // are replaced on every bind, so a recycled row never keeps old media.
        vh.postGallery.setMediaObjects(item.getListImage());
        //for set images or videos in recyclerView in post
        MediaRecyclerAdapter mAdapter = new MediaRecyclerAdapter(item.getListImage(), initGlide());
        vh.postGallery.setAdapter(mAdapter);

        // The liked state picks both a filled red heart or outline black heart and its tint. Both
        // are reset each bind, so recycled rows do not keep the previous post's look.
        if (item.isLike()) {
            vh.post_like.setImageResource(R.drawable.ic_baseline_favorite_24);
            vh.post_like.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.red)));
        } else {
            vh.post_like.setImageResource(R.drawable.ic_heart);
            vh.post_like.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.util_color_black_icon)));
        }

        // The icon shows the save state while the tint is always black. It is updated only here,
        // after the caller changes the item and rebinds.
        if (!item.isSave()) {
            vh.post_favorite.setImageResource(R.drawable.ic_archive);
        } else {
            vh.post_favorite.setImageResource(R.drawable.ic_archive_tick);
        }
        vh.post_favorite.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.black)));

        //Like posts
        vh.post_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the id is passed; the adapter does not flip isLike or the count. The caller
                // must update the item and notify the adapter for the heart to change.
                listener.onLike(item.getId());
            }
        });

        //save posts
        vh.post_favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveListener.onSave(item.getId());
            }
        });

        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        //Show the comments
        vh.post_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, ExplorerPostCommentActivity.class)
                        .putExtra("postId", item.getId()));

            }
        });

        vh.post_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the menu icon's top-left position within its window. This gives x =
                // location[0] and y = location[1] for the listener.
                int[] location = new int[2];
                v.getLocationInWindow(location);
                int x = location[0];
                int y = location[1];

                onMenuListener.onMenuListener(item.getId(), item.getUserId(),
                        x, y, item.getQuestionText());
            }
        });

        //Go to the mentor Profile
        vh.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, ProfileTeacherMentorActivity.class)
                        .putExtra("MentorId", item.getUserId()));
            }
        });

        // Loads the author avatar with every decoded and source form kept in Glide's disk cache.
        // The placeholder shows while loading and again on failure.
        Glide.with(activity).load(item.getAvatar())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .into(vh.imageView);
    }


    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * Builds a Glide RequestManager on the saved context with empty default options. A new one is
     * created for every bound row's media adapter.
     */
    private RequestManager initGlide() {
        RequestOptions options = new RequestOptions();

        return Glide.with(context)
                .setDefaultRequestOptions(options);
    }
}
