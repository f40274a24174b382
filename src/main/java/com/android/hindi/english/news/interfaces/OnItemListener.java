/*
 * Implemented by ShowWebViewActivity and BookMarkListFragment, each of which indexes its own list.
 */
package com.android.hindi.english.news.interfaces;

/**
 * Told the adapter position of a tapped list row.
 */
public interface OnItemListener {
    void OnItemSelected(int position);
}
