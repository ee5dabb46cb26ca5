/*
 * Shows the signed-in user's own profile tab, picking one of four layouts from the role string
 * stored in AppController.preferences: school manager, educational institution, student or family,
 * and teacher, mentor or support. Every branch takes the profile id from the stored userID,
 * inflates the matching binding, wires its buttons to other screens, and starts HTTP requests
 * whose JSON replies later fill the views; each request sends the stored Token as its API key
 * header. The teacher, mentor and support branch also shows a three-column grid of image posts
 * paged by the first counter, and reloads profile data, follow state and posts on resume and on
 * swipe refresh. The shared linearInfo field points at the detail container of whichever binding
 * was last filled, and the row and show/hide helpers write into it, so an info callback must
 * assign it before rows are added.
 */
package com.sysaren.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.chat.ChatActivity;
import com.sysaren.converters.SwichCases;
import com.sysaren.databinding.ActivityProfileEducationBinding;
import com.sysaren.databinding.FrgProfileAcademyBinding;
import com.sysaren.databinding.FrgProfileSchoolBinding;
import com.sysaren.databinding.FrgProfileStudentBinding;
import com.sysaren.deming.BaseClass;
import com.sysaren.explorer.activities.FollowerActivity;
import com.sysaren.explorer.adapters.EduAdapter;
import com.sysaren.explorer.decorations.SpacingItemDecoration;
import com.sysaren.explorer.instances.EduItem;
import com.sysaren.explorer.utils.Tools;
import com.sysaren.manageOnlineCourse.ManageOnlineActivity;
import com.sysaren.mentoringProgramsReports.activities.HomeSetProgramActivity;
import com.sysaren.mentoringProgramsReports.activities.ShowPackageMentorActivity;
import com.sysaren.mentoringProgramsReports.activities.StudentListForMentorActivity;
import com.sysaren.onlineCall.Activities.ReserveDayHistoryActivity;
import com.sysaren.pages.RtlGridLayoutManager;
import com.sysaren.registerAccountData.activities.RegisterStep1Activity;
import com.sysaren.shop.MentorTeacherProductsActivity;
import com.sysaren.shop.MyPurchasesActivity;
import com.sysaren.showImageFullScreen.ShowImageFullScreen;
import com.sysaren.userHistoryPackages.ShowMentorUserPackagesActivity;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps its state in plain fields shared by all role branches: network callbacks write into these
 * fields and into the views of the one inflated binding, and click handlers read them later, so a
 * click that comes before a reply sees the field's starting value.
 */
public class Tab_Profile extends Fragment {
    /**
     * Only one of these four bindings is inflated per view, by the role branch in onCreateView,
     * and the others stay null, so each helper below touches only the binding of its own role.
     */
    FrgProfileStudentBinding binding_student;
    FrgProfileAcademyBinding binding_academy;
    FrgProfileSchoolBinding binding_school;
    ActivityProfileEducationBinding binding_mentor_teacher;
    /**
     * These only alias the mentor/teacher binding's views; getUserInfo assigns and fills them.
     */
    private TextView tvSemat, tvAge;
    Context context;
    /**
     * A single list serves whichever branch ran: the student and teacher branches each wrap it in
     * a new EduAdapter, and every post request clears and refills it in place before notifying the
     * adapter.
     */
    EduAdapter adapter;
    List<EduItem> list = new ArrayList<>();
    /**
     * Multi-line profile summary assembled in getUserInfo from the same fields that are shown as
     * detail rows.
     */
    String info;
    /**
     * Role label chosen in getUserInfo; a class other than teacher or mentor leaves it at its
     * previous value, which is null on the first load.
     */
    String rollName;
    /**
     * Id of the profile on screen; every branch of onCreateView sets it to the stored userID, and
     * it goes into the request URLs and into the extras of the screens opened from here.
     */
    String mentorId;
    /**
     * firstLastName and mentorImage are filled by getUserInfo and passed to the chat and store
     * screens; until that reply arrives they are null.
     */
    String firstLastName;
    String mentorImage;
    /**
     * Scratch values for the scroll listener, reread from the layout manager on each downward
     * scroll.
     */
    int pastVisibleItems, visibleItemCount, totalItemCount;
    /**
     * Gate for the scroll listener: it is set false before a page request is started and true
     * again right after the call returns, while the request itself is still in flight.
     */
    boolean loading = true;
    /**
     * Follow state from the last getFollowUserCheck reply; the follow button's click reads it to
     * choose between follow and unfollow, and a failed check resets it to false.
     */
    boolean hasFollow = false;
    /**
     * Filled by getUserInfo; while false, including before that reply arrives, the course button
     * shows a no-access snack instead of opening ManageOnlineActivity.
     */
    boolean isPeriodActive = false;
    /**
     * The hasMentor id of a user-class personInfo, or empty when that object is absent; the
     * student-management click compares it with mentorId.
     */
    String studentMentorId = "";
    /**
     * Detail container of the current role's binding; each info callback assigns it before adding
     * rows, and the show/hide helpers toggle its visibility.
     */
    private LinearLayout linearInfo;
    /**
     * Expansion flag of the mentor/teacher detail panel, 0 for collapsed and 1 for expanded; only
     * setUpInfo changes it, so it never leaves that range.
     */
    int isExpanded = 0;
    /**
     * first is sent as the first query parameter of the mentor/teacher post request and is moved
     * up or down by the scroll listener; firstUser plays that role for the student request and
     * nothing here changes it, so it stays 0.
     */
    int first = 0;
    int firstUser = 0;
    /**
     * Avatar URL from getUserInfo; while it is empty the avatar tap does nothing. phone below is
     * filled from the same reply.
     */
    private String avatar = "";
    private String phone = "";
    private ETV_TOOLBAR_BACK toolBar;

