/*
 * Runs a one-to-one chat screen over a shared Socket.IO connection, with the peer identified by
 * the "mentorId" intent extra. onCreate wires the views, registers socket listeners, connects, and
 * then emits "user joined", "user data" and "list message" to load presence and history. Server
 * events arrive on listener fields that hop to the UI thread, append to the `all` list that backs
 * ChatAdapter, and update header views stored in AppController statics. Sending, typing notices,
 * replies and muting are all emitted as JSON payloads that carry the current user's "userID" from
 * preferences and `contact`. onDestroy announces "user left" and unregisters every listener so the
 * shared socket keeps no handlers for a dead activity.
 */
package com.sysaren.chat;

import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.pages.ThemeApp;
import com.sysaren.showImageFullScreen.ShowImageFullScreen;
import com.sysaren.utils.ETV_FAB;
import com.sysaren.utils.ETV_STRING_RIGHT;
import com.sysaren.utils.Util_Interfaces;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import saman.zamani.persiandate.PersianDate;
import saman.zamani.persiandate.PersianDateFormat;

/**
 * Activity that keeps its chat state in instance fields and exposes a few static fields so
 * ChatAdapter and getReplyData can reach the reply bar and reply data without an instance
 * reference.
 */
public class ChatActivity extends AppCompatActivity {

    View view;
    ETV_STRING_RIGHT text;
    ETV_FAB send;
    String username;
    /**
     * Peer's display name from the "mentorName" extra; shown in the header and sent as "username"
     * in outgoing message payloads.
     */
    public static String info;
    /**
     * Every message shown in the list, in arrival order; the same list instance is handed to
     * ChatAdapter, so appending here and notifying the adapter is how rows appear.
     */
    ArrayList<JSONObject> all;
    /**
     * History messages sent by the peer and not yet marked seen, reported back to the server
     * through "check seen".
     */
    ArrayList<JSONObject> unSeen;
    RecyclerView rvChat;
    ChatAdapter chatAdapter;
    Socket mSocket;
    /**
     * Idle time in milliseconds after the last keystroke before "stop typing" is emitted.
     */
    private static final int TYPING_TIMER_LENGTH = 600;
    public static TextView tvName, tvReplied;
    /**
     * `contact` is the peer's id and is used as the recipient in every payload; `ex_message` holds
     * the quoted text for a reply and is filled by getReplyData.
     */
    public static String ex_message, contact = "";
    public static RelativeLayout relReply;
    ImageView closeReply, mute;
    /**
     * Set from the "is_block" flag of the "user data" response.
     */
    boolean is_block;

    LinearLayoutManager llm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = LayoutInflater.from(this).inflate(R.layout.activity_chat, null,
                false);
        setContentView(view);
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        // When the device's display language name matches this literal, the whole window is forced
        // to left-to-right layout.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی"))
            getWindow().getDecorView().
                    setLayoutDirection(View.LAYOUT_DIRECTION_LTR);


        all = new ArrayList<>();
        unSeen = new ArrayList<>();
        blueTicks = new ArrayList<>();
        mute = findViewById(R.id.mute);
        mute.setVisibility(View.VISIBLE);
        kit = findViewById(R.id.kit);
        text = findViewById(R.id.text);
        send = findViewById(R.id.send);
        tvName = findViewById(R.id.tvName);
        relReply = findViewById(R.id.relReply);
        tvReplied = findViewById(R.id.tvReplied);
        closeReply = findViewById(R.id.closeReply);
        rvChat = findViewById(R.id.rvChat);
        llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvChat.setLayoutManager(llm);
        // Anchors the list to the bottom so the newest messages are visible when the chat opens.
        llm.setStackFromEnd(true);
        rvChat.setItemAnimator(new DefaultItemAnimator());
        // Keeps up to 500 off-screen rows bound, so scrolling back through history does not rebind
        // them.
        rvChat.setItemViewCacheSize(500);
        rvChat.getRecycledViewPool().clear();


        // Both extras must be present: `contact` goes into every payload and is compared with
        // "sendUserId" to tell the peer's messages apart.
        info = getIntent().getStringExtra("mentorName");
        contact = getIntent().getStringExtra("mentorId");


