/*
 * Asks the server to create a channel as soon as the screen opens, then shows the returned channel
 * as a card that opens ChannelActivity when tapped. onCreate inflates the layout into the view
 * field, sets up the toolbar, looks up the widgets and only then calls CreateChannel, whose
 * callbacks write to those widget fields. The kit view is shown before the request and hidden
 * again on both the success and the error path. All channel details are read from the nested
 * channelId object of the JSON response.
 */
package com.sysaren.channel.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bumptech.glide.Glide;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.deming.chart.BaseClass;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Locale;

import org.json.JSONObject;

public class CreateChannelActivity extends AppCompatActivity {

    /**
     * Root of the inflated layout, kept so pageSettings, the view lookups and the snack bar can
     * reach views after setContentView.
     */
    View view;
    CardView kit,channelCard;
    TextView channelName;
    CircleImageView channelAvatar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(this);
        view = inflater.inflate(R.layout.activity_create_channel, null, false);
        setContentView(view);
        String lang = Locale.getDefault().getDisplayLanguage();
        // Compares the locale's display language name with the Persian name; for that locale the
        // window is forced to a left-to-right layout.
        if (lang.equals("فارسی")) {
            Window window = getWindow();
            window.getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        pageSettings("انتخاب مشاور", R.drawable.ic_support);
        kit = view.findViewById(R.id.kit);
        channelName = view.findViewById(R.id.channelName);
        channelCard = view.findViewById(R.id.channelCard);
        channelAvatar = view.findViewById(R.id.channelAvatar);

        // Must run after the findViewById calls above, because the response callbacks use these
        // fields.
        CreateChannel();
    }

    void CreateChannel() {
        kit.setVisibility(View.VISIBLE);
        // The request sends the saved Token preference as the x-api-key header, falling back to an
        // empty string when none is stored, and attaches no body.
        AndroidNetworking.post("https://api.appserver.example/api/channel/newChannel").addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(final JSONObject response) {
                Log.v("CreateChannel", String.valueOf(response));
                channelCard.setVisibility(View.VISIBLE);
                channelName.setText(response.optJSONObject("channelId").optString("channelName"));
                Glide.with(getApplicationContext()).load(response.optJSONObject("channelId").optString("channelAvatar")).placeholder(R.drawable.android).into(channelAvatar);
                AppController.showSnack(getApplicationContext(), view, response.optString("message"));
                kit.setVisibility(View.GONE);

                // The listener is set only after a successful response, so tapping the card
                // earlier does nothing, and each tap reads the captured response again.
                channelCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent channelIntent = new Intent(getApplicationContext(), ChannelActivity.class);
                        // ChannelActivity receives the status flag, the channel's _id as
                        // channelId, mentorId, name and avatar, all taken from the same channelId
                        // object.
                        channelIntent.putExtra("status", response.optJSONObject("channelId").optBoolean("status"));
                        channelIntent.putExtra("channelId", response.optJSONObject("channelId").optString("_id"));
                        channelIntent.putExtra("mentorId", response.optJSONObject("channelId").optString("mentorId"));
                        channelIntent.putExtra("channelName", response.optJSONObject("channelId").optString("channelName"));
                        channelIntent.putExtra("channelAvatar", response.optJSONObject("channelId").optString("channelAvatar"));
                        startActivity(channelIntent);
                    }
                });

            }

            @Override
            public void onError(ANError androidNetworkingError) {
                // A failure is only logged; the card stays hidden and only the loading view is
                // cleared.
                androidNetworkingError.printStackTrace();
                kit.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Wires the toolbar inside the inflated layout: the back button calls onBackPressed, the title
     * and icon are set, and the icon is tinted with the util_select_tab color.
     */
    void pageSettings(String page_name, int logo) {
        View pageViewSetting = view.findViewById(R.id.toolBar);
        pageViewSetting.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        TextView textView = pageViewSetting.findViewById(R.id.toolbar_back_title);
        textView.setText(page_name);
        ImageView logoImage = pageViewSetting.findViewById(R.id.toolbar_back_img);
        logoImage.setImageResource(logo);
        BaseClass.setTintImage((ImageView) pageViewSetting.findViewById(R.id.toolbar_back_img), BaseClass.getColor(this, R.color.util_select_tab));
    }

}
