/*
 * Holds the app's data models and the small actions tied to them. Each model fills itself from a
 * server JSONObject through a JsonToClass method that reads keys with UsefullAssets helpers and
 * keeps its defaults where a read yields nothing. Most actions follow one pattern: build a Request
 * with a RequestName, keys, a SendType and a Path, hand it to a new WebServiceCaller_Component,
 * and react in a ReadListener. On Succsess the listener toggles local state or updates the passed
 * views; on ERROR_Result it shows Result.Message as a toast. Screens are opened by parking a model
 * in a static field of MainRoute_Page and starting that activity with a "task" extra, and every
 * dialog shares the one static slot Base.DialogP.
 */
package omid.code.item;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.pages.Base;
import com.sysaren.pages.MainRoute_Page;
import com.sysaren.serise.PublisherSeriesAllBooksActivity;
import com.sysaren.services.StopWatching;

import ir.he.meowdatetimepicker.date.DatePickerDialog;
import ir.he.meowdatetimepicker.utils.PersianCalendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import omid.code.item.Tools.UsefullAssets;
import omid.code.item.Uploaders.PhotoUploader_Component;
import omid.code.item.WebServer.WebServiceCaller_Component;
import omid.code.item.Widget.CircleImage_Component;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts only as a namespace: each member is a static nested class or an enum, so callers write
 * Models.Product, Models.Request and so on, and no Models instance is ever needed.
 */
public class Models {
    /**
     * Labels each server call and carries a string resource id used as its default wait message.
     * The label does not fix the endpoint: several rate calls reuse comments, and the real target
     * is always Request.Path.
     */
    public enum RequestName {
        /**
         * None passes 0, so its DefaultMessage is 0, an id that no string resource uses; it marks
         * an empty or placeholder request, as in ApiResult.
         */
        None(0),
        CheckUpdate(R.string.PM_CheckUpdate),
        preAuth(R.string.PM_login_v1),
        get_book_info,
        Publisher,
        PublisherSeries,
        verify(R.string.PM_login_v2),
        deletePost,
        SetAbuse,
        Find,
        PublisherSeriesBook,
        SetFollow,
        educationalField,
        SendSms(R.string.PM_SendSms),
        create_school,
        Projects(R.string.PM_Projects),
        user(R.string.PM_home_info),
        set_like,
        comments,
        product,
        search,
        get_all_list,
        add_to_basket,
        get_basket_info,
        get_factor,
        pay_factor,
        set_to_gold,
        pay_and_active_gold,
        allcomments,
        update_user,
        provinces,
        get_sub_users,
        get_messages_by_user,
        get_discounts_by_user,
        posts,
        get_one_post,
        verifyGold,
        educationalStage,
        educations,
        nightquizes,
        entranceExam,
        fields,
        academy,
        school,
        createPost,
        set_tag,
        set_follow,
        set_deming,
        deming,
        question,
        category,
        advers,
        set_comment,
        orders,
        chats,
        followers;

        /**
         * Always overwritten by one of the two constructors below, so the 0 here is never what a
         * constant ends up holding.
         */
        int message = 0;

        /**
         * Used by every constant written without parentheses, giving them all the shared
         * R.string.PleaseWait message.
         */
        RequestName() {
            message = R.string.PleaseWait;
        }

        /**
         * Used by the constants that pass their own resource id, such as CheckUpdate, preAuth,
         * verify, SendSms, Projects and user.
         */
        RequestName(int message) {
            this.message = message;
        }

        /**
         * Returns the resource id chosen at construction, either a specific message,
         * R.string.PleaseWait, or 0 for None.
         */
        public int DefaultMessage() {
            return message;
        }
    }

    /**
     * Minimal publisher record with id, display name and logo address, filled from JSON and able
     * to open its own page.
     */
    public static class Publisher {
        public String Id = "";
        public String Name = "";
        public String Logo = "";


        /**
         * Reads _id, title and avatar in that order. Any exception is swallowed, so a failure
         * leaves the later fields at their previous values. The same instance is returned either
         * way, which allows chaining such as new Publisher().JsonToClass(jo).
         */
        public Publisher JsonToClass(JSONObject jo) {
            try {
                Id = UsefullAssets.FindString(jo, "_id");
                Name = UsefullAssets.FindString(jo, "title");
                Logo = UsefullAssets.FindString(jo, "avatar");
            } catch (Exception e) {
            }
            return this;
        }

        public void Open(Context context) {
            // The keyboard is closed before leaving so it does not stay up over the next screen.
            UsefullAssets.CloseKeyboard(context);
            // The receiving page gets the publisher through this static field, not through the
            // intent, so it must be set before startActivity; a later Open replaces it.
            MainRoute_Page.publisher = this;
            Intent i = new Intent(context, MainRoute_Page.class);
            // The "task" extra is a fixed Persian label that the receiving page gets along with
            // the static field above.
            i.putExtra("task", "سری ها");
            context.startActivity(i);
        }

    }

    /**
     * Publisher series with its ratings, like and bookmark state and a set of content flags; its
     * methods post rate, like, comment and bookmark requests and mirror the results locally.
     */
    public static class PublisherSeries {
        public String Id = "";
        public String Name = "آموزش فارسی";
        public String Caption = "";
        public String Cover = "";
        public String Logo = "";
        public String hashtag;
        /**
         * Rate and HardRate are kept as text; JsonToClass replaces any text that fails isTextValid
         * with "0".
         */
        public String HardRate = "0";
        public String Rate = "0";
        public String MyHardRate = "0";
        public String MyRate = "0";
        public String cut = "رحل";
        /**
         * Holds whenRate from the JSON, converted to text by the "" + prefix.
         */
        private String WhenRate = "0";
        public ArrayList<Comment> comments = new ArrayList<>();
        /**
         * Seven-bucket histogram built from the "season" array; bucket j counts the entries equal
         * to j.
         */
        public int[] whenRates;
        /**
         * Starts at 10 and grows by one for each "season" entry read, so after one parse of three
         * entries it is 13.
         */
        public int totalRates = 10;
        public boolean liked = false;
        public boolean Taged;
        public int Likes = 0;
        public boolean multipleChoiceQuestions = false;
        public boolean descriptiveQuestions = false;
        public boolean textbook = false;
        public boolean concoursQuestions = false;
        public boolean freeAttachment = false;
        public boolean descriptiveAnswer = false;


        /**
         * Package-private and not filled by JsonToClass; it stays empty unless code in this
         * package adds to it.
         */
        List<Book> books = new ArrayList<>();

        /**
         * Reads scalar fields first, then the flags, then builds the histogram. The catch swallows
         * everything, so a failure in the season loop leaves the histogram partly filled while the
         * earlier fields stay set.
         */
        public PublisherSeries JsonToClass(JSONObject jo) {
            try {
                Id = UsefullAssets.FindString(jo, "_id");
                Name = UsefullAssets.FindString(jo, "title");
                Logo = UsefullAssets.FindString(jo, "avatar");
                cut = UsefullAssets.FindString(jo, "cut");
                Caption = UsefullAssets.FindString(jo, "caption");
                hashtag = UsefullAssets.FindString(jo, "hashtag");
                // The "" + prefix makes the value a String even if FindString yields null, which
                // would become the text "null".
                HardRate = "" + UsefullAssets.FindString(jo, "hardRate");
                Rate = "" + UsefullAssets.FindString(jo, "rate");
                WhenRate = "" + UsefullAssets.FindInt(jo, "whenRate");
                // The third argument false is the fallback passed for a missing key, so an absent
                // flag reads as not liked.
                liked = UsefullAssets.FindBooleanFromJsonObject(jo, "isLike", false);
                Likes = UsefullAssets.FindInt(jo, "likeCount");
                Taged = UsefullAssets.FindBooleanFromJsonObject(jo, "isBookmark", false);

                multipleChoiceQuestions = UsefullAssets.FindBooleanFromJsonObject(jo, "multipleChoiceQuestions", false);
                descriptiveQuestions = UsefullAssets.FindBooleanFromJsonObject(jo, "descriptiveQuestions", false);
                textbook = UsefullAssets.FindBooleanFromJsonObject(jo, "textbook", false);
                concoursQuestions = UsefullAssets.FindBooleanFromJsonObject(jo, "concoursQuestions", false);
                freeAttachment = UsefullAssets.FindBooleanFromJsonObject(jo, "freeAttachment", false);
                descriptiveAnswer = UsefullAssets.FindBooleanFromJsonObject(jo, "descriptiveAnswer", false);

                // Keeps Rate and HardRate usable as numbers for display: text rejected by
                // isTextValid becomes "0".
                if (!UsefullAssets.isTextValid(Rate))
                    Rate = "0";
                if (!UsefullAssets.isTextValid(HardRate))
                    HardRate = "0";

                // The histogram array is created anew on each call, so a second parse does not add
                // onto the first, while totalRates keeps its value from earlier calls.
                whenRates = new int[7];

                // Example: season [2, 2, 5] gives whenRates[2] = 2 and whenRates[5] = 1, and
                // raises totalRates by 3. An entry outside 0 to 6 matches no bucket but still
                // counts toward totalRates.
                for (int i = 0; i < UsefullAssets.getJSONArray(jo, "season").length(); i++) {
                    for (int j = 0; j < whenRates.length; j++) {
                        // getInt throws a JSONException for a non-numeric entry; the outer catch
                        // then ends the loop, keeping the counts made so far.
                        if (UsefullAssets.getJSONArray(jo, "season").getInt(i) == j)
                            whenRates[j]++;
                    }
                    totalRates++;
                }
            } catch (Exception e) {
            }
            return this;
        }

        public void Open(Context context) {
            UsefullAssets.CloseKeyboard(context);
            // Set before startActivity so the series is in place when the new page reads
            // MainRoute_Page.publisherSeries.
            MainRoute_Page.publisherSeries = this;
            Intent i = new Intent(context, MainRoute_Page.class);
            i.putExtra("task", "کتاب های سری");
            context.startActivity(i);
        }

        /**
         * Posts the user's rating to model/<clas>/<Id>/rate, where clas is the model name the
         * caller passes. The float becomes text through "" + rate, so 4f is sent as "4.0" and 3.5f
         * as "3.5". A success or server error shows a toast, and failed() does nothing.
         */
        public void Rate(Context context, float rate, String clas) {
            WebServiceCaller_Component WS = new WebServiceCaller_Component(context, null, null, null);
            Request CR_Confirm = new Request(RequestName.comments, Request.LoadType.Progress);
            // Bundle carries this series along with the request so the caller component has the
            // model at hand.
            CR_Confirm.Bundle.add(this);
            CR_Confirm.AddKey("rate", "" + rate);
            CR_Confirm.SendType = 2;
            CR_Confirm.Path = "model/" + clas + "/" + Id + "/rate";
            WS.addListener(new WebServiceCaller_Component.ReadListener() {
                @Override
                public void done(ApiResult Result) {
                    switch (Result.result) {
                        case Succsess:
                            UsefullAssets.Toast_Print(context, R.string.Done_set_score);
                            break;
                        case ERROR_Result:
                            UsefullAssets.Toast_Print(context, Result.Message);
                            break;
                    }
                }

                @Override
                public void failed() {
                }
            });
            WS.Start(CR_Confirm);
        }

        /**
         * Builds the same request shape as Rate, with a rate key, SendType 2 and the path
         * model/<clas>/<Id>/rate, and reports the result with the same toasts.
         */
        public void HardRate(Context context, float rate, String clas) {
            WebServiceCaller_Component WS = new WebServiceCaller_Component(context, null, null, null);
            Request CR_Confirm = new Request(RequestName.comments, Request.LoadType.Progress);
            CR_Confirm.Bundle.add(this);
            CR_Confirm.AddKey("rate", "" + rate);
            CR_Confirm.SendType = 2;
            CR_Confirm.Path = "model/" + clas + "/" + Id + "/rate";
            WS.addListener(new WebServiceCaller_Component.ReadListener() {
                @Override
                public void done(ApiResult Result) {
                    switch (Result.result) {
                        case Succsess:
                            UsefullAssets.Toast_Print(context, R.string.Done_set_score);
                            break;
                        case ERROR_Result:
                            UsefullAssets.Toast_Print(context, Result.Message);
                            break;
                    }
                }

                @Override
                public void failed() {
                }
            });
            WS.Start(CR_Confirm);
        }

        /**
         * Toggles the like on the server and, only after Succsess, flips liked, moves the counter
         * by one and refreshes both views. Example: liked true with Likes 5 becomes false with 4.
         */
        public void Like(Context context, ImageView like, TextView likes) {
            WebServiceCaller_Component WS = new WebServiceCaller_Component(context, null, null, null);
            Request CR_Confirm = new Request(RequestName.set_like, Request.LoadType.Progress);
            CR_Confirm.Bundle.add(this);
            CR_Confirm.SendType = 2;
            CR_Confirm.Path = "model/publisherSeries/" + Id + "/like";
            // Captured because inside the anonymous listener this refers to the listener, not to
            // the series.
            PublisherSeries series = this;
            WS.addListener(new WebServiceCaller_Component.ReadListener() {
                @Override
                public void done(ApiResult Result) {
                    switch (Result.result) {
                        case Succsess:
                            // The local flip assumes the server toggled too; a request that fails
                            // leaves liked and Likes unchanged.
                            if (series.liked) {
                                series.liked = false;
                                series.Likes--;
                            } else {
                                series.liked = true;
                                series.Likes++;
                            }
                            // The counter text is the number followed by a fixed Persian word.
                            likes.setText(series.Likes + " نظر " + "");
                            like.setImageResource((series.liked) ? R.drawable.ic_like : R.drawable.ic_unlike);
                            break;
                        case ERROR_Result:
                            UsefullAssets.Toast_Print(context, Result.Message);
                            break;
                    }
                }

                @Override
                public void failed() {
                }
            });
            WS.Start(CR_Confirm);
        }

        /**
         * Posts Pm as the caption to the series' comment endpoint with SendType 1. Nothing is
         * added to comments locally, so the list only shows the new comment after a reload.
         */
        public void SetComment(Context context, String Pm) {
            WebServiceCaller_Component WS = new WebServiceCaller_Component(context, null, null, null);
            Request CR_Confirm = new Request(RequestName.comments, Request.LoadType.Progress);
            CR_Confirm.Bundle.add(this);
            CR_Confirm.AddKey("caption", Pm);
            CR_Confirm.SendType = 1;
            CR_Confirm.Path = "model/publisherSeries/" + Id + "/comment";
            WS.addListener(new WebServiceCaller_Component.ReadListener() {
                @Override
                public void done(ApiResult Result) {
                    switch (Result.result) {
                        case Succsess:
                            UsefullAssets.Toast_Print(context, R.string.Done_SendComment);
                            break;
                        case ERROR_Result:
                            UsefullAssets.Toast_Print(context, Result.Message);
                            break;
                    }
                }

                @Override
                public void failed() {
                }
            });
            WS.Start(CR_Confirm);
        }