    /**
     * Keeps the host context in a field; Android attaches a fragment before it calls onCreateView.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Builds the view for the stored role; each role branch returns its own root, and the requests
     * started here fill it later through callbacks. The role is read from preferences again for
     * each comparison, and a role matching none of the listed strings reaches the final return.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // When the default locale's display language is Persian, the whole activity window, not
        // only this fragment, is switched to left-to-right layout.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی"))
            requireActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        //handle state user profile (mentor,teacher,user,school manager or...)
        Log.e("TAG", "onCreateView: role = " + AppController.preferences.getString("role", ""));
        // School manager: the profile id is the signed-in user, and getUserInfo_roleSchool fills
        // the school card from the user endpoint once it answers.
        if (AppController.preferences.getString("role", "").equals("schoolBoss")) {
            binding_school = FrgProfileSchoolBinding.inflate(layoutInflater, container, false);
            mentorId = AppController.preferences.getString("userID", "");
            getUserInfo_roleSchool();
            binding_school.btnEditProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In every branch the edit button opens the registration flow at step one with
                    // isEdit set to true, so it edits the existing account rather than creating
                    // one.
                    startActivity(new Intent(requireActivity(), RegisterStep1Activity.class).putExtra("isEdit", true));
                }
            });
            return binding_school.getRoot();
        } else if (AppController.preferences.getString("role", "").equals("educationalInstitutions")) {
            binding_academy = FrgProfileAcademyBinding.inflate(layoutInflater, container, false);
            mentorId = AppController.preferences.getString("userID", "");
            getUserInfo_roleAcademy();
            binding_academy.btnEditProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(requireActivity(), RegisterStep1Activity.class).putExtra("isEdit", true));
                }
            });
            return binding_academy.getRoot();
        } else if (AppController.preferences.getString("role", "").equals("user") || AppController.preferences.getString("role", "").equals("family")) {
            binding_student = FrgProfileStudentBinding.inflate(layoutInflater, container, false);
            mentorId = AppController.preferences.getString("userID", "");

            binding_student.mentor.setVisibility(View.VISIBLE);
            // The adapter is attached before getUserInfo_roleUser runs, so getPostCurrentUser,
            // started from that reply, already has an adapter to notify.
            adapter = new EduAdapter(requireActivity(), list, AppController.preferences.getString("userID", ""));
            binding_student.mainList.setAdapter(adapter);

            getUserInfo_roleUser();
            binding_student.btnEditProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(requireActivity(), RegisterStep1Activity.class).putExtra("isEdit", true));
                }
            });
            binding_student.mentor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the screen listing the student's mentor packages; no extras are
                    // passed, so that screen works from its own state.
                    startActivity(new Intent(requireActivity(), ShowMentorUserPackagesActivity.class));
                }
            });

            binding_student.btnAmoozesh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The course and store buttons both open MyPurchasesActivity for this user
                    // with its tab bar hidden; tabSelect 0 here and 1 for the store button below
                    // choose the tab it opens on.
                    Intent intent = new Intent(requireActivity(), MyPurchasesActivity.class);
                    intent.putExtra("mentorId", mentorId);
                    intent.putExtra("tabSelect", 0);
                    intent.putExtra("isShowTabLayout", false);
                    startActivity(intent);
                }
            });
            binding_student.store.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(requireActivity(), MyPurchasesActivity.class);
                    intent.putExtra("mentorId", mentorId);
                    intent.putExtra("tabSelect", 1);
                    intent.putExtra("isShowTabLayout", false);
                    startActivity(intent);
                }
            });
            return binding_student.getRoot();
        } else if (AppController.preferences.getString("role", "").equals("teacher") || AppController.preferences.getString("role", "").equals("mentor") || AppController.preferences.getString("role", "").equals("support")) {
            binding_mentor_teacher = ActivityProfileEducationBinding.inflate(layoutInflater, container, false);
            mentorId = AppController.preferences.getString("userID", "");

            // نمایش صفحه video call
            binding_mentor_teacher.call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the call reservation history from the activity; the same screen is
                    // reached from the student layout's call button.
                    requireActivity().startActivity(new Intent(requireActivity(), ReserveDayHistoryActivity.class));
                }
            });
            // The packages and student-management entries start hidden and are shown only for the
            // mentor role, so teacher and support profiles never display them.
            binding_mentor_teacher.showPackages.setVisibility(View.GONE);
            binding_mentor_teacher.mentor.setVisibility(View.GONE);
            if (AppController.preferences.getString("role", "").equals("mentor")) {
                binding_mentor_teacher.showPackages.setVisibility(View.VISIBLE);
                binding_mentor_teacher.mentor.setVisibility(View.VISIBLE);
            }

            // نمایش پکیج ها
            binding_mentor_teacher.showPackages.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(requireActivity(), ShowPackageMentorActivity.class);
                    i.putExtra("mentorId", mentorId);
                    startActivity(i);
                }
            });

            binding_mentor_teacher.PersonImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the avatar full screen with a circular shared-element transition named
                    // imgParent; while avatar is still empty, before getUserInfo answers, the tap
                    // is ignored.
                    if (!avatar.isEmpty()) {

                        Intent intent = new Intent(requireActivity(), ShowImageFullScreen.class);
                        intent.putExtra("imgProfilex", "imgParent");
                        intent.putExtra("url", avatar);
                        intent.putExtra("isCircle", true);

                        ActivityOptionsCompat options = ActivityOptionsCompat.
                                makeSceneTransitionAnimation(requireActivity(), binding_mentor_teacher.PersonImage, "imgParent");
                        startActivity(intent, options.toBundle());
                    }
                }
            });

            // Sets up the toolbar with an empty title at first; getUserInfo calls pageSettings
            // again with the profile's full name.
            pageSettings("", R.drawable.main_showcase);
            // mentorId was just set from the same userID key, so on this path the follow button is
            // hidden; the visible branch applies only when the two ids differ.
            if (AppController.preferences.getString("userID", "").equals(mentorId)) {
                binding_mentor_teacher.follow.setVisibility(View.GONE);
            } else {
                binding_mentor_teacher.follow.setVisibility(View.VISIBLE);

            }
            binding_mentor_teacher.follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // hasFollow comes from the last getFollowUserCheck reply, so a tap before that
                    // reply arrives always follows.
                    if (hasFollow) {
                        unFollowThisUser();
                    } else {
                        followThisUser();
                    }
                }
            });
            binding_mentor_teacher.chat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Chat opens only after paymentCheckout reports status true for this user and
                    // profile.
                    paymentCheckout();
                }
            });
            binding_mentor_teacher.btnEditProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(requireActivity(), RegisterStep1Activity.class).putExtra("isEdit", true));
                }
            });

            // FollowerActivity receives type 1 from the followers block and type 2 from the
            // following block, each with this profile's id.
            binding_mentor_teacher.FollowersLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(requireActivity(), FollowerActivity.class).putExtra("type", 1).putExtra("mentorId", mentorId));
                }
            });
            binding_mentor_teacher.FollowingLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(requireActivity(), FollowerActivity.class).putExtra("type", 2).putExtra("mentorId", mentorId));
                }
            });
            //Setup the more information linear
            binding_mentor_teacher.moreClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setUpInfo();
                }
            });
            binding_mentor_teacher.more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setUpInfo();
                }
            });
            binding_mentor_teacher.btnAmoozesh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isPeriodActive is filled by getUserInfo; course management opens only when
                    // that reply set it to true.
                    if (!isPeriodActive) {
                        AppController.showSnack(AppController.gContext, binding_mentor_teacher.getRoot(), "شما دسترسی به این قسمت ندارید !");
                    } else {
                        Intent intent = new Intent(requireActivity(), ManageOnlineActivity.class);
                        intent.putExtra("mentorId", mentorId);
                        startActivity(intent);
                    }
                }
            });

            binding_mentor_teacher.store.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The store screen gets the profile id and the name from getUserInfo, which is
                    // null if that reply has not arrived.
                    Intent intent = new Intent(requireActivity(), MentorTeacherProductsActivity.class)
                            .putExtra("mentorId", mentorId).putExtra("mentorName", firstLastName);
                    startActivity(intent);
                }
            });
            // To manage student
            binding_mentor_teacher.mentor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Mentor and support roles open the student list for this profile. The user
                    // branch depends on studentMentorId from getUserInfo: no mentor yet opens this
                    // mentor's packages, the same mentor checks for a valid package, and another
                    // mentor only shows a snack.
                    if (AppController.preferences.getString("role", "").equalsIgnoreCase("mentor") || AppController.preferences.getString("role", "").equalsIgnoreCase("support")) {
                        startActivity(new Intent(requireActivity(), StudentListForMentorActivity.class).putExtra("mentorId", mentorId));
                    } else if (AppController.preferences.getString("role", "").equalsIgnoreCase("user")) {
                        if (TextUtils.isEmpty(studentMentorId)) {
                            startActivity(new Intent(requireActivity(), ShowPackageMentorActivity.class).putExtra("mentorId", mentorId));
                        } else if (studentMentorId.equals(mentorId)) {
                            checkValidPackage();
                        } else {
                            AppController.showSnack(requireActivity(), binding_mentor_teacher.getRoot(), "شما در حال حاضر از بسته های مشاور دیگری استفاده می کنید. در یک زمان تنها قابلیت استفاده از پکیج های یک مشاور امکان پذیر است.");
                        }
                    } else {
                        AppController.showSnack(requireActivity(), binding_mentor_teacher.getRoot(), "این امکان تنها برای دانش آموزان فعال می باشد");

                    }
                }
            });
            // RtlGridLayoutManager is held as a LinearLayoutManager so the scroll listener can
            // call findFirstVisibleItemPosition; the grid has 3 columns and the decoration adds 1
            // dp of spacing with edges included.
            LinearLayoutManager layoutManager = new RtlGridLayoutManager(requireActivity(), 3);
            binding_mentor_teacher.mainList.setLayoutManager(layoutManager);
            binding_mentor_teacher.mainList.addItemDecoration(new SpacingItemDecoration(3, Tools.dpToPx(requireActivity(), 1), true));
            binding_mentor_teacher.mainList.setHasFixedSize(true);
            binding_mentor_teacher.mainList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Only downward scrolls (dy above 0) can change the page.
                    if (dy > 0) {

                        visibleItemCount = layoutManager.getChildCount();
                        totalItemCount = layoutManager.getItemCount();
                        pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                        if (loading) {

                            // When the visible items reach the end of the adapter, first moves
                            // forward and the page is requested; for example 9 children with first
                            // visible position 21 in 30 items gives 9 + 21 = 30, so first goes
                            // from 0 to 1 and the grid reloads with first=1.
                            if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                                loading = false;
                                first++;
                                getPostMentorAndTeacher();
                                loading = true;
                            } else {
                                // When the end is not reached and first is above 0, first moves
                                // back by one and that page is requested, replacing the grid once
                                // the reply arrives.
                                loading = false;
                                if (first > 0) {
                                    first--;
                                    getPostMentorAndTeacher();
                                    loading = true;
                                }
                            }
                        }
                    }
                }
            });

            // The adapter gets mentorId, the profile owner's id, together with the shared list.
            adapter = new EduAdapter(requireActivity(), list, mentorId);
            binding_mentor_teacher.mainList.setAdapter(adapter);

            // A swipe reloads both posts and profile; each request stops the refresh indicator in
            // its callbacks, on success and on error.
            binding_mentor_teacher.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    getPostMentorAndTeacher();
                    getUserInfo();
                }
            });

            // First post load; Android calls onResume after this view is created, and for these
            // roles onResume requests posts and profile info again, so the grid is fetched twice
            // on first display.
            getPostMentorAndTeacher();
            return binding_mentor_teacher.getRoot();
        }



        return binding_student.getRoot();
    }

    /*checks whether the current user has an active package and mentor*/
    private void getCheckProgramToNavigate() {
        // Unlike the other loaders this takes no id: the request carries only the token. When
        // data.item is present it opens HomeSetProgramActivity with personInfo's avatar, name,
        // stage and field titles, the stored userID and the item's mentor id; the local mentorId
        // shadows the field. A status-false reply shows a snack, a status-true reply with no item
        // opens nothing, and every reply or error hides the spinner.
        binding_student.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.get("https://api.learning-app.example/api/setProgramPayment/getActivePackage")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("TAG", "onResponse: response = " + response);
                        if (response.optBoolean("status")) {
                            if (response.optJSONObject("data").optJSONObject("item") != null) {
                                String mentorId = response.optJSONObject("data").optJSONObject("item").optJSONObject("mentorId").optString("_id");
                                Intent intent = new Intent(requireActivity(), HomeSetProgramActivity.class);
                                intent.putExtra("avatar", response.optJSONObject("data").optJSONObject("personInfo").optString("avatar"));
                                intent.putExtra("name", response.optJSONObject("data").optJSONObject("personInfo").optString("firstName") + " " + response.optJSONObject("data").optJSONObject("personInfo").optString("lastName"));
                                intent.putExtra("grade", response.optJSONObject("data").optJSONObject("personInfo").optJSONObject("educationalStageId").optString("title"));
                                intent.putExtra("field", response.optJSONObject("data").optJSONObject("personInfo").optJSONObject("educationalFieldId").optString("title"));
                                intent.putExtra("userId", AppController.preferences.getString("userID", ""));
                                intent.putExtra("mentorId", mentorId);
                                Log.e("TAG", "onResponse: mentorId= " + mentorId);
                                startActivity(intent);
                            }
                        } else {
                            AppController.showSnack(requireActivity(), binding_student.getRoot(), getString(R.string.error_toast_check_package_mentor));

                        }
                        binding_student.kit.setVisibility(View.GONE);

                    }

