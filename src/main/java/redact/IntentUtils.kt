@file:JvmName("IntentUtils")

package redact

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the link in the app that views it; throws ActivityNotFoundException when there is none. */
fun Context.openUrl(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
