/*
 * Browses entrance exams as a tree fetched from the server: jobs.Load asks a
 * WebServiceCaller_Component for the active children of an entry, or of the root. A success
 * rebuilds the list with a fresh EntranceExamAdapter whose row taps load that row's children. An
 * empty result treats the tapped entry as a leaf and opens its question PDF, or the exam package
 * page when expireExamPackageDate is 0. The parents list is a stack of loaded entries that the
 * toolbar back button walks up, and GetExpireExamPackageDate fills expireExamPackageDate
 * asynchronously alongside the first load.
 */
package com.sysaren.entranceExam;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;
import com.sysaren.PDFViewer;
import com.sysaren.R;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.pages.ThemeApp;

import java.util.ArrayList;
import java.util.List;

import omid.code.item.Models;
import omid.code.item.Tools.UsefullAssets;
import omid.code.item.WebServer.WebServiceCaller_Component;

import org.json.JSONObject;

public class EntranceExam_Page extends Fragment {

	SwipeRefreshLayout MainSwipe;
	LinearLayout linlaHeaderProgress;
	RecyclerView MainList;
	LayoutInflater inflater;
	LinearLayout LoadLayout;

	EntranceExamAdapter QuizAdp;
	WebServiceCaller_Component WS;
	View rootView;
	Context context;

	/**
	 * Sent as index 0 of each request's Bundle; nothing here changes it from 0.
	 */
	int type = 0;
	/**
	 * Stays 0 until the package request answers with a "data" object; while it is 0, a leaf tap
	 * opens ExamPackageActivity instead of the PDF.
	 */
	int expireExamPackageDate = 0;

	/**
	 * Stack of entries whose children were loaded; the top entry is the level currently on screen.
	 */
	List<Models.EntranceExam> parents = new ArrayList<>();
	ArrayList<Models.EntranceExam> entranceExam_Array = new ArrayList<>();


