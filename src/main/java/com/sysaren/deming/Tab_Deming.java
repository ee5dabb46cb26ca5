/*
 * Fragment screen that runs study timers and lists the sessions saved for one chosen day. Running
 * timers live in the shared Base.demingTimer_Array and show in TimerList. Finished records for the
 * day held in pdate are fetched from the server into EndList; pdate starts as today and changes
 * when the user picks a day. A create dialog loads its stage, field and lesson spinners from three
 * requests, and a finish dialog posts the record and reloads the day. Timers are written to
 * preferences in onStop and read back by InitTimers while the shared list is empty.
 */
package com.sysaren.deming;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.pages.Base;
import com.sysaren.pages.ThemeApp;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_BTN_EMPTY;
import com.sysaren.utils.ETV_CHECK_BOX;
import com.sysaren.utils.ETV_NODATA;
import com.sysaren.utils.ETV_NUMBER_RIGHT;
import com.sysaren.utils.ETV_RADIO;
import com.sysaren.utils.ETV_STRING_RIGHT;
import com.sysaren.utils.ETV_TOOLBAR_BACK;
import com.sysaren.utils.Util_Interfaces;
import com.sysaren.utils.spinner.SPIN_STRING;

import ir.he.meowdatetimepicker.date.DatePickerDialog;
import ir.he.meowdatetimepicker.utils.PersianCalendar;

import java.util.ArrayList;
import java.util.Calendar;

import omid.code.item.Models;
import omid.code.item.Tools.UsefullAssets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import saman.zamani.persiandate.PersianDate;
import saman.zamani.persiandate.PersianDateFormat;

/**
 * Implementing OnDeleteDeming lets this fragment be handed out as a delete callback; onDelete only
 * forwards to caution_delete, the same path the adapter callback in GetDemingByDate uses.
 */
public class Tab_Deming extends Fragment implements OnDeleteDeming{
    /**
     * Kept from onAttach and used for adapters, keyboard closing and hint strings, so those calls
     * need the fragment attached.
     */
    Context context;
    View rootView;
    LayoutInflater inflater;
    /**
     * Made visible just before a request starts and set back to GONE in that request's callbacks.
     */
    CardView kit;
    ETV_BTN_EMPTY Done;
    /**
     * Toggled both by InitTimers for the timer list and by GetDemingByDate for the day's records,
     * so its state reflects whichever of them ran last.
     */
    ETV_NODATA noData;
    ETV_BTN_EMPTY get_all;
    ETV_BTN AddDeming;
    RecyclerView EndList;
    RecyclerView TimerList;
    /**
     * Replaced each time InitTimers runs or a timer is created in AddDeming; the newest adapter
     * carries the done listener, and the save callbacks call notifyDataSetChanged on whatever
     * adapter this field holds at that moment.
     */
    DemingTimerAdapter DemingTimeAdp;
    /**
     * Holds the create-timer dialog from AddDeming; the save callback inside AddDeming dismisses
     * it again through this field.
     */
    private AlertDialog alertDialog;

    PersianCalendar persianCalendar;
    DatePickerDialog datePickerDialog;
    /**
     * The one selected day for the whole screen: set to today in onCreateView and overwritten by
     * the date picker. GetDeming and the georgian string are both derived from it.
     */
    private PersianDate pdate;
    private SPIN_STRING SpingStages;
    private SPIN_STRING SpingFields;
    private SPIN_STRING SpingLessons;
    private ETV_TOOLBAR_BACK toolBar;
    /**
     * Gregorian form of pdate as year, month and day joined by hyphens, sent as the date of each
     * saved record; the list request joins the same three parts with commas instead.
     */
    String georgian;
    String type;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflate, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment system adds the returned view to
        // container itself.
        rootView = inflate.inflate(R.layout.frg_deming, container, false);
        inflater = inflate;

        kit = rootView.findViewById(R.id.kit);
        Done = rootView.findViewById(R.id.Done);
        noData = rootView.findViewById(R.id.noData);
        get_all = rootView.findViewById(R.id.get_all);
        EndList = rootView.findViewById(R.id.EndList);
        TimerList = rootView.findViewById(R.id.TimerList);
        AddDeming = rootView.findViewById(R.id.AddDeming);

