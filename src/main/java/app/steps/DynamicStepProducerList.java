/*
 * Keeps FlowStepProvider producers in registration order without duplicates;
 * ComposeStepFragment.getFlowStep uses only the last one.
 */
package app.steps;

import at.mobility.ui.widget.FlowStepProvider;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DynamicStepProducerList implements DynamicStepProducerRegistry {
   public final List producers = new ArrayList();

   @Override
   public void unregister(FlowStepProvider dynamicStepProducer) {
      Intrinsics.checkNotNullParameter(dynamicStepProducer, "dynamicStepProducer");
      // Removing a producer that was never registered is a no-op. After a removal, the previously
      // registered producer becomes the answer again.
      this.producers.remove(dynamicStepProducer);
   }

   @Override
   public void register(FlowStepProvider dynamicStepProducer) {
      Intrinsics.checkNotNullParameter(dynamicStepProducer, "dynamicStepProducer");
      if (!this.producers.contains(dynamicStepProducer)) {
         this.producers.add(dynamicStepProducer);
      }

   }

   public final List getProducers() {
      // Returns the live list, not a copy.
      return this.producers;
   }
}
