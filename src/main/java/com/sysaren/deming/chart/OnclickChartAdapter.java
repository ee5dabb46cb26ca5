/*
 * Click callback that Adapter_Diagram uses to report a tapped bar's model and a click type code.
 */
package com.sysaren.deming.chart;

public interface OnclickChartAdapter {
    void getOnClickItem(Model_Diagram model, int typeClick);

}
