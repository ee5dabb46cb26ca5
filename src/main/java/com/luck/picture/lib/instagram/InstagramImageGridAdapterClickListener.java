/*
 * Click handler that stores one grid item's type, path, media entry, view holder and position when
 * it is built, and passes them, along with the clicked view, to the adapter's handleItemClick.
 */
package com.luck.picture.lib.instagram;

import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;

final class InstagramImageGridAdapterClickListener implements View.OnClickListener {
    private final InstagramImageGridAdapter adapter;
    private final String type;
    private final String path;
    private final LocalMedia media;
    private final InstagramImageGridAdapter.ViewHolder holder;
    /**
     * Position is fixed when the listener is built, so it is not updated if the item later moves.
     */
    private final int position;

    InstagramImageGridAdapterClickListener(
            InstagramImageGridAdapter adapter,
            String type,
            String path,
            LocalMedia media,
            InstagramImageGridAdapter.ViewHolder holder,
            int position) {
        this.adapter = adapter;
        this.type = type;
        this.path = path;
        this.media = media;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.handleItemClick(type, path, media, holder, position, view);
    }
}
