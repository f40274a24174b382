/*
 * A SQLiteOpenHelper subclass that opens or creates its file on the first getWritableDatabase or
 * getReadableDatabase call and creates both tables in onCreate. Each insert method fills a
 * ContentValues and writes one row, and AUTOINCREMENT assigns the id. Each getter queries one
 * table sorted by that id and copies every row into a new list, closing the cursor even if reading
 * throws.
 */
package com.android.hindi.english.news.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.android.hindi.english.news.FConstant;
import com.android.hindi.english.news.common.AppCommon;
import com.android.hindi.english.news.model.BookMarkNews;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's SQLite database, FConstant.DB_NAME in the private database folder: bookmarks (title and
 * url) and the history of opened news urls. Lists come back in the order saved.
 */
public class DatabaseDoor extends SQLiteOpenHelper {

    /**
     * Version passed to the helper; onCreate runs only when the file has no schema yet.
     */
    public static final int DB_VERSION = 1;

    public DatabaseDoor(Context context) {
        // Passing a full path places the file in AppCommon's folder rather than the default
        // database directory.
        super(context, AppCommon.GetPrivateSqlLiteCommonDatabaseFolderPath(context) + File.separator + FConstant.DB_NAME,
                null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE bookmark (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, url TEXT)");
        db.execSQL("CREATE TABLE news_history (id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insertBookMarkNews(String newsTitle, String newsUrl) {
        ContentValues values = new ContentValues();
        values.put("title", newsTitle);
        values.put("url", newsUrl);
        // No uniqueness is enforced, so the same url can be bookmarked many times.
        getWritableDatabase().insert("bookmark", null, values);
    }

    public List<BookMarkNews> getAllBookMarkNews() {
        List<BookMarkNews> bookMarkNewsList = new ArrayList<>();
        // Ordering by id returns rows in insertion order, so inserting B then A gives B first;
        // column indexes 0 and 1 follow the projection array.
        Cursor cursor = getReadableDatabase().query("bookmark", new String[]{"title", "url"}, null, null, null, null, "id");
        try {
            while (cursor.moveToNext()) {
                bookMarkNewsList.add(new BookMarkNews(cursor.getString(0), cursor.getString(1)));
            }
        } finally {
            cursor.close();
        }
        return bookMarkNewsList;
    }

    public void insertNewsHistory(String newsUrl) {
        ContentValues values = new ContentValues();
        values.put("url", newsUrl);
        getWritableDatabase().insert("news_history", null, values);
    }

    public List<String> getAllNewsHistory() {
        List<String> newsUrls = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query("news_history", new String[]{"url"}, null, null, null, null, "id");
        try {
            while (cursor.moveToNext()) {
                // With no rows the loop never runs and an empty list is returned.
                newsUrls.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return newsUrls;
    }
}
