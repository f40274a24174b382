/*
 * Callbacks for a parse whose result is one JSONArray of item objects.
 */
package com.pelbetec.xmlprocessor;

import org.json.JSONArray;

public interface RssXmlToJSONArrayHandler
{
    void onStart();
    void onSuccess(JSONArray jsonArray);
    void onFail(Exception e);
    void onComplete();
}
