/*
 * Two static one-line helpers: one sets whether a job requires the battery not to be low, the
 * other sets the color space BitmapFactory should decode into.
 */
package redact;

import android.app.job.JobInfo;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public final class ApiCompat {
    public static void setBatteryNotLow(JobInfo.Builder builder, boolean isBatteryNotLow) {
        builder.setRequiresBatteryNotLow(isBatteryNotLow);
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
}