	@Override
	public View onCreateView(LayoutInflater inflate, ViewGroup container, Bundle savedInstanceState) {
		context = getContext();
		inflater = inflate;
		rootView = inflate.inflate(R.layout.learning_page, container, false);
		ThemeApp.setStatusColor(requireActivity(), R.color.util_status_white_color);
		LinearLayout FilterLay = rootView.findViewById(R.id.FilterLay);
		FilterLay.setVisibility(View.GONE);

		pageSettings("آزمون ها", R.drawable.ic_learn);

		LoadLayout = rootView.findViewById(R.id.Load);
		MainList = rootView.findViewById(R.id.mainList);
		MainSwipe = rootView.findViewById(R.id.refresh_layout);
		linlaHeaderProgress = rootView.findViewById(R.id.linlaHeaderProgress);

		WS = new WebServiceCaller_Component(context, linlaHeaderProgress, LoadLayout, MainSwipe);
		WS.addListener(new WebServiceCaller_Component.ReadListener() {
			Parcelable recyclerViewState;

			@Override
			public void done(Models.ApiResult Result) {
				Log.e("TAG", "done: Result"+Result.result );
				switch (Result.result) {
					case Succsess:
						UsefullAssets.CloseKeyboard(context);
						if (Result.MyRequest.myRequest == Models.RequestName.entranceExam) {
							// Load always sets offset to false, so each success starts a new list
							// rather than appending to the old one.
							if (!Result.MyRequest.offset) entranceExam_Array = new ArrayList<>();
							for (Object ob : Result.results) {
								entranceExam_Array.add((Models.EntranceExam) ob);
							}
							if (Result.MyRequest.offset) {
								QuizAdp.notifyDataSetChanged();
								MainList.getLayoutManager().onRestoreInstanceState(recyclerViewState);
							}
							// A new adapter is installed on every success, so the select listener
							// has to be added again below. Its load() hook is empty, so reaching
							// the last row fetches nothing more.
							MainList.setAdapter(QuizAdp = new EntranceExamAdapter(entranceExam_Array, context) {
								@Override
								public void load() {
								}
							});


							QuizAdp.addListener(new EntranceExamAdapter.SelectListener() {
								@Override
								public void done(Models.EntranceExam Selected) {
									new jobs().Load(Selected);
								}
							});
							// Bundle index 1 is the entry passed to Load; it is pushed onto
							// parents unless the request is marked Refreshing.
							if (!Result.MyRequest.Refreshing)
								parents.add((Models.EntranceExam) Result.MyRequest.Bundle.get(1));
						}
						break;

					case ERROR_Empty:
						// Errors on paging (offset) requests are ignored.
						if (Result.MyRequest.offset) return;
						if (Result.MyRequest.myRequest == Models.RequestName.entranceExam) {
							// No children came back, so the tapped entry itself is opened: a
							// missing QuestionPdf only shows a toast.
							Models.EntranceExam selected = (Models.EntranceExam) Result.MyRequest.Bundle.get(1);
							if (!UsefullAssets.isTextValid(selected.QuestionPdf)) {
								UsefullAssets.Toast_Print(context, R.string.Empty_Link);
							} else {
								// A value of 0 can also mean the package response had no "data",
								// its field was missing (optInt returns 0), or the request has not
								// answered yet. The current activity is finished before the
								// package page starts.
								if (expireExamPackageDate == 0) {
									getActivity().finish();
									startActivity(new Intent(context, ExamPackageActivity.class));
								} else {
									startActivity(new Intent(context, PDFViewer.class).putExtra("url", selected.QuestionPdf));
								}
							}
						}
						break;
					case ERROR_Failed:
						if (Result.MyRequest.offset) return;
						if (Result.MyRequest.myRequest == Models.RequestName.entranceExam) {
							// Failed and bad-result responses show the result's progress layout;
							// LoadLayout's click handler reloads the root level.
							Result.CustomizeProgressLinearLayout.setVisibility(View.VISIBLE);
							TextView TV = (TextView) LoadLayout.getChildAt(1);
						}
						break;
					case ERROR_Result:
						if (Result.MyRequest.offset) return;
						if (Result.MyRequest.myRequest == Models.RequestName.entranceExam) {
							Result.CustomizeProgressLinearLayout.setVisibility(View.VISIBLE);
							TextView TV = (TextView) LoadLayout.getChildAt(1);
						}
						break;
				}
			}

			@Override
			public void failed() {

			}
		});

		// Started before the first load, and runs independently of it.
		GetExpireExamPackageDate();

		new jobs().Load(new Models.EntranceExam());

		// Retry and pull-to-refresh both restart from the root level.
		LoadLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new jobs().Load(new Models.EntranceExam());
			}
		});
		MainSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				new jobs().Load(new Models.EntranceExam());
			}
		});

		return rootView;
	}

	void GetExpireExamPackageDate() {
		// The stored "Token" preference goes out as the x-api-key header.
		AndroidNetworking.get("https://api.edu-portal.example/api/package/getUserInfo")
				.addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
				.setPriority(Priority.HIGH)
				.build()
				.getAsJSONObject(new JSONObjectRequestListener() {
					@Override
					public void onResponse(JSONObject response) {
						// "data" is missing when the user has no exam package
						JSONObject data = response.optJSONObject("data");
						if (data != null) {
							expireExamPackageDate = data.optInt("expireExamPackageDate");
						}
						Log.v("expireExamPackageDate", String.valueOf(expireExamPackageDate));
					}

					@Override
					public void onError(ANError anError) {
						// On failure, expireExamPackageDate keeps its current value, which is 0
						// unless an earlier response set it.
						anError.printStackTrace();
					}
				});
	}

	void pageSettings(String pageName, int pageLogo) {
		View toolBar = rootView.findViewById(R.id.toolBar);
		toolBar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Back pops the level on screen, then pops its parent and loads that parent, whose
				// success pushes it again. Example: [root, A, B] showing B's children becomes
				// [root], loads A, and ends as [root, A]. A top entry with an empty Id finishes
				// the activity instead.
				if (!parents.isEmpty() && parents.get(parents.size() - 1).Id.length() > 0) {
					parents.remove(parents.size() - 1);
					Models.EntranceExam e = parents.remove(parents.size() - 1);
					new jobs().Load(e);
				} else {
					((Activity) context).finish();
				}
			}
		});
		TextView titleText = toolBar.findViewById(R.id.toolbar_back_title);
		titleText.setText(pageName);
		ImageView iconImage = toolBar.findViewById(R.id.toolbar_back_img);
		iconImage.setImageResource(pageLogo);
		BaseClass.setTintImage((ImageView) toolBar.findViewById(R.id.toolbar_back_img), BaseClass.getColor(requireActivity(), R.color.util_select_tab));

	}

	class jobs {
		/**
		 * An entry with a valid Id loads its children; otherwise the path asks for parent=root.
		 * The Bundle holds type and then the entry, which the result handler reads back as index
		 * 1.
		 */
		void Load(Models.EntranceExam id) {
			Models.Request CR_Project = new Models.Request(Models.RequestName.entranceExam, Models.Request.LoadType.Loading);
			if (UsefullAssets.isTextValid(id.Id))
				CR_Project.Path = "model/entranceExam/search/isActive=true;parent=" + id.Id;
			else
				CR_Project.Path = "model/entranceExam/search/isActive=true;parent=root";
			CR_Project.Bundle.add(type);
			CR_Project.Bundle.add(id);
			CR_Project.SendType = 0;
			CR_Project.offset = false;
			WS.CallServer(CR_Project);
		}
	}

}
