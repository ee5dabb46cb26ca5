/*
 * Shows chat messages, held as JSON objects, in a RecyclerView. Each row gets an incoming or
 * outgoing layout by comparing the message's sendUserId with the stored userID preference. A long
 * press on a row opens a small popup next to it. Its copy, reply, delete and report actions either
 * act locally or emit events on the application's Socket.IO socket. The constructor registers
 * listeners for the server's answers to those events. Those handlers run on the activity's UI
 * thread and remove entries from mMessages in place, so the list passed in is shared with the
 * caller.
 */
package com.sysaren.chat;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.sysaren.AppController;
import com.sysaren.MyClipboardManager;
import com.sysaren.R;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.utils.ETV_DIALOG_REPORT;
import com.sysaren.utils.Util_Interfaces;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.MessageViewHolder> {

    /**
     * Distinct view-type codes returned by getItemViewType; onCreateViewHolder throws for any
     * other value.
     */
    private static final int MESSAGE_INCOMING = 321;
    private static final int MESSAGE_OUTGOING = 123;
    /**
     * The caller's list, mutated in place by the delete handlers below; getItemCount treats null
     * as an empty list.
     */
    List<JSONObject> mMessages;
    Context mContext;
    /**
     * msg_id is overwritten on every long press; dltUserId comes from the constructor's delete
     * argument and is sent as recive_user_id in both delete events.
     */
    String msg_id, dltUserId;
    /**
     * posi and posiMessage are written when the delete option is chosen; onDeleteForMe recomputes
     * posi from posiMessage with indexOf, so the stored message object is what decides the removed
     * row.
     */
    int posi;
    JSONObject posiMessage;
    Socket mSocket;

    Activity mActivity;
    public ChatAdapter(Context context, List<JSONObject> messages, Socket socket, String delete,Activity activity) {
        mMessages = messages;
        mContext = context;
        mSocket = socket;
        dltUserId = delete;
        mActivity = activity;
        AppController app = (AppController) activity.getApplication();
        // mSocket ends up as the socket returned by AppController, so the listeners below and
        // every later emit go through that application-level socket.
        mSocket = app.getSocket();

        mSocket.on("chat report", onChatReport);
        mSocket.on("delete for me", onDeleteForMe);
        mSocket.on("delete for everyone", onDeleteForEveryone);

        mSocket.connect();


    }
    @Override
    public int getItemCount() {
        // Zero rows for a null list, so RecyclerView never asks to bind a position in that case.
        return mMessages != null ? mMessages.size(): 0;

    }
    @Override
    public int getItemViewType(int position) {
        // Messages the current user sent use the outgoing layout; all others use the incoming one.
        if (isMe(position)) {
            return MESSAGE_OUTGOING;
        } else {
            return MESSAGE_INCOMING;
        }
    }
    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View contactView;
        // attachToRoot is false because RecyclerView attaches the row itself.
        if (viewType == MESSAGE_INCOMING) {
            contactView = inflater.inflate(R.layout.message_incoming, parent, false);
            return new IncomingMessageViewHolder(contactView);
        } else if (viewType == MESSAGE_OUTGOING) {
            contactView = inflater.inflate(R.layout.messages_outgoing, parent, false);
            return new OutgoingMessageViewHolder(contactView);
        } else {
            throw new IllegalArgumentException("Unknown view type");
        }

    }
    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        // The position is captured by the holder's long-press listener and later stored as posi
        // when delete is chosen.
        JSONObject message = mMessages.get(position);
        holder.bindMessage(message,position);
    }
    /**
     * Base holder so onBindViewHolder can bind either layout through one call.
     */
    public abstract class MessageViewHolder extends RecyclerView.ViewHolder {
        public MessageViewHolder(View itemView) {
            super(itemView);
        }
        abstract void bindMessage(JSONObject message , int pos);
    }
    /**
     * Compares the sender id with the stored user id; for example, sendUserId "42" with stored
     * userID "42" gives true and the outgoing layout.
     */
    private boolean isMe(int position) {
        final JSONObject message = mMessages.get(position);
        message.optString("sendUserId");
        return message.optString("sendUserId")
                .equals(AppController.preferences.getString("userID",""));
    }

    /**
     * Binds a message from another user; its long-press menu is built with who set to true.
     */
    public class IncomingMessageViewHolder extends MessageViewHolder {
        TextView body,tvName,tvDate,tvReplied;
        RelativeLayout options;
        LinearLayout lin_in;
        public IncomingMessageViewHolder(View itemView) {
            super(itemView);
            body = itemView.findViewById(R.id.tvBody);
            tvName = itemView.findViewById(R.id.tvName);
            lin_in = itemView.findViewById(R.id.lin_in);
            tvDate = itemView.findViewById(R.id.tvDate);
            options = itemView.findViewById(R.id.options);
            tvReplied = itemView.findViewById(R.id.tvReplied);
        }
        @Override
        public void bindMessage(final JSONObject message, final int pos) {
            body.setText(BaseClass.changeNumberStr(message.optString("message"),true));
            tvDate.setText(BaseClass.changeNumberStr(message.optString("date"),true));
            // Reply messages show the options block with the quoted ex_message and a name: a fixed
            // label when the quoted sender is the current user, ChatActivity.info otherwise. The
            // GONE branch is needed because recycled rows can still show the block from an earlier
            // reply message.
            if(message.optString("type").equals("reply")) {
                options.setVisibility(View.VISIBLE);
                if(message.optString("sendUserId")
                        .equals(AppController.preferences.getString("userID","")))
                    tvName.setText("شما");
                else tvName.setText(BaseClass.changeNumberStr(ChatActivity.info,true));

                tvReplied.setText(BaseClass.changeNumberStr(message.optString("ex_message"),true));

            }else options.setVisibility(View.GONE);

            // The listener is replaced on every bind so it captures this row's current message and
            // position; returning false leaves the long click unconsumed.
            lin_in.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    msg_id = message.optString("id");
                    int []myLocation = new int[2];
                    // getLocationInWindow gives the row's top-left corner in window coordinates,
                    // which showContentDialog uses to place the popup.
                    view.getLocationInWindow(myLocation);
                    final int x = myLocation[0];
                    final int y =myLocation[1] ;
                    showContentDialog(x,y,message.optString("message"),msg_id,dltUserId,pos,true,message);
                    return false;
                }
            });
        }

    }
    /**
     * Binds a message sent by the current user; it adds a delivery status icon and builds its menu
     * with who set to false.
     */
    public class OutgoingMessageViewHolder extends MessageViewHolder {
        TextView body,tvName,tvDate,tvReplied;
        ImageView status;
        RelativeLayout options;
        LinearLayout rel_out;
        public OutgoingMessageViewHolder(View itemView) {
            super(itemView);
            body = itemView.findViewById(R.id.tvBody);
            tvName = itemView.findViewById(R.id.tvName);
            status = itemView.findViewById(R.id.status);
            tvDate = itemView.findViewById(R.id.tvDate);
            options = itemView.findViewById(R.id.options);
            rel_out = itemView.findViewById(R.id.rel_out);
            tvReplied = itemView.findViewById(R.id.tvReplied);
        }
        @Override
        public void bindMessage(final JSONObject message,final int pos) {

            body.setText(BaseClass.changeNumberStr(message.optString("message"),true));
            tvDate.setText(BaseClass.changeNumberStr(message.optString("date"),true));

            // Same reply handling as the incoming holder, including hiding the block on recycled
            // rows.
            if(message.optString("type").equals("reply")) {
                options.setVisibility(View.VISIBLE);
                if(message.optString("sendUserId").
                        equals(AppController.preferences.getString("userID",""))) {

                    tvName.setText("شما");
                }
                else tvName.setText(BaseClass.changeNumberStr(ChatActivity.info,true));

                tvReplied.setText(BaseClass.changeNumberStr(message.optString("ex_message"),true));

            }else options.setVisibility(View.GONE);

            rel_out.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    msg_id = message.optString("id");
                    int []myLocation = new int[2];
                    view.getLocationInWindow(myLocation);
                    final int x = myLocation[0];
                    final int y =myLocation[1] ;
                    showContentDialog(x,y,message.optString("message"),msg_id,dltUserId,pos,false,message);
                    return false;
                }
            });

            // The tint is reset on each bind because recycled rows may still carry the blue read
            // state; is_seen or a match in blueTicks then switches the icon to read.
            BaseClass.setTintImage(status,mContext.getColor(R.color.util_icon_recive_message));
            if(message.optBoolean("is_seen")) {
                BaseClass.setTintImage(status,mContext.getColor(R.color.util_icon_blue));
                status.setImageResource(R.drawable.read);
            }
            else status.setImageResource(R.drawable.sent);
            // Linear scan of ChatActivity.blueTicks; any entry whose id equals this message's id
            // marks it read even when is_seen is false.
            for(int i=0;i<ChatActivity.blueTicks.size();i++) {
                if(ChatActivity.blueTicks.get(i).optString("id").equals(message.optString("id"))) {
                    BaseClass.setTintImage(status,mContext.getColor(R.color.util_icon_blue));
                    status.setImageResource(R.drawable.read);
                }
            }
        }

    }
    //dialog
    DialogPlus menuDialog;
    /**
     * Builds and shows the options popup near (x, y). who is true for incoming messages, and
     * message is the row's full JSON, kept for the reply and delete actions.
     */
    void showContentDialog(int x, int y, final String msg, final String id, final String dlt, final int pos,
                           final boolean who, final JSONObject message){
        final Dialog dialog = new Dialog(mContext);

        // Must be called before setContentView, otherwise Android throws when the feature is
        // requested.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //before
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_options);
        // When the device display language name equals the fixed string, the popup is forced to
        // left-to-right layout (0 is LAYOUT_DIRECTION_LTR).
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            dialog.getWindow().getDecorView().setLayoutDirection(0);
        }
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        // With TOP|LEFT gravity, x and y are offsets from the window's top-left corner; a row at
        // (100, 600) puts the popup at (180, 650).
        wmlp.gravity = Gravity.TOP | Gravity.LEFT;
        wmlp.x = x+80;
        wmlp.y = y+50;
        dialog.show();

        final TextView copy = dialog.findViewById(R.id.copy);
        final TextView reply = dialog.findViewById(R.id.reply);
        final TextView delete = dialog.findViewById(R.id.delete);
        TextView report = dialog.findViewById(R.id.report);


        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                new MyClipboardManager().copyToClipboard(mContext,msg);
            }
        });


        reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Reply state lives in ChatActivity statics and AppController.type. getReplyData
                // receives the message id, a display name chosen the same way as in the row
                // binding, and the message text twice, because msg is that same text.
                ChatActivity.relReply.setVisibility(View.VISIBLE);
                AppController.type = "reply";
                if(message.optString("sendUserId")
                        .equals(AppController.preferences.getString("userID","")))
                    ChatActivity.getReplyData(id,"شما",msg,message.optString("message"));
                else ChatActivity.getReplyData(id,ChatActivity.info,msg,message.optString("message"));

            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The message must be stored before the delete request is sent. onDeleteForMe
                // removes the row holding this message, not the row matching the returned id.
                posi = pos;
                posiMessage = message;
                // A single-row DialogPlus; the item click listener is empty because the buttons
                // inside the MenuAdapter row handle their own clicks.
                menuDialog = DialogPlus.newDialog(mActivity).
                        setAdapter(new MenuAdapter(mActivity,id,dlt,who)).
                        setContentBackgroundResource(R.drawable.bg_dialog_delete).
                        setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                    }
                })
                        .setCancelable(true).setExpanded(false, RecyclerView.LayoutParams.WRAP_CONTENT).create();
                menuDialog.show();
            }
        });

        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The clicked view is passed along, but ReportDialog does not read it.
                ReportDialog(v);
            }
        });


    }
    /**
     * Adapter for the delete sheet. It always has exactly one row, inflated fresh on each getView
     * call, that holds the for-me, for-everyone and cancel buttons.
     */
    class MenuAdapter extends BaseAdapter {
        Context context;
        String mId,mDlt;
        boolean mWho;

        public MenuAdapter(Context context,String id,String dlt,boolean who) {
            this.context = context;
            mId = id;
            mDlt = dlt;
            mWho = who;
        }
        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_delete,parent,false);

            View vv = view.findViewById(R.id.vv);
            TextView me = view.findViewById(R.id.me);
            TextView cancel = view.findViewById(R.id.cancel);
            TextView everyOne = view.findViewById(R.id.everyOne);

            // If a put throws, the stack trace is printed and the event is still emitted with the
            // fields added so far; the row is removed later, when the server answers and
            // onDeleteForMe runs.
            me.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        JSONObject deleteForMe = new JSONObject();
                        try {
                            deleteForMe.put("message_id",mId);
                            deleteForMe.put("recive_user_id",mDlt);
                            deleteForMe.put("user_id",AppController.preferences.getString("userID",""));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        mSocket.emit("delete for me",deleteForMe);
                    // menuDialog is the field set by showContentDialog just before this sheet was
                    // shown.
                    menuDialog.dismiss();
                }
            });

            // For incoming messages the separator and the for-everyone option are hidden, so only
            // messages the user sent can be deleted for everyone.
            if(mWho) {
                vv.setVisibility(View.GONE);
                everyOne.setVisibility(View.GONE);
            }

            everyOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JSONObject deleteForEveryone = new JSONObject();
                    try {
                        deleteForEveryone.put("message_id",mId);
                        deleteForEveryone.put("recive_user_id",mDlt);
                        deleteForEveryone.put("user_id",AppController.preferences.getString("userID",""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Nothing is removed locally here; onDeleteForEveryone drops the row when the
                    // server echoes the event with message_id.
                    mSocket.emit("delete for everyone",deleteForEveryone);
                    menuDialog.dismiss();
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    menuDialog.dismiss();
                }
            });

            return view;
        }
    }

    Dialog NewReport;
    /**
     * Starts as "Fraud" on every open and is replaced by the chosen reportStr when done is
     * accepted.
     */
    String reason = "";
    /**
     * Opens the report dialog. On done, it emits a chat report against ChatActivity.contact with
     * the selected reason.
     */
    void ReportDialog(View v) {
        reason = "Fraud";
        final AlertDialog dialog_report = BaseClass.alertDialog(mActivity,R.layout.util_dialog, true);
        dialog_report.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_report.show();

        final ETV_DIALOG_REPORT dialogReport = dialog_report.findViewById(R.id.dialogReport);
        dialogReport.setVisibility(View.VISIBLE);

        dialogReport.setTexts(AppController.gContext.getString(R.string.choiseReports), AppController.gContext.getString(R.string.descReport));

        dialogReport.cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_report.dismiss();
            }
        });
        dialogReport.getDoneOnClickListener(new Util_Interfaces.OnReport() {
            @Override
            public void getValues(String reportStr) {

                // Clicks while done_btn's alpha is anything other than exactly 1 do nothing and
                // leave the dialog open.
                if (dialogReport.done_btn.getAlpha() == 1) {

                    reason = reportStr;

                    JSONObject chat_report = new JSONObject();
                    try {
                        chat_report.put("userId",AppController.preferences.getString("userID",""));
                        chat_report.put("reportUserId",ChatActivity.contact);
                        chat_report.put("reportTitle",reason);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mSocket.emit("chat report",chat_report);
                    dialog_report.dismiss();
                }
            }
        });
    }
    /**
     * Socket.IO delivers events on its own thread, so the Toast is posted to the UI thread. A
     * toast appears only when status is true; a missing status throws JSONException, which is
     * caught and printed.
     */
    Emitter.Listener onChatReport = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject object = (JSONObject) args[0];
                    try {
                        if(object.getBoolean("status"))
                            Toast.makeText(mContext,"گزارش با موفقیت ارسال شد",Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    };
    /**
     * Handles the server's reply to delete for me by removing the row stored in posiMessage.
     */
    Emitter.Listener onDeleteForMe = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject data = (JSONObject) args[0];

                    // The reply payload is not read here. The row removed is the one holding the
                    // message stored when the delete menu was opened.
                    posi = mMessages.indexOf(posiMessage);
                    // indexOf returns -1 when posiMessage is null or the message was already
                    // removed, and then nothing changes.
                    if (posi >= 0) {
                        mMessages.remove(posi);
                        notifyItemRemoved(posi);
                        notifyDataSetChanged();
                    }

                }
            });
        }
    };
    /**
     * Removes every row whose id equals the reply's message_id, so it works on whichever device
     * receives the event.
     */
    Emitter.Listener onDeleteForEveryone = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject data = (JSONObject) args[0];
                    for(int i=0;i<mMessages.size();i++) {
                        if(mMessages.get(i).optString("id").equals(data.optString("message_id"))) {
                            mMessages.remove(i);
                            notifyItemRemoved(i);
                            notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    };
}
