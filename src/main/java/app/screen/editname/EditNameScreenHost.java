/*
 * Combines the compose step host and ride step contracts for the edit-name screen. Its own member
 * says whether the name may be edited. The default fragment comes from the compose host's
 * defaults.
 */
package app.screen.editname;

import androidx.fragment.app.Fragment;

import app.fragment.RideStepFragmentable;
import app.steps.ComposeStepHost;

import org.jetbrains.annotations.NotNull;

public interface EditNameScreenHost extends ComposeStepHost, RideStepFragmentable {
   boolean isNameEditable();

   /** Both parents give a fragment; the step's is the compose host's. */
   @Override
   default Fragment getFragment() {
      return EditNameScreenDefaults.getFragment(this);
   }

   abstract class EditNameScreenDefaults {
      @NotNull
      public static Fragment getFragment(@NotNull EditNameScreenHost $this) {
         // The fragment is created by the compose host's default factory, so every host without
         // its own override gets a compose-backed fragment.
         return ComposeStepHost.ComposeStepHostDefaults.createFragment($this);
      }

      @NotNull
      public static String getTitle(@NotNull EditNameScreenHost $this) {
         // The title here is the compose host's default tag, not a localized string.
         return ComposeStepHost.ComposeStepHostDefaults.defaultTag($this);
      }
   }
}
