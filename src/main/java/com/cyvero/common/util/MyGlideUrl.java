package com.cyvero.common.util;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * An image URL whose cache key leaves out the query, so a re-signed link to the same image hits the cache.
 */
public class MyGlideUrl extends GlideUrl {

    private final String url;

    public MyGlideUrl(String url) {
        super(url);
        this.url = url;
    }

    @Override
    public String getCacheKey() {
        // "a.jpg?sig=1" and "a.jpg?sig=2" both give the key "a.jpg".
        int query = url.indexOf('?');
        return query < 0 ? url : url.substring(0, query);
    }
}
