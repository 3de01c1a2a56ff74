/*
 * Application entry point that runs setup in a fixed order. It configures and starts a monitoring
 * core, then registers a global RUM monitor built from that core, and then runs the base onCreate.
 * After that it plants a debug log tree, creates notification groups and channels on API 26 and
 * up, and wires event emitters to their handlers. It then loads native libraries and launches a
 * coroutine that updates the JS bundle, resolves its file path and creates the React context,
 * keeping that Job in bundleUpdate. The inner BundleReactHost supplies the bundle path and native
 * packages, including the injected ipcPackage.
 */
package dev.redact.app

import android.app.Application
import android.app.NotificationManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.facebook.react.bridge.JSBundleLoader
import com.facebook.soloader.SoLoader
import java.lang.reflect.Field
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.Callable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import redact.ActiveRumMonitor
import redact.AppLog
import redact.ApplicationViewModelBase
import redact.AxeEvent
import redact.AxeEventBus
import redact.BundleFileLocation
import redact.BundleSource
import redact.ChannelGroupFactory
import redact.ClearEphemeralSessionsUseCase
import redact.ContainerApplication
import redact.DebugTree
import redact.DefaultInteractionPredicate
import redact.NoOpTelemetryListener as DisabledRumMonitor
import redact.DownloadBundleUseCase
import redact.GeneralGroupFactory
import redact.GlobalRumRegistry
import redact.IPCPackage
import redact.InteractionTrackingUpdate
import redact.LongTaskTrackingUpdate
import redact.MonitoringConfiguration
import redact.MonitoringCore
import redact.MonitoringCredentials
import redact.MonitoringSdk
import redact.MonitoringSite
import redact.NativePackage
import redact.NotificationApiCompat
import redact.NotificationChannelFactory
import redact.PackageHelper
import redact.PackageInstance
import redact.PackageSupport
import redact.RateSampler
import redact.ReactInitListener
import redact.RepositoryHolder
import redact.RumMonitorApi
import redact.SdkLog
import redact.SdkLogger
import redact.TargetAttributesProvider
import redact.TelemetryReporter
import redact.UserEventHandle

class RedactApp: ContainerApplication() {
    companion object {
        const val INITIAL_STATE: Int = 0
    }

    @Inject
    lateinit var downloadBundleUseCase: DownloadBundleUseCase

    @Inject
    lateinit var bundleFileLocation: BundleFileLocation

    @Inject
    lateinit var clearEphemeralSessions: ClearEphemeralSessionsUseCase

    /**
     * SupervisorJob keeps a failure in one launched coroutine from cancelling its sibling.
     * Main.immediate runs launched code on the main thread, starting at once when the caller is
     * already on it.
     */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Mutable backing flow that starts false; reloadRequired exposes the same value read-only.
     */
    val reloadRequiredState = MutableStateFlow(false)
    val reloadRequired: StateFlow<Boolean> = reloadRequiredState

    // Set once the bundle's IPC worker has run; the scheduler waits for it.
    var isInitialized = false

    // The bundle update that onCreate starts; the loader waits for it to end.
    lateinit var bundleUpdate: Job

    @Inject
    lateinit var ipcPackage: IPCPackage

    @Inject
    lateinit var events: AxeEventBus

    @Inject
    lateinit var userEvents: UserEventHandle

    @Inject
    lateinit var status: RepositoryHolder

    /**
     * Built during construction, but its methods read bundleFileLocation and ipcPackage only when
     * called. Those fields therefore only need to be injected by the time the host asks for a
     * bundle file or packages.
     */
    private val reactHost: BundleReactHost = BundleReactHost(this)

