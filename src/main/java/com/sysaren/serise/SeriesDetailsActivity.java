/*
 * Shows one book series, passed in as JSON in the launching intent, and lets the user rate it,
 * bookmark it, share it, open its comments and browse its books. onCreate parses the "details"
 * extra into model, fills the views from it, wires the click handlers and then calls GetSeries to
 * load the series' books into booksRv. Each network call shows binding.kit while it runs and hides
 * it in both callbacks, and each sends the token stored under "Token" in AppController.preferences
 * as the x-api-key header. Bookmark taps from the book list come back through onBookListener,
 * which reloads the list once the server replies.
 */
package com.sysaren.serise;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bumptech.glide.Glide;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.sysaren.AppController;
import com.sysaren.DialogPlusAdaptor;
import com.sysaren.R;
import com.sysaren.allComments.Activities.BookCommentActivity;
import com.sysaren.databinding.ActivityBookDetailsBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.pages.ThemeApp;
import com.sysaren.savedItems.OnBookmarkClickListener;
import com.sysaren.utils.ETV_DIALOG_RADIOS_DYNAMIC;
import com.sysaren.utils.Util_Interfaces;

import java.util.Locale;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import omid.code.item.Tools.UsefullAssets;

import org.json.JSONObject;

public class SeriesDetailsActivity extends AppCompatActivity implements OnBookmarkClickListener {
    /**
     * Holds this activity so the anonymous share listener can pass it to DialogPlus and the
     * adapter without qualifying the outer class.
     */
    SeriesDetailsActivity seriesDetailsActivity;
    ActivityBookDetailsBinding binding;
    /**
     * The "realId" extra; the empty default means none was supplied, and GetSeries then falls back
     * to model.getId().
     */
    String realId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The series screen reuses the book-details layout, so the generated binding type is
        // ActivityBookDetailsBinding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_book_details);
        seriesDetailsActivity = this;
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);

        // Only when the default locale's display language equals this literal is the whole window
        // forced to left-to-right layout.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        pageSettings("توضیحات سری", R.drawable.ic_book);
        if (getIntent().getStringExtra("realId") != null) {
            realId = getIntent().getStringExtra("realId");
        }
        // Replaces the empty model created at the field declaration; every handler wired below
        // reads this parsed instance, so it has to be assigned before any of them can fire.
        model = AppController.gson.fromJson(getIntent().getStringExtra("details"), SeriesDetailsModel.class);

        // Each feature flag from the model either shows its label or removes it from the layout
        // entirely with GONE, so a hidden label takes no space.
        binding.textbook.setVisibility(model.getTextbook() ? View.VISIBLE : View.GONE);
        binding.freeAttachment.setVisibility(model.getFreeAttachment() ? View.VISIBLE : View.GONE);
        binding.concoursQuestions.setVisibility(model.getConcoursQuestions() ? View.VISIBLE : View.GONE);
        binding.descriptiveAnswer.setVisibility(model.getDescriptiveAnswer() ? View.VISIBLE : View.GONE);
        binding.descriptiveQuestions.setVisibility(model.getDescriptiveQuestions() ? View.VISIBLE : View.GONE);
        binding.multipleChoiceQuestions.setVisibility(model.getMultipleChoiceQuestions() ? View.VISIBLE : View.GONE);
        binding.Tag.setImageResource(model.getBookmark() ? R.drawable.ic_archive_tick : R.drawable.ic_archive);
        // The stored rates arrive as boxed numbers and are converted with floatValue for the
        // rating bars.
        binding.seriesRate.setRating(model.getBookRate().floatValue());
        binding.hardshipRate.setRating(model.getHardRate().floatValue());

        binding.Comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SeriesDetailsActivity.this, BookCommentActivity.class).putExtra("bookId", model.getId()));
            }
        });

        // Splitting on '#' turns a string such as "#math#physics" into "", "math" and "physics";
        // each piece is tested with isTextValid before a chip is added for it.
        String[] hashtags = model.getHashtag().split("#");
        // The tag title starts hidden and is shown only when at least one piece is accepted, so an
        // empty or tag-less hashtag string leaves both the title and the container blank.
        // removeAllViews clears any chips added earlier.
        binding.titleTags.setVisibility(View.GONE);
        binding.hashtag.removeAllViews();
        for (String tag : hashtags) {
            if (UsefullAssets.isTextValid(tag)) {
                binding.titleTags.setVisibility(View.VISIBLE);
                binding.hashtag.addView(getCategoryView(tag));
            }
        }
        binding.Name.setText(model.getTitle());
        binding.Ghat.setText(" قطع :" + model.getCut());
        binding.Description.setText(model.getCaption());

        Glide.with(this).load(model.getCover()).error(R.drawable.ic_placeholder).into(binding.bookLogo);
        Glide.with(this).load(model.getAvatar()).error(R.drawable.ic_placeholder).into(binding.bookAvatar);

        binding.MyWhenRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a radio-list dialog whose entries and values both come from
                // R.array.whenRates; submit hands back the chosen position as a string in index.
                AlertDialog dialog = BaseClass.alertDialog(SeriesDetailsActivity.this, R.layout.util_dialog, true);
                dialog.show();
                ETV_DIALOG_RADIOS_DYNAMIC dialogRadiosDynamic = dialog.findViewById(R.id.dialogRadiosDynamic);
                dialogRadiosDynamic.setTexts(getString(R.string.WhenSeriseRate), "");
                dialogRadiosDynamic.setVisibility(View.VISIBLE);
                dialogRadiosDynamic.cancel_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialogRadiosDynamic.setDataSource(getResources().getStringArray(R.array.whenRates),
                        getResources().getStringArray(R.array.whenRates),
                        new Util_Interfaces.OnSubmit() {
                            @Override
                            public void getSubmit(String index, String result) {
                                dialog.dismiss();
                                // index is parsed as a decimal position: 0 sends "bookTimeRate1",
                                // 1 sends "bookTimeRate2", and so on up to 6 for "bookTimeRate7".
                                // Any other position dismisses the dialog without sending
                                // anything.
                                switch (Integer.parseInt(index)) {
                                    case 0:
                                        SetSeasonRate("bookTimeRate1");
                                        break;
                                    case 1:
                                        SetSeasonRate("bookTimeRate2");
                                        break;
                                    case 2:
                                        SetSeasonRate("bookTimeRate3");
                                        break;
                                    case 3:
                                        SetSeasonRate("bookTimeRate4");
                                        break;
                                    case 4:
                                        SetSeasonRate("bookTimeRate5");
                                        break;
                                    case 5:
                                        SetSeasonRate("bookTimeRate6");
                                        break;
                                    case 6:
                                        SetSeasonRate("bookTimeRate7");
                                        break;
                                }
                            }
                        });
            }
        });
        binding.Tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "details" type makes SetBookmark update this screen's bookmark icon from the
                // response, rather than reloading the book list.
                SetBookmark(model.getId(), "details");
            }
        });
        binding.btnSeriesRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both rate buttons share setRate; the boolean picks between the series-rate and
                // the hardship request once the dialog is confirmed.
                setRate("امتیاز سری", false);
            }
        });
        binding.btnHardshipRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setRate("سختی سری", true);
            }
        });
        // The seven time-rate bars are filled once from the model and are not refreshed after
        // SetSeasonRate succeeds.
        binding.bookTimeRate1.setProgress(model.getBookTimeRate1());
        binding.bookTimeRate2.setProgress(model.getBookTimeRate2());
        binding.bookTimeRate3.setProgress(model.getBookTimeRate3());
        binding.bookTimeRate4.setProgress(model.getBookTimeRate4());
        binding.bookTimeRate5.setProgress(model.getBookTimeRate5());
        binding.bookTimeRate6.setProgress(model.getBookTimeRate6());
        binding.bookTimeRate7.setProgress(model.getBookTimeRate7());

        binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is stored in the shared AppController.menuDialog field before being
                // shown. The share text is the title, the caption and a link ending in the series
                // id, each on its own line.
                AppController.menuDialog = DialogPlus
                        .newDialog(seriesDetailsActivity)
                        .setAdapter(new DialogPlusAdaptor(seriesDetailsActivity
                                , model.getTitle(), seriesDetailsActivity.getResources().getString(R.string.share_serise_msg), "نام سری کتاب : "
                                , model.getTitle() + "\n" + model.getCaption() + "\n" +
                                "https://api.bookseries.example/api/publisherseries/info/" + model.getId()))
                        .setContentBackgroundResource(R.drawable.bg_dialog_plus)
                        .setOnItemClickListener(new OnItemClickListener() {
                            // Item clicks are left empty here, so whatever the share entries do is
                            // up to DialogPlusAdaptor.
                            @Override
                            public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                            }
                        })
                        .setCancelable(true)
                        .setExpanded(false, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .create();
                AppController.menuDialog.show();
            }
        });
        // Loading starts last, after every view the callbacks touch has already been set up.
        GetSeries();
    }

    @Override
    public void onBookListener(String bookId, String type) {
        SetBookmark(bookId, "series");
    }

    /**
     * Loads the books belonging to this series and installs a new ThisSeriesAdaptor on booksRv for
     * each successful response. The series id comes from realId when that extra was supplied and
     * non-empty, otherwise from model.getId(). The two branches are otherwise identical. On
     * success or error both the kit indicator and the swipe-refresh spinner are reset, so the
     * method can also end a pull-to-refresh.
     */
    void GetSeries() {
        binding.kit.setVisibility(View.VISIBLE);
        if (realId.isEmpty()) {
            AndroidNetworking.get("https://api.bookseries.example/api/publisherSeriesBook/search?publisherSeriesId=" + model.getId())
                    .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // The adapter receives data.items from the response and calls back
                            // into onBookListener when a book's bookmark is tapped.
                            binding.booksRv.setAdapter(new ThisSeriesAdaptor(SeriesDetailsActivity.this
                                    , response.optJSONObject("data").optJSONArray("items"), "series", SeriesDetailsActivity.this::onBookListener));
                            binding.kit.setVisibility(View.GONE);
                            binding.srl.setRefreshing(false);
                        }

                        @Override
                        public void onError(ANError anError) {
                            anError.printStackTrace();
                            binding.kit.setVisibility(View.GONE);
                            binding.srl.setRefreshing(false);
                        }
                    });
        } else {
            AndroidNetworking.get("https://api.bookseries.example/api/publisherSeriesBook/search?publisherSeriesId=" + realId)
                    .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            binding.booksRv.setAdapter(new ThisSeriesAdaptor(SeriesDetailsActivity.this
                                    , response.optJSONObject("data").optJSONArray("items"), "series", SeriesDetailsActivity.this::onBookListener));
                            binding.kit.setVisibility(View.GONE);
                            binding.srl.setRefreshing(false);
                        }

                        @Override
                        public void onError(ANError anError) {
                            anError.printStackTrace();
                            binding.kit.setVisibility(View.GONE);
                            binding.srl.setRefreshing(false);
                        }
                    });
        }
    }

    /**
     * Starts out as an empty model and is replaced in onCreate by the one parsed from the
     * "details" extra.
     */
    SeriesDetailsModel model = new SeriesDetailsModel();

    /**
     * Shows the review dialog with desc as its label and hides the parts of the layout that only
     * apply to other reviews. The rating bar's value is read only when Done is pressed:
     * isSetHardship true sends it through SetHardship, false through SetSeriesRate. Cancel just
     * dismisses the dialog without sending anything.
     */
    void setRate(String desc, boolean isSetHardship) {
        AlertDialog dialog = BaseClass.alertDialog(this, R.layout.dialog_add_review, true);
        dialog.show();
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.clearFilters).setVisibility(View.GONE);
        ((TextView) dialog.findViewById(R.id.rate_creator_name)).setText(getString(R.string.rate));
        dialog.findViewById(R.id.rate_creator_roll).setVisibility(View.GONE);

        MaterialRatingBar rating_bar = dialog.findViewById(R.id.rating_bar);
        TextView txtDesc = dialog.findViewById(R.id.desc);
        txtDesc.setText(desc);

        dialog.findViewById(R.id.Done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSetHardship) {
                    SetHardship(rating_bar.getRating());
                } else {
                    SetSeriesRate(rating_bar.getRating());
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Posts the hardship rating for this series. The rate goes out as String.valueOf(float), so a
     * bar at 4 stars is sent as "4.0" and at 3.5 as "3.5". The response body is not read; the call
     * only hides kit when it finishes.
     */
    void SetHardship(float rate) {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.post("https://api.bookseries.example/api/publisherSeriesRate/rate")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("publisherseriesId", model.getId())
                .addBodyParameter("rate", String.valueOf(rate))
                .addBodyParameter("type", "Hardship")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        binding.kit.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Same request as SetHardship with type "Rate" instead of "Hardship", so the series rating and
     * the hardship rating share one endpoint and are told apart only by that parameter.
     */
    void SetSeriesRate(float rate) {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.post("https://api.bookseries.example/api/publisherSeriesRate/rate")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("publisherseriesId", model.getId())
                .addBodyParameter("rate", String.valueOf(rate))
                .addBodyParameter("type", "Rate")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        binding.kit.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Posts which of the seven time-rate buckets the user picked, with type one of "bookTimeRate1"
     * to "bookTimeRate7" as chosen in the radio dialog. On success the server's "message" field is
     * shown in a snackbar; on error only the stack trace is printed.
     */
    void SetSeasonRate(String type) {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.post("https://api.bookseries.example/api/publisherSeries/rateTime")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("publisherseriesId", model.getId())
                .addBodyParameter("type", type)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        AppController.showSnack(SeriesDetailsActivity.this
                                , binding.getRoot(), response.optString("message"));
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        binding.kit.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Sends a PUT to the bookmark path of the given series id. With type "details" the bookmark
     * icon is set from data.isBookmark in the response, true giving the ticked icon and false the
     * plain one. Any other type reloads the list.
     */
    void SetBookmark(String seriesId, String type) {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.put("https://api.bookseries.example/api/model/publisherSeriesBook/" + seriesId + "/bookmark")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (type.equals("details")) {
                            if (response.optJSONObject("data").optBoolean("isBookmark")) {
                                binding.Tag.setImageResource(R.drawable.ic_archive_tick);
                            } else {
                                binding.Tag.setImageResource(R.drawable.ic_archive);
                            }
                        } else {
                            // Returns early without hiding kit because GetSeries shows it again
                            // and hides it when its own request finishes.
                            GetSeries();
                            return;
                        }
                        binding.kit.setVisibility(View.GONE);
                        binding.srl.setRefreshing(false);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        binding.kit.setVisibility(View.GONE);
                        binding.srl.setRefreshing(false);
                    }
                });
    }


    /**
     * Builds one clickable chip for a hashtag piece; tapping it opens SeriesHashtagsActivity with
     * the raw piece under "tag". The view is inflated without a parent, and the caller adds it to
     * the hashtag container.
     */
    View getCategoryView(String tag) {
        final View v = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.category_item, null);
        TextView Title = v.findViewById(R.id.Name);

        // The chip text gets a leading '#' unless the piece already contains one. Pieces from the
        // split in onCreate never contain '#', so they always get the prefix, for example "math"
        // becomes "#math" before changeNumberStr is applied.
        Title.setText("#" + BaseClass.changeNumberStr(tag, true));
        if (tag.contains("#")) Title.setText(BaseClass.changeNumberStr(tag, true));

        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SeriesDetailsActivity.this, SeriesHashtagsActivity.class).putExtra("tag", tag));
            }
        });
        return v;
    }
    /**
     * Sets up the shared toolbar inside the root layout: the back button calls onBackPressed, and
     * the title and icon are set from the arguments.
     */
    void pageSettings(String pageName, int pageLogo) {
        View toolBar = binding.getRoot().findViewById(R.id.toolBar);
        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ((TextView) toolBar.findViewById(R.id.toolbar_back_title)).setText(pageName);
        ((ImageView) toolBar.findViewById(R.id.toolbar_back_img)).setImageResource(pageLogo);
        // The icon is tinted with util_select_tab after it is set, so whatever drawable is passed
        // in is shown in that color.
        BaseClass.setTintImage((ImageView) toolBar.findViewById(R.id.toolbar_back_img)
                , BaseClass.getColor(this, R.color.util_select_tab));
    }
}
