/*
 * ShowWebViewActivity creates two of these, and their list order is the position its
 * OnItemSelected receives.
 */
package com.android.hindi.english.news.model;

/**
 * A bottom sheet entry: its label and its icon's drawable resource.
 */
public class BottomSheetData {

    public String name;
    public int resId;

    public BottomSheetData(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }
}