        /**
         * Same request as Rate, plus a verbose log line with the path it posts to.
         */
        public void FaslRate(Context context, float rate, String clas) {
            WebServiceCaller_Component WS = new WebServiceCaller_Component(context, null, null, null);
            Request CR_Confirm = new Request(RequestName.comments, Request.LoadType.Progress);
            CR_Confirm.Bundle.add(this);
            CR_Confirm.AddKey("rate", "" + rate);
            CR_Confirm.SendType = 2;
            CR_Confirm.Path = "model/" + clas + "/" + Id + "/rate";
            Log.v("FaslRate", CR_Confirm.Path);
            WS.addListener(new WebServiceCaller_Component.ReadListener() {
                @Override
                public void done(ApiResult Result) {
                    switch (Result.result) {
                        case Succsess:
                            UsefullAssets.Toast_Print(context, R.string.Done_set_score);
                            break;
                        case ERROR_Result:
                            UsefullAssets.Toast_Print(context, Result.Message);
                            break;
                    }
                }

                @Override
                public void failed() {
                }
            });
            WS.Start(CR_Confirm);
        }

        /**
         * Toggles the bookmark on model/publisherSeries/<Id>/bookmark; on success Taged is flipped
         * and the passed ImageView shows the tagged or untagged icon.
         */
        public void Tag(Context context, ImageView like) {
            WebServiceCaller_Component WS = new WebServiceCaller_Component(context, null, null, null);
            Request CR_Confirm = new Request(RequestName.set_tag, Request.LoadType.Progress);
            CR_Confirm.Bundle.add(this);
            CR_Confirm.SendType = 2;
            CR_Confirm.Path = "model/publisherSeries/" + Id + "/bookmark";
            PublisherSeries series = this;
            WS.addListener(new WebServiceCaller_Component.ReadListener() {
                @Override
                public void done(ApiResult Result) {
                    switch (Result.result) {
                        case Succsess:
                            // The flag is inverted rather than read from the server, so it stays
                            // in step only while each toggle succeeds.
                            series.Taged = !series.Taged;
                            like.setImageResource((series.Taged) ? R.drawable.ic_tagged : R.drawable.ic_tag);
                            break;
                        case ERROR_Result:
                            UsefullAssets.Toast_Print(context, Result.Message);
                            break;
                    }
                }

                @Override
                public void failed() {
                }
            });
            WS.Start(CR_Confirm);
        }
    }

    /**
     * A book within a series, with stage, field, logo and bookmark state, able to build its own
     * list row.
     */
    public static class Book {
        public String Id = "";
        public String Name = "";
        public String Paye = "";
        public String Logo = "";
        public String Reshte = "";
        public boolean Taged = false;


        /**
         * Reads the flat fields first. If no title came back, the whole object is read again from
         * the nested refId object, which overwrites Id and every other field with the nested
         * values.
         */
        public Book JsonToClass(JSONObject jo) {
            try {
                Id = UsefullAssets.FindString(jo, "_id");
                Paye = UsefullAssets.FindString(jo, "stage");
                Name = UsefullAssets.FindString(jo, "title");
                Logo = UsefullAssets.FindString(jo, "avatar");
                Reshte = UsefullAssets.FindString(jo, "field");
                Taged = UsefullAssets.FindBooleanFromJsonObject(jo, "isBookmark", false);

                // Example: {"_id":"a","title":"","refId":{"_id":"b","title":"X"}} ends with Id "b"
                // and Name "X". The recursion repeats for as long as each level's title is empty.
                if (Name.length() == 0)
                    JsonToClass(UsefullAssets.getJSONObject(jo, "refId"));

            } catch (Exception e) {
            }
            return this;
        }

        /**
         * Toggles the bookmark on model/publisherSeriesBook/<Id>/bookmark and, on success, flips
         * Taged and sets the icon on the passed view.
         */
        public void Tag(Context context, ImageView like) {
            WebServiceCaller_Component WS = new WebServiceCaller_Component(context, null, null, null);
            Request CR_Confirm = new Request(RequestName.set_tag, Request.LoadType.Progress);
            CR_Confirm.Bundle.add(this);
            CR_Confirm.SendType = 2;
            CR_Confirm.Path = "model/publisherSeriesBook/" + Id + "/bookmark";
            Book book = this;
            WS.addListener(new WebServiceCaller_Component.ReadListener() {
                @Override
                public void done(ApiResult Result) {
                    switch (Result.result) {
                        case Succsess:
                            // Logs the book as JSON through the shared AppController.gson before
                            // the flag changes, so the log shows the old bookmark state.
                            Log.v("Selected", AppController.gson.toJson(book));
                            book.Taged = !book.Taged;
                            like.setImageResource((book.Taged) ? R.drawable.ic_tagged : R.drawable.ic_tag);
                            break;
                        case ERROR_Result:
                            UsefullAssets.Toast_Print(context, Result.Message);
                            break;
                    }
                }

                @Override
                public void failed() {
                }
            });
            WS.Start(CR_Confirm);
        }

