package app.screen.editname;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the composable lambda once, so recomposition reuses the same instance.
 */
public final class ComposableSingletons {
   @NotNull
   public static final ComposableSingletons INSTANCE = new ComposableSingletons();
   @NotNull
   public static Function2 titleLambda = ComposableLambdaKt.composableLambdaInstance(-1286510526, false, EditNameTitleLambda.INSTANCE);

   @NotNull
   public final Function2 getTitleLambda() {
      return titleLambda;
   }

   /** The sheet's title lambda under the name the edit-name screen reads it by. */
   @NotNull
   public final Function2 getTitle() {
      return titleLambda;
   }
}
