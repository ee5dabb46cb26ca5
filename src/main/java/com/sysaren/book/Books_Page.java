/*
 * Fetches the importance-of-lessons fields marked active from the server and lets the user drill
 * down through them by parent Id. Responses reach the WebServiceCaller_Component listener, which
 * fills Field_Array. Filter then shows the selected field's children in a fresh
 * BookImportanceAdapter, or opens its Link in PDFViewer when it has none. The parents list records
 * the drill-down path, so DoBack can rebuild the previous level. Swipe-to-refresh and taps on the
 * load layout send the request again.
 */
package com.sysaren.book;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sysaren.PDFViewer;
import com.sysaren.R;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.pages.MainRoute_Page;
import com.sysaren.pages.ThemeApp;

import java.util.ArrayList;
import java.util.List;

import omid.code.item.Models;
import omid.code.item.Tools.UsefullAssets;
import omid.code.item.WebServer.WebServiceCaller_Component;

public class Books_Page extends Fragment {
    Context context;
    View rootView;
    SwipeRefreshLayout MainSwipe;       LinearLayout linlaHeaderProgress;
    RecyclerView MainList;      LayoutInflater inflater;
    BookImportanceAdapter FieldAdp;
    WebServiceCaller_Component WS;
    LinearLayout LoadLayout;
    /**
     * Fields the user drilled into, in order. The last entry is the selection that produced the
     * current level.
     */
    List<Models.Field> parents = new ArrayList<>();
    /**
     * Every field received, as one flat list. Each level is derived from it by matching Parent.
     */
    ArrayList<Models.Field> Field_Array=new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflate, ViewGroup container, Bundle savedInstanceState) {
        context=getContext();
        inflater=inflate;
        rootView=inflate.inflate(R.layout.bookimportance_item, container, false);
        ThemeApp.setStatusColor(requireActivity(),R.color.util_status_white_color);
        pageSettings("اهمیت دروس",R.drawable.ic_learn);
        LoadLayout=rootView.findViewById(R.id.Load);
        MainList=rootView.findViewById(R.id.mainList);

        MainSwipe = rootView.findViewById(R.id.refresh_layout);
        // The listener is attached before the first Load call below, so the first response has a
        // receiver.
        linlaHeaderProgress=rootView.findViewById(R.id.linlaHeaderProgress);        WS = new WebServiceCaller_Component(context, linlaHeaderProgress, LoadLayout,MainSwipe);

        WS.addListener(new WebServiceCaller_Component.ReadListener()    {
            Parcelable recyclerViewState;

            @Override
            public void failed() {

            }

            @Override
            public void done(Models.ApiResult Result) {
                switch (Result.result) {
                    case Succsess:
                        UsefullAssets.CloseKeyboard(context);
                       
                        if (Result.MyRequest.myRequest== Models.RequestName.fields) {
                            // A non-offset response replaces the data: Field_Array becomes a new
                            // list and the drill-down path is cleared. Offset responses are
                            // appended to the existing list.
                            if (!Result.MyRequest.offset) {
                                Field_Array=new ArrayList<>();
                                parents.clear();
                            }

                            for (Object ob : Result.results)   Field_Array.add((Models.Field)ob);
                            if (Result.MyRequest.offset) {
                                FieldAdp.notifyDataSetChanged();
                                MainList.getLayoutManager().onRestoreInstanceState(recyclerViewState);
                            }

                            // Shows the fields whose Parent equals the Id of a freshly created
                            // Field, which resets the view to that level.
                            Filter(new Models.Field());
                        }
                        break;
                    case ERROR_Empty:
                        // Errors on offset requests are ignored so the rows already shown stay. On
                        // a first load the load layout is shown and its second child, cast to
                        // TextView, carries the message.
                        if (Result.MyRequest.offset) return;
                        switch (Result.MyRequest.myRequest) {

                            case fields: {
                                Result.CustomizeProgressLinearLayout.setVisibility(View.VISIBLE);
                                TextView messageView;
                                messageView = (TextView)LoadLayout.getChildAt(1);
                                messageView.setText(UsefullAssets.StringValue(context,R.string.Empty_projects_list));
                                break;
                            }

                        }
                        break;
                    case ERROR_Failed:
                        if (Result.MyRequest.offset) return;
                        switch (Result.MyRequest.myRequest) {

                            case fields: {
                                Result.CustomizeProgressLinearLayout.setVisibility(View.VISIBLE);
                                TextView messageView = (TextView)LoadLayout.getChildAt(1);
                                messageView.setText(UsefullAssets.StringValue(context,R.string.Failed_Connect));
                                break;
                            }

                        }
                        break;
                    case ERROR_Result:
                        if (Result.MyRequest.offset) return;
                        switch (Result.MyRequest.myRequest) {
                            case fields: {
                                Result.CustomizeProgressLinearLayout.setVisibility(View.VISIBLE);
                                TextView messageView =(TextView) LoadLayout.getChildAt(1);
                                break;
                            }
                        }
                        break;
                }
            }
        });
        new jobs().Load(false);
        LoadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { new jobs().Load(false); }
        });
        MainSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() { new jobs().Load(true); }
        });
        return rootView;
    }

    void DoBack(){
        if (parents.size()>0){
            // Rebuilds the level holding the last selected field by listing its siblings, meaning
            // fields with the same Parent, then pops it from the path. With an empty path the host
            // Activity is finished.
            GoBack(parents.get(parents.size()-1).Parent);
            parents.remove(parents.size()-1);
        }
        else ((Activity) context).finish();
    }

    void GoBack(String parent) {
        List<Models.Field> Fields = new ArrayList<>();
        for (Models.Field l:Field_Array){
            if (l.Parent.equals(parent))
                Fields.add(l);
        }

        // Same adapter and listener setup as Filter, but with no leaf check, so an empty level
        // simply shows no rows.
        MainList.setAdapter(FieldAdp = new BookImportanceAdapter(Fields, context, Field_Array){
            @Override
            public void load() {

            }
        });
        FieldAdp.addListener(new BookImportanceAdapter.SelectListener() {
            @Override
            public void done(Models.Field Selected) {
                // Filter replaces FieldAdp only when the selection has children. Comparing against
                // the previous adapter separates a drill-down from a leaf being opened, so only
                // drill-downs are pushed, and never the same field twice.
                BookImportanceAdapter before = FieldAdp;
                Filter(Selected);
                if (FieldAdp != before && !parents.contains(Selected))
                    parents.add(Selected);

            }
        });

    }

    void Filter(Models.Field selected) {

        String parent = selected.Id;
        List<Models.Field> Fields = new ArrayList<>();
        for (Models.Field l:Field_Array){
            if (l.Parent.equals(parent))
                Fields.add(l);
        }

        // A field with no children is a leaf. Its Link is copied to MainRoute_Page.Link and opened
        // if valid, otherwise a toast is shown. The current adapter is left in place, which is
        // what lets the caller detect a leaf.
        if (Fields.size()==0){
            MainRoute_Page.Link = selected.Link;
            if (!UsefullAssets.isTextValid(selected.Link))
                UsefullAssets.Toast_Print(context, R.string.Empty_Link);
            else startActivity(new Intent(context, PDFViewer.class).putExtra("url",selected.Link));
            return;
        }
        MainList.setAdapter(FieldAdp = new BookImportanceAdapter(Fields, context, Field_Array){
            @Override
            public void load() {

            }
        });
        FieldAdp.addListener(new BookImportanceAdapter.SelectListener() {
            @Override
            public void done(Models.Field Selected) {
                BookImportanceAdapter before = FieldAdp;
                Filter(Selected);
                if (FieldAdp != before && !parents.contains(Selected))
                    parents.add(Selected);

            }
        });
    }



    class jobs {
        void Load(boolean f){
                Models.Request CR_Project = new Models.Request(Models.RequestName.fields, Models.Request.LoadType.Loading);
                // Requests every field whose isActive is true in a single call; SendType 0 and
                // LoadType.Loading are passed through to WS unchanged.
                CR_Project.Path = "model/importanceOfLessons/search/isActive=true";
                CR_Project.SendType = 0;
                WS.CallServer(CR_Project);
        }
    }

    /**
     * Sets up the shared toolbar. Its back arrow delegates to the Activity's back handling, and
     * the title and the tinted icon come from the arguments.
     */
    void pageSettings(String pageName , int pageLogo){
        View toolBar =rootView.findViewById(R.id.toolBar);
        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().onBackPressed();
            }
        });
        ((TextView)toolBar.findViewById(R.id.toolbar_back_title)).setText(pageName);
        ((ImageView)toolBar.findViewById(R.id.toolbar_back_img)).setImageResource(pageLogo);
        BaseClass.setTintImage((ImageView)toolBar.findViewById(R.id.toolbar_back_img)
                ,BaseClass.getColor(getContext(), R.color.util_select_tab));
    }


}