                    @Override
                    public void onError(ANError error) {
                        error.printStackTrace();
                        binding_student.kit.setVisibility(View.GONE);

                    }
                });

    }

    /**
     * Requests the user endpoint with no id parameter and, on status true, fills the school card:
     * manager name, a fixed school label, detail rows from provinceId, cityId, personalCode and
     * the schoolId object, the avatar and the toolbar title. Errors are only logged and leave the
     * card as inflated.
     */
    void getUserInfo_roleSchool() {
        Log.e("TAG", "getUserInfo: mentorId = " + mentorId);
        AndroidNetworking.get("https://api.learning-app.example/api/user")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
                    public void onResponse(JSONObject response) {
                        // The tab may have been left before the reply came.
                        if (!isAdded()) return;
                        // View changes are posted to the activity's UI thread; requireActivity
                        // would throw on a detached fragment, which the isAdded check above rules
                        // out at this point.
                        requireActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("TAG", "onResponse: response = " + response);
                                if (response.optBoolean("status")) {
                                    binding_school.linearBase.setVisibility(View.VISIBLE);
                                    // The reply must hold a data.personInfo object; optJSONObject
                                    // returns null for a missing key, and every line below reads
                                    // through it.
                                    JSONObject personInfo = response.optJSONObject("data").optJSONObject("personInfo");

                                    // Passes the manager name through BaseClass.changeNumberStr
                                    // with true, the same way the other loaders treat names.
                                    String fullName = BaseClass.changeNumberStr(personInfo.optString("managerName"), true);
                                    binding_school.Name.setText(fullName);
                                    binding_school.tvSemat.setText("مدرسه");

                                    // These listeners are attached in the same callback that
                                    // assigns linearInfo below, so showHide_roleSchool never runs
                                    // before linearInfo points at the school container.
                                    binding_school.more.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            showHide_roleSchool();
                                        }
                                    });
                                    binding_school.moreClose.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            showHide_roleSchool();
                                        }
                                    });

                                    linearInfo = binding_school.linearInfo;
                                    // Clearing first keeps rows from piling up if this callback
                                    // runs again for the same view.
                                    linearInfo.removeAllViews();

                                    // A row is skipped only when its title is empty, so empty
                                    // values still show as rows. The reply must carry provinceId,
                                    // cityId and schoolId objects, because optJSONObject gives
                                    // null for a missing one and the chained optString would then
                                    // throw.
                                    addViewEdu_roleUser(getString(R.string.province), personInfo.optJSONObject("provinceId").optString("title"));
                                    addViewEdu_roleUser(getString(R.string.city), personInfo.optJSONObject("cityId").optString("title"));
                                    addViewEdu_roleUser(getString(R.string.natialcode), personInfo.optString("personalCode"));
                                    Log.e("TAG", "run:  o1 = " + personInfo.optJSONObject("schoolId"));
                                    addViewEdu_roleUser(getString(R.string.nameSchool), personInfo.optJSONObject("schoolId").optString("title"));
                                    addViewEdu_roleUser(getString(R.string.boss), personInfo.optJSONObject("schoolId").optString("boss"));
                                    addViewEdu_roleUser(getString(R.string.birthDate), personInfo.optJSONObject("schoolId").optString("establishedYear"));
                                    addViewEdu_roleUser(getString(R.string.address), personInfo.optJSONObject("schoolId").optString("address"));
                                    addViewEdu_roleUser(getString(R.string.phone), personInfo.optJSONObject("schoolId").optString("phone"));

                                    // ic_group_48 is the placeholder drawable passed along with
                                    // the avatar URL.
                                    Tools.displayImageCategory(requireActivity(), binding_school.PersonImage, response.optJSONObject("data").optJSONObject("personInfo").optString("avatar"), R.drawable.ic_group_48);
                                    binding_school.toolBar.setTexts(fullName + " ( مدرسه )");
                                    // Applies pending binding changes right away instead of
                                    // waiting for the next frame.
                                    binding_school.executePendingBindings();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e("TAG", "onError: error = " + anError.getMessage());
                    }
                });


    }

    /**
     * Same flow as the school loader, reading the academyId object instead of schoolId, using the
     * academy label, and writing into the academy binding.
     */
    void getUserInfo_roleAcademy() {
        Log.e("TAG", "getUserInfo: mentorId = " + mentorId);
        AndroidNetworking.get("https://api.learning-app.example/api/user")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
                    public void onResponse(JSONObject response) {
                        if (!isAdded()) return;
                        requireActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("TAG", "onResponse: response = " + response);
                                if (response.optBoolean("status")) {
                                    // Makes the academy card's base layout visible only once a
                                    // status-true reply has arrived.
                                    binding_academy.linearBase.setVisibility(View.VISIBLE);
                                    JSONObject personInfo = response.optJSONObject("data").optJSONObject("personInfo");

                                    String fullName = BaseClass.changeNumberStr(personInfo.optString("managerName"), true);
                                    binding_academy.Name.setText(fullName);
                                    binding_academy.tvSemat.setText("آموزشگاه");

                                    binding_academy.more.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            showHide_roleAcademy();
                                        }
                                    });
                                    binding_academy.moreClose.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            showHide_roleAcademy();
                                        }
                                    });

                                    linearInfo = binding_academy.linearInfo;
                                    linearInfo.removeAllViews();

                                    addViewEdu_roleUser(getString(R.string.province), personInfo.optJSONObject("provinceId").optString("title"));
                                    addViewEdu_roleUser(getString(R.string.city), personInfo.optJSONObject("cityId").optString("title"));
                                    addViewEdu_roleUser(getString(R.string.natialcode), personInfo.optString("personalCode"));
                                    Log.e("TAG", "run:  o1 = " + personInfo.optJSONObject("academyId"));
                                    addViewEdu_roleUser(getString(R.string.nameAcademy), personInfo.optJSONObject("academyId").optString("title"));
                                    addViewEdu_roleUser(getString(R.string.boss), personInfo.optJSONObject("academyId").optString("boss"));
                                    addViewEdu_roleUser(getString(R.string.birthDate), personInfo.optJSONObject("academyId").optString("establishedYear"));
                                    addViewEdu_roleUser(getString(R.string.address), personInfo.optJSONObject("academyId").optString("address"));
                                    addViewEdu_roleUser(getString(R.string.phone), personInfo.optJSONObject("academyId").optString("phone"));

                                    Tools.displayImageCategory(requireActivity(), binding_academy.PersonImage, response.optJSONObject("data").optJSONObject("personInfo").optString("avatar"), R.drawable.ic_group_48);
                                    binding_academy.toolBar.setTexts(fullName + " ( آموزشگاه )");
                                    binding_academy.executePendingBindings();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e("TAG", "onError: error = " + anError.getMessage());
                    }
                });


    }

    /**
     * Requests getUserInfo for mentorId, which is the signed-in user here, and draws the student
     * card when the item's class is user. The student post grid is loaded afterwards from the same
     * callback.
     */
    void getUserInfo_roleUser() {
        Log.e("TAG", "getUserInfo: mentorId = " + mentorId);

        AndroidNetworking.get("https://api.learning-app.example/api/user/getUserInfo?userId=" + mentorId)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
                    public void onResponse(JSONObject response) {
                        if (!isAdded()) return;
                        requireActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("TAG", "onResponse: response = " + response);
                                if (response.optBoolean("status")) {
                                    // Only the user class has a case; family or any other class
                                    // falls through with nothing drawn, leaving the card as
                                    // inflated.
                                    switch (response.optJSONObject("data").optJSONObject("item").optString("class")) {
                                        case "user":
                                            binding_student.linearBase.setVisibility(View.VISIBLE);
                                            JSONObject profileData = response.optJSONObject("data").optJSONObject("item");

                                            String fullName = BaseClass.changeNumberStr(profileData.optString("firstName") + " " + profileData.optString("lastName"), true);
                                            binding_student.Name.setText(fullName);
                                            // The role label comes from SwichCases.getRole for the
                                            // item's class and is reused in the toolbar title
                                            // below.
                                            String role = BaseClass.changeNumberStr(SwichCases.getRole(profileData.optString("class"), requireActivity()), true);

                                            binding_student.tvSemat.setText(role);
                                            // educationalStageId may be absent; optJSONObject then
                                            // yields null, the chained call throws, and the empty
                                            // catch leaves tvAge unchanged.
                                            try {
                                                binding_student.tvAge.setText(BaseClass.changeNumberStr(profileData.optJSONObject("educationalStageId").optString("title"), true));
                                            } catch (Exception ex) {
                                            }


                                            binding_student.more.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    showHide_roleUser();
                                                }
                                            });
                                            binding_student.moreClose.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    showHide_roleUser();
                                                }
                                            });

                                            linearInfo = binding_student.linearInfo;
                                            linearInfo.removeAllViews();
                                            // dataItem reads the same data.item object as
                                            // profileData.
                                            JSONObject dataItem = response.optJSONObject("data").optJSONObject("item");
                                            // Each of these nested objects must be present, since
                                            // optJSONObject returns null for a missing one and the
                                            // chained optString would throw.
                                            addViewEdu_roleUser(getString(R.string.fieldStudent), profileData.optJSONObject("educationalFieldId").optString("title"));
                                            addViewEdu_roleUser(getString(R.string.province), profileData.optJSONObject("provinceId").optString("title"));
                                            addViewEdu_roleUser(getString(R.string.city), dataItem.optJSONObject("cityId").optString("title"));
                                            addViewEdu_roleUser(getString(R.string.school), dataItem.optJSONObject("schoolId").optString("title"));
                                            binding_student.Following.setText(profileData.optString("following"));

                                            // The avatar comes from data.personInfo, while the
                                            // name and details above come from data.item.
                                            Tools.displayImageCategory(requireActivity(), binding_student.PersonImage, response.optJSONObject("data").optJSONObject("personInfo").optString("avatar"), R.drawable.ic_group_48);
                                            binding_student.toolBar.setTexts(fullName + " ( " + role + " )");
                                            binding_student.call.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    requireActivity().startActivity(new Intent(requireActivity(), ReserveDayHistoryActivity.class));
                                                }
                                            });
                                            binding_student.executePendingBindings();
                                            break;
                                    }

                                }

                                // Runs whenever the fragment is still added, whatever the status,
                                // so the post grid is requested even when the profile reply
                                // carried status false.
                                getPostCurrentUser();
                            }
                        });
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e("TAG", "onError: error = " + anError.getMessage());
                    }
                });


    }

    /**
     * Toggles the details panel by its current visibility: when GONE the panel and moreClose are
     * shown and more is hidden, otherwise the reverse. The academy and user versions below follow
     * the same steps on their own bindings.
     */
    private void showHide_roleSchool() {
        if (linearInfo.getVisibility() == View.GONE) {
            binding_school.moreClose.setVisibility(View.VISIBLE);
            binding_school.more.setVisibility(View.GONE);
            linearInfo.setVisibility(View.VISIBLE);
        } else {
            binding_school.moreClose.setVisibility(View.GONE);
            binding_school.more.setVisibility(View.VISIBLE);
            linearInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Academy version of the toggle; linearInfo points at the academy container once
     * getUserInfo_roleAcademy has filled it.
     */
    private void showHide_roleAcademy() {
        if (linearInfo.getVisibility() == View.GONE) {
            binding_academy.moreClose.setVisibility(View.VISIBLE);
            binding_academy.more.setVisibility(View.GONE);
            linearInfo.setVisibility(View.VISIBLE);
        } else {
            binding_academy.moreClose.setVisibility(View.GONE);
            binding_academy.more.setVisibility(View.VISIBLE);
            linearInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Student version of the toggle, on the student binding's buttons.
     */
    private void showHide_roleUser() {
        if (linearInfo.getVisibility() == View.GONE) {
            binding_student.moreClose.setVisibility(View.VISIBLE);
            binding_student.more.setVisibility(View.GONE);
            linearInfo.setVisibility(View.VISIBLE);
        } else {
            binding_student.moreClose.setVisibility(View.GONE);
            binding_student.more.setVisibility(View.VISIBLE);
            linearInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates one title and value row into linearInfo. With a null parent the row takes no layout
     * params from the container, so addView applies the container's defaults. Both texts pass
     * through changeNumberStr with true.
     */
    private void addViewEdu_roleUser(String title, String rollName) {
        if (!title.equals("")) {
            View item = getLayoutInflater().inflate(R.layout.profile_education_item, null);

            TextView tvTitle = item.findViewById(R.id.tvTitle);
            // This uses the changeNumberStr of com.sysaren.deming.chart.BaseClass, which is a
            // different class from the com.sysaren.deming.BaseClass used for the name and role
            // texts.
            tvTitle.setText(com.sysaren.deming.chart.BaseClass.changeNumberStr(title, true));
            TextView tvValue = item.findViewById(R.id.tvValue);
            tvValue.setText(com.sysaren.deming.chart.BaseClass.changeNumberStr(rollName, true));

            // Rows are appended, so callers clear linearInfo before adding a new set.
            linearInfo.addView(item);

        }

    }

    /**
     * Flips isExpanded between 0 and 1: expanding hides more and shows the panel and moreClose
     * with its label, collapsing does the reverse and resets the label of more.
     */
    private void setUpInfo() {
        if (isExpanded == 1) {
            binding_mentor_teacher.more.setVisibility(View.VISIBLE);
            binding_mentor_teacher.linearInfo.setVisibility(View.GONE);
            binding_mentor_teacher.moreClose.setVisibility(View.GONE);
            isExpanded = 0;
            binding_mentor_teacher.more.setText("بیشتر");

        } else if (isExpanded == 0) {
            binding_mentor_teacher.more.setVisibility(View.GONE);
            binding_mentor_teacher.linearInfo.setVisibility(View.VISIBLE);
            binding_mentor_teacher.moreClose.setVisibility(View.VISIBLE);
            isExpanded = 1;
            binding_mentor_teacher.moreClose.setText("کمتر");

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Teacher, mentor and support profiles reload posts and profile data every time the tab
        // resumes. Other roles load only once, in onCreateView.
        if (AppController.preferences.getString("role", "").equals("teacher") || AppController.preferences.getString("role", "").equals("mentor") || AppController.preferences.getString("role", "").equals("support")) {
            getPostMentorAndTeacher();
            getUserInfo();
        } else if (AppController.preferences.getString("role", "").equals("educationalInstitutions")) {

        }
    }

    /**
     * Looks up the toolbar inside the mentor/teacher root, sends its back arrow to the activity's
     * back handling, and sets title, logo and the logo's tint colour. Any exception, such as a
     * missing view, is caught and ignored, leaving the toolbar partly set.
     */
    void pageSettings(String pageName, int pageLogo) {
        try {
            View toolBar = binding_mentor_teacher.getRoot().findViewById(R.id.toolBar);
            toolBar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requireActivity().onBackPressed();
                }
            });
            ((TextView) toolBar.findViewById(R.id.toolbar_back_title)).setText(pageName);
            ((ImageView) toolBar.findViewById(R.id.toolbar_back_img)).setImageResource(pageLogo);
            com.sysaren.deming.chart.BaseClass.setTintImage(((ImageView) toolBar.findViewById(R.id.toolbar_back_img)), com.sysaren.deming.chart.BaseClass.getColor(requireActivity(), R.color.util_select_tab));

        } catch (Exception ex) {

        }

    }

    /**
     * Loads the shown profile into the mentor/teacher layout: header, counters, ratings and detail
     * rows, then the follow state. The edit button is hidden first and shown again only when a
     * status-true reply confirms the viewer is the owner. All reply handling sits in one try
     * block, so an exception at any step skips the remaining updates, and the refresh spinner is
     * stopped afterwards either way.
     */
    void getUserInfo() {
        binding_mentor_teacher.btnEditProfile.setVisibility(View.GONE);
        AndroidNetworking.get("https://api.learning-app.example/api/user/getUserInfo?userId=" + mentorId)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.optBoolean("status")) {

                                binding_mentor_teacher.chat.setVisibility(View.GONE);
                                binding_mentor_teacher.btnEditProfile.setVisibility(View.VISIBLE);

                                // For the profile owner the edit button stays visible and chat
                                // stays hidden; the block below runs only when the ids differ.
                                if (!AppController.preferences.getString("userID", "").equals(mentorId)) {
                                    binding_mentor_teacher.btnEditProfile.setVisibility(View.GONE);

                                    // A viewer whose role is user sees the chat button on a
                                    // teacher or mentor profile.
                                    if ((response.optJSONObject("data").optJSONObject("item").optString("class").equalsIgnoreCase("teacher") ||
                                            response.optJSONObject("data").optJSONObject("item").optString("class").equalsIgnoreCase("mentor"))
                                            && AppController.preferences.getString("role", "").equalsIgnoreCase("user")) {

                                        binding_mentor_teacher.chat.setVisibility(View.VISIBLE);

                                    }
                                }

                                // Read on every load, so course access follows the server's
                                // current value.
                                isPeriodActive = response.optJSONObject("data").optJSONObject("item").optBoolean("isPeriodActive");
                                // studentMentorId is updated only when personInfo has class user;
                                // for other classes it keeps its previous value.
                                if (response.optJSONObject("data").optJSONObject("personInfo").optString("class").equalsIgnoreCase("user")) {
                                    if (response.optJSONObject("data").optJSONObject("personInfo").optJSONObject("hasMentor") != null) {
                                        studentMentorId = response.optJSONObject("data").optJSONObject("personInfo").optJSONObject("hasMentor").optString("_id");
                                    } else {
                                        studentMentorId = "";
                                    }
                                }
                                JSONObject profileData = response.optJSONObject("data").optJSONObject("item");
                                Log.i("tesssst", profileData + "");
                                // phone is filled from the item on each load.
                                phone = profileData.optString("phone");
                                pageSettings(profileData.optString("firstName") + " " + profileData.optString("lastName"), R.drawable.main_showcase);
                                binding_mentor_teacher.Name.setText(profileData.optString("firstName") + " " + profileData.optString("lastName"));
                                binding_mentor_teacher.Following.setText(profileData.optString("following"));
                                binding_mentor_teacher.Followers.setText(profileData.optString("follower"));
                                binding_mentor_teacher.Posts.setText(profileData.optString("posts"));
                                // parseFloat throws on an empty or non-numeric score, which ends
                                // in the outer catch and skips every update below. The value is
                                // printed back as a Float, so a score of "4" shows as "(4.0)".
                                binding_mentor_teacher.ratingBar.setRating(Float.parseFloat(profileData.optString("onlineCallScore")));
                                binding_mentor_teacher.ratingBar2.setRating(Float.parseFloat(profileData.optString("onlineEducateScore")));
                                binding_mentor_teacher.callRateText.setText("(" + Float.valueOf(profileData.optString("onlineCallScore")) + ")");
                                binding_mentor_teacher.ratingBar.setRating(Float.parseFloat(profileData.optString("onlineCallScore")));
                                binding_mentor_teacher.callRateText2.setText("(" + Float.valueOf(profileData.optString("onlineEducateScore")) + ")");
                                mentorImage = profileData.optString("avatar");
                                // avatar and mentorImage hold the same URL; avatar gates the
                                // full-screen tap, and mentorImage goes to the chat screen.
                                avatar = profileData.optString("avatar");
                                Tools.displayImageCategory(requireActivity(), binding_mentor_teacher.PersonImage, avatar, R.drawable.ic_group_48);

                                // cv depends on the class: teacher reads the cv key, mentor reads
                                // workcv, and any other class leaves it empty; each non-empty cv
                                // text ends with a newline.
                                String cv = "";
                                String pro;

                                if (profileData.optString("class").equals("teacher")) {

                                    if (profileData.optString("cv").isEmpty()) {
                                        cv = "رزومه کاری : ندارد" + "\n";
                                    } else {
                                        cv = "رزومه کاری : " + profileData.optString("cv") + "\n";

                                    }
                                    rollName = "معلم";

                                } else if (profileData.optString("class").equals("mentor")) {
                                    rollName = "مشاور";

                                    if (profileData.optString("workcv").isEmpty()) {

                                        cv = "رزومه کاری : ندارد" + "\n";
                                    } else {
                                        cv = "رزومه کاری : " + profileData.optString("workcv") + "\n";

                                    }
                                }
                                // pro reads workCv for every class; its no-data text has no
                                // trailing newline, while the other text does.
                                if (profileData.optString("workCv").isEmpty()) {
                                    pro = "سابقه کاری  : ندارد";
                                } else {
                                    pro = "سابقه کاری : " + profileData.optString("workCv") + "\n";

                                }
                                // Chains optJSONObject for provinceId and cityId, so both must be
                                // present or the catch below ends the update here.
                                info = "سمت : " + rollName + "\n" +
                                        "سن : " + profileData.optString("age") + " سال" + "\n" +
                                        "آخرین مدرک تحصیلی : " + profileData.optString("lastDegree") + "\n" +
                                        "رشته  تحصیلی : " + profileData.optString("uniEducationField") + "\n" +
                                        "دانشگاه محل تحصیل : " + profileData.optString("uniAddress") + "\n" +
                                        "تاریخ تولد : " + profileData.optString("birth") + "\n" +
                                        "استان : " + profileData.optJSONObject("provinceId").optString("title") + "\n" +
                                        "شهر : " + profileData.optJSONObject("cityId").optString("title") + "\n" +
                                        cv + pro;

                                // linearInfo must point at this binding's container before
                                // addViewEdu adds rows to it.
                                linearInfo = binding_mentor_teacher.linearInfo;
                                tvSemat = binding_mentor_teacher.tvSemat;
                                tvSemat.setText(rollName);
                                tvAge = binding_mentor_teacher.tvAge;
                                tvAge.setText(profileData.optString("age") + " سال");

                                // Clears, then adds eight rows; every title is a fixed non-empty
                                // string, so none is skipped, and cv and pro already hold their
                                // own label text as values.
                                linearInfo.removeAllViews();
                                addViewEdu("آخرین مدرک تحصیلی", profileData.optString("lastDegree"));
                                addViewEdu("رشته تحصیلی", profileData.optString("uniEducationField"));
                                addViewEdu("دانشگاه محل تحصیل", profileData.optString("uniAddress"));
                                addViewEdu("تاریخ تولد", profileData.optString("birth"));
                                addViewEdu("استان", profileData.optJSONObject("provinceId").optString("title"));
                                addViewEdu("شهر", profileData.optJSONObject("cityId").optString("title"));
                                addViewEdu("رزومه", cv);
                                addViewEdu("سابقه کاری", pro);
                                // Stored for the chat and store screens, which receive it as the
                                // mentor name.
                                firstLastName = profileData.optString("firstName") + " " + profileData.optString("lastName");

                                // Follow state is refreshed on each profile load, including the
                                // loads triggered by follow and unfollow.
                                hasFollow();
                            }
                        } catch (Exception exception) {

                        }
                        // Stops the refresh indicator whether the status was true, false, or the
                        // try block threw.
                        binding_mentor_teacher.srl.setRefreshing(false);

                    }

                    @Override
                    public void onError(ANError anError) {
                        binding_mentor_teacher.srl.setRefreshing(false);

                    }
                });
    }

    /**
     * Same row builder as addViewEdu_roleUser, writing into whatever linearInfo currently points
     * at; called here only from getUserInfo.
     */
    private void addViewEdu(String title, String rollName) {
        if (!title.equals("")) {
            View item = getLayoutInflater().inflate(R.layout.profile_education_item, null);

            TextView tvTitle = item.findViewById(R.id.tvTitle);
            tvTitle.setText(com.sysaren.deming.chart.BaseClass.changeNumberStr(title, true));
            TextView tvValue = item.findViewById(R.id.tvValue);
            tvValue.setText(com.sysaren.deming.chart.BaseClass.changeNumberStr(rollName, true));

            linearInfo.addView(item);

        }
    }

    /**
     * Shows the spinner and requests posts of mentorId as seen by the stored user, passing first
     * as the page parameter. On status true the shared list is cleared and refilled, so each call
     * replaces the grid instead of appending to it.
     */
    void getPostMentorAndTeacher() {
        binding_mentor_teacher.kit.setVisibility(View.VISIBLE);
        // The path carries mentorId, then the viewer's userID, and the query carries the current
        // first value; with the owner viewing, both ids are the same.
        String url = "https://api.learning-app.example/api/vipPst/" + mentorId + "/" + AppController.preferences.getString("userID", "") + "?first=" + first;

        AndroidNetworking.get(url)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) {
                            list.clear();
                            // Only posts whose postImage passes Tools.checkForImage become items,
                            // so the grid can hold fewer entries than the reply's data array.
                            for (int i = 0; i < response.optJSONArray("data").length(); i++) {

                                if (Tools.checkForImage(response.optJSONArray("data").optJSONObject(i).optString("postImage")) == true) {
                                    EduItem item = new EduItem();
                                    item.setId(response.optJSONArray("data").optJSONObject(i).optString("_id"));
                                    item.setTitle(response.optJSONArray("data").optJSONObject(i).optString("title"));
                                    item.setUrl(response.optJSONArray("data").optJSONObject(i).optString("postImage"));
                                    list.add(item);
                                }
                            }
                            adapter.notifyDataSetChanged();

                        } else {
                            // A status-false reply makes the noData view visible; the list keeps
                            // whatever it held before.
                            binding_mentor_teacher.noData.setVisibility(View.VISIBLE);
                        }
                        // The spinner and refresh indicator are stopped on every reply and on
                        // error.
                        binding_mentor_teacher.kit.setVisibility(View.GONE);
                        binding_mentor_teacher.srl.setRefreshing(false);

                    }

                    @Override
                    public void onError(ANError anError) {
                        binding_mentor_teacher.kit.setVisibility(View.GONE);
                        binding_mentor_teacher.srl.setRefreshing(false);

                    }
                });


    }

    /**
     * Student counterpart: mentorId fills both path segments and firstUser, which stays 0, is the
     * page, so it asks for that page on every call. It fills the same shared list and adapter and
     * clears the student binding's spinner and refresh state on every outcome.
     */
    void getPostCurrentUser() {
        binding_student.kit.setVisibility(View.VISIBLE);

        AndroidNetworking.get("https://api.learning-app.example/api/vipPst/" + mentorId + "/" + mentorId + "?first=" + firstUser)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
                    public void onResponse(JSONObject response) {
                        Log.e("TAG", "onResponse: response = " + response);
                        if (response.optBoolean("status")) {
                            list.clear();
                            for (int i = 0; i < response.optJSONArray("data").length(); i++) {

                                if (Tools.checkForImage(response.optJSONArray("data").optJSONObject(i).optString("postImage")) == true) {
                                    EduItem item = new EduItem();
                                    item.setId(response.optJSONArray("data").optJSONObject(i).optString("_id"));
                                    item.setTitle(response.optJSONArray("data").optJSONObject(i).optString("title"));
                                    item.setUrl(response.optJSONArray("data").optJSONObject(i).optString("postImage"));
                                    list.add(item);
                                }
                            }
                            adapter.notifyDataSetChanged();

                        } else {
                            binding_student.noData.setVisibility(View.VISIBLE);
                        }
                        binding_student.kit.setVisibility(View.GONE);
                        binding_student.srl.setRefreshing(false);

                    }

                    @Override
                    public void onError(ANError anError) {
                        binding_student.kit.setVisibility(View.GONE);
                        binding_student.srl.setRefreshing(false);

                    }
                });


    }

    /**
     * Asks the payment checkout endpoint whether the stored user may chat with this profile; on
     * status true it opens ChatActivity with the profile's id, image and name, otherwise it shows
     * the server's message in a snack.
     */
    void paymentCheckout() {
        binding_mentor_teacher.kit.setVisibility(View.VISIBLE);

        AndroidNetworking.get("https://api.learning-app.example/api/periodMentorPayment/paymentCheckout?userId=" + AppController.preferences.getString("userID", "") + "&mentorId=" + mentorId)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
                    public void onResponse(JSONObject response) {
                        // startActivity and requireActivity need an attached fragment, so a reply
                        // that comes after the tab is left is dropped before anything else runs.
                        if (!isAdded()) return;
                        if (response.optBoolean("status")) {
                            startActivity(new Intent(requireActivity(), ChatActivity.class)
                                    .putExtra("mentorId", mentorId).putExtra("mentorImage", mentorImage).putExtra("mentorName", firstLastName));
                        } else {
                            AppController.showSnack(requireActivity(), binding_mentor_teacher.getRoot(), response.optString("message"));
                        }
                        binding_mentor_teacher.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        binding_mentor_teacher.kit.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Asks whether the stored user follows mentorId and keeps the answer in hasFollow, passing the
     * same boolean to the button's setBackgroundColor and setting its label to match. A
     * status-false reply changes nothing; an error resets hasFollow to false without touching the
     * button.
     */
    void hasFollow() {
        AndroidNetworking.get("https://api.learning-app.example/api/vipUserFollow/getFollowUserCheck?userId=" + AppController.preferences.getString("userID", "") + "&followUserId=" + mentorId)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) {
                            hasFollow = response.optJSONObject("data").optJSONObject("item").optBoolean("is_follow");
                            if (hasFollow) {
                                binding_mentor_teacher.follow.setText("دنبال می کنید");
                                binding_mentor_teacher.follow.setBackgroundColor(true);
                            } else {
                                binding_mentor_teacher.follow.setBackgroundColor(false);
                                binding_mentor_teacher.follow.setText("دنبال کردن");
                            }
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        hasFollow = false;
                    }
                });
    }

    /**
     * Posts userId and followUserId as JSON; on status true it switches the button to the
     * following state at once and calls getUserInfo, which reloads the counters and, through
     * hasFollow, checks the state with the server again. A status-false reply or a failed request
     * changes nothing on screen.
     */
    void followThisUser() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("followUserId", mentorId);
            jsonObject.put("userId", AppController.preferences.getString("userID", ""));

        } catch (JSONException e) {
            e.printStackTrace();
        }


        AndroidNetworking.post("https://api.learning-app.example/api/vipUserFollow/followUser")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addJSONObjectBody(jsonObject)
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) {
                            binding_mentor_teacher.follow.setText("دنبال می کنید");
                            binding_mentor_teacher.follow.setBackgroundColor(true);
                            getUserInfo();
                        }
                    }

                    @Override
                    public void onError(ANError error) {

                    }
                });
    }

    void unFollowThisUser() {

        // The button is disabled while the request runs, so repeated taps cannot send more
        // unfollow requests; it is re-enabled on a status-true reply and on error.
        binding_mentor_teacher.follow.setEnabled(false);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("followUserId", mentorId);
            jsonObject.put("userId", AppController.preferences.getString("userID", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // addPathParameter replaces the {userId} and {followUserId} placeholders in the URL, here
        // in the query string, with the stored user id and mentorId.
        AndroidNetworking.get("https://api.learning-app.example/api/vipUserFollow/unFollowUser?userId={userId}&followUserId={followUserId}")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addPathParameter("followUserId", mentorId)
                .addPathParameter("userId", AppController.preferences.getString("userID", ""))
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) {
                            binding_mentor_teacher.follow.setBackgroundColor(false);
                            binding_mentor_teacher.follow.setText("دنبال کردن");
                            // getUserInfo reloads the counters and calls hasFollow, so the
                            // button's state is checked again with the server.
                            getUserInfo();
                            binding_mentor_teacher.follow.setEnabled(true);

                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        binding_mentor_teacher.follow.setEnabled(true);


                    }
                });
    }

    /**
     * Posts mentorId and the stored userId; on status true it opens HomeSetProgramActivity with
     * the first item's user avatar, name, stage and field titles and the stored userID, otherwise
     * it opens this mentor's package list. Errors are ignored and open nothing.
     */
    void checkValidPackage() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mentorId", mentorId);
            jsonObject.put("userId", AppController.preferences.getString("userID", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // HTTP header names are case-insensitive, so this upper-case key works like the x-api-key
        // header of the other requests.
        AndroidNetworking.post("https://api.learning-app.example/api/setProgramPayment/checkValidPackage")
                .addHeaders("X-API-KEY", AppController.preferences.getString("Token", ""))
                .addJSONObjectBody(jsonObject)
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) {
                            // show home set program
                            Intent intent = new Intent(requireActivity(), HomeSetProgramActivity.class);
                            // Reads only index 0 of data.items; every extra below chains through
                            // that entry's userId object, so it must be present.
                            intent.putExtra("avatar", response.optJSONObject("data").optJSONArray("items").optJSONObject(0).optJSONObject("userId").optString("avatar"));
                            intent.putExtra("name", response.optJSONObject("data").optJSONArray("items").optJSONObject(0).optJSONObject("userId").optString("firstName") + " "
                                    + response.optJSONObject("data").optJSONArray("items").optJSONObject(0).optJSONObject("userId").optString("lastName"));
                            intent.putExtra("grade", response.optJSONObject("data").optJSONArray("items").optJSONObject(0).optJSONObject("userId").optJSONObject("educationalStageId").optString("title"));
                            intent.putExtra("field", response.optJSONObject("data").optJSONArray("items").optJSONObject(0).optJSONObject("userId").optJSONObject("educationalFieldId").optString("title"));
                            intent.putExtra("userId", AppController.preferences.getString("userID", ""));
                            startActivity(intent);
                        } else {
                            // show package
                            startActivity(new Intent(requireActivity(), ShowPackageMentorActivity.class)
                                    .putExtra("mentorId", mentorId));
                        }
                    }

                    @Override
                    public void onError(ANError anError) {

                    }
                });
    }


}
