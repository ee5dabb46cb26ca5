package omid.code.item.LocalDatabase;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sysaren.R;

import java.util.ArrayList;
import java.util.List;

import omid.code.item.Models;
import omid.code.item.Tools.UsefullAssets;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Runs a local SQLite read on an AsyncTask and shows or hides progress and error views by
 * Request.ProgressType: 0 uses the page views given to the constructor, 1 a modal dialog, 2 views
 * stored on the request. Every result is then handed to all listeners.
 */
public class LocalWebService {


    //region properties........................................................................
    private Context mContext;
    private List<ReadListener> listeners = new ArrayList<ReadListener>();

    private LinearLayout LoadLayout;
    private SwipeRefreshLayout Swip;
    private LinearLayout linlaHeaderProgress;
    /**
     * Only type 0 requests are recorded here. onPostExecute drops a type 0 result whose request is
     * no longer this one, so an older load that finishes late does not notify listeners.
     */
    private Models.Request LastRequest=new Models.Request();//tarikhche requeste barname ke dar koja load shavad
    private ListView ProList;
    private RecyclerView ProGrid;
    private Models.Request ProLastRequest=new Models.Request();//tarikhche requeste barname ke dar progress load shavad
    //endregion

    //region constructors......................................................................

    //dar constructor koja namayesh beshe , vasile hay label check mishe .
    public LocalWebService(Context context, LinearLayout linla, LinearLayout Loadlayout,SwipeRefreshLayout swip) {

        linlaHeaderProgress = linla;
        LoadLayout=Loadlayout;
        Swip=swip;
        mContext=context;
    }
    //endregion

    //region methods,,,,,,,,.....................................................

    public void ReadFromWebService(Models.Request CR) {

        //inja result query ro migirim va natije ro darvaghe natijeye darkhatie ma miramim
        //  baraye mesal list hay main sections

        //injoori tarikhche requeste barname ro negahdari mikonim
        if (CR.ProgressType == 0)
            LastRequest =CR;

        //yek task daleb ta dar background dadeha ro begire
        new ReadDatabase(CR).execute(CR);
    }


    /**
     * Forces ProgressType 2 and stores the caller's views on the request itself, so each request
     * hides its own spinner and swipe indicator when it finishes.
     */
    public void ReadFromWebService(Models.Request CR,LinearLayout linla, LinearLayout Loadlayout,SwipeRefreshLayout swip,ListView list) {

        //inja result query ro migirim va natije ro darvaghe natijeye darkhatie ma miramim
        //  baraye mesal list hay subsection




        CR.ProgressType = 2;
        CR.ProgressLinearLayout = linla;
        CR.ErrorLinearLayout = Loadlayout;
        CR.SwipRefresh=swip;

        //inja baraye part hay subsection tarikhche requeste barname ro negahdari mikonim
        ProLastRequest =CR;

        // onPostExecute copies ProList into every result's CustomizeListView, whichever request
        // produced the result.
        ProList=list;

        new ReadDatabase(CR).execute(CR);
    }

    public void ReadFromWebService(Models.Request CR,LinearLayout linla, LinearLayout Loadlayout,SwipeRefreshLayout swip,RecyclerView list) {

        //inja result query ro migirim va natije ro darvaghe natijeye darkhatie ma miramim
        //  baraye mesal list hay subsection



        CR.ProgressType = 2;
        CR.ProgressLinearLayout = linla;
        CR.ErrorLinearLayout = Loadlayout;
        CR.SwipRefresh=swip;

        //inja baraye part hay subsection tarikhche requeste barname ro negahdari mikonim
        ProLastRequest =CR;

        ProGrid=list;

        new ReadDatabase(CR).execute(CR);
    }


    private boolean isTextValid(String Msg) {
        return !TextUtils.isEmpty(Msg) && (Msg != null) && (Msg != "") && (!Msg.equals("null")) && (!Msg.equals(null));

    }


    private String StringValue(int id) {
        return mContext.getResources().getString(id);
    }







    //private method for calculating result .........................................................................................
    private Models.ApiResult calculate(Models.Request CR) {



        Models.ApiResult MyResult = new Models.ApiResult();
        MyResult.MyRequest = CR;
        Models.RequestName myRequest = CR.myRequest;


        // Status starts as success and is then lowered: to ERROR_Empty when the list comes back
        // empty, or to ERROR_Failed when the query, cursor conversion or parsing throws.
        MyResult.result = Models.ApiResult.Status.Succsess;

        try {


            String Tbl="Tbl";

            // Create Query .................................................................................
            String Query;
                // Reads every row of Tbl with Pro=1, ordered by Id. No arguments are bound, so the
                // selection arguments are null.
                Query = String.format("SELECT * FROM %s as A where Pro=1 order by Id",Tbl);


            //... Go to Class ...................
            Cursor cursor = LocalDataBase_Connection.database.rawQuery(Query, null);


            // The size of this list alone decides whether the result is marked empty.
            MyResult.results = GetClasses(MyResult, UsefullAssets.cur2Json(cursor));

            if (MyResult.results.size() == 0)
                MyResult.result = Models.ApiResult.Status.ERROR_Empty;


        } catch (Exception e) {
            MyResult.result = Models.ApiResult.Status.ERROR_Failed;
        }


        return MyResult;
    }

