/*
 * Each brand's auto-start screens are plain string fields. A caller pairs a package with an
 * activity through buildIntent and passes the intents to tryLaunch. tryLaunch skips any intent
 * whose package is not in its list or is not installed, and when open is true it hands the rest
 * one at a time to tryStartIntents. When startActivity throws there, the failure is logged and the
 * loop moves on to the next intent.
 */
package redact;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Stand-in for the auto-start helper library, which no registry serves: the phone makers' auto-start
 * screens (a brand, its security app's package and the screen's activity), and the calls that start
 * the first of them that the phone has.
 */
public final class AutoStartHelper {
    public static final Companion Companion = new Companion();
    public static final Lazy<AutoStartHelper> instance = LazyKt.lazy(AutoStartHelper::new);

    public final String brand1 = "asus";
    public final String pkg1 = "com.asus.mobilemanager";
    public final String intent1a = "com.asus.mobilemanager.powersaver.PowerSaverSettings";
    public final String intent1b = "com.asus.mobilemanager.autostart.AutoStartActivity";

    public final String brandA = "xiaomi";
    public final String brandB = "poco";
    public final String brandC = "redmi";
    public final String pkg2 = "com.miui.securitycenter";
    public final String intent2 = "com.miui.permcenter.autostart.AutoStartManagementActivity";

    public final String brand3 = "letv";
    public final String pkg3 = "com.letv.android.letvsafe";
    public final String intent3 = "com.letv.android.letvsafe.AutobootManageActivity";

    public final String brand4 = "honor";
    public final String pkg4 = "com.huawei.systemmanager";
    public final String intent4 = "com.huawei.systemmanager.optimize.process.ProtectActivity";

    public final String brand5 = "huawei";
    public final String pkg5 = "com.huawei.systemmanager";
    public final String intent5a = "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity";
    public final String intent5b = "com.huawei.systemmanager.optimize.process.ProtectActivity";

    public final String brand6 = "oppo";
    public final String pkg6a = "com.coloros.safecenter";
    public final String pkg6b = "com.oppo.safe";
    public final String intent6a = "com.coloros.safecenter.permission.startup.StartupAppListActivity";
    public final String intent6b = "com.oppo.safe.permission.startup.StartupAppListActivity";
    public final String intent6c = "com.coloros.safecenter.startupapp.StartupAppListActivity";

    public final String brand7 = "vivo";
    public final String pkg7a = "com.iqoo.secure";
    public final String pkg7b = "com.vivo.permissionmanager";
    public final String intent7a = "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity";
    public final String intent7b = "com.vivo.permissionmanager.activity.BgStartUpManagerActivity";
    public final String intent7c = "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager";

    public final String brand8 = "nokia";
    public final String pkg8 = "com.evenwell.powersaving.g3";
    public final String intent8 = "com.evenwell.powersaving.g3.exception.PowerSaverExceptionActivity";

    public final String brand9 = "samsung";
    public final String pkg9 = "com.samsung.android.lool";
    public final String intent9a = "com.samsung.android.sm.ui.battery.BatteryActivity";
    public final String intent9b = "com.samsung.android.sm.battery.ui.usage.CheckableAppListActivity";
    public final String intent9c = "com.samsung.android.sm.battery.ui.BatteryActivity";

    public final String brand10 = "oneplus";
    public final String pkg10 = "com.oneplus.security";
    public final String intent10 = "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity";
    public final String action10 = "com.android.settings.action.BACKGROUND_OPTIMIZE";

    public static final class Companion {
        private Companion() {
        }
    }

    /** The activity of the package, as an intent; newTask starts it in a task of its own. */
    public static Intent buildIntent(String pkg, String activity, boolean newTask) {
        Intent intent = new Intent().setComponent(new ComponentName(pkg, activity));
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Starts the first intent whose package is installed and that resolves, and answers whether one
     * started; with open false it only answers whether one would.
     */
    public static boolean tryLaunch(Context context, List<String> packages, List<Intent> intents, boolean open) {
        PackageManager manager = context.getPackageManager();
        for (Intent intent : intents) {
            String pkg = intent.getComponent().getPackageName();
            if (packages.contains(pkg) && isInstalled(manager, pkg)
                    && (open ? tryStartIntents(context, List.of(intent)) : resolves(manager, intent))) {
                return true;
            }
        }
        return false;
    }

    /** Starts the first of the intents that resolves; false when none started. */
    public static boolean tryStartIntents(Context context, List<Intent> intents) {
        for (Intent intent : intents) {
            if (!resolves(context.getPackageManager(), intent)) {
                continue;
            }
            try {
                context.startActivity(intent);
                return true;
            } catch (RuntimeException e) {
                Log.w("AutoStartHelper", "Could not start " + intent, e);
            }
        }
        return false;
    }

    private static boolean resolves(PackageManager manager, Intent intent) {
        return manager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null;
    }

    private static boolean isInstalled(PackageManager manager, String pkg) {
        try {
            manager.getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
