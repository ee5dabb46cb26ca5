/*
 * Shows one forum question and its answers, loaded from a REST API with the saved "Token"
 * preference sent as the x-api-key header. The question id comes from a deep-link query parameter
 * or an intent extra. getQuestionDetailsList fills the toolbar, author row, role label, optional
 * image and caption, then chains into GetAllAnswersOfThisQuestion. That call rebuilds the answer
 * list and hands the question author's id to the adapter. Answer-marking taps open the Caution
 * dialog, which sends a PUT, and like/dislike taps go through BaseSendToServer; a successful
 * result from either reloads the answers.
 */
package com.sysaren.questions;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bumptech.glide.Glide;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.academy_school.ui.AcademyDetailsActivity;
import com.sysaren.academy_school.ui.SchoolDetailsActivity;
import com.sysaren.databinding.ActivityQuestionPageBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.explorer.activities.ProfileTeacherMentorActivity;
import com.sysaren.pages.FamilyStudentProfileActivity;
import com.sysaren.pages.ThemeApp;
import com.sysaren.savedItems.OnLikeDisLikeClickListener;
import com.sysaren.showImageFullScreen.ShowImageFullScreen;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_BTN_EMPTY;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both listener interfaces so AnswerAdapter can report answer-marking and like/dislike
 * taps back to this screen.
 */
public class QuestionDetailsActivity extends AppCompatActivity implements ClickOnPorsemanAnswerListener, OnLikeDisLikeClickListener {

