/*
 * Full-screen pager of pictures whose sources arrive as a JSON array string in the getFiles intent
 * extra. onCreate parses that string once and hands the array to ViewPagerAdapter, which inflates
 * a gallery_viewer page per entry and lets Glide load the entry into its image view. A missing or
 * unparseable extra leaves the array null, and the adapter then reports zero pages.
 */
package com.sysaren.questions;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.sysaren.R;
import com.sysaren.databinding.ActivityPictureViewerBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.pages.ThemeApp;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

public class PictureViewerActivity extends AppCompatActivity {

    ActivityPictureViewerBinding binding;
    JSONArray array;
    ViewPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityPictureViewerBinding) DataBindingUtil.setContentView(this, R.layout.activity_picture_viewer);

        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        pageSettings("نمایش عکس", R.drawable.photo);

        if (getIntent().getStringExtra("getFiles") != null) {
            try {
                // If parsing throws, the exception is only logged and array stays null, which the
                // adapter treats as an empty gallery.
                array = new JSONArray(getIntent().getStringExtra("getFiles"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        adapter = new ViewPagerAdapter(this, array);
        binding.vPager.setAdapter(adapter);
    }

    class ViewPagerAdapter extends PagerAdapter {
        Context context;
        JSONArray imageList;

        public ViewPagerAdapter(Context context, JSONArray imageList) {
            this.context = context;
            this.imageList = imageList;
        }

        @Override
        public int getCount() {
            // A null list yields zero pages, so instantiateItem is never asked for a position in
            // that case.
            return imageList == null ? 0 : imageList.length();
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are keyed by their own root view, which is what instantiateItem returns.
            return view == object;
        }

        @Override
        public Parcelable saveState() {
            // No adapter state is saved; pages are rebuilt from imageList whenever they are
            // instantiated again.
            return null;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            LayoutInflater inflater = (LayoutInflater) collection.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Inflated without a parent and then added to the collection by hand, so destroyItem
            // can remove the same view later.
            View view = inflater.inflate(R.layout.gallery_viewer, null);
            collection.addView(view);
            ImageView imgView = view.findViewById(R.id.imgView);
            // opt returns the element at position, or null if the index is out of range, and that
            // value is handed to Glide unchanged as the load model.
            Glide.with(context).load(imageList.opt(position)).into(imgView);
            return view;
        }
    }

    /**
     * Same toolbar wiring as the questions screen: back calls onBackPressed, the title and icon
     * come from the arguments, and the icon gets the util_select_tab tint.
     */
    void pageSettings(String pageName, int pageLogo) {
        View toolBar = binding.getRoot().findViewById(R.id.toolBar);
        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ((TextView) toolBar.findViewById(R.id.toolbar_back_title)).setText(pageName);
        ((ImageView) toolBar.findViewById(R.id.toolbar_back_img)).setImageResource(pageLogo);
        BaseClass.setTintImage(((ImageView) toolBar.findViewById(R.id.toolbar_back_img)), BaseClass.getColor(this, R.color.util_select_tab));
    }
}
