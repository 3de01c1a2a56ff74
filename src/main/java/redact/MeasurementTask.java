/*
 * Callable whose work is chosen by mode. Mode 0 builds a map of platform and app version details
 * for a package from the config store. Mode 1 wraps a ConfigLoader for a package in a LazyResult.
 * Any other mode, which the service constructor sets to 2, builds a consent Bundle wrapped in a
 * zzam. The two constructors store different types in context and input, and call casts them by
 * mode, so the ConfigStore constructor only works with mode 0 or 1.
 */
package redact;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzam;
import com.google.android.gms.measurement.internal.zzo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;

public final class MeasurementTask implements Callable {

    public final int mode;
    /**
     * Holds the package name in modes 0 and 1, and the MeasurementService otherwise.
     */
    public final Object context;
    /**
     * Holds the ConfigStore in modes 0 and 1, and the zzo app data otherwise.
     */
    public final Object input;

    public MeasurementTask(MeasurementService service, zzo appData) {
        this.mode = 2;
        this.context = service;
        this.input = appData;
    }

    public MeasurementTask(ConfigStore configStore, String packageName, int mode) {
        this.mode = mode;
        this.input = configStore;
        this.context = packageName;
    }

    public Object call() {
        zzam result;
        switch (this.mode) {
            case 0:
                ScopedComponent store = (ConfigStore) this.input;
                String str = (String) this.context;
                AppInfo appInfo = store.getStorage().getAppInfo(str);
                HashMap hashMap = new HashMap();
                hashMap.put("platform", "android");
                hashMap.put("package_name", str);
                hashMap.put("gmp_version", 81010L);
                // With no stored app info, the map holds only the three fixed entries.
                if (appInfo != null) {
                    String appVersion = appInfo.getAppVersion();
                    // app_version is left out when it is null, but both integer versions are
                    // always added when app info exists.
                    if (appVersion != null) {
                        hashMap.put("app_version", appVersion);
                    }
                    hashMap.put("app_version_int", appInfo.getAppVersionInt());
                    hashMap.put("dynamite_version", appInfo.getDynamiteVersion());
                }
                return hashMap;
            case 1:
                ConfigStore configStore = (ConfigStore) this.input;
                String str2 = (String) this.context;
                // Wraps a new ConfigLoader for this store and package in a LazyResult, passing 0.
                return new LazyResult(new ConfigLoader(configStore, str2), 0);
            default:
                ((MeasurementService) this.context).scheduler.start();
                MeasurementScheduler scheduler = ((MeasurementService) this.context).scheduler;
                // The string from zzo's q field is the key for every config, consent and
                // user-property lookup below.
                String str3 = ((zzo) this.input).q;
                // These worker-thread and initialization checks run before the config store is
                // read.
                scheduler.getWorker().checkOnWorkerThread();
                scheduler.checkInitialized();
                ServiceLocator2.isReady();
                ConfigStore appConfigStore = scheduler.configStore;
                MeasurementScheduler.ensureReady(appConfigStore);
                Bundle bundle = null;
                // Apps with no stored config get a zzam holding a null bundle.
                if (appConfigStore.getConfig(str3) != null) {
                    bundle = new Bundle();
                    ConsentState consentState = scheduler.getConsentState(str3);
                    Bundle consentBundle = new Bundle();
                    // Only consents with a known value are copied, as "granted" or "denied"; null
                    // entries are left out.
                    Iterator<Map.Entry<ConsentState.Type, Boolean>> it = consentState.consents.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry<ConsentState.Type, Boolean> next = it.next();
                        Boolean value = next.getValue();
                        if (value != null) {
                            consentBundle.putString(next.getKey().key, value.booleanValue() ? "granted" : "denied");
                        }
                    }
                    bundle.putAll(consentBundle);
                    // The resolved consent combines the stored consent with the current state;
                    // through putAll, its values overwrite entries with the same key from the
                    // first pass.
                    ConsentResult consentResult = scheduler.resolveConsent(str3, scheduler.getStoredConsent(str3), consentState, new ConsentRecord());
                    Bundle resultBundle = new Bundle();
                    for (Map.Entry<ConsentState.Type, Boolean> next2 : consentResult.consents.entrySet()) {
                        Boolean value2 = next2.getValue();
                        if (value2 != null) {
                            resultBundle.putString(next2.getKey().key, value2.booleanValue() ? "granted" : "denied");
                        }
                    }
                    Boolean bool = consentResult.dmaRegion;
                    if (bool != null) {
                        resultBundle.putString("is_dma_region", bool.toString());
                    }
                    String str4 = consentResult.cpsDisplay;
                    if (str4 != null) {
                        resultBundle.putString("cps_display_str", str4);
                    }
                    bundle.putAll(resultBundle);
                    ConsentPolicy consentPolicy = scheduler.consentPolicy;
                    MeasurementScheduler.ensureReady(consentPolicy);
                    // Starts as denied and becomes granted only if the policy is not restricted
                    // and either an _npa property exists with a value other than 1, or there is no
                    // _npa property and the store grants AD_PERSONALIZATION. For example, _npa 1L
                    // keeps denied and _npa 0L gives granted.
                    String adPersonalization = "denied";
                    if (!consentPolicy.isRestricted(str3)) {
                        MeasurementDatabase database = scheduler.database;
                        MeasurementScheduler.ensureReady(database);
                        UserProperty npa = database.getUserProperty(str3, "_npa");
                        if (npa != null) {
                            if (!npa.value.equals(1L)) {
                                adPersonalization = "granted";
                            }
                        } else if (appConfigStore.isConsentGranted(str3, ConsentState.Type.AD_PERSONALIZATION)) {
                            adPersonalization = "granted";
                        }
                    }
                    bundle.putString("ad_personalization", adPersonalization);
                }
                result = new zzam(bundle);
                return result;
        }
    }
}