    override fun onCreate() {
        // Must run before registerGlobalRumMonitor, which reads MonitoringSdk.core; without a
        // core, a disabled monitor is registered instead.
        initializeDatadog()

        registerGlobalRumMonitor()

        super.onCreate()

        /* Plant the logging tree */
        val logForest = AppLog.Forest
        val tree: AppLog.Tree = DebugTree()
        require(tree !== logForest) { "Cannot plant Timber into itself." }
        val trees = AppLog.trees
        // Under the trees lock, the tree is added and treeArray is rebuilt from the list, so the
        // array snapshot matches the list after every plant.
        synchronized(trees) {
            trees.add(tree)
            AppLog.treeArray = trees.toTypedArray()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                ContextCompat.getSystemService(
                    this,
                    NotificationManager::class.java
                )
            // getSystemService can return null, and then no groups or channels are created. Groups
            // are created before channels.
            notificationManager?.let {
                createNotificationGroups(it)
                createNotificationChannels(it)
            }
        }

        val axeStatus = status
        // Each listener is a bound method reference, so events from a holder's emitter reach that
        // same injected instance. All of them are registered before the bundle coroutine below
        // starts.
        axeStatus.emitter.addListener(AxeEvent.REGISTERED, axeStatus::onAxeRegistered)
        axeStatus.emitter.addListener(AxeEvent.ALL_REGISTERED, axeStatus::onAllAxesRegistered)
        axeStatus.emitter.addListener(AxeEvent.STATE_CHANGE, axeStatus::onStateChange)

        val axeEvents = events
        axeEvents.emitter.addListener(AxeEvent.PROVIDER_RESPONSE, axeEvents::onProviderResponse)

        val axeUserEvents = userEvents
        axeUserEvents.emitter.addListener(AxeEvent.USER_EVENT, axeUserEvents::onUserEvent)

        // Native libraries are loaded before the React context is created further down; false
        // turns off native exopackage loading.
        SoLoader.init(this, false)

        // Runs update, resolve and context creation strictly in sequence. With Main.immediate,
        // this starts executing inside onCreate and continues until its first suspension.
        bundleUpdate = appScope.launch {
            val source = downloadBundleUseCase.repository.update()
            val resolvedSource = bundleFileLocation.resolve(source)

            initializeReactContext(resolvedSource, source)
        }

        // Runs independently of the bundle update; neither coroutine waits for the other.
        appScope.launch {
            clearEphemeralSessions.repository.deleteEphemeralSessions()
        }
    }

    /**
     * Builds the monitoring configuration for the US5 site and starts the monitoring core.
     */
    private fun initializeDatadog() {
        val builder = MonitoringConfiguration.Builder()
        val site = MonitoringSite.US5
        val endpointUrl = site.intakeEndpoint
        // Every feature config gets the same site intake endpoint, and the core config records the
        // site, so all data is sent to a single site.
        builder.logsConfig = builder.logsConfig.copy(endpointUrl = endpointUrl)
        builder.tracesConfig = builder.tracesConfig.copy(endpointUrl = endpointUrl)
        builder.crashReportConfig = builder.crashReportConfig.copy(endpointUrl = endpointUrl)
        builder.rumConfig = builder.rumConfig.copy(endpointUrl = site.intakeEndpoint)
        builder.coreConfig = builder.coreConfig.copy(site = site)

        val attributeProviders = emptyArray<TargetAttributesProvider>()
        val interactionPredicate = DefaultInteractionPredicate()
        val trackingStrategy =
            MonitoringConfiguration.createUserActionStrategy(attributeProviders, interactionPredicate)
        builder.applyIfFeatureEnabled("trackInteractions", InteractionTrackingUpdate(builder, trackingStrategy))
        builder.applyIfFeatureEnabled("trackLongTasks", LongTaskTrackingUpdate(builder))

        val configuration = MonitoringConfiguration(
            builder.coreConfig,
            builder.logsConfig,
            builder.tracesConfig,
            null,
            builder.rumConfig,
            builder.additionalConfig
        )

        val credentials = MonitoringCredentials()
        // The initialized flag is shared. A second call only logs a warning and leaves the
        // existing core in place.
        val initialized = MonitoringSdk.initialized
        if (initialized.get()) {
            SdkLogger.shared.log(
                SdkLog.Level.WARN,
                SdkLog.Target.USER,
                "The Datadog library has already been initialized.",
                null
            )
        } else {
            // The SDK instance id is the SHA-256 hex digest of the client token and the site name
            val input = "YOUR_CLIENT_TOKEN" + configuration.coreConfig.site.siteName
            // SHA-256 yields 32 bytes, and each is formatted as two lowercase hex digits, giving a
            // 64-character id. A byte of -1 formats as "ff", because the formatter treats negative
            // bytes as unsigned.
            val instanceId: String? = try {
                val digest = MessageDigest.getInstance("SHA-256")
                val bytes = input.toByteArray(Charsets.UTF_8)
                digest.update(bytes)
                val hashBytes = digest.digest()
                hashBytes.joinToString(separator = "") { "%02x".format(it) }
            } catch (e: NoSuchAlgorithmException) {
                SdkLogger.shared.log(SdkLog.Level.ERROR, SdkLog.Target.USER, "Cannot generate SHA-256 hash.", e)
                null
            }
            // Without an id no MonitoringCore is stored and the flag stays false, so
            // registerGlobalRumMonitor finds no core and falls back to the disabled monitor.
            if (instanceId == null) {
                SdkLogger.shared.log(
                    SdkLog.Level.ERROR,
                    SdkLog.Target.USER,
                    "Cannot create SDK instance ID, stopping SDK initialization.",
                    null
                )
            } else {
                val core = MonitoringCore(this, credentials, configuration, instanceId)
                MonitoringSdk.core = core
                core.initialize()
                // The flag is set only after core.initialize() returns, so if that call throws,
                // the flag stays false.
                initialized.set(true)
            }
        }
    }