    /**
     * Listeners are never removed. Each one gets every result, in the order it was added.
     */
    public void addListener(ReadListener toAdd) {
        listeners.add(toAdd);
    }
    //endregion












    //region interface for helpful comunic.............................................
    public interface ReadListener {
        /**
         * Called for every finished read, including error statuses, so callers must check
         * SR.result.
         */
        void done(Models.ApiResult SR);
        void failed();
    }
    //endregion


    private  class ReadDatabase extends AsyncTask<Models.Request, Void, Models.ApiResult> {

        /**
         * Only created for ProgressType 1; it stays null for the other types.
         */
        Dialog dialog;

        /**
         * The constructor runs on the calling thread before execute and touches views, so the task
         * must be built on the UI thread.
         */
        public ReadDatabase(Models.Request CR) {

            switch (CR.ProgressType) {
                case 0:
                    // A swipe refresh already shows its own indicator, so the header spinner is
                    // skipped. The flag is cleared so that the next load shows the spinner again.
                    if (linlaHeaderProgress != null && (!CR.Refreshing))
                        linlaHeaderProgress.setVisibility(View.VISIBLE);
                    CR.Refreshing = false;

                    if (LoadLayout !=null)
                        LoadLayout.setVisibility(View.GONE);
                    break;
                case 1:

                    dialog = new Dialog(mContext);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.progress_component);


                    ImageView iconLogo=dialog.findViewById(R.id.iconLogo);
                    Animation myanim = AnimationUtils.loadAnimation(mContext, R.anim.scale);
                    iconLogo.startAnimation(myanim);



                    dialog.getWindow().setBackgroundDrawableResource(R.drawable.transparent_style);
                    dialog.show();
                    break;
                case 2:

                    //piadesazi load baraye part hay sub section ha  ...................................................................
                    if (CR.ProgressLinearLayout != null  && (!CR.Refreshing))
                        CR.ProgressLinearLayout.setVisibility(View.VISIBLE);
                    if (CR.ErrorLinearLayout !=null )
                        CR.ErrorLinearLayout.setVisibility(View.GONE);
                    break;
            }
        }

        @Override
        protected Models.ApiResult doInBackground(Models.Request... params) {
            try {

                // The same request object that was passed to the constructor.
                Models.Request CR = params[0];

                return calculate(CR);
            } catch (Exception e) {
                // Anything that escapes calculate becomes ERROR_UnKnowenResult, which still
                // carries the request, so onPostExecute can read MyRequest.
                Models.ApiResult R = new Models.ApiResult();
                R.MyRequest = params[0];
                R.result = Models.ApiResult.Status.ERROR_UnKnowenResult;

                return R;
            }
        }

        @Override
        protected void onPostExecute(Models.ApiResult Result) {


            // Set before the switch, so a type 0 result that returns early still carries these
            // views.
            Result.CustomizeListView=ProList;
            Result.CustomizeProgressLinearLayout=LoadLayout;
            Models.RequestName myRequest = Result.MyRequest.myRequest;

            switch (Result.MyRequest.ProgressType) {
                case 0:

                    if (linlaHeaderProgress != null)
                        linlaHeaderProgress.setVisibility(View.GONE);

                    if (Swip!= null)
                        Swip.setRefreshing(false);

                    // A superseded type 0 result stops here after its spinner is hidden, so
                    // listeners only see the newest page-level load.
                    if (LastRequest != Result.MyRequest)
                        return;

                    break;
                case 1:
                    //bastane dialogi ke jelo load ro migereft.
                    if (dialog != null && dialog.isShowing())
                        dialog.dismiss();
                    break;
                case 2:
                    // Type 2 hides the views stored on the request, not the instance fields.
                    if (Result.MyRequest.ProgressLinearLayout != null)
                        Result.MyRequest.ProgressLinearLayout.setVisibility(View.GONE);
                    if (Result.MyRequest.SwipRefresh!= null)
                        Result.MyRequest.SwipRefresh.setRefreshing(false);
                    break;
                default:
            }


            if (Result != null)
                //..... kole listener ha ke request ro admal kardand ro  check mikonim  .....................................................
                for (ReadListener hl : listeners)
                    hl.done(Result);

        }
    }






    private List<Object> GetClasses(Models.ApiResult myResult, JSONArray jsonArray) throws JSONException {

        List<Object> objs = new ArrayList();
        for (int i = 0; i < jsonArray.length(); i++) {

            jsonArray.getJSONObject(i);



            switch (myResult.MyRequest.myRequest) {

            }


        }

        return objs;
    }

}
