/*
 * Immutable value describing an email to compose: a recipient plus subject, body and
 * extra-information texts. Equality, hashing and toString cover all four fields, so contents with
 * matching parts are interchangeable. The masked constructor lets callers leave out the extra
 * information, which then becomes an empty plain text.
 */
package app.device.util;

import app.ticketing.Text;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EmailContent {
    public static final int STABLE = 0;
    public final Text additionalInfo;
    public final Text bodyRes;
    public final String recipient;
    public final Text subjectRes;

    /**
     * Mask bit 8 marks additionalInfo as omitted and substitutes an empty Text.Plain; the other
     * arguments pass unchanged to the checked constructor.
     */
    public EmailContent(String recipient, Text subjectRes, Text bodyRes, Text additionalInfo, int mask, DefaultConstructorMarker marker) {
        this(recipient, subjectRes, bodyRes, (mask & 8) != 0 ? new Text.Plain("") : additionalInfo);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmailContent)) {
            return false;
        }
        EmailContent emailContent = (EmailContent) other;
        // Texts are compared with their own equals, so the result depends on how each Text type
        // defines equality.
        return Intrinsics.areEqual(this.recipient, emailContent.recipient) && Intrinsics.areEqual(this.subjectRes, emailContent.subjectRes) && Intrinsics.areEqual(this.bodyRes, emailContent.bodyRes) && Intrinsics.areEqual(this.additionalInfo, emailContent.additionalInfo);
    }

    public final Text getAdditionalInfo() {
        return this.additionalInfo;
    }

    public final Text getBodyRes() {
        return this.bodyRes;
    }

    public final String getRecipient() {
        return this.recipient;
    }

    public final Text getSubjectRes() {
        return this.subjectRes;
    }

    @Override
    public int hashCode() {
        // 31-multiplier hash over recipient, subject, body and extra info in that order. No null
        // guard is needed because the constructor rejects null fields.
        return this.additionalInfo.hashCode() + ((this.bodyRes.hashCode() + ((this.subjectRes.hashCode() + (this.recipient.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        String recipient = this.recipient;
        Text subjectRes = this.subjectRes;
        Text bodyRes = this.bodyRes;
        Text additionalInfo = this.additionalInfo;
        StringBuilder sb = new StringBuilder("EmailContent(recipient=");
        sb.append(recipient);
        sb.append(", subjectRes=");
        sb.append(subjectRes);
        sb.append(", bodyRes=");
        sb.append(bodyRes);
        sb.append(", additionalInfo=");
        sb.append(additionalInfo);
        sb.append(")");
        return sb.toString();
    }

    /**
     * All four arguments must be non-null; a null throws before any field is assigned.
     */
    public EmailContent(String recipient, Text subjectRes, Text bodyRes, Text additionalInfo) {
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        Intrinsics.checkNotNullParameter(subjectRes, "subjectRes");
        Intrinsics.checkNotNullParameter(bodyRes, "bodyRes");
        Intrinsics.checkNotNullParameter(additionalInfo, "additionalInfo");
        this.recipient = recipient;
        this.subjectRes = subjectRes;
        this.bodyRes = bodyRes;
        this.additionalInfo = additionalInfo;
    }
}
