package quicklinks;

import android.view.View;

import app.quicklink.IconType;

@SuppressWarnings({"unchecked", "UnusedReturnValue"})
public interface QuickLinkIconModelBuilder {

    // Implementations pass the text to L2 and return themselves for chaining, without the R2 call
    // the other setters make.
    QuickLinkIconModelBuilder setLabel(CharSequence labelText);

    /**
     * Sets the selected state of the icon button.
     */
    QuickLinkIconModelBuilder setSelected(boolean selected);

    /**
     * Sets the listener to be called when the icon button is clicked.
     */
    QuickLinkIconModelBuilder setClickListener(View.OnClickListener clickListener);

    /**
     * Defines which [IconType] will be shown.
     */
    QuickLinkIconModelBuilder setIcon(IconType iconType);
}
