/*
 * Holds fourteen fields as one immutable value: texts, an image, a list of features, an inline
 * action, four callbacks, an optional timeout and optional partner actions. Values are built
 * through the primary constructor or through the defaults-mask constructor, which fills unset
 * arguments and then delegates. equals, hashCode and toString cover all fourteen fields. The value
 * crosses Parcel boundaries through writeToParcel and AlertDialogContentCreator.createFromParcel.
 * These two must agree field by field on order and on presence markers, because the Parcel stores
 * only positional values.
 */
package app.model;

import action.Action;
import action.PartnerActions;

import app.ticketing.Text;
import app.ticketing.UIImage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Only content and features are rejected when null. Every other reference field may be null, and
 * the Parcel layout handles each one with either a null-aware write or a leading presence int.
 */
public final class AlertDialogContent implements Parcelable {
    /**
     * Android looks up this static field by the name CREATOR when unparcelling. Its reads must
     * follow the order used in writeToParcel.
     */
    public static final Parcelable.Creator<AlertDialogContent> CREATOR = new AlertDialogContent.AlertDialogContentCreator();
    public final UIImage image;
    public final Text title;
    public final Text content;
    /**
     * Both writeToParcel and the creator treat the elements as AlertFeature. Each element is
     * written with no null marker, so the list must hold only non-null AlertFeature instances
     * before it is parcelled.
     */
    public final List features;
    public final Action inlineAction;
    public final Text checkActionText;
    /**
     * This callback takes one argument, while the other three callbacks take none. All four go
     * into the Parcel through Java serialization, so any non-null one must implement Serializable.
     */
    public final Function1 checkActionCallback;
    public final Function0 dismissActionCallback;
    /**
     * Null means no timeout. In the Parcel this is shown by a leading 0 or 1 before the value.
     */
    public final Integer dismissTimeout;
    public final Text positiveButtonText;
    public final Text negativeButtonText;
    public final Function0 positiveActionCallback;
    public final Function0 negativeActionCallback;
    public final PartnerActions actions;

    public final UIImage getImage() {
        return this.image;
    }

    public final Text getTitle() {
        return this.title;
    }

    public final Text getContent() {
        return this.content;
    }

    public final List getFeatures() {
        return this.features;
    }

    public final Action getInlineAction() {
        return this.inlineAction;
    }

    public final Text getCheckActionText() {
        return this.checkActionText;
    }

    public final Function1 getCheckActionCallback() {
        return this.checkActionCallback;
    }

    public final Function0 getDismissActionCallback() {
        return this.dismissActionCallback;
    }

    public final Integer getDismissTimeout() {
        return this.dismissTimeout;
    }

    public final Text getPositiveButtonText() {
        return this.positiveButtonText;
    }

    public final Text getNegativeButtonText() {
        return this.negativeButtonText;
    }

    public final Function0 getPositiveActionCallback() {
        return this.positiveActionCallback;
    }

    public final Function0 getNegativeActionCallback() {
        return this.negativeActionCallback;
    }

    public final PartnerActions getActions() {
        return this.actions;
    }

