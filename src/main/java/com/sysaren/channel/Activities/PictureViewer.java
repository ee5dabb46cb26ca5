/*
 * Shows a swipeable gallery of images in a window blocked from screenshots, with the image sources
 * passed as a JSON array string in the getFiles extra. onCreate parses that string, gives the
 * array to the inner pager adapter and attaches the adapter to the ViewPager. Each page the pager
 * creates inflates its own layout, points the shared AppController toolbar fields at that page's
 * views through pageSettings, and loads one array entry with Glide. onDestroy clears those shared
 * fields when they still belong to this activity.
 */
package com.sysaren.channel.Activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.sysaren.AppController;
import com.sysaren.R;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

public class PictureViewer extends AppCompatActivity{

    View view;
    JSONArray imageList;
    ViewPagerAdapter mCustomPagerAdapter;
    ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_pager);
        // FLAG_SECURE keeps the window content out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        String lang = Locale.getDefault().getDisplayLanguage();
        if (lang.equals("فارسی")) {
            Window window = getWindow();
            window.getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        // With no extra, or with text that fails to parse, imageList stays null and the adapter
        // reports zero pages.
        if (getIntent().getStringExtra("getFiles") != null) {
            try {
                imageList = new JSONArray(getIntent().getStringExtra("getFiles"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        mCustomPagerAdapter = new ViewPagerAdapter(this, imageList);
        pager = findViewById(R.id.v_pager);
        pager.setAdapter(mCustomPagerAdapter);
    }

    @Override
    protected void onDestroy() {
        // Drop the shared toolbar views when they still belong to this screen.
        if (AppController.page_name != null && AppController.page_name.getContext() == this) {
            AppController.page_name = null;
        }
        if (AppController.page_logo != null && AppController.page_logo.getContext() == this) {
            AppController.page_logo = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads from the view field, which instantiateItem sets to the page it has just inflated, so
     * the newest page takes over the shared toolbar references and gets its own back button
     * handler.
     */
    void pageSettings(String page_name, int logo) {
        AppController.page_name = view.findViewById(R.id.page_name);
        AppController.page_logo = view.findViewById(R.id.page_logo);
        AppController.page_name.setText(page_name);
        AppController.page_logo.setImageResource(logo);

        view.findViewById(R.id.page_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    class ViewPagerAdapter extends PagerAdapter {
        Context context;
        JSONArray imagelist;

        public ViewPagerAdapter(Context context, JSONArray imagelist) {
            this.imagelist = imagelist;
            this.context = context;
        }

        @Override
        public int getCount() {
            // No pages when the image list is missing or could not be parsed
            if (imagelist == null) {
                return 0;
            }
            return imagelist.length();
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager)container).removeView((View)object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return (view==object);
        }

        @Override
        public Parcelable saveState() {
            // Returning null means the adapter keeps no state for the pager to restore.
            return null;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            LayoutInflater inflater = (LayoutInflater) collection.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Assigns the activity's view field rather than a local variable, so the pageSettings
            // call below works on this page.
            view = inflater.inflate(R.layout.picture_viewer, null);
            collection.addView(view);

            pageSettings("نمایش عکس", R.drawable.ic_baseline_add_to_photos_24);

            ImageView imgView = view.findViewById(R.id.imgView);

            // The page at a position loads the array entry at the same index, for example page 2
            // loads imagelist.opt(2), passed to Glide unchanged.
            Glide.with(context)
                    .load(imagelist.opt(position))
                    .into(imgView);

            return view;
        }


    }

}
