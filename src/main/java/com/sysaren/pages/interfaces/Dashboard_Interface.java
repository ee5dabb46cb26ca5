/*
 * Declares two callback interfaces: one passes a selected button's int, the other three score
 * values.
 */
package com.sysaren.pages.interfaces;

public interface Dashboard_Interface {
    interface OnSelectedBtn {
        void getSelectedBtn(int selectedText);
    }

    interface OnDashboardListener {
        void getValues(int baforBestScore, int bestScore, int customerScore);

    }
}
