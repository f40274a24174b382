/*
 * parseFeed fills one of these per parsed item from its title, description, link and image
 * entries, and the getters return those values unchanged.
 */
package com.android.hindi.english.news.model;

/**
 * One item of an RSS feed: title, description, link and image url (empty when the item has none).
 */
public class RssFeedData {

    public String newsTitleName;
    public String newsDescription;
    public String link;
    public String imageUrl;

    /**
     * The argument order is title, description, link, image, the same order parseFeed passes them
     * in.
     */
    public RssFeedData(String newsTitleName, String newsDescription, String link, String imageUrl) {
        this.newsTitleName = newsTitleName;
        this.newsDescription = newsDescription;
        this.link = link;
        this.imageUrl = imageUrl;
    }

    public String getNewsTitleName() {
        return newsTitleName;
    }

    public String getNewsDescription() {
        return newsDescription;
    }

    public String getLink() {
        return link;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
