package settings.profile;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/**
 * Holds one Compose lambda, built once when the class loads, that wraps ProfileTitleContent and is
 * exposed through a getter.
 */
public final class ProfileScreenComposables {
    public static final ProfileScreenComposables INSTANCE = new ProfileScreenComposables();
    /**
     * The key -940670523 matches the one ProfileTitleContent.render passes to traceEventStart.
     */
    public static Function2 profileTitleLambda = ComposableLambdaKt.composableLambdaInstance(-940670523, false, ProfileTitleContent.INSTANCE);

    public ProfileScreenComposables() {
    }

    public final Function2 getProfileTitleLambda() {
        return profileTitleLambda;
    }
}
