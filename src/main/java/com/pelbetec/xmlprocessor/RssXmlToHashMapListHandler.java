/*
 * Callbacks for a parse whose result is a list of field-to-text maps, one per item.
 */
package com.pelbetec.xmlprocessor;

import java.util.HashMap;
import java.util.List;

public interface RssXmlToHashMapListHandler
{
    void onStart();
    void onSuccess(List<HashMap<String, String>> hashMapList);
    void onFail(Exception e);
    void onComplete();
}
