/*
 * Bridges JavaScript calls from a WebView to the hosting MainActivity for toasts, ads, banner,
 * in-app purchases, game close, gallery saving, sharing and web links. WebView runs these
 * @JavascriptInterface methods on a background thread, so every method except showToast posts its
 * work through mMainActivity.runOnUiThread. Inside that block the call goes through mContext cast
 * to MainActivity, not through mMainActivity.
 */
package com.elmeno.emong.localwebview

import android.content.Context
import android.webkit.JavascriptInterface
import android.widget.Toast

// 자바스크립트에서 호출되는 기능들을 클래스화
class NativeInterface(private val mContext: Context, private val mMainActivity: MainActivity) {

    // 안드로이드 토스트 노출
    @JavascriptInterface
    fun showToast(msg: String) {
        // Unlike the other bridge methods, this shows the toast directly from the calling thread,
        // without runOnUiThread.
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show()
    }

    // 보상 광고 보기
    @JavascriptInterface
    fun showRewardVideo() {
        // The cast runs on the UI thread, so if mContext is not a MainActivity the
        // ClassCastException is thrown there, not back to JavaScript.
        mMainActivity.runOnUiThread { (mContext as MainActivity).rewardShowAd() }
    }

    // 전면 광고 보기
    @JavascriptInterface
    fun showInsertVideo() {
        mMainActivity.runOnUiThread { (mContext as MainActivity).insertShowAd() }
    }

    // 배너 Show/Hide
    @JavascriptInterface
    fun setBanner(value: Boolean) {
        mMainActivity.runOnUiThread { (mContext as MainActivity).setBanner(value) }
    }

    // 인앱 구매 인터페이스
    @JavascriptInterface
    fun onInAppPurchase(productId: String) {
        // The product id from JavaScript is forwarded unchanged.
        mMainActivity.runOnUiThread { (mContext as MainActivity).purchaseInApp(productId) }
    }

    // 게임 종료 신호
    @JavascriptInterface
    fun onBackPress(value: String) {
        mMainActivity.runOnUiThread { (mContext as MainActivity).setGameClose(value) }
    }

    // 갤러리에 저장 호출
    @JavascriptInterface
    fun onSaveGallery(filePath: String) {
        mMainActivity.runOnUiThread { (mContext as MainActivity).saveGalleryIntent(filePath) }
    }

    // 공유 호출
    @JavascriptInterface
    fun onShare(filePath: String) {
        mMainActivity.runOnUiThread { (mContext as MainActivity).onShare(filePath) }
    }

    // 인앱 구매 상품 불러오기
    @JavascriptInterface
    fun initInAppList() {
        mMainActivity.runOnUiThread { (mContext as MainActivity).purchaseGetListInit() }
    }

    // 웹 링크 열기
    @JavascriptInterface
    fun onWebLink(webName: String) {
        mMainActivity.runOnUiThread { (mContext as MainActivity).onWebLink(webName) }
    }

}
