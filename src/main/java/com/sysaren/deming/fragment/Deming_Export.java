/*
 * Shows the user's running study timers in a list, lets them create new ones, and sends each one
 * to the server as a record once it is finished. Every timer lives in the shared list
 * Base.demingTimer_Array. saveData writes that list to the "mydeming" preference as JSON, and
 * InitTimers rebuilds it from there when the list is empty. AddDeming creates a timer from a
 * dialog whose stage, field and lesson spinners are filled by getStages, getFields and getLessons.
 * When the adapter reports that a timer is done, a completion dialog asks for its type and posts
 * it; only a reply with a true "status" removes the timer, saves the list and refreshes the view.
 */
package com.sysaren.deming.fragment;

import android.app.AlertDialog;
import android.content.Context;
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
import com.sysaren.deming.DemingTimerAdapter;
import com.sysaren.deming.OnDeleteDeming;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.pages.Base;
import com.sysaren.pages.ThemeApp;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_BTN_EMPTY;
import com.sysaren.utils.ETV_CHECK_BOX;
import com.sysaren.utils.ETV_FAB;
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

public class Deming_Export extends Fragment implements OnDeleteDeming
{
	/**
	 * The view fields below are bound in onCreateView or in AddDeming's dialog, so they are usable
	 * only after those run.
	 */
	View rootView;
	Context context;
	RecyclerView TimerList;
	ETV_FAB AddDeming;
	private AlertDialog alertDialog;
	DemingTimerAdapter demingTimeAdp;
	private ETV_TOOLBAR_BACK toolBar;
	/**
	 * Today's date, set from PersianCalendar in onCreateView; it is the source of both the request
	 * date body and georgian.
	 */
	private PersianDate pdate;
	PersianCalendar persianCalendar;
	LinearLayout linStage, linField, linLesson;
	/**
	 * Set once in onCreateView as unpadded year, month and day joined by hyphens, so every record
	 * posted from this view carries the day the view was created.
	 */
	String georgian;
	private SPIN_STRING SpingLessons, SpingStages, SpingFields;
	private JSONArray lessonsList;
	/**
	 * Names and ids of the fields are parallel lists: index i of fields_Name is the title of the
	 * id at index i of fields_Id. The same pairing holds for stages and lessons below.
	 */
	public ArrayList<String> fields_Name = new ArrayList<>();
	public String selected_fields_Name = "";
	/**
	 * Starts as "-1" and becomes "" once a spinner reports "-1". The lesson query runs only when
	 * both the stage and field ids are non-empty.
	 */
	public String selected_fields_Id = "-1";
	public ArrayList<String> fields_Id = new ArrayList<>();

	/**
	 * Holds the raw items of the last response; getStages, getFields and getLessons replace it
	 * with a new array before each request.
	 */
	private JSONArray fieldsList;
	public ArrayList<String> stages_Name = new ArrayList<>();
	public String selected_stages_Name = "";
	public String selected_stages_Id = "-1";
	public ArrayList<String> stages_Id = new ArrayList<>();

	private JSONArray stagesList;
	public ArrayList<String> lessons_Name = new ArrayList<>();
	public String selected_lessons_Name = "";
	public String selected_lessons_Id = "-1";
	public ArrayList<String> lessons_Id = new ArrayList<>();

	/**
	 * Shared by every completion dialog and set back to null when one opens, so a dialog sends
	 * only the type picked in it.
	 */
	String type;
	DatePickerDialog datePickerDialog;
	/**
	 * Made visible before each server request and hidden again in the request's callbacks.
	 */
	CardView kit;
	LayoutInflater inflater;
	ETV_NODATA noData;
	String fieldId;
	String fieldName;
	ArrayAdapter<String> fieldsArrayAdapter;
	String lessonId;
	String lessonName;
	ArrayAdapter<String> lessonsArrayAdapter;
	String stageName;
	String stagedId;
	ArrayAdapter<String> stagesArrayAdapter;