    ActivityQuestionPageBinding binding;
    /**
     * Points to this activity from onCreate on; the click lambdas use it as the Context for the
     * Intents they build.
     */
    QuestionDetailsActivity questionDetailsActivity;
    /**
     * Stays "" when neither the deep link nor the extras supply an id, and then every request is
     * sent with an empty id segment.
     */
    String questionId = "";
    /**
     * The question author's _id, filled by the first successful detail load; while it is still
     * empty, onResume skips its direct answers reload.
     */
    private String personId = "";
    /**
     * Replaced with a new instance on every answers load, so it always reflects the latest
     * response.
     */
    private AnswerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any other step, because every later method reads views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_question_page);
        questionDetailsActivity = this;
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        // Keep a left-to-right layout when the device language is Persian
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        Uri data = getIntent().getData();
        // getQueryParameter returns null when the link has no questionId, so the default "" is
        // kept in that case.
        if (data != null && data.isHierarchical()) {
            if (questionDetailsActivity != null) {
                if (data.getQueryParameter("questionId") != null) {
                    questionId = data.getQueryParameter("questionId");
                }
            }
        }
        // Checked after the URI, so when both sources are present the extra wins.
        if (getIntent().hasExtra("questionId")) {
            questionId = getIntent().getStringExtra("questionId");
        }
        binding.answer.setOnClickListener(view -> startActivity(new Intent(QuestionDetailsActivity.this, AnswerActivity.class).putExtra("questionId", questionId)));
        // A pull-to-refresh reloads both the question and its answers; each request clears the
        // refreshing spinner when it finishes or fails.
        binding.srl.setOnRefreshListener(() -> {
            getQuestionDetailsList(questionId);
            GetAllAnswersOfThisQuestion(questionId);
        });
        getQuestionDetailsList(questionId);
    }

    @Override
    public void onPorsemanAnswerListener(String questionId, String answerId, String answer, boolean isCorrect) {
        Log.e("TAG", "onPorsemanAnswerListener: x1");
        if (isCorrect) {
            Caution(questionId, answerId, "آیا پاسخ زیر درست است ؟", answer, isCorrect);
        } else {
            Caution(questionId, answerId, "آیا می خواهید پاسخ را لغو کنید ؟", answer, isCorrect);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getQuestionDetailsList(questionId);
        if (!personId.isEmpty()) {
            GetAllAnswersOfThisQuestion(questionId);
        }
    }

    /**
     * Builds the confirmation dialog for both flows. With isCorrect true, confirm is labelled with
     * the submit text and sends the request. With isCorrect false, btn2 is made visible and
     * labelled as the cancel-submit action, while confirm is relabelled "no" and only closes the
     * dialog. The btn2 listener is attached in both flows and always calls getCorrect with the
     * flow's isCorrect, so tapping it in the cancel flow sends CorrectAnswer false.
     */
    void Caution(String questionId, String answerId, String msg, String answer, boolean isCorrect) {
        AlertDialog dialog = BaseClass.alertDialog(this, R.layout.dialog_caution, true);
        // Views are looked up only after show(), because that is when the dialog's content view
        // gets created.
        dialog.show();
        TextView title = dialog.findViewById(R.id.title);
        title.setText(msg);
        TextView text_label = dialog.findViewById(R.id.text_label);
        text_label.setText(BaseClass.changeNumberStr(answer, true));
        dialog.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
        if (isCorrect) {
            ETV_BTN confirm = dialog.findViewById(R.id.confirm);
            confirm.setText(getString(R.string.submitOK));
        } else {
            ETV_BTN_EMPTY cancel = dialog.findViewById(R.id.btn2);
            cancel.setVisibility(View.VISIBLE);
            ETV_BTN confirm = dialog.findViewById(R.id.confirm);
            confirm.setText(getString(R.string.no));
            cancel.setText(getString(R.string.submitCancle));
        }
        dialog.findViewById(R.id.btn2).setOnClickListener(v -> {
            getCorrect(isCorrect, answerId, dialog);
        });
        dialog.findViewById(R.id.confirm).setOnClickListener(v -> {
            if (!isCorrect) {
                dialog.dismiss();
            } else {
                getCorrect(isCorrect, answerId, dialog);
            }
        });
    }

    /**
     * Sends a PUT to the answer's comment endpoint, with answerId in the path and a body pairing
     * commentId with the field questionId (not a parameter) and CorrectAnswer with isCorrect. For
     * example, answer "a1" confirmed correct on question "q1" sends
     * {"commentId":"q1","CorrectAnswer":true} to .../itemComment/a1/comment. If the body cannot be
     * built, the exception is logged and the request still goes out with whatever was put.
     */
    private void getCorrect(boolean isCorrect, String answerId, AlertDialog dialog) {
        JSONObject correctObj = new JSONObject();
        try {
            correctObj.put("commentId", questionId);
            correctObj.put("CorrectAnswer", isCorrect);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.put("https://api.learning-portal.example/api/model/itemComment/" + answerId + "/comment")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addJSONObjectBody(correctObj).setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // A missing or false status counts as failure; the dialog then closes and the
                // server's message is shown instead of reloading the answers.
                if (response.optBoolean("status")) {
                    GetAllAnswersOfThisQuestion(questionId);
                    // The dialog closes once a response or a network error arrives.
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    AppController.showSnack(QuestionDetailsActivity.this, binding.getRoot(), response.optString("message"));
                }
            }

            @Override
            public void onError(ANError error) {
                error.printStackTrace();
                dialog.dismiss();
                // A transport failure also closes the dialog, so the user is never left with a
                // dialog that no longer responds.
                AppController.showSnack(QuestionDetailsActivity.this, binding.getRoot(), "خطا در ارتباط با سرور");
            }
        });
    }

    /**
     * Fetches one question by id and fills the header views from response.data.item. The loading
     * indicator is shown here and hidden on every exit path: guard failure, success or error.
     */
    void getQuestionDetailsList(String questionId) {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.get("https://api.learning-portal.example/api/model/post-PostQuestion/" + questionId)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // Without data.item there is nothing to display, so the loaders stop and the
                // server message is shown; the answers are not loaded in this case.
                if (response.optJSONObject("data") == null || response.optJSONObject("data").optJSONObject("item") == null) {
                    binding.kit.setVisibility(View.GONE);
                    binding.srl.setRefreshing(false);
                    AppController.showSnack(QuestionDetailsActivity.this, binding.getRoot(), response.optString("message"));
                    return;
                }
                // The toolbar title joins fixed prefixes with item.categoryId.title and
                // categoryId.educationalStageId.title.
                pageSettings(" درس " + response.optJSONObject("data").optJSONObject("item").optJSONObject("categoryId").optString("title")
                        + " پایه " + response.optJSONObject("data").optJSONObject("item").optJSONObject("categoryId").optJSONObject("educationalStageId").optString("title"), R.drawable.main_foroum);
                Glide.with(QuestionDetailsActivity.this)
                        .load(response.optJSONObject("data").optJSONObject("item").optJSONObject("personId").optString("avatar"))
                        .placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(binding.personAvatar);
                // Captured before the chained answers load at the end of this method, so the
                // adapter built there receives the author's id.
                personId = response.optJSONObject("data").optJSONObject("item").optJSONObject("personId").optString("_id");
                // Routes the avatar tap by the author's class. family and user open the
                // family/student profile with userId, while support, teacher and mentor open the
                // teacher/mentor profile with MentorId. schoolBoss and educationalInstitutions
                // pass the nested schoolId or academyId _id as eduId, and any other class does
                // nothing.
                binding.personAvatar.setOnClickListener(v -> {
                    switch (response.optJSONObject("data").optJSONObject("item").optJSONObject("personId").optString("class")) {
                        case "family":
                        case "user":
                            startActivity(new Intent(questionDetailsActivity, FamilyStudentProfileActivity.class)
                                    .putExtra("userId", response.optJSONObject("data").optJSONObject("item").optJSONObject("personId").optString("_id")));
                            break;
                        case "support":
                        case "teacher":
                        case "mentor":
                            startActivity(new Intent(questionDetailsActivity, ProfileTeacherMentorActivity.class)
                                    .putExtra("MentorId", response.optJSONObject("data").optJSONObject("item").optJSONObject("personId").optString("_id")));
                            break;
                        case "schoolBoss":
                            startActivity(new Intent(questionDetailsActivity, SchoolDetailsActivity.class)
                                    .putExtra("eduId", response.optJSONObject("data").optJSONObject("item").optJSONObject("personId").optJSONObject("schoolId").optString("_id")));
                            break;
                        case "educationalInstitutions":
                            startActivity(new Intent(questionDetailsActivity, AcademyDetailsActivity.class)
                                    .putExtra("eduId", response.optJSONObject("data").optJSONObject("item").optJSONObject("personId").optJSONObject("academyId").optString("_id")));
                            break;
                    }
                });
                // optString returns "" for a missing avatar, so the image card is only revealed
                // when the question has an image URL; otherwise it keeps its layout visibility.
                if (!response.optJSONObject("data").optJSONObject("item").optString("avatar").isEmpty()) {
                    binding.cardvImage.setVisibility(View.VISIBLE);
                    Glide.with(QuestionDetailsActivity.this).load(response.optJSONObject("data").optJSONObject("item").optString("avatar")).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(binding.questionImg);
                    binding.questionImg.setOnClickListener(v -> {
                        Intent intent = new Intent(QuestionDetailsActivity.this, ShowImageFullScreen.class);
                        intent.putExtra("imgProfilex", "imgParent");
                        intent.putExtra("url", response.optJSONObject("data").optJSONObject("item").optString("avatar"));
                        intent.putExtra("isCircle", false);
                        // The shared-element name "imgParent" matches the imgProfilex extra, which
                        // lets the full-screen viewer animate from this image.
                        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(QuestionDetailsActivity.this, binding.questionImg, "imgParent");
                        startActivity(intent, options.toBundle());
                    });
                }
                binding.personName.setText(response.optJSONObject("data").optJSONObject("item").optJSONObject("personId").optString("firstName") + " " + response.optJSONObject("data").optJSONObject("item").optJSONObject("personId").optString("lastName"));
                // Sets the role label from the same class value; an unrecognised class leaves the
                // label's previous text in place.
                switch (response.optJSONObject("data").optJSONObject("item").optJSONObject("personId").optString("class")) {
                    case "user":
                        binding.role.setText("دانش آموز");
                        break;
                    case "family":
                        binding.role.setText("خانواده");
                        break;
                    case "teacher":
                        binding.role.setText("معلم");
                        break;
                    case "mentor":
                        binding.role.setText("مشاور");
                        break;
                    case "support":
                        binding.role.setText("پشتیبان");
                        break;
                    case "schoolBoss":
                        binding.role.setText("مدرسه");
                        break;
                    case "educationalInstitutions":
                        binding.role.setText("آموزشگاه");
                        break;
                }
                binding.question.setText(response.optJSONObject("data").optJSONObject("item").optString("caption"));
                binding.kit.setVisibility(View.GONE);
                binding.srl.setRefreshing(false);
                // The answers are loaded only after the question details have been applied, which
                // makes personId available to them.
                GetAllAnswersOfThisQuestion(questionId);
            }

            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
                binding.kit.setVisibility(View.GONE);
                binding.srl.setRefreshing(false);
            }
        });
    }


    /**
     * Loads the answers with itemId as a query parameter and swaps in a fresh AnswerAdapter. A
     * missing items array is treated as an empty list, so the no-data view appears instead of a
     * failure.
     */
    void GetAllAnswersOfThisQuestion(String questionId) {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.get("https://api.learning-portal.example/api/post/getAnswerOfQuestions?" +
                        "itemId=" + questionId)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", "")).setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                JSONArray items = response.optJSONObject("data").optJSONArray("items");
                if (items == null) {
                    items = new JSONArray();
                }
                // The header label is hidden when data is exactly "{}" and shown when data has
                // content and at least one item. When data has content but no items, the label
                // keeps its current state.
                if (!response.optJSONObject("data").toString().equals("{}")) {
                    if (items.length() > 0) {
                        binding.lbl.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.lbl.setVisibility(View.GONE);
                }
                if (items.length() > 0) {
                    binding.noData.setVisibility(View.GONE);
                } else {
                    binding.noData.setVisibility(View.VISIBLE);
                }
                // The method reference supplies the answer-marking callback, and the activity
                // itself serves as the like/dislike listener.
                adapter = new AnswerAdapter(QuestionDetailsActivity.this, items, questionId, QuestionDetailsActivity.this::onPorsemanAnswerListener, QuestionDetailsActivity.this);
                binding.answersRv.setAdapter(adapter);
                // Assigned after the adapter is attached; the value is the author id from the most
                // recent detail load, or "" if none has succeeded yet.
                adapter.personId = personId;
                binding.kit.setVisibility(View.GONE);
                binding.srl.setRefreshing(false);
            }

            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
                binding.kit.setVisibility(View.GONE);
                binding.srl.setRefreshing(false);
            }
        });
    }

    /**
     * Configures the included toolbar: the back button calls onBackPressed, and the title and icon
     * come from the arguments.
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
        // Tints the toolbar icon with the selected-tab color so that any drawable passed in
        // matches the theme.
        BaseClass.setTintImage((ImageView) toolBar.findViewById(R.id.toolbar_back_img), BaseClass.getColor(this, R.color.util_select_tab));
    }

    @Override
    public void getOnLikeDisLikeClickListener(Object value, boolean isLike) {
        JSONObject object = (JSONObject) value;
        BaseSendToServer.getLikeDisLikeQuestion(object, isLike, new BaseSendToServer.OnResult() {
            @Override
            public void getOnResult(Object object) {
                JSONObject response = (JSONObject) object;
                try {
                    if (response != null) {
                        if (response.getBoolean("status")) {
                            GetAllAnswersOfThisQuestion(questionId);
                        } else {
                            AppController.showSnack(QuestionDetailsActivity.this, binding.getRoot(), response.optString("message"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });
    }

}
