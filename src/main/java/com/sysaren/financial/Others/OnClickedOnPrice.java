/*
 * Callback interface that hands a listener an item's position and its price string.
 */
package com.sysaren.financial.Others;

public interface OnClickedOnPrice {
    void OnClickedOnPrice(int position,String price);
}
