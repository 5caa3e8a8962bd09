/*
 * No-argument click callback for the copy button. Invoking it runs the view model's clipboard copy
 * through the static onCopyClicked bridge, then returns Unit as Function0 requires.
 */
package at.mobility.settings.about.myIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CopyToClipboardAction extends Lambda implements Function0 {

    public final MyIdsViewModel model;

    public CopyToClipboardAction(MyIdsViewModel model) {
        super(0);
        this.model = model;
    }

    public final void copyToClipboard() {
        MyIdsViewModel.onCopyClicked(this.model);
    }

    @Override
    public Object invoke() {
        copyToClipboard();
        return Unit.INSTANCE;
    }
}