	/**
	 * Keeps the context for getString and the adapters, since the spinner setters run from network
	 * callbacks.
	 */
	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		this.context = context;
	}
	@Override
	public View onCreateView(LayoutInflater inflate, ViewGroup container, Bundle savedInstanceState)
	{
		// The inflater is kept for later use, and every view field this class needs is bound here
		// before InitTimers touches noData and TimerList.
		rootView = inflate.inflate(R.layout.frg_export_deming, container, false);

		inflater = inflate;
		kit = rootView.findViewById(R.id.kit);
		noData = rootView.findViewById(R.id.noData);
		TimerList = rootView.findViewById(R.id.TimerList);
		AddDeming = rootView.findViewById(R.id.AddDeming);
		persianCalendar = new PersianCalendar();
		persianCalendar.setTime(Calendar.getInstance().getTime());
		pdate = new PersianDate();
		PersianDateFormat pdformater = new PersianDateFormat();
		pdformater.format(pdate);
		// The +1 converts the calendar's zero-based month to the one-based month PersianDate
		// takes, so the Gregorian getters below describe today.
		pdate.setShYear(persianCalendar.getPersianYear());
		pdate.setShMonth(persianCalendar.getPersianMonth() + 1);
		pdate.setShDay(persianCalendar.getPersianDay());
		georgian = pdate.getGrgYear() + "-" + pdate.getGrgMonth() + "-" + pdate.getGrgDay();

		JSONObject object = new JSONObject();
		try
		{
			// The request body separates the date with commas, unlike georgian, which uses
			// hyphens.
			object.put("date", pdate.getGrgYear() + "," + pdate.getGrgMonth() + "," + pdate.getGrgDay());
			GetDemingByDate(object);
		}
		catch(JSONException e)
		{
			e.printStackTrace();
		}

		AddDeming.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				AddDeming();
			}
		});

		// InitTimers must run after the views above are bound, because it sets noData's visibility
		// and the list's adapter.
		InitTimers();
		GetDeming();

		return rootView;
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Writes the timers out whenever the fragment is destroyed, so they can be restored from
		// preferences next time.
		saveData();
	}

	/**
	 * Rewrites the whole "mydeming" preference from the shared list each time, so a removed timer
	 * disappears from storage as well. A timer whose JSON fails to build is left out, and the rest
	 * are still saved.
	 */
	private void saveData()
	{
		JSONArray ja = new JSONArray();
		for(Models.Deming d : Base.demingTimer_Array)
		{
			try
			{
				JSONObject jo = new JSONObject();
				jo.put("title", d.Name);
				jo.put("isEducation", d.IsLesson);
				// Stores the elapsed time under "start", which InitTimers reads back into the
				// stopwatch's Resume value.
				jo.put("start", d.stopwatch.getElapsedTime());
				jo.put("play", true);
				jo.put("educationalStageId", d.Stage);
				jo.put("educationalFieldId", d.Field);
				jo.put("categoryId", d.lesson);
				ja.put(jo);
			}
			catch(JSONException e)
			{
				e.printStackTrace();
			}
		}
		// commit writes synchronously, so the data is stored before the method returns.
		AppController.editor.putString("mydeming", ja.toString());
		AppController.editor.commit();
	}

	/**
	 * Asks for confirmation and then deletes the record with the given id on the server, sending
	 * the stored token as the x-api-key header.
	 */
	void caution_delete(final String demingId)
	{
		final AlertDialog dialog = BaseClass.alertDialog(requireActivity(), R.layout.dialog_caution, true);
		dialog.show();

		ImageView cancel = dialog.findViewById(R.id.cancel);
		cancel.setVisibility(View.VISIBLE);
		cancel.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				dialog.dismiss();
			}
		});

		ETV_BTN_EMPTY btn2 = dialog.findViewById(R.id.btn2);
		ETV_BTN confirm = dialog.findViewById(R.id.confirm);
		confirm.setVisibility(View.VISIBLE);
		confirm.setText("نه");
		// The "confirm" button is labelled "no" here and only closes the dialog; the delete
		// request is wired to btn2.
		confirm.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				dialog.dismiss();
			}
		});
		TextView title = dialog.findViewById(R.id.title);
		title.setText(getString(R.string.titleDelete));
		title.setText("برای حذف اطمینان دارید ؟");
		btn2.setText("حذف شود");
		btn2.setVisibility(View.VISIBLE);
		btn2.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				kit.setVisibility(View.VISIBLE);
				AndroidNetworking.delete("https://api.deming.example/api/deming/" + demingId)
								 .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
								 .setPriority(Priority.HIGH)
								 .build()
								 .getAsJSONObject(new JSONObjectRequestListener()
								 {
									 @Override
									 public void onResponse(JSONObject response)
									 {
										 // On success the list is reloaded before the dialog is
										 // closed.
										 GetDeming();
										 kit.setVisibility(View.GONE);
										 dialog.dismiss();
									 }
									 @Override
									 public void onError(ANError error)
									 {
										 // On failure the dialog stays open, so the user can try
										 // again or cancel.
										 error.printStackTrace();
										 kit.setVisibility(View.GONE);
									 }
								 });
			}
		});
		dialog.show();

	}
	/**
	 * Posts the given date body to the server with the token header. The reply is not read; the
	 * callbacks only hide kit.
	 */
	void GetDemingByDate(JSONObject object)
	{
		kit.setVisibility(View.VISIBLE);
		AndroidNetworking.post("https://api.deming.example/api/deming")
						 .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
						 .addJSONObjectBody(object)
						 .setPriority(Priority.HIGH)
						 .build()
						 .getAsJSONArray(new JSONArrayRequestListener()
						 {
							 @Override
							 public void onResponse(JSONArray response)
							 {
								 kit.setVisibility(View.GONE);
							 }
							 @Override
							 public void onError(ANError error)
							 {
								 error.printStackTrace();
								 kit.setVisibility(View.GONE);
							 }
						 });
	}
	@Override
	public void onDelete(String demingId)
	{
		// Routes delete requests from the OnDeleteDeming interface to the confirmation dialog.
		caution_delete(demingId);
	}

	/**
	 * Opens the creation dialog, starts the spinner loads and, on Done, adds a new running timer
	 * to the front of the shared list.
	 */
	void AddDeming()
	{
		alertDialog = BaseClass.alertDialog(getActivity(), R.layout.create_deming_page, true);
		alertDialog.show();
		ETV_TOOLBAR_BACK toolBar = alertDialog.findViewById(R.id.toolBar);
		linStage = alertDialog.findViewById(R.id.linStage);
		linField = alertDialog.findViewById(R.id.linField);
		linLesson = alertDialog.findViewById(R.id.linLesson);
		final LinearLayout relLessons = alertDialog.findViewById(R.id.relLessons);
		toolBar.toolbar_back.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				alertDialog.dismiss();
			}
		});
		SpingLessons = alertDialog.findViewById(R.id.SpingLessons);
		SpingStages = alertDialog.findViewById(R.id.SpingStages);
		SpingFields = alertDialog.findViewById(R.id.SpingFields);
		// The three loads run in parallel. getLessons starts with whatever stage and field ids are
		// selected now, which are "-1" on the first open and the last picks afterwards.
		getStages();
		getFields();
		getLessons(selected_stages_Id, selected_fields_Id);
		final ETV_CHECK_BOX IsLesson = alertDialog.findViewById(R.id.IsLesson);
		// The lesson spinners are shown only while "is lesson" is checked.
		IsLesson.getCheckedListener(new Util_Interfaces.OnChecked()
		{
			@Override
			public void getValues(boolean yes)
			{
				if(yes)
					relLessons.setVisibility(View.VISIBLE);
				else
					relLessons.setVisibility(View.GONE);
			}
		});
		alertDialog.findViewById(R.id.Done).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				ETV_CHECK_BOX IsLesson = alertDialog.findViewById(R.id.IsLesson);
				ETV_STRING_RIGHT Name = alertDialog.findViewById(R.id.Name);
				// check_error runs on every spinner first, whatever the checkbox says. Its result
				// only blocks saving when IsLesson is checked.
				SpingStages.check_error();
				SpingFields.check_error();
				SpingLessons.check_error();

				// A true result from check_error means the input failed, so Done stops there.
				// Without the checkbox, any spinner result is ignored.
				if(Name.check_error())
					return;
				else if(((ETV_CHECK_BOX) alertDialog.findViewById(R.id.IsLesson)).isChecked)
					if(SpingStages.check_error() || SpingFields.check_error() || SpingLessons.check_error())
						return;
				// The selected ids are copied at creation time, so later spinner changes don't
				// affect this timer.
				Models.Deming deming = new Models.Deming();
				deming.Name = Name.getText();
				deming.Stage = selected_stages_Id;
				deming.Field = selected_fields_Id;
				deming.lesson = selected_lessons_Id;
				deming.stopwatch.start();
				deming.IsLesson = IsLesson.isChecked;
				deming.stopwatch.updateElapsed(50000L);
				// Index 0 puts the newest timer at the top of the list.
				Base.demingTimer_Array.add(0, deming);
				// Saved at once, so the new timer survives even if onDestroy never runs.
				saveData();
				UsefullAssets.CloseKeyboard(context);
				alertDialog.dismiss();
				noData.setVisibility(View.GONE);
				if(Base.demingTimer_Array.size() == 0)
					noData.setVisibility(View.VISIBLE);
				// A new adapter replaces the old one over the same shared list. The done listener
				// has to be attached again because it belongs to the adapter.
				demingTimeAdp = new DemingTimerAdapter(Base.demingTimer_Array, context)
				{
					@Override
					public void load()
					{
					}
				};
				TimerList.setAdapter(demingTimeAdp);
				demingTimeAdp.addListener(new DemingTimerAdapter.SelectListener()
				{
					@Override
					public void done(final Models.Deming st)
					{
						// Takes the elapsed time when the dialog opens; the Timer text is built
						// from this value.
						st.timer = st.stopwatch.getElapsedTime();
						final AlertDialog di = BaseClass.alertDialog(requireActivity(), R.layout.deming_completed_item, true);
						di.show();
						type = null;
						final ETV_NUMBER_RIGHT Tests = di.findViewById(R.id.Tests);
						// The test count field starts visible only for lesson timers; picking a
						// type below changes it.
						Tests.setVisibility(st.IsLesson ? View.VISIBLE : View.GONE);
						final ETV_RADIO studing = di.findViewById(R.id.studing);
						final ETV_RADIO testing = di.findViewById(R.id.testing);
						final ETV_RADIO resting = di.findViewById(R.id.resting);
						final ETV_RADIO special = di.findViewById(R.id.special);

						// The four ETV_RADIO views act as one group: checking one sets type and
						// unchecks the other three through getChangeRadios.
						studing.getCheckedListener(new Util_Interfaces.OnChecked()
						{
							@Override
							public void getValues(boolean yes)
							{
								if(yes)
								{
									type = "study";
									Tests.setVisibility(View.GONE);
									getChangeRadios(testing, resting, special);
								}
							}
						});
						testing.getCheckedListener(new Util_Interfaces.OnChecked()
						{
							@Override
							public void getValues(boolean yes)
							{
								if(yes)
								{
									type = "test";
									Tests.setVisibility(View.VISIBLE);
									getChangeRadios(resting, studing, special);
								}
								else
									Tests.setVisibility(View.GONE);
							}
						});
						resting.getCheckedListener(new Util_Interfaces.OnChecked()
						{
							@Override
							public void getValues(boolean yes)
							{
								if(yes)
								{
									type = "rest";
									Tests.setVisibility(View.GONE);
									getChangeRadios(testing, studing, special);
								}
							}
						});
						special.getCheckedListener(new Util_Interfaces.OnChecked()
						{
							@Override
							public void getValues(boolean yes)
							{
								if(yes)
								{
									type = "special";
									Tests.setVisibility(View.GONE);
									getChangeRadios(testing, resting, studing);
								}
							}
						});
						((TextView) di.findViewById(R.id.title)).setText(R.string.titleStopDemingDialog);
						((TextView) di.findViewById(R.id.Timer)).setText(UsefullAssets.LongToMinutes(st.timer));
						Tests.setVisibility(st.IsLesson ? View.VISIBLE : View.GONE);
						di.findViewById(R.id.Back).setOnClickListener(new View.OnClickListener()
						{
							@Override
							public void onClick(View view)
							{
								di.dismiss();
							}
						});
						ETV_BTN Done = di.findViewById(R.id.Done);
						Done.setText("ثبت");
						Done.setOnClickListener(new View.OnClickListener()
						{
							@Override
							public void onClick(View view)
							{
								// Done does nothing until a type is picked, since type is reset to
								// null when each dialog opens.
								if(type == null)
									return;
								Tests.check_error();
								if(Tests.getVisibility() == View.VISIBLE)
									Tests.check_error();
								// The record is sent when Tests is visible and has no error, or
								// when Tests is hidden and its value is not checked.
								if(Tests.getVisibility() == View.VISIBLE && !Tests.check_error() || Tests.getVisibility() == View.GONE)
								{
									// a lowered alpha marks a request still in progress
									if(di.findViewById(R.id.Done).getAlpha() == 1f)
									{
										// Dimming the button stops a second click from posting the
										// same record again.
										di.findViewById(R.id.Done).setAlpha(0.5f);
										String subject = st.Name;
										kit.setVisibility(View.VISIBLE);
										// The time is the Timer text read as whole minutes and
										// turned into milliseconds, so "25" becomes 25 × 60 × 1000
										// = 1500000. The text must be a plain integer for
										// parseInt.
										AndroidNetworking.post("https://api.deming.example/api/deming/newDeming")
														 .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
														 .addBodyParameter("title", subject)
														 .addBodyParameter("isEducation", String.valueOf(st.IsLesson))
														 .addBodyParameter("type", type)
														 .addBodyParameter("date", georgian)
														 .addBodyParameter("educationalStageId", st.Stage)
														 .addBodyParameter("educationalFieldId", st.Field)
														 .addBodyParameter("categoryId", st.lesson)
														 .addBodyParameter("testCount", Tests.getText())
														 .addBodyParameter("time", String.valueOf(Integer.parseInt(((TextView) di.findViewById(R.id.Timer)).getText().toString().trim()) * 60L * 1000L))
														 .setPriority(Priority.HIGH)
														 .build()
														 .getAsJSONObject(new JSONObjectRequestListener()
														 {
															 @Override
															 public void onResponse(JSONObject response)
															 {
																 Log.i("deming add", georgian + "             " + String.valueOf(Integer.parseInt(((TextView) di.findViewById(R.id.Timer)).getText().toString().trim()) * 60L * 1000L));
																 // Only a true "status" ends the timer. Any other
																 // reply just closes the dialog, and the timer stays
																 // in the list, still running.
																 if(response.optBoolean("status"))
																 {
																	 st.stopwatch.stop();
																	 // An empty count becomes "0" so that parseInt below
																	 // gets a number.
																	 if(Tests.getText().isEmpty())
																		 Tests.setText("0");
																	 st.Tests = Integer.parseInt(Tests.getText());
																	 st.timer = Long.parseLong(((TextView) di.findViewById(R.id.Timer)).getText().toString().trim()) * 60 * 1000;
																	 // Removing the timer from the shared list and
																	 // notifying the adapter takes its row off screen.
																	 Base.demingTimer_Array.remove(st);
																	 demingTimeAdp.notifyDataSetChanged();
																	 alertDialog.dismiss();
																	 kit.setVisibility(View.GONE);
																	 // Rewrites the saved list without this timer, so
																	 // the other running timers stay saved.
																	 saveData();
																	 GetDeming();
																	 di.dismiss();
																 }
																 else
																	 di.dismiss();
																 kit.setVisibility(View.GONE);
																 // The button is made usable again after every reply,
																 // success or not.
																 di.findViewById(R.id.Done).setAlpha(1f);
															 }
															 @Override
															 public void onError(ANError error)
															 {
																 error.printStackTrace();
																 Log.e("TAG", "onResponse: getMessage = " + error.getMessage());
																 // After a failed request the dialog stays open with
																 // the button restored, so the user can retry.
																 kit.setVisibility(View.GONE);
																 di.findViewById(R.id.Done).setAlpha(1f);
															 }
														 });
									}
								}
							}
						});
					}
				});
				demingTimeAdp.getRefreshAdapterPause();
			}
		});
	}

	/**
	 * Unchecks the three radios passed in; the caller passes every radio except the one just
	 * checked.
	 */
	private void getChangeRadios(ETV_RADIO r1, ETV_RADIO r2, ETV_RADIO r3)
	{
		r1.setChecked(false);
		r2.setChecked(false);
		r3.setChecked(false);
	}

	/**
	 * Reloads the records for today's date through GetDemingByDate.
	 */
	void GetDeming()
	{
		JSONObject object = new JSONObject();
		try
		{
			object.put("date", pdate.getGrgYear() + "," + pdate.getGrgMonth() + "," + pdate.getGrgDay());
			GetDemingByDate(object);
		}
		catch(JSONException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Loads the education stages into the stage spinner. Ids and titles come from the "_id" and
	 * "title" of each item under data.items.
	 */
	void getStages()
	{
		// The lists are replaced rather than cleared, so opening the dialog again doesn't add
		// duplicates.
		stagesList = new JSONArray();
		stages_Id = new ArrayList<>();
		stages_Name = new ArrayList<>();
		AndroidNetworking.get("https://api.deming.example/api/model/educationalStage")
						 .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
						 .setPriority(Priority.HIGH)
						 .build()
						 .getAsJSONObject(new JSONObjectRequestListener()
						 {
							 @Override
							 public void onResponse(JSONObject response)
							 {
								 for(int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++)
								 {
									 stagesList.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
								 }
								 for(int i = 0; i < stagesList.length(); i++)
								 {
									 stages_Id.add(stagesList.optJSONObject(i).optString("_id"));
									 stages_Name.add(stagesList.optJSONObject(i).optString("title"));
								 }
								 Log.e("TAG", "onResponse: stages_Id = " + stages_Id.size());
								 setDataStages();
							 }
							 @Override
							 public void onError(ANError error)
							 {
								 // On failure the spinner is still bound with the empty lists, so
								 // it shows only its hint.
								 setDataStages();
								 error.printStackTrace();
							 }
						 });
	}

	AdapterView.OnItemSelectedListener stages_listener = new AdapterView.OnItemSelectedListener()
	{
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
		{
			if (!stagedId.equals("0"))
				linField.setVisibility(View.VISIBLE);
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent)
		{

		}
	};

	AdapterView.OnItemSelectedListener fields_listener = new AdapterView.OnItemSelectedListener()
	{
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
		{
			if (!fieldId.equals("0"))
				linLesson.setVisibility(View.VISIBLE);
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent)
		{

		}
	};

	AdapterView.OnItemSelectedListener lessons_listener = new AdapterView.OnItemSelectedListener()
	{
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
		{
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent)
		{

		}
	};

	/**
	 * Binds the stage spinner to the loaded names and ids. Each selection is stored, and the
	 * lessons are reloaded once both a stage and a field are chosen.
	 */
	public void setDataStages()
	{
		SpingStages.getSelectItemListener(context.getString(R.string.hint_spinner_SpingStages), stages_Name,
										  stages_Id, new Util_Interfaces.OnSelectedIdAndValueSpinnerChange()
				{
					@Override
					public void getSelectedItem(String id, String value)
					{
						selected_stages_Id = id;
						// "-1" from the spinner is turned into "", which fails the isEmpty check
						// below, so no lesson query runs for it.
						if(selected_stages_Id.equals("-1"))
							selected_stages_Id = "";
						selected_stages_Name = value;
						setAlphaBtnDone();

						if(!selected_stages_Id.isEmpty() &&
						   !selected_fields_Id.isEmpty())
							getLessons(selected_stages_Id, selected_fields_Id);

					}
				}, true, 0);
	}

	private void setAlphaBtnDone()
	{
	}

	/**
	 * Same as getStages, but for the education fields and the field spinner.
	 */
	void getFields()
	{
		fieldsList = new JSONArray();
		fields_Id = new ArrayList<>();
		fields_Name = new ArrayList<>();
		AndroidNetworking.get("https://api.deming.example/api/model/educationalField")
						 .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
						 .setPriority(Priority.HIGH)
						 .build()
						 .getAsJSONObject(new JSONObjectRequestListener()
						 {
							 @Override
							 public void onResponse(JSONObject response)
							 {
								 for(int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++)
								 {
									 fieldsList.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
								 }
								 for(int i = 0; i < fieldsList.length(); i++)
								 {
									 fields_Id.add(fieldsList.optJSONObject(i).optString("_id"));
									 fields_Name.add(fieldsList.optJSONObject(i).optString("title"));
								 }
								 Log.e("TAG", "onResponse: fields_Id = " + fields_Id.size());
								 setDataFields();
							 }
							 @Override
							 public void onError(ANError error)
							 {
								 setDataFields();
								 error.printStackTrace();
							 }
						 });
	}

	/**
	 * Binds the field spinner the same way as setDataStages; either spinner can trigger the lesson
	 * reload once both ids are set.
	 */
	public void setDataFields()
	{
		SpingFields.getSelectItemListener(context.getString(R.string.hint_spinner_SpingFields), fields_Name, fields_Id,
										  new Util_Interfaces.OnSelectedIdAndValueSpinnerChange()
				{
					@Override
					public void getSelectedItem(String id, String value)
					{
						selected_fields_Id = id;
						if(selected_fields_Id.equals("-1"))
							selected_fields_Id = "";
						selected_fields_Name = value;
						setAlphaBtnDone();

						if(!selected_stages_Id.isEmpty() &&
						   !selected_fields_Id.isEmpty())
							getLessons(selected_stages_Id, selected_fields_Id);

					}
				}, true, 0);
	}

	/**
	 * Loads the lesson categories that match the given stage and field ids, and rebinds the lesson
	 * spinner with them.
	 */
	void getLessons(String educationalStageId, String educationalFieldId)
	{
		// Each call gets its own array, so the callback can tell whether it still belongs to the
		// latest request.
		final JSONArray requestList = new JSONArray();
		lessonsList = requestList;
		lessons_Id = new ArrayList<>();
		lessons_Name = new ArrayList<>();

		AndroidNetworking.get("https://api.deming.example/api/model/category/search/educationalStageId=" + educationalStageId + ";educationalFieldId=" + educationalFieldId)
						 .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
						 .setPriority(Priority.HIGH)
						 .build()
						 .getAsJSONObject(new JSONObjectRequestListener()
						 {
							 @Override
							 public void onResponse(JSONObject response)
							 {
								 // If the stage is changed from A to B quickly, B's call replaces
								 // lessonsList. A's late reply then fails this check and is
								 // dropped instead of filling the spinner with A's lessons.
								 if(lessonsList != requestList)
									 return;
								 // A reply without items still rebinds the spinner, with empty
								 // lists.
								 if(response != null && response.optJSONObject("data").optJSONArray("items") != null)
								 {
									 for(int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++)
									 {
										 lessonsList.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
									 }
									 for(int i = 0; i < lessonsList.length(); i++)
									 {
										 lessons_Id.add(lessonsList.optJSONObject(i).optString("_id"));
										 lessons_Name.add(lessonsList.optJSONObject(i).optString("title"));
									 }
								 }
								 setDataLessons();
							 }
							 @Override
							 public void onError(ANError error)
							 {
								 // Stale failures are ignored as well, so they can't reset a
								 // spinner that a newer request has filled.
								 if(lessonsList != requestList)
									 return;
								 setDataLessons();
								 error.printStackTrace();
							 }
						 });
	}

	/**
	 * Stores the chosen lesson id, mapping "-1" to "" as the other spinners do.
	 */
	public void setDataLessons()
	{
		SpingLessons.getSelectItemListener(context.getString(R.string.hint_spinner_SpingLessons), lessons_Name,
										   lessons_Id, new Util_Interfaces.OnSelectedIdAndValueSpinnerChange()
				{
					@Override
					public void getSelectedItem(String id, String value)
					{
						selected_lessons_Id = id;
						if(selected_lessons_Id.equals("-1"))
							selected_lessons_Id = "";
						selected_lessons_Name = value;
						setAlphaBtnDone();
					}
				}, true, 0);
	}

	/**
	 * Restores the saved timers, when needed, and binds the list to an adapter whose done listener
	 * runs the completion dialog.
	 */
	void InitTimers()
	{
		// restore running timers saved by saveData()
		if(Base.demingTimer_Array.size() == 0)
		{
			try
			{
				// Preferences are read only when the shared list is empty, so a list already in
				// memory is not loaded a second time. A missing key gives an empty array.
				JSONArray ja = new JSONArray(AppController.preferences.getString("mydeming", "[]"));

				for(int i = 0; i < ja.length(); i++)
				{
					// JsonToClass fills the model, and the lines below then set the stopwatch
					// resume value and the lesson data. The stored ids win when present; otherwise
					// the values from JsonToClass are kept.
					Models.Deming deming = new Models.Deming().JsonToClass(ja.getJSONObject(i));
					deming.stopwatch.start();
					deming.stopwatch.Resume = UsefullAssets.FindInt(ja.getJSONObject(i), "start");
					deming.IsLesson = ja.getJSONObject(i).getBoolean("isEducation");
					deming.Stage = ja.getJSONObject(i).optString("educationalStageId", deming.Stage);
					deming.Field = ja.getJSONObject(i).optString("educationalFieldId", deming.Field);
					deming.lesson = ja.getJSONObject(i).optString("categoryId", deming.lesson);

					// A JSONException stops the loop, and the timers read before it stay in the
					// list.
					Base.demingTimer_Array.add(deming);
				}
			}
			catch(JSONException e)
			{
				e.printStackTrace();
			}
		}
		// The empty-state view is shown only when no timer exists.
		noData.setVisibility(View.GONE);
		if(Base.demingTimer_Array.size() == 0)
			noData.setVisibility(View.VISIBLE);
		demingTimeAdp = new DemingTimerAdapter(Base.demingTimer_Array, context)
		{
			@Override
			public void load()
			{
			}
		};
		TimerList.setAdapter(demingTimeAdp);
		demingTimeAdp.addListener(new DemingTimerAdapter.SelectListener()
		{
			@Override
			public void done(final Models.Deming st)
			{
				// Matches the done handler in AddDeming, with these differences: the status bar
				// color is reset on Back, and on success the dialog is closed without restoring
				// the button's alpha.
				st.timer = st.stopwatch.getElapsedTime();
				final AlertDialog di = BaseClass.alertDialog(requireActivity(), R.layout.deming_completed_item, true);
				di.show();
				type = null;
				final ETV_NUMBER_RIGHT Tests = di.findViewById(R.id.Tests);
				((TextView) di.findViewById(R.id.title)).setText(R.string.titleStopDemingDialog);

				final ETV_RADIO studing = di.findViewById(R.id.studing);
				final ETV_RADIO testing = di.findViewById(R.id.testing);
				final ETV_RADIO resting = di.findViewById(R.id.resting);
				final ETV_RADIO special = di.findViewById(R.id.special);

				studing.getCheckedListener(new Util_Interfaces.OnChecked()
				{
					@Override
					public void getValues(boolean yes)
					{
						if(yes)
						{
							type = "study";
							Tests.setVisibility(View.GONE);
							getChangeRadios(testing, resting, special);
						}
					}
				});
				testing.getCheckedListener(new Util_Interfaces.OnChecked()
				{
					@Override
					public void getValues(boolean yes)
					{
						if(yes)
						{
							type = "test";
							Tests.setVisibility(View.VISIBLE);
							getChangeRadios(resting, studing, special);
						}
						else
							Tests.setVisibility(View.GONE);
					}
				});
				resting.getCheckedListener(new Util_Interfaces.OnChecked()
				{
					@Override
					public void getValues(boolean yes)
					{
						if(yes)
						{
							type = "rest";
							Tests.setVisibility(View.GONE);
							getChangeRadios(testing, studing, special);
						}
					}
				});
				special.getCheckedListener(new Util_Interfaces.OnChecked()
				{
					@Override
					public void getValues(boolean yes)
					{
						if(yes)
						{
							type = "special";
							Tests.setVisibility(View.GONE);
							getChangeRadios(testing, resting, studing);
						}
					}
				});

				((TextView) di.findViewById(R.id.Timer)).setText(UsefullAssets.LongToMinutes(st.timer));
				// The count field starts visible only for lesson timers; picking a type changes
				// it.
				Tests.setVisibility(st.IsLesson ? View.VISIBLE : View.GONE);
				di.findViewById(R.id.Back).setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View view)
					{
						di.dismiss();
						// Closing with Back also resets the status bar to white.
						ThemeApp.setStatusColor(requireActivity(), R.color.util_status_white_color);
					}
				});
				ETV_BTN Done = di.findViewById(R.id.Done);
				Done.setText("ثبت");
				Done.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View view)
					{
						Log.e("TAG", "onClick: k2");
						// Ignored until one of the type radios has set type.
						if(type == null)
							return;
						if(Tests.getVisibility() == View.VISIBLE)
							Tests.check_error();

						// Validation and the in-progress check are combined: the request goes out
						// only if the count passes or is hidden, and the button is at full alpha.
						if((Tests.getVisibility() == View.VISIBLE && !Tests.check_error() ||
							Tests.getVisibility() == View.GONE) && di.findViewById(R.id.Done).getAlpha() == 1f)
						{
							// Half alpha marks a request in progress until a callback resets it.
							di.findViewById(R.id.Done).setAlpha(0.5f);
							Log.e("TAG", "onClick:  deming.Name = " + st.Name);
							AndroidNetworking.post("https://api.deming.example/api/deming/newDeming")
											 .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
											 .addBodyParameter("title", st.Name)
											 .addBodyParameter("isEducation", String.valueOf(st.IsLesson))
											 .addBodyParameter("type", type)
											 .addBodyParameter("date", georgian)
											 .addBodyParameter("educationalStageId", st.Stage)
											 .addBodyParameter("educationalFieldId", st.Field)
											 .addBodyParameter("categoryId", st.lesson)
											 .addBodyParameter("testCount", Tests.getText())
											 .addBodyParameter("time", String.valueOf(Integer.parseInt(((TextView) di.findViewById(R.id.Timer)).getText().toString().trim()) * 60L * 1000L))
											 .setPriority(Priority.HIGH)
											 .build()
											 .getAsJSONObject(new JSONObjectRequestListener()
											 {
												 @Override
												 public void onResponse(JSONObject response)
												 {
													 // On success the timer is stopped and its count and
													 // minutes are recorded before it leaves the shared
													 // list.
													 if(response.optBoolean("status"))
													 {
														 st.stopwatch.stop();
														 if(Tests.getText().isEmpty())
															 Tests.setText("0");
														 st.Tests = Integer.parseInt(Tests.getText());
														 st.timer = Long.parseLong(((TextView) di.findViewById(R.id.Timer)).getText().toString().trim()) * 60 * 1000;
														 Base.demingTimer_Array.remove(st);
														 demingTimeAdp.notifyDataSetChanged();
														 // The saved list is rewritten without the finished
														 // timer, so it is not restored later.
														 saveData();
														 GetDeming();
														 di.dismiss();
													 }
													 else
													 {
														 // A false status keeps the dialog open and makes the
														 // button usable again for a retry.
														 di.findViewById(R.id.Done).setAlpha(1f);
													 }

												 }
												 @Override
												 public void onError(ANError error)
												 {
													 error.printStackTrace();
													 di.findViewById(R.id.Done).setAlpha(1f);
												 }
											 });
						}
					}
				});
			}
		});
	}
}
