/*
 * Sets the alpha of seven views of a tertiary action button binding as one. ACTIVE gives full
 * opacity; any other state gives half.
 */
package at.mobility.ui.widget;

import app.ui.binding2.ViewTertiaryActionButtonBinding;

public abstract class ActiveStateAlphaKt {
    public static final void applyActiveStateAlpha(ViewTertiaryActionButtonBinding binding, ActivationState activeState) {
        final float alpha;
        // Any state other than ACTIVE, null included, falls to the 0.5 branch.
        if (activeState == ActivationState.ACTIVE) {
            alpha = 1.0f;
        } else {
            alpha = 0.5f;
        }
        binding.componentImage.setAlpha(alpha);
        binding.accessoryIcon.setAlpha(alpha);
        binding.componentLabel.setAlpha(alpha);
        binding.componentSubtitle.setAlpha(alpha);
        binding.extraSubtitle.setAlpha(alpha);
        binding.componentSubtitleDescription.setAlpha(alpha);
        binding.componentTitleDescription.setAlpha(alpha);
    }
}
