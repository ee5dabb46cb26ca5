/*
 * Builds confirmation dialogs with up to three labeled buttons. Callers first set labels and
 * handlers with SetPositive, SetNegative and SetCancel, then call one of the DialogTip methods;
 * the second and third buttons appear only when their labels pass isTextValid, and the constructor
 * starts every label empty. A null handler is replaced by one that calls Dismiss. The DialogTip
 * overload with a title uses the custom alert_dialog layout and records the dialog in the static
 * LastAlert, which Dismiss closes.
 */
package omid.code.item.Components;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sysaren.R;

import omid.code.item.Tools.UsefullAssets;

public class Dialog_Component {

    Context context;
    String Answer1;
    String Answer2;
    String Answer3;
    /**
     * Handlers are stored as Object because the plain dialog casts them to
     * DialogInterface.OnClickListener and the custom dialog casts them to View.OnClickListener.
     */
    Object On1;
    Object On2;
    Object On3;
    /**
     * Shared by all instances; only the custom-layout DialogTip sets it, so Dismiss closes the
     * most recent dialog of that kind.
     */
    public static AlertDialog LastAlert;

    public Dialog_Component (Context c)
    {
        context=c;
        try{
            Answer1="";
            Answer2="";
            Answer3="";

        }
        catch (Exception e){e.printStackTrace();}
    }

    public void SetPositive(String ans,Object on)
    {
        if (on==null)
        {
            on=new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Dismiss();
                }
            };
        }
        Answer1=ans;
        On1=on;
    }
    public void SetNegative(String ans,Object on)
    {
        if (on==null)
        {
            on=new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Dismiss();
                }
            };

        }
        Answer2=ans;
        On2=on;
    }
    public void SetCancel(String ans,Object on)
    {
        if (on==null)
        {
            on=new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Dismiss();
                }
            };
        }
        Answer3=ans;
        On3=on;
    }





    /**
     * Uses the platform dialog layout; the positive button is added in every case, and the other
     * two only when their labels are set.
     */
    public AlertDialog DialogTip(String Message)
    {
        AlertDialog.Builder builder ;
        builder = new AlertDialog.Builder(context);
        builder.setMessage(Message);
        builder.setPositiveButton(Answer1,(DialogInterface.OnClickListener)On1);
        if(UsefullAssets.isTextValid(Answer2))
            builder.setNegativeButton(Answer2,(DialogInterface.OnClickListener)On2);
        // Answer3 goes to the neutral slot, so it can be shown alongside Answer2.
        if(UsefullAssets.isTextValid(Answer3))
            builder.setNeutralButton(Answer3,(DialogInterface.OnClickListener)On3);

        return builder.show();
    }

    public AlertDialog DialogTip(String Title,String Message,int ic)
    {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v= inflater.inflate(R.layout.alert_dialog, null);
        AlertDialog alertDialog = new AlertDialog.Builder(context).setView(v).create();
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog is shown before its views are filled in; the views belong to v and are
        // updated in place.
        alertDialog.show();

        TextView Description = v.findViewById(R.id.Description);
        TextView Title2=v.findViewById(R.id.Name);
        TextView Yes=v.findViewById(R.id.yes);
        TextView No=v.findViewById(R.id.no);
        ImageView icon=v.findViewById(R.id.icon);
        TextView Cancel=v.findViewById(R.id.cancel);
        Description.setText(Message);
        Title2.setText(Title);
        Yes.setText(Answer1);
        Yes.setOnClickListener((View.OnClickListener)On1);
        // Passing -1 leaves the icon as the layout defines it; any other value is used as a
        // drawable resource id.
        if(ic!=-1) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(ic);
        }
        LastAlert=alertDialog;
        // The no and cancel views get a label and a handler only when their labels are set, and
        // stay as the layout defines them otherwise.
        if(UsefullAssets.isTextValid(Answer2)) {
            No.setVisibility(View.VISIBLE);
            No.setOnClickListener((View.OnClickListener)On2);
            No.setText(Answer2);
        }
        if(UsefullAssets.isTextValid(Answer3)) {
            Cancel.setVisibility(View.VISIBLE);
            Cancel.setOnClickListener((View.OnClickListener)On3);
            Cancel.setText(Answer3);
        }
        return alertDialog;
    }

    public static void Dismiss()
    {
        if(LastAlert!=null && LastAlert.isShowing())
            LastAlert.dismiss();
    }
}
