/*
 * A title-less yes/no dialog that reports the user's choice to a ConfirmDialogCompliant listener
 * and then closes itself. The listener is either passed to the constructor or looked up from the
 * parent fragment or the host activity when the view is created. Each button calls its listener
 * method only if a listener was found, and dismisses the dialog in every case.
 */
package com.sysaren.financial.Others;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.sysaren.R;

import java.util.Locale;

public class QuestionDialog extends DialogFragment {

    public QuestionDialog() {
    }

    /**
     * Supplies the listener directly; when the framework recreates the dialog through the empty
     * constructor, this reference is not restored and the lookup in onCreateView takes over.
     */
    public QuestionDialog(ConfirmDialogCompliant cc) {
        this.caller = cc;
    }

    ConfirmDialogCompliant caller;
    TextView yesButton;
    TextView noButton;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.question_dialog, container, false);
        // A listener passed to the constructor takes priority; otherwise the parent fragment is
        // checked before the activity, so a hosting fragment wins when both implement the
        // interface.
        if (caller == null) {
            if (getParentFragment() instanceof ConfirmDialogCompliant) {
                caller = (ConfirmDialogCompliant) getParentFragment();
            } else if (getActivity() instanceof ConfirmDialogCompliant) {
                caller = (ConfirmDialogCompliant) getActivity();
            }
        }

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // With the device language shown as Persian, the window is forced left-to-right so the
        // layout does not mirror.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getDialog().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        yesButton = view.findViewById(R.id.del_dia_yes);
        noButton = view.findViewById(R.id.del_dia_no);

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (caller != null) {
                    caller.doOkConfirmClick();
                }
                dismiss();
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (caller != null) {
                    caller.doCancelConfirmClick();
                }
                dismiss();
            }
        });
        return view;
    }

    /**
     * Contract the host implements to receive the outcome; exactly one of the two methods is
     * called per button press, before dismissal.
     */
    public interface ConfirmDialogCompliant {
        void doOkConfirmClick();

        void doCancelConfirmClick();
    }
}
