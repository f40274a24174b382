/*
 * Holds the app's fixed text, store links, ad placement IDs and notification topic names, and
 * builds the collections that fill the main screen. getFragment and getFragmentNameList return
 * parallel lists, so the page at index i is titled by entry i of the other list, and both must be
 * edited together. getNewsListData gives the newspaper entries (name, site URL, logo drawable) for
 * a list type, and getRssFeedMap gives feed names mapped to feed URLs. Every call builds new
 * collections, so a caller can change its result without affecting later calls.
 */
package com.android.hindi.english.news;

import androidx.fragment.app.Fragment;

import com.android.hindi.english.news.fragment.BookMarkListFragment;
import com.android.hindi.english.news.fragment.NewsListFragment;
import com.android.hindi.english.news.fragment.RssFeedNewsListFragment;
import com.android.hindi.english.news.model.ListData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FConstant {


    /**
     * Not final, but SHARE_MSG is built from it once when the class initialises, so assigning a
     * new value later leaves SHARE_MSG unchanged.
     */
    public static String Installurl = "https://play.google.com/store/apps/details?id=com.example.kannada.news&hl=en";


    public static final String TOOLBAR_TITLE = "Kannada News";
    public static final String SHARE_MSG = "Download Kannada Newspapers app, India's highest rated news app, to read all Kannada newspapers in just one app.  \n"
            + Installurl;
    public static final String GOOGLE_PLAY_URL = "market://details?id=com.example.kannada.news";
    /**
     * The ad placement IDs are read from the generated BuildConfig values rather than written
     * here.
     */
    public static final String HOME_ADS_ID = BuildConfig.HOME_ADS_ID;
    public static final String BOOKMARK_ADS_ID = BuildConfig.BOOKMARK_ADS_ID;
    public static final String SHOW_BACK_ADS_ID = BuildConfig.SHOW_BACK_ADS_ID;
    public static final String SHOW_WEB_ADS_ID = BuildConfig.SHOW_WEB_ADS_ID;

    /**
     * MainActivity subscribes to the new topic and unsubscribes from the old one on every launch.
     */
    public static final String FIREBASE_OLD_TOPIC = "";
    public static final String FIREBASE_NEW_TOPIC = "news_bangla_topic";
    public static final String DB_NAME = "hhrecentnew.db";
    /**
     * Each call creates three new fragment instances; the 1 given to the news list fragment is the
     * only type for which getNewsListData returns entries.
     */
    public static List<Fragment> getFragment() {

        List<Fragment> fragments=new ArrayList<Fragment>();
        fragments.add(new NewsListFragment(1));
        fragments.add(new BookMarkListFragment());
        fragments.add(new RssFeedNewsListFragment());

        return fragments;
    }

    /**
     * Titles are matched to pages by position: index 0 titles the news list, 1 the bookmarks and 2
     * the feed page.
     */
    public static List<String> getFragmentNameList(){

        List<String> list=new ArrayList<>();
        list.add("News Paper");
        list.add("BookMark");
        list.add("News Feed");

        return list;

    }


    /**
     * Only type 1 fills the list, so any other type gives an empty list; for example
     * getNewsListData(2) returns size 0.
     */
    public static List<ListData> getNewsListData(int type){

        List<ListData> listDatas = new ArrayList<>();
         if(type==1)
         {
             listDatas.add(new ListData("Prajavani", "http://www.prajavani.net/",R.drawable.prajavani));
             listDatas.add(new ListData("Udayavani", "http://www.udayavani.com/karnataka",R.drawable.udayvani));
             listDatas.add(new ListData("KannadaPrabha", " http://www.kannadaprabha.com/",R.drawable.kannadaprabha));
             listDatas.add(new ListData("Vijay", "http://vijaykarnataka.indiatimes.com/",R.drawable.vijaykarnataka));
             listDatas.add(new ListData("Vijayvani", "http://vijayavani.net/",R.drawable.vijayvani));
             listDatas.add(new ListData("Vishvwani", "https://www.vishwavani.news/",R.drawable.vishwvani));
             listDatas.add(new ListData("Varthabharati", "http://www.varthabharati.in/",R.drawable.varthabharti));
             listDatas.add(new ListData("Sanjeevani", "http://sanjevani.com/sanjevani/",R.drawable.sanjeevani));
             listDatas.add(new ListData("Kranti", "http://www.krantiindia.com/",R.drawable.kranti));
             listDatas.add(new ListData("Prajapagati", "http://prajapragathi.com/",R.drawable.prajapragathi));
             listDatas.add(new ListData("Kannada dunia", "http://kannadadunia.com/",R.drawable.kannadadunia));
             listDatas.add(new ListData("Esanje", "http://www.eesanje.com/",R.drawable.eesanje));
             listDatas.add(new ListData("Kannada Ratna ", " http://kannadaratna.com/",R.drawable.kannadaratna));
             listDatas.add(new ListData("Sudhrma", "http://sudharma.epapertoday.com/",R.drawable.sudharma));
             listDatas.add(new ListData("Suddi moola", "http://suddimoola.com/",R.drawable.suddimoola));
             listDatas.add(new ListData("Janatha Madhyama", "http://janathamadhyama.epapertoday.com/",R.drawable.janathamadhyama));
             listDatas.add(new ListData("Suvarna News", "http://www.suvarnanews.tv/",R.drawable.suvarnanews));
             listDatas.add(new ListData("See and say", "http://www.seeandsay.in/",R.drawable.seeandsay));
             listDatas.add(new ListData("Samyuktta", "http://epaper.samyukthakarnataka.com/",R.drawable.samyukthakarnataka));
             listDatas.add(new ListData("Ejnana", "http://www.ejnana.com/",R.drawable.ejnana));

         }


        return listDatas;




    }



    /**
     * A LinkedHashMap keeps insertion order, so feeds are iterated in the order written; putting
     * an existing name again would replace its URL but keep its first position.
     */
    public static Map<String, String> getRssFeedMap() {

        Map<String, String> map=new LinkedHashMap<String,String>();

        map.put("Dainik Bhaskar","https://www.bhaskar.com/rss-feed/2322/");
        map.put("Amar Ujala","https://www.amarujala.com/rss/breaking-news.xml");
        map.put("News18","https://hindi.news18.com/rss/khabar/ajab-gajab/ajab-gajab.xml");
        map.put("Zee News","http://zeenews.india.com/hindi/india.xml");
        map.put("Gadgets 360","https://gadgets.ndtv.com/hindi/rssfeed");
        map.put("Navbharat Times","https://navbharattimes.indiatimes.com/rssfeedsdefault.cms");
        map.put("One India","https://hindi.oneindia.com/rss/hindi-news-fb.xml");
        map.put("BBC Hindi","http://feeds.bbci.co.uk/hindi/rss.xml");
        map.put("Dainik Jagran","http://rss.jagran.com/rss/news/national.xml");
        return map;
    }



}
