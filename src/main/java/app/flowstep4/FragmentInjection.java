package app.flowstep4;

import app.deeplink.DeeplinkHandler;

public abstract class FragmentInjection {

   /**
    * Sets the handler field directly, so it must run before the fragment first uses
    * deeplinkHandler.
    */
   public static void injectDeeplinkHandler(FlowStepFragment fragment, DeeplinkHandler deeplinkHandler) {
      fragment.deeplinkHandler = deeplinkHandler;
   }

   /**
    * The factory stored here is what builds the EvvaNiaFragment, because it needs runtime
    * arguments.
    */
   public static void injectViewModelFactory(FlowStepFragment fragment, EvvaNiaFragment.EvvaNiaFactory evvaNiaFactory) {
      fragment.viewModelFactory = evvaNiaFactory;
   }
}
