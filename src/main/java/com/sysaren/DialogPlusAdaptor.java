package com.sysaren;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;

/**
 * The share sheet shown in AppController.menuDialog: one row holding the whole dialog_share
 * layout. The label and title head it, the message sits under them, copy puts the share text on
 * the clipboard and confirm hands it to the system chooser, then tells the OnClickConfirm
 * listener when one is set.
 */
public class DialogPlusAdaptor extends BaseAdapter {
    Context context;
    String title, msg, label, shareText;
    OnClickConfirm onClickConfirm;

    public interface OnClickConfirm {
        void getOnClickConfirm();
    }

    public DialogPlusAdaptor(Context context, String title, String msg, String label, String shareText) {
        this.context = context;
        this.title = title;
        this.msg = msg;
        this.label = label;
        this.shareText = shareText;
    }

    public void getOnClickConfirm(OnClickConfirm onClickConfirm) {
        this.onClickConfirm = onClickConfirm;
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
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share, parent, false);
        ((ImageView) view.findViewById(R.id.cancel)).setOnClickListener(v -> AppController.menuDialog.dismiss());
        view.findViewById(R.id.copy).setOnClickListener(v -> {
            new MyClipboardManager().copyToClipboard(context, shareText);
            AppController.showSnack(context, v, "کپی شد.");
        });
        ((TextView) view.findViewById(R.id.invitationCode)).setText(label + title);
        ((MaterialTextView) view.findViewById(R.id.text_label)).setText(msg);
        ((TextView) view.findViewById(R.id.confirm)).setOnClickListener(v -> {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            context.startActivity(Intent.createChooser(sendIntent, "معرفی به دیگران"));
            if (onClickConfirm != null) {
                onClickConfirm.getOnClickConfirm();
            }
        });
        return view;
    }
}
