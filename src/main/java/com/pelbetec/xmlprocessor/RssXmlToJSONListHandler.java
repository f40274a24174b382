/*
 * Callbacks for a parse whose result is a list of JSONObjects, one per item.
 */
package com.pelbetec.xmlprocessor;

import java.util.List;

import org.json.JSONObject;

public interface RssXmlToJSONListHandler
{
    void onStart();
    void onSuccess(List<JSONObject> jsonObjectList);
    void onFail(Exception e);
    void onComplete();
}