        /**
         * Builds one list row for this book. Name, stage and field go into the text views, the tag
         * icon reflects Taged, the bookmark toggles on tapping the icon, and when avalible is true
         * a tap on the row opens the book's detail activity.
         */
        public View getView(final Context context, boolean avalible) {
            // Inflated with no parent, so layout_ attributes on the row's root are not applied
            // until the caller adds the row to a container.
            View itemView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.publisherbook_item, null);
            ImageView Tag = itemView.findViewById(R.id.Tag);
            TextView Paye = itemView.findViewById(R.id.Paye);
            TextView Title = itemView.findViewById(R.id.Name);
            ImageView Logo = itemView.findViewById(R.id.Logo);
            TextView Reshte = itemView.findViewById(R.id.Reshte);
            Title.setText(Name);
            Paye.setText(" پایه : " + this.Paye);
            Reshte.setText(" رشته : " + this.Reshte);
            Tag.setImageResource(Taged ? R.drawable.taged : R.drawable.tag);
            // Captured so both listeners act on this book rather than on the listener objects.
            final Book book = this;
            View.OnClickListener event = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Shows the opposite icon at once, before the request returns; Tag() then
                    // flips Taged and sets its own icon when the server confirms.
                    Tag.setImageResource(!book.Taged ? R.drawable.taged : R.drawable.tag);
                    book.Tag(context, Tag);
                }
            };

            Tag.setOnClickListener(event);
            // Without avalible the row stays inert and only the tag icon reacts to taps.
            if (avalible)
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The detail activity reads the book from this static field, so it is set
                        // before the activity starts.
                        MainRoute_Page.book = book;
                        context.startActivity(new Intent(context, PublisherSeriesAllBooksActivity.class));
                    }
                });
            // Glide shows the app logo while loading and also when the address fails or is empty.
            Glide.with(context).load(this.Logo).placeholder(R.drawable.logo).error(R.drawable.logo).into(Logo);
            return itemView;
        }
    }

    /**
     * A comment with its author, caption text and creation time.
     */
    public static class Comment {
        public int Id = 0;
        public int Active;
        public User user = new User();
        public String Description = "";
        public String Date = "";
        public Date dateTime;

        /**
         * The _id is parsed first as a decimal integer; if it is not one, the
         * NumberFormatException is swallowed and Description, Date and user all keep their
         * defaults. Example: "_id":"12" gives Id 12 and the remaining fields are read.
         */
        public Comment JsonToClass(JSONObject jo) {
            try {

                Id = Integer.parseInt(UsefullAssets.FindString(jo, "_id"));
                Description = UsefullAssets.FindString(jo, "caption");
                Date = UsefullAssets.FindString(jo, "createdAt");
                // Replaces user with a fresh User built from the nested personId object.
                user = new User().JsonToClass(UsefullAssets.getJSONObject(jo, "personId"));
            } catch (Exception e) {
            }
            return this;
        }
    }

    /**
     * An advertisement entry with image, name, link target and active flag.
     */
    public static class Adv {
        public int Id = 0;
        public int Active = 0;
        public String Name = "";
        public String Logo = "";
        public String Url = "";

        public Adv() {
        }

        /**
         * Builds an ad that has only an image address, with every other field left at its default.
         */
        public Adv(String s) {
            Logo = s;
        }

        /**
         * Reads id, avatar, Name, link and Active; any exception keeps the remaining fields at
         * their defaults.
         */
        public Adv JsonToClass(JSONObject jo) {
            try {
                Id = UsefullAssets.FindInt(jo, "id");
                Logo = UsefullAssets.FindString(jo, "avatar");
                Name = UsefullAssets.FindString(jo, "Name");
                Url = UsefullAssets.FindString(jo, "link");
                Active = UsefullAssets.FindInt(jo, "Active");
            } catch (Exception e) {
            }
            return this;
        }
    }

    /**
     * Plain holder with no parsing or behaviour of its own.
     */
    public static class Alert {
        public int Id = 0;
        public String Description = "";
        public String Name = "";


    }

    /**
     * Province or city entry; Parent exists but JsonToClass does not fill it.
     */
    public static class City {
        public String Id = "";
        public int Active = 0;
        public String Name = "";
        public String Logo = "";
        public String Url = "";
        public String Parent = "";


        /**
         * Logo, Url and Active are read with capitalised keys, unlike _id and title.
         */
        public City JsonToClass(JSONObject jo) {
            try {
                Id = UsefullAssets.FindString(jo, "_id");
                Name = UsefullAssets.FindString(jo, "title");
                Logo = UsefullAssets.FindString(jo, "Logo");
                Url = UsefullAssets.FindString(jo, "Url");
                Active = UsefullAssets.FindInt(jo, "Active");
            } catch (Exception e) {
            }
            return this;
        }
    }

    /**
     * A vocabulary word. Server words come through JsonToClass, while user words are kept on the
     * device as a JSON array under the "Words" preference, where each word's Id is its position in
     * that array.
     */
    public static class Word {
        public String Id = "";
        public String Name = "";
        public String Description = "";
        public String Mean = "";
        public String Voice = "";


        /**
         * Opens a bottom dialog prefilled with this word. Add saves it, replacing the stored entry
         * when Id is set and appending otherwise; Remove deletes the stored entry. Both then
         * rebuild selected.words from storage.
         */
        public void Creator(final Context context, final Education selected) {
            View di = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.create_word_page, null);
            Base.DialogP = DialogPlus.newDialog(context)
                    .setContentHolder(new ViewHolder(di))
                    .setGravity(Gravity.BOTTOM)
                    .setBackgroundColorResId(R.color.transparent)
                    .create();
            ((EditText) di.findViewById(R.id.Name)).setText(Name);
            ((EditText) di.findViewById(R.id.Mean)).setText(Mean);
            ((EditText) di.findViewById(R.id.Description)).setText(Description);

            // Remove appears only for an existing stored word, one with a non-empty Id.
            di.findViewById(R.id.Remove).setVisibility(Id.length() > 0 ? View.VISIBLE : View.GONE);

            di.findViewById(R.id.Back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Base.DialogP.dismiss();
                    // The keyboard is closed along with the dialog so it does not stay open over
                    // the page beneath.
                    UsefullAssets.CloseKeyboard(context);
                }
            });
            di.findViewById(R.id.Add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The typed values are copied back into this Word first, so the instance
                    // matches what gets stored.
                    Name = UsefullAssets.FindString(((EditText) di.findViewById(R.id.Name)));
                    Mean = UsefullAssets.FindString(((EditText) di.findViewById(R.id.Mean)));
                    Description = UsefullAssets.FindString(((EditText) di.findViewById(R.id.Description)));
                    JSONObject jo = new JSONObject();
                    try {
                        jo.put("Name", Name);
                        jo.put("Mean", Mean);
                        jo.put("Description", Description);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    JSONArray ja = new JSONArray();
                    // Chooses replace or append. Example: with three stored words a new word gets
                    // Id "3" and goes to the end, while editing Id "1" overwrites position 1 in
                    // place.
                    if (Id.length() > 0) {
                        try {
                            jo.put("Id", Id);
                            // Reads the current stored array so the edit is applied to what is on
                            // the device, not to the in-memory list.
                            ja = new JSONArray(AppController.preferences.getString("Words", "[]"));
                            // the word's Id is its index in the stored array
                            ja.put(Integer.parseInt(Id), jo);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            ja = new JSONArray(AppController.preferences.getString("Words", "[]"));
                            // The new Id is the array length before appending, which is exactly
                            // the index the word lands at.
                            jo.put("Id", ja.length() + "");
                            ja.put(jo);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // commit() writes synchronously, so the read-back just below already sees the
                    // new array.
                    AppController.editor.putString("Words", ja.toString());
                    AppController.editor.commit();

                    Base.DialogP.dismiss();
                    // selected.words is replaced by the stored list, which drops any words it held
                    // before, such as those parsed from the server, and renumbers every Id by
                    // position.
                    selected.words = new ArrayList<>();
                    try {
                        ja = new JSONArray(AppController.preferences.getString("Words", "[]"));
                        for (int i = 0; i < ja.length(); i++) {
                            Word word = new Word();
                            word.Id = "" + i;
                            word.Name = UsefullAssets.FindString(ja.getJSONObject(i), "Name");
                            word.Mean = UsefullAssets.FindString(ja.getJSONObject(i), "Mean");
                            word.Description = UsefullAssets.FindString(ja.getJSONObject(i), "Description");
                            selected.words.add(word);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    UsefullAssets.CloseKeyboard(context);
                    UsefullAssets.Toast_Print(context, R.string.DoneCreateWord);
                }
            });
            // Deletes the stored entry at index Id. Entries after it shift down by one, so the
            // list is rebuilt with fresh Ids. Example: removing "1" from [a, b, c] leaves [a, c],
            // and c becomes Id "1".
            di.findViewById(R.id.Remove).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    JSONArray ja = null;
                    try {
                        ja = new JSONArray(AppController.preferences.getString("Words", "[]"));
                        ja.remove(Integer.parseInt(Id));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    Base.DialogP.dismiss();
                    // The shortened array is written back before the list is rebuilt from the
                    // preference.
                    AppController.editor.putString("Words", ja.toString());
                    AppController.editor.commit();

                    UsefullAssets.CloseKeyboard(context);
                    UsefullAssets.Toast_Print(context, R.string.Done_RemoveWord);

                    selected.words = new ArrayList<>();
                    try {
                        ja = new JSONArray(AppController.preferences.getString("Words", "[]"));
                        for (int i = 0; i < ja.length(); i++) {
                            Word word = new Word();
                            word.Id = "" + i;
                            word.Name = UsefullAssets.FindString(ja.getJSONObject(i), "Name");
                            word.Mean = UsefullAssets.FindString(ja.getJSONObject(i), "Mean");
                            word.Description = UsefullAssets.FindString(ja.getJSONObject(i), "Description");
                            selected.words.add(word);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });

            Base.DialogP.show();
        }

        /**
         * Maps the server keys originWord, meaningWord, caption and filename onto the word; unlike
         * most JsonToClass methods here it has no try block.
         */
        public Word JsonToClass(JSONObject jo) {
            Id = UsefullAssets.FindString(jo, "_id");
            Name = UsefullAssets.FindString(jo, "originWord");
            Mean = UsefullAssets.FindString(jo, "meaningWord");
            Description = UsefullAssets.FindString(jo, "caption");
            Voice = UsefullAssets.FindString(jo, "filename");
            return this;
        }
    }

    /**
     * An education item whose Type decides how its word list is used; words holds the entries
     * parsed from wordList.
     */
    public static class Education {
        public String Id = "";
        public Roll Type = Roll.Words;
        public String Name = "آموزش فارسی";
        /**
         * The fixed default address here is never overwritten by JsonToClass.
         */
        public String Link = "http://dl.honarfardi.com/PDFs/%D8%AA%D8%B9%D9%85%D9%8A%D8%B1%D8%A7%D8%AA-%DA%A9%D8%A7%D9%85%D9%BE%D9%8A%D9%88%D8%AA%D8%B1l.pdf";
        public String Logo = "";
        public String Description = "آموزش تکمیلی لغات";
        public String Parent = "";
        public List<Word> words = new ArrayList<>();

        /**
         * Reads the scalar fields, the id of the nested parent, the type and then the word list;
         * any exception stops at that point and keeps what was read.
         */
        public Education JsonToClass(JSONObject jo) {
            try {
                Id = UsefullAssets.FindString(jo, "_id");
                Name = UsefullAssets.FindString(jo, "title");
                Description = UsefullAssets.FindString(jo, "caption");
                Logo = UsefullAssets.FindString(jo, "avatar");
                // Parent is the _id inside the nested parent object rather than a top-level key.
                Parent = UsefullAssets.FindString(UsefullAssets.getJSONObject(jo, "parent"), "_id");
                // Called for its side effect of setting Type from the class value.
                getType(UsefullAssets.FindString(jo, "class"));
                // Words are appended to the existing list, so parsing twice into one instance
                // holds every word twice.
                for (int i = 0; i < UsefullAssets.getJSONArray(jo, "wordList").length(); i++) {
                    words.add(new Word().JsonToClass(UsefullAssets.getJSONArray(jo, "wordList").getJSONObject(i)));
                }
            } catch (Exception e) {
            }
            return this;
        }

        /**
         * Maps "words" to Words and "dictation" to Writer; every other value, including an empty
         * one, gives MeanWords.
         */
        private void getType(String aClass) {
            switch (aClass) {
                case "words":
                    Type = Roll.Words;
                    break;
                case "dictation":
                    Type = Roll.Writer;
                    break;
                default:
                    Type = Roll.MeanWords;
                    break;
            }
        }

        public enum Roll {
            Words,
            Writer,
            MeanWords
        }
    }

    /**
     * A dated event; Date holds the server's reverseDate text, and the whole source object is also
     * kept in Json.
     */
    public static class Konkor {
        public String Id = "";
        public String Name = "آموزش فارسی";
        public String Logo = "";
        public String Description = "آموزش تکمیلی لغات";
        public String Date = "";
        public String Json = "{}";


        /**
         * Converts Date to a java.util.Date and formats it as a Persian long date with time.
         */
        public String getCal() {
            Date date = UsefullAssets.ConvertStringToDate(Date);
            PersianCalendar p = new PersianCalendar();
            p.setTime(date);
            return p.getPersianLongDateAndTime();
        }

        /**
         * Builds a countdown from now to Date. Each helper takes the larger units already found,
         * so the days are computed first, then hours, minutes and seconds.
         */
        public String Calculate() {
            Date date = UsefullAssets.ConvertStringToDate(Date);
            // Each helper reads the clock again, so the four values come from moments a few
            // instants apart.
            long Day = UsefullAssets.getDifferenceDays(Calendar.getInstance().getTime(), date);
            long Hour = UsefullAssets.getDifferenceHour(Calendar.getInstance().getTime(), date, (int) Day);
            long Min = UsefullAssets.getDifferenceMin(Calendar.getInstance().getTime(), date, (int) Day, (int) Hour);
            long Second = UsefullAssets.getDifferenceSec(Calendar.getInstance().getTime(), date, (int) Day, (int) Hour, (int) Min);

            // Negative parts are clamped to zero, so a date already past shows zero for every
            // unit. Example: a target one day, two hours and five minutes ahead gives 1, 2, 5 and
            // the remaining seconds, joined by Persian unit words.
            if (Day <= 0)
                Day = 0;
            if (Hour <= 0)
                Hour = 0;
            if (Min <= 0)
                Min = 0;
            if (Second <= 0)
                Second = 0;
            return Day + " روز و " + Hour + " ساعت و " + Min + " دقیقه " + Second + " ثانیه ";
        }

        public Konkor JsonToClass(JSONObject jo) {
            try {
                Id = UsefullAssets.FindString(jo, "_id");
                Name = UsefullAssets.FindString(jo, "title");
                Description = UsefullAssets.FindString(jo, "caption");
                Logo = UsefullAssets.FindString(jo, "avatar");
                Date = UsefullAssets.FindString(jo, "reverseDate");

                // Set last, so Json holds the source object only when every earlier read
                // succeeded.
                Json = jo.toString();
            } catch (Exception e) {
                // Unlike most parsers here, this one logs the exception.
                e.printStackTrace();
            }
            return this;
        }


    }

    /**
     * A timed session: title, date, duration from "time", a lesson flag, a test count and its own
     * StopWatching.
     */
    public static class Deming {
        public String Id = "";
        public String Name = "";
        public String Date = "";
        /**
         * Parsed from the text of "time" in JsonToClass; it stays 0 when that read fails.
         */
        public Long timer = 0L;
        public String Field;
        public String Stage;
        public String lesson;
        public int Tests = 0;
        public boolean IsLesson;
        public int Active = 0;
        /**
         * Each instance gets its own stopwatch.
         */
        public StopWatching stopwatch = new StopWatching();


        public Deming JsonToClass(JSONObject jo) {
            try {
                Id = UsefullAssets.FindString(jo, "_id");
                Name = UsefullAssets.FindString(jo, "title");
                // parseLong throws on non-numeric or empty text, and since it comes third, Date,
                // IsLesson and Tests then keep their defaults.
                timer = Long.parseLong(UsefullAssets.FindString(jo, "time"));
                Date = UsefullAssets.FindString(jo, "date");
                IsLesson = UsefullAssets.FindBooleanFromJsonObject(jo, "isEducation", false);
                Tests = UsefullAssets.FindInt(jo, "countTest");
            } catch (Exception e) {
            }
            return this;
        }

        @Override
        public String toString() {
            return "Deming{" +
                    "Id='" + Id + '\'' +
                    ", Name='" + Name + '\'' +
                    ", Date='" + Date + '\'' +
                    ", Timer=" + timer +
                    ", Tests=" + Tests +
                    ", IsLesson=" + IsLesson +
                    ", Active=" + Active +
                    ", stopwatch=" + stopwatch +
                    '}';
        }

    }

    /**
     * A discount with its code in Description, its percentage in Off and its expiry text in Date.
     */
    public static class Disc {
        public int Id = 0;
        public String Description = "";
        public int Off;
        public String Date = "";
        public int Active = 0;


        public Disc JsonToClass(JSONObject jo) {
            try {
                Description = UsefullAssets.FindString(jo, "code");
                // The key is read exactly as the server names it, "precentage".
                Off = UsefullAssets.FindInt(jo, "precentage");
                Date = UsefullAssets.FindString(jo, "expire_date");
            } catch (Exception e) {
            }
            return this;
        }


    }

    /**
     * A minimal file holder; the one-argument constructor sets only Url.
     */
    public static class Files {
        public int Id = 0;
        public String Url = "";
        public String Name = "";
        public int Active = 0;

        public Files() {
        }

        public Files(String url) {
            Url = url;
        }


    }

    /**
     * Per-lesson test tally with true, false and skipped answers and a weight factor.
     */
    public static class Lesson {
        public int Id = 0;
        public String Name = "";
        public int Trues = 0;
        public int Falses = 0;
        public int Ignores = 0;
        public int Important = 1;
        public boolean IsImportant;
        public int Active = 0;


        /**
         * Counts every question answered or skipped, the base of both percentages.
         */
        public int getTestCount() {
            return Falses + Trues + Ignores;
        }

        /**
         * Weighted score in percent, where three wrong answers cancel one right one and only whole
         * thirds count. Example: Trues 10, Falses 4, Ignores 6, Important 1 gives (10 − 1) / 20 ×
         * 100 = 45. With Important 2 it gives (20 − 1) / 40 × 100 = 47.5. With no tests the float
         * division gives NaN or infinity rather than throwing.
         */
        public float getPersent() {
            return (((float) (Trues * Important) - (int) (Falses / 3.0F)) / (float) (Important * getTestCount()) * 100.0F);

        }

        /**
         * The same score without the weight. Example: Trues 10, Falses 4, Ignores 6 gives (10 − 1)
         * / 20 × 100 = 45.
         */
        public float getSinglePersent() {
            return (((float) (Trues) - (int) (Falses / 3.0F)) / (float) (getTestCount()) * 100.0F);

        }

    }

    /**
     * A question and answer pair read from capitalised JSON keys.
     */
    public static class FAQ {
        public String Question = "";
        public String Answer = "";


        public FAQ JsonToClass(JSONObject jo) {
            try {
                Question = UsefullAssets.FindString(jo, "Question");
                Answer = UsefullAssets.FindString(jo, "Answer");
            } catch (Exception e) {
            }
            return this;
        }
    }

    /**
     * A book product: catalogue data, sample and full PDF addresses, rating, price and buyer, with
     * network actions to open, like, rate, comment on, report and buy it.
     */
    public static class Product {
        public String Id = "";
        /**
         * Several defaults are sample values. JsonToClass replaces Image, Rate, Year, Pages,
         * Downloads, RateCount and Price, but Shabak, MyRate and Category keep their defaults.
         */
        public String Image = "https://marketplace.canva.com/EAD7YH8bebE/1/0/251w/canva-white-bold-text-thriller-mystery-book-cover-CejxvxrTCyg.jpg";
        public String Name = "";
        public String TitleLesson = "";
        public String status;
        public String Writer = "";
        public String Description = "";
        public String e_sample_file = "";
        public int Downloads = 15;
        public boolean liked;
        public int RateCount = 13;
        public int Pages = 165;
        public int Basket_Id = 0;
        public String Year = "1398";
        public Category Reshte = new Category();
        public Category Paye = new Category();
        public String Rate = "4.3";
        public String Shabak = "134515646asdwe";
        public String Price = "0";
        public String MyRate = "3.5";
        public String Category = "استاندارد";
        public List<Comment> comments = new ArrayList<>();
        /**
         * Holds the format labels that HasType compares against; JsonToClass adds the first label
         * when the list is empty.
         */
        public List<String> book_types = new ArrayList<>();
        public boolean Loaded;
        public User Buyer = new User();
        public List<Files> voices = new ArrayList<>();
        public Files ebook = new Files();


        /**
         * Maps ty 0, 1 and 2 to three fixed Persian format labels and checks whether book_types
         * holds that label. Any other ty leaves s empty and matches only an empty entry. Example:
         * after JsonToClass on a bare product, HasType(0) is true and HasType(1) is false.
         */
        public boolean HasType(int ty) {
            String s = "";
            switch (ty) {
                case 0:
                    s = "الکترونیکی";
                    break;
                case 1:
                    s = "صوتی";
                    break;
                case 2:
                    s = "چاپی";
                    break;
            }
            for (String m : book_types) {
                if (s.equals(m))
                    return true;
            }
            return false;
        }

        /**
         * A basket entry nests the product under productId and the buyer under personId; both are
         * parsed into this instance.
         */
        public Product SetInBasket(JSONObject jo) {
            JsonToClass(UsefullAssets.getJSONObject(jo, "productId"));
            Buyer = new User().JsonToClass(UsefullAssets.getJSONObject(jo, "personId"));
            return this;
        }

        /**
         * Shows a top dialog where the user types a report; Done sends it to the product's report
         * endpoint and closes the dialog once any response arrives.
         */
        public void SetAbuse(final Context context) {
            View di = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.create_report, null);
            Base.DialogP = DialogPlus.newDialog(context)
                    .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(di))
                    .setGravity(Gravity.TOP)
                    .setBackgroundColorResId(R.color.transparent)
                    .create();
            di.findViewById(R.id.Back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Base.DialogP.dismiss();
                }
            });
            final Product product = this;
            di.findViewById(R.id.Done).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Done does nothing while the text fails isTextValid, so no empty report is
                    // sent.
                    if (!UsefullAssets.isTextValid(((EditText) di.findViewById(R.id.Name)))) {
                        return;
                    }
                    WebServiceCaller_Component WS = new WebServiceCaller_Component(context, null, null, null);
                    Request CR_Confirm = new Request(RequestName.SetAbuse, Request.LoadType.Progress);
                    CR_Confirm.Bundle.add(product);
                    // Every report is sent with the fixed title "Report" and the typed text as
                    // caption.
                    CR_Confirm.AddKey("title", "Report");
                    CR_Confirm.AddKey("caption", UsefullAssets.FindString(((EditText) di.findViewById(R.id.Name))));
                    CR_Confirm.SendType = 1;
                    CR_Confirm.Path = ("model/product/" + Id + "/report");
                    WS.addListener(new WebServiceCaller_Component.ReadListener() {
                        @Override
                        public void done(ApiResult Result) {
                            // Dismissed before the result is checked, so the dialog closes on
                            // error too; failed() leaves it open.
                            Base.DialogP.dismiss();
                            switch (Result.result) {
                                case Succsess:
                                    UsefullAssets.Toast_Print(context, R.string.Done_SetAbuse);
                                    break;
                                case ERROR_Result:
                                    UsefullAssets.Toast_Print(context, Result.Message);
                                    break;
                            }
                        }

                        @Override
                        public void failed() {
                        }
                    });
                    WS.Start(CR_Confirm);
                }
            });

            Base.DialogP.show();
        }

        /**
         * Fills the product from the server object. A thrown exception stops the rest, and then
         * Loaded stays false, so Loaded tells whether the parse ran to the end.
         */
        public Product JsonToClass(JSONObject jo) {
            try {
                Id = UsefullAssets.FindString(jo, "_id");
                // The raw status code is stored as a Persian label, not as the code itself.
                status = getStatus(UsefullAssets.FindString(jo, "status"));
                Name = UsefullAssets.FindString(jo, "title");
                TitleLesson = UsefullAssets.FindString(jo, "titleLesson");
                Description = UsefullAssets.FindString(jo, "caption");
                Price = UsefullAssets.FindString(jo, "price");
                Writer = UsefullAssets.FindString(jo, "author");
                // The field and stage are looked up through getCategory by the _id inside the
                // nested objects.
                Reshte = UsefullAssets.getCategory(UsefullAssets.FindString(UsefullAssets.getJSONObject(jo, "educationalFieldId"), "_id"));
                Paye = UsefullAssets.getCategory(UsefullAssets.FindString(UsefullAssets.getJSONObject(jo, "educationalStageId"), "_id"));
                e_sample_file = UsefullAssets.FindString(jo, "samplePdf");
                // ebook.Url receives originPdf and is what Read opens; e_sample_file holds the
                // sample.
                ebook.Url = UsefullAssets.FindString(jo, "originPdf");
                Image = UsefullAssets.FindString(jo, "avatar");
                // Relative names get the storage prefix from a new WebServiceCaller_Component.
                // Example: "a.jpg" becomes STORAGE + "a.jpg", while any text containing "http" is
                // kept as it is.
                if (!Image.contains("http")) {
                    Image = new WebServiceCaller_Component().STORAGE + Image;
                }
                Rate = UsefullAssets.FindString(jo, "rate");
                Year = UsefullAssets.FindString(jo, "publish_year");
                Pages = UsefullAssets.FindInt(jo, "pages_count");
                Downloads = UsefullAssets.FindInt(jo, "sellCount");
                liked = UsefullAssets.FindBooleanFromJsonObject(jo, "islike", false);
                RateCount = UsefullAssets.FindInt(jo, "likes_count");
                // An empty price becomes "0", so AddBasket always sends some amount text.
                if (Price.length() == 0)
                    Price = "0";

                // Gives every parsed product at least the first format label, so HasType(0) holds.
                if (book_types.size() == 0) {
                    book_types.add("الکترونیکی");
                }
                Loaded = true;
            } catch (Exception e) {
            }

            return this;
        }

        /**
         * Turns the server's status codes into Persian labels; an unknown code, or an empty one,
         * gives "".
         */
        private String getStatus(String sta) {
            switch (sta) {
                case "pending":
                    return "در انتظار";
                case "accept":
                    return "پذیرش";
                case "publish":
                    return "منتشر شده";
                case "reject":
                    return "رد شده";
                case "NotApproved":
                    return "دیده نشده";
                case "delete":
                    return "حذف شده";
            }
            return "";
        }

        /**
         * Asks the server for the book's details, then opens the product page. done() ignores
         * Result.result, so the page opens whatever the outcome.
         */
        public void Open(Context context) {
            WebServiceCaller_Component WS = new WebServiceCaller_Component(context, null, null, null);
            Request CR_Confirm = new Request(RequestName.get_book_info, Request.LoadType.Progress);
            // Requires Base.Me to be set, since its _id is read here.
            CR_Confirm.AddKey("user_id", Base.Me._id);
            CR_Confirm.AddKey("book_id", Id);
            CR_Confirm.Bundle.add(this);
            CR_Confirm.Path = ("api/books/get_book_info");
            Product product = this;
            WS.addListener(new WebServiceCaller_Component.ReadListener() {
                @Override
                public void done(ApiResult Result) {
                    Intent i = new Intent(context, MainRoute_Page.class);
                    // The page reads the product from this static field; the task extra is the
                    // enum name "get_book_info".
                    MainRoute_Page.product = product;
                    i.putExtra("task", RequestName.get_book_info.name());
                    context.startActivity(i);
                }

                @Override
                public void failed() {
                }
            });
            WS.Start(CR_Confirm);
        }

        /**
         * Posts the rating to model/<clas>/<Id>/rate, sending the float as text, and reports the
         * outcome with a toast.
         */
        public void Rate(Context context, float rate, String clas) {
            WebServiceCaller_Component WS = new WebServiceCaller_Component(context, null, null, null);
            Request CR_Confirm = new Request(RequestName.comments, Request.LoadType.Progress);
            CR_Confirm.Bundle.add(this);
            CR_Confirm.AddKey("rate", "" + rate);
            CR_Confirm.SendType = 2;
            CR_Confirm.Path = ("model/" + clas + "/" + Id + "/rate");
            WS.addListener(new WebServiceCaller_Component.ReadListener() {
                @Override
                public void done(ApiResult Result) {
                    switch (Result.result) {
                        case Succsess:
                            UsefullAssets.Toast_Print(context, R.string.Done_set_score);
                            break;
                        case ERROR_Result:
                            UsefullAssets.Toast_Print(context, Result.Message);
                            break;
                    }
                }

                @Override
                public void failed() {
                }
            });
            WS.Start(CR_Confirm);
        }

        /**
         * Sends like_state 1 when the product is not yet liked and 0 when it is, so the request
         * asks for the opposite of the current state.
         */
        public void Like(final Context context, final ImageView like, final TextView likes) {
            WebServiceCaller_Component WS = new WebServiceCaller_Component(context, null, null, null);
            Request CR_Confirm = new Request(RequestName.set_like, Request.LoadType.Progress);
            CR_Confirm.AddKey("user_id", Base.Me._id);
            CR_Confirm.AddKey("book_id", Id);
            CR_Confirm.AddKey("like_state", (!liked) ? 1 : 0);
            CR_Confirm.Bundle.add(this);
            CR_Confirm.Path = ("api/books/set_like");
            Product product = this;
            WS.addListener(new WebServiceCaller_Component.ReadListener() {
                @Override
                public void done(ApiResult Result) {
                    switch (Result.result) {
                        case Succsess:
                            // On success the flag flips and the count comes from the server's
                            // first result rather than a local increment.
                            product.liked = !product.liked;
                            // The first result is unboxed to int, so it must be an Integer; the
                            // value is kept in Downloads and shown before a fixed Persian word.
                            product.Downloads = (int) Result.results.get(0);
                            likes.setText(product.Downloads + " نظر " + "");
                            like.setImageResource((product.liked) ? R.drawable.ic_like : R.drawable.ic_unlike);
                            break;
                        case ERROR_Result:
                            UsefullAssets.Toast_Print(context, Result.Message);
                            break;
                    }

                }

                @Override
                public void failed() {
                }
            });
            WS.Start(CR_Confirm);
        }

        /**
         * Posts the comment to api/books/add_comment with user, book and message keys under the
         * default SendType; Base.Me must be set.
         */
        public void SetComment(final Context context, String Pm) {
            WebServiceCaller_Component WS = new WebServiceCaller_Component(context, null, null, null);
            Request CR_Confirm = new Request(RequestName.comments, Request.LoadType.Progress);
            CR_Confirm.AddKey("user_id", Base.Me._id);
            CR_Confirm.AddKey("book_id", Id);
            CR_Confirm.AddKey("message", Pm);
            CR_Confirm.Bundle.add(this);
            CR_Confirm.Path = ("api/books/add_comment");
            WS.addListener(new WebServiceCaller_Component.ReadListener() {
                @Override
                public void done(ApiResult Result) {
                    switch (Result.result) {
                        case Succsess:
                            UsefullAssets.Toast_Print(context, R.string.Done_SendComment);
                            break;
                        case ERROR_Result:
                            UsefullAssets.Toast_Print(context, Result.Message);
                            break;
                    }

                }

                @Override
                public void failed() {
                }
            });
            WS.Start(CR_Confirm);

        }

        /**
         * Registers the product for payment and opens the returned address in a browser. context
         * drives the request and toasts, while Mcontext must be an Activity, because it starts the
         * browser for result with request code 3000.
         */
        public void AddBasket(final Context context, final Context Mcontext) {
            WebServiceCaller_Component WS = new WebServiceCaller_Component(context, null, null, null);
            Request CR_Confirm = new Request(RequestName.add_to_basket, Request.LoadType.Progress);
            CR_Confirm.AddKey("amount", Price);
            CR_Confirm.AddKey("productId", Id);
            CR_Confirm.Bundle.add(this);
            CR_Confirm.SendType = 1;
            CR_Confirm.Path = ("payment");
            WS.addListener(new WebServiceCaller_Component.ReadListener() {
                @Override
                public void done(ApiResult Result) {
                    switch (Result.result) {
                        case Succsess:
                            ((Activity) Mcontext).startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse((String) Result.results.get(0))), 3000);
                            break;
                        case ERROR_Result:
                            UsefullAssets.Toast_Print(context, Result.Message);
                            break;
                    }

                }

                @Override
                public void failed() {
                }
            });
            WS.Start(CR_Confirm);

        }

        /**
         * Opens the full PDF inside MainRoute_Page by passing ebook.Url through a static field and
         * the "Pdf" task; an empty or invalid link only shows a toast.
         */
        public void Read(Context context, LayoutInflater inflater, boolean offline) {
            if (!UsefullAssets.isTextValid(ebook.Url)) {
                UsefullAssets.Toast_Print(context, R.string.Empty_Link);
                return;
            }
            MainRoute_Page.Link = ebook.Url;
            Intent b = new Intent(context, MainRoute_Page.class);
            b.putExtra("task", "Pdf");
            context.startActivity(b);
        }
    }

    /**
     * Category node used for fields, stages and other trees; Stage and Field hold related ids as
     * text, Parent the parent's _id.
     */
    public static class Category {
        public String Id = "";
        public String Name = "";
        public String Stage;
        public String Logo;
        public String Field;
        public String Parent = "";
        public int Active = 0;

        public Category() {
        }

        public Category(String s) {
            Name = s;
        }

        public Category JsonToClass(JSONObject jo) {
            try {
                Id = UsefullAssets.FindString(jo, "_id");
                Name = UsefullAssets.FindString(jo, "title");
                Stage = UsefullAssets.FindString(jo, "educationalStageId");
                Field = UsefullAssets.FindString(jo, "educationalFieldId");
                Logo = UsefullAssets.FindString(jo, "avatar");
                // Parent is the _id inside the nested parent object.
                Parent = UsefullAssets.FindString(UsefullAssets.getJSONObject(jo, "parent"), "_id");
                // Active is read from the "state" key.
                Active = UsefullAssets.FindInt(jo, "state");
            } catch (Exception e) {
            }
            return this;
        }
    }

    /**
     * A display name and value pair; the no-argument constructor is package-private.
     */
    public static class SchoolType {
        public String Name, Value;

        SchoolType() {

        }

        public SchoolType(String name, String value) {
            Name = name;
            Value = value;
        }
    }

    /**
     * A study field with descriptive texts for each topic, its like and dislike counts and its
     * state.
     */
    public static class Field {
        public String Id = "";
        public String Link = "";
        public String Name = "";
        public String Logo = "";
        public String Date = "";
        public String Parent = "";
        public String Description = "";

        public int Likes;
        public boolean liked;

        public int DisLikes;
        public boolean disliked;
        public String applications = "";
        public String difficulties = "";
        public String careerFuture = "";
        public String skillsRequired = "";
        public String personalityType = "";
        public String continueEducation = "";
        public String universityCourses = "";

        public String generalitiesAndDefinitions = "";

        public Field JsonToClass(JSONObject jo) {
            try {
                Id = UsefullAssets.FindString(jo, "_id");
                Likes = UsefullAssets.FindInt(jo, "likeCount");
                Name = UsefullAssets.FindString(jo, "title");
                Logo = UsefullAssets.FindString(jo, "avatar");
                DisLikes = UsefullAssets.FindInt(jo, "dislikeCount");
                Description = UsefullAssets.FindString(jo, "caption");
                // FindString is given both downloadLink and avatar for the link.
                Link = UsefullAssets.FindString(jo, "downloadLink", "avatar");
                liked = UsefullAssets.FindBooleanFromJsonObject(jo, "isLike", false);
                disliked = UsefullAssets.FindBooleanFromJsonObject(jo, "isDislike", false);
                Parent = UsefullAssets.FindString(UsefullAssets.getJSONObject(jo, "parent"), "_id");
                applications = UsefullAssets.FindString(jo, "applications");
                difficulties = UsefullAssets.FindString(jo, "difficulties");
                careerFuture = UsefullAssets.FindString(jo, "careerFuture");
                skillsRequired = UsefullAssets.FindString(jo, "skillsRequired");
                personalityType = UsefullAssets.FindString(jo, "personalityType");
                continueEducation = UsefullAssets.FindString(jo, "continueEducation");
                universityCourses = UsefullAssets.FindString(jo, "universityCourses");
                generalitiesAndDefinitions = UsefullAssets.FindString(jo, "generalitiesAndDefinitions");

            } catch (Exception e) {
                // Unlike most parsers here, failures are logged.
                e.printStackTrace();
            }
            return this;
        }

        /**
         * Shows one topic of the field in a centered dialog titled name; position picks the text:
         * 0 general definitions, 1 applications, 2 difficulties, 3 continuing education, 4 career
         * future, 5 university courses, 6 required skills, 7 personality type.
         */
        public void Open(final Context context, int position, String name) {
            View di = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.field_detail, null);
            ((TextView) di.findViewById(R.id.Title)).setText(name);
            Base.DialogP = DialogPlus.newDialog(context)
                    .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(di))
                    .setGravity(Gravity.CENTER)
                    .setBackgroundColorResId(R.color.transparent)
                    .create();
            // A position outside 0 to 7 sets no text, so the Description view keeps its layout
            // default.
            switch (position) {
                case 0:
                    ((TextView) di.findViewById(R.id.Description)).setText(generalitiesAndDefinitions);
                    break;
                case 1:
                    ((TextView) di.findViewById(R.id.Description)).setText(applications);
                    break;
                case 2:
                    ((TextView) di.findViewById(R.id.Description)).setText(difficulties);
                    break;
                case 3:
                    ((TextView) di.findViewById(R.id.Description)).setText(continueEducation);
                    break;
                case 4:
                    ((TextView) di.findViewById(R.id.Description)).setText(careerFuture);
                    break;
                case 5:
                    ((TextView) di.findViewById(R.id.Description)).setText(universityCourses);
                    break;
                case 6:
                    ((TextView) di.findViewById(R.id.Description)).setText(skillsRequired);
                    break;
                case 7:
                    ((TextView) di.findViewById(R.id.Description)).setText(personalityType);
                    break;
            }
            di.findViewById(R.id.Back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Base.DialogP.dismiss();
                    UsefullAssets.CloseKeyboard(context);
                }
            });
            Base.DialogP.show();
        }

        /**
         * Sends a like when l is positive and a dislike otherwise, on separate endpoints. On
         * success only the matching flag and count change, and the same two views show the result.
         */
        public void Like(final Context context, final ImageView like, final TextView likes, final int l) {
            WebServiceCaller_Component WS = new WebServiceCaller_Component(context, null, null, null);
            Request CR_Confirm = new Request(RequestName.set_like, Request.LoadType.Progress);
            CR_Confirm.Bundle.add(this);
            CR_Confirm.SendType = 2;
            if (l > 0)
                CR_Confirm.Path = ("model/field/" + Id + "/like");
            else
                CR_Confirm.Path = ("model/field/" + Id + "/dislike");
            Field field = this;
            WS.addListener(new WebServiceCaller_Component.ReadListener() {
                @Override
                public void done(ApiResult Result) {
                    switch (Result.result) {
                        case Succsess:
                            // Example: l 1 with liked false and Likes 7 gives true and 8; l 0 with
                            // disliked true and DisLikes 3 gives false and 2.
                            if (l > 0) {
                                if (field.liked) {
                                    field.liked = false;
                                    field.Likes--;
                                } else {
                                    field.liked = true;
                                    field.Likes++;
                                }
                                likes.setText(field.Likes + "");
                                like.setImageResource((field.liked) ? R.drawable.ic_like : R.drawable.ic_unlike);
                            } else {
                                if (field.disliked) {
                                    field.disliked = false;
                                    field.DisLikes--;
                                } else {
                                    field.disliked = true;
                                    field.DisLikes++;
                                }
                                likes.setText(field.DisLikes + "");
                                // The dislike branch uses the same pair of icons as the like
                                // branch.
                                like.setImageResource((field.disliked) ? R.drawable.ic_like : R.drawable.ic_unlike);

                            }
                            break;
                        case ERROR_Result:
                            UsefullAssets.Toast_Print(context, Result.Message);
                            break;
                    }

                }

                @Override
                public void failed() {
                }
            });
            WS.Start(CR_Confirm);
        }

    }

    /**
     * A school or academy profile with facility counts, contact data and location; it can show
     * itself in a dialog, build an edit form and post a rating.
     */
    public static class School {
        public String address;
        /**
         * Private and filled on the first Open from establishedYear, then reused.
         */
        private Date dateTime;
        public boolean sex;
        public String type;
        public String Id = "";
        public int Type = 0;
        public String logo = "";
        public String avatar = "";
        /**
         * rate is replaced by JsonToClass, but MyRate is not, so the rating bar in Open starts at
         * the default "4.1" until the user rates.
         */
        public String rate = "3.7";
        public String MyRate = "4.1";
        public String title = "";
        public String site = "";
        public String caption = "";
        public int Active = 0;
        public String phone = "";
        public String establishedYear = "";
        public City city = new City();
        public String clas = "school";
        public String boss = "";
        public int academicAdviserCount = 0;
        public int area = 0;
        public int buffetCount = 0;
        public int classCount = 0;
        public int computerSalonCount = 0;
        public int conferenceRoomCount = 0;
        public int dinningSalonCount = 0;
        public int floorCount = 0;
        public int laboratoryCount = 0;
        public int libraryCount = 0;
        public int prayerRoomCount = 0;
        public int psychologicalConsultantCount = 0;
        public int smartClassCount = 0;
        public int stadiumCount = 0;
        public int studentCount = 0;
        public int wcCount = 0;
        /**
         * Final, so JsonToClass fills this City in place rather than replacing it.
         */
        private final City province = new City();
        /**
         * Rebuilt by each edit method; Done later reads every entry's Id and Value from it.
         */
        public List<InputField> fields = new ArrayList<>();

        /**
         * Copies every key straight into the fields with no try block, so any exception from a
         * helper reaches the caller.
         */
        public School JsonToClass(JSONObject jo) {
            Id = UsefullAssets.FindString(jo, "_id");
            phone = UsefullAssets.FindString(jo, "phone");
            title = UsefullAssets.FindString(jo, "title");
            avatar = UsefullAssets.FindString(jo, "avatar");
            address = UsefullAssets.FindString(jo, "address");
            logo = UsefullAssets.FindString(jo, "logo");
            caption = UsefullAssets.FindString(jo, "caption");
            site = UsefullAssets.FindString(jo, "site");
            rate = UsefullAssets.FindString(jo, "rate");
            sex = UsefullAssets.FindBooleanFromJsonObject(jo, "sex", false);
            boss = UsefullAssets.FindString(jo, "boss");
            establishedYear = UsefullAssets.FindString(jo, "establishedYear");
            province.JsonToClass(UsefullAssets.getJSONObject(jo, "provinceId"));
            city.JsonToClass(UsefullAssets.getJSONObject(jo, "cityId"));
            academicAdviserCount = UsefullAssets.FindInt(jo, "academicAdviserCount");
            area = UsefullAssets.FindInt(jo, "area");
            buffetCount = UsefullAssets.FindInt(jo, "buffetCount");
            classCount = UsefullAssets.FindInt(jo, "classCount");
            computerSalonCount = UsefullAssets.FindInt(jo, "computerSalonCount");
            conferenceRoomCount = UsefullAssets.FindInt(jo, "conferenceRoomCount");
            dinningSalonCount = UsefullAssets.FindInt(jo, "dinningSalonCount");
            floorCount = UsefullAssets.FindInt(jo, "floorCount");
            laboratoryCount = UsefullAssets.FindInt(jo, "laboratoryCount");
            libraryCount = UsefullAssets.FindInt(jo, "libraryCount");
            prayerRoomCount = UsefullAssets.FindInt(jo, "prayerRoomCount");
            psychologicalConsultantCount = UsefullAssets.FindInt(jo, "psychologicalConsultantCount");
            smartClassCount = UsefullAssets.FindInt(jo, "smartClassCount");
            stadiumCount = UsefullAssets.FindInt(jo, "stadiumCount");
            studentCount = UsefullAssets.FindInt(jo, "studentCount");
            wcCount = UsefullAssets.FindInt(jo, "wcCount");
            type = UsefullAssets.FindString(jo, "type");
            return this;
        }

        /**
         * Builds an edit form for an academy: creates the field list from current values, inflates
         * one row per field by type, binds each row so edits write into InputField.Value, and on
         * Done posts every Id and Value pair to model/<clas>/<Id>.
         */
        public void EditAcademy(final Context context, LayoutInflater inflater, final String clas) {
            fields = new ArrayList<>();
            fields.add(new InputField("title", "عنوان آموزشگاه", "text", title));
            fields.add(new InputField("caption", "توضیحات آموزشگاه", "multitext", caption));
            fields.add(new InputField("logo", "عکس شناسه آموزشگاه", "image", logo));
            fields.add(new InputField("avatar", "بنر آموزشگاه", "image", avatar));
            fields.add(new InputField("phone", "شماره تماس آموزشگاه", "text", phone));
            fields.add(new InputField("site", "سایت آموزشگاه", "text", site));
            fields.add(new InputField("boss", "مدیریت", "text", boss));
            // Option takes the label first and the value second; the stored Value is compared with
            // the value, not the label.
            List<Option> optionslist = new ArrayList<>();
            optionslist.add(new Option("پسرانه", "true"));
            optionslist.add(new Option("دخترانه", "false"));
            // sex is turned into "true" or "false", which matches the two option values.
            fields.add(new InputField("sex", "جنسیت", "drop", "" + sex, optionslist));
            optionslist = new ArrayList<>();
            optionslist.add(new Option("آنلاین", "online"));
            optionslist.add(new Option("حضوری", "offline"));
            fields.add(new InputField("type", "نوع آموزشگاه", "drop", "" + type, optionslist));
            fields.add(new InputField("establishedYear", "سال تاسیس", "date", establishedYear));
            clas.equals("academy");
            View itemView = inflater.inflate(R.layout.create_school, null);
            Base.DialogP = DialogPlus.newDialog(context)
                    .setContentHolder(new ViewHolder(itemView))
                    .setGravity(Gravity.CENTER)
                    .setBackgroundColorResId(R.color.transparent)
                    .create();
            LinearLayout List1 = itemView.findViewById(R.id.List);
            LinearLayout Done = itemView.findViewById(R.id.Done);
            ImageView Back = itemView.findViewById(R.id.Back);
            Back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Base.DialogP.dismiss();
                }
            });
            // The layout follows the field type; any type outside the five listed gets the
            // checkbox row.
            for (InputField input : fields) {
                View inView = inflater.inflate(input.Type.equals("text") ? R.layout.input_text_item
                        : input.Type.equals("date") ? R.layout.input_date_item
                        : input.Type.equals("multitext") ? R.layout.input_multitext_item
                        : input.Type.equals("image") ? R.layout.input_upload_item
                        : input.Type.equals("drop") ? R.layout.input_drop_item : R.layout.input_checkbox_item, null);
                ((TextView) inView.findViewById(R.id.title)).setText(input.Name);
                // The value view's class must match the layout chosen, since it is cast to
                // TextView, EditText or CheckBox below.
                Object obj = inView.findViewById(R.id.value);
                // Keeps a handle to the row's widget on the field itself.
                input.item = obj;
                if (!input.Type.equals("text") && !input.Type.equals("multitext")) {
                    if (input.Type.equals("image")) {
                        // A field that already has an address shows the uploaded label at once.
                        if (UsefullAssets.isTextValid(input.Value))
                            ((TextView) obj).setText("بارگذاری شده");
                        ((TextView) obj).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A new uploader is stored on MainRoute_Page.ul, replacing any
                                // earlier one, and only its callback writes the result back.
                                MainRoute_Page.ul = new PhotoUploader_Component(context);
                                MainRoute_Page.ul.Import(5, 3);
                                MainRoute_Page.ul.addListener(new PhotoUploader_Component.SelectListener() {
                                    @Override
                                    public void done(String Address, String name) {
                                        // The field's Value becomes the address the uploader
                                        // returns, which Done then sends.
                                        input.Value = Address;
                                        ((TextView) obj).setText("بارگذاری شده");
                                    }

                                    @Override
                                    public void failed() {
                                        UsefullAssets.Toast_Print(context, R.string.Failed_Defalt);
                                    }
                                });
                            }
                        });
                    } else if (input.Type.equals("drop")) {
                        ((TextView) obj).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                View popview = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_component, null);
                                // The array's order matches options, so the index the list reports
                                // picks the right Option.
                                String[] arr = new String[input.options.size()];
                                for (int i = 0; i < input.options.size(); i++) {
                                    arr[i] = input.options.get(i).Name;
                                }
                                ListView list = popview.findViewById(R.id.list);
                                list.setAdapter(new ArrayAdapter<>(context, R.layout.listitem_component, arr));
                                // A focusable popup sized to its content; with a background set
                                // and outside touches allowed, a tap elsewhere closes it.
                                PopupWindow pop = new PopupWindow(popview, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
                                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                        // Stores the option's value, not its label; the label only
                                        // goes on screen.
                                        input.Value = input.options.get(i).Id;
                                        ((TextView) obj).setText(input.options.get(i).Name);
                                        pop.dismiss();
                                    }
                                });
                                pop.setBackgroundDrawable(new BitmapDrawable());
                                pop.setOutsideTouchable(true);
                                pop.showAsDropDown((TextView) obj);
                            }
                        });
                        // Shows the label of the option whose value matches the current Value; if
                        // none matches, the row keeps its layout text.
                        for (Option o : input.options) {
                            if (o.Id.equals(input.Value))
                                ((TextView) obj).setText(o.Name);
                        }
                    } else if (input.Type.equals("date")) {
                        // The picker opens on today's Persian date, but only the chosen year is
                        // kept.
                        PersianCalendar persianCalendar = new PersianCalendar();
                        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
                                String s = year + "/" + (monthOfYear + 1) + "/" + dayOfMonth;
                                ((TextView) obj).setText("" + year);
                                // Value becomes the year number as text.
                                input.Value = "" + year;
                            }
                        }, persianCalendar.getPersianYear(), persianCalendar.getPersianMonth(), persianCalendar.getPersianDay());
                        ((TextView) obj).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // context must be an Activity, since the picker uses its platform
                                // FragmentManager.
                                datePickerDialog.show(((Activity) context).getFragmentManager(), "Datepickerdialog");
                            }
                        });
                        ((TextView) obj).setText(input.Value);
                    } else {
                        ((CheckBox) obj).setChecked(input.Value.equals("true"));
                    }
                } else {
                    ((EditText) obj).setText(input.Value);
                    ((EditText) obj).addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            input.Value = charSequence.toString();
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                        }
                    });
                }
                List1.addView(inView);
            }
            final School school = this;
            // Sends every field, edited or not, so the server receives the full form; the dialog
            // closes only on Succsess.
            Done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WebServiceCaller_Component WS = new WebServiceCaller_Component(context, null, null, null);
                    Request CR_Confirm = new Request(RequestName.create_school, Request.LoadType.Progress);
                    CR_Confirm.SendType = 2;
                    CR_Confirm.Bundle.add(school);
                    for (InputField input : fields) {
                        CR_Confirm.AddKey(input.Id, input.Value);
                    }
                    CR_Confirm.SendType = 2;
                    CR_Confirm.Path = ("model/" + clas + "/" + Id);
                    WS.addListener(new WebServiceCaller_Component.ReadListener() {
                        @Override
                        public void done(ApiResult Result) {
                            switch (Result.result) {
                                case Succsess:
                                    Base.DialogP.dismiss();
                                    UsefullAssets.Toast_Print(context, R.string.Done);
                                    break;
                                case ERROR_Result:
                                    UsefullAssets.Toast_Print(context, Result.Message);
                                    break;
                            }
                        }

                        @Override
                        public void failed() {
                        }
                    });
                    WS.Start(CR_Confirm);
                }
            });
            Base.DialogP.show();
        }

        /**
         * Same flow as EditAcademy with a larger form: it adds the address, the facility counts as
         * "int" fields and a longer list of school types.
         */
        public void EditSchool(final Context context, LayoutInflater inflater, final String clas) {
            fields = new ArrayList<>();
            fields.add(new InputField("title", "عنوان ", "text", title));
            fields.add(new InputField("caption", "توضیحات ", "multitext", caption));
            fields.add(new InputField("logo", "عکس شناسه ", "image", logo));
            fields.add(new InputField("avatar", "بنر ", "image", avatar));
            fields.add(new InputField("phone", "شماره تماس ", "text", phone));
            fields.add(new InputField("site", "سایت ", "text", site));
            fields.add(new InputField("boss", "مدیریت", "text", boss));
            fields.add(new InputField("address", "آدرس ", "multitext", address));
            // The int constructor turns each count into text, so a count of 12 starts as "12".
            fields.add(new InputField("studentCount", "تعداد دانش آموز", "int", studentCount));
            fields.add(new InputField("area", "تعداد حیاط", "int", area));
            fields.add(new InputField("classCount", "تعداد کلاس", "int", classCount));
            fields.add(new InputField("floorCount", "تعداد طبقات", "int", floorCount));
            fields.add(new InputField("libraryCount", "تعداد کتابخانه", "int", libraryCount));
            fields.add(new InputField("laboratoryCount", "تعداد آزمایشگاه", "int", laboratoryCount));
            fields.add(new InputField("smartClassCount", "تعداد کلاس هوشمند", "int", smartClassCount));
            fields.add(new InputField("wcCount", "تعداد سرویس بهداشتی", "int", wcCount));
            fields.add(new InputField("prayerRoomCount", "تعداد نمازخانه", "int", prayerRoomCount));
            fields.add(new InputField("conferenceRoomCount", "تعداد سالن کنفرانس", "int", conferenceRoomCount));
            fields.add(new InputField("computerSalonCount", "تعداد سالن کامپیوتر", "int", computerSalonCount));
            fields.add(new InputField("stadiumCount", "تعداد سالن ورزش", "int", stadiumCount));
            fields.add(new InputField("buffetCount", "تعداد بوفه", "int", buffetCount));
            fields.add(new InputField("dinningSalonCount", "تعداد سالن غذاخوری", "int", dinningSalonCount));
            fields.add(new InputField("psychologicalConsultantCount", "تعداد مشاور روانشناسی", "int", psychologicalConsultantCount));
            List<Option> optionslist = new ArrayList<>();
            optionslist.add(new Option("پسرانه", "true"));
            optionslist.add(new Option("دخترانه", "false"));
            fields.add(new InputField("sex", "جنسیت", "drop", "" + sex, optionslist));
            optionslist = new ArrayList<>();
            optionslist.add(new Option("تیزهوشان", "Talented"));
            optionslist.add(new Option("دولتی", "Governmental"));
            optionslist.add(new Option("نمونه دولتی", "GovernmentSample"));
            optionslist.add(new Option("هیئت امنایی", "hOmanayi"));
            optionslist.add(new Option("شاهد", "Witness"));
            optionslist.add(new Option("غیرانتفاعی", "NonProfit"));
            fields.add(new InputField("type", "نوع ", "drop", "" + type, optionslist));
            fields.add(new InputField("establishedYear", "سال تاسیس", "date", establishedYear));
            clas.equals("academy");
            View itemView = inflater.inflate(R.layout.create_school, null);
            Base.DialogP = DialogPlus.newDialog(context)
                    .setContentHolder(new ViewHolder(itemView))
                    .setGravity(Gravity.CENTER)
                    .setBackgroundColorResId(R.color.transparent)
                    .create();
            LinearLayout List1 = itemView.findViewById(R.id.List);
            LinearLayout Done = itemView.findViewById(R.id.Done);
            ImageView Back = itemView.findViewById(R.id.Back);
            Back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Base.DialogP.dismiss();
                }
            });
            for (InputField input : fields) {
                // "int" gets its own numeric layout but is then handled like text.
                View inView = inflater.inflate(input.Type.equals("text") ? R.layout.input_text_item
                        : input.Type.equals("int") ? R.layout.input_int_item
                        : input.Type.equals("date") ? R.layout.input_date_item
                        : input.Type.equals("multitext") ? R.layout.input_multitext_item
                        : input.Type.equals("image") ? R.layout.input_upload_item
                        : input.Type.equals("drop") ? R.layout.input_drop_item : R.layout.input_checkbox_item, null);
                ((TextView) inView.findViewById(R.id.title)).setText(input.Name);
                Object obj = inView.findViewById(R.id.value);
                input.item = obj;
                // Text, multi-line and int rows all fall through to the EditText branch below.
                if (!input.Type.equals("text") && !input.Type.equals("multitext") && !input.Type.equals("int")) {
                    if (input.Type.equals("image")) {
                        if (UsefullAssets.isTextValid(input.Value))
                            ((TextView) obj).setText("بارگذاری شده");
                        ((TextView) obj).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                MainRoute_Page.ul = new PhotoUploader_Component(context);
                                MainRoute_Page.ul.Import(5, 3);
                                MainRoute_Page.ul.addListener(new PhotoUploader_Component.SelectListener() {
                                    @Override
                                    public void done(String Address, String name) {
                                        input.Value = Address;
                                        ((TextView) obj).setText("بارگذاری شده");
                                    }

                                    @Override
                                    public void failed() {
                                        UsefullAssets.Toast_Print(context, R.string.Failed_Defalt);
                                    }
                                });
                            }
                        });
                    } else if (input.Type.equals("drop")) {
                        ((TextView) obj).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                View popview = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_component, null);
                                String[] arr = new String[input.options.size()];
                                for (int i = 0; i < input.options.size(); i++) {
                                    arr[i] = input.options.get(i).Name;
                                }
                                ListView list = popview.findViewById(R.id.list);
                                list.setAdapter(new ArrayAdapter<>(context, R.layout.listitem_component, arr));
                                PopupWindow pop = new PopupWindow(popview, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
                                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                        input.Value = input.options.get(i).Id;
                                        ((TextView) obj).setText(input.options.get(i).Name);
                                        pop.dismiss();
                                    }
                                });
                                pop.setBackgroundDrawable(new BitmapDrawable());
                                pop.setOutsideTouchable(true);
                                pop.showAsDropDown((TextView) obj);
                            }
                        });
                        for (Option o : input.options) {
                            if (o.Id.equals(input.Value))
                                ((TextView) obj).setText(o.Name);
                        }
                    } else if (input.Type.equals("date")) {
                        PersianCalendar persianCalendar = new PersianCalendar();
                        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
                                String s = year + "/" + (monthOfYear + 1) + "/" + dayOfMonth;
                                ((TextView) obj).setText("" + year);
                                input.Value = "" + year;
                            }
                        }, persianCalendar.getPersianYear(), persianCalendar.getPersianMonth(), persianCalendar.getPersianDay());
                        ((TextView) obj).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                datePickerDialog.show(((Activity) context).getFragmentManager(), "Datepickerdialog");
                            }
                        });
                        ((TextView) obj).setText(input.Value);
                    } else {
                        ((CheckBox) obj).setChecked(input.Value.equals("true"));
                    }
                } else {
                    ((EditText) obj).setText(input.Value);
                    ((EditText) obj).addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            input.Value = charSequence.toString();
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                        }
                    });
                }
                List1.addView(inView);
            }
            final School school = this;
            Done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WebServiceCaller_Component WS = new WebServiceCaller_Component(context, null, null, null);
                    Request CR_Confirm = new Request(RequestName.create_school, Request.LoadType.Progress);
                    CR_Confirm.SendType = 2;
                    CR_Confirm.Bundle.add(school);
                    for (InputField input : fields) {
                        CR_Confirm.AddKey(input.Id, input.Value);
                    }
                    CR_Confirm.SendType = 2;
                    CR_Confirm.Path = ("model/" + clas + "/" + Id);
                    WS.addListener(new WebServiceCaller_Component.ReadListener() {
                        @Override
                        public void done(ApiResult Result) {
                            switch (Result.result) {
                                case Succsess:
                                    Base.DialogP.dismiss();
                                    UsefullAssets.Toast_Print(context, R.string.Done);
                                    break;
                                case ERROR_Result:
                                    UsefullAssets.Toast_Print(context, Result.Message);
                                    break;
                            }
                        }

                        @Override
                        public void failed() {
                        }
                    });
                    WS.Start(CR_Confirm);
                }
            });
            Base.DialogP.show();
        }

        /**
         * Shows the profile in a centered dialog, choosing the academy layout when clas is
         * "academy" and the school layout otherwise. It fills every view from the fields, loads
         * the logo as a circle and the banner by URL, and posts a rating whenever the bar changes.
         */
        public void Open(final Context context, LayoutInflater inflater, final String clas) {
            View itemView = inflater.inflate(clas.equals("academy") ? R.layout.academy_dialog : R.layout.school_dialog, null);
            Base.DialogP = DialogPlus.newDialog(context)
                    .setContentHolder(new ViewHolder(itemView))
                    .setGravity(Gravity.CENTER)
                    .setBackgroundColorResId(R.color.transparent)
                    .create();
            TextView academicAdviserCount = itemView.findViewById(R.id.academicAdviserCount);
            TextView area = itemView.findViewById(R.id.area);
            TextView buffetCount = itemView.findViewById(R.id.buffetCount);
            TextView classCount = itemView.findViewById(R.id.classCount);
            TextView computerSalonCount = itemView.findViewById(R.id.computerSalonCount);
            TextView conferenceRoomCount = itemView.findViewById(R.id.conferenceRoomCount);
            TextView dinningSalonCount = itemView.findViewById(R.id.dinningSalonCount);
            TextView floorCount = itemView.findViewById(R.id.floorCount);
            TextView laboratoryCount = itemView.findViewById(R.id.laboratoryCount);
            TextView libraryCount = itemView.findViewById(R.id.libraryCount);
            TextView prayerRoomCount = itemView.findViewById(R.id.prayerRoomCount);
            TextView psychologicalConsultantCount = itemView.findViewById(R.id.psychologicalConsultantCount);
            TextView smartClassCount = itemView.findViewById(R.id.smartClassCount);
            TextView stadiumCount = itemView.findViewById(R.id.stadiumCount);
            TextView studentCount = itemView.findViewById(R.id.studentCount);
            TextView wcCount = itemView.findViewById(R.id.wcCount);
            TextView Type = itemView.findViewById(R.id.Type);
            TextView Boss = itemView.findViewById(R.id.boss);
            TextView Title = itemView.findViewById(R.id.Name);
            SimpleRatingBar Rate = itemView.findViewById(R.id.Rate);
            TextView Year = itemView.findViewById(R.id.birth);
            TextView City1 = itemView.findViewById(R.id.City);
            TextView Phone = itemView.findViewById(R.id.Phone);
            TextView Description = itemView.findViewById(R.id.Description);
            TextView Score = itemView.findViewById(R.id.Score);
            ImageView Logo = itemView.findViewById(R.id.Logo);
            ImageView Banner = itemView.findViewById(R.id.Banner);
            LinearLayout call = itemView.findViewById(R.id.Call);
            LinearLayout Comments = itemView.findViewById(R.id.Comments);
            final School school = this;
            call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The call uses the phone value current at tap time.
                    UsefullAssets.Call(context, school.phone);
                }
            });
            Comments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(context, MainRoute_Page.class);
                    // The comments page reads a fresh Post carrying only this profile's Id from a
                    // static field, and the task extra selects the comment list.
                    MainRoute_Page.post = new Post();
                    MainRoute_Page.post.Id = Id;
                    i.putExtra("task", "get_comments_of_user");
                    context.startActivity(i);
                }
            });
            Title.setText(title);
            Description.setText(caption);
            Score.setText("" + rate);
            Phone.setText("" + phone);
            City1.setText("" + city.Name);
            // Converted once, then reused on later opens.
            if (dateTime == null)
                dateTime = UsefullAssets.ConvertStringToDate(establishedYear);
            PersianCalendar p = new PersianCalendar();
            p.setTime(dateTime);
            // Only the Persian year is shown, with its digits run through arabicToDecimalPer.
            String Date = UsefullAssets.arabicToDecimalPer("" + p.getPersianYear());
            Year.setText("" + Date);
            // findViewById returns null when the inflated layout lacks the id, so Type and Boss
            // are guarded; every other view must exist in both layouts.
            if (Type != null)
                Type.setText(type + "  ");
            if (Boss != null)
                Boss.setText(boss + "  ");
            academicAdviserCount.setText(this.academicAdviserCount + " عدد ");
            area.setText(this.area + " متر ");
            buffetCount.setText(this.buffetCount + " عدد ");
            classCount.setText(this.classCount + " عدد ");
            computerSalonCount.setText(this.computerSalonCount + " عدد ");
            conferenceRoomCount.setText(this.conferenceRoomCount + " عدد ");
            dinningSalonCount.setText(this.dinningSalonCount + " عدد ");
            floorCount.setText(this.floorCount + " عدد ");
            laboratoryCount.setText(this.laboratoryCount + " عدد ");
            libraryCount.setText(this.libraryCount + " عدد ");
            prayerRoomCount.setText(this.prayerRoomCount + " عدد ");
            psychologicalConsultantCount.setText(this.psychologicalConsultantCount + " عدد ");
            smartClassCount.setText(this.smartClassCount + " عدد ");
            stadiumCount.setText(this.stadiumCount + " عدد ");
            studentCount.setText(this.studentCount + " عدد ");
            wcCount.setText(this.wcCount + " عدد ");
            // Set before the listener below is attached, so showing the stored rating does not
            // post it.
            Rate.setRating(Float.parseFloat(MyRate));
            // The banner's height is 40 percent of the screen width; a 1080-pixel width gives 432
            // pixels.
            Banner.getLayoutParams().height = (int) (Base.ScreenWidth / 2.5F);
            Glide.with(context).load(logo).placeholder(R.drawable.profile_placeholder).error(R.drawable.profile_placeholder).transform(new CircleImage_Component(context)).into(Logo);
            Glide.with(context).load(avatar).placeholder(R.drawable.placeholder_round).error(R.drawable.placeholder_round).into(Banner);
            Rate.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                    // The new rating is kept locally and posted at once, so every change of the
                    // bar sends a request.
                    MyRate = "" + rating;
                    SetRate(context, "" + rating, clas);
                }
            });
            Base.DialogP.show();
        }

        /**
         * Posts the rating text to model/<clas>/<Id>/rate and reports the outcome with a toast.
         */
        public void SetRate(Context context, String rate, String clas) {
            WebServiceCaller_Component WS = new WebServiceCaller_Component(context, null, null, null);
            Request CR_Confirm = new Request(RequestName.comments, Request.LoadType.Progress);
            CR_Confirm.Bundle.add(this);
            CR_Confirm.AddKey("rate", rate);
            CR_Confirm.SendType = 2;
            CR_Confirm.Path = ("model/" + clas + "/" + Id + "/rate");
            WS.addListener(new WebServiceCaller_Component.ReadListener() {
                @Override
                public void done(ApiResult Result) {
                    switch (Result.result) {
                        case Succsess:
                            UsefullAssets.Toast_Print(context, R.string.Done_set_score);
                            break;
                        case ERROR_Result:
                            UsefullAssets.Toast_Print(context, Result.Message);
                            break;
                    }
                }

                @Override
                public void failed() {
                }
            });
            WS.Start(CR_Confirm);
        }

        /**
         * An inner, non-static class, so each instance belongs to a School; it holds one form
         * row's key, label, type, current value and options.
         */
        public class InputField {
            public Object item;
            public String Name = "عنوان";
            public String Value = "";
            public String Id = "_id";
            public String Type = "text";
            public List<Option> options = new ArrayList<>();

            public InputField(String id, String Name, String Type, int value) {
                Id = id;
                this.Name = Name;
                Value = "" + value;
                this.Type = Type;
            }

            public InputField(String id, String Name, String Type, String value) {
                Id = id;
                this.Name = Name;
                Value = value;
                this.Type = Type;
            }

            public InputField(String id, String Name, String Type, String value, List<Option> optionsList) {
                Id = id;
                this.Name = Name;
                Value = value;
                this.Type = Type;
                options = optionsList;
            }
        }

        /**
         * A label and value pair for drop rows, also inner to School.
         */
        public class Option {
            public String Id;
            public String Name;

            public Option() {
            }

            public Option(String name, String id) {
                Id = id;
                Name = name;
            }
        }
    }

    /**
     * A forum post. Its clas value picks the model path used by like, bookmark, comment, delete
     * and report, and it carries its author, attached files and comments.
     */
    public static class Post {
        public String Id = "";
        public int Sort = 0;
        public String Code = "";
        public String Address;
        public String Description = "";
        public int Seen = 0;
        /**
         * The 50 is only a starting value; JsonToClass reads the real count from "Like".
         */
        public int Likes = 50;
        public boolean liked = false;
        public int Type = 0;
        public int New = 0;
        public int Sale = 0;
        public int Off = 0;
        public int Price = 0;
        public int Buyed;
        public int Active = 0;
        public User user = new User();
        public String Date = "";
        public Category category = new Category();
        public Category field = new Category();
        public Category stage = new Category();
        public List<File> files = new ArrayList<>();
        public List<Comment> comments = new ArrayList<>();
        public Date dateTime = null;
        public boolean Taged = false;
        public ArrayList<Post> stores = new ArrayList<>();
        public String Link = "";
        public int Best = 0;
        /**
         * Every action path is built from clas, so it must hold one of the values set in
         * JsonToClass.
         */
        public String clas = "";
        public String Tags;
        private final List<CommentResult> listeners = new ArrayList<>();

        /**
         * Reads the scalar fields, maps the class, then parses comments, files and details, each
         * in its own try, so a missing array does not stop the next one.
         */
        public Post JsonToClass(JSONObject jo) {
            try {
                Id = UsefullAssets.FindString(jo, "_id");
                Seen = UsefullAssets.FindInt(jo, "Seen");
                Best = UsefullAssets.FindInt(jo, "Best");
                Sort = UsefullAssets.FindInt(jo, "sort");
                liked = UsefullAssets.FindBooleanFromJsonObject(jo, "isLike", false);
                Likes = UsefullAssets.FindInt(jo, "Like");
                Price = UsefullAssets.FindInt(jo, "Price");
                New = UsefullAssets.FindInt(jo, "New");
                Sale = UsefullAssets.FindInt(jo, "Sale");
                Buyed = UsefullAssets.FindInt(jo, "Buyed");
                Off = UsefullAssets.FindInt(jo, "Off");
                Link = UsefullAssets.FindString(jo, "Link");
                Description = UsefullAssets.FindString(jo, "caption");
                Date = UsefullAssets.FindString(jo, "createdAt");
                Type = UsefullAssets.FindInt(jo, "Type");
                Active = UsefullAssets.FindInt(jo, "Active");
                Taged = UsefullAssets.FindBooleanFromJsonObject(jo, "isBookmark", false);
                // Maps the four known classes to the model names used in paths; any other class
                // leaves clas unchanged.
                switch (UsefullAssets.FindString(jo, "class")) {
                    case "postQuestion":
                        clas = "post-PostQuestion";
                        break;
                    case "postNews":
                        clas = "post-PostNews";
                        break;
                    case "postEvent":
                        clas = "post-PostEvent";
                        break;
                    case "postEntertainment":
                        clas = "post-PostEntertainment";
                        break;

                }

                Code = UsefullAssets.FindString(jo, "Code");
                // Here the ids are plain strings, unlike Product, which reads _id from nested
                // objects.
                field = UsefullAssets.getCategory(UsefullAssets.FindString(jo, "educationalFieldId"));
                stage = UsefullAssets.getCategory(UsefullAssets.FindString(jo, "educationalStageId"));
                user.JsonToClass(UsefullAssets.getJSONObject(jo, "personId"));

                try {
                    // getJSONArray throws when "comments" is absent; the inner catch logs it and
                    // parsing continues.
                    JSONArray ja = jo.getJSONArray("comments");
                    for (int i = 0; i < ja.length(); i++) {
                        JSONObject commentJson = ja.getJSONObject(i);
                        comments.add(new Comment().JsonToClass(commentJson));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                try {
                    JSONArray ja = jo.getJSONArray("avatar");
                    for (int i = 0; i < ja.length(); i++) {
                        JSONObject avatarJson = ja.getJSONObject(i);
                        files.add(new File().JsonToClass(avatarJson));

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // With no avatar entries, the plain "file" string becomes the single File.
                if (files.size() == 0)
                    try {
                        files.add(new File(jo.getString("file")));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                try {
                    JSONArray ja = jo.getJSONArray("details");
                    for (int i = 0; i < ja.length(); i++) {
                        ja.getJSONObject(i);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
            }

            return this;
        }

        /**
         * Toggles the like on model/<clas>/<Id>/like; on success the flag flips, Likes moves by
         * one, and the count text is followed by a fixed Persian word.
         */
        public void Like(final Context context, final ImageView like, final TextView likes) {
            WebServiceCaller_Component WS = new WebServiceCaller_Component(context, null, null, null);
            Request CR_Confirm = new Request(RequestName.set_like, Request.LoadType.Progress);
            CR_Confirm.Bundle.add(this);
            CR_Confirm.SendType = 2;
            CR_Confirm.Path = ("model/" + clas + "/" + Id + "/like");
            Post post = this;
            WS.addListener(new WebServiceCaller_Component.ReadListener() {
                @Override
                public void done(ApiResult Result) {
                    switch (Result.result) {
                        case Succsess:
                            if (post.liked) {
                                post.liked = false;
                                post.Likes--;
                            } else {
                                post.liked = true;
                                post.Likes++;
                            }
                            likes.setText(post.Likes + " امتیاز " + "");
                            like.setImageResource((post.liked) ? R.drawable.ic_like : R.drawable.ic_unlike);
                            break;
                        case ERROR_Result:
                            UsefullAssets.Toast_Print(context, Result.Message);
                            break;
                    }

                }

                @Override
                public void failed() {
                }
            });
            WS.Start(CR_Confirm);
        }

        /**
         * Toggles the bookmark on the post's model path and, on success, flips Taged and sets the
         * icon.
         */
        public void Tag(Context context, ImageView like) {
            WebServiceCaller_Component WS = new WebServiceCaller_Component(context, null, null, null);
            Request CR_Confirm = new Request(RequestName.set_tag, Request.LoadType.Progress);
            CR_Confirm.Bundle.add(this);
            CR_Confirm.SendType = 2;
            CR_Confirm.Path = ("model/" + clas + "/" + Id + "/bookmark");
            Post post = this;
            WS.addListener(new WebServiceCaller_Component.ReadListener() {
                @Override
                public void done(ApiResult Result) {
                    switch (Result.result) {
                        case Succsess:
                            post.Taged = !post.Taged;
                            like.setImageResource((post.Taged) ? R.drawable.ic_tagged : R.drawable.ic_tag);
                            break;
                        case ERROR_Result:
                            UsefullAssets.Toast_Print(context, Result.Message);
                            break;
                    }

                }

                @Override
                public void failed() {
                }
            });
            WS.Start(CR_Confirm);
        }

        /**
         * Posts Pm as a comment with SendType 1; the local comments list is not changed.
         */
        public void SetComment(Context context, String Pm) {
            WebServiceCaller_Component WS = new WebServiceCaller_Component(context, null, null, null);
            Request CR_Confirm = new Request(RequestName.comments, Request.LoadType.Progress);
            CR_Confirm.Bundle.add(this);
            CR_Confirm.AddKey("caption", Pm);
            CR_Confirm.SendType = 1;
            CR_Confirm.Path = ("model/" + clas + "/" + Id + "/comment");
            WS.addListener(new WebServiceCaller_Component.ReadListener() {
                @Override
                public void done(ApiResult Result) {
                    switch (Result.result) {
                        case Succsess:
                            UsefullAssets.Toast_Print(context, R.string.Done_SendComment);
                            break;
                        case ERROR_Result:
                            UsefullAssets.Toast_Print(context, Result.Message);
                            break;
                    }

                }

                @Override
                public void failed() {
                }
            });
            WS.Start(CR_Confirm);
        }

        /**
         * Fetches the post from api/forum/get_one_post and opens its page. done() ignores the
         * result, so the page opens on any outcome; Base.Me must be set.
         */
        public void Open(final Context context) {
            WebServiceCaller_Component WS = new WebServiceCaller_Component(context, null, null, null);
            Request CR_Confirm = new Request(RequestName.get_one_post, Request.LoadType.Progress);
            CR_Confirm.AddKey("user_id", Base.Me._id);
            CR_Confirm.AddKey("post_id", Id);
            CR_Confirm.Bundle.add(this);
            CR_Confirm.Path = ("api/forum/get_one_post");
            Post post = this;
            WS.addListener(new WebServiceCaller_Component.ReadListener() {
                @Override
                public void done(ApiResult Result) {
                    Intent i = new Intent(context, MainRoute_Page.class);
                    MainRoute_Page.post = post;
                    i.putExtra("task", RequestName.get_one_post.name());
                    context.startActivity(i);
                }

                @Override
                public void failed() {
                }
            });
            WS.Start(CR_Confirm);
        }

        /**
         * Calls the deActive endpoint for this post; nothing is removed locally, so lists showing
         * it must reload.
         */
        public void Delete(Context context) {
            WebServiceCaller_Component WS = new WebServiceCaller_Component(context, null, null, null);
            Request CR_Confirm = new Request(RequestName.deletePost, Request.LoadType.Progress);
            CR_Confirm.Bundle.add(this);
            CR_Confirm.SendType = 2;
            CR_Confirm.Path = ("model/" + clas + "/" + Id + "/deActive");
            WS.addListener(new WebServiceCaller_Component.ReadListener() {
                @Override
                public void done(ApiResult Result) {
                    switch (Result.result) {
                        case Succsess:
                            UsefullAssets.Toast_Print(context, R.string.Done_DeletePost);
                            break;
                        case ERROR_Result:
                            UsefullAssets.Toast_Print(context, Result.Message);
                            break;
                    }

                }

                @Override
                public void failed() {
                }
            });
            WS.Start(CR_Confirm);

        }

        /**
         * Report dialog for posts, matching the one for products; it closes on any response from
         * the server.
         */
        public void SetAbuse(final Context context) {
            View di = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.create_report, null);
            Base.DialogP = DialogPlus.newDialog(context)
                    .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(di))
                    .setGravity(Gravity.TOP)
                    .setBackgroundColorResId(R.color.transparent)
                    .create();
            di.findViewById(R.id.Back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Base.DialogP.dismiss();
                }
            });
            final Post post = this;
            di.findViewById(R.id.Done).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!UsefullAssets.isTextValid(((EditText) di.findViewById(R.id.Name)))) {
                        return;
                    }
                    WebServiceCaller_Component WS = new WebServiceCaller_Component(context, null, null, null);
                    Request CR_Confirm = new Request(RequestName.SetAbuse, Request.LoadType.Progress);
                    CR_Confirm.Bundle.add(post);
                    CR_Confirm.AddKey("title", "Report");
                    CR_Confirm.AddKey("caption", UsefullAssets.FindString(((EditText) di.findViewById(R.id.Name))));
                    CR_Confirm.SendType = 1;
                    CR_Confirm.Path = ("model/" + clas + "/" + Id + "/report");
                    WS.addListener(new WebServiceCaller_Component.ReadListener() {
                        @Override
                        public void done(ApiResult Result) {
                            Base.DialogP.dismiss();
                            switch (Result.result) {
                                case Succsess:
                                    UsefullAssets.Toast_Print(context, R.string.Done_SetAbuse);
                                    break;
                                case ERROR_Result:
                                    UsefullAssets.Toast_Print(context, Result.Message);
                                    break;
                            }
                        }

                        @Override
                        public void failed() {
                        }
                    });
                    WS.Start(CR_Confirm);
                }
            });
            Base.DialogP.show();
        }

        /**
         * Callback for a single comment operation, done with the comment or failed.
         */
        public interface CommentResult {
            void done(Comment c);

            void failed();
        }
    }

    /**
     * A user profile of any role. JsonToClass fills it, roll decides the model path used by Open,
     * and the many optional text fields stay null when the server omits them.
     */
    public static class User {
        public String Date;
        public int Posts;
        private String cover;
        public String _id = "";
        public String firstName = "";
        public String Key = "";
        public int role_id = 0;
        public String phone = "";
        public String cv = "";
        public String Post = "";
        public String introducer_code = "";
        public String avatar = "";
        public String email = "";
        public int message_counts = 0;
        public int cart_counts = 0;
        public City city = new City();
        public String address;
        /**
         * Starts at 1, but JsonToClass always overwrites it with FindInt.
         */
        public int gender = 1;
        public String Price = "0";
        public String Description = "";
        public Category educationalStage = new Category();
        public Category educationalField = new Category();
        public City province = new City();
        public School school = new School();
        public Roll roll = Roll.user;
        public String birth;
        public String lastName;
        public String Class = "دانش آموز";
        public String managerName;
        public String companyName;
        public String establishmentNumber;
        public String establishmentYear;
        public String fixedPhone;
        public String age;
        public String field;
        public int followersCount;
        public int followingCount;
        public boolean isFollow;
        public String personalCode;
        public String teachingHistory;
        public String teachingField;
        public boolean isConfirmed;
        public String schoolType;
        public String lastDegree;
        public String workLocations;
        public boolean isChildRegister = false;
        public String extracurricularClasses;
        public String avgStudyInHolyday;
        public String weakLesson;
        public String trialTestLevel;
        public String expertLesson;
        public String hateLesson;
        public String workHistory;
        public String uniEducationField;
        public String uniAddress;
        public String workHour;
        public String favoriteLesson;
        public String trialTest;
        public String mbti;
        public String avgLastYear;
        public String avgStudyInSchool;
        public String type = "";
        public int is_golden;


        /**
         * Loads the full profile from the server and, on success, opens the profile page with the
         * returned User. An empty or failed result shows the connection-error toast.
         */
        public void Open(final Context context) {
            WebServiceCaller_Component WS = new WebServiceCaller_Component(context, null, null, null);
            Request CR_Confirm = new Request(RequestName.user, Request.LoadType.Progress);
            CR_Confirm.Bundle.add(this);
            CR_Confirm.SendType = 0;
            // Example: roll schoolBoss and _id "u1" give
            // model/person-SchoolBoss/u1?aggregate=true.
            CR_Confirm.Path = ("model/person-" + getMyClass() + "/" + _id + "?aggregate=true");

            Log.i("BOOKS", "OpenUSER: " + CR_Confirm.Path);

            WS.addListener(new WebServiceCaller_Component.ReadListener() {
                @Override
                public void done(ApiResult Result) {
                    switch (Result.result) {
                        case Succsess:
                            // The first result must be a User, which the page then reads from the
                            // static field.
                            MainRoute_Page.user = (User) Result.results.get(0);
                            Intent i = new Intent(context, MainRoute_Page.class);
                            i.putExtra("task", "پروفایل");
                            context.startActivity(i);
                            break;
                        case ERROR_Empty:
                            UsefullAssets.Toast_Print(context, R.string.Failed_Connect);
                            break;
                        case ERROR_Failed:
                            UsefullAssets.Toast_Print(context, R.string.Failed_Connect);
                            break;
                        case ERROR_Result:
                            UsefullAssets.Toast_Print(context, Result.Message);
                            break;
                    }

                }

                @Override
                public void failed() {
                }
            });
            WS.Start(CR_Confirm);
        }

        /**
         * Returns the role name with its first letter in upper case, as the person model path
         * expects; teacher becomes Teacher, and a name already capitalised is kept.
         */
        public String getMyClass() {
            String myclass = roll.toString();

            StringBuffer newStr = new StringBuffer(myclass);
            if (Character.isLowerCase(myclass.charAt(0))) {
                newStr.setCharAt(0, Character.toUpperCase(myclass.charAt(0)));
            }
            return "" + newStr;

        }

        /**
         * Fills every profile field, resolves the education category, city and province, and sets
         * roll and Class from "class". Any exception stops the remaining reads and keeps their old
         * values.
         */
        public User JsonToClass(JSONObject jo) {
            try {
                _id = UsefullAssets.FindString(jo, "_id");
                phone = UsefullAssets.FindString(jo, "phone");
                avatar = UsefullAssets.FindString(jo, "avatar");
                cv = UsefullAssets.FindString(jo, "cv");
                if (!avatar.contains("https://"))
                    avatar = "https://api.app.example/uploads/files/" + avatar;
                cover = UsefullAssets.FindString(jo, "cover");
                province.JsonToClass(UsefullAssets.getJSONObject(jo, "provinceId"));
                city.JsonToClass(UsefullAssets.getJSONObject(jo, "cityId"));
                firstName = UsefullAssets.FindString(jo, "firstName");
                field = UsefullAssets.FindString(jo, "field");
                lastName = UsefullAssets.FindString(jo, "lastName");
                managerName = UsefullAssets.FindString(jo, "managerName");
                companyName = UsefullAssets.FindString(jo, "companyName");
                establishmentNumber = UsefullAssets.FindString(jo, "establishmentNumber");
                establishmentYear = UsefullAssets.FindString(jo, "establishmentYear");
                fixedPhone = UsefullAssets.FindString(jo, "fixedPhone");
                address = UsefullAssets.FindString(jo, "address");
                age = UsefullAssets.FindString(jo, "age");
                // Tries the _id of a nested object first; if that finds no category, the field is
                // read again as a plain id string.
                educationalField = UsefullAssets.getCategory(UsefullAssets.FindString(UsefullAssets.getJSONObject(jo, "educationalFieldId"), "_id"));
                educationalStage = UsefullAssets.getCategory(UsefullAssets.FindString(UsefullAssets.getJSONObject(jo, "educationalStageId"), "_id"));
                if (educationalField.Id.length() == 0)
                    educationalField = UsefullAssets.getCategory(UsefullAssets.FindString(jo, "educationalFieldId"));
                if (educationalStage.Id.length() == 0)
                    educationalStage = UsefullAssets.getCategory(UsefullAssets.FindString(jo, "educationalStageId"));
                isFollow = UsefullAssets.FindBooleanFromJsonObject(jo, "isFollow", false);
                followersCount = UsefullAssets.FindInt(jo, "followersCount");
                followingCount = UsefullAssets.FindInt(jo, "followingCount");
                personalCode = UsefullAssets.FindString(jo, "personalCode");
                birth = UsefullAssets.FindString(jo, "birth");
                teachingHistory = UsefullAssets.FindString(jo, "teachingHistory");
                teachingField = UsefullAssets.FindString(jo, "teachingField");
                // FindString is given both school and childSchool for the school id.
                school.Id = UsefullAssets.FindString(jo, "school", "childSchool");

                schoolType = UsefullAssets.FindString(jo, "schoolType");
                type = UsefullAssets.FindString(jo, "type");
                lastDegree = UsefullAssets.FindString(jo, "lastDegree");
                workLocations = UsefullAssets.FindString(jo, "workLocations");
                isConfirmed = UsefullAssets.FindBooleanFromJsonObject(jo, "isConfirmed", false);
                extracurricularClasses = UsefullAssets.FindString(jo, "extracurricularClasses");
                isChildRegister = UsefullAssets.FindBooleanFromJsonObject(jo, "isChildRegister", false);
                avgStudyInHolyday = UsefullAssets.FindString(jo, "avgStudyInHolyday");
                weakLesson = UsefullAssets.FindString(jo, "weakLesson");
                trialTestLevel = UsefullAssets.FindString(jo, "trialTestLevel");
                expertLesson = UsefullAssets.FindString(jo, "expertLesson");
                hateLesson = UsefullAssets.FindString(jo, "hateLesson");
                workHistory = UsefullAssets.FindString(jo, "workHistory");
                uniEducationField = UsefullAssets.FindString(jo, "uniEducationField");
                uniAddress = UsefullAssets.FindString(jo, "uniAddress");
                workHour = UsefullAssets.FindString(jo, "workHour");
                favoriteLesson = UsefullAssets.FindString(jo, "favoriteLesson");
                trialTest = UsefullAssets.FindString(jo, "trialTest");
                mbti = UsefullAssets.FindString(jo, "mbti");
                avgLastYear = UsefullAssets.FindString(jo, "avgLastYear");
                avgStudyInSchool = UsefullAssets.FindString(jo, "avgStudyInSchool");
                role_id = UsefullAssets.FindInt(jo, "role_id");
                gender = UsefullAssets.FindInt(jo, "gender");
                is_golden = UsefullAssets.FindInt(jo, "is_golden");
                message_counts = UsefullAssets.FindInt(jo, "message_counts");
                cart_counts = UsefullAssets.FindInt(jo, "cart_counts");
                email = UsefullAssets.FindString(jo, "email");
                introducer_code = UsefullAssets.FindString(jo, "introducer_code");
                // A city with no Id is replaced by a fresh City, dropping any partial values.
                if (city.Id.length() == 0)
                    city = new City();
                // Sets both the enum and a Persian label; any unknown or missing class counts as a
                // student, the user roll.
                switch (UsefullAssets.FindString(jo, "class")) {
                    case "family":
                        roll = Roll.family;
                        Class = "خانواده";
                        break;
                    case "educationalInstitutions":
                        roll = Roll.educationalInstitutions;
                        Class = "آموزشگاه";
                        break;
                    case "schoolBoss":
                        roll = Roll.schoolBoss;
                        Class = "مدرسه";
                        break;
                    case "teacher":
                        roll = Roll.teacher;
                        Class = "معلم";
                        break;
                    case "mentor":
                        roll = Roll.mentor;
                        Class = "مشاور";
                        break;
                    default:
                        roll = Roll.user;
                        Class = "دانش آموز";
                        break;
                }
            } catch (Exception e) {
            }
            return this;
        }

        /**
         * Serialises the whole User with Gson, including the nested school, city and category
         * objects.
         */
        public String GetIn() {
            Gson g = new Gson();
            return g.toJson(this);
        }

        /**
         * A missing lastName is null, so the result ends in the text "null".
         */
        public String getFullName() {
            return firstName + " " + lastName;
        }

        public enum Roll {
            user, teacher, family, educationalInstitutions, schoolBoss, mentor
        }
    }

    /**
     * What a server call hands back to its ReadListener: a status, payload objects and a message.
     */
    public static class ApiResult {
        public Request MyRequest = new Request(RequestName.None, Request.LoadType.None);
        /**
         * Starts as ERROR_UnKnowenResult, so a result nobody set is not mistaken for success.
         */
        public Status result = Status.ERROR_UnKnowenResult;
        /**
         * Callers cast entries by position, for example a User in User.Open, a String in AddBasket
         * and an Integer in Product.Like.
         */
        public List<Object> results = new ArrayList<>();
        public ListView CustomizeListView;
        public String Message = "";
        public LinearLayout CustomizeProgressLinearLayout;

        public enum Status {
            Succsess, ERROR_Empty, ERROR_Failed, ERROR_Result, ERROR_UnKnowenResult
        }

    }

    /**
     * Describes one server call: its RequestName, progress style, path, send type, extra objects
     * and ordered key/value pairs, all read by WebServiceCaller_Component.
     */
    public static class Request {
        /**
         * The default is 1; the calls shown set 0, 1 or 2 as their endpoint needs.
         */
        public int SendType = 1;
        public boolean Refreshing = false;
        public String Path = "";
        public int ProgressType = 0;
        public LinearLayout ProgressLinearLayout;
        public LinearLayout ErrorLinearLayout;
        public SwipeRefreshLayout SwipRefresh;
        public RequestName myRequest = null;
        public boolean offset;
        /**
         * Extra objects carried with the request; each action in this file adds its own model.
         */
        public List<Object> Bundle = new ArrayList<>();
        /**
         * Keys keep their insertion order, and a repeated key is added again rather than replaced.
         */
        public List<Pair<String, Object>> listKey = new ArrayList<>();

        public Request() {
            // The no-argument form gives None with the None progress code, 3.
            myRequest = RequestName.None;
            ProgressType = LoadType.None.getTypeValue();
        }

        public Request(RequestName MR, LoadType Pros) {
            myRequest = MR;
            ProgressType = Pros.getTypeValue();
        }

        /**
         * The overloads differ only in value type; each boxes its value into a Pair<String,
         * Object>.
         */
        public void AddKey(String key, int value) {
            listKey.add(new Pair<String, Object>(key, value));
        }

        public void AddKey(String key, String value) {
            listKey.add(new Pair<String, Object>(key, value));
        }

        public void AddKey(String key, JSONArray value) {
            listKey.add(new Pair<String, Object>(key, value));
        }

        public void AddKey(String key, JSONObject value) {
            listKey.add(new Pair<String, Object>(key, value));
        }

        public enum LoadType {
            /**
             * The number is what Request stores in ProgressType: None 3, Loading 0, Progress 1.
             */
            None(3), Loading(0), Progress(1);
            private final int type;

            LoadType(int code) {
                type = code;
            }

            public int getTypeValue() {
                return type;
            }
        }
    }

    /**
     * An app update entry with version number, name, notes and download address.
     */
    public static class Update {
        public int Id = 0;
        public float Version = 0.1F;
        public String Date = "";
        public String Name = "";
        public String Description = "";
        public String Address = "";


        /**
         * Has no try, so a non-numeric Id or Version throws NumberFormatException to the caller.
         */
        public Update JsonToClass(JSONObject jo) {
            Id = Integer.parseInt(UsefullAssets.FindString(jo, "Id"));
            Version = Float.valueOf(UsefullAssets.FindString(jo, "Version"));
            Date = UsefullAssets.FindString(jo, "Date");
            Description = UsefullAssets.FindString(jo, "Description");
            Address = UsefullAssets.FindString(jo, "Address");
            Name = UsefullAssets.FindString(jo, "Name");
            return this;
        }


    }

    /**
     * A chat-style entry built from JSON or from a Post; its type is chosen by the attached file's
     * extension.
     */
    public static class Message {
        public String Id = "";
        public String Description = "";
        public String Date = "";
        public int Active = 0;
        public MessageType type = MessageType.Message;
        public int DownloadComplete;
        public File file;

        public Message() {
        }

        /**
         * Builds a message from a post: copies id and text, formats the date as a Persian long
         * date with digits run through arabicToDecimalPer, takes the first file if any, and sets
         * type.
         */
        public Message(Post ob) {
            Id = ob.Id;
            Description = ob.Description;
            // Fills the post's own dateTime if it is empty, so the passed Post is changed too.
            if (ob.dateTime == null)
                ob.dateTime = UsefullAssets.ConvertStringToDate(ob.Date);
            PersianCalendar p = new PersianCalendar();
            p.setTime(ob.dateTime);
            Date = UsefullAssets.arabicToDecimalPer(p.getPersianLongDateAndTime());
            if (ob.files.size() > 0) {
                file = ob.files.get(0);
            }
            // Called for the type it sets; the returned value is not used here.
            CheckType();
        }


        /**
         * Reads only the message text and created_at; everything else keeps its default.
         */
        public Message JsonToClass(JSONObject jo) {
            try {
                Description = UsefullAssets.FindString(jo, "message");
                Date = UsefullAssets.FindString(jo, "created_at");

            } catch (Exception e) {
            }
            return this;
        }

        /**
         * Checks the extensions in order, mp3, mp4, jpg or png, then pdf, matching them anywhere
         * in the lowercased address, so "a.mp4.jpg" counts as Video. Without a file it returns
         * Message and leaves type as it is.
         */
        public MessageType CheckType() {
            if (file == null)
                return MessageType.Message;
            if (file.Url.toLowerCase().contains(".mp3")) {
                type = MessageType.Voice;
            } else if (file.Url.toLowerCase().contains(".mp4")) {
                type = MessageType.Video;
            } else if (file.Url.toLowerCase().contains(".jpg") || file.Url.toLowerCase().contains(".png")) {
                type = MessageType.Pic;
            } else if (file.Url.toLowerCase().contains(".pdf")) {
                type = MessageType.File;
            } else {
                type = MessageType.Message;
            }
            return type;
        }

    }

    /**
     * Message kinds with fixed numeric codes; each constant has its own code from 0 to 7.
     */
    public enum MessageType {
        Voice(3),
        Video(4),
        File(5),
        Pic(2),
        Message(1),
        Note(0),
        Pay(6),
        Payed(7);

        private final int code;

        public int getCode() {
            return code;
        }

        MessageType(int code) {
            this.code = code;
        }
    }

    /**
     * A home-screen entry with icon, image, name, status, description, drawable, colour and the
     * products it lists; the accessors only read and write the fields.
     */
    public static class Main {
        public int Id = 0;
        public int Icon = R.drawable.logo;
        public String Image = "";
        public String Name = "";
        public String Status = "";
        public String Description = "45 عنوان";
        public Drawable draw;
        public List<Product> products = new ArrayList<>();
        public int Color = 0;


        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public int getIcon() {
            return Icon;
        }

        public void setIcon(int icon) {
            Icon = icon;
        }

        public Drawable getDraw() {
            return draw;
        }

        public void setDraw(Drawable draw) {
            this.draw = draw;
        }

        public String getImage() {
            return Image;
        }

        public void setImage(String image) {
            Image = image;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String status) {
            Status = status;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public List<Product> getProducts() {
            return products;
        }

        public void setProducts(List<Product> products) {
            this.products = products;
        }

        public int getColor() {
            return Color;
        }

        public void setColor(int color) {
            Color = color;
        }
    }

    /**
     * An image address with type, plan, format and active values; only the address is set by the
     * constructor.
     */
    public static class Images {
        public int Id = 0;
        public int Type = 0;
        public int PlanId = 0;
        public int Format = 1;
        public String Image = "";
        public int Active = 0;

        public Images(String url) {
            Image = url;
        }


    }

    /**
     * An attached file with its address, name, type and active flag.
     */
    public static class File {
        public int Id = 0;
        public int Type = 0;
        public String Url = "";
        public String Name = "";
        public int Active = 0;

        public File() {
        }

        public File(String address) {
            Url = address;
        }


        /**
         * Always adds the storage prefix to the name read, unlike Product, which skips addresses
         * already containing "http"; FindString is given both Url and filename.
         */
        public File JsonToClass(JSONObject jo) {
            try {
                Id = UsefullAssets.FindInt(jo, "_id");
                Url = new WebServiceCaller_Component().STORAGE + UsefullAssets.FindString(jo, "Url", "filename");
                Type = UsefullAssets.FindInt(jo, "Type");
                Active = UsefullAssets.FindInt(jo, "Active");
            } catch (Exception e) {
            }
            return this;
        }

    }

    /**
     * A quiz with question and answer-key PDFs, cover, logo, start date and parent; its question
     * and option counts are kept private.
     */
    public static class NightQuiz {
        public String Id = "";
        public String Name = "آموزش فارسی";
        public String Date = "";
        public String QuestionPdf = "http://dl.honarfardi.com/PDFs/%D8%AA%D8%B9%D9%85%D9%8A%D8%B1%D8%A7%D8%AA-%DA%A9%D8%A7%D9%85%D9%BE%D9%8A%D9%88%D8%AA%D8%B1l.pdf";
        public String TopsPdf = "http://dl.honarfardi.com/PDFs/%D8%AA%D8%B9%D9%85%D9%8A%D8%B1%D8%A7%D8%AA-%DA%A9%D8%A7%D9%85%D9%BE%D9%8A%D9%88%D8%AA%D8%B1l.pdf";
        public String Cover = "";
        public String Logo = "";
        public String Description = "آموزش تکمیلی لغات";
        public String Parent = "";
        private int QuestionCount;
        private int OptionCount;

        /**
         * Any exception keeps the remaining fields, including the two PDF defaults, as they were.
         */
        public NightQuiz JsonToClass(JSONObject jo) {
            try {
                Id = UsefullAssets.FindString(jo, "_id");
                OptionCount = UsefullAssets.FindInt(jo, "optionCount");
                QuestionCount = UsefullAssets.FindInt(jo, "questionCount");
                Name = UsefullAssets.FindString(jo, "title");
                Cover = UsefullAssets.FindString(jo, "cover");
                QuestionPdf = UsefullAssets.FindString(jo, "questionPdf");
                TopsPdf = UsefullAssets.FindString(jo, "topsPdf");
                Description = UsefullAssets.FindString(jo, "caption");
                Logo = UsefullAssets.FindString(jo, "avatar");
                Date = UsefullAssets.FindString(jo, "startDate");
                Parent = UsefullAssets.FindString(UsefullAssets.getJSONObject(jo, "parent"), "_id");
            } catch (Exception e) {
            }
            return this;
        }
    }

    /**
     * An exam entry with PDFs, cover, logo, date text and parent; dateTime is not set by
     * JsonToClass.
     */
    public static class EntranceExam {
        public String Id = "";
        public String Name = "آموزش فارسی";
        public String QuestionPdf = "";
        public String TopsPdf = "http://dl.honarfardi.com/PDFs/%D8%AA%D8%B9%D9%85%D9%8A%D8%B1%D8%A7%D8%AA-%DA%A9%D8%A7%D9%85%D9%BE%D9%8A%D9%88%D8%AA%D8%B1l.pdf";
        public String Cover = "";
        public String Logo = "";
        public String Description = "آموزش تکمیلی لغات";
        public String Parent = "";
        public String Date = "";
        public Date dateTime;

        public EntranceExam JsonToClass(JSONObject jo) {
            try {
                Id = UsefullAssets.FindString(jo, "_id");
                Name = UsefullAssets.FindString(jo, "title");
                Logo = UsefullAssets.FindString(jo, "avatar");
                Cover = UsefullAssets.FindString(jo, "cover");
                Description = UsefullAssets.FindString(jo, "caption");
                // QuestionPdf is read from the same avatar key as Logo.
                QuestionPdf = UsefullAssets.FindString(jo, "avatar");
                Date = UsefullAssets.FindString(jo, "date");
                Parent = UsefullAssets.FindString(UsefullAssets.getJSONObject(jo, "parent"), "_id");
            } catch (Exception e) {
            }
            return this;
        }
    }

}
