/*
 * Returns an SDK extension version on API 30 and later, and 0 below it.
 */
package app.sdk;

import android.os.Build;
import android.os.ext.SdkExtensions;

public final class SdkExtensions2 {
    public static final SdkExtensions2 INSTANCE = new SdkExtensions2();

    public final int getAdServicesVersion() {
        if (Build.VERSION.SDK_INT >= 30) {
            return AdServicesExtension.INSTANCE.getExtensionVersion();
        }
        return 0;
    }

    public static final class AdServicesExtension {
        public static final AdServicesExtension INSTANCE = new AdServicesExtension();

        /**
         * SdkExtensions exists only from API 30, so this call stays behind the version check in
         * getAdServicesVersion.
         */
        public final int getExtensionVersion() {
            return SdkExtensions.getExtensionVersion(1000000);
        }
    }
}
