/*
 * An ArrayAdapter of strings whose filter ignores the constraint text. Filtering always reports
 * every entry of the list given to the constructor, then refreshes the views.
 */
package com.sysaren.explorer.adapters;

import android.app.Activity;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.List;

public class CustomAdapter extends ArrayAdapter<String> {
    List<String> list;

    public CustomAdapter(Activity context, int groupAd, List<String> list) {
        super(context, groupAd, list);

        this.list=list;
    }

    @Override
    public Filter getFilter() {
        return new DisabledFilter();
    }

    private class DisabledFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // Count and values come from the whole list whatever the constraint is, so nothing is
            // ever hidden.
            filterResults.count = list.size();
            filterResults.values = list;

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence contraint, FilterResults results) {
            notifyDataSetChanged();
        }
    }
}
