/*
 * Computes the milliseconds from the current local time, obtained through BaseClass, to an end
 * timestamp given as compact digits, and returns the difference as a decimal string. Both values
 * are rewritten by the two split helpers into slash-and-colon text, which a single
 * SimpleDateFormat then parses. The helpers assume each source has the date in characters 0-7 and
 * the time in characters 8-13.
 */
package com.sysaren.converters;

import android.util.Log;

import com.sysaren.deming.chart.BaseClass;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimeConverter {


    /**
     * Reads characters 0-3, 4-5 and 6-7 as the year, month and day. Input shorter than 8
     * characters throws StringIndexOutOfBoundsException, which getDiffSecond does not catch.
     */
    private static String dateSplit(String date){
    String year = date.substring (0, 4);
    String month = date.substring (4, 6);
    String day = date.substring (6, 8);
   return year+"/"+month+"/"+day;

    };

    /**
     * Needs at least 14 characters, because it takes the hour, minute and second from positions
     * 8-13.
     */
    private static String timeSplit(String date){
        String hour = date.substring (8, 10);
        String minute = date.substring (10, 12);
        String second = date.substring (12, 14);
        return hour+":"+minute+":"+second;

    };

    public static String getDiffSecond(String endDateTimeMiladi){
        String result = "";
        //todo صحت سنجی شود

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/M/dd HH:mm:ss");

        //todo صحت سنجی شود
        String datePart = dateSplit(BaseClass.setTimeZone_toLocal(BaseClass.getDateTimeLocalGTM().toString()).toString());
        String timePart = timeSplit(BaseClass.setTimeZone_toLocal(BaseClass.getDateTimeLocalGTM().toString()).toString());
        String  startDateTimeMiladi = datePart+" "+timePart;

        Log.e("TAG", "getDiffSecond: s = " +  startDateTimeMiladi);


        datePart = dateSplit(endDateTimeMiladi);
        timePart = timeSplit(endDateTimeMiladi);
        endDateTimeMiladi = datePart+" "+timePart;

        Log.e("TAG", "getDiffSecond: e = " +  endDateTimeMiladi);
        try {
            Date startDate = simpleDateFormat.parse(startDateTimeMiladi);
            Date endDate = simpleDateFormat.parse(endDateTimeMiladi);

            // in milliseconds
            long different = endDate.getTime() - startDate.getTime();
            Log.e("TAG", "getDiffSecond: different = " + different );



            result = "" + different;


        } catch (ParseException e) {
            e.printStackTrace();


        }

        // The result stays "" when either string fails to parse.
        return result;

    }



}
