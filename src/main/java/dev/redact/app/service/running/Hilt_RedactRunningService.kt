package dev.redact.app.service.running

import androidx.lifecycle.LifecycleService
import dagger.hilt.internal.GeneratedComponentManager
import redact.AppComponent
import redact.ServiceInjector

/**
 * The base that Hilt generates for RedactRunningService, written by hand: it injects the service
 * from the application's component when the service is created.
 */
abstract class Hilt_RedactRunningService : LifecycleService() {
    override fun onCreate() {
        ServiceInjector((application as GeneratedComponentManager<*>).generatedComponent() as AppComponent).injectRunningService(this as RedactRunningService)
        super.onCreate()
    }
}
