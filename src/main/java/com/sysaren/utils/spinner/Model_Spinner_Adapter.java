/*
 * A plain holder for one spinner entry: its id, text, optional icon, required flag and position.
 */
package com.sysaren.utils.spinner;

import android.graphics.drawable.Drawable;

public class Model_Spinner_Adapter {
    public String id ="",txt ="";
    public Drawable drawable = null;
    public boolean isRequired = false;
    public int position;



}
