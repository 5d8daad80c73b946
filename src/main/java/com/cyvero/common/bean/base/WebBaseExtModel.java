/*
 * Gson maps a GIF search response onto this tree: a top-level tags list and a results list, where
 * each result nests media_formats, then gif, then url. Any key missing from the JSON leaves its
 * getter returning null, so reaching a URL needs a null check at every level.
 */
package com.cyvero.common.bean.base;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An answer of the GIF search API: the category tags, or the GIFs found.
 */
public class WebBaseExtModel {
    /**
     * Gson matches the JSON keys named in SerializedName; the Java field names play no part in
     * mapping.
     */
    @SerializedName("tags")
    private List<Tags> tags;
    @SerializedName("results")
    private List<Results> results;

    public List<Tags> getTags() {
        return tags;
    }

    public List<Results> getResults() {
        return results;
    }

    /**
     * One category entry. Each of its three strings is null when its key is absent.
     */
    public static class Tags {
        @SerializedName("searchterm")
        private String searchterm;
        @SerializedName("name")
        private String name;
        @SerializedName("image")
        private String image;

        public String getSearchterm() {
            return searchterm;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }

    public static class Results {
        @SerializedName("media_formats")
        private MediaFormats mediaFormats;

        public MediaFormats getMediaFormats() {
            return mediaFormats;
        }

        /**
         * Only the gif format is mapped; Gson skips any other keys inside media_formats.
         */
        public static class MediaFormats {
            @SerializedName("gif")
            private Gif gif;

            public Gif getGif() {
                return gif;
            }

            public static class Gif {
                @SerializedName("url")
                private String url;

                /**
                 * Address of the GIF file itself.
                 */
                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
