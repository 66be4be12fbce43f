/*
 * Shows a privacy policy page in a WebView under a toolbar with an up button. A progress bar is
 * visible while the page loads, and back or up first walks back through the WebView history before
 * the screen closes.
 */
package id.velsalix.cutebt21hd.presentation.main

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import id.velsalix.cutebt21hd.R

class PrivacyPolicyActivity : AppCompatActivity() {

    class PrivacyWebViewClient : WebViewClient() {
        /**
         * Loads tapped links into the same WebView instead of handing them to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url != null) {
                view?.loadUrl(url)
            }
            return false
        }
    }

    /*
     * Handle activity lifecycle
     */

    override fun onBackPressed() {
        // Back first steps through the WebView's history and closes the activity only when there
        // is no earlier page.
        if (findViewById<WebView>(R.id.webView).canGoBack()) findViewById<WebView>(R.id.webView).goBack()
        else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<WebView>(R.id.webView)
            .loadUrl("https://studio.example/2020/10/privacy-policy.html")
        findViewById<WebView>(R.id.webView).webViewClient = PrivacyWebViewClient()

        findViewById<WebView>(R.id.webView).settings.apply {
            // JavaScript, automatic image loading and DOM storage are turned on for the loaded
            // page.
            javaScriptEnabled = true
            loadsImagesAutomatically = true
            domStorageEnabled = true
        }

        findViewById<WebView>(R.id.webView).webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The bar is shown for any progress below 100 and hidden at exactly 100; the safe
                // call skips this if the layout has no progress bar.
                if (newProgress < 100) {
                    findViewById<ProgressBar>(R.id.progressBar)?.apply {
                        visibility = View.VISIBLE
                    }
                }
                if (newProgress == 100) {
                    findViewById<ProgressBar>(R.id.progressBar)?.apply {
                        visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up reuses the back behavior, so it also walks the WebView history before closing.
        onBackPressed()
        return super.onSupportNavigateUp()
    }


}
