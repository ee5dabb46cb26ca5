/*
 * Declares a single callback that receives the key of a selected tab.
 */
package com.sysaren.pages;

public interface OnSelectedTab{
    public void OnSelect(String key);

}
