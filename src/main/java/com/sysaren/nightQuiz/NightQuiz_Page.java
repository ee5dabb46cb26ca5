/*
 * Fragment that fetches active night quizzes from the server and lets the user browse them as a
 * tree, one level at a time. Each item's Parent holds its parent's Id. Filter lists the children
 * of a chosen item, or opens that item's question PDF in MainRoute_Page when it has no children.
 * The parents list works as a stack of the items drilled into. The back key and the header back
 * button pop it through GoBack, and once it is empty they finish the host activity. Loading starts
 * on creation, on a tap of the load layout and on swipe refresh, and each successful load returns
 * the view to the top level.
 */
package com.sysaren.nightQuiz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.pages.MainRoute_Page;

import java.util.ArrayList;
import java.util.List;

import omid.code.item.Components.CategoryAdapter_Component;
import omid.code.item.Models;
import omid.code.item.Tools.UsefullAssets;
import omid.code.item.WebServer.WebServiceCaller_Component;

public class NightQuiz_Page extends Fragment {

    public List<Models.Category> Category_Array = new ArrayList<>();
    private CategoryAdapter_Component CategoryAdp;
    private NightQuizAdapter LearnAdp;
    private WebServiceCaller_Component WS;
    private LinearLayout linlaHeaderProgress, LoadLayout, Search_Dialog;
    private View rootView;
    private RecyclerView MainList, CategoryList;
    private Context context;
    private SwipeRefreshLayout MainSwipe;
    private LayoutInflater inflater;
    List<View> tabs = new ArrayList<>();
    /**
     * Flat list of every fetched item, scanned by both Filter and GoBack to build one level. A
     * non-offset result replaces it.
     */
    private ArrayList<Models.NightQuiz> NightQuiz_Array = new ArrayList<>();
    private List<Models.Category> categories = new ArrayList<>();
    private Models.Category Cat = new Models.Category();
    private int type = 0;
    public String LastSearch;
    /**
     * Stack of items whose children are on screen. The top item's Parent is the Id of the level to
     * return to.
     */
    List<Models.NightQuiz> parents = new ArrayList<>();

    /**
     * MContext is cast to Activity to finish it on back. onCreateView falls back to getActivity()
     * when the no-argument constructor left it null.
     */
    public NightQuiz_Page(Context c) {
        MContext = c;
    }

    public NightQuiz_Page(Context c, int t) {
        MContext = c;
        type = t;
    }

    public NightQuiz_Page() {
    }

    private Context MContext;

    @Override
    public View onCreateView(LayoutInflater inflate, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        if (MContext == null) MContext = getActivity();
        // type is sent in every load request, so it is restored from saved state and keeps its
        // current value if none was saved.
        if (savedInstanceState != null) type = savedInstanceState.getInt("type", type);
        inflater = inflate;

        rootView = inflate.inflate(R.layout.learning_page, container, false);

        init();
        return rootView;
    }

    /**
     * Trace: tapping A at the root and then B under A gives parents [A, B]. The first back calls
     * GoBack(B.Parent), which is A's Id, so A's children show and B is popped. The second back
     * calls GoBack(A.Parent), which shows the root and pops A. The third back finishes the
     * activity.
     */
    private void DoBack() {
        if (parents.size() > 0) {
            GoBack(parents.get(parents.size() - 1).Parent);
            parents.remove(parents.size() - 1);
        } else
            ((Activity) MContext).finish();
    }

