/*
 * Declares the use-case event callback option key; F looks it up through f with a fallback and
 * hands the result to FavoriteInfo.accept.
 */
package camera.config;

import core.UseCase;

import androidx.camera.core.impl.H_2;
import androidx.camera.core.impl.r0_2;

import helpers.FavoriteInfo;

public interface UseCaseEventConfig extends r0_2 {
    H_2.a_2 e = H_2.a_2.a("camerax.core.useCaseEventCallback", UseCase.EventCallback.class);

    // Reads the callback option but always returns null.
    default public UseCase.EventCallback F(UseCase.EventCallback fallback) {
        FavoriteInfo.accept(this.f(e, fallback));
        return null;
    }
}
