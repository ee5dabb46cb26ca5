/*
 * Shows one FAQ category's questions as an accordion. At most one answer is open at a time.
 * onCreate parses the "fullObj" JSON extra from the list screen, sets the category title, and
 * builds SimpleAdapter over its "questions" array. SimpleAdapter keeps the index of the open row
 * in selectedItem. bind opens or closes each row from that index without animation. A tap
 * collapses the previously open row if it is on screen, then either clears the selection or opens
 * the tapped row. Expansion callbacks rotate the arrow, recolour the question and scroll an
 * opening row into view.
 */
package com.sysaren.faq;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sysaren.R;
import com.sysaren.databinding.ActivityFaqDetailsBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.pages.ThemeApp;

import java.util.Locale;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FAQDetailsActivity extends AppCompatActivity {
    ActivityFaqDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_faq_details);
        ThemeApp.setStatusColor(this,R.color.util_status_white_color);
        // Forces left-to-right layout only when the display language name matches this fixed
        // string.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")){
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        pageSettings("جزییات سوال",R.drawable.ic_question);

        // getJSONArray throws if "questions" is missing or not an array. The catch then leaves the
        // list without an adapter, while the title set just before stays visible.
        try {
            JSONObject object=new JSONObject(getIntent().getStringExtra("fullObj"));
            binding.question.setText(object.optString("catTitle"));
            SimpleAdapter adapter = new SimpleAdapter(binding.faqRv,object.getJSONArray("questions"));
            binding.faqRv.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }



    }

    /**
     * Same toolbar setup as the FAQ list screen: back action, title, and an icon tinted with the
     * selected-tab colour.
     */
    void pageSettings(String pageName, int pageLogo){
        View toolBar=binding.getRoot().findViewById(R.id.toolBar);

        (toolBar.findViewById(R.id.toolbar_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        TextView pageTitle = toolBar.findViewById(R.id.toolbar_back_title);
        pageTitle.setText(pageName);

        ImageView pageImage = toolBar.findViewById(R.id.toolbar_back_img);
        pageImage.setImageResource(pageLogo);
        BaseClass.setTintImage((ImageView) toolBar.findViewById(R.id.toolbar_back_img),BaseClass.getColor(this,R.color.util_select_tab));
    }

    /**
     * Accordion adapter. It needs the RecyclerView to find the open row's holder and to scroll.
     */
    class SimpleAdapter extends RecyclerView.Adapter<SimpleAdapter.ViewHolder> {
        private JSONArray items;
        private RecyclerView recyclerView;

        /**
         * Adapter index of the one open row, or UNSELECTED when none is open.
         */
        int selectedItem;
        /**
         * -1 matches no index from 0 upward, so binding with this value opens no row.
         */
        int UNSELECTED = -1;

        public SimpleAdapter(RecyclerView recyclerView,JSONArray items) {
            // Starts with every answer closed.
            this.selectedItem = UNSELECTED;
            this.items = items;
            this.recyclerView = recyclerView;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.faq_item, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The holder reads its own adapter position, so no position parameter is passed in.
            holder.bind();
        }

        @Override
        public int getItemCount() {
            return items!=null ? items.length():0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder
                implements View.OnClickListener, ExpandableLayout.OnExpansionUpdateListener {
            private ExpandableLayout answerExp;
            private TextView questionTxt;
            private TextView answerTxt;
            private ImageView img;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                answerExp=itemView.findViewById(R.id.answerExp);
                // OvershootInterpolator makes the open and close animation pass its end point
                // slightly and then settle.
                answerExp.setInterpolator(new OvershootInterpolator());
                answerExp.setOnExpansionUpdateListener(this);
                questionTxt = itemView.findViewById(R.id.questionTxt);
                // Only the question text takes taps. The answer area and the arrow do not toggle
                // the row.
                questionTxt.setOnClickListener(this);
                img=itemView.findViewById(R.id.img);
                answerTxt=itemView.findViewById(R.id.answerTxt);
                // Replaces the listener set above and forwards to it; state 2 is expanding,
                // 3 is expanded, 0 is collapsed
                answerExp.setOnExpansionUpdateListener(new ExpandableLayout.OnExpansionUpdateListener() {
                    @Override
                    public void onExpansionUpdate(float expansionFraction, int state) {
                        ViewHolder.this.onExpansionUpdate(expansionFraction, state);
                        // The text turns green while opening or once open and reverts only once fully
                        // collapsed. Any other state leaves the arrow and colour as they were.
                        if (state == ExpandableLayout.State.EXPANDING || state == ExpandableLayout.State.EXPANDED) {
                            // Arrow at 0 degrees while open and 180 degrees when collapsed.
                            img.setRotation(0);
                            questionTxt.setTextColor(getColor(R.color.util_textColor_green));
                        } else if (state == ExpandableLayout.State.COLLAPSED) {
                            img .setRotation(180);
                            questionTxt.setTextColor(getColor(R.color.util_textColor));
                        }
                    }
                });
            }
            /**
             * Sets the texts and opens or closes the row without animation. A recycled holder then
             * shows its new row's state at once, not the previous row's.
             */
            public void bind() {
                // Holds the row's current adapter position and indexes both items and
                // selectedItem.
                int position = getAdapterPosition();
                boolean isSelected = position == selectedItem;
                JSONObject object=items.optJSONObject(position);
                questionTxt.setText(object.optString("question"));
                answerTxt.setText(object.optString("answer"));
                questionTxt.setSelected(isSelected);
                // An open row scrolled away and then bound again comes back open. Any other row
                // comes back closed.
                answerExp.setExpanded(isSelected, false);

            }

            @Override
            public void onClick(View view) {
                // Only a visible row has a holder. A row off screen is closed later by bind, since
                // it no longer matches selectedItem.
                final ViewHolder holder = (ViewHolder)
                        recyclerView.findViewHolderForAdapterPosition(selectedItem);
                if (holder != null) {
                    holder.questionTxt.setSelected(false);
                    holder.answerExp.collapse();
                }
                int position = getAdapterPosition();
                // Tapping the open row: the step above has already collapsed it through its own
                // holder, so the only step left is clearing the selection. Example: row 2 open,
                // tap 2, then selectedItem becomes -1.
                if (position == selectedItem) {
                    selectedItem = UNSELECTED;
                } else {
                    // Tapping another row: with row 2 open, tapping row 5 collapses row 2 above,
                    // expands row 5, and sets selectedItem to 5.
                    questionTxt.setSelected(true);
                    answerExp.expand();
                    selectedItem = position;
                }
            }

            @Override
            public void onExpansionUpdate(float expansionFraction, int state) {
                if (state == ExpandableLayout.State.EXPANDING) {
                    // Scrolls when an answer starts opening, so the expanding row is brought into
                    // view.
                    recyclerView.smoothScrollToPosition(getAdapterPosition());
                }

            }
        }

    }
}
