/*
 * Binds a list of PostItem objects to post cards in a RecyclerView, filling author, role, date,
 * text, like count and a horizontal media gallery, and loading the avatar with Glide. Taps are
 * routed outward: like, save and the overflow menu go to the listener interfaces given to the
 * constructor, while the name, avatar and comment icon start activities directly from the stored
 * Activity. The context field is captured in onCreateViewHolder and read during binding and by
 * initGlide, so binding relies on RecyclerView having created a holder first.
 */
package com.sysaren.explorer.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;
import com.sysaren.allComments.Activities.ExplorerPostCommentActivity;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.explorer.activities.ProfileTeacherMentorActivity;
import com.sysaren.explorer.instances.PostItem;
import com.sysaren.explorer.interfaces.ClickOnMenuListener;
import com.sysaren.explorer.interfaces.LikePostListener;
import com.sysaren.explorer.interfaces.OnFollow;
import com.sysaren.explorer.interfaces.SavePostListener;
import com.sysaren.explorer.ui.ExoPlayerRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PostAdapter extends RecyclerView.Adapter<PostAdapter.ViewHolderUser> {

    /**
     * Held by reference, not copied; getItemCount and binding read it directly, so a caller that
     * changes the list must notify the adapter.
     */
    List<PostItem> mDataset;
    /**
     * Set from the parent in onCreateViewHolder, not in the constructor, so it stays null until
     * the first holder is created.
     */
    Context context;
    LikePostListener listener;
    SavePostListener saveListener;
    ClickOnMenuListener onMenuListener;
    OnFollow onFollow;
    Activity activity;

    public PostAdapter(Activity activity, List<PostItem> myDataset, SavePostListener saveListener, LikePostListener listener, ClickOnMenuListener menuListener, OnFollow onFollow) {
        this.mDataset = myDataset;
        this.onFollow=onFollow;
        this.activity=activity;
        this.listener=listener;
        this.saveListener=saveListener;
        this.onMenuListener=menuListener;

    }

    @Override
    public ViewHolderUser onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View v =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_post_user, parent, false);
        return new ViewHolderUser(v);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderUser vh, final int i) {
        final PostItem item = mDataset.get(i);

        // The last item gets 300 px of bottom padding and every other item is reset to zero,
        // because holders are recycled and would otherwise keep the padding from an earlier last
        // position.
        if (mDataset.size() - 1 == i) {
            vh.frmMain.setPadding(0, 0, 0, 300);
        } else {
            vh.frmMain.setPadding(0, 0, 0, 0);
        }

        // A switch on a null String throws NullPointerException, so getRole() must be non-null; a
        // role with no matching case leaves the label with whatever text the recycled holder last
        // had.
        switch (item.getRole()) {
            case "mentor":
                vh.role.setText("مشاور");
                break;
            case "teacher":
                vh.role.setText("معلم");
                break;
            case "support":
                vh.role.setText("پشتیبان");
                break;
            case "user":
                vh.role.setText("دانش آموز");
                break;
            case "family":
                vh.role.setText("خانواده");
                break;
            case "schoolBoss":
                vh.role.setText("مدرسه");
                break;

            case "educationalInstitutions":
                vh.role.setText("آموزشگاه");
                break;

        }

        // Each text field goes through BaseClass.changeNumberStr with the flag true before
        // display.
        vh.name.setText(BaseClass.changeNumberStr(item.getName(), true));
        // The name opens the profile screen keyed by the post's subscriber user id, while the
        // avatar below uses getUserId under the same MentorId extra.
        vh.name.setOnClickListener(v -> {
            activity.startActivity(new Intent(activity, ProfileTeacherMentorActivity.class).putExtra("MentorId",item.getUserIdPostSubscriber()));
        });
        vh.date.setText(BaseClass.changeNumberStr(item.getDateTime(), true));
        vh.desc.setText(BaseClass.changeNumberStr(item.getDescription(), true));
        vh.question.setText(BaseClass.changeNumberStr(item.getQuestionText(), true));
        vh.countLike.setText(BaseClass.changeNumberStr(String.valueOf(item.getLike()), true));

        // The gallery gets a fresh horizontal, reverse-laid-out manager and a new
        // MediaRecyclerAdapter on every bind, so no gallery state from a recycled post carries
        // over; the view and its adapter receive the same image list.
        vh.postGallery.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true));
        vh.postGallery.setItemAnimator(new DefaultItemAnimator());
        vh.postGallery.setMediaObjects(item.getListImage());
        MediaRecyclerAdapter mAdapter = new MediaRecyclerAdapter(item.getListImage(), initGlide());
        vh.postGallery.setAdapter(mAdapter);

        // Both branches set the icon and the tint, so a recycled holder never shows the previous
        // post's like state.
        if (item.isLike()) {
            Log.e("like","yes");
            vh.post_like.setImageResource(R.drawable.ic_baseline_favorite_24);
            vh.post_like.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.red)));

        } else {
            Log.e("like","no");
            vh.post_like.setImageResource(R.drawable.ic_heart);
            vh.post_like.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.util_color_black_icon)));

        }
        if (item.isSave()) {
            vh.post_favorite.setImageResource(R.drawable.ic_archive_tick);

        } else {
            vh.post_favorite.setImageResource(R.drawable.ic_archive);

        }
        // The save icon's tint is the same in both states; only its drawable changes.
        vh.post_favorite.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.util_color_black_icon)));

        // Like and save only report the post id; the icons are not changed here, so they update
        // when the list is rebound with new PostItem flags.
        vh.post_like.setOnClickListener(v -> {
            listener.onLike(item.getId());
        });

        vh.post_favorite.setOnClickListener(v -> {
            saveListener.onSave(item.getId());
        });

        vh.itemView.setOnClickListener(v -> {

        });

        vh.post_comment.setOnClickListener(v -> {
            activity.startActivity(new Intent(activity, ExplorerPostCommentActivity.class).putExtra("postId", item.getId()));

        });
        vh.post_menu.setOnClickListener(v -> {
            // Reads the menu icon's position in window coordinates so the listener can place its
            // popup; an icon at (900, 420) in the window is passed as x=900, y=420.
            int[] viewLocation = new int[2];
            v.getLocationInWindow(viewLocation);
            int x = viewLocation[0];
            int y = viewLocation[1];
            onMenuListener.onMenuListener(item.getId(), item.getUserId(), x, y, item.getQuestionText());
        });
        vh.imageView.setOnClickListener(view -> {
            activity.startActivity(new Intent(activity, ProfileTeacherMentorActivity.class).putExtra("MentorId",item.getUserId()));
        });

        // The avatar uses a group icon as both placeholder and error image, and caches both source
        // and transformed data on disk.
        Glide.with(activity)
                .load(item.getAvatar())
                .placeholder(R.drawable.ic_group_48)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.ic_group_48)
                .into(vh.imageView);
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    class ViewHolderUser extends RecyclerView.ViewHolder {
        MaterialTextView name, desc, date, countLike, question, role, add;
        ImageView post_favorite, post_like, post_comment, post_menu;
        CircleImageView imageView;
        ExoPlayerRecyclerView postGallery;
        FrameLayout frmMain;

        public ViewHolderUser(View v) {
            super(v);
            add = v.findViewById(R.id.Add);
            date = v.findViewById(R.id.Date);
            role = v.findViewById(R.id.role);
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
            frmMain = v.findViewById(R.id.frmMain);

        }
    }

    /**
     * Returns a RequestManager for the captured context with empty default options, created anew
     * for each gallery adapter.
     */
    private RequestManager initGlide() {
        RequestOptions options = new RequestOptions();
        return Glide.with(context)
                .setDefaultRequestOptions(options);
    }

}
