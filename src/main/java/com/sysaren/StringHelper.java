package com.sysaren;

public class StringHelper {

    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    /**
     * Pads a number below 10 with a leading zero: 7 becomes "07" and 12 stays "12".
     */
    public static String convertTwoDigit(int number) {
        return number < 10 && number >= 0 ? "0" + number : String.valueOf(number);
    }

    /**
     * Groups the digits of a price by thousands: "1500000" becomes "1,500,000".
     */
    public static String toPriceFormat(String price) {
        StringBuilder result = new StringBuilder();
        int c = 0;
        for (int i = price.length() - 1; i >= 0; i--) {
            if (c == 3) {
                result.insert(0, ",");
                c = 0;
            }
            result.insert(0, price.charAt(i));
            c++;
        }
        return result.toString();
    }
}
