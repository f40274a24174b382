/*
 * Gathers static helpers shared across the app: a network check, folder paths for private storage,
 * and a thin layer over one lazily created DatabaseDoor for bookmarks and reading history. Each
 * database helper first calls setupDatabase and then works only if the shared db field is set. It
 * swallows any exception, so callers get an empty list or a silent no-op when the database cannot
 * be opened. listView builds a vertically scrolling RecyclerView around any adapter.
 */
package com.android.hindi.english.news.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.hindi.english.news.database.DatabaseDoor;
import com.android.hindi.english.news.model.BookMarkNews;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/*
 * This class is used for common methods
 * for application.
 */

public class AppCommon {

    /**
     * Shared by all the helpers below; null until setupDatabase succeeds, and never reset
     * afterwards.
     */
    public static DatabaseDoor db;

    public static String Installurl = "https://play.google.com/store/apps/details?id=com.example.hindi.english.news";

    public static String GetPrivateDataStorageLocation(Context context) {
        // Only builds the path; nothing here creates the folder.
        String dataStorageDirectory = context.getFilesDir().getAbsolutePath() +
                File.separator + "/private/databases";
        return  dataStorageDirectory;
    }

    static public String GetPrivateSqlLiteCommonDatabaseFolderPath(Context context) {
        String name = GetPrivateDataStorageLocation(context);
        // Also creates any missing parent folders, so the returned path exists unless mkdirs
        // fails, since its result is not checked.
        ensureDirectoryExists(context, name);

        return name;
    }

    public static Boolean IsConnected(Context con) {
        try {
            ConnectivityManager cm = (ConnectivityManager) con.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            // Counts as connected only when there is an active network in the CONNECTED state; a
            // connecting or absent network counts as offline.
            return (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED);
        } catch (Exception e) {
            // If the lookup itself throws, the device is reported as online, so callers go ahead
            // with network work.
            return true;
        }
    }

    public static void ensureDirectoryExists(Context context, String path) {
        File directory = new File( path );
        if(!directory.exists()) {
            directory.mkdirs();
        }
    }

    public static List<BookMarkNews> getBookmarkNewsList(Context context) {
        List<BookMarkNews> bookMarkNewsList = new ArrayList<>();
        try {
            setupDatabase(context);
            if (db != null) {
                bookMarkNewsList = db.getAllBookMarkNews();
            }
        } catch (Exception ignored) {

        }
        return bookMarkNewsList;
    }

    public static void insertBookMark(Context context, String newsTitle, String newsUrl) {
        try {
            setupDatabase(context);
            if (db != null) {
                db.insertBookMarkNews(newsTitle, newsUrl);
            }
        } catch (Exception ignored) {

        }
    }

    public static void setupDatabase(Context context) {
        try {
            if (db != null) {
                return;
            }
            // Created once per process; if the constructor throws, db stays null and the next call
            // tries again.
            db = new DatabaseDoor(context);
        } catch (Exception e) {
        }
    }

    public static List<String> getNewsHistory(Context context) {
        List<String> newsUrls = new ArrayList<>();
        try {
            setupDatabase(context);
            if (db != null) {
                newsUrls = db.getAllNewsHistory();
            }
        } catch (Exception ignored) {

        }
        return newsUrls;
    }

    public static void insertNews(Context context, String newsUrl) {
        try {
            setupDatabase(context);
            if (db != null) {
                db.insertNewsHistory(newsUrl);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * A vertical list over the adapter, as the app's lists show.
     */
    public static RecyclerView listView(Context context, RecyclerView.Adapter<?> adapter) {
        RecyclerView recyclerView = new RecyclerView(context);
        // A RecyclerView lays out no rows without a layout manager, and LinearLayoutManager
        // defaults to vertical.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

}
