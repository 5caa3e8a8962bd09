package app.ui.models;

import app.loading.FlowSource;
import app.loading.Refreshable;
import app.ticketing.LocalizedText;

import com.airbnb.epoxy.EpoxyController;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public interface ImageBindable extends FlowSource {

  abstract class ImageBindableHelper {

    /**
     * Binds the image if one is available and set, then calls {@link ImageBindable#afterBind}.
     * Refreshable models also get a callback that emits on their event channel.
     */
    public static void bindModel(ImageBindable model, EpoxyController parent) {
      // Nothing is bound when the image is unavailable or null, but afterBind still runs in every
      // case.
      if (model.isImageAvailable()) {
        final LocalizedText image = model.getImage();
        if (image != null) {
          if (model instanceof Refreshable) {
            // Only Refreshable models get a rebinder. It emits when invoked, not when bound.
            model.bindImage(parent, image, () -> createRebindCallback(model));
          } else {
            model.bindImage(parent, image, null);
          }
        }
      }
      model.afterBind(parent);
    }

    /**
     * Casts to Refreshable, so this must only be reached for Refreshable models.
     */
    public static Unit createRebindCallback(ImageBindable model) {
      ((Refreshable) model).getEvents().emit(Unit.INSTANCE);
      return Unit.INSTANCE;
    }

    /**
     * Emits a change through the model's scope.
     */
    public static void notifyChanged(ImageBindable model) {
      // Emits through the model's scope rather than its event channel.
      model.getScope().emit(Unit.INSTANCE);
    }

  }

  boolean isImageAvailable();

  LocalizedText getImage();

  /**
   * The rebinder is null for models that are not Refreshable.
   */
  void bindImage(EpoxyController controller, LocalizedText image, Function0 rebinder);

  void afterBind(EpoxyController controller);

  void unbindImage(EpoxyController controller);

}