    /**
     * Stores each argument as given. To have no features, pass an empty list, since null fails the
     * check below. The defaults-mask constructor supplies that empty list when bit 8 is set.
     */
    public AlertDialogContent(UIImage image, Text title, Text content, List features, Action inlineAction, Text checkActionText, Function1 checkActionCallback, Function0 dismissActionCallback, Integer dismissTimeout, Text positiveButtonText, Text negativeButtonText, Function0 positiveActionCallback, Function0 negativeActionCallback, PartnerActions actions) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(features, "features");
        this.image = image;
        this.title = title;
        this.content = content;
        this.features = features;
        this.inlineAction = inlineAction;
        this.checkActionText = checkActionText;
        this.checkActionCallback = checkActionCallback;
        this.dismissActionCallback = dismissActionCallback;
        this.dismissTimeout = dismissTimeout;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
        this.positiveActionCallback = positiveActionCallback;
        this.negativeActionCallback = negativeActionCallback;
        this.actions = actions;
    }

    // Each set bit of defaults replaces the matching argument with its default value.
    public AlertDialogContent(UIImage image, Text title, Text content, List features, Action inlineAction, Text checkActionText, Function1 checkActionCallback, Function0 dismissActionCallback, Integer dismissTimeout, Text positiveButtonText, Text negativeButtonText, Function0 positiveActionCallback, Function0 negativeActionCallback, PartnerActions actions, int defaults, DefaultConstructorMarker marker) {
        // Bit 4, which would belong to content, is never tested, so content is passed through
        // unchanged and still faces the null check. Features is the only field whose default is
        // not null: bit 8 gives an empty list. Example: defaults = 8 | 512 = 520 keeps every
        // argument except features, which becomes empty, and positiveButtonText, which becomes
        // null.
        this((defaults & 1) != 0 ? null : image, (defaults & 2) != 0 ? null : title, content,
                (defaults & 8) != 0 ? CollectionsKt.emptyList() : features, (defaults & 16) != 0 ? null : inlineAction,
                (defaults & 32) != 0 ? null : checkActionText, (defaults & 64) != 0 ? null : checkActionCallback,
                (defaults & 128) != 0 ? null : dismissActionCallback, (defaults & 256) != 0 ? null : dismissTimeout,
                (defaults & 512) != 0 ? null : positiveButtonText, (defaults & 1024) != 0 ? null : negativeButtonText,
                (defaults & 2048) != 0 ? null : positiveActionCallback, (defaults & 4096) != 0 ? null : negativeActionCallback,
                (defaults & 8192) != 0 ? null : actions);
    }

    /**
     * No file descriptors are written into the Parcel, so no content flags are reported.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares all fourteen fields in declaration order and stops at the first difference.
     * Intrinsics.areEqual treats two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AlertDialogContent)) {
            return false;
        }
        AlertDialogContent other = (AlertDialogContent) o;
        if (!Intrinsics.areEqual(this.image, other.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, other.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.features, other.features)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inlineAction, other.inlineAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkActionText, other.checkActionText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkActionCallback, other.checkActionCallback)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dismissActionCallback, other.dismissActionCallback)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dismissTimeout, other.dismissTimeout)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.positiveButtonText, other.positiveButtonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.negativeButtonText, other.negativeButtonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.positiveActionCallback, other.positiveActionCallback)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.negativeActionCallback, other.negativeActionCallback)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actions, other.actions)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals, using 31 as the multiplier and 0 for null.
     * Content and features are hashed directly because the constructor keeps them non-null.
     * Example: if only content (hash c) and features (hash f) are set, the first four steps give
     * 0, 0, c and c*31 + f. Each later null field then just multiplies by 31.
     */
    @Override
    public int hashCode() {
        int result = this.image == null ? 0 : this.image.hashCode();
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + this.content.hashCode();
        result = result * 31 + this.features.hashCode();
        result = result * 31 + (this.inlineAction == null ? 0 : this.inlineAction.hashCode());
        result = result * 31 + (this.checkActionText == null ? 0 : this.checkActionText.hashCode());
        result = result * 31 + (this.checkActionCallback == null ? 0 : this.checkActionCallback.hashCode());
        result = result * 31 + (this.dismissActionCallback == null ? 0 : this.dismissActionCallback.hashCode());
        result = result * 31 + (this.dismissTimeout == null ? 0 : this.dismissTimeout.hashCode());
        result = result * 31 + (this.positiveButtonText == null ? 0 : this.positiveButtonText.hashCode());
        result = result * 31 + (this.negativeButtonText == null ? 0 : this.negativeButtonText.hashCode());
        result = result * 31 + (this.positiveActionCallback == null ? 0 : this.positiveActionCallback.hashCode());
        result = result * 31 + (this.negativeActionCallback == null ? 0 : this.negativeActionCallback.hashCode());
        return result * 31 + (this.actions == null ? 0 : this.actions.hashCode());
    }

    @Override
    public String toString() {
        return "AlertDialogContent(image=" + this.image + ", title=" + this.title + ", content=" + this.content
                + ", features=" + this.features + ", inlineAction=" + this.inlineAction + ", checkActionText=" + this.checkActionText
                + ", checkActionCallback=" + this.checkActionCallback + ", dismissActionCallback=" + this.dismissActionCallback
                + ", dismissTimeout=" + this.dismissTimeout + ", positiveButtonText=" + this.positiveButtonText
                + ", negativeButtonText=" + this.negativeButtonText + ", positiveActionCallback=" + this.positiveActionCallback
                + ", negativeActionCallback=" + this.negativeActionCallback + ", actions=" + this.actions + ")";
    }

    /**
     * Writes the fields in declaration order. Nullable nested Parcelables go through
     * writeParcelable, which records a null entry itself. The creator can therefore read them back
     * with readParcelable and no extra flag.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeParcelable(this.image, flags);
        dest.writeParcelable(this.title, flags);
        dest.writeParcelable(this.content, flags);
        List features = this.features;
        // The count comes first so the creator knows how many AlertFeature records follow and can
        // size its list. An empty list writes just 0.
        dest.writeInt(features.size());
        for (AlertFeature feature : (List<AlertFeature>) features) {
            feature.writeToParcel(dest, flags);
        }
        dest.writeParcelable(this.inlineAction, flags);
        dest.writeParcelable(this.checkActionText, flags);
        // The casts need each non-null callback to be Serializable. A null callback is written as
        // a null entry and read back as null.
        dest.writeSerializable((Serializable) this.checkActionCallback);
        dest.writeSerializable((Serializable) this.dismissActionCallback);
        Integer dismissTimeout = this.dismissTimeout;
        // A null timeout writes 0 alone. A timeout of 3 writes 1 and then 3. The creator reads the
        // second int only after it sees a nonzero flag.
        if (dismissTimeout == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(dismissTimeout);
        }
        dest.writeParcelable(this.positiveButtonText, flags);
        dest.writeParcelable(this.negativeButtonText, flags);
        dest.writeSerializable((Serializable) this.positiveActionCallback);
        dest.writeSerializable((Serializable) this.negativeActionCallback);
        // Actions is optional here, unlike in ZalraBexTicket, so it needs a presence int.
        PartnerActions actions = this.actions;
        if (actions == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            actions.writeToParcel(dest, flags);
        }
    }

    /**
     * Rebuilds an instance by reading exactly the sequence writeToParcel produced. A single
     * out-of-place read shifts every value after it into the wrong field.
     */
    public static final class AlertDialogContentCreator implements Parcelable.Creator {
        @Override
        public AlertDialogContent createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // The class's own loader is passed so readParcelable can resolve the concrete
            // Parcelable classes from the names stored in the Parcel.
            UIImage image = (UIImage)in.readParcelable(AlertDialogContent.class.getClassLoader());
            Text title = (Text)in.readParcelable(AlertDialogContent.class.getClassLoader());
            Text content = (Text)in.readParcelable(AlertDialogContent.class.getClassLoader());
            // This count was written by writeToParcel. It sets both the list capacity and how many
            // AlertFeature records the loop consumes.
            int count = in.readInt();
            ArrayList features = new ArrayList(count);

            for(int i = 0; i != count; ++i) {
                features.add(AlertFeature.CREATOR.createFromParcel(in));
            }

            Action inlineAction = (Action)in.readParcelable(AlertDialogContent.class.getClassLoader());
            Text checkActionText = (Text)in.readParcelable(AlertDialogContent.class.getClassLoader());
            Function1 checkActionCallback = (Function1)in.readSerializable();
            Function0 dismissActionCallback = (Function0)in.readSerializable();
            Integer dismissTimeout = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
            // The last five fields are read inside the argument list, which Java evaluates left to
            // right. The order is therefore positive text, negative text, positive callback,
            // negative callback, then the actions presence int. Reordering these arguments would
            // put Parcel values into the wrong fields.
            return new AlertDialogContent(image, title, content, features, inlineAction, checkActionText, checkActionCallback, dismissActionCallback, dismissTimeout, (Text)in.readParcelable(AlertDialogContent.class.getClassLoader()), (Text)in.readParcelable(AlertDialogContent.class.getClassLoader()), (Function0)in.readSerializable(), (Function0)in.readSerializable(), in.readInt() == 0 ? null : (PartnerActions)PartnerActions.CREATOR.createFromParcel(in));
        }

        @Override
        public AlertDialogContent[] newArray(int size) {
            return new AlertDialogContent[size];
        }
    }
}
