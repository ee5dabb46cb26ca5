/*
 * Groups the single-method callback interfaces that views and screens use to hand values back to
 * their callers. Each holds one method, and several share the name getValues with different
 * parameters.
 */
package com.sysaren.utils;

public class Util_Interfaces {

    public interface OnChecked {
        void getValues(boolean status);
    }

    /**
     * Delivers three identifiers together, one call per filter change.
     */
    public interface OnFilters {
        void getValues(String stageId,String fieldId,String lessonId);
    }

    public interface OnSubmit {
        void getSubmit(String index, String value);
    }


    public interface OnReport {
        void getValues(String report);
    }

    public interface OnIsShow {
        void getIsShow(boolean status);
    }

    public interface OnGetValue {
        void getValues(String code,String codeResponse);
    }


    public interface OnClear {
        void getClear(String text);
    }

    public interface OnGetTextChangeListener {
        void getTextChangeListener(String text);
    }

    public interface OnGetTextSearchListener {
        void getTextSearchListener(String text);
    }

    public interface OnMonthChangeListener {
        void getOnMonthChangeListener(String date);
    }

    public interface OnFocusChange {
        void getValue(String text);
    }


    public interface OnCodeVerifyFilled {
        void getCodeVerifyFilled(String verifyCode);
    }

    public interface OnSelectedDate {
        void getSelectedDate(String date);
    }

    /**
     * Carries the chosen item's id together with its display text.
     */
    public interface OnSelectedIdAndValueSpinnerChange {
        void getSelectedItem(String id, String text);
    }

    /**
     * Same as the previous interface but also passes the item's position.
     */
    public interface OnSelectedIdAndValueSpinnerChangeIndex {
        void getSelectedItem(String id, String text, int index);
    }

    public interface OnTextChange {
        void getTextChange(String codeVerify);
    }

}
