/*
 * Builds the user-agent string in the form partnerId/versionName;android/release from the flow
 * settings and the running Android release.
 */
package app.device.util;

import android.os.Build;
import app.flow2.FlowSettings;
import kotlin.jvm.internal.Intrinsics;

public final class UserAgentProvider {
    public final FlowSettings buildConfig;

    public UserAgentProvider(FlowSettings buildConfig) {
        Intrinsics.checkNotNullParameter(buildConfig, "buildConfig");
        this.buildConfig = buildConfig;
    }

    public final String userAgent() {
        return this.buildConfig.getPartnerId() + '/' + this.buildConfig.getVersionName() + ";android/" + Build.VERSION.RELEASE;
    }
}