        // Today's Persian date comes from PersianCalendar and is copied into pdate part by part,
        // after which pdate's Gregorian getters give today's Gregorian parts. The month gets 1
        // added here and in the picker callback, so the code treats both month values as
        // zero-based.
        persianCalendar = new PersianCalendar();
        persianCalendar.setTime(Calendar.getInstance().getTime());
        pdate = new PersianDate();
        PersianDateFormat persianDateFormat = new PersianDateFormat();
        persianDateFormat.format(pdate);
        pdate.setShYear(persianCalendar.getPersianYear());
        pdate.setShMonth(persianCalendar.getPersianMonth() + 1);
        pdate.setShDay(persianCalendar.getPersianDay());
        // With Gregorian parts of year Y, month 3 and day 7 this yields "Y-3-7", with no zero
        // padding.
        georgian = pdate.getGrgYear() + "-" + pdate.getGrgMonth() + "-" + pdate.getGrgDay();
        setUp_util_toolbar();

        Done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens ChartDemingReport as its own activity; nothing is put on the intent.
                getActivity().startActivity(new Intent(getActivity(), ChartDemingReport.class));
            }
        });
        get_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's Persian date from persianCalendar, not on the last
                // picked day. persianCalendar is only set in onCreateView.
                datePickerDialog = DatePickerDialog.newInstance(
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePickerDialog view,
                                                  int year, int monthOfYear, int dayOfMonth) {
                                // Label text for the picked day: year Y, monthOfYear 0 and
                                // dayOfMonth 5 give "Y/1/5". It is set on the button raw, while
                                // pageSettings below passes the same string through
                                // BaseClass.changeNumberStr for the toolbar.
                                String date = year + "/" + (monthOfYear + 1) + "/" + dayOfMonth;
                                get_all.setText(date);

                                PersianDateFormat persianDateFormat = new PersianDateFormat();
                                persianDateFormat.format(pdate);
                                // Changing pdate here also changes what GetDeming loads later and
                                // the georgian date the finish dialogs send, so saves and reloads
                                // after a pick use the picked day.
                                pdate.setShYear(year);
                                pdate.setShMonth(monthOfYear + 1);
                                pdate.setShDay(dayOfMonth);
                                georgian = pdate.getGrgYear() + "-" + pdate.getGrgMonth() + "-" + pdate.getGrgDay();
                                pageSettings(date, R.drawable.main_demings);

                                JSONObject object = new JSONObject();
                                try {
                                    // The list request body is a single date entry of the form
                                    // "Y,M,D", built from the same Gregorian parts as georgian.
                                    object.put("date", pdate.getGrgYear() + "," + pdate.getGrgMonth() + "," + pdate.getGrgDay());
                                    GetDemingByDate(object);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        },
                        persianCalendar.getPersianYear(),
                        persianCalendar.getPersianMonth(),
                        persianCalendar.getPersianDay());
                datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
            }
        });
        JSONObject object = new JSONObject();
        try {
            object.put("date", pdate.getGrgYear() + "," + pdate.getGrgMonth() + "," + pdate.getGrgDay());
            GetDemingByDate(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The label starts on today's Persian date in year/month/day order, with the month raised
        // by 1, passed through BaseClass.changeNumberStr with true.
        get_all.setText(BaseClass.changeNumberStr(persianCalendar.getPersianYear() + "/" + (persianCalendar.getPersianMonth() + 1) + "/" + persianCalendar.getPersianDay(), true));
        AddDeming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddDeming();
            }
        });

        // InitTimers must come after noData and TimerList are looked up above, because it sets
        // both.
        InitTimers();
        GetDeming();
        return rootView;
    }

    // Persist the running timers so InitTimers can restore them later
    @Override
    public void onStop() {
        super.onStop();
        // Every timer in the shared list is saved with its elapsed time under "start" and with
        // play always true, whether or not its stopwatch is paused. A JSONException skips only
        // that one entry because the try sits inside the loop.
        JSONArray ja = new JSONArray();
        for (Models.Deming d : Base.demingTimer_Array) {
            try {
                JSONObject jo = new JSONObject();
                jo.put("title", d.Name);
                jo.put("isEducation", d.IsLesson);
                jo.put("start", d.stopwatch.getElapsedTime());
                jo.put("play", true);
                ja.put(jo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // commit writes synchronously before onStop returns; an empty list is saved as "[]", which
        // InitTimers reads back as no timers.
        AppController.editor.putString("mydeming", ja.toString());
        AppController.editor.commit();
    }

    /**
     * Only btn2 sends the DELETE for demingId; cancel and confirm just dismiss. On success the
     * day's list reloads and the dialog closes. On error only kit is hidden, and the dialog stays
     * open for another try.
     */
    void caution_delete(final String demingId) {
        AlertDialog dialog = BaseClass.alertDialog(requireActivity(), R.layout.dialog_caution, true);
        dialog.show();
        ImageView cancel = dialog.findViewById(R.id.cancel);
        cancel.setVisibility(View.VISIBLE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ETV_BTN_EMPTY btn2 = dialog.findViewById(R.id.btn2);
        ETV_BTN confirm = dialog.findViewById(R.id.confirm);
        confirm.setVisibility(View.VISIBLE);
        confirm.setText("نه");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        TextView title = dialog.findViewById(R.id.title);
        title.setText(getString(R.string.titleDelete));
        title.setText("برای حذف اطمینان دارید ؟");
        btn2.setText("حذف شود");
        btn2.setVisibility(View.VISIBLE);

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kit.setVisibility(View.VISIBLE);
                // The id is appended to the path as given, and the stored Token preference goes in
                // the x-api-key header, as in every request here; with no token stored an empty
                // string is sent.
                AndroidNetworking.delete("https://api.backend.example/api/deming/" + demingId)
                        .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                // GetDeming reloads for pdate, so after a delete the list shows
                                // the currently picked day.
                                GetDeming();
                                kit.setVisibility(View.GONE);
                                dialog.dismiss();
                            }

                            @Override
                            public void onError(ANError error) {
                                error.printStackTrace();
                                kit.setVisibility(View.GONE);
                            }
                        });

            }
        });


        dialog.show();
    }

    @Override
    public void onDelete(String demingId) {
        caution_delete(demingId);
    }

    /**
     * Looked up again each time AddDeming opens its dialog, so they point at views inside the
     * latest create dialog.
     */
    LinearLayout linStage, linField, linLesson;

    /**
     * Opens the create-timer dialog, starts the three spinner loads, and on Done validates the
     * input and adds a new timer at the front of the shared list. It then rebuilds the adapter
     * with a done listener that opens the finish dialog and sends the save request for any timer
     * in the list.
     */
    void AddDeming() {
        alertDialog = BaseClass.alertDialog(getActivity(), R.layout.create_deming_page, true);
        alertDialog.show();
        ETV_TOOLBAR_BACK toolBar = alertDialog.findViewById(R.id.toolBar);
        linStage = alertDialog.findViewById(R.id.linStage);
        linField = alertDialog.findViewById(R.id.linField);
        linLesson = alertDialog.findViewById(R.id.linLesson);
        LinearLayout relLessons = alertDialog.findViewById(R.id.relLessons);
        toolBar.toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        SpingLessons = alertDialog.findViewById(R.id.SpingLessons);
        SpingStages = alertDialog.findViewById(R.id.SpingStages);
        SpingFields = alertDialog.findViewById(R.id.SpingFields);

        // The three loads run at the same time, and each binds its spinner when its response or
        // error arrives. The first lesson load uses the stage and field ids stored now, "-1"
        // before any selection. Later lesson loads are started by the stage and field callbacks.
        getStages();
        getFields();
        getLessons(selected_stages_Id, selected_fields_Id);

        ETV_CHECK_BOX IsLesson = alertDialog.findViewById(R.id.IsLesson);
        IsLesson.getCheckedListener(new Util_Interfaces.OnChecked() {
            @Override
            public void getValues(boolean val) {
                // The lesson pickers are shown only while the checkbox is checked.
                if (val)
                    relLessons.setVisibility(View.VISIBLE);
                else
                    relLessons.setVisibility(View.GONE);
            }
        });

        alertDialog.findViewById(R.id.Done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ETV_CHECK_BOX IsLesson = alertDialog.findViewById(R.id.IsLesson);
                ETV_STRING_RIGHT Name = alertDialog.findViewById(R.id.Name);

                // These calls run for every timer, lesson or not, before the checks below decide
                // whether their result matters.
                SpingStages.check_error();
                SpingFields.check_error();
                SpingLessons.check_error();

                // A name is always required. When IsLesson is checked, a spinner reporting an
                // error also blocks saving; for a non-lesson timer the spinners are ignored.
                if (Name.check_error())
                    return;

                if (((ETV_CHECK_BOX) alertDialog.findViewById(R.id.IsLesson)).isChecked && (SpingStages.check_error() || SpingFields.check_error() || SpingLessons.check_error())) {
                    return;
                }

                // The timer starts counting as soon as it is created. Inserting at index 0 lists
                // the newest timer first.
                Models.Deming deming = new Models.Deming();
                deming.Name = Name.getText();
                deming.stopwatch.start();
                deming.IsLesson = IsLesson.isChecked;
                deming.stopwatch.updateElapsed(50000L);
                Base.demingTimer_Array.add(0, deming);
                UsefullAssets.CloseKeyboard(context);
                alertDialog.dismiss();

                // Replacing the adapter both shows the new timer and drops the listener set by
                // InitTimers. From here on the listener below handles finishing for every timer in
                // the list, restored ones included.
                TimerList.setAdapter(DemingTimeAdp = new DemingTimerAdapter(Base.demingTimer_Array, context) {
                    @Override
                    public void load() {
                    }
                });

                DemingTimeAdp.addListener(new DemingTimerAdapter.SelectListener() {
                    @Override
                    public void done(Models.Deming st) {

                        // Pausing first freezes the elapsed time shown in the dialog; Back only
                        // dismisses, so the timer stays paused after the user backs out.
                        if (!st.stopwatch.isPaused())
                            st.stopwatch.pause();

                        st.timer = st.stopwatch.getElapsedTime();

                        AlertDialog di = BaseClass.alertDialog(requireActivity(), R.layout.deming_completed_item, true);
                        di.show();
                        type = null;

                        ETV_NUMBER_RIGHT Tests = di.findViewById(R.id.Tests);
                        // The test count field is only shown for lesson timers.
                        Tests.setVisibility(st.IsLesson ? View.VISIBLE:View.GONE);

                        ETV_RADIO studing = di.findViewById(R.id.studing);
                        ETV_RADIO testing = di.findViewById(R.id.testing);
                        ETV_RADIO resting = di.findViewById(R.id.resting);
                        ETV_RADIO special = di.findViewById(R.id.special);

                        studing.getCheckedListener(new Util_Interfaces.OnChecked() {
                            @Override
                            public void getValues(boolean val) {
                                if (val) {
                                    // type is a fragment field, not local to this dialog. It is
                                    // set back to null when a dialog opens, so Done sends only a
                                    // type picked in this dialog.
                                    type = "study";
                                    // Each radio, when checked, records its type and unchecks the
                                    // other three, so the four act as one group and type holds the
                                    // last one checked.
                                    getChangeRadios(testing, resting, special);
                                }
                            }
                        });

                        testing.getCheckedListener(new Util_Interfaces.OnChecked() {
                            @Override
                            public void getValues(boolean val) {
                                if (val) {
                                    type = "test";
                                    getChangeRadios(studing, resting, special);
                                }
                            }
                        });

                        resting.getCheckedListener(new Util_Interfaces.OnChecked() {
                            @Override
                            public void getValues(boolean val) {
                                if (val) {
                                    type = "rest";
                                    getChangeRadios(testing, studing, special);
                                }
                            }
                        });


                        special.getCheckedListener(new Util_Interfaces.OnChecked() {
                            @Override
                            public void getValues(boolean val) {
                                if (val) {
                                    type = "special";
                                    getChangeRadios(testing, resting, studing);
                                }
                            }
                        });
                        Log.e("TAG", "done: deming x1 = " + st);

                        TextView title = di.findViewById(R.id.title);
                        title.setText(R.string.titleStopDemingDialog);

                        TextView Timer = di.findViewById(R.id.Timer);
                        Timer.setText(UsefullAssets.LongToMinutes(st.timer));

                        Tests.setVisibility(st.IsLesson ? View.VISIBLE : View.GONE);


                        di.findViewById(R.id.Back).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                di.dismiss();
                            }
                        });
                        di.findViewById(R.id.Done).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // No request is sent until one of the four radios has set type.
                                if (type == null)
                                    return;
                                Tests.check_error();
                                // The count must match the timer kind: a lesson timer needs a
                                // non-empty test count, and a non-lesson timer passes only with
                                // the field empty. Any other combination does nothing on tap.
                                if ((!st.IsLesson && Tests.getText().length() == 0) || (st.IsLesson && Tests.getText().length() > 0)) {
                                    // Alpha serves as an in-flight flag. Only a button at full
                                    // alpha sends; it drops to 0.5 while the request runs and goes
                                    // back to 1 on failure, so a second tap during the request
                                    // sends nothing.
                                    if (di.findViewById(R.id.Done).getAlpha() == 1f) {
                                        di.findViewById(R.id.Done).setAlpha(.5f);
                                        String subject = st.Name;
                                        kit.setVisibility(View.VISIBLE);
                                        Log.e("TAG", "onClick: subject = " + subject);
                                        // This finish dialog posts to the newDeming path; the one
                                        // built in InitTimers posts the same body fields to a
                                        // different path.
                                        AndroidNetworking.post("https://api.backend.example/api/deming/newDeming")
                                                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                                                .addBodyParameter("isEducation", String.valueOf(st.IsLesson))
                                                .addBodyParameter("title", subject)
                                                .addBodyParameter("type", type)
                                                .addBodyParameter("date", georgian)
                                                .addBodyParameter("time", String.valueOf(Integer.parseInt(((TextView) di.findViewById(R.id.Timer)).getText().toString().trim()) * 60L * 1000L))
                                                .addBodyParameter("testCount", Tests.getText())
                                                .setPriority(Priority.HIGH)
                                                .build().getAsJSONObject(new JSONObjectRequestListener() {
                                            @Override
                                            public void onResponse(JSONObject response) {
                                                // Success is read from the boolean status field; a
                                                // response without it counts as failure, and Done is
                                                // enabled again.
                                                if (response.optBoolean("status")) {
                                                    st.stopwatch.stop();
                                                    // An empty count, as for non-lesson timers, is
                                                    // stored as 0, so parseInt never sees an empty
                                                    // string.
                                                    if (Tests.getText().isEmpty())
                                                        Tests.setText("0");
                                                    st.Tests = Integer.parseInt(Tests.getText());
                                                    st.timer = Long.parseLong(((TextView) di.findViewById(R.id.Timer)).getText().toString().trim()) * 60 * 1000L;
                                                    // The timer leaves the shared list only after the
                                                    // server accepts it; after a failed save it stays
                                                    // paused in the list.
                                                    Base.demingTimer_Array.remove(st);
                                                    DemingTimeAdp.notifyDataSetChanged();
                                                    alertDialog.dismiss();

                                                    // The following GetDeming may show noData again if
                                                    // the day turns out to have no records.
                                                    noData.setVisibility(View.GONE);

                                                    kit.setVisibility(View.GONE);
                                                    // Clears the saved timers; onStop later writes
                                                    // whatever remains in the shared list back under the
                                                    // same key.
                                                    AppController.editor.remove("mydeming");
                                                    AppController.editor.commit();
                                                    // Reloads the records for pdate so the saved session
                                                    // appears in the finished list.
                                                    GetDeming();
                                                    di.dismiss();
                                                } else {
                                                    kit.setVisibility(View.GONE);
                                                    di.findViewById(R.id.Done).setAlpha(1);
                                                }
                                            }

                                            @Override
                                            public void onError(ANError error) {
                                                error.printStackTrace();
                                                kit.setVisibility(View.GONE);
                                                di.findViewById(R.id.Done).setAlpha(1);
                                            }
                                        });

                                    }
                                }
                            }
                        });

                    }
                });
            }
        });
    }

    /**
     * Unchecks the three radios passed in; each caller passes the three radios other than the one
     * just checked.
     */
    private void getChangeRadios(ETV_RADIO r1, ETV_RADIO r2, ETV_RADIO r3) {
        r1.setChecked(false);
        r2.setChecked(false);
        r3.setChecked(false);
    }

    /**
     * Rebuilds the list request from pdate's current Gregorian parts, so it reloads the picked day
     * rather than always today.
     */
    void GetDeming() {
        JSONObject object = new JSONObject();
        try {
            object.put("date", pdate.getGrgYear() + "," + pdate.getGrgMonth() + "," + pdate.getGrgDay());
            GetDemingByDate(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Selected ids start at "-1". The spinner callbacks turn a "-1" id into an empty string, so a
     * cleared choice reads as empty while a spinner nobody touched keeps "-1". As fragment fields,
     * these choices persist between openings of the create dialog.
     */
    public String selected_fields_Name = "";
    public String selected_fields_Id = "-1";
    public String selected_stages_Name = "";
    public String selected_stages_Id = "-1";
    public String selected_lessons_Name = "";
    public String selected_lessons_Id = "-1";
    private JSONArray stagesList;
    private JSONArray fieldsList;
    private JSONArray lessonsList;

    public ArrayList<String> fields_Name = new ArrayList<>();
    public ArrayList<String> fields_Id = new ArrayList<>();
    public ArrayList<String> stages_Name = new ArrayList<>();
    public ArrayList<String> stages_Id = new ArrayList<>();
    public ArrayList<String> lessons_Name = new ArrayList<>();
    public ArrayList<String> lessons_Id = new ArrayList<>();

    /**
     * New lists are created before the request, so each dialog opening starts empty instead of
     * appending duplicates. On success each item's _id and title are copied in the same order, so
     * index i of stages_Id and stages_Name describe one stage. On error the spinner is still
     * bound, with empty lists.
     */
    void getStages() {
        stagesList = new JSONArray();
        stages_Id = new ArrayList<>();
        stages_Name = new ArrayList<>();

        AndroidNetworking.get("https://api.backend.example/api/model/educationalStage")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // Items are read from data.items; the first loop copies them into stagesList, and
                // the second splits them into the two parallel lists.
                for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                    stagesList.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                }
                for (int i = 0; i < stagesList.length(); i++) {
                    stages_Id.add(stagesList.optJSONObject(i).optString("_id"));
                    stages_Name.add(stagesList.optJSONObject(i).optString("title"));
                }
                Log.e("TAG", "onResponse: stages_Id = " + stages_Id.size());
                setDataStages();
            }

            @Override
            public void onError(ANError error) {
                setDataStages();
                error.printStackTrace();
            }
        });

    }

    /**
     * Binds the stage spinner to its hint and to the parallel name and id lists. Picking a stage
     * stores its id and name, and once both the stage and field ids are non-empty it reloads the
     * lessons for that pair.
     */
    public void setDataStages() {
        SpingStages.getSelectItemListener(context.getString(R.string.hint_spinner_SpingStages), stages_Name, stages_Id, new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
            @Override
            public void getSelectedItem(String idd, String valuee) {
                selected_stages_Id = idd;
                if (selected_stages_Id.equals("-1"))
                    selected_stages_Id = "";
                selected_stages_Name = valuee;
                setAlphaBtnDone();
                // The initial ids are "-1", not empty, so this check passes until a callback has
                // stored an empty id. For example, picking a stage before any field requests
                // lessons with field id "-1".
                if (selected_stages_Id.isEmpty() || selected_fields_Id.isEmpty())
                    return;
                getLessons(selected_stages_Id, selected_fields_Id);
            }
        }, true, 0);
    }

    private void setAlphaBtnDone() {
    }

    AdapterView.OnItemSelectedListener stages_listener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (!stagedId.equals("0")) {
                linField.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    String stageName, stagedId;
    ArrayAdapter<String> stagesArrayAdapter;


    /**
     * Same pattern as getStages, for educational fields: new lists, parallel _id and title lists
     * in item order, and the spinner bound on both success and error.
     */
    void getFields() {
        fieldsList = new JSONArray();
        fields_Id = new ArrayList<>();
        fields_Name = new ArrayList<>();

        AndroidNetworking.get("https://api.backend.example/api/model/educationalField")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                    fieldsList.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                }
                for (int i = 0; i < fieldsList.length(); i++) {
                    fields_Id.add(fieldsList.optJSONObject(i).optString("_id"));
                    fields_Name.add(fieldsList.optJSONObject(i).optString("title"));
                }
                Log.e("TAG", "onResponse: fields_Id = " + fields_Id.size());
                setDataFields();
            }

            @Override
            public void onError(ANError error) {
                setDataFields();
                error.printStackTrace();
            }
        });

    }

    /**
     * Mirror of setDataStages for the field spinner; either callback can start the lesson reload
     * once both ids are non-empty.
     */
    public void setDataFields() {
        SpingFields.getSelectItemListener(context.getString(R.string.hint_spinner_SpingFields), fields_Name, fields_Id, new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
            @Override
            public void getSelectedItem(String idd, String valuee) {
                selected_fields_Id = idd;
                if (selected_fields_Id.equals("-1"))
                    selected_fields_Id = "";
                selected_fields_Name = valuee;
                setAlphaBtnDone();
                if (selected_stages_Id.isEmpty() || selected_fields_Id.isEmpty())
                    return;
                getLessons(selected_stages_Id, selected_fields_Id);
            }
        }, true, 0);
    }

    AdapterView.OnItemSelectedListener fields_listener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (!fieldId.equals("0"))
                linLesson.setVisibility(View.VISIBLE);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    String fieldName, fieldId;
    ArrayAdapter<String> fieldsArrayAdapter;


    /**
     * Requests the lessons for one stage and field pair, with both ids placed in the search path
     * separated by a semicolon. Each call replaces the lesson lists, so the spinner offers only
     * the lessons of the latest pair.
     */
    void getLessons(String educationalStageId, String educationalFieldId) {
        lessonsList = new JSONArray();
        lessons_Id = new ArrayList<>();
        lessons_Name = new ArrayList<>();

        AndroidNetworking.get("https://api.backend.example/api/model/category/search/educationalStageId=" + educationalStageId + ";educationalFieldId=" + educationalFieldId)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // A null response or a missing items array skips the copy but still binds the
                // spinner, which is then left with empty lists.
                if (response != null && response.optJSONObject("data").optJSONArray("items") != null) {
                    for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                        lessonsList.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                    }
                    for (int i = 0; i < lessonsList.length(); i++) {
                        lessons_Id.add(lessonsList.optJSONObject(i).optString("_id"));
                        lessons_Name.add(lessonsList.optJSONObject(i).optString("title"));
                    }
                }
                setDataLessons();

            }

            @Override
            public void onError(ANError error) {
                setDataLessons();
                error.printStackTrace();
            }
        });
    }

    /**
     * Binds the lesson spinner; a pick only records the id and name and starts no further load.
     */
    public void setDataLessons() {
        SpingLessons.getSelectItemListener(context.getString(R.string.hint_spinner_SpingLessons), lessons_Name, lessons_Id, new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
            @Override
            public void getSelectedItem(String idd, String valuee) {
                selected_lessons_Id = idd;
                if (selected_lessons_Id.equals("-1"))
                    selected_lessons_Id = "";
                selected_lessons_Name = valuee;
                setAlphaBtnDone();
            }
        }, true, 0);
    }

    AdapterView.OnItemSelectedListener lessons_listener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    String lessonName, lessonId;
    ArrayAdapter<String> lessonsArrayAdapter;


    /**
     * Restores saved timers only while the shared list is empty, so recreating the view with
     * timers still in memory does not add them twice. Each saved object needs isEducation; a
     * JSONException there or in parsing ends the loop, keeping the timers already added. It then
     * sets noData and installs the adapter with the finish listener.
     */
    void InitTimers() {
        if (Base.demingTimer_Array.size() == 0)
            try {
                JSONArray ja = new JSONArray(AppController.preferences.getString("mydeming", "[]"));
                for (int i = 0; i < ja.length(); i++) {
                    Models.Deming deming = new Models.Deming().JsonToClass(ja.getJSONObject(i));
                    deming.stopwatch.start();
                    // The elapsed time that onStop saved under "start" is given to the stopwatch
                    // as Resume right after start().
                    deming.stopwatch.Resume = UsefullAssets.FindInt(ja.getJSONObject(i), "start");
                    deming.IsLesson =ja.getJSONObject(i).getBoolean("isEducation");
                    Base.demingTimer_Array.add(deming);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        // Here noData reflects only the timer list; a later GetDemingByDate response may change it
        // again.
        if (Base.demingTimer_Array.size() == 0)
            noData.setVisibility(View.VISIBLE);
        else
            noData.setVisibility(View.GONE);

        TimerList.setAdapter(DemingTimeAdp = new DemingTimerAdapter(Base.demingTimer_Array, context) {
            @Override
            public void load() {
            }
        });

        DemingTimeAdp.addListener(new DemingTimerAdapter.SelectListener() {
            @Override
            public void done(Models.Deming deming) {

                // Same finish flow as in AddDeming: pause the timer, copy its elapsed time into
                // timer, and open the finish dialog with type reset.
                if (!deming.stopwatch.isPaused())
                    deming.stopwatch.pause();

                deming.timer = deming.stopwatch.getElapsedTime();

                AlertDialog di = BaseClass.alertDialog(requireActivity(), R.layout.deming_completed_item, true);
                di.show();
                type = null;

                ETV_NUMBER_RIGHT Tests = di.findViewById(R.id.Tests);

                TextView title = di.findViewById(R.id.title);
                title.setText(R.string.titleStopDemingDialog);

                ETV_RADIO studing = di.findViewById(R.id.studing);
                ETV_RADIO testing = di.findViewById(R.id.testing);
                ETV_RADIO resting = di.findViewById(R.id.resting);
                ETV_RADIO special = di.findViewById(R.id.special);

                studing.getCheckedListener(new Util_Interfaces.OnChecked() {
                    @Override
                    public void getValues(boolean val) {
                        if (val) {
                          type  = "study";
                            getChangeRadios(testing, resting, special);
                        }
                    }
                });

                testing.getCheckedListener(new Util_Interfaces.OnChecked() {
                    @Override
                    public void getValues(boolean val) {
                        if (val) {
                            type  = "test";
                            getChangeRadios(studing, resting, special);
                        }
                    }
                });

                resting.getCheckedListener(new Util_Interfaces.OnChecked() {
                    @Override
                    public void getValues(boolean val) {
                        if (val) {
                            type  = "rest";
                            getChangeRadios(testing, studing, special);
                        }
                    }
                });

                special.getCheckedListener(new Util_Interfaces.OnChecked() {
                    @Override
                    public void getValues(boolean val) {
                        if (val) {
                            type  = "special";
                            getChangeRadios(testing, resting, studing);
                        }
                    }
                });
                TextView Timer = di.findViewById(R.id.Timer);
                Timer.setText(UsefullAssets.LongToMinutes(deming.timer));

                Tests.setVisibility(deming.IsLesson ? View.VISIBLE : View.GONE);

                di.findViewById(R.id.Back).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        di.dismiss();
                        // Unlike the finish dialog in AddDeming, backing out here also resets the
                        // status bar color.
                        ThemeApp.setStatusColor(requireActivity(), R.color.util_status_white_color);

                    }

                });
                di.findViewById(R.id.Done).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (type == null)
                            return;
                        Tests.check_error();
                        if ((!deming.IsLesson && Tests.getText().length() == 0) || (deming.IsLesson && Tests.getText().length() > 0)) {
                            if (di.findViewById(R.id.Done).getAlpha() == 1f) {
                                di.findViewById(R.id.Done).setAlpha(.5f);
                                Log.e("TAG", "onClick:  deming.Name = "+deming.Name);
                                // Same body fields as the finish dialog in AddDeming, sent to a
                                // different path. On success the timer is removed from the shared
                                // list and the day is reloaded.
                                AndroidNetworking.post("https://api.backend.example/api/model/deming")
                                    .addHeaders("x-api-key",AppController.preferences.getString("Token","") )
                                    .addBodyParameter("title",deming.Name)
                                    .addBodyParameter("isEducation", String.valueOf(deming.IsLesson))
                                    .addBodyParameter("type", type)
                                    .addBodyParameter("date", georgian)
                                    .addBodyParameter("testCount", Tests.getText())
                                    .addBodyParameter("time", String.valueOf(Integer.parseInt(((TextView) di.findViewById(R.id.Timer)).getText().toString().trim()) * 60L * 1000L))
                                    .setPriority(Priority.HIGH)
                                    .build().getAsJSONObject(new JSONObjectRequestListener() {
                                    @Override
                                    public void onResponse(JSONObject response) {
                                        if (response.optBoolean("status")) {
                                            deming.stopwatch.stop();
                                            if (Tests.getText().isEmpty())
                                                Tests.setText("0");
                                            deming.Tests = Integer.parseInt(Tests.getText());
                                            // Same minutes-to-milliseconds conversion as the
                                            // posted time: a label of "25" stores 1500000.
                                            deming.timer = Long.parseLong(((TextView) di.findViewById(R.id.Timer)).getText().toString().trim()) * 60 * 1000L;
                                            Base.demingTimer_Array.remove(deming);
                                            DemingTimeAdp.notifyDataSetChanged();
                                            noData.setVisibility(View.GONE);
                                            di.dismiss();
                                            AppController.editor.remove("mydeming");
                                            AppController.editor.commit();
                                            GetDeming();
                                            di.dismiss();
                                        } else
                                            di.findViewById(R.id.Done).setAlpha(1);
                                    }

                                    @Override
                                    public void onError(ANError error) {
                                        error.printStackTrace();
                                        di.findViewById(R.id.Done).setAlpha(1);
                                    }
                                });

                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Posts the given date object and expects a JSON array of the day's records. Any non-null
     * array, even an empty one, replaces the EndList adapter, and an empty one also shows noData.
     * get_all is made visible only once a response arrives; an error just hides kit and leaves the
     * previous list in place.
     */
    void GetDemingByDate(JSONObject object) {
        kit.setVisibility(View.VISIBLE);
        AndroidNetworking.post("https://api.backend.example/api/deming")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addJSONObjectBody(object)
                .setPriority(Priority.HIGH)
                .build().getAsJSONArray(new JSONArrayRequestListener() {
            @Override
            public void onResponse(JSONArray response) {
                if (response != null) {
                    if(response.length() == 0)
                        noData.setVisibility(View.VISIBLE);
                    else
                        noData.setVisibility(View.GONE);
                    // The row delete callback goes to caution_delete, so each delete passes
                    // through the confirmation dialog and reloads on success.
                    EndList.setAdapter(new DemingNewAdaptor(context, response, new OnDeleteDeming() {
                        @Override
                        public void onDelete(String demingId) {
                            caution_delete(demingId);
                        }
                    }));
                }
                get_all.setVisibility(View.VISIBLE);
                kit.setVisibility(View.GONE);
            }

            @Override
            public void onError(ANError error) {
                error.printStackTrace();
                kit.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Points the AppController page_name and page_logo fields at this fragment's toolbar title and
     * image and then sets them. The title text passes through BaseClass.changeNumberStr with true.
     */
    void pageSettings(String pageName, int pageLogo) {
        AppController.page_name = rootView.findViewById(R.id.toolBar).findViewById(R.id.toolbar_back_title);
        AppController.page_logo = rootView.findViewById(R.id.toolBar).findViewById(R.id.toolbar_back_img);
        AppController.page_name.setText(BaseClass.changeNumberStr(pageName, true));
        AppController.page_logo.setImageResource(pageLogo);
    }

    /**
     * The toolbar back button defers to the activity's onBackPressed. This method needs rootView
     * already inflated, which onCreateView ensures by calling it after inflation.
     */
    public void setUp_util_toolbar() {
        toolBar = rootView.findViewById(R.id.toolBar);
        View def_btn_toolBarBack = toolBar.findViewById(R.id.toolbar_back);

        def_btn_toolBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().onBackPressed();
            }
        });
    }
}
