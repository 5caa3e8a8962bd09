/*
 * Returns the fragment it was built with. ComposeStepFragment uses it as the start of its view
 * model owner chain, so the owner is that fragment.
 */
package app.steps;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class HostFragmentProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public HostFragmentProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Fragment invoke() {
      return this.fragment;
   }
}
