package com.sysaren;

public class ExtensionMethodsApp {
    /**
     * Normalises a numeric string, for example "007" becomes "7". Empty input is returned
     * unchanged. Non-numeric text or values outside the long range throw NumberFormatException.
     */
    public static String stringToLong(String input){
        if (input.isEmpty())
            return input;
        return (new StringBuilder().append(Long.parseLong(input)).toString());
    }

}
