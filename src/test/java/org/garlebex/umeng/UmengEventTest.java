/*
 * Robolectric tests for UmengEvent's static setup and event forwarding to the Umeng SDK. Before
 * each test, the key, channel and log switch are set and the application is initialised. The tests
 * then check the SDK's reported state and scan the captured logs.
 */
package org.garlebex.umeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UmengEventTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void initApplication() {
        // These fields are set before initApplication because the first test expects the SDK to
        // report exactly these values.
        UmengEvent.app_key = "5f8271bb6555f5d13627852e";
        UmengEvent.channel = "test";
        UmengEvent.isShowLog = true;
        UmengEvent.initApplication(context);
    }

    @Test
    public void initApplicationStartsSdkWithKeyChannelAndLogSwitch() {
        assertTrue(UMConfigure.getInitStatus());
        assertEquals(UmengEvent.app_key, UMUtils.getAppkey(context));
        assertEquals("test", UMUtils.getChannel(context));
        assertTrue(UMConfigure.isDebugLog());
    }

    @Test
    public void setEventSendsJsonKeysAsStringsAgainstRegisteredActivity() {
        // An activity from a running Robolectric lifecycle is registered before any event is sent.
        UmengEvent.initActivity(Robolectric.buildActivity(Activity.class).setup().get());
        UmengEvent.setEvent("level_end", "{\"level\":3,\"win\":true,\"hero\":\"iron\"}");
        // Input that is not JSON still yields an event, with an empty attribute map (see the
        // assertion on the level_start log line).
        UmengEvent.setEvent("level_start", "not json");

        String logged = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Fails the test if any MobclickAgent log is at ERROR level or above.
            assertTrue(item.msg, item.type < Log.ERROR || !item.tag.equals("MobclickAgent"));
            logged += item.msg + "\n";
        }
        // Each JSON value arrives as key=value text, so the number 3 appears as "level=3".
        assertTrue(logged, logged.contains("level=3") && logged.contains("win=true") && logged.contains("hero=iron"));
        assertTrue(logged, logged.contains("level_start eventInfo:{}"));
        // the SDK, logging, refuses to store an event without attributes
        assertTrue(logged, logged.contains("map没有加入K-V值"));
    }
}
