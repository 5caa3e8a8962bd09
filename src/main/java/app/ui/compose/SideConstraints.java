/*
 * Builds the constraint block for the central content of DrawableWrapper's layout. Each of the
 * content's four edges links to the facing edge of the matching image's reference when that image
 * is present, and to the parent's same edge otherwise. The content therefore fills whatever space
 * the images leave. DrawableWrapper rebuilds this block whenever any image or reference changes.
 */
package app.ui.compose;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import app.compose.bridge.HorizontalAnchorableBridge;
import androidx.constraintlayout.compose.VerticalAnchorable;
import app.compose.bridge.VerticalAnchorableBridge;

import app.ticketing.UIImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Constrains the content between the side images that are present, or to the parent where an image is missing.
 */
public final class SideConstraints implements Function1 {
    /**
     * Only whether each image is null matters here. A null image makes that edge fall back to the
     * parent.
     */
    public final UIImage topImage;

    public final UIImage bottomImage;

    public final UIImage startImage;

    public final UIImage endImage;

    /**
     * These references exist even for absent images, so the image checks, not the references,
     * decide the anchors.
     */
    public final ConstrainedLayoutReference topRef;

    public final ConstrainedLayoutReference bottomRef;

    public final ConstrainedLayoutReference startRef;

    public final ConstrainedLayoutReference endRef;

    public SideConstraints(UIImage topImage, UIImage bottomImage, UIImage startImage, UIImage endImage, ConstrainedLayoutReference topRef, ConstrainedLayoutReference bottomRef, ConstrainedLayoutReference startRef, ConstrainedLayoutReference endRef) {
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.startImage = startImage;
        this.endImage = endImage;
        this.topRef = topRef;
        this.bottomRef = bottomRef;
        this.startRef = startRef;
        this.endRef = endRef;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ConstrainScope) obj);

        return Unit.INSTANCE;
    }

    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        HorizontalAnchorable top = constrainAs.getTop();
        ConstraintLayoutBaseScope.HorizontalAnchor topAnchor;
        // Example: when topImage is set, the assignment inside the condition makes the content's
        // top link to topRef's bottom, directly under the top image. When topImage is null, or
        // that anchor is null, the parent's top is used.
        if (topImage == null || (topAnchor = topRef.getBottom()) == null) {
            topAnchor = constrainAs.getParent().getTop();
        }
        HorizontalAnchorableBridge.linkTo$default(top, topAnchor, 0.0f, 0.0f, 6, null);
        HorizontalAnchorable bottom = constrainAs.getBottom();
        ConstraintLayoutBaseScope.HorizontalAnchor bottomAnchor;
        if (bottomImage == null || (bottomAnchor = bottomRef.getTop()) == null) {
            bottomAnchor = constrainAs.getParent().getBottom();
        }
        HorizontalAnchorableBridge.linkTo$default(bottom, bottomAnchor, 0.0f, 0.0f, 6, null);
        VerticalAnchorable start = constrainAs.getStart();
        ConstraintLayoutBaseScope.VerticalAnchor startAnchor;
        // Start and end use vertical anchors: the content's start faces the start image's end
        // edge, and its end faces the end image's start edge.
        if (startImage == null || (startAnchor = startRef.getEnd()) == null) {
            startAnchor = constrainAs.getParent().getStart();
        }
        VerticalAnchorableBridge.linkTo$default(start, startAnchor, 0.0f, 0.0f, 6, null);
        VerticalAnchorable end = constrainAs.getEnd();
        ConstraintLayoutBaseScope.VerticalAnchor endAnchor;
        if (endImage == null || (endAnchor = endRef.getStart()) == null) {
            endAnchor = constrainAs.getParent().getEnd();
        }
        VerticalAnchorableBridge.linkTo$default(end, endAnchor, 0.0f, 0.0f, 6, null);
    }
}