        // Binds the header views before any socket event can write to them through AppController.
        pageSettings(info, getIntent().getStringExtra("mentorImage"));
        // Runs on each text change: it dims the send button when the field is empty, and the alpha
        // set here is what the send handler checks later.
        text.getTextChangeListener(new Util_Interfaces.OnGetTextChangeListener() {
            @Override
            public void getTextChangeListener(String code) {
                if (ChatActivity.this.text.getText().isEmpty()) {
                    ChatActivity.this.send.setAlpha(0.5f);
                } else {
                    ChatActivity.this.send.setAlpha(1.0f);
                }

                // `mTyping` makes "typing" go out once per burst of keystrokes instead of on every
                // change; onTypingTimeout clears it.
                if (!ChatActivity.this.mTyping) {
                    ChatActivity.this.mTyping = true;

                    JSONObject userId = new JSONObject();
                    try {
                        userId.put("me_id", AppController.preferences.getString("userID", ""));
                        userId.put("user_id", contact);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ChatActivity.this.mSocket.emit("typing", userId);
                }
                // "stop typing" is sent once input has been idle for the timer length
                ChatActivity.this.mTypingHandler.removeCallbacks(ChatActivity.this.onTypingTimeout);
                ChatActivity.this.mTypingHandler.postDelayed(ChatActivity.this.onTypingTimeout, ChatActivity.TYPING_TIMER_LENGTH);
            }
        });

        // Sends the message to the server; the list itself is updated only when the server answers
        // with a "new message" event.
        send.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Alpha 1.0 is set only by the text listener when the field is non-empty, so this
                // doubles as an enabled flag; the trim check below also rejects input that is only
                // whitespace.
                if (send.getAlpha() == 1.0f) {
                    if (!text.getText().trim().isEmpty()) {

                        // Builds the Gregorian date as text in the form MM/dd/yyyy and then cuts
                        // it by position: characters 0-1 are the month, 3-4 the day and 6-9 the
                        // year.
                        currentDate = Calendar.getInstance();
                        dateFormat = new SimpleDateFormat("MM/dd/yyyy");
                        fullDate = dateFormat.format(currentDate.getTime());
                        year = fullDate.substring(6, 10);
                        month = fullDate.substring(0, 2);
                        day = fullDate.substring(3, 5);
                        currentTime = Calendar.getInstance().getTime();

                        // 24-hour clock time, appended after the Persian date in the local record
                        // below.
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        String output = sdf.format(currentTime);


                        // Converts today's Gregorian year, month and day into a Persian calendar
                        // date, formatted below as month/day.
                        PersianDate pdate = new PersianDate();
                        pdate.setGrgYear(Integer.parseInt(year));
                        pdate.setGrgMonth(Integer.parseInt(month));
                        pdate.setGrgDay(Integer.parseInt(day));

                        PersianDateFormat persianDateFormat = new PersianDateFormat("m/d");

                        // AppController.type selects the payload: "text" sends a plain message,
                        // and any other value sends a reply that carries the quoted message id and
                        // text.
                        if (AppController.type.equals("text")) {

                            JSONObject obj = new JSONObject();
                            try {
                                obj.put("message", text.getText().toString().trim());
                                obj.put("user_id", contact);
                                obj.put("me_id", AppController.preferences.getString("userID", ""));
                                obj.put("username", info);
                                obj.put("type", "text");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            mSocket.emit("new message", obj);

                            Log.e("TAG", "onClick: obj=" + obj);

                        } else {
                            // The reply payload depends on AppController.message_id and ex_message
                            // having been set earlier by getReplyData.
                            JSONObject obj = new JSONObject();
                            try {
                                obj.put("type", "reply");
                                obj.put("message_id", AppController.message_id);
                                obj.put("ex_message", ex_message);
                                obj.put("message", text.getText().toString().trim());
                                obj.put("user_id", contact);
                                obj.put("me_id", AppController.preferences.getString("userID", ""));
                                obj.put("username", info);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            mSocket.emit("new message", obj);
                        }
                        // Builds a local record stamped with the Persian date and time; in this
                        // class it is not added to `all`.
                        username = AppController.preferences.getString("name", "");
                        message = text.getText().toString().trim();
                        sendUserId = AppController.preferences.getString("userID", "");
                        JSONObject send = new JSONObject();
                        try {
                            send.put("message", message);
                            send.put("username", username);
                            send.put("sendUserId", sendUserId);
                            send.put("is_me", true);
                            send.put("date", persianDateFormat.format(pdate) + " - " + output);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Re-attaching the adapter rebinds it to `all`; in this class `all` grows
                        // only in onNewMessage and onListMessage.
                        rvChat.setAdapter(chatAdapter);

                        // Clearing the field fires the text listener, which dims the send button
                        // again and restarts the typing timer.
                        text.setText("");
                    }
                }
            }
        });

        // The socket belongs to the Application object, so it outlives this activity; that is why
        // onDestroy has to remove each listener it adds here.
        AppController app = (AppController) getApplication();
        mSocket = app.getSocket();

        // Listeners are registered before connect() so no early event is missed; each name added
        // here has a matching off() in onDestroy.
        mSocket.on("connect", onConnect);
        mSocket.on("disconnect", onDisconnect);
        mSocket.on("connect_error", onConnectError);
        mSocket.on("connect_timeout", onConnectError);
        mSocket.on("new message", onNewMessage);
        mSocket.on("user joined", onUserJoined);
        mSocket.on("list message", onListMessage);
        mSocket.on("user left", onUserLeft);
        mSocket.on("typing", onTyping);
        mSocket.on("stop typing", onStopTyping);
        mSocket.on("user data", onUserData);
        mSocket.on("block user", onUserBlock);
        mSocket.on("mute user", onUserMute);
        mSocket.on("check seen", onCheckSeen);
        mSocket.connect();

        JSONObject userName = new JSONObject();
        try {
            userName.put("user_id", AppController.preferences.getString("userID", ""));
            userName.put("username", AppController.preferences.getString("name", ""));
            userName.put("page_id", contact);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("TAG", "onCreate: userName = " + userName);

        // Announces this user and the page being opened; the reply comes back to onUserJoined.
        mSocket.emit("user joined", userName);

        JSONObject lastSeen = new JSONObject();
        try {
            lastSeen.put("user_id", contact);
            lastSeen.put("me_id", AppController.preferences.getString("userID", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Asks for the peer's mute, block and last-seen state, which onUserData applies.
        mSocket.emit("user data", lastSeen);

        JSONObject userId = new JSONObject();
        try {
            userId.put("user_id", AppController.preferences.getString("userID", ""));
            userId.put("recive_user_id", contact);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Shows the loading card until onListMessage or onConnect hides it.
        kit.setVisibility(View.VISIBLE);
        mSocket.emit("list message", userId);

        // The adapter is created after the emits. When replies arrive from the socket's own
        // thread, runOnUiThread queues them behind onCreate, so they still find the adapter set.
        chatAdapter = new ChatAdapter(this, all, mSocket, contact, this);
        // Dismissing the reply bar switches the send mode back to plain text.
        closeReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relReply.setVisibility(View.GONE);
                AppController.type = "text";
            }
        });
        // Only sends a mute toggle request; the icon changes when the server answers through
        // onUserMute.
        mute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JSONObject mute = new JSONObject();
                try {
                    mute.put("user_id", AppController.preferences.getString("userID", ""));
                    mute.put("mute_user_id", contact);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mSocket.emit("mute user", mute);
            }
        });
    }

