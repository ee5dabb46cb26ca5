/*
 * Callback asking for entertainment items for an id; NewsEntertainmentListsActivity fetches its
 * next page.
 */
package com.sysaren.news_entertainment;

public interface OnGetEntertainment {
    void onEntertainment(String id);
}
