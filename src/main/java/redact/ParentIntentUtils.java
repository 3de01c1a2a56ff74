package redact;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

/**
 * Helpers for navigating from an activity to the logical parent declared
 * for it in the app's manifest.
 */
public final class ParentIntentUtils {

    /**
     * Return an intent that can be used to navigate from the specified
     * source activity to the logical parent of that activity. If null is
     * returned no parent is declared for the source activity.
     *
     * @param sourceActivity Activity to navigate from
     * @return a new Intent targeting the declared parent activity of sourceActivity
     */
    public static Intent getParentIntent(Activity sourceActivity) {
        // The platform lookup runs first, and the manifest is read only when it returns no intent.
        Intent parent = NavigationHelper.getParentIntent(sourceActivity);
        if (parent != null) {
            return parent;
        }

        String parentName = null;
        try {
            // A source activity missing from the package is a caller error, so the lookup
            // exception is rethrown as IllegalArgumentException.
            parentName = getParentActivityName(sourceActivity, sourceActivity.getComponentName());
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        if (parentName == null) {
            return null;
        }
        // The parent class name is resolved within the source activity's package.
        final ComponentName target = new ComponentName(sourceActivity, parentName);
        try {
            // A parent that declares no parent of its own is the root of the chain, so it gets a
            // main-activity intent. Any other parent gets a plain component intent.
            return getParentActivityName(sourceActivity, target) == null
                    ? Intent.makeMainActivity(target)
                    : new Intent().setComponent(target);
        } catch (PackageManager.NameNotFoundException e) {
            // An unresolvable parent name is logged and reported as no parent, not thrown.
            Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentName
                    + "' in manifest");
            return null;
        }
    }


    /**
     * Return an intent that can be used to navigate from the specified
     * activity to a logical parent activity.
     *
     * @param context       Context to use to obtain the PackageManager metadata for the app
     * @param componentName ComponentName of the current activity to obtain parent metadata from
     * @return a new Intent targeting the declared parent activity of the component
     */
    public static Intent getParentIntentFor(Context context, ComponentName componentName)
            throws PackageManager.NameNotFoundException {
        // Unlike getParentIntent, this skips the platform lookup, and a NameNotFoundException from
        // either lookup reaches the caller.
        String parentActivity = getParentActivityName(context, componentName);
        if (parentActivity == null) {
            return null;
        }
        // The parent is resolved in the package of componentName, not the context's package.
        final ComponentName target =
                new ComponentName(componentName.getPackageName(), parentActivity);
        return getParentActivityName(context, target) == null
                ? Intent.makeMainActivity(target)
                : new Intent().setComponent(target);
    }

    /**
     * Obtain the string name of the parent activity declared for this
     * ComponentName in the manifest, taking metadata into account if applicable.
     *
     * @param context   the context to use for the {@link PackageManager}
     * @param component component name to query
     * @return the string name of the activity, suitable for the
     * {@link Intent#setClassName(String, String)} method.
     */
    public static String getParentActivityName(Context context, ComponentName component)
            throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        // Different flag values are passed before API 29 and from API 29 on.
        int flags = Build.VERSION.SDK_INT >= 29
                ? 269222528
                : 787072;

        // Throws NameNotFoundException when the component is not found in its package.
        ActivityInfo info = pm.getActivityInfo(component, flags);

        // first we try to get the information from the android:parentActivityName
        // attribute
        if (info.parentActivityName != null) {
            return info.parentActivityName;
        }

        if (info.metaData == null) {
            // With no parentActivityName attribute and no meta-data bundle, there is no parent.
            return null;
        }

        // fall back to the support library meta-data entry; a leading '.'
        // marks a class in this app's package, so the full name is built.
        String meta_name = info.metaData.getString("android.support.PARENT_ACTIVITY");
        if (meta_name == null) {
            return null;
        }
        // For example, context package "a.b" and meta-data ".Main" give "a.b.Main". The context's
        // package is used, not the component's.
        if (meta_name.charAt(0) == '.') {
            meta_name = context.getPackageName() + meta_name;
        }

        return meta_name;
    }

    /**
     * Thin pass-throughs to the platform Activity navigation methods.
     */
    public static final class NavigationHelper {
        public static Intent getParentIntent(Activity activity) {
            return activity.getParentActivityIntent();
        }

        public static boolean navigateUpTo(Activity activity, Intent upIntent) {
            return activity.navigateUpTo(upIntent);
        }

        public static boolean shouldUpRecreateTask(Activity activity, Intent targetIntent) {
            return activity.shouldUpRecreateTask(targetIntent);
        }
    }
}
