/*
 * Receives delete requests by product id and next-page requests by position.
 */
package com.sysaren.shop;

public interface OnDeleteProductListener {
    void OnDelete(String item);

    void OnLoadMore(int currPosition);
}
