/*
 * Feeds an image slider with one page per SliderItem, keeping the items in a list in the order
 * they were added. Each page is bound from the ImageSliderLayoutItemBinding held by its view
 * holder.
 */
package com.sysaren.explorer.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.smarteist.autoimageslider.SliderViewAdapter;
import com.sysaren.databinding.ImageSliderLayoutItemBinding;
import com.sysaren.explorer.instances.SliderItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the shop and course sliders, one image each. Items are added one by one as the ads
 * arrive; the caller calls notifyDataSetChanged after adding them.
 */
public class SliderAdapterExample extends SliderViewAdapter<SliderAdapterExample.SliderAdapterVH> {

    private Context context;
    /**
     * Position n shows the n-th item added; with none added, getCount is 0 and no page is shown.
     */
    private List<SliderItem> mSliderItems = new ArrayList<>();

    public SliderAdapterExample(Context context) {
        this.context = context;
    }

    public void addItem(SliderItem sliderItem) {
        // Only appends; the slider learns of the new item when the caller notifies it.
        this.mSliderItems.add(sliderItem);
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        return new SliderAdapterVH(ImageSliderLayoutItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, int position) {
        SliderItem sliderItem = mSliderItems.get(position);
        // Glide loads the item's image URL into the page, and fitCenter scales it to fit inside
        // the view without cropping.
        Glide.with(context)
                .load(sliderItem.getImageUrl())
                .fitCenter()
                .into(viewHolder.binding.ivAutoImageSlider);
    }

    @Override
    public int getCount() {
        return mSliderItems.size();
    }

    static class SliderAdapterVH extends SliderViewAdapter.ViewHolder {
        /**
         * Keeps the binding so onBindViewHolder can reach the image view without a lookup.
         */
        ImageSliderLayoutItemBinding binding;

        public SliderAdapterVH(ImageSliderLayoutItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
