/*
 * Abstract editing step that forwards every interface method to the DiscountsEditingStep default
 * implementations, except the save interceptor. It builds that interceptor itself from the ids its
 * subclass supplies.
 */
package app.discounts;

import androidx.fragment.app.Fragment;

import app.user.model.DiscountCard;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.Set;

public abstract class DiscountScreenBase implements DiscountsEditingStep {
    public DiscountScreenBase() {
        super();
    }

    /**
     * Read each time buildSaveInterceptor runs, so the interceptor holds whatever map is current
     * at that moment.
     */
    public abstract Map getSelectedIds();

    @Override
    public Set plugins() {
      return DiscountsEditingStep.DefaultImpls.plugins(this);
    }

    @Override
    public DiscountsEditingStep.EditingFlow flowType() {
      return DiscountsEditingStep.DefaultImpls.flowType(this);
    }

    @Override
    public Fragment createFragment() {
      return DiscountsEditingStep.DefaultImpls.createFragment(this);
    }


    @Override
    public DiscountCard navArgs() {
      return DiscountsEditingStep.DefaultImpls.navArgs(this);
    }

    @Override
    public SaveInterceptor buildSaveInterceptor(EditingEnvironment environment) {
      // The environment is only checked for null; the interceptor depends on getSelectedIds alone.
      Intrinsics.checkNotNullParameter(environment, "environment");
      return new SelectedIdsContent(getSelectedIds());
    }

    @Override
    public SaveInterceptor.Interceptor discountsOnSaveInterceptor(Composer $composer, int $changed) {
        return DiscountsEditingStep.DefaultImpls.discountsOnSaveInterceptor(this, $composer, $changed);
    }

    @Override
    public void Content(Composer $composer, int $changed) {
      DiscountsEditingStep.DefaultImpls.Content(this, $composer, $changed);
    }

    @Override
    public String tag() {
      return DiscountsEditingStep.DefaultImpls.tag(this);
    }
  }
