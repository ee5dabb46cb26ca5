/*
 * Callback for a chosen calendar day with its start time, end time and tapped view.
 */
package com.sysaren.onlineCall.VoipEventCalendar;

import android.view.View;

public interface OnDayClick {
    void onDay(String startTime, String endTime, String day, View view);
}
