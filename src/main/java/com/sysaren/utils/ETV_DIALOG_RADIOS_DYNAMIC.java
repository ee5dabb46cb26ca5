/*
 * A dialog view that shows one ETV_RADIO row per entry and lets the user pick exactly one before
 * Done reports it. setDataSource stores the lists and the OnSubmit callback and rebuilds the rows.
 * Each row's checked listener unchecks the other rows and records its own index in select_index.
 * The Done button reads select_index and passes the index as a string with the matching value, or
 * shows a snack when nothing is chosen.
 */
package com.sysaren.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysaren.AppController;
import com.sysaren.R;

import java.util.ArrayList;
import java.util.Arrays;

public class ETV_DIALOG_RADIOS_DYNAMIC extends LinearLayout {

    /**
     * The row count comes from list_id and the row text from list_value, so list_value needs at
     * least as many entries as list_id; the ids themselves are never sent on submit.
     */
    public ArrayList<String> list_id = new ArrayList<>();
    public ArrayList<String> list_value = new ArrayList<>();
    public ArrayList<ETV_RADIO> list_radios = new ArrayList<>();
    /**
     * -1 while no row is checked; otherwise the position of the checked row.
     */
    public int select_index = -1;

    private Context context;
    public ImageView cancel_btn;
    public TextView title;
    public TextView desc;
    public ETV_BTN done_btn;
    public ETV_BTN_EMPTY done_btn_empty;
    public LinearLayout linear_radios;
    public Util_Interfaces.OnSubmit getSubmit;


    public ETV_DIALOG_RADIOS_DYNAMIC(Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    public ETV_DIALOG_RADIOS_DYNAMIC(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public ETV_DIALOG_RADIOS_DYNAMIC(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }


    /**
     * This overload appends to the current lists, so a second call adds rows after the earlier
     * ones instead of replacing them.
     */
    public void setDataSource(String[] list_id, String[] list_value, Util_Interfaces.OnSubmit getSubmit) {
        this.getSubmit = getSubmit;
        this.list_id.addAll(Arrays.asList(list_id));
        this.list_value.addAll(Arrays.asList(list_value));

        setUpRadios();
    }

    /**
     * This overload keeps the caller's lists themselves, so later changes to them show up here,
     * though the rows are rebuilt only by another setDataSource call.
     */
    public void setDataSource(ArrayList<String> list_id, ArrayList<String> list_value, Util_Interfaces.OnSubmit getSubmit) {
        this.getSubmit = getSubmit;
        this.list_id = list_id;
        this.list_value = list_value;
        setUpRadios();
    }

    /**
     * Removes every row and resets select_index before rebuilding, so a selection from an earlier
     * data set never carries over.
     */
    private void setUpRadios() {
        linear_radios.removeAllViews();
        list_radios.clear();
        select_index = -1;
        for (int i = 0; i < list_id.size(); i++) {
            ETV_RADIO item_view = (ETV_RADIO) inflate(context, R.layout.util_radio_row, null);
            // Copied into a local so each listener keeps its own row index.
            int index = i;
            // checking one radio unchecks all the others
            item_view.getCheckedListener(new Util_Interfaces.OnChecked() {
                @Override
                public void getValues(boolean isChecked) {
                    if (isChecked) {
                        done_btn.setAlpha(1f);
                        for (int j = 0; j < list_radios.size(); j++) {
                            if (j != index)
                                list_radios.get(j).setChecked(false);
                        }
                        select_index = index;
                    }
                }
            });
            item_view.setChecked(false);
            list_radios.add(item_view);
            item_view.setTexts(list_value.get(i));
            linear_radios.addView(item_view);
        }

        // Done stays dimmed until a row is checked; the alpha only signals state, and the click
        // handler runs either way.
        done_btn.setAlpha(.5f);


    }

    private void init(AttributeSet attrs) {
        inflate(context, R.layout.util_dialog_radios_dynamic, this);
        linear_radios = findViewById(R.id.linear_radios);
        cancel_btn = findViewById(R.id.cancel);
        title = findViewById(R.id.title);
        desc = findViewById(R.id.desc);
        done_btn = findViewById(R.id.Done);
        done_btn_empty = findViewById(R.id.btnEmpty);
        done_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens without a callback. The index goes out as a string: choosing the
                // third row sends "2" with list_value.get(2). The button is dimmed again, but
                // select_index and the checked row stay as they were.
                if (getSubmit != null) {
                    if (select_index != -1) {
                        done_btn.setAlpha(.5f);
                        getSubmit.getSubmit("" + select_index, list_value.get(select_index));
                    }
                    else {
                        AppController.showSnack(context, getRootView(), context.getString(R.string.pleaseSelectOneItem));
                    }
                }
            }
        });

    }

    public void setTexts(String title, String desc) {
        this.title.setText(title);
        this.desc.setText(desc);
    }
}
