/*
 * Supplies the rows for the wrapper's Spinner from a list of Model_Spinner_Adapter items that it
 * holds by reference, shared with the caller. Each getView builds a row showing the item's text,
 * an optional image and a colour: red when the item is marked required, grey for position 0, the
 * normal colour otherwise.
 */
package com.sysaren.utils.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sysaren.R;
import com.sysaren.deming.chart.BaseClass;

import java.util.List;

public class SpinnerAdapter extends BaseAdapter {
    private Context context;
    private List<Model_Spinner_Adapter> list;
    private TextView txt;
    private ImageView img;
    private boolean isBackgroundWhite = false;

    public SpinnerAdapter(Context context, List<Model_Spinner_Adapter> list, boolean isBackgroundWhite) {
        this.context = context;
        this.list = list;
        this.isBackgroundWhite = isBackgroundWhite;
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Model_Spinner_Adapter getItem(int i) {
        // Writes the index into the item before returning it, so callers get the position along
        // with the model.
        list.get(i).position = i;
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The passed-in view is ignored; a fresh row is inflated on each call, and the txt and img
        // fields end up pointing at the newest row.
        View view_root = LayoutInflater.from(context).inflate(R.layout.dialog_spinner_row, viewGroup, false);
        txt = view_root.findViewById(R.id.txt);
        img = view_root.findViewById(R.id.img);
        Model_Spinner_Adapter item = list.get(i);
        if (item.isRequired) {
            txt.setTextColor(BaseClass.getColor(context, R.color.red));
        } else {
            if (i == 0) {
                txt.setTextColor(BaseClass.getColor(context, R.color.util_textColor_garry));
            } else {
                txt.setTextColor(BaseClass.getColor(context, R.color.util_textColor));
            }
        }
        txt.setText(item.txt);
        // The image view is hidden entirely when the item has no drawable.
        if (item.drawable != null) {
            img.setVisibility(View.VISIBLE);
            img.setImageDrawable(item.drawable);
        } else {
            img.setVisibility(View.GONE);
        }
        return view_root;
    }


    /**
     * Only the first item, the hint, carries the flag; notifying makes the spinner redraw it. An
     * empty list is left unchanged.
     */
    public void setShowRequired(boolean isRequired) {
        if (list.size() > 0) {
            list.get(0).isRequired = isRequired;
            notifyDataSetChanged();
        }
    }

}
