/*
 * Parses an RSS-style XML string on a background thread into one record per item element, and each
 * record maps the configured field names to the text found inside those field elements. An execute
 * overload picks the output shape (a list of HashMaps, a list of JSONObjects, or a JSONArray) by
 * setting outputMode and storing the matching handler. It then escapes bare ampersands and starts
 * a thread whose run calls parseXml. run posts onStart, then onSuccess or onFail, then onComplete
 * to the main looper, so the handler gets them in that order on the main thread. outputMode,
 * activeFields and the handler fields are instance state shared by execute, run and parseXml.
 */
package com.pelbetec.xmlprocessor;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class RssXmlProcessor implements Runnable
{
    /**
     * Selects both the container parseXml builds and which of the three handler fields run calls
     * back.
     */
    public enum OUTPUT_MODE {HASHMAP_LIST, JSON_LIST, JSON_ARRAY}

    /** An "&" that starts no XML entity or character reference. */
    public static final String BARE_AMPERSAND = "&(?!(amp|lt|gt|quot|apos|#[0-9]+|#x[0-9a-fA-F]+);)";

    /**
     * Read by run and parseXml; each execute overload overwrites it before starting the thread, so
     * this default matters only when parseXml is called directly.
     */
    public OUTPUT_MODE outputMode = OUTPUT_MODE.HASHMAP_LIST;
    /**
     * Keyed by every field name; a value is true while the parser is between that field's start
     * and end tag. Keys must match the local tag name exactly, while the item tag is compared
     * ignoring case.
     */
    public HashMap<String, Boolean> activeFields;
    public ArrayList<String> fieldNames;
    public String itemTag;


    /**
     * Bound to the main looper in execute, so every callback runs on the main thread whichever
     * thread called execute.
     */
    public Handler handler;

    public String xml;


    /**
     * A new thread is made on each execute call; this field holds only the latest one.
     */
    public Thread thread;
    public RssXmlToHashMapListHandler hashMapListHandler;
    public RssXmlToJSONListHandler jsonListHandler;
    public RssXmlToJSONArrayHandler jsonArrayHandler;



    /**
     * Null arguments become an empty tag and an empty list, so later equalsIgnoreCase calls and
     * loops need no null checks. An empty item tag matches no element, and parsing then returns an
     * empty result. Duplicate field names collapse to one key in activeFields.
     */
    public RssXmlProcessor(String itemTag, ArrayList<String> fieldNames)
    {
        this.itemTag = itemTag;
        this.fieldNames = fieldNames;

        if (this.itemTag == null)
            this.itemTag = "";

        if (this.fieldNames == null)
            this.fieldNames = new ArrayList<>();

        // Every field starts inactive; parseXml flips these flags as field tags open and close.
        activeFields = new HashMap<>();

        for (String fieldName : this.fieldNames)
        {
            activeFields.put(fieldName, false);
        }
    }



    /**
     * The mode must be set before the thread starts, because run reads outputMode to choose which
     * handler gets callbacks. The xml must not be null, since replace is called on it directly.
     * A bare "&" is rewritten before parsing, so "a & b" becomes "a &amp; b"; XML entities stay.
     */
    public void execute(String xml, RssXmlToJSONListHandler xmlHandler)
    {
        // Writing mode, xml and handler before thread.start() makes them visible to the new
        // thread, since start happens-before everything that thread does.
        outputMode = OUTPUT_MODE.JSON_LIST;

        this.xml = xml;
        this.xml = this.xml.replaceAll(BARE_AMPERSAND, "&amp;");

        jsonListHandler = xmlHandler;

        handler = new Handler(Looper.getMainLooper());

        thread = new Thread(this);
        thread.start();
    }

    /**
     * Same steps as the JSON list overload, but results arrive as one HashMap of String values per
     * item.
     */
    public void execute(String xml, RssXmlToHashMapListHandler xmlHandler)
    {
        outputMode = OUTPUT_MODE.HASHMAP_LIST;

        this.xml = xml;
        this.xml = this.xml.replaceAll(BARE_AMPERSAND, "&amp;");

        hashMapListHandler = xmlHandler;

        handler = new Handler(Looper.getMainLooper());

        thread = new Thread(this);
        thread.start();
    }

    /**
     * Same steps again, with the items collected in a single JSONArray of JSONObjects.
     */
    public void execute(String xml, RssXmlToJSONArrayHandler xmlHandler)
    {
        outputMode = OUTPUT_MODE.JSON_ARRAY;

        this.xml = xml;
        this.xml = this.xml.replaceAll(BARE_AMPERSAND, "&amp;");

        jsonArrayHandler = xmlHandler;

        handler = new Handler(Looper.getMainLooper());

        thread = new Thread(this);
        thread.start();
    }

    /**
     * Runs on the worker thread. Each callback is posted rather than called, and posts to one
     * Handler run in order, so onStart precedes onSuccess or onFail, which precedes onComplete.
     */
    @Override
    public void run()
    {
        // Lowers the worker's priority so parsing competes less with the UI thread.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

        if (outputMode == OUTPUT_MODE.JSON_LIST)
        {
            handler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    // Each posted callback checks its handler for null, so a processor started
                    // with a null handler still parses but reports nothing.
                    if (jsonListHandler != null)
                        jsonListHandler.onStart();
                }
            });
        }
        else if (outputMode == OUTPUT_MODE.HASHMAP_LIST)
        {
            handler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    if (hashMapListHandler != null)
                        hashMapListHandler.onStart();
                }
            });
        }
        else if (outputMode == OUTPUT_MODE.JSON_ARRAY)
        {
            handler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    if (jsonArrayHandler != null)
                        jsonArrayHandler.onStart();
                }
            });
        }


        // Any Exception thrown while parsing, including parser and IO errors, leads to onFail
        // instead of onSuccess; onComplete is posted either way.
        try
        {
            Object outputObject = parseXml(xml);

            if (outputMode == OUTPUT_MODE.JSON_LIST)
            {
                // The cast holds because parseXml builds its container from the same outputMode.
                final List<JSONObject> items = (List<JSONObject>) outputObject;
                handler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (jsonListHandler != null)
                            jsonListHandler.onSuccess(items);
                    }
                });
            }
            else if (outputMode == OUTPUT_MODE.HASHMAP_LIST)
            {
                final List<HashMap<String, String>> items = (List<HashMap<String, String>>) outputObject;
                handler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (hashMapListHandler != null)
                            hashMapListHandler.onSuccess(items);
                    }
                });
            }
            else if (outputMode == OUTPUT_MODE.JSON_ARRAY)
            {
                final JSONArray items = (JSONArray) outputObject;
                handler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (jsonArrayHandler != null)
                            jsonArrayHandler.onSuccess(items);
                    }
                });
            }
        }
        catch (final Exception e)
        {
            if (outputMode == OUTPUT_MODE.JSON_LIST)
            {
                handler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (jsonListHandler != null)
                            jsonListHandler.onFail(e);
                    }
                });
            }
            else if (outputMode == OUTPUT_MODE.HASHMAP_LIST)
            {
                handler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (hashMapListHandler != null)
                            hashMapListHandler.onFail(e);
                    }
                });
            }
            else if (outputMode == OUTPUT_MODE.JSON_ARRAY)
            {
                handler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (jsonArrayHandler != null)
                            jsonArrayHandler.onFail(e);
                    }
                });
            }
        }

        if (outputMode == OUTPUT_MODE.JSON_LIST)
        {
            handler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    if (jsonListHandler != null)
                        jsonListHandler.onComplete();
                }
            });
        }
        else if (outputMode == OUTPUT_MODE.HASHMAP_LIST)
        {
            handler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    if (hashMapListHandler != null)
                        hashMapListHandler.onComplete();
                }
            });
        }
        else if (outputMode == OUTPUT_MODE.JSON_ARRAY)
        {
            handler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    if (jsonArrayHandler != null)
                        jsonArrayHandler.onComplete();
                }
            });
        }
    }


    /**
     * Walks the pull-parser events once. Each start of the item tag appends a new record with
     * every field preset to "". Text met inside an item is appended to the most recent record
     * under an active field, and text outside any item, such as a channel title, is dropped.
     * Returns the container for the current outputMode.
     */
    public final Object parseXml(String xml) throws IOException, XmlPullParserException
    {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        // With namespaces on, getName returns the local name, so <dc:creator> is matched against a
        // field named "creator".
        factory.setNamespaceAware(true);
        XmlPullParser parser = factory.newPullParser();

        // Always created but returned only in HASHMAP_LIST mode; the other two containers stay
        // null unless their mode is active.
        List<HashMap<String, String>> hashMapList = new ArrayList<>();
        List<JSONObject> jsonObjectList = null;
        JSONArray jsonArray = null;

        if (outputMode == OUTPUT_MODE.JSON_LIST)
        {
            jsonObjectList = new ArrayList<>();
        }
        else if (outputMode == OUTPUT_MODE.JSON_ARRAY)
        {
            jsonArray = new JSONArray();
        }


        parser.setInput(new StringReader(xml));
        int eventType = parser.getEventType();
        // True from an item's start tag to its end tag. A nested item start begins a new record,
        // and its end clears the flag for the rest of the outer item.
        boolean record = false;


        while (eventType != XmlPullParser.END_DOCUMENT)
        {
            if (eventType == XmlPullParser.START_DOCUMENT || eventType == XmlPullParser.END_DOCUMENT)
            {
            }
            else if (eventType == XmlPullParser.START_TAG)
            {
                String tag = parser.getName();

                // "Item" matches an itemTag of "item", while field tags below are matched by exact
                // key.
                if (tag.equalsIgnoreCase(itemTag))
                {
                    record = true;


                    if (outputMode == OUTPUT_MODE.HASHMAP_LIST)
                    {
                        HashMap<String, String> nameMap = new HashMap<>();
                        for (String field : fieldNames)
                        {
                            // Presetting "" means fields absent from an item still appear, as
                            // empty strings.
                            nameMap.put(field, "");
                        }

                        hashMapList.add(nameMap);
                    }
                    else
                    {
                        JSONObject jsonObject = new JSONObject();
                        // The try is needed because JSONObject.put declares a checked
                        // JSONException.
                        try
                        {
                            for (String field : fieldNames)
                            {
                                jsonObject.put(field, "");
                            }
                        }
                        catch (Exception e)
                        {
                        }


                        if (outputMode == OUTPUT_MODE.JSON_LIST)
                        {
                            jsonObjectList.add(jsonObject);
                        }
                        else if (outputMode == OUTPUT_MODE.JSON_ARRAY)
                        {
                            try
                            {
                                jsonArray.put(jsonObject);
                            }
                            catch (Exception e)
                            {
                            }
                        }
                    }
                }

                else if (activeFields.containsKey(tag))
                {
                    // Only tags listed in fieldNames change state. Other tags leave the flags as
                    // they are, so the text of an unlisted child inside a field, as in
                    // <title><b>x</b></title>, still counts for that field.
                    activeFields.put(tag, true);
                }
            }
            else if (eventType == XmlPullParser.END_TAG)
            {
                String tag = parser.getName();

                if (tag.equalsIgnoreCase(itemTag))
                {
                    // Field flags are not reset here; each is cleared only by its own end tag.
                    record = false;
                }
                else if (activeFields.containsKey(tag))
                {
                    activeFields.put(tag, false);
                }
            }
            else if (eventType == XmlPullParser.TEXT)
            {
                // Text inside an item but outside every listed field, such as whitespace between
                // tags, adds nothing because no flag is true.
                if (record)
                {
                    String value = parser.getText();


                    // When field tags are nested, which active field comes first follows HashMap
                    // iteration order, not nesting order.
                    for (Map.Entry<String, Boolean> activeFieldSet : activeFields.entrySet())
                    {
                        String tag = activeFieldSet.getKey();
                        boolean isActive = activeFieldSet.getValue();


                        if (!isActive)
                        {
                            continue;
                        }

                        try
                        {
                            if (outputMode == OUTPUT_MODE.HASHMAP_LIST)
                            {
                                HashMap<String, String> nameMap = hashMapList.get(hashMapList.size() - 1);

                                String previousValue = "";

                                try
                                {
                                    previousValue = nameMap.get(tag);
                                }
                                catch (Exception e)
                                {
                                }

                                // Appending lets repeated or split text accumulate: two <category>
                                // elements holding "news" and "tech" in one item yield "newstech".
                                nameMap.put(tag, previousValue + value);
                            }
                            else
                            {
                                JSONObject jsonObject = null;

                                if (outputMode == OUTPUT_MODE.JSON_LIST)
                                {
                                    jsonObject = jsonObjectList.get(jsonObjectList.size() - 1);
                                }
                                else if (outputMode == OUTPUT_MODE.JSON_ARRAY)
                                {
                                    // In JSON_ARRAY mode the current record is the last element of
                                    // the array.
                                    jsonObject = jsonArray.getJSONObject(jsonArray.length() - 1);
                                }

                                String previousValue = "";

                                try
                                {
                                    // getString throws when the key is missing; previousValue then
                                    // stays "".
                                    previousValue = jsonObject.getString(tag);
                                }
                                catch (Exception e)
                                {
                                }

                                if (jsonObject != null)
                                    jsonObject.put(tag, previousValue + value);
                            }
                        }
                        catch (Exception e)
                        {
                        }

                        // Only the first active field receives the text
                        break;
                    }
                }
            }
            // next() reports CDATA and entity text as TEXT events and may throw
            // XmlPullParserException on malformed input, which propagates to run.
            eventType = parser.next();
        }


        if (outputMode == OUTPUT_MODE.JSON_ARRAY)
        {
            return jsonArray;
        }

        if (outputMode == OUTPUT_MODE.HASHMAP_LIST)
        {
            return hashMapList;
        }
        else
        {
            return jsonObjectList;
        }
    }


}
