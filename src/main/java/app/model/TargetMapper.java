/*
 * Converts each known Target subtype into a SerializableTarget that carries only that subtype's
 * value: a package name, a phone number or a URL.
 */
package app.model;

import kotlin.NoWhenBranchMatchedException;

public abstract class TargetMapper {
    public static final SerializableTarget convertTarget(Target target) {
        if (target instanceof Target.TargetPackage) {
            // The int has a bit for each argument passed as null: 3 is the first two, 5 the first
            // and third, 6 the last two.
            return new SerializableTarget(null, null, ((Target.TargetPackage) target).getPackageName(), 3, null);
        }
        if (target instanceof Target.TargetPhoneNumber) {
            return new SerializableTarget(null, ((Target.TargetPhoneNumber) target).getPhoneNumber(), null, 5, null);
        }
        if (target instanceof Target.TargetUrl) {
            return new SerializableTarget(((Target.TargetUrl) target).getUrl(), null, null, 6, null);
        }
        // Any other subtype, or null, ends here.
        throw new NoWhenBranchMatchedException();
    }

    public static final SerializableTarget mapTarget(Target target) {
        return convertTarget(target);
    }
}
