/*
 * Wraps the Umeng analytics SDK in static calls. initApplication turns on logging if asked and
 * starts the SDK with the static key and channel, so those fields must be set before it runs.
 * initActivity stores the activity that setEvent later passes as its context. setEvent turns a
 * JSON object string into an attribute map and reports it as a custom event.
 */
package org.garlebex.umeng;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class UmengEvent{

    public static String app_key = "YOUR_UMENG_APP_KEY";
    public static String channel = "vivo";
    public static boolean isShowLog = false;

    private static Activity mActivity;

    private static String TAG = "UMENG_EVENT";

    public static void initActivity(Activity act) {
        Log.i(TAG, "UmengEvent initActivity ");
        // Kept for setEvent; until this runs, events are sent with a null activity.
        mActivity = act;
        UMConfigure.setProcessEvent(true);
    }

    public static void initApplication(Context context) {
        Log.i(TAG, "UmengEvent initApplication app_key:"+app_key+"  channel:"+channel);
        UMConfigure.setLogEnabled(isShowLog);
        UMConfigure.init(context, app_key, channel,
                UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    public static void setEvent(String eventId, String msg){
        Log.i(TAG, "UmengEvent setEvent eventId:"+eventId+"  msg:"+msg);
        Map<String, Object> eventInfo = new HashMap<String, Object>();
        // If msg does not parse as a JSON object, the exception is swallowed and the event is
        // still sent with an empty attribute map.
        try {
            // copy every key of the JSON message into the event attributes as a string
            JSONObject jsData = new JSONObject(msg);
            Iterator<String> it = jsData.keys();
            while (it.hasNext()) {
                String k = it.next();
                // optString turns values that are not strings into text, so {"level":3} becomes
                // the attribute level = "3".
                eventInfo.put(k, jsData.optString(k));
            }
        } catch (Exception e) {
        }
        Log.i(TAG, "UmengEvent setEvent eventId：" + eventId
                + " eventInfo:" + eventInfo);
        MobclickAgent.onEventObject(mActivity, eventId,
                eventInfo);
    }
}