    String message, current_Date, fullDate, year, month, day;
    String sendUserId;
    Calendar currentDate;
    SimpleDateFormat dateFormat;
    Date currentTime;
    CardView kit;


    /**
     * Removes every listener by the same instance it was registered with; anything left registered
     * would keep running against this destroyed activity on the shared socket.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        JSONObject userId = new JSONObject();
        try {
            userId.put("user_id", AppController.preferences.getString("userID", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mSocket.emit("user left", userId);
        mSocket.off("connect", onConnect);
        mSocket.off("disconnect", onDisconnect);
        mSocket.off("connect_error", onConnectError);
        mSocket.off("connect_timeout", onConnectError);
        mSocket.off("new message", onNewMessage);
        mSocket.off("user joined", onUserJoined);
        mSocket.off("list message", onListMessage);
        mSocket.off("user left", onUserLeft);
        mSocket.off("typing", onTyping);
        mSocket.off("stop typing", onStopTyping);
        mSocket.off("user data", onUserData);
        mSocket.off("block user", onUserBlock);
        mSocket.off("mute user", onUserMute);
        mSocket.off("check seen", onCheckSeen);
        // These three handlers belong to ChatAdapter, which registers them itself, and are removed
        // here together with the activity's own.
        mSocket.off("chat report", chatAdapter.onChatReport);
        mSocket.off("delete for me", chatAdapter.onDeleteForMe);
        mSocket.off("delete for everyone", chatAdapter.onDeleteForEveryone);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * True between the first keystroke of a burst and the typing timeout; it is read and written
     * only on the main thread.
     */
    boolean mTyping = false;
    /**
     * Starts as true so the first connect does not re-announce the user; it turns false on
     * disconnect and is restored on the next connect.
     */
    private Boolean isConnected = true;
    final Handler mTypingHandler = new Handler();
    /**
     * Hides the loading card on every connect. After a reconnect it re-sends "add user", but only
     * when mUsername has been set.
     */
    Emitter.Listener onConnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("TAG", "run: isConnected = " + String.valueOf(isConnected));
                    kit.setVisibility(View.GONE);
                    if (!isConnected) {
                        if (null != mUsername) {
                            mSocket.emit("add user", mUsername);
                        }
                        isConnected = true;
                    }
                }
            });
        }
    };
    /**
     * Only records the disconnect so that onConnect can tell a reconnect from the first connect.
     */
    Emitter.Listener onDisconnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isConnected = false;
                }
            });
        }
    };
    Emitter.Listener onConnectError = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    };
    /**
     * Saves the "user_id" the server returns into preferences, replacing the stored "userID" read
     * by later payloads, and keeps the server's "current_date".
     */
    Emitter.Listener onUserJoined = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject data = (JSONObject) args[0];
                    String userId = data.optString("user_id");
                    current_Date = data.optString("current_date");

                    AppController.editor.putString("userID", userId);
                    AppController.editor.apply();
                }
            });
        }
    };
    /**
     * Handles each live message, whether it came from the peer or is the server's echo of one this
     * user sent.
     */
    Emitter.Listener onNewMessage = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("TAG", "run: run: onListMessage run: onListMessage= ");
                    JSONObject data = (JSONObject) args[0];

                    // A message not sent by `contact` is treated as this user's own echo: the
                    // reply bar is hidden and the send mode goes back to "text" once the send has
                    // completed.
                    boolean fromContact = data.optString("sendUserId").equals(contact);
                    if (!fromContact)
                        relReply.setVisibility(View.GONE);

                    // The adapter holds this same list, so appending and then notifying is enough
                    // to show the new row.
                    all.add(data);
                    rvChat.setAdapter(chatAdapter);
                    chatAdapter.notifyDataSetChanged();
                    if (!fromContact)
                        AppController.type = "text";
                }
            });
        }
    };

    /**
     * Loads the history for this conversation, then reports the peer's unseen messages back so the
     * server can mark them read.
     */
    Emitter.Listener onListMessage = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("TAG", "run: onListMessage");
                    JSONObject data = (JSONObject) args[0];
                    // Expects "msgListData" to be an array of message objects; each one is
                    // appended to `all` in server order.
                    JSONArray dataArr = data.optJSONArray("msgListData");
                    for (int i = 0; i < dataArr.length(); i++) {
                        JSONObject object = dataArr.optJSONObject(i);
                        all.add(object);
                        // Only messages that come from the peer and lack a true "is_seen" count as
                        // unseen; the user's own messages never do.
                        if (!object.optBoolean("is_seen") && object.optString("sendUserId")
                                .equals(contact)) {
                            unSeen.add(object);
                        }
                    }

                    JSONObject unseen = new JSONObject();
                    try {
                        unseen.put("me_id", AppController.preferences.getString("userID", ""));
                        unseen.put("send_user_id", contact);
                        unseen.put("chat_list", new JSONArray(unSeen));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The server answers with "check seen", handled by onCheckSeen.
                    mSocket.emit("check seen", unseen);


                    // Attaching the adapter here does the first full bind of the history; the
                    // loading card is then hidden.
                    rvChat.setAdapter(chatAdapter);
                    kit.setVisibility(View.GONE);
                }
            });
        }
    };
    /**
     * Replaces the header title with the peer's name plus a typing suffix; onStopTyping puts back
     * the plain name.
     */
    Emitter.Listener onTyping = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppController.page_name.setText(BaseClass.changeNumberStr(info + " در حال نوشتن.... ", true));
                }
            });
        }
    };
    Emitter.Listener onStopTyping = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppController.page_name.setText(BaseClass.changeNumberStr(info, true));
                }
            });
        }
    };
    Emitter.Listener onUserLeft = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    };
    /**
     * Applies the peer's state: the mute icon, the block flag and the last-seen line in the
     * header.
     */
    Emitter.Listener onUserData = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject data = (JSONObject) args[0];
                    if (data.optBoolean("is_mute"))
                        mute.setImageResource(R.drawable.ic_volume_slash);
                    else
                        mute.setImageResource(R.drawable.ic_volume_low);
                    is_block = data.optBoolean("is_block");
                    // When "last_seen" equals the fixed online literal it is shown as-is; any
                    // other value gets a prefix label and number conversion.
                    if (!data.optString("last_seen").equals("آنلاین")) {
                        AppController.page_info.setText(BaseClass.changeNumberStr((" اخرین بازدید : " + data.optString("last_seen")), true));
                    } else {
                        AppController.page_info.setText("آنلاین");
                    }
                }
            });
        }
    };
    Emitter.Listener onUserBlock = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });

        }
    };
    /**
     * Answer to a mute toggle: it swaps the icon and shows a snackbar whose text depends on the
     * new "is_mute" value.
     */
    Emitter.Listener onUserMute = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject data = (JSONObject) args[0];
                    if (data.optBoolean("is_mute")) {
                        mute.setImageResource(R.drawable.ic_volume_slash);
                        AppController.showSnack(getApplicationContext(), view, "اعلان این چت بی صدا شد.");
                    } else {
                        mute.setImageResource(R.drawable.ic_volume_low);
                        AppController.showSnack(getApplicationContext(), view, "اعلان این چت با صدا شد.");
                    }
                }
            });
        }
    };

    /**
     * Static list of the objects in "chatSeenList", filled by onCheckSeen and created again in
     * each onCreate.
     */
    public static ArrayList<JSONObject> blueTicks;
    Emitter.Listener onCheckSeen = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject data = (JSONObject) args[0];
                    JSONArray dataArr = data.optJSONArray("chatSeenList");
                    // Each seen entry is appended without removing duplicates; the adapter is then
                    // redrawn in full.
                    for (int i = 0; i < dataArr.length(); i++) {
                        JSONObject object = dataArr.optJSONObject(i);
                        blueTicks.add(object);
                    }
                    chatAdapter.notifyDataSetChanged();
                }
            });
        }
    };
    /**
     * Posted 600 ms after each keystroke and cancelled by the next one, so it runs only once
     * typing pauses. It then clears mTyping, which lets the next keystroke send "typing" again.
     */
    Runnable onTypingTimeout = new Runnable() {
        @Override
        public void run() {
            // Guard so that a timeout which fires without an active typing burst sends nothing.
            if (!mTyping) return;
            mTyping = false;
            JSONObject userId = new JSONObject();
            try {
                userId.put("me_id", AppController.preferences.getString("userID", ""));
                userId.put("user_id", contact);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mSocket.emit("stop typing", userId);
        }
    };

    String mUsername;

    /**
     * Static so the adapter can call it. It stores the reply target id in AppController.message_id
     * and the quoted text in ex_message, which the reply branch of the send handler reads. It
     * needs onCreate to have run, because it writes to the static tvName and tvReplied views.
     */
    public static void getReplyData(String msgId, String name, String msg, String exMsg) {
        AppController.message_id = msgId;
        ex_message = exMsg;
        tvName.setText(BaseClass.changeNumberStr(name, true));
        tvReplied.setText(BaseClass.changeNumberStr(msg, true));
    }

    /**
     * Publishes the header views through AppController statics, which the typing and user-data
     * handlers update later.
     */
    void pageSettings(String pageName, final String pageLogo) {
        AppController.page_name = view.findViewById(R.id.page_name);
        AppController.page_info = view.findViewById(R.id.page_info);
        AppController.page_logo = view.findViewById(R.id.page_logo);
        AppController.page_name.setText(BaseClass.changeNumberStr(pageName, true));

        // The logo is loaded, and made clickable, only when BaseClass.isEmptyProfile rejects the
        // URL as empty; a failed load falls back to a group icon.
        if (!BaseClass.isEmptyProfile(pageLogo)) {

            Glide.with(this)
                    .load(pageLogo)
                    .error(R.drawable.ic_group_48)
                    .into(AppController.page_logo);

            // Opens the image full screen with a shared-element transition; the "imgParent"
            // transition name must match the value sent as "imgProfilex" so the target screen can
            // join it.
            AppController.page_logo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ChatActivity.this, ShowImageFullScreen.class);
                    intent.putExtra("imgProfilex", "imgParent");
                    intent.putExtra("url", pageLogo);
                    intent.putExtra("isCircle", true);
                    ActivityOptionsCompat options = ActivityOptionsCompat.
                            makeSceneTransitionAnimation(ChatActivity.this, AppController.page_logo, "imgParent");
                    startActivity(intent, options.toBundle());
                }
            });
        }

        // The header back button behaves like the system back button.
        view.findViewById(R.id.page_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

}
