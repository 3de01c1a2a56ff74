package dev.redact.app.service.scheduler

import androidx.lifecycle.LifecycleService
import dagger.hilt.internal.GeneratedComponentManager
import redact.AppComponent
import redact.ServiceInjector

/**
 * What Hilt generates as SchedulerService's base: the service is injected from the application's
 * component when it is created.
 */
abstract class Hilt_SchedulerService : LifecycleService() {
    override fun onCreate() {
        ServiceInjector((application as GeneratedComponentManager<*>).generatedComponent() as AppComponent).injectSchedulerService(this as SchedulerService)
        super.onCreate()
    }
}
