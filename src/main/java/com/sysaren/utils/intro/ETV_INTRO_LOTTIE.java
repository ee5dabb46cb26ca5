/*
 * A custom view that hosts a ViewPager of intro fragments, driven by the hosting activity's
 * support FragmentManager. setLottiFiles starts an AsyncTask that sleeps 30 ms off the main
 * thread. On the main thread, it then builds the pager adapter, attaches it and jumps to the
 * requested step without animation. flag turns true only after that attachment, so callers can
 * test whether the pager is ready.
 */
package com.sysaren.utils.intro;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.sysaren.R;
import com.sysaren.databinding.UtilIntroLottiBinding;

import java.util.ArrayList;

public class ETV_INTRO_LOTTIE extends LinearLayout {
    public UtilIntroLottiBinding binding;
    /**
     * This stays false from construction until onPostExecute has set the adapter.
     */
    public boolean flag = false;
    public AdapterIntroLottieLayoutViewPager adapterIntroViewPager;
    private FragmentManager fragmentManager;

    private Context context;

    public ETV_INTRO_LOTTIE(Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    public ETV_INTRO_LOTTIE(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public ETV_INTRO_LOTTIE(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }


    private void init(AttributeSet attrs) {
        // The context must itself be a FragmentActivity, or this cast throws and the view cannot
        // be built.
        fragmentManager = ((FragmentActivity) this.context).getSupportFragmentManager();
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.util_intro_lotti, this, true);

        if (attrs != null) {
            // The styled attributes are obtained and recycled without any value being read.
            // Recycling returns the TypedArray to the system.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.UTIL_INTRO_LOTTIE,

                    0, 0);

            a.recycle();

        }
    }

    public void setLottiFiles(
            ArrayList<Integer> LottiFiles, int step ,  ArrayList<String> listLottiStr) {

        // This returns at once. The pager stays empty until the task's callback runs.
        new AsyncTaskRunner(LottiFiles,step,listLottiStr).execute();
    }

    // Short delay before the pager adapter is attached on the main thread
    private class AsyncTaskRunner extends AsyncTask<Void, Void, Void> {
        ArrayList<Integer> lottiFiles;
        int step;
        ArrayList<String> listLottiStr;
        public AsyncTaskRunner(ArrayList<Integer> lottiFiles, int step,
                               ArrayList<String> listLottiStr) {
            this.lottiFiles = lottiFiles;
            this.listLottiStr = listLottiStr;
            this.step = step;
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // An interrupt is only logged, and the adapter is attached regardless.
                Thread.sleep(30);

            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            adapterIntroViewPager = new AdapterIntroLottieLayoutViewPager(fragmentManager,
                    lottiFiles,step,listLottiStr);
            binding.viewPager.setAdapter(adapterIntroViewPager);
            // ViewPager raises limits below 1 to 1, so neighbouring pages are still kept.
            binding.viewPager.setOffscreenPageLimit(0);
            binding.viewPager.getAdapter().notifyDataSetChanged();
            // Passing false skips the scroll animation. ViewPager clamps an out-of-range step into
            // the valid page range.
            binding.viewPager.setCurrentItem(step, false);

           flag = true;
        }
    }
}
