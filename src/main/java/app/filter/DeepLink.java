/*
 * Models a deep link as a URL plus one payload: a code in CodeLink or QR data in QrLink. Both
 * subclasses require the url and their payload to be non-null, while the base stores the url as
 * given.
 */
package app.filter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DeepLink {

    public final String url;

    /**
     * The marker is ignored; both subclasses use this overload.
     */
    public DeepLink(String url, DefaultConstructorMarker marker) { this(url); }

    public DeepLink(String url) { this.url = url; }

    public final String getUrl() { return this.url; }

    public static final class CodeLink extends DeepLink {

        public final String code;

        public CodeLink(String url, String code) {

            super(url, null);
            // The url check runs after super has stored it, so a null url is rejected here and not
            // in the base.
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(code, "code");

            this.code = code;
        }

        public final String getCode() { return this.code; }
    }

    public static final class QrLink extends DeepLink {

        public final String qrData;

        public QrLink(String url, String qrData) {

            super(url, null);
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(qrData, "qrData");

            this.qrData = qrData;
        }

        public final String getQrData() { return this.qrData; }

    }

}
