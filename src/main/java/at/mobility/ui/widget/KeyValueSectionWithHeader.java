/*
 * A vertical ticket section that stacks header rows and key/value field groups into one container,
 * with a separator between consecutive non-empty additions. Callers add content with addSections
 * and may call it many times. sectionCount records how many calls actually added views, so
 * separators go only between groups and never before the first. clearSections empties the
 * container and resets that count, so the next addSections starts again without a leading
 * separator. The other public methods adjust margins, the title line style and the title text
 * through the binding inflated in the constructor.
 */
package at.mobility.ui.widget;

import app.ticketing.Text;
import app.ticketing.TextViewKt;

import app.ui.columns.ColumnLayout;

import app.ui.binding2.TicketSectionBinding;
import app.ui.binding2.TicketSectionHeaderBinding;

import app.resources.Field;
import app.resources.LayoutResources;

import app.ui.binding2.ChatbotTicketFieldBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import at.mobility.resources.widget.A11yTextView;

import kotlin.text.StringsKt;

import java.util.List;

public final class KeyValueSectionWithHeader extends LinearLayout {

    public final TicketSectionBinding binding;
    /**
     * Counts addSections calls that added at least one view. It only decides whether a separator
     * goes first, and clearSections resets it to zero.
     */
    public int sectionCount;

    public KeyValueSectionWithHeader(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyValueSectionWithHeader(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this as parent and attach true puts the layout inside this view, so every
        // getter below reads views that are already attached.
        TicketSectionBinding inflate = TicketSectionBinding.inflate(LayoutInflater.from(context), this, true);
        binding = inflate;
    }

    /**
     * Wraps all fields of one call in a single ColumnLayout, so they lay out as one group. The
     * group is added after any header rows from the same call.
     */
    private final void setSectionFields(List<Field> fields) {
        ColumnLayout section = new ColumnLayout(getContext());
        ViewGroup.LayoutParams mLayoutParam = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        section.setLayoutParams(mLayoutParam);

        for (final Field field : fields) {
            Text fieldLabel;
            Text fieldValue;
            // Each row is inflated without a parent and attached later by section.addView, so the
            // root attributes of its layout are not applied. The container's default params are
            // used.
            ChatbotTicketFieldBinding fieldView = ChatbotTicketFieldBinding.inflate(LayoutInflater.from(getContext()), null, false);
            fieldLabel = field.getLabel();
            TextViewKt.setTextWithLinks(fieldView.key, fieldLabel);
            fieldValue = field.getValue();
            TextViewKt.setTextWithLinks(fieldView.value, fieldValue);
            final String description = field.getDescription();
            // A null or whitespace-only description leaves the description view with whatever
            // visibility the layout gives it. The view is not hidden here, so a reused layout
            // default decides.
            if (description != null && !StringsKt.isBlank(description)) {
                fieldView.description.setVisibility(VISIBLE);
                fieldView.description.setText(field.getDescription());
            }
            section.addView(fieldView.getRoot());
        }

        getSectionContainer().addView(section);
    }

    /**
     * Each header row goes straight into the section container, not into a ColumnLayout. Label is
     * the title and value the description.
     */
    private final void setSectionHeaders(List<Field> fields) {
        for (final Field field : fields) {
            Text headerTitle;
            Text descriptionTitle;
            TicketSectionHeaderBinding textView = TicketSectionHeaderBinding.inflate(LayoutInflater.from(getContext()), null, false);
            headerTitle = field.getLabel();
            TextViewKt.setTextWithLinks(textView.sectionHeaderTitle, headerTitle);
            descriptionTitle = field.getValue();
            TextViewKt.setTextWithLinks(textView.sectionHeaderDescription, descriptionTitle);
            getSectionContainer().addView(textView.getRoot());
        }
    }

    /**
     * Null and empty lists are treated alike; if both are empty the count stays the same and no
     * separator is added.
     */
    public final void addSections(List<Field> headers, List<Field> fields) {

        boolean addSectionHeaders = headers != null && !headers.isEmpty();
        boolean addSectionFields = fields != null && !fields.isEmpty();

        // The separator is added only when this call has something to show after a non-empty
        // section.
        if (sectionCount > 0 && (addSectionHeaders || addSectionFields)) {
            addSeparator();
        }

        // Headers are added before fields. For example, addSections([h], [f1, f2]) followed by
        // addSections(null, [f3]) yields h, column(f1, f2), separator, column(f3), and
        // sectionCount becomes 2.
        if (addSectionHeaders) {
            setSectionHeaders(headers);
        }
        if (addSectionFields) {
            setSectionFields(fields);
        }

        if (addSectionHeaders || addSectionFields) {
            sectionCount++;
        }
    }

    public final void addSeparator() {
        // The separator is inflated without a root and appended at the end of the container, so it
        // sits after whatever was added last.
        View separator = inflate(getContext(), LayoutResources.view_key_value_section_separator, null);
        getSectionContainer().addView(separator);
    }

    public final void resetParentMargins() {
        // These params replace the root layout's existing params completely, so width and height
        // also become MATCH_PARENT, not just the margins.
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
        );
        layoutParams.setMargins(0, 0, 0, 0);
        getParentLayout().setLayoutParams(layoutParams);
    }

    /**
     * The count is reset together with the views. Otherwise the next addSections would open the
     * empty container with a separator.
     */
    public final void clearSections() {
        sectionCount = 0;
        getSectionContainer().removeAllViews();
    }

    public final void resetSectionContainerMargins() {
        // As with resetParentMargins, this replaces the container's whole params, which sets its
        // height to MATCH_PARENT as well.
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
        );
        layoutParams.setMargins(0, 0, 0, 0);
        getSectionContainer().setLayoutParams(layoutParams);
    }

    public final void showDottedTitleLine() {
        getTitleLineDotted().setVisibility(VISIBLE);
        getTitleLineContinuous().setVisibility(GONE);
    }

    /**
     * sectionTitle is a string resource id, passed to the setText overload that resolves
     * resources. The title view is made visible first.
     */
    public final void setSectionTitle(int sectionTitle) {
        getSectionTitle().setVisibility(VISIBLE);
        getSectionTitle().setText(sectionTitle);
    }

    public final TicketSectionBinding getBinding() {
        return binding;
    }

    public final LinearLayout getParentLayout() {
        LinearLayout parent = binding.rootLayout;
        return parent;
    }

    public final LinearLayout getSectionContainer() {
        LinearLayout sectionContainer = binding.sectionContainer;
        return sectionContainer;
    }

    public final A11yTextView getSectionTitle() {
        A11yTextView sectionTitle = binding.sectionTitle;
        return sectionTitle;
    }

    public final View getTitleLineContinuous() {
        View titleLineContinuous = binding.titleLineContinuous;
        return titleLineContinuous;
    }

    public final ImageView getTitleLineDotted() {
        ImageView titleLineDotted = binding.titleLineDotted;
        return titleLineDotted;
    }
}
