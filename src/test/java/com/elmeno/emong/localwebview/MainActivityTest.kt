/*
 * Starts MainActivity under Robolectric and fetches the object registered as Android from its
 * WebView. The test passes only if calling showRewardVideo leaves onReward() as the last script
 * the WebView evaluated.
 */
package com.elmeno.emong.localwebview

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun rewardVideoRewardsPage() {
        val web = shadowOf(Robolectric.setupActivity(MainActivity::class.java).mWebView)
        (web.getJavascriptInterface("Android") as NativeInterface).showRewardVideo()
        assertEquals("onReward()", web.lastEvaluatedJavascript)
    }
}
