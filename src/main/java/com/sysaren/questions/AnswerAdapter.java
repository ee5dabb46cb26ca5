/*
 * Shows a JSONArray of answer objects as answer_item rows in a RecyclerView. Each bind reads the
 * answer's nested personId object for name, role, avatar and profile navigation, then sets the
 * optional image, the correct-answer badge and the rating count. The more button opens a small
 * positioned menu with a report item, plus an accept or cancel item when the adapter's personId
 * matches the stored user id; accept and cancel go to ClickOnPorsemanAnswerListener. Like and
 * dislike taps go to OnLikeDisLikeClickListener, while reporting is sent to the server by
 * ReportDialog, which shares the reason field across calls.
 */
package com.sysaren.questions;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bumptech.glide.Glide;
import com.google.android.material.textview.MaterialTextView;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.academy_school.ui.AcademyDetailsActivity;
import com.sysaren.academy_school.ui.SchoolDetailsActivity;
import com.sysaren.converters.SwichCases;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.explorer.activities.ProfileTeacherMentorActivity;
import com.sysaren.pages.FamilyStudentProfileActivity;
import com.sysaren.savedItems.OnLikeDisLikeClickListener;
import com.sysaren.utils.ETV_DIALOG_REPORT;
import com.sysaren.utils.Util_Interfaces;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class AnswerAdapter extends RecyclerView.Adapter<AnswerAdapter.ViewHolder> {

    Context context;
    JSONArray itemList;
    /**
     * reason holds the report title; ReportDialog resets it to "Fraud" on each open and overwrites
     * it with the option the user picks before sending.
     */
    String questionId, reason = "";
    ClickOnPorsemanAnswerListener onMenuListener;
    /**
     * Public so the owner can set it; the more menu offers the accept or cancel item only when it
     * equals the userID stored in AppController.preferences.
     */
    public String personId = "";
    OnLikeDisLikeClickListener onLikeDisLikeClickListener;

    /**
     * Keeps the array itself and indexes into it on every bind, so any change to it must be
     * followed by the usual RecyclerView notify call.
     */
    public AnswerAdapter(Context context,
                         JSONArray itemList,
                         String questionId,
                         ClickOnPorsemanAnswerListener onMenuListener,
                         OnLikeDisLikeClickListener onLikeDisLikeClickListener) {
        this.context = context;
        this.itemList = itemList;
        this.questionId = questionId;
        this.onMenuListener = onMenuListener;
        this.onLikeDisLikeClickListener = onLikeDisLikeClickListener;
    }

    @NonNull
    @Override
    public AnswerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(context).inflate(R.layout.answer_item, parent, false);
        return new AnswerAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AnswerAdapter.ViewHolder holder, int position) {
        // Each entry must be an object with a nested personId object; the bind dereferences both
        // without null checks.
        JSONObject object = itemList.optJSONObject(position);

        // Holders are recycled, so the padding is set both ways; with 5 items, position 4 gets
        // 50px of bottom padding, and if that holder is later reused for position 1 it is reset to
        // 0.
        if (itemList.length() - 1 == position) {
            holder.itemView.setPadding(0, 0, 0, 50);
        } else {
            holder.itemView.setPadding(0, 0, 0, 0);
        }

        Log.e("TAG", "onBindViewHolder: object = " + object);
        // The role label comes from SwichCases.getRole on the person's class, followed by a space.
        holder.role.setText(SwichCases.getRole(object.optJSONObject("personId").optString("class"), context) + " ");
        holder.name.setText(object.optJSONObject("personId").optString("firstName") + " " + object.optJSONObject("personId").optString("lastName"));
        holder.comment.setText(object.optString("caption"));
        // The field title is looked up in order: refId, then personId.educationalFieldId, then
        // personId.refId.educationalFieldId. If a level is missing, the exception is swallowed and
        // the text stays empty.
        holder.Reshte.setText("");
        try {
            if (object.optJSONObject("refId") != null) {
                holder.Reshte.setText(BaseClass.changeNumberStr(object.optJSONObject("refId").optJSONObject("educationalFieldId").optString("title"), true));
            } else {
                if (object.optJSONObject("personId").optJSONObject("educationalFieldId") != null) {
                    holder.Reshte.setText(BaseClass.changeNumberStr(object.optJSONObject("personId").optJSONObject("educationalFieldId").optString("title"), true));
                } else {
                    holder.Reshte.setText(BaseClass.changeNumberStr(object.optJSONObject("personId").optJSONObject("refId").optJSONObject("educationalFieldId").optString("title"), true));
                }
            }
        } catch (Exception e) {
        }


        // Both labels are hidden first and shown again only for class "user", so a recycled row
        // never keeps the previous answer's visibility; their text is still filled in either way.
        holder.Paye.setVisibility(View.GONE);
        holder.Reshte.setVisibility(View.GONE);

        if (object.optJSONObject("personId").optString("class").equals("user")){
            holder.Paye.setVisibility(View.VISIBLE);
            holder.Reshte.setVisibility(View.VISIBLE);
        }


        // The stage title uses the same three-level fallback as the field title above, and also
        // ends up empty if a level is missing.
        holder.Paye.setText("");
        try {
            if (object.optJSONObject("refId") != null) {
                holder.Paye.setText(BaseClass.changeNumberStr(object.optJSONObject("refId").optJSONObject("educationalStageId").optString("title"), true));
            } else {
                if (object.optJSONObject("personId").optJSONObject("educationalStageId") != null) {
                    holder.Paye.setText(BaseClass.changeNumberStr(object.optJSONObject("personId").optJSONObject("educationalStageId").optString("title"), true));
                } else {
                    holder.Paye.setText(BaseClass.changeNumberStr(object.optJSONObject("personId").optJSONObject("refId").optJSONObject("educationalStageId").optString("title"), true));
                }
            }
        } catch (Exception e) {
        }

        // The same placeholder covers both loading and a failed or empty avatar URL.
        Glide.with(context).load(object.optJSONObject("personId").optString("avatar")).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(holder.profile);
        holder.profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mentor, support and teacher open ProfileTeacherMentorActivity with the person's
                // _id as MentorId; family and user pass it as userId; the two institution classes
                // pass the nested academy or school _id as eduId; any other class does nothing.
                switch (object.optJSONObject("personId").optString("class")) {
                    case "mentor":
                    case "support":
                    case "teacher":
                        context.startActivity(new Intent(context, ProfileTeacherMentorActivity.class)
                                .putExtra("MentorId", object.optJSONObject("personId").optString("_id")));
                        break;
                    case "family":
                    case "user":
                        context.startActivity(new Intent(context, FamilyStudentProfileActivity.class)
                                .putExtra("userId", object.optJSONObject("personId").optString("_id")));
                        break;
                    case "educationalInstitutions":
                        context.startActivity(new Intent(context, AcademyDetailsActivity.class)
                                .putExtra("eduId", object.optJSONObject("personId").optJSONObject("academyId").optString("_id")));
                        break;
                    case "schoolBoss":
                        context.startActivity(new Intent(context, SchoolDetailsActivity.class)
                                .putExtra("eduId", object.optJSONObject("personId").optJSONObject("schoolId").optString("_id")));
                        break;
                }
            }
        });

        // optString gives "" for a missing key, so the image card appears only for a real value;
        // the else branch clears the listener so a recycled row cannot open the previous answer's
        // image.
        if (!object.optString("AnswerImage").isEmpty()) {
            holder.crvImg.setVisibility(View.VISIBLE);
            Glide.with(context).load(object.optString("AnswerImage")).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(holder.img);
            holder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The viewer takes a JSON array string of file URLs under getFiles, here an
                    // array with one element.
                    JSONArray img_arr = new JSONArray();
                    img_arr.put(object.optString("AnswerImage"));

                    Intent i = new Intent(context, PictureViewerActivity.class);
                    i.putExtra("getFiles", String.valueOf(img_arr));
                    context.startActivity(i);
                }
            });
        } else {
            holder.crvImg.setVisibility(View.GONE);
            holder.img.setOnClickListener(null);
        }

        // optBoolean gives false when the key is missing, so both badge views stay hidden unless
        // the flag is present and true.
        if (object.optBoolean("CorrectAnswer")) {
            holder.selectAnswer.setVisibility(View.VISIBLE);
            holder.tvCorrectAnswer.setVisibility(View.VISIBLE);
        } else {
            holder.selectAnswer.setVisibility(View.GONE);
            holder.tvCorrectAnswer.setVisibility(View.GONE);
        }

        holder.imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The menu is anchored to the button's window coordinates; a button at (900, 400)
                // puts the dialog's top-left corner at x=950, y=380.
                int[] location = new int[2];
                v.getLocationInWindow(location);

                int x = location[0];
                int y = location[1];

                final Dialog MenuDialog = new Dialog(context);
                MenuDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                MenuDialog.getWindow().setBackgroundDrawableResource(
                        android.R.color.transparent);
                MenuDialog.setContentView(R.layout.dialog_more);
                // When the default locale's display language equals that name, the dialog's layout
                // is forced to left-to-right.
                if (Locale.getDefault().getDisplayLanguage().equals("فارسی"))
                    MenuDialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

                WindowManager.LayoutParams wmlp = MenuDialog.getWindow().getAttributes();
                wmlp.gravity = Gravity.TOP | Gravity.LEFT;
                wmlp.x = x + 50;   //x position
                wmlp.y = y - 20;   //y position
                MenuDialog.show();

                // The report item is always offered; it closes the menu first and passes the
                // answer _id and the clicked view, which later anchors the snackbar.
                View linearReport = MenuDialog.findViewById(R.id.linearItem2);
                linearReport.setVisibility(View.VISIBLE);
                linearReport.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MenuDialog.dismiss();
                        ReportDialog(object.optString("_id"),v);
                    }
                });

                ImageView imgCorrectQuestion = MenuDialog.findViewById(R.id.imgItem1);

                TextView tvCorrectQuestion = MenuDialog.findViewById(R.id.tvItem1);
                // The accept or cancel label stays hidden unless the ownership check below passes.
                tvCorrectQuestion.setVisibility(View.GONE);

                TextView tvReport = MenuDialog.findViewById(R.id.tvItem2);

                imgCorrectQuestion.setImageDrawable(context.getDrawable(R.drawable.correct_answer));

                // The label depends on whether the answer is already marked correct; in that case
                // the icon is also tinted grey.
                if (!object.optBoolean("CorrectAnswer")) {
                    tvCorrectQuestion.setText(BaseClass.changeNumberStr("تایید پاسخ", true));
                } else {
                    BaseClass.setTintImage(imgCorrectQuestion, BaseClass.getColor(context, R.color.util_icon_color_garry));
                    tvCorrectQuestion.setText(BaseClass.changeNumberStr("لغو پاسخ", true));
                }

                tvReport.setText(BaseClass.changeNumberStr("گزارش", true));

                // Only when the adapter's personId equals the stored userID does the first menu
                // row become visible and clickable.
                if (personId.equals(AppController.preferences.getString("userID", ""))) {
                    View linearCorrectQuestion = MenuDialog.findViewById(R.id.linearItem1);
                    linearCorrectQuestion.setVisibility(View.VISIBLE);
                    tvCorrectQuestion.setVisibility(View.VISIBLE);
                    linearCorrectQuestion.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MenuDialog.dismiss();
                            // The select flag is the opposite of the current state: an unmarked
                            // answer sends true and a marked one sends false. The listener makes
                            // the change, because this adapter sends no request for it.
                            if (!object.optBoolean("CorrectAnswer")) {
                                onMenuListener.onPorsemanAnswerListener(questionId,
                                        object.optString("_id"),
                                        object.optString("caption"),
                                        true);
                            } else {
                                onMenuListener.onPorsemanAnswerListener(questionId,
                                        object.optString("_id"),
                                        object.optString("caption"),
                                        false);
                            }
                        }
                    });
                }
            }
        });

        // The count shown is the answer's "rate" value, passed through BaseClass.changeNumberStr.
        holder.likeCount.setText(BaseClass.changeNumberStr(object.optString("rate"), true));

        // Like and dislike hand the whole answer object and true or false to the listener, because
        // the adapter itself sends no request.
        holder.like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLikeDisLikeClickListener.getOnLikeDisLikeClickListener(object, true);
            }
        });

        holder.disLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLikeDisLikeClickListener.getOnLikeDisLikeClickListener(object, false);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind happens.
        return this.itemList != null ? this.itemList.length() : 0;
    }

    /**
     * Looks up each row's views once per inflated layout, so binds reuse them instead of searching
     * again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img, imgMore, selectAnswer;
        MaterialTextView name, tvCorrectAnswer, role, comment;
        CircleImageView profile;
        TextView Reshte, Paye;
        CardView crvImg;
        LinearLayout like, disLike;
        TextView likeCount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            img = itemView.findViewById(R.id.img);
            name = itemView.findViewById(R.id.name);
            role = itemView.findViewById(R.id.role);
            profile = itemView.findViewById(R.id.profile);
            comment = itemView.findViewById(R.id.comment);
            imgMore = itemView.findViewById(R.id.imgMore);
            selectAnswer = itemView.findViewById(R.id.selectAnswer);
            tvCorrectAnswer = itemView.findViewById(R.id.tvCorrectAnswer);
            Reshte = itemView.findViewById(R.id.Reshte);
            Paye = itemView.findViewById(R.id.Paye);
            crvImg = itemView.findViewById(R.id.crvImg);
            like = itemView.findViewById(R.id.like);
            disLike = itemView.findViewById(R.id.disLike);
            likeCount = itemView.findViewById(R.id.likeCount);
        }
    }


    /**
     * Opens the report dialog for one answer id; view is only used to anchor the result snackbar.
     */
    void ReportDialog(String id, View view) {
        reason = "Fraud";
        AlertDialog dialog_report = BaseClass.alertDialog(context, R.layout.util_dialog, true);
        // The window background is made transparent, so only the custom layout's own drawing
        // shows.
        dialog_report.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_report.show();

        ETV_DIALOG_REPORT dialogReport = dialog_report.findViewById(R.id.dialogReport);
        dialogReport.setVisibility(View.VISIBLE);
        dialogReport.setTexts(context.getString(R.string.choiseReports), context.getString(R.string.descReport));
        // Cancel only closes the dialog and sends nothing.
        dialogReport.cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_report.dismiss();
            }
        });
        dialogReport.getDoneOnClickListener(new Util_Interfaces.OnReport() {
            @Override
            public void getValues(String reportStr) {
                // The done button's alpha works as an in-flight guard: 1f means idle, 0.5f means a
                // request is pending, so further taps are ignored until a failure or error sets it
                // back to 1f.
                if (dialogReport.done_btn.getAlpha() == 1f) {
                    reason = reportStr;
                    dialogReport.done_btn.setAlpha(0.5f);
                    AndroidNetworking.post("https://api.app.example/api/report/newReport")
                            .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                            .addBodyParameter("type", "postComment")
                            .addBodyParameter("reportTitle", reason)
                            .addBodyParameter("postCommentId", id)
                            .setPriority(Priority.HIGH)
                            .build().getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // status true closes the dialog; false keeps it open and re-enables
                            // the button. In both cases the server's message is shown.
                            if (response.optBoolean("status")) {
                                dialogReport.setVisibilityProgressBar(View.GONE);
                                dialog_report.dismiss();
                            } else {
                                dialogReport.done_btn.setAlpha(1f);
                                dialogReport.setVisibilityProgressBar(View.GONE);
                            }
                            AppController.showSnack(context, view, response.optString("message"));
                        }

                        @Override
                        public void onError(ANError anError) {
                            // A network error shows no message; it only re-enables the button and
                            // hides the progress bar, so the user can retry.
                            anError.printStackTrace();
                            dialogReport.done_btn.setAlpha(1f);
                            dialogReport.setVisibilityProgressBar(View.GONE);
                        }
                    });
                }
            }
        });
    }

}
