/*
 * Invoking returns the view model's pending result, obtained through its suspending getResult
 * call.
 */
package redact

import android.webkit.WebView

class PageStartedCoroutine(
    private val viewModel: BasicAuthViewModel,
    private val webView: WebView,
    private val pageUrl: String
) {
    suspend operator fun invoke(): Any? = viewModel.pendingResult.getResult()
}
