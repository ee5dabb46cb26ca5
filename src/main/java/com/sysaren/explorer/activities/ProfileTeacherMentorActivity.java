/*
 * Shows a teacher's or mentor's profile page, picked by the "MentorId" intent extra, and loads it
 * from the backend with AndroidNetworking. getUserInfo fills the header, ratings and detail rows,
 * then runs hasFollow, and getPost fills a three-column grid of posts. Response callbacks write
 * shared fields (avatar, firstLastName, mentorImage, isPeriodActive, studentMentorId, hasFollow)
 * that the click listeners read later, so until the first profile response arrives those buttons
 * work from their defaults. onResume reruns both loads, and so does pull-to-refresh, which keeps
 * the page current after returning from screens opened here.
 */
package com.sysaren.explorer.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.chat.ChatActivity;
import com.sysaren.databinding.ActivityProfileEducationBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.explorer.adapters.EduAdapter;
import com.sysaren.explorer.decorations.SpacingItemDecoration;
import com.sysaren.explorer.instances.EduItem;
import com.sysaren.explorer.utils.Tools;
import com.sysaren.manageOnlineCourse.ManageOnlineActivity;
import com.sysaren.manageOnlineCourse.ShowListCourseActivity;
import com.sysaren.mentoringProgramsReports.activities.HomeSetProgramActivity;
import com.sysaren.mentoringProgramsReports.activities.ShowPackageMentorActivity;
import com.sysaren.mentoringProgramsReports.activities.StudentListForMentorActivity;
import com.sysaren.pages.RtlGridLayoutManager;
import com.sysaren.pages.ThemeApp;
import com.sysaren.registerAccountData.activities.RegisterStep1Activity;
import com.sysaren.shop.MentorTeacherProductsActivity;
import com.sysaren.showImageFullScreen.ShowImageFullScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileTeacherMentorActivity extends AppCompatActivity {

    ActivityProfileEducationBinding binding;
    EduAdapter adapter;
    /**
     * Backs the adapter directly; getPost clears it and refills it with one page, so it never
     * accumulates earlier pages.
     */
    List<EduItem> list = new ArrayList<>();
    /**
     * Scroll metrics recomputed in onScrolled on each downward scroll; they are not read anywhere
     * else.
     */
    int pastVisibleItems, visibleItemCount, totalItemCount;
    /**
     * Gate for scroll-triggered loads: onScrolled sets it false before starting a request, and
     * both getPost callbacks set it true again.
     */
    boolean loading = true;
    /**
     * Set from the hasFollow response and optimistically by follow/unfollow success; the follow
     * button picks its action from it.
     */
    boolean hasFollow = false;
    /**
     * Stays false until getUserInfo succeeds, so the education button shows the no-access snack
     * before the profile has loaded.
     */
    boolean isPeriodActive = false;

    /**
     * studentMentorId stays "" when the viewer has no mentor, and the mentor button relies on that
     * emptiness to choose the package list over checkValidPackage.
     */
    String info, rollName, firstLastName, mentorId = "", mentorImage, studentMentorId = "";
    /**
     * Only 0 (collapsed) and 1 (expanded) are handled by setUpInfo; any other value makes the
     * toggle do nothing.
     */
    int isExpanded = 0;
    private LinearLayout linearInfo;
    private TextView tvSemat;
    private TextView tvAge;
    /**
     * Page index sent as the "first" query parameter of getPost; onScrolled raises it at the end
     * of the list and lowers it otherwise while it is above 0.
     */
    int first = 0;

    /**
     * Empty until a profile response arrives; the image click handler ignores taps while it is
     * empty.
     */
    private String avatar = "";
    private String phone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout through data binding and makes it the content view; every view
        // access below goes through this binding.
        binding = DataBindingUtil.setContentView(ProfileTeacherMentorActivity.this,
                R.layout.activity_profile_education);

        ThemeApp.setStatusColor(this, R.color.util_status_white_color);


        // getDisplayLanguage returns the language name in the locale's own language, so this
        // compares against the fixed Persian label and, on a match, forces left-to-right layout
        // for the whole window.
        String language = Locale.getDefault().getDisplayLanguage();
        if (language.equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        binding.PersonImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!avatar.isEmpty()) {
                    Intent intent = new Intent(ProfileTeacherMentorActivity.this,
                            ShowImageFullScreen.class);
                    intent.putExtra("imgProfilex", "imgParent");
                    intent.putExtra("url", avatar);
                    intent.putExtra("isCircle", true);
                    // The shared transition name passed here matches the "imgProfilex" extra
                    // above, which lets the full-screen viewer animate from the avatar.
                    ActivityOptionsCompat options = ActivityOptionsCompat.
                            makeSceneTransitionAnimation(ProfileTeacherMentorActivity.this,
                                    binding.PersonImage, "imgParent");
                    Log.i("avatar tea", avatar);
                    startActivity(intent, options.toBundle());
                }
            }
        });

        // Every request below embeds this id, and all own-profile checks compare it with the
        // stored "userID".
        mentorId = getIntent().getStringExtra("MentorId");
        // Starts with an empty title; getUserInfo calls pageSettings again with the person's name
        // once it loads.
        pageSettings("", R.drawable.main_showcase);

        Log.e("TAG", "onCreate: mentorId = " + mentorId);
        Log.e("TAG", "onCreate: userID = " + AppController.preferences.getString("userID", ""));

        // A user cannot follow themselves, so the follow button is hidden when the profile belongs
        // to the logged-in user.
        if (AppController.preferences.getString("userID", "").equals(mentorId)) {
            binding.follow.setVisibility(View.GONE);
        } else {
            binding.follow.setVisibility(View.VISIBLE);
        }

        binding.follow.setOnClickListener(v -> {
            if (hasFollow) {
                unFollowThisUser();
            } else {
                followThisUser();
            }
        });

        // Chat is not opened directly; paymentCheckout opens ChatActivity only when the server
        // reports status true.
        binding.chat.setOnClickListener(v -> paymentCheckout());

        binding.btnEditProfile.setOnClickListener(view -> {
            startActivity(new Intent(ProfileTeacherMentorActivity.this, RegisterStep1Activity.class).putExtra("isEdit", true));
        });

        binding.FollowersLay.setOnClickListener(view -> startActivity(new Intent(
                ProfileTeacherMentorActivity.this, FollowerActivity.class).putExtra("type", 1)
                .putExtra("mentorId", mentorId)));
        binding.FollowingLay.setOnClickListener(view -> startActivity(new Intent(
                ProfileTeacherMentorActivity.this, FollowerActivity.class).putExtra("type", 2)
                .putExtra("mentorId", mentorId)));

        binding.moreClose.setOnClickListener(v -> {
            setUpInfo();
        });
        binding.more.setOnClickListener(v -> {
            setUpInfo();
        });

        // Three cases: no active period shows a snack, the owner of the profile gets the course
        // management screen, and any other viewer gets the course list.
        binding.btnAmoozesh.setOnClickListener(v -> {
            if (!isPeriodActive) {
                AppController.showSnack(AppController.gContext, binding.getRoot()
                        , "شما دسترسی به این قسمت ندارید !");
            } else if (AppController.preferences.getString("userID", "").equals(mentorId)) {
                Intent intent = new Intent(ProfileTeacherMentorActivity.this,
                        ManageOnlineActivity.class);
                intent.putExtra("mentorId", mentorId);
                startActivity(intent);
            } else {
                Intent intent = new Intent(ProfileTeacherMentorActivity.this,
                        ShowListCourseActivity.class);
                intent.putExtra("mentorId", mentorId);
                startActivity(intent);
            }
        });
        binding.store.setOnClickListener(v -> {
            Intent intent = new Intent(this,
                    MentorTeacherProductsActivity.class).putExtra("mentorId", mentorId)
                    .putExtra("mentorName", firstLastName);
            startActivity(intent);
        });
        // Role decides the path: mentor or support go to the student list; a user without a mentor
        // goes to the package list, and a user with one goes to checkValidPackage; any other role
        // only sees a snack.
        binding.mentor.setOnClickListener(v -> {
            if (AppController.preferences.getString("role", "").equalsIgnoreCase("mentor") ||
                    AppController.preferences.getString("role", "").equalsIgnoreCase("support")) {

                startActivity(new Intent(ProfileTeacherMentorActivity.this,
                        StudentListForMentorActivity.class).putExtra("mentorId",
                        mentorId));
            } else if (AppController.preferences.getString("role", "").equalsIgnoreCase("user")) {
                if (TextUtils.isEmpty(studentMentorId))
                    startActivity(new Intent(ProfileTeacherMentorActivity.this,
                            ShowPackageMentorActivity.class).putExtra("mentorId",
                            mentorId));
                else
                    checkValidPackage();
            } else {
                AppController.showSnack(ProfileTeacherMentorActivity.this, binding.getRoot(),
                        "این امکان تنها برای دانش آموزان فعال می باشد");
            }
        });

        binding.call.setOnClickListener(v -> {
        });

        // RtlGridLayoutManager can be held as a LinearLayoutManager, which gives the scroll
        // listener getChildCount and findFirstVisibleItemPosition; the grid has 3 columns with 1
        // dp spacing.
        LinearLayoutManager layoutManager = new RtlGridLayoutManager(this, 3);
        binding.mainList.setLayoutManager(layoutManager);
        binding.mainList.addItemDecoration(new SpacingItemDecoration(3, Tools.dpToPx(this, 1), true));
        binding.mainList.setHasFixedSize(true);
        binding.mainList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Example: 9 children visible, first visible at 6, 15 items in total, so 9 + 6 >=
                // 15 and first goes from 0 to 1 before the next page loads. If the sum were 14
                // instead, first would drop back by one only when it is above 0; at 0, loading
                // stays false until some getPost response resets it.
                if (dy > 0) { //check for scroll down
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                    if (loading) {
                        // In the next-page branch loading is set back to true by getPost once the
                        // network response or error arrives.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            loading = false;
                            first++;
                            getPost();
                        } else {
                            loading = false;
                            if (first > 0) {
                                first--;
                                getPost();
                                loading = true;
                            }
                        }
                    }
                }
            }
        });
        // The adapter shares the same list instance, which is why getPost can clear and refill it
        // and then just call notifyDataSetChanged.
        adapter = new EduAdapter(this, list, mentorId);
        binding.mainList.setAdapter(adapter);

        // Pull-to-refresh reruns both loads; whichever callback returns stops the spinner,
        // including on error.
        binding.srl.setOnRefreshListener(() -> {
            getPost();
            getUserInfo();
        });
        binding.btnEditProfile.setOnClickListener(view -> startActivity(new Intent(ProfileTeacherMentorActivity.this, RegisterStep1Activity.class).putExtra("isEdit", true)));

        // onResume also calls getPost, so on first launch the posts request runs twice, once here
        // and once on resume.
        getPost();

        binding.showPackages.setOnClickListener(view -> {
            // Ignores taps while mentorId is empty.
            if (!mentorId.isEmpty()) {
                Intent i = new Intent(ProfileTeacherMentorActivity.this, ShowPackageMentorActivity.class);
                i.putExtra("mentorId", mentorId);
                startActivity(i);
            }
        });
    }


    /**
     * Toggles the detail rows; more and moreClose swap visibility, so only one of them can be
     * tapped at a time and each tap flips isExpanded between 0 and 1.
     */
    private void setUpInfo() {
        if (isExpanded == 1) {
            binding.more.setVisibility(View.VISIBLE);
            binding.linearInfo.setVisibility(View.GONE);
            binding.moreClose.setVisibility(View.GONE);
            isExpanded = 0;
            binding.more.setText("بیشتر");
        } else if (isExpanded == 0) {
            binding.more.setVisibility(View.GONE);
            binding.linearInfo.setVisibility(View.VISIBLE);
            binding.moreClose.setVisibility(View.VISIBLE);
            isExpanded = 1;
            binding.moreClose.setText("کمتر");

        }
    }

    /**
     * Reloads posts and the profile every time the screen returns to the foreground, so edits made
     * elsewhere show up here.
     */
    @Override
    public void onResume() {
        super.onResume();
        getPost();
        getUserInfo();
    }

    /**
     * The toolbar is found inside the bound root by id; the back control calls onBackPressed, and
     * the logo is tinted with the selected-tab color.
     */
    void pageSettings(String pageName, int pageLogo) {
        View toolBar = binding.getRoot().findViewById(R.id.toolBar);
        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ((TextView) toolBar.findViewById(R.id.toolbar_back_title)).setText(pageName);
        ((ImageView) toolBar.findViewById(R.id.toolbar_back_img)).setImageResource(pageLogo);
        BaseClass.setTintImage((ImageView) toolBar.findViewById(R.id.toolbar_back_img),
                BaseClass.getColor(ProfileTeacherMentorActivity.this,
                        R.color.util_select_tab));
    }

    void getUserInfo() {
        // The edit button stays hidden until a successful response decides whether it is the
        // user's own profile; on failure it remains hidden.
        binding.btnEditProfile.setVisibility(View.GONE);
        AndroidNetworking.get("https://api.backend.example/api/user/getUserInfo?userId=" + mentorId)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // When status is false, no field or view changes here except the refresh
                        // spinner stopping below.
                        if (response.optBoolean("status")) {
                            // The profile being viewed is read from data.item, while the
                            // personInfo block below supplies the fields used for studentMentorId.
                            JSONObject profileData = response.optJSONObject("data").optJSONObject("item");

                            // The packages button shows only when viewers look at their own
                            // profile and its class is "mentor".
                            binding.showPackages.setVisibility(View.GONE);

                            if (AppController.preferences.getString("userID", "").equals(mentorId)) {
                                if (profileData.optString("class").equals("mentor")) {
                                    binding.showPackages.setVisibility(View.VISIBLE);
                                }
                            }

                            binding.chat.setVisibility(View.GONE);
                            binding.btnEditProfile.setVisibility(View.VISIBLE);

                            // On someone else's profile the edit button is hidden again, and chat
                            // shows only when that profile is a teacher or mentor and the viewer's
                            // role is "user".
                            if (!AppController.preferences.getString("userID", "").equals(mentorId)) {
                                binding.btnEditProfile.setVisibility(View.GONE);
                                if ((response.optJSONObject("data").optJSONObject("item").
                                        optString("class").equalsIgnoreCase("teacher") ||
                                        response.optJSONObject("data").optJSONObject("item").
                                                optString("class").equalsIgnoreCase("mentor"))
                                        && (AppController.preferences.getString("role", "").
                                        equalsIgnoreCase("user"))) {
                                    binding.chat.setVisibility(View.VISIBLE);
                                }
                            }
                            binding.mentor.setVisibility(View.GONE);

                            // The mentor button shows on one's own profile, or for any viewer
                            // whose stored role is exactly "user".
                            if (AppController.preferences.getString("userID", "").equals(mentorId) ||
                                    AppController.preferences.getString("role", "").equals("user")) {
                                binding.mentor.setVisibility(View.VISIBLE);
                            }

                            isPeriodActive = response.optJSONObject("data").optJSONObject("item").
                                    optBoolean("isPeriodActive");

                            // When personInfo's class is "user", studentMentorId becomes
                            // hasMentor._id, or "" when hasMentor is absent; for any other class
                            // it keeps its previous value.
                            if (response.optJSONObject("data").optJSONObject("personInfo").optString("class")
                                    .equalsIgnoreCase("user")) {
                                if (response.optJSONObject("data").optJSONObject("personInfo")
                                        .optJSONObject("hasMentor") != null) {
                                    studentMentorId = response.optJSONObject("data").
                                            optJSONObject("personInfo").
                                            optJSONObject("hasMentor").optString("_id");
                                } else studentMentorId = "";

                            }
                            phone = profileData.optString("phone");
                            pageSettings(profileData.optString("firstName") + " " +
                                    profileData.optString("lastName"), R.drawable.main_showcase);
                            Log.e("TAG", "onResponse: iddd = " + profileData.optString("id"));
                            binding.Name.setText(profileData.optString("firstName") + " " +
                                    profileData.optString("lastName"));
                            binding.Following.setText(profileData.optString("following"));
                            binding.Followers.setText(profileData.optString("follower"));
                            binding.Posts.setText(profileData.optString("posts"));
                            // Missing scores default to 0; the text shows the float form, for
                            // example a score of 4 becomes "(4.0)".
                            binding.ratingBar.setRating((float) profileData.optDouble("onlineCallScore", 0));
                            binding.ratingBar2.setRating((float) profileData.optDouble("onlineEducateScore", 0));
                            binding.callRateText.setText("(" + Float.valueOf((float) profileData.optDouble("onlineCallScore", 0))
                                    + ")");
                            binding.ratingBar.setRating((float) profileData.optDouble("onlineCallScore", 0));
                            binding.callRateText2.setText("(" + Float.valueOf((float) profileData.optDouble("onlineEducateScore", 0))
                                    + ")");
                            // Both fields get the same URL: mentorImage is handed to ChatActivity,
                            // and avatar feeds the full-screen viewer and the image below.
                            mentorImage = profileData.optString("avatar");
                            avatar = profileData.optString("avatar");

                            Tools.displayImageCategory(ProfileTeacherMentorActivity.this,
                                    binding.PersonImage, avatar, R.drawable.ic_group_48);

                            String cv = "";
                            String teachingHistory;

                            // The CV source depends on class: teachers use "cv" and mentors use
                            // "workcv". For any other class cv stays "" and rollName keeps
                            // whatever value it held before.
                            if (profileData.optString("class").equals("teacher")) {
                                if (profileData.optString("cv").isEmpty()) {
                                    cv = "رزومه کاری : " + "ندارد" + "\n";
                                } else {
                                    cv = "رزومه کاری : " + profileData.optString("cv") + "\n";
                                }
                                rollName = "معلم";
                            } else if (profileData.optString("class").equals("mentor")) {
                                rollName = "مشاور";
                                if (profileData.optString("workcv").isEmpty()) {
                                    cv = "رزومه کاری : " + "ندارد" + "\n";
                                } else {
                                    cv = "رزومه کاری : " + profileData.optString("workcv") + "\n";
                                }
                            }

                            // A line break is appended only when a history value exists, so the
                            // "none" case ends the text without one.
                            if (profileData.optString("teachingHistory").isEmpty()) {
                                teachingHistory = "سابقه کاری : " + "ندارد";
                            } else {
                                teachingHistory = "سابقه کاری : " + profileData.optString("teachingHistory") + "\n";
                            }

                            // Assembles the same fields as a single multi-line text; the visible
                            // rows are built separately below through addViewEdu.
                            info = "سمت : " + rollName +
                                    "\nسن : " + profileData.optString("age") + " سال" +
                                    "\nآخرین مدرک تحصیلی : " + profileData.optString("lastDegree") +
                                    "\nرشته  تحصیلی : " + profileData.optString("uniEducationField") +
                                    "\nدانشگاه محل تحصیل : " + profileData.optString("uniAddress") +
                                    "\nتاریخ تولد : " + profileData.optString("birth") +
                                    "\nاستان : " + profileData.optJSONObject("provinceId").optString("title") +
                                    "\nشهر : " + profileData.optJSONObject("cityId").optString("title") +
                                    "\n" + cv + teachingHistory;

                            // Views are looked up again on each response rather than through the
                            // binding; later calls to addViewEdu depend on linearInfo being set
                            // here.
                            linearInfo = findViewById(R.id.linearInfo);
                            tvSemat = findViewById(R.id.tvSemat);
                            tvSemat.setText(rollName);
                            tvAge = findViewById(R.id.tvAge);
                            tvAge.setText(profileData.optString("age") + " سال");

                            // Clears earlier rows first, because this response can arrive many
                            // times (resume, refresh, follow changes) and rows would otherwise
                            // pile up.
                            linearInfo.removeAllViews();

                            addViewEdu("آخرین مدرک تحصیلی", profileData.optString("lastDegree"));
                            addViewEdu("رشته تحصیلی", profileData.optString("uniEducationField"));
                            addViewEdu("دانشگاه محل تحصیل", profileData.optString("uniAddress"));
                            addViewEdu("تاریخ تولد", profileData.optString("birth"));
                            addViewEdu("استان", profileData.optJSONObject("provinceId").optString("title"));
                            addViewEdu("شهر", profileData.optJSONObject("cityId").optString("title"));
                            addViewEdu("رزومه", cv);
                            addViewEdu("سابقه کاری", teachingHistory);

                            // Kept for the store and chat intents; it is null until the first
                            // successful profile response.
                            firstLastName = profileData.optString("firstName") + " " +
                                    profileData.optString("lastName");

                            // The follow state is checked only after a successful profile load, so
                            // hasFollow and the button label update only on that path.
                            hasFollow();
                        }
                        binding.srl.setRefreshing(false);
                    }

                    @Override
                    public void onError(ANError anError) {
                        binding.srl.setRefreshing(false);
                    }
                });
    }

    /**
     * Builds one title/value row into linearInfo, which must already be set by getUserInfo; rows
     * with an empty title are skipped, and both strings pass through BaseClass.changeNumberStr
     * first.
     */
    private void addViewEdu(String title, String rollName) {

        if (!title.equals("")) {
            // Inflated with no parent, so the row's layout parameters come from linearInfo when it
            // is added.
            View item = getLayoutInflater().inflate(R.layout.profile_education_item, null);

            TextView tvTitle = item.findViewById(R.id.tvTitle);
            tvTitle.setText(BaseClass.changeNumberStr(title, true));

            TextView tvValue = item.findViewById(R.id.tvValue);
            tvValue.setText(BaseClass.changeNumberStr(rollName, true));

            linearInfo.addView(item);
        }

    }

    /**
     * Loads one page of posts for mentorId as seen by the stored user, at page index first, while
     * showing the kit progress view.
     */
    void getPost() {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.get("https://api.backend.example/api/vipPst/" + mentorId +
                "/" + AppController.preferences.getString("userID", "") + "?first=" + first)

                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) {
                            // Replaces the current items rather than appending, so scrolling shows
                            // a single page at a time.
                            list.clear();
                            for (int i = 0; i < response.optJSONArray("data").length(); i++) {
                                // Only entries whose postImage passes Tools.checkForImage become
                                // grid items; noData is still hidden even if none pass.
                                if (Tools.checkForImage(response.optJSONArray("data").optJSONObject(i).
                                        optString("postImage"))) {
                                    EduItem item = new EduItem();
                                    item.setId(response.optJSONArray("data").optJSONObject(i).
                                            optString("_id"));
                                    item.setTitle(response.optJSONArray("data").optJSONObject(i).
                                            optString("title"));
                                    item.setUrl(response.optJSONArray("data").optJSONObject(i).
                                            optString("postImage"));
                                    list.add(item);
                                }
                            }
                            adapter.notifyDataSetChanged();
                            binding.noData.setVisibility(View.GONE);
                        } else {
                            // noData is made visible here and hidden again by a later successful
                            // load.
                            binding.noData.setVisibility(View.VISIBLE);
                        }
                        binding.kit.setVisibility(View.GONE);
                        binding.srl.setRefreshing(false);
                        // Resets the scroll gate on both success and error so later scrolling can
                        // trigger another page.
                        loading = true;
                    }

                    @Override
                    public void onError(ANError anError) {
                        binding.kit.setVisibility(View.GONE);
                        binding.srl.setRefreshing(false);
                        loading = true;
                    }
                });
    }

    /**
     * Asks the backend about a payment between the stored user and this mentor; only status true
     * opens the chat, otherwise the server's message is shown in a snack.
     */
    void paymentCheckout() {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.get("https://api.backend.example/api/periodMentorPayment/paymentCheckout?userId=" +
                AppController.preferences.getString("userID", "") + "&mentorId=" + mentorId)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) {
                            startActivity(new Intent(ProfileTeacherMentorActivity.this,
                                    ChatActivity.class).putExtra("mentorId",
                                    mentorId).putExtra("mentorImage",
                                    mentorImage).putExtra("mentorName", firstLastName));
                        } else {
                            AppController.showSnack(
                                    ProfileTeacherMentorActivity.this,
                                    binding.getRoot(),
                                    response.optString("message"));
                        }
                        // The progress view is hidden on both outcomes; on error no message is
                        // shown.
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        binding.kit.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Queries whether the stored user follows mentorId and syncs hasFollow, the button label and
     * its background flag; a status of false leaves all three unchanged.
     */
    void hasFollow() {
        AndroidNetworking.get("https://api.backend.example/api/vipUserFollow/getFollowUserCheck?userId=" +
                AppController.preferences.getString("userID", "") +
                "&followUserId=" + mentorId)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) {
                            hasFollow = response.optJSONObject("data").optJSONObject("item")
                                    .optBoolean("is_follow");
                            if (hasFollow) {
                                binding.follow.setText("دنبال می کنید");
                                binding.follow.setBackgroundColor(true);
                            } else {
                                binding.follow.setBackgroundColor(false);
                                binding.follow.setText("دنبال کردن");
                            }
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // On error the state and the button label are both left as they were.
                    }
                });
    }

    /**
     * Sends a JSON POST with both ids. On success the button is updated at once, and getUserInfo
     * is called to refresh the counts, which also reruns hasFollow.
     */
    void followThisUser() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("followUserId", mentorId);
            jsonObject.put("userId", AppController.preferences.getString("userID", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.post("https://api.backend.example/api/vipUserFollow/followUser")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addJSONObjectBody(jsonObject)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) {
                            binding.follow.setText("دنبال می کنید");
                            binding.follow.setBackgroundColor(true);
                            getUserInfo();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {

                    }
                });
    }

    void unFollowThisUser() {
        // The button is disabled for the duration of the request so repeated taps cannot start
        // overlapping requests; both callbacks enable it again.
        binding.follow.setEnabled(false);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("followUserId", mentorId);
            jsonObject.put("userId", AppController.preferences.getString("userID", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // AndroidNetworking substitutes the {userId} and {followUserId} placeholders with the
        // addPathParameter values below before sending.
        AndroidNetworking.get("https://api.backend.example/api/vipUserFollow/unFollowUser" +
                "?userId={userId}&followUserId={followUserId}")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addPathParameter("followUserId", mentorId)
                .addPathParameter("userId", AppController.preferences.getString("userID", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) {
                            binding.follow.setBackgroundColor(false);
                            binding.follow.setText("دنبال کردن");
                            // Reloading the profile refreshes the follower count and reruns
                            // hasFollow, which resets the button from server state.
                            getUserInfo();
                        }
                        binding.follow.setEnabled(true);
                    }

                    @Override
                    public void onError(ANError anError) {
                        binding.follow.setEnabled(true);
                    }
                });
    }

    /**
     * Asks the server whether this student holds a valid package with mentorId. On status true it
     * opens the program screen. Otherwise it falls back to the package list. On error the error
     * detail is shown.
     */
    void checkValidPackage() {
        // Body carries the mentor and the stored user id; a put failure is only printed, and the
        // request still goes out.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mentorId", mentorId);
            jsonObject.put("userId", AppController.preferences.getString("userID", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.post("https://api.backend.example/api/setProgramPayment/checkValidPackage")
                .addHeaders("X-API-KEY", AppController.preferences.getString("Token", ""))
                .addJSONObjectBody(jsonObject)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // On success the first element of data.items is read, and its userId
                        // object supplies avatar, name, stage title and field title for the
                        // program screen.
                        if (response.optBoolean("status")) {
                            Intent intent = new Intent(ProfileTeacherMentorActivity.this,
                                    HomeSetProgramActivity.class);
                            intent.putExtra("avatar", response.optJSONObject("data").
                                    optJSONArray("items").optJSONObject(0).
                                    optJSONObject("userId").optString("avatar"));
                            intent.putExtra("name", response.optJSONObject("data").
                                    optJSONArray("items").optJSONObject(0).
                                    optJSONObject("userId").
                                    optString("firstName") + " " +
                                    response.optJSONObject("data").
                                            optJSONArray("items").optJSONObject(0).
                                            optJSONObject("userId").optString("lastName"));

                            intent.putExtra("grade", response.optJSONObject("data").
                                    optJSONArray("items").optJSONObject(0).
                                    optJSONObject("userId").optJSONObject("educationalStageId").
                                    optString("title"));
                            intent.putExtra("field", response.optJSONObject("data").
                                    optJSONArray("items").optJSONObject(0).
                                    optJSONObject("userId").optJSONObject("educationalFieldId").
                                    optString("title"));

                            // The program screen gets the logged-in user's id here, not the id
                            // from the response.
                            intent.putExtra("userId", AppController.preferences.getString("userID", ""));
                            intent.putExtra("mentorId", mentorId);
                            startActivity(intent);
                        } else
                            startActivity(new Intent(ProfileTeacherMentorActivity.this,
                                    ShowPackageMentorActivity.class).putExtra("mentorId",
                                    mentorId));
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Shows ANError's message in a snack; no screen is opened on this path.
                        AppController.showSnack(ProfileTeacherMentorActivity.this,
                                binding.getRoot(), anError.getMessage());
                    }
                });
    }
}