    private void GoBack(String parent) {
        // Unlike Filter, this never opens a PDF; a level with no matching items shows an empty
        // list.
        List<Models.NightQuiz> NightQuizs = new ArrayList<>();
        for (Models.NightQuiz l : NightQuiz_Array)
            if (l.Parent.equals(parent)) NightQuizs.add(l);
        MainList.setAdapter(LearnAdp = new NightQuizAdapter(NightQuizs, context) {
            @Override
            public void load() {
            }
        });
        // An item is pushed only if Filter replaced LearnAdp, which means it had children. A leaf
        // that opens a PDF leaves the stack unchanged.
        LearnAdp.addListener(new NightQuizAdapter.SelectListener() {
            @Override
            public void done(Models.NightQuiz Selected) {
                NightQuizAdapter before = LearnAdp;
                Filter(Selected);
                if (LearnAdp != before) parents.add(Selected);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a recreated fragment requests the same type.
        outState.putInt("type", type);
    }

    void init() {

        linlaHeaderProgress = rootView.findViewById(R.id.linlaHeaderProgress);
        LoadLayout = rootView.findViewById(R.id.Load);
        MainSwipe = rootView.findViewById(R.id.refresh_layout);
        MainList = rootView.findViewById(R.id.mainList);

        pageSettings("کوییز شبانه", R.drawable.ic_learn);

        //Api Caller Component
        WS = new WebServiceCaller_Component(context, linlaHeaderProgress, LoadLayout, MainSwipe);
        WS.addListener(new WebServiceCaller_Component.ReadListener() {
            private int previousTotal = 0;
            private boolean loading = true;
            private int visibleThreshold = 5;
            int firstVisibleItem, visibleItemCount, totalItemCount;
            Parcelable recyclerViewState;

            @Override
            public void done(Models.ApiResult Result) {
                Models.RequestName myRequest = Result.MyRequest.myRequest;
                switch (Result.result) {
                    case Succsess:
                        UsefullAssets.CloseKeyboard(context);
                        switch (Result.MyRequest.myRequest) {
                            case nightquizes:
                                // A fresh result replaces the items and clears the stack, because
                                // the old levels may no longer match. Requests built by jobs.Load
                                // set offset to false, so they take this path.
                                if (!Result.MyRequest.offset) {
                                    NightQuiz_Array = new ArrayList<>();
                                    parents.clear();
                                }
                                for (Object ob : Result.results)
                                    NightQuiz_Array.add((Models.NightQuiz) ob);
                                // An offset result appends to the current list and restores the
                                // saved scroll state.
                                if (Result.MyRequest.offset) {
                                    LearnAdp.notifyDataSetChanged();
                                    MainList.getLayoutManager().onRestoreInstanceState(recyclerViewState);
                                }
                                //Do Filter
                                Models.NightQuiz NightQuiz = new Models.NightQuiz();
                                // A blank model with an empty Id makes Filter list the items whose
                                // Parent equals that Id, so each successful load shows the top
                                // level.
                                NightQuiz.Id = "";
                                Filter(NightQuiz);
                                break;
                        }
                        break;
                    case ERROR_Empty:

                        // Errors on an offset request are ignored so the list already shown stays.
                        // First-load errors reveal the progress layout with a message instead.
                        if (Result.MyRequest.offset) break;

                        switch (Result.MyRequest.myRequest) {
                            case nightquizes:
                                Result.CustomizeProgressLinearLayout.setVisibility(View.VISIBLE);
                                // Relies on the second child of the load layout being a TextView.
                                TextView messageView = (TextView) LoadLayout.getChildAt(1);
                                messageView.setText(UsefullAssets.StringValue(context, R.string.Empty_projects_list));
                                break;

                        }
                        break;
                    case ERROR_Failed:

                        if (Result.MyRequest.offset) break;

                        switch (Result.MyRequest.myRequest) {
                            case nightquizes:
                                Result.CustomizeProgressLinearLayout.setVisibility(View.VISIBLE);
                                TextView messageView = (TextView) LoadLayout.getChildAt(1);
                                messageView.setText(UsefullAssets.StringValue(context, R.string.Failed_Connect));

                                break;

                        }
                        break;
                    case ERROR_Result:
                        if (Result.MyRequest.offset) break;

                        switch (Result.MyRequest.myRequest) {
                            case nightquizes:
                                Result.CustomizeProgressLinearLayout.setVisibility(View.VISIBLE);
                                TextView messageView = (TextView) LoadLayout.getChildAt(1);
                                // For ERROR_Result, the first element of results carries the
                                // message text.
                                messageView.setText((String) Result.results.get(0));
                                break;

                        }

                        break;

                }

            }

            @Override
            public void failed() {

            }
        });

        // Initial load. A tap on the load layout retries after an error, and swipe refresh
        // reloads.
        new jobs().Load(false);
        LoadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new jobs().Load(false);
            }
        });
        MainSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new jobs().Load(true);
            }
        });

        Backing();
    }

    private void SelectCategory(Models.Category selected) {
        // Stores the category, then reloads the list.
        Cat = selected;
        new jobs().Load(false);
    }

    /**
     * If selected has children, a new adapter for that level replaces the current one. Otherwise
     * the item counts as a leaf and its PDF is opened.
     */
    public void Filter(Models.NightQuiz selected) {
        String parent = selected.Id;
        List<Models.NightQuiz> NightQuizs = new ArrayList<>();
        for (Models.NightQuiz l : NightQuiz_Array)
            if (l.Parent.equals(parent)) NightQuizs.add(l);
        if (NightQuizs.size() == 0) {
            // These static fields are set before the activity starts so that MainRoute_Page can
            // read them. They are set even when the link turns out to be invalid.
            MainRoute_Page.NightQuiz = selected;
            MainRoute_Page.Link = selected.QuestionPdf;
            // An invalid link shows a toast and stays on the current level instead of starting the
            // activity.
            if (!UsefullAssets.isTextValid(selected.QuestionPdf)) {
                UsefullAssets.Toast_Print(context, R.string.Empty_Link);
                return;
            }
            Intent pdfIntent = new Intent(context, MainRoute_Page.class);
            pdfIntent.putExtra("task", "Pdf");
            context.startActivity(pdfIntent);
        } else {
            // Each level gets its own adapter holding the whole level, so load() has nothing to
            // fetch. The new instance is what lets the listener's before/after check spot the
            // level change.
            MainList.setAdapter(LearnAdp = new NightQuizAdapter(NightQuizs, context) {
                @Override
                public void load() {
                }
            });
            LearnAdp.addListener(new NightQuizAdapter.SelectListener() {
                @Override
                public void done(Models.NightQuiz Selected) {
                    NightQuizAdapter before = LearnAdp;
                    Filter(Selected);
                    if (LearnAdp != before) parents.add(Selected);
                }
            });
        }
    }

    private void Backing() {
        // The root view must be focusable in touch mode and hold focus, or its key listener gets
        // no back-key events.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();

        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only the down event of the back key is consumed. Every other key and action
                // returns false so it passes on.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            DoBack();
                            return true;
                        default:
                            break;
                    }
                }
                return false;
            }
        });
    }


    //Jobs
    class jobs {
        /**
         * Builds a non-offset nightquizes request for the active-quiz search path, carrying type
         * in its bundle, and hands it to the web service component, whose listener handles the
         * result.
         */
        void Load(boolean f) {
            Models.Request CR_Project = new Models.Request(Models.RequestName.nightquizes, Models.Request.LoadType.Loading);
            CR_Project.Path = "model/quiz/search/isActive=true";
            CR_Project.Bundle.add(type);
            CR_Project.SendType = 0;
            CR_Project.offset = false;
            WS.CallServer(CR_Project);
        }

    }

    //Page Setting
    void pageSettings(String pageName, int pageLogo) {
        // The header views are stored in static AppController fields, and the header back button
        // repeats the DoBack logic.
        AppController.page_name = rootView.findViewById(R.id.page_name);
        AppController.page_logo = rootView.findViewById(R.id.page_logo);
        AppController.page_name.setText(pageName);
        AppController.page_logo.setImageResource(pageLogo);
        rootView.findViewById(R.id.page_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same stack handling as DoBack: pop one level, or finish the activity when the
                // stack is empty.
                if (parents.size() > 0) {
                    GoBack(parents.get(parents.size() - 1).Parent);
                    parents.remove(parents.size() - 1);
                } else
                    ((Activity) MContext).finish();
            }
        });
    }
}