    /**
     * Builds the RUM monitor and registers it globally once
     */
    private fun registerGlobalRumMonitor() {
        // The safe cast and the ?. chain turn a missing or differently typed core into nulls, and
        // those nulls select the disabled branch below.
        val core = MonitoringSdk.core as? MonitoringCore
        val coreState = core?.coreState()
        val contextProvider = core?.contextProvider()
        val rumSettings = core?.rumSettings
        val rumApplicationId = coreState?.rumApplicationId

        val rumMonitor: RumMonitorApi =
            if (core != null && rumSettings != null && coreState != null && contextProvider != null) {
                // A blank id, such as one made only of spaces, counts as missing, just like null.
                if (rumApplicationId != null && !rumApplicationId.isBlank()) {
                    ActiveRumMonitor(
                        rumApplicationId,
                        core,
                        rumSettings.samplingRate,
                        rumSettings.backgroundEventTracking,
                        rumSettings.trackFrustrations,
                        rumSettings.dataWriter,
                        Handler(Looper.getMainLooper()),
                        TelemetryReporter(
                            core,
                            RateSampler((rumSettings.telemetrySamplingRate / 100.0).toFloat()),
                            RateSampler((rumSettings.telemetryConfigurationSamplingRate / 100.0).toFloat())
                        ),
                        coreState.firstPartyHostDetector,
                        rumSettings.cpuVitalMonitor,
                        rumSettings.memoryVitalMonitor,
                        rumSettings.frameRateVitalMonitor,
                        contextProvider
                    )
                } else {
                    SdkLogger.shared.log(
                        SdkLog.Level.ERROR,
                        SdkLog.Target.USER,
                        "You're trying to create a RumMonitor instance, but the RUM application id was null or empty. No RUM data will be sent.",
                        null
                    )
                    DisabledRumMonitor()
                }
            } else {
                SdkLogger.shared.log(
                    SdkLog.Level.ERROR,
                    SdkLog.Target.USER,
                    "You're trying to create a RumMonitor instance, but the SDK was not initialized or RUM feature was disabled in your Configuration. No RUM data will be sent.\nPlease add the following code in your application's onCreate() method:\nval credentials = Credentials(\"<CLIENT_TOKEN>\", \"<ENVIRONMENT>\", \"<VARIANT>\", \"<APPLICATION_ID>\")\nDatadog.initialize(context, credentials, configuration, trackingConsent);",
                    null
                )
                DisabledRumMonitor()
            }

        // The Callable only hands back the already built monitor, and it is called only after this
        // call wins the compareAndSet.
        val provider = Callable<RumMonitorApi> { rumMonitor }
        val isRegistered = GlobalRumRegistry.isRegistered
        if (isRegistered.get()) {
            SdkLogger.shared.log(SdkLog.Level.WARN, SdkLog.Target.USER, "RumMonitor has already been registered", null)
        } else if (isRegistered.compareAndSet(false, true)) {
            GlobalRumRegistry.monitor = provider.call()
        } else {
            SdkLogger.shared.log(SdkLog.Level.WARN, SdkLog.Target.USER, "Unable to register the RumMonitor", null)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationGroups(notificationManager: NotificationManager) {
        NotificationApiCompat.verify()
        val generalGroup = GeneralGroupFactory.createChannelGroup(
            getString(R.string.notification_group_general_event)
        )
        NotificationApiCompat.verify()
        val redactingGroup = ChannelGroupFactory.createChannelGroup(
            getString(R.string.notification_group_redacting)
        )
        notificationManager.createNotificationChannelGroups(
            listOf(
                generalGroup,
                redactingGroup
            )
        )
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannels(notificationManager: NotificationManager) {
        // Channel ids key channels in the system. Repeating the call on each start keeps an
        // existing channel's user settings: Android may update its name but will not raise its
        // importance.
        notificationManager.createNotificationChannel(
            NotificationChannelFactory.createChannel(
                "redacting_completed_silent_channel",
                getString(R.string.channel_redacting_completed),
                NotificationManager.IMPORTANCE_LOW,
                "redacting_group"
            )
        )

        notificationManager.createNotificationChannel(
            NotificationChannelFactory.createChannel(
                "redacting_running_channel",
                getString(R.string.channel_redacting_running_service),
                NotificationManager.IMPORTANCE_LOW,
                "redacting_group"
            )
        )

        // Unlike the two low-importance redacting channels, this one uses default importance and a
        // different group id.
        notificationManager.createNotificationChannel(
            NotificationChannelFactory.createChannel(
                "event_account_disconnected_channel",
                getString(R.string.channel_account_disconnected),
                NotificationManager.IMPORTANCE_DEFAULT,
                "redact_general_events"
            )
        )
    }

    /**
     * As an inner class, the host reads bundleFileLocation and ipcPackage from the running
     * application instance.
     */
    inner class BundleReactHost(application: Application): ApplicationViewModelBase(application) {
        override fun getJSBundleFile(): String {
            // The path is resolved with BundleSource.UNSPECIFIED, independent of the source that
            // the update in onCreate returned.
            return bundleFileLocation.resolve(BundleSource.UNSPECIFIED)
        }

        override fun getPackages(): ArrayList<NativePackage> {
            val packageHelper = PackageHelper(this, null)
            PackageSupport.prepare(packageHelper.config)
            val packages: List<NativePackage> = Arrays.asList<NativePackage>(PackageInstance())

            // Copied into an ArrayList because Arrays.asList returns a fixed-size list, where add
            // would throw.
            val arrayList = ArrayList(packages)

            // The injected IPC package is appended after the base package.
            arrayList.add(ipcPackage)

            return arrayList
        }

        override fun clearCache() {

        }
    }

    /**
     * For a [BundleSource.REMOTE] source, swaps the bundle loader of the React instance manager via reflection.
     * Unless [source] is [BundleSource.NOTHING], the React context is then created in the background.
     */
    private fun initializeReactContext(resolvedSource: String, source: BundleSource) {
        // Only a REMOTE source has its loader swapped; every other source keeps the loader the
        // instance manager already holds.
        if (source == BundleSource.REMOTE) {
            try {
                val loader = if (resolvedSource.startsWith("assets://", ignoreCase = true)) {
                    /* Load in this assets APK */
                    JSBundleLoader.createAssetLoader(this, resolvedSource, false)
                } else {
                    JSBundleLoader.createFileLoader(resolvedSource)
                }

                val instanceManager = reactHost.instanceManager()

                // Use reflection to set the JSBundleLoader in the instance manager
                val field: Field = instanceManager.javaClass.getDeclaredField("mBundleLoader")
                field.isAccessible = true
                field[instanceManager] = loader
            } catch (e: Exception) {
                AppLog.d(e, "Unable to set JSBundle - This version or React Native needs patching")
            }
        }

        // NOTHING skips context creation entirely. The loader swap above must come first, because
        // the context creation below is what loads the bundle.
        if (source != BundleSource.NOTHING) {
            reactHost.instanceManager().apply {
                val reactInitListener = ReactInitListener(this@RedactApp)

                // The listener is added before createContextInBackground, so a context that
                // finishes quickly cannot complete before the listener exists.
                eventListeners.add(reactInitListener)

                createContextInBackground()
            }
        }
    }
}
