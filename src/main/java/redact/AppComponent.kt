/*
 * Providers reach one another through get, so the first request for a service also builds
 * everything it depends on, and every later request shares those same instances. Two kinds of
 * provider are not wrapped by single: the running screens' delegate and each view model build a
 * new object on every get. getComponent hands Hilt the view model class names as keys, together
 * with a factory backed by this component. The fragment component builder returns this component
 * as well, so fragments draw from the same graph as the application and its activities.
 */
package redact

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.room.Room
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.hilt.android.components.FragmentComponent as HiltFragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import dev.redact.account.view.SelectAccountViewModel
import dev.redact.app.R
import dev.redact.app.RedactApp
import dev.redact.app.domain.mapper.BaseDataItemDeserializerTypeAdapter
import dev.redact.app.domain.mapper.BaseDataItemSerializerTypeAdapter
import dev.redact.app.service.running.RedactRunningService
import dev.redact.app.view.MainActivity
import dev.redact.app.view.PlayCoreUpdaterViewModel
import dev.redact.app.view.RemoteConfig
import dev.redact.app.view.UIViewModel
import dev.redact.app.scheduler.RescheduleAlarmReceiver
import dev.redact.app.service.scheduler.SchedulerService
import dev.redact.app.view.dashboard.DashboardViewModel
import dev.redact.app.view.logdetails.LogDetailsViewModel
import dev.redact.app.view.logs.LogViewModel
import dev.redact.app.view.logsdelete.DeleteLogViewModel
import dev.redact.app.view.scheduled.ScheduledViewModel
import dev.redact.app.view.scheduleddetails.ScheduleDetailsViewModel
import dev.redact.axe.auth.view.loading.AuthLoadingFragment
import dev.redact.axe.auth.view.loading.AuthLoadingViewModel
import dev.redact.axe.redaction.view.loadingsession.LoadingSessionViewModel
import dev.redact.axe.redaction.view.report.ReportViewModel
import dev.redact.axe.redaction.view.running.delete.DeleteViewModel
import dev.redact.axe.redaction.view.running.preview.PreviewViewModel
import dev.redact.axe.redaction.view.running.selectdelete.SelectDeleteViewModel
import dev.redact.axe.redaction.data.entity.dto.BaseDataItem
import dev.redact.axe.redaction.data.local.runtime.ConfigurationRuntimeDatabase
import dev.redact.axe.redaction.view.config.ConfigureAxeViewModel
import dev.redact.axe.redaction.view.startdialog.StartRedactViewModel
import dev.redact.billing.data.database.BillingDatabase
import dev.redact.axe.redaction.domain.deserializer.InvokeResponseTypeAdapter
import dev.redact.axe.redaction.domain.deserializer.UserEventTypeAdapter
import dev.redact.billing.BillingViewModel
import dev.redact.core.data.local.metadata.MetadataDatabase
import dev.redact.core.data.local.persist.RedactDatabase
import dev.redact.settings.view.experimental.ExperimentalSettingsViewModel
import dev.redact.settings.view.start.SettingsViewModel
import dev.redact.updater.data.local.persist.UpdaterDB
import dev.redact.updater.data.local.runtime.UpdaterRuntimeDB
import java.io.File
import java.util.concurrent.Executors
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The application component, written by hand in place of Dagger's generated one: each provider
 * makes its singleton once, on first use, and inject hands them to the application. It also
 * serves the screens: it injects the main screen, and hands Hilt's view model factory the view
 * models it makes.
 */
