/*
 * Sends one JSON request per call to a web API with Volley, shows the progress indicator chosen by
 * the request's ProgressType, and reports the parsed outcome to registered ReadListeners.
 * CallServer records the request and picks the progress views. Start then shows them and hands off
 * through SendToServer to CallWebService. Its success or error callback runs ProgressDate, which
 * reads the status/data/message envelope into an ApiResult, and then End hides the progress and
 * notifies listeners. ProgressDate picks JsonObjectParser, and for list answers JsonArrayParser,
 * by the request's myRequest type. Between calls the instance keeps the latest type-0 request and
 * the open type-1 dialogs.
 */
package omid.code.item.WebServer;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.sysaren.AppController;
import com.sysaren.R;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import omid.code.item.Models;
import omid.code.item.Tools.UsefullAssets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebServiceCaller_Component {
    public String STORAGE = "https://api.bookstore.example/uploads/files/";
    private Context mContext;
    /**
     * Progress view for ProgressType 0 requests; when null, nothing is shown for them.
     */
    private LinearLayout linlaHeaderProgress;
    /**
     * Error view for ProgressType 0: hidden when a call starts, and attached to every result as
     * CustomizeProgressLinearLayout.
     */
    private LinearLayout LoadLayout;
    private SwipeRefreshLayout Swip;
    /**
     * Latest request sent through the one-argument CallServer; End uses it to drop answers to
     * older type-0 requests. It starts as an empty request, so that comparison never meets null.
     */
    private Models.Request LastRequest = new Models.Request();
    private RecyclerView CustomizeGrid;
    private ListView CustomizeList;
    private Models.Request ProLastRequest;
    /**
     * Progress dialogs of type-1 requests still running, keyed by request, so several can be open
     * at once.
     */
    private Map<Models.Request, Dialog> dialogs = new HashMap<>();

    String WebServiceAddress = "https://api.bookstore.example/api/";
    String NAMESPACE = "https://api.bookstore.example/api/";
    /**
     * Receivers of every result End lets through, called in the order they were added.
     */
    private List<ReadListener> listeners = new ArrayList<>();


    public WebServiceCaller_Component() {
    }

    /**
     * These views serve ProgressType 0 requests only; types 1 and 2 ignore them. Any of them may
     * be null.
     */
    public WebServiceCaller_Component(Context context, LinearLayout progressLinearLayout, LinearLayout ErrorLinearLayout, SwipeRefreshLayout SwipRefresh) {
        linlaHeaderProgress = progressLinearLayout;
        LoadLayout = ErrorLinearLayout;
        Swip = SwipRefresh;
        mContext = context;
    }

    /**
     * Only type-0 requests become LastRequest, so a type-1 or type-2 request sent here never makes
     * End drop an earlier type-0 answer.
     */
    public void CallServer(Models.Request request) {
        if (request.ProgressType == 0)
            LastRequest = request;
        Start(request);
    }

    /**
     * Forces ProgressType 2 and stores the views on the request itself, so End hides these views
     * even if later calls change the instance fields meanwhile.
     */
    public void CallServer(Models.Request request, LinearLayout progressLinearLayout, LinearLayout ErrorLinearLayout, SwipeRefreshLayout SwipRefresh, ListView list) {
        request.ProgressType = 2;
        request.ProgressLinearLayout = progressLinearLayout;
        request.ErrorLinearLayout = ErrorLinearLayout;
        request.SwipRefresh = SwipRefresh;
        ProLastRequest = request;
        CustomizeList = list;
        Start(request);
    }

    /**
     * Same as the ListView form, but keeps the RecyclerView instead.
     */
    public void CallServer(Models.Request request, LinearLayout linla, LinearLayout Loadlayout, SwipeRefreshLayout swip, RecyclerView list) {
        request.ProgressType = 2;
        request.ProgressLinearLayout = linla;
        request.ErrorLinearLayout = Loadlayout;
        request.SwipRefresh = swip;
        ProLastRequest = request;
        CustomizeGrid = list;
        Start(request);
    }

    private void CallWebService(final Models.Request request) {

        // Starts as a success; the error path or ProgressDate downgrades it, and the callbacks
        // capture this object so End receives it.
        final Models.ApiResult MyResult = new Models.ApiResult();
        MyResult.MyRequest = request;
        MyResult.result = Models.ApiResult.Status.Succsess;

        try {
            // A new queue is created for every call and stopped once its request has finished.
            RequestQueue queue = Volley.newRequestQueue(mContext);
            // A non-empty Path wins; otherwise the enum constant's name becomes the last path
            // part. For example, Path "" with myRequest user gives WebServiceAddress + "user",
            // while Path "books/7" gives NAMESPACE + "books/7".
            String url = ((request.Path.length() > 0) ? NAMESPACE + request.Path : "") + ((request.Path.length() > 0) ? "" : WebServiceAddress + request.myRequest.name());

            queue.start();

            JSONObject RequestBody = new JSONObject();
            // Integers are sent as decimal text (5 becomes "5"), JSON objects and arrays as nested
            // JSON, and everything else is cast to String. A value of any other type throws here,
            // and the outer catch reports ERROR_Failed.
            for (Pair<String, Object> s : request.listKey)
                RequestBody.put(s.first, s.second instanceof Integer ? ("" + s.second) : s.second instanceof JSONObject ? (JSONObject) s.second : s.second instanceof JSONArray ? (JSONArray) s.second : (String) s.second);

            Log.i("BOOKS", ": URL is " + url);

            JsonObjectRequest jsObjRequest = new JsonObjectRequest
                    (MyResult.MyRequest.SendType, url, RequestBody, new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {

                            Log.i("BOOKS", "CallWebServiceResult: RESPONSE received");

                            ProgressDate(response, MyResult);
                            End(MyResult);
                        }
                    }, new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {

                            // Failure is the default, but a server body is still parsed below. So
                            // an error status whose body reads {"status":false,"message":"..."}
                            // ends as ERROR_Result carrying that message.
                            MyResult.result = Models.ApiResult.Status.ERROR_Failed;
                            error.printStackTrace();
                            if (error.networkResponse != null) {
                                try {
                                    // Without a response body the result stays ERROR_Failed with
                                    // no message.
                                    String res = new String(error.networkResponse.data, "UTF-8");
                                    ProgressDate(new JSONObject(res), MyResult);
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                    MyResult.result = Models.ApiResult.Status.ERROR_Failed;
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    MyResult.result = Models.ApiResult.Status.ERROR_Failed;
                                }
                            }
                            End(MyResult);
                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    // Sends the stored "Token" preference on every call, or an empty value if none
                    // is stored.
                    headers.put("x-api-key", AppController.preferences.getString("Token", ""));
                    return headers;
                }
            };
            queue.addRequestFinishedListener(finished -> queue.stop());
            queue.add(jsObjRequest);
        } catch (Exception e) {
            MyResult.result = Models.ApiResult.Status.ERROR_Failed;
            End(MyResult);
        }
    }

    private void ProgressDate(JSONObject response, Models.ApiResult apiResult) {
        try {
            // Serialising and re-parsing makes a separate copy, so the in-place rewrite by
            // NullsAsText leaves Volley's response object untouched.
            String resultData = response + "";
            // Turns JSON null values into the string "null" before the envelope is read; the
            // letters null inside strings and names stay as they are.
            JSONObject jsonObject = (JSONObject) NullsAsText(new JSONObject(resultData));
            // Parsing happens only when status is true and the data text is valid. A missing or
            // false status, or unusable data, gives ERROR_Result with the server's message.
            if (UsefullAssets.FindBooleanFromJsonObject(jsonObject, "status", false)) {
                if (UsefullAssets.isTextValid(UsefullAssets.FindString(jsonObject, "data"))) {
                    Log.e("TAG", "ProgressDate: data received");
                    apiResult.results = JsonObjectParser(apiResult, UsefullAssets.FindString(jsonObject, "data"));
                    // A parse that yields no objects counts as ERROR_Empty rather than success;
                    // this includes a request type the parsers have no case for.
                    if (apiResult.results.size() == 0) {
                        apiResult.result = Models.ApiResult.Status.ERROR_Empty;
                    } else
                        apiResult.result = Models.ApiResult.Status.Succsess;
                } else {
                    apiResult.result = Models.ApiResult.Status.ERROR_Result;
                    apiResult.Message = UsefullAssets.FindString(jsonObject, "message");
                }
            } else {
                apiResult.result = Models.ApiResult.Status.ERROR_Result;
                apiResult.Message = UsefullAssets.FindString(jsonObject, "message");
            }
        } catch (JSONException E) {
            apiResult.result = Models.ApiResult.Status.ERROR_Failed;
        }
    }

    /**
     * Walks objects and arrays depth-first, rewriting them in place and returning the same
     * container. Only JSONObject.NULL becomes a string; other leaves pass through unchanged. For
     * example, {"a":null,"b":[null,1]} becomes {"a":"null","b":["null",1]}.
     */
    private static Object NullsAsText(Object value) throws JSONException {
        if (value == JSONObject.NULL)
            return "null";
        if (value instanceof JSONObject) {
            JSONObject jo = (JSONObject) value;
            for (Iterator<String> keys = jo.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Only existing keys are overwritten, so the key set being iterated never grows or
                // shrinks.
                jo.put(key, NullsAsText(jo.get(key)));
            }
        } else if (value instanceof JSONArray) {
            JSONArray ja = (JSONArray) value;
            for (int i = 0; i < ja.length(); i++)
                ja.put(i, NullsAsText(ja.get(i)));
        }
        return value;
    }

    public void Start(final Models.Request request) {

        // Type 0 uses the constructor's views, 1 opens a dialog, and 2 uses the views stored on
        // the request. Any other value shows nothing, but the call is still sent.
        switch (request.ProgressType) {
            case 0:
                // A request flagged Refreshing skips the header progress. The flag is reset
                // afterwards, so the next start of the same request shows it again.
                if (linlaHeaderProgress != null && !request.Refreshing) {
                    linlaHeaderProgress.setVisibility(View.VISIBLE);
                }
                request.Refreshing = false;
                if (LoadLayout != null) {
                    LoadLayout.setVisibility(View.GONE);
                }
                break;

            case 1:
                // Each type-1 call keeps its own dialog, so End dismisses the dialog of the request
                // that finished.
                Dialog dialog = new Dialog(mContext);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.progress_component);

                ImageView img = dialog.findViewById(R.id.iconLogo);
                img.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.scale));

                TextView txt_message = dialog.findViewById(R.id.pm);
                // A DefaultMessage() of 0 leaves the text empty; any other value is turned into
                // text by UsefullAssets.StringValue.
                txt_message.setText((request.myRequest.DefaultMessage() == 0) ? "" : UsefullAssets.StringValue(mContext, request.myRequest.DefaultMessage()));

                dialog.getWindow().setBackgroundDrawableResource(R.drawable.transparent_style);
                dialog.show();
                dialogs.put(request, dialog);
                break;

            case 2:
                // Unlike type 0, Refreshing is not cleared here, so it keeps hiding this view on
                // later starts until the caller resets it.
                if (request.ProgressLinearLayout != null && !request.Refreshing) {
                    request.ProgressLinearLayout.setVisibility(View.VISIBLE);
                }
                if (request.ErrorLinearLayout != null) {
                    request.ErrorLinearLayout.setVisibility(View.GONE);
                }
                break;

        }
        SendToServer(request);
    }

    /**
     * Only the first argument is sent. A failure escaping CallWebService is reported as
     * ERROR_UnKnowenResult rather than ERROR_Failed.
     */
    public void SendToServer(final Models.Request... params) {
        try {
            CallWebService(params[0]);
        } catch (Exception e) {
            Models.ApiResult apiResult = new Models.ApiResult();
            apiResult.MyRequest = params[0];
            apiResult.result = Models.ApiResult.Status.ERROR_UnKnowenResult;
            End(apiResult);
        }

    }

    protected void End(final Models.ApiResult Result) {
        // Every result carries the last ListView set through CallServer and the constructor's
        // error layout, whichever request it belongs to.
        Result.CustomizeListView = CustomizeList;
        Result.CustomizeProgressLinearLayout = LoadLayout;

        switch (Result.MyRequest.ProgressType) {
            case 0:
                if (linlaHeaderProgress != null) {
                    linlaHeaderProgress.setVisibility(View.GONE);
                }
                if (Swip != null) {
                    Swip.setRefreshing(false);
                }
                // The progress is hidden first, but listeners hear only the newest type-0 request.
                // If A is sent, then B, and A answers afterwards, A's result is dropped because
                // LastRequest is B.
                if (LastRequest != Result.MyRequest) {
                    return;
                }
                break;

            case 1:
                // Removing the entry keeps finished requests out of the map. A request with no
                // entry, such as one that never passed Start's case 1, is ignored.
                Dialog dialog = dialogs.remove(Result.MyRequest);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;

            case 2:
                if (Result.MyRequest.ProgressLinearLayout != null) {
                    Result.MyRequest.ProgressLinearLayout.setVisibility(View.GONE);
                }
                if (Result.MyRequest.SwipRefresh != null) {
                    Result.MyRequest.SwipRefresh.setRefreshing(false);
                }
                break;
        }


        if (Result != null) {
            //notify everybody that may be interested.
            for (ReadListener hl : listeners)
                hl.done(Result);
        }
    }

    /**
     * Listeners are never removed, and one added twice is called twice.
     */
    public void addListener(ReadListener toAdd) {
        listeners.add(toAdd);
    }


    /**
     * Each element must be a JSON object and becomes the model chosen by the request type. Types
     * with no case add nothing, leaving the list shorter or empty.
     */
    private List<Object> JsonArrayParser(Models.ApiResult myResult, String jsonData) throws JSONException {
        List<Object> objs = new ArrayList<>();

        JSONArray jsonArray = new JSONArray(jsonData);
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jo = jsonArray.getJSONObject(i);
            switch (myResult.MyRequest.myRequest) {
                case chats:
                    objs.add(new Models.Message().JsonToClass(jo));
                    break;
                case comments:
                    objs.add(new Models.Comment().JsonToClass(jo));
                    break;
                case deming:
                    objs.add(new Models.Deming().JsonToClass(jo));
                    break;
                case product:
                case get_basket_info:
                    objs.add(new Models.Product().JsonToClass(jo));
                    break;
                case orders:
                    // Orders build products through SetInBasket rather than JsonToClass.
                    objs.add(new Models.Product().SetInBasket(jo));
                    break;
                case nightquizes:
                    objs.add(new Models.NightQuiz().JsonToClass(jo));
                    break;
                case question:
                    objs.add(new Models.Konkor().JsonToClass(jo));
                    break;
                case advers:
                    objs.add(new Models.Adv().JsonToClass(jo));
                    break;
                case entranceExam:
                    objs.add(new Models.EntranceExam().JsonToClass(jo));
                    break;
                case provinces:
                    objs.add(new Models.City().JsonToClass(jo));
                    break;
                case fields:
                    objs.add(new Models.Field().JsonToClass(jo));
                    break;
                case Publisher:
                    objs.add(new Models.Publisher().JsonToClass(jo));
                    break;
                case PublisherSeriesBook:
                    objs.add(new Models.Book().JsonToClass(jo));
                    break;
                case PublisherSeries:
                    objs.add(new Models.PublisherSeries().JsonToClass(jo));
                    break;
                case educations:
                    objs.add(new Models.Education().JsonToClass(jo));
                    break;
                case posts:
                    objs.add(new Models.Post().JsonToClass(jo));
                    break;
                case verify:
                    objs.add(jo.getString("token"));
                    break;
                case user:
                    // These cases read a nested object: "item" for user and school creation,
                    // "personId" for followers.
                    objs.add(new Models.User().JsonToClass(jo.getJSONObject("item")));
                    break;
                case create_school:
                    objs.add(new Models.School().JsonToClass(jo.getJSONObject("item")));
                    break;
                case followers:
                    objs.add(new Models.User().JsonToClass(jo.getJSONObject("personId")));
                    break;
                case Find:
                    // The first Bundle entry is read as text: one containing "post-Post" yields
                    // posts, and anything else yields products.
                    if (((String) myResult.MyRequest.Bundle.get(0)).contains("post-Post")) {
                        objs.add(new Models.Post().JsonToClass(jo));
                    } else {
                        objs.add(new Models.Product().JsonToClass(jo));
                    }
                    break;
                case educationalField:
                case educationalStage:
                case category:
                    objs.add(new Models.Category().JsonToClass(jo));
                    break;
                case school:
                case academy:
                    objs.add(new Models.School().JsonToClass(jo));
                    break;
            }
        }


        return objs;
    }

    /**
     * List-type requests parse the array under "items"; other types read single fields. The order
     * in which values are added is the order listeners must read them in.
     */
    private List<Object> JsonObjectParser(Models.ApiResult myResult, String resultData) throws JSONException {
        List<Object> objs = new ArrayList<>();
        JSONObject jo = new JSONObject(resultData);
        switch (myResult.MyRequest.myRequest) {
            case chats:
            case comments:
            case deming:
            case product:
            case orders:
            case nightquizes:
            case question:
            case advers:
            case entranceExam:
            case provinces:
            case fields:
            case Publisher:
            case PublisherSeriesBook:
            case PublisherSeries:
            case educations:
            case posts:
            case followers:
            case Find:
            case educationalField:
            case educationalStage:
            case category:
            case school:
            case academy:
                // The text under "items" must parse as a JSON array; otherwise the JSONException
                // makes the whole result ERROR_Failed.
                objs = JsonArrayParser(myResult, UsefullAssets.FindString(jo, "items"));
                break;
            case verify:
                objs.add(jo.getString("token"));
                break;
            case user:
                objs.add(new Models.User().JsonToClass(jo.getJSONObject("item")));
                break;
            case pay_and_active_gold:
                objs.add(UsefullAssets.FindString(jo, "payment_url"));
                objs.add(UsefullAssets.FindInt(jo, "golden_account_id"));
                break;
            case get_factor:
                // Four amounts as text, in this order: total before discount, discount, payable
                // amount, wallet credit.
                objs.add(jo.getString("total_price_without_discount"));
                objs.add(jo.getString("total_discount"));
                objs.add(jo.getString("payable_amount"));
                objs.add(jo.getString("wallet_credit"));
                break;
            case pay_factor:
                // Payment link at index 0, order id as an Integer at index 1.
                objs.add(jo.getString("payment_url"));
                objs.add(jo.getInt("order_id"));
                break;
            case set_like:
                objs.add(UsefullAssets.FindBooleanFromJsonObject(jo, "isLike", false));
                break;
            case set_tag:
                objs.add(UsefullAssets.FindBooleanFromJsonObject(jo, "isBookmark", false));
                break;
            case SetAbuse:
            case add_to_basket:
                objs.add(UsefullAssets.FindString(jo, "url"));
                break;
            case get_book_info:
                // Fills the Product passed in the request's first Bundle slot and adds what its
                // JsonToClass returns.
                Models.Product product = (Models.Product) myResult.MyRequest.Bundle.get(0);
                objs.add(product.JsonToClass(jo));
                break;
            case get_one_post:
                objs.add(((Models.Post) myResult.MyRequest.Bundle.get(0)).JsonToClass(jo));
                break;
            case set_deming:
                // A marker value keeps the list non-empty, so ProgressDate reports Succsess;
                // preAuth below does the same.
                objs.add(0);
                break;
            case preAuth:
                objs.add("Succsess");
                break;
            case SetFollow:
                objs.add(UsefullAssets.FindBooleanFromJsonObject(jo, "isFollow", false));
                break;
            case createPost:
                objs.add(new Models.Post().JsonToClass(UsefullAssets.getJSONObject(jo, "item")));
                break;
            case get_basket_info:
                // The basket answer lists its entries under "books" rather than "items".
                objs = JsonArrayParser(myResult, jo.getString("books"));
                break;
        }
        return objs;
    }


    /**
     * Receives results from End; done() gets every result that End lets through, errors included.
     */
    public interface ReadListener {
        void done(Models.ApiResult MyResult);

        void failed();
    }

}
