/*
 * Loads a bundled HTML page into a WebView with JavaScript on and exposes a native object to it
 * under the name Android. The public methods are the actions that page can trigger: ads, billing,
 * closing, the media scanner, sharing and links. Results return to the page by running its global
 * functions onReward() and onInAppList() through evaluateJavascript. An ad banner sits on top of
 * the web content.
 */
package com.elmeno.emong.localwebview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.webkit.WebView
import stubs.AdView
import stubs.Billing

class MainActivity : Activity() {
    val mWebView by lazy { WebView(this) }
    val mAdView by lazy { AdView(this) }
    val mBilling = Billing()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mWebView.settings.javaScriptEnabled = true
        // Registered before loadUrl so the page's scripts can reach window.Android once it has
        // loaded.
        mWebView.addJavascriptInterface(NativeInterface(this, this), "Android")
        mWebView.loadUrl("file:///android_asset/index.html")
        setContentView(mWebView)
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; addContentView stacks the
        // banner over the WebView instead of replacing it.
        addContentView(mAdView, LayoutParams(-1, -2))
    }

    /**
     * The page's onReward() runs only from the callback that show hands back.
     */
    fun rewardShowAd() = mAdView.show { mWebView.evaluateJavascript("onReward()", null) }

    fun insertShowAd() = mAdView.show {}

    fun setBanner(value: Boolean) {
        mAdView.visibility = if (value) View.VISIBLE else View.GONE
    }

    fun purchaseInApp(productId: String) = mBilling.purchase(productId)

    fun purchaseGetListInit() =
        mWebView.evaluateJavascript("onInAppList('${mBilling.owned.joinToString(", ")}')", null)

    fun setGameClose(value: String) {
        // toBoolean is true only for "true", in any letter case; any other value leaves the
        // activity open.
        if (value.toBoolean()) finish()
    }

    fun saveGalleryIntent(filePath: String) =
        sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://$filePath")))

    fun onShare(filePath: String) = startActivity(Intent(Intent.ACTION_SEND).setType("image/*")
        .putExtra(Intent.EXTRA_STREAM, Uri.parse("file://$filePath")))

    fun onWebLink(webName: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webName)))
}
