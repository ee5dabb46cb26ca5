/*
 * Swaps ASCII digits and Persian digits in a string, in either direction, using a table of paired
 * characters.
 */
package com.garnovex.behkha.persiandatepicker;

public class Converter {

    public static final String changeNumberStr(String strOld, Boolean isFa) {
        String strNew = strOld;
        String[] mChars = {"0", "۰", "1", "۱", "2", "۲", "3", "۳", "4", "۴", "5", "۵", "6", "۶", "7", "۷", "8", "۸", "9", "۹"};
        if (isFa) {
            // Even indexes hold an ASCII digit and the next index its Persian form, so "12"
            // becomes "۱۲"; a null isFa throws on unboxing.
            for (int i = 0; i < mChars.length - 1; i += 2) {
                strNew = strNew.replace(mChars[i], mChars[i + 1]);
            }
        } else {
            for (int i = 0; i < mChars.length - 1; i += 2) {
                strNew = strNew.replace(mChars[i + 1], mChars[i]);
            }
        }
        return strNew;
    }

}
