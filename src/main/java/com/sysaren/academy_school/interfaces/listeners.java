package com.sysaren.academy_school.interfaces;

public interface listeners {

    /**
     * Paging callback: a list adapter calls it with the position of the row it reached at the end
     * of the list, so the screen loads the next page.
     */
    interface OnLoadMore {
        void getMore(String value);
    }
}
