/*
 * Declares option keys identified by target class and name strings, with default methods that cast
 * lookups of the name key to String.
 */
package camera.config;

import androidx.camera.core.impl.H_2;
import androidx.camera.core.impl.r0_2;

public interface TargetConfig extends r0_2 {
    H_2.a_2 c = H_2.a_2.a("camerax.core.target.class", Class.class);
    H_2.a_2 b = H_2.a_2.a("camerax.core.target.name", String.class);

    default public String I() {
        return (String)this.a(b);
    }

    /**
     * Passes the caller's fallback together with the name key, then casts the result to String.
     */
    default public String B(String fallback) {
        return (String)this.f(b, fallback);
    }
}
