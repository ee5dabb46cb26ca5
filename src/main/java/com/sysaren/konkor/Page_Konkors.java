/*
 * Fragment that fetches Konkor items from the server and lists them with a KonkorAdapter.
 * onCreateView inflates the page and sets up the toolbar. It then registers a result listener on
 * WebServiceCaller_Component and sends the first request through jobs.Load. Tapping the load area
 * and swiping to refresh both send the same request again. A successful response rebuilds the
 * array and installs a new adapter. An empty, failed or error result for a first-page request
 * shows a message inside LoadLayout.
 */
package com.sysaren.konkor;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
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

import com.sysaren.R;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.pages.ThemeApp;

import java.util.ArrayList;

import omid.code.item.Models;
import omid.code.item.Tools.UsefullAssets;
import omid.code.item.WebServer.WebServiceCaller_Component;

public class Page_Konkors extends Fragment{
    /**
     * Static, so each new onCreateView overwrites the context and root view shared by all
     * instances.
     */
    public static Context   context;
    public static View      rootView;
    RecyclerView            MainList;
    LinearLayout linlaHeaderProgress, LoadLayout;
    SwipeRefreshLayout              MainSwipe;
    ArrayList<Models.Konkor>     Konkor_Array = new ArrayList<>();
    LayoutInflater          inflater;
    KonkorAdapter     KonkorAdp;
    WebServiceCaller_Component WS;
    /**
     * Sent in every request bundle; the shown code leaves it at 0.
     */
    int                     type = 0;
    public static Handler customHandler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflate, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        inflater = inflate;
        rootView = inflater.inflate(R.layout.learning_page, container, false);
        ThemeApp.setStatusColor(requireActivity(), R.color.util_status_white_color);

        linlaHeaderProgress = rootView.findViewById(R.id.linlaHeaderProgress);
        LoadLayout      = rootView.findViewById(R.id.Load);
        MainSwipe       = rootView.findViewById(R.id.refresh_layout);
        MainList        = rootView.findViewById(R.id.mainList);


        LinearLayout FilterLay = rootView.findViewById(R.id.FilterLay);
        FilterLay.setVisibility(View.GONE);


        pageSettings("روزشمار", R.drawable.ic_learn);


        // The caller is given the progress layout, load layout and swipe layout, which it can show
        // or hide while a request runs.
        WS = new WebServiceCaller_Component(context, linlaHeaderProgress, LoadLayout, MainSwipe);
        WS.addListener(new WebServiceCaller_Component.ReadListener() {
            Parcelable recyclerViewState;
            @Override
            public void done(final Models.ApiResult Result) {
                switch (Result.result) {
                    case Succsess:
                        UsefullAssets.CloseKeyboard( context );

                        if(Result.MyRequest.myRequest == Models.RequestName.question){

                            // A first-page result gets a fresh list. The old adapter keeps the old
                            // list until the new adapter is set below.
                            if (!Result.MyRequest.offset)
                                Konkor_Array = new ArrayList<>();

                            // Each result is cast to Models.Konkor, so the question request must
                            // return only that type.
                            for( Object ob : Result.results )
                                Konkor_Array.add( (Models.Konkor) ob );

                            // For a paged result, items are added to the existing list and the
                            // saved scroll position is restored.
                            if( Result.MyRequest.offset ){
                                KonkorAdp.notifyDataSetChanged();
                                MainList.getLayoutManager().onRestoreInstanceState(recyclerViewState);
                            }

                            // A new adapter is installed after every successful question result.
                            // Its load() does nothing, so reaching the last row fetches nothing
                            // more.
                            MainList.setAdapter(  KonkorAdp = new KonkorAdapter( Konkor_Array, context ){
                                @Override
                                public void load(){
                                }
                            } );


                            // The listener's body is empty, so a row tap only records the
                            // selection and closes the keyboard.
                            KonkorAdp.addListener(new KonkorAdapter.SelectListener() {
                                @Override
                                public void done(Models.Konkor Selected) {}
                            });
                        }
                        break;
                    case ERROR_Empty:

                        // Paged requests return early here, leaving the current list on screen.
                        // Only a first-page request shows the message.
                        if( Result.MyRequest.offset) return;

                        if(Result.MyRequest.myRequest == Models.RequestName.question) {
                            Result.CustomizeProgressLinearLayout.setVisibility(View.VISIBLE);
                            // Assumes the second child of LoadLayout is a TextView.
                            TextView messageView = (TextView) LoadLayout.getChildAt(1);
                            messageView.setText(UsefullAssets.StringValue(context, R.string.Empty_projects_list));
                        }
                        break;
                    case ERROR_Failed:

                        if( Result.MyRequest.offset) return;

                        if(Result.MyRequest.myRequest == Models.RequestName.question){
                            Result.CustomizeProgressLinearLayout.setVisibility(View.VISIBLE);
                            TextView messageView = (TextView) LoadLayout.getChildAt(1);
                            messageView.setText(UsefullAssets.StringValue(context, R.string.Failed_Connect));
                        }

                        break;
                    case ERROR_Result:
                        if( Result.MyRequest.offset) return;
                        if(Result.MyRequest.myRequest == Models.RequestName.question){
                            Result.CustomizeProgressLinearLayout.setVisibility(View.VISIBLE);
                            TextView messageView = (TextView) LoadLayout.getChildAt(1);
                            // The server's message is expected as the first element of results, as
                            // a String.
                            messageView.setText((String)Result.results.get(0));
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void failed() {
            }
        });
        new jobs().Load( false );

        // Tapping the message area retries the first-page load.
        LoadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new jobs().Load( false );
            }
        });

        MainSwipe.setOnRefreshListener( new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load builds the same request whatever its flag, so a refresh also replaces the
                // whole list.
                new jobs().Load( true );
            }
        } );

        return rootView;
    }

    /**
     * Wires the shared toolbar: back calls the activity's onBackPressed, the title and icon are
     * set, and the icon is tinted.
     */
    void pageSettings(String pageName, int pageLogo) {

        View toolBar = rootView.findViewById(R.id.toolBar);
        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().onBackPressed();
            }

        });

        ((TextView) toolBar.findViewById(R.id.toolbar_back_title)).setText(pageName);
        ((ImageView) toolBar.findViewById(R.id.toolbar_back_img)).setImageResource(pageLogo);
        BaseClass.setTintImage((ImageView) toolBar.findViewById(R.id.toolbar_back_img), BaseClass.getColor(getContext(), R.color.util_select_tab));
    }

    class jobs {
        void Load( boolean f ){

            // Every request sent here has offset false, so the success branch always replaces
            // Konkor_Array rather than appending.
            Models.Request CR_Project = new Models.Request(Models.RequestName.question, Models.Request.LoadType.Loading );
            CR_Project.Path             ="model/question/search/isActive=true";
            CR_Project.Bundle.add(type);

            CR_Project.SendType      = 0;
            CR_Project.offset        = false;
            WS.CallServer(CR_Project);
        }
    }
}
