/*
 * Defines a parcelable screen factory that yields items and a contract. Its default helpers create
 * a TutorialFragment and a contract that is always enabled and never waits.
 */
package app.tutorial;

import app.fragment.FragmentParcelable;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ScreenComponentFactory extends FragmentParcelable {
    public abstract class ComponentFactories {
        /**
         * The factory argument is ignored; each call gives a new fragment.
         */
        public static Fragment createFragment(ScreenComponentFactory screenComponentFactory) {
            return new TutorialFragment();
        }

        public static ScreenContract create(ScreenComponentFactory screenComponentFactory, Fragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            return new ScreenContract() {
                @Override
                public boolean isEnabled() {
                    return true;
                }

                @Override
                public Object await(Continuation continuation) {
                    return Unit.INSTANCE;
                }
            };
        }
    }

    ScreenContract createComponent(Fragment fragment);

    List getItems();
}
