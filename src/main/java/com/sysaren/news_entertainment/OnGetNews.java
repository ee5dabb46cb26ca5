/*
 * Callback asking for news items for an id; NewsEntertainmentListsActivity fetches its next page.
 */
package com.sysaren.news_entertainment;

public interface OnGetNews {
    void onNews(String id);
}