class AppComponent(module: ApplicationContextModule) : AppComponentManager, GeneratedComponent,
    FragmentViewModelFactories.ComponentProvider, FragmentViewModelFactories.ComponentEntryPoint, LoaderPresenter,
    FragmentComponentBuilderEntryPoint, FragmentGetContextFixEntryPoint, HiltFragmentComponent, FragmentComponent, DialogComponent,
    SelectAccountDialogInjector, StatsReportDialog_GeneratedInjector, SettingsInjector, SettingsComponent,
    DialogInjector, InjectionComponent, Finishable, AuthLoadingListener {
    /**
     * The application context from the module; every database, file directory and resource lookup
     * below goes through it.
     */
    @JvmField
    val context: Context = module.applicationContext

    /**
     * One Gson instance is shared by the bridge, the Retrofit converters, the event handles and
     * the repositories, so all of them parse with the same registered adapters.
     */
    @JvmField
    val gsonProvider: Provider<Gson> = single {
        GsonBuilder()
            .registerTypeAdapterFactory(InvokeResponseTypeAdapter())
            .registerTypeAdapterFactory(UserEventTypeAdapter())
            .registerTypeAdapter(BaseDataItem::class.java, BaseDataItemDeserializerTypeAdapter())
            .registerTypeAdapter(BaseDataItem::class.java, BaseDataItemSerializerTypeAdapter())
            .create()
    }

    /**
     * SupervisorJob keeps one failing child from cancelling the other coroutines on this scope;
     * the component never cancels it, so it lasts as long as the component.
     */
    @JvmField
    val scopeProvider: Provider<CoroutineScope> = single { CoroutineScope(SupervisorJob() + Dispatchers.IO) }

    /**
     * Each Room database has its own file name, and single builds each database once, so every
     * repository that needs one shares the same instance.
     */
    @JvmField
    val redactDatabaseProvider: Provider<RedactDatabase> =
        single { Room.databaseBuilder(context, RedactDatabase::class.java, "redact.db").build() }

    @JvmField
    val configurationRuntimeDatabaseProvider: Provider<ConfigurationRuntimeDatabase> =
        single { Room.databaseBuilder(context, ConfigurationRuntimeDatabase::class.java, "configuration_runtime.db").build() }

    @JvmField
    val updaterDbProvider: Provider<UpdaterDB> =
        single { Room.databaseBuilder(context, UpdaterDB::class.java, "updater.db").build() }

    @JvmField
    val updaterRuntimeDbProvider: Provider<UpdaterRuntimeDB> =
        single { Room.databaseBuilder(context, UpdaterRuntimeDB::class.java, "updater_runtime.db").build() }

    /**
     * A single gate is shared by the bridge client and every running delegate, so all of them see
     * the same connection state.
     */
    @JvmField
    val connectionGateProvider: Provider<ConnectionGate> = single { ConnectionGate() }

    @JvmField
    val reactEmitterProvider: Provider<ReactEmitter> = single { ReactEmitter() }

    /**
     * Built from the shared emitter, Gson and gate, so IPCPackage and the repositories that take
     * this client talk through one instance.
     */
    @JvmField
    val bridgeClientProvider: Provider<BridgeClient> =
        single { BridgeClient(reactEmitterProvider.get(), gsonProvider.get(), connectionGateProvider.get()) }

    /**
     * DataStore allows only one active instance per file, which is why the settings store is built
     * once here and passed to every settings use case.
     */
    @JvmField
    val settingsProvider = single { PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("settings") } }

    @JvmField
    val ipcPackageProvider: Provider<IPCPackage> = single {
        IPCPackage(
            reactEmitterProvider.get(),
            bridgeClientProvider.get(),
            IpcLogger(AnalyticsTracker(), gsonProvider.get(), DatadogLogger()),
            RumReporter(gsonProvider.get()),
            DeviceInfoManager(context, NativeDeviceManager(DeviceInfoProvider(context), settingsProvider.get())) {
                // Gives the version of the latest stored bundle metadata, or 0 when no metadata is
                // stored.
                updaterDbProvider.get().metadataDao().fetchLatest()?.version ?: 0
            },
        )
    }

    @JvmField
    val repositoryHolderProvider: Provider<RepositoryHolder> = single {
        RepositoryHolder(
            bridgeClientProvider.get(), gsonProvider.get(), redactDatabaseProvider.get(),
            configurationRuntimeDatabaseProvider.get(), scopeProvider.get(),
        )
    }

    /**
     * The handle gets the runtime database and Gson; the bus itself also gets the main database
     * and the shared scope.
     */
    @JvmField
    val axeEventBusProvider: Provider<AxeEventBus> = single {
        AxeEventBus(
            bridgeClientProvider.get(),
            AxeEventHandle(configurationRuntimeDatabaseProvider.get(), gsonProvider.get()),
            scopeProvider.get(),
            redactDatabaseProvider.get(),
            gsonProvider.get(),
        )
    }

    @JvmField
    val userEventHandleProvider: Provider<UserEventHandle> = single {
        UserEventHandle(bridgeClientProvider.get(), redactDatabaseProvider.get(), gsonProvider.get(), scopeProvider.get(), configurationRuntimeDatabaseProvider.get(), context)
    }

    /**
     * Bundle files are located under the app's internal files directory.
     */
    @JvmField
    val bundleFileLocationProvider: Provider<BundleFileLocation> = single { BundleFileLocation(context.filesDir) }

    @JvmField
    val updateApiProvider: Provider<UpdateApi> = single {
        // The system property, when it is set, overrides the string resource; when it is unset,
        // getProperty returns null and the resource supplies the URL.
        Retrofit.Builder()
            .baseUrl(System.getProperty("redact.update_base_url") ?: context.getString(R.string.update_base_url))
            .addConverterFactory(GsonConverterFactory.create(gsonProvider.get()))
            .build()
            .create(UpdateApi::class.java)
    }

    @JvmField
    val downloadBundleUseCaseProvider: Provider<DownloadBundleUseCase> = single {
        // Three separate single-thread executors, each with its own thread, are handed to the
        // updater.
        DownloadBundleUseCase(
            BundleUpdater(
                AppInfo(context, updaterDbProvider.get()),
                updaterRuntimeDbProvider.get(),
                updaterDbProvider.get(),
                updateApiProvider.get(),
                context.filesDir,
                context.cacheDir,
                Executors.newSingleThreadExecutor(),
                Executors.newSingleThreadExecutor(),
                Executors.newSingleThreadExecutor(),
            )
        )
    }

    @JvmField
    val clearEphemeralSessionsUseCaseProvider: Provider<ClearEphemeralSessionsUseCase> = single {
        // This builds its own SessionRepositoryImpl, a separate instance from the one in
        // redactRepositoryProvider, though both use the same databases and event bus.
        ClearEphemeralSessionsUseCase(
            SessionRepositoryImpl(redactDatabaseProvider.get(), configurationRuntimeDatabaseProvider.get(), axeEventBusProvider.get())
        )
    }

    @JvmField
    val metadataDatabaseProvider: Provider<MetadataDatabase> =
        single { Room.databaseBuilder(context, MetadataDatabase::class.java, "metadata.db").build() }

    @JvmField
    val notesRepositoryProvider: Provider<NotesRepository> = single {
        // A separate Retrofit client, built with the same base URL rule and Gson as
        // updateApiProvider.
        NotesRepositoryImpl(
            Retrofit.Builder()
                .baseUrl(System.getProperty("redact.update_base_url") ?: context.getString(R.string.update_base_url))
                .addConverterFactory(GsonConverterFactory.create(gsonProvider.get()))
                .build()
                .create(NotesApi::class.java),
            metadataDatabaseProvider.get(),
        )
    }

    @JvmField
    val appUpdateManagerProvider: Provider<AppUpdateManager> = single { AppUpdateManagerFactory.create(context) }

    @JvmField
    val metricsReporterProvider: Provider<MetricsReporter> = single { MetricsReporter() }

    @JvmField
    val billingRepositoryProvider: Provider<BillingRepository> = single {
        // The billing database is built inside this provider, so only the repository holds it.
        BillingRepository(context, Room.databaseBuilder(context, BillingDatabase::class.java, "billing.db").build(), scopeProvider.get())
    }

    @JvmField
    val axesRepositoryProvider: Provider<AxesRepository> = single { AxesRepository(redactDatabaseProvider.get(), configurationRuntimeDatabaseProvider.get()) }

    @JvmField
    val redactRepositoryProvider: Provider<RedactRepository> = single {
        // A third SessionRepositoryImpl, typed as RedactRepository; most use cases and view models
        // go through this one.
        SessionRepositoryImpl(redactDatabaseProvider.get(), configurationRuntimeDatabaseProvider.get(), axeEventBusProvider.get())
    }

    @JvmField
    val schedulerProvider: Provider<AxeScheduler> = single { AlarmScheduler(context) }

    @JvmField
    val schedulerRepositoryProvider: Provider<SchedulerRepositoryImpl> = single {
        // The scheduler from schedulerProvider is the same instance that inject gives the alarm
        // receiver.
        SchedulerRepositoryImpl(
            redactDatabaseProvider.get(), configurationRuntimeDatabaseProvider.get(), schedulerProvider.get(),
            gsonProvider.get(), axeEventBusProvider.get(),
        )
    }

    @JvmField
    val redactionRepositoryProvider: Provider<AxeRepository> = single {
        // AxeCallback wraps the shared bridge client.
        AxeRepositoryImpl(
            redactDatabaseProvider.get(), configurationRuntimeDatabaseProvider.get(), AxeCallback(bridgeClientProvider.get()),
            axeEventBusProvider.get(), gsonProvider.get(),
        )
    }

    /** Asks JS for the profile of a sign-in and stores its account. */
    val basicAuthRepositoryProvider: Provider<BasicAuthRepositoryImpl> = single {
        BasicAuthRepositoryImpl(redactDatabaseProvider.get(), bridgeClientProvider.get())
    }

    /** A new delegate on each call: each running screen's view model has its own. */
    internal val redactingDelegateProvider: Provider<RedactingViewModelDelegateImpl> = Provider {
        // The repository is fetched once, so all the use cases in this delegate share it.
        val repository = redactRepositoryProvider.get()
        RedactingViewModelDelegateImpl(
            GetThingsUseCase(repository), GetAxeStateUseCase(repository), GetSetupUseCase(repository), GetAxeFromSession(repository),
            GetStatusLineFromSession(repository), GetStatsReportUseCase(repository), connectionGateProvider.get(), ChangeStateUseCase(repository),
        )
    }

    /** A new view model on each call, by the view model's class name. */
    @JvmField
    val viewModelProviders: Map<String, Provider<ViewModel>> = mapOf(
        BillingViewModel::class.java.name to Provider { BillingViewModel(billingRepositoryProvider.get()) },
        PlayCoreUpdaterViewModel::class.java.name to Provider { PlayCoreUpdaterViewModel(appUpdateManagerProvider.get(), RemoteConfig()) },
        UIViewModel::class.java.name to Provider {
            // The cast requires the module's context to be the RedactApp itself; otherwise
            // building UIViewModel throws ClassCastException.
            UIViewModel(
                FlagSource(context as RedactApp),
                FetchNotesUseCase(notesRepositoryProvider.get()),
                AppInstalledMetricUseCase(settingsProvider.get(), metricsReporterProvider.get()),
                UpdateBundleState(downloadBundleUseCaseProvider.get().repository),
            )
        },
        DashboardViewModel::class.java.name to Provider {
            DashboardViewModel(
                DashboardState(axesRepositoryProvider.get()),
                GetAxesUseCase(axesRepositoryProvider.get()),
                GetMachineInfoUseCase(AppRepository(redactDatabaseProvider.get())),
                GetMachineIdUseCase(MachineIdRepository(settingsProvider.get())),
                billingRepositoryProvider.get(),
            )
        },
        ConfigureAxeViewModel::class.java.name to Provider {
            ConfigureAxeViewModel(
                billingRepositoryProvider.get(), RepositoryHolder3(redactionRepositoryProvider.get()), settingsProvider.get(),
                schedulerRepositoryProvider.get(), HasSchedulePermissionUseCase(context),
            )
        },
        SettingsViewModel::class.java.name to Provider {
            SettingsViewModel(
                GetMachineIdUseCase(MachineIdRepository(settingsProvider.get())),
                AppVersionProvider(AppInfo(context, updaterDbProvider.get())),
                ScreenOnUseCase(settingsProvider.get()),
                ArchiverSettingUseCase(settingsProvider.get()),
            )
        },
        ExperimentalSettingsViewModel::class.java.name to Provider { ExperimentalSettingsViewModel(SettingsRepository(settingsProvider.get())) },
        LogViewModel::class.java.name to Provider {
            LogViewModel(
                SessionLogsUseCase(SettingsFlow(settingsProvider.get()), redactRepositoryProvider.get()),
                GetAxesUseCase(axesRepositoryProvider.get()),
                ArchiverSettingUseCase(settingsProvider.get()),
            )
        },
        LogDetailsViewModel::class.java.name to Provider {
            // RepositoryHolder4 is built twice, as two objects over the same repository. A link is
            // opened with FLAG_ACTIVITY_NEW_TASK because it is started from the application
            // context, not from an activity.
            LogDetailsViewModel(
                RepositoryHolder2(redactRepositoryProvider.get()),
                RepositoryHolder4(redactRepositoryProvider.get()),
                RepositoryHolder4(redactRepositoryProvider.get()),
                SessionSelector { link -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) },
            )
        },
        DeleteLogViewModel::class.java.name to Provider { DeleteLogViewModel(DeleteSessionUseCase(redactRepositoryProvider.get())) },
        ScheduledViewModel::class.java.name to Provider {
            ScheduledViewModel(
                GetScheduledAxes(schedulerRepositoryProvider.get()),
                GetAxesUseCase(axesRepositoryProvider.get()),
                DeleteScheduleUseCase(schedulerRepositoryProvider.get()),
                ScheduleToggler(schedulerRepositoryProvider.get()),
            )
        },
        StartRedactViewModel::class.java.name to Provider {
            StartRedactViewModel(redactionRepositoryProvider.get(), AppContextHolder(context), ArchiverSettingUseCase(settingsProvider.get()))
        },
        ScheduleDetailsViewModel::class.java.name to Provider {
            ScheduleDetailsViewModel(
                GetScheduledAxeUseCase(schedulerRepositoryProvider.get()),
                GetStatusUseCase(schedulerRepositoryProvider.get()),
                DeleteScheduleUseCase(schedulerRepositoryProvider.get()),
                UpdateScheduledAxeUseCase(schedulerRepositoryProvider.get()),
                ChangeAxeStateUseCase(redactRepositoryProvider.get()),
                HasSchedulePermissionUseCase(context),
            )
        },
        LoadingSessionViewModel::class.java.name to Provider { LoadingSessionViewModel(SessionFromAxeUseCase(redactDatabaseProvider.get())) },
        DeleteViewModel::class.java.name to Provider {
            // Each DeleteViewModel gets a delegate of its own from the unscoped provider.
            DeleteViewModel(redactingDelegateProvider.get(), SessionControl(), ScreenOnUseCase(settingsProvider.get()))
        },
        PreviewViewModel::class.java.name to Provider {
            // One delegate is passed both to the view model and to StatsDelegateImpl, so the two
            // share its state.
            val delegate = redactingDelegateProvider.get()
            PreviewViewModel(
                ConfigureAxeUseCase(redactionRepositoryProvider.get()), delegate, StatsDelegateImpl(delegate), SessionControl(),
                ScreenOnUseCase(settingsProvider.get()),
            )
        },
        SelectDeleteViewModel::class.java.name to Provider {
            val repository = redactRepositoryProvider.get()
            // The delegate builds its own use cases, while the ones listed here share the
            // repository fetched just above.
            SelectDeleteViewModel(
                redactingDelegateProvider.get(), ChangeStateUseCase(repository), ChangeAxeStateUseCase(repository),
                ToggleThingSelectionUseCase(redactDatabaseProvider.get()),
                MarkThingsSeenUseCase(repository), SelectedItemsCountUseCase(repository), SelectionUseCase(), ScreenOnUseCase(settingsProvider.get()),
            )
        },
        ReportViewModel::class.java.name to Provider {
            val repository = redactRepositoryProvider.get()
            ReportViewModel(GetStatsReportUseCase(repository), GetSetupUseCase(repository), SessionUseCase(repository))
        },
        SelectAccountViewModel::class.java.name to Provider {
            // A new AccountRepository is made for each view model and shared by its three use
            // cases.
            AccountRepository(redactDatabaseProvider.get()).let {
                SelectAccountViewModel(AvailableAccountsUseCase(it), SelectAccountUseCase(it), DeleteAccountUseCase(it))
            }
        },
    )

    /**
     * A new ComponentDeps object is made on each call; its keys are exactly the view model class
     * names in viewModelProviders.
     */
    override fun getComponent() = FragmentViewModelFactories.ComponentDeps(ImmutableKeySet(viewModelProviders.keys), ViewModelComponentFactoryImpl(this))

    /**
     * Returns the same deps as getComponent, built anew.
     */
    override fun getDeps() = getComponent()

    /** Injects the loader activity, which has no injected fields. */
    override fun initialize() {
    }

    /** The fragments' component is this one too, as it is the activities'. */
    override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
        // Ignores the fragment; build then returns this component, so no per-fragment graph
        // exists.
        override fun fragment(fragment: Fragment) = this

        override fun build() = this@AppComponent
    }

    /**
     * An empty set, so no value in it enables the flag.
     */
    override fun getDisableFragmentGetContextFix() = emptySet<Boolean>()

    /** Injects the screens with a Hilt base, which have no injected fields. */
    override fun inject() {
    }

    override fun injectDialogFragment() {
    }

    /** Injects the loading screen (LoadingConfigFragmentBase), which has no injected fields. */
    override fun finish() {
    }

    /** Injects the sign-in's loading screen with the factory of its view model, for the axe. */
    override fun onAuthLoading(frag: AuthLoadingFragment) {
        // The factory builds a view model for the axe it is given, with the shared Gson and auth
        // repository.
        frag.authLoadingViewModelFactory = AuthLoadingViewModelFactory { axe ->
            AuthLoadingViewModel(axe, gsonProvider.get(), basicAuthRepositoryProvider.get())
        }
    }

    /**
     * Both fields get singletons, so every MainActivity instance shares the same reporter and
     * update manager.
     */
    fun inject(activity: MainActivity) {
        activity.metricsReporter = metricsReporterProvider.get()
        activity.appUpdateHelper = appUpdateManagerProvider.get()
    }


    /**
     * Calling this builds every service the application holds, along with their dependencies; for
     * example, ipcPackage also creates the bridge client, the settings store and the updater
     * database.
     */
    override fun inject(app: RedactApp) {
        app.downloadBundleUseCase = downloadBundleUseCaseProvider.get()
        app.bundleFileLocation = bundleFileLocationProvider.get()
        app.clearEphemeralSessions = clearEphemeralSessionsUseCaseProvider.get()
        app.ipcPackage = ipcPackageProvider.get()
        app.events = axeEventBusProvider.get()
        app.userEvents = userEventHandleProvider.get()
        app.status = repositoryHolderProvider.get()
    }


    fun inject(receiver: RescheduleAlarmReceiver) {
        // The receiver gets the same scheduler that the scheduler repository was built with.
        receiver.scheduler = schedulerProvider.get()
        receiver.repository = schedulerRepositoryProvider.get()
    }

    /**
     * DoubleCheck runs create only on the first get, under a lock, and returns that cached result
     * on every later get, from any thread.
     */
    private fun <T> single(create: () -> T): Provider<T> = DoubleCheck.provider(Provider { create() })
}
