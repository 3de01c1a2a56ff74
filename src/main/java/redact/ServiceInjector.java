/*
 * Dagger injector that fills the dependency fields of the running service and the scheduler
 * service. Two objects are built here through ServiceProvider and wrapped with DoubleCheck, so
 * each is created once per injector and then shared. The RedactRepositoryHolder therefore goes to
 * both services as the same instance. The other dependencies are read from the AppComponent's own
 * providers.
 */
package redact;

import dev.redact.app.service.running.RedactRunningService;
import dev.redact.app.service.scheduler.SchedulerService;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ServiceInjector extends ServiceComponent {

    public final AppComponent component;

    /**
     * Cached after the first get, so both services receive the same holder.
     */
    public final Provider<RedactRepositoryHolder> serviceProvider;
    public final Provider<ArchiverSettingUseCase> archiverSettingProvider;

    public ServiceInjector(AppComponent component) {
        this.component = component;

        serviceProvider = DoubleCheck.provider(
                new ServiceProvider<>(component, 0));
        archiverSettingProvider = DoubleCheck.provider(
                new ServiceProvider<>(component, 1));
    }

    @Override
    public final void injectRunningService(RedactRunningService redactRunningService) {
        redactRunningService.sessionForNotification = serviceProvider.get();
    }

    @Override
    public final void injectSchedulerService(SchedulerService schedulerService) {
        AppComponent component = this.component;
        schedulerService.schedulerRepository = component.schedulerRepositoryProvider.get();
        schedulerService.redactionRepository = component.redactionRepositoryProvider.get();
        schedulerService.sessionManager = serviceProvider.get();
        schedulerService.scheduler = component.schedulerProvider.get();
        schedulerService.archiverSettingUseCase = archiverSettingProvider.get();
    }

    /**
     * One provider class serves both objects, chosen by index: 0 builds the repository holder and
     * 1 builds the archiver setting use case.
     */
    public static final class ServiceProvider<T> implements Provider<T> {
        public final AppComponent component;
        public final int index;

        public ServiceProvider(AppComponent component, int index) {
            this.component = component;
            this.index = index;
        }

        @Override
        public final T get() {
            AppComponent component = this.component;
            int index = this.index;
            if (index != 0) {
                if (index != 1) {
                    // Any other index is a wiring error and fails on first use instead of
                    // returning null.
                    throw new AssertionError(index);
                }
                return (T) new ArchiverSettingUseCase(component.settingsProvider.get());
            }
            return (T) new RedactRepositoryHolder(component.redactRepositoryProvider.get());
        }
    }
}
