package dev.redact.app.view.loader

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import dev.redact.app.R
import dev.redact.app.RedactApp
import dev.redact.app.view.MainActivity
import dev.redact.app.view.UpdateRequiredActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import redact.ActivityLoaderBindingImpl
import redact.AppComponent
import redact.DialogMapper
import redact.LoaderHost

/**
 * The launcher: shows the bare loader layout until the app's start has brought the JS bundle up
 * to date (or given up), then opens the main screen, or the update screen when the app is too old
 * for the bundle (OUTDATED), and finishes.
 */
class RedactLoaderActivity : LoaderHost() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_redact_loader)
        ActivityLoaderBindingImpl(null, ActivityCompat.requireViewById<ViewGroup>(this, android.R.id.content).getChildAt(0))
        val start = (application as RedactApp).bundleUpdate
        lifecycleScope.launch {
            start.join()
            val state = (presenter as AppComponent).downloadBundleUseCaseProvider.get().repository.observeState().first()
            val next = if (state != null && DialogMapper(state)) UpdateRequiredActivity::class.java else MainActivity::class.java
            startActivity(Intent(this@RedactLoaderActivity, next))
            finish()
        }
    }
}
