/*
 * Values are set once in the constructor and returned unchanged by the getters; the fields are
 * public, so other code can also change them after construction.
 */
package com.android.hindi.english.news.model;

/**
 * One newspaper of the list: its name, its site and its logo's drawable resource.
 */
public class ListData {

    public String newpaperName;
    public String url;
    public int imageId;

    public ListData(String newpaperName, String url, int imageId) {
        this.newpaperName = newpaperName;
        this.url = url;
        this.imageId = imageId;
    }

    public String getNewpaperName() {
        return newpaperName;
    }

    public String getUrl() {
        return url;
    }

    public int getImageId() {
        return imageId;
    }
}
