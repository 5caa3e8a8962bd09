/*
 * Binds a route information block row. bindInformationBlock colours the vertical stop line,
 * prepares the key-value section and fills it from the Section's titles and values. It then shows
 * or hides an extra bottom spacer. InformationBlockHolder wraps the view binding that Epoxy
 * creates in bindView, so its getters work only after that call. The section and bottom-space
 * fields are read at bind time, so changing them affects the view only on the next bind.
 */
package app.ui.models;

import android.view.View;
import android.widget.Space;

import app.chips.LayoutIds;
import app.promotion.Section;
import app.resources2.StringResourceIds;
import app.ui.binding2.RouteDetailInfoBinding;

import at.mobility.ui.widget.KeyValueSectionWithHeader;

import com.airbnb.epoxy.EpoxyHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class InformationBlockModelBase extends ColoredModelBase {
    public Section section;
    /**
     * The default is true, so the spacer is visible unless a builder turns it off.
     */
    public boolean withBottomSpace = true;

    @Override
    public int getDefaultLayout() {
        return LayoutIds.view_route_detail_information_item;
    }

    @Override
    public void bind(Object holder) {
        bindInformationBlock((InformationBlockHolder) holder);
    }

    public void bindInformationBlock(InformationBlockHolder holder) {
        // The base bind runs first, before any of this model's view setup.
        super.bind(holder);

        // The colour comes from ColoredModelBase's getColorRes and is passed straight to
        // setBackgroundColor.
        holder.getStopLine().setBackgroundColor(getColorRes());
        holder.getInfoSection().setSectionTitle(StringResourceIds.route_details_section_information_block_title);
        // Margins and old sections are reset on every bind, because a recycled row still holds the
        // previous model's content; without clearSections the rows would pile up.
        holder.getInfoSection().resetParentMargins();
        holder.getInfoSection().resetSectionContainerMargins();
        holder.getInfoSection().showDottedTitleLine();
        holder.getInfoSection().clearSections();

        KeyValueSectionWithHeader infoSection = holder.getInfoSection();
        // With no section, both titles and values are null, and null is what addSections receives.
        List titles = section != null ? section.getTitles() : null;
        infoSection.addSections(titles, section != null ? section.getValues() : null);
        // The spacer is set explicitly both ways, because a recycled view may keep the other state
        // from an earlier bind.
        if (withBottomSpace) {
            holder.getAdditionalBottomSpace().setVisibility(View.VISIBLE);
        } else {
            holder.getAdditionalBottomSpace().setVisibility(View.GONE);
        }
    }

    public final Section getSection() {
        return this.section;
    }

    public final void setSection2(Section value) {
        this.section = value;
    }

    public final boolean isWithBottomSpace() {
        return this.withBottomSpace;
    }

    public final void setWithBottomSpace2(boolean value) {
        this.withBottomSpace = value;
    }

    public static final class InformationBlockHolder extends EpoxyHolder {

        public RouteDetailInfoBinding binding;

        @Override
        public void bindView(View itemView) {
            setBinding(RouteDetailInfoBinding.bind(itemView));
        }

        public final RouteDetailInfoBinding getBinding() {
            // binding is set only in bindView. Reading it earlier reaches the Kotlin
            // uninitialized-property exception, which throws, so the return null is never reached.
            if (this.binding != null) {
                return this.binding;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }

        /**
         * Each view getter goes through getBinding, so it carries the same bindView precondition.
         */
        public final Space getAdditionalBottomSpace() {
            return this.getBinding().additionalBottomSpace;
        }

        public final KeyValueSectionWithHeader getInfoSection() {
            return this.getBinding().infoSection;
        }

        public final View getStopLine() {
            return this.getBinding().routeDetailIntermediateStopViewLineVertical;
        }

        public final void setBinding(RouteDetailInfoBinding binding) {
            this.binding = binding;
        }
    }
}
