/*
 * DatabaseDoor builds one per bookmark row, and BookMarkListFragment reads its url and title to
 * open the page.
 */
package com.android.hindi.english.news.model;

/**
 * A bookmarked page: its title and its url.
 */
public class BookMarkNews {

    public String newsTitle;
    public String newsUrl;

    public BookMarkNews(String newsTitle, String newsUrl) {
        this.newsTitle = newsTitle;
        this.newsUrl = newsUrl;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getNewsUrl() {
        return newsUrl;
    }
}
