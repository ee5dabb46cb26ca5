/*
 * Callback taking a Model_Diagram item and an int status, via getOnClickItem.
 */
package com.sysaren.deming;

public interface OnclickChartAdapter {
    void getOnClickItem(Model_Diagram item, int status);
}
