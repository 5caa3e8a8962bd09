/*
 * Holds a remotely delivered configuration and converts it to and from a kotlinx.serialization
 * format. The configuration has a modification timestamp, a list of on/off feature entries, a set
 * of link strings, a string-to-string asset map and zoom levels keyed by strings. Each
 * serializable type pairs a descriptor with a serializer, and the descriptor's element order fixes
 * the indices 0, 1, 2… used by every encode and decode call. Decoding collects values plus a
 * bitmask of which indices arrived, then hands both to a constructor that fills defaults for
 * missing optional elements and throws for missing required ones. Encoding opens a structure, lets
 * a static writeSelf write each element, skipping optional ones still at their default unless the
 * format asks for defaults, and closes the structure. The outer serializer delegates nested values
 * to the Links and Feature serializers, and getZoomLevelsMapped turns the string zoom keys into
 * BoundingBox2 keys on each call.
 */
package remoteconfig;

import app.model.BoundingBox2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.HashMapSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import app.serialization.OffsetDateTimeSerializer;

import java.time.OffsetDateTime;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The annotation marks the type for kotlinx.serialization; RemoteConfigSerializer further down is
 * the serializer that the companion hands out for it.
 */
@Serializable
public final class RemoteConfig {
    /**
     * Shared companion whose serializer() returns RemoteConfigSerializer.INSTANCE, the object
     * callers pass to a format to encode or decode this type.
     */
    public static final RemoteConfigCompanion Companion = new RemoteConfigCompanion(null);
    public static final int stableVersion;
    /**
     * Per-element serializers indexed like the descriptor. Slots 0 and 2 are null because
     * modified_at and links go through OffsetDateTimeSerializer and LinksSerializer directly. Slot
     * 1 reads a list of Feature, slot 3 an insertion-ordered string-to-string map and slot 4 a
     * HashMap of string keys to ints. Reordering this array without reordering the descriptor
     * elements would send values through the wrong serializer.
     */
    public static final KSerializer[] childSerializers;
    /**
     * Required element 0, decoded with a non-nullable serializer, so every instance built by
     * deserialization has a value here.
     */
    public final OffsetDateTime modifiedAt;
    /**
     * Element 1. It is the empty list when the input omits it; equals and hashCode still tolerate
     * null here, since the element is read through a nullable decode.
     */
    public final List<Feature> featureFlags;
    /**
     * Element 2, null when the input omits it; getLinks, getLinksValue and getUrls all return this
     * same reference.
     */
    public final Links links;
    /**
     * Element 3, null when absent, which writeSelf keeps distinct from an empty map: an empty map
     * is still written, a null one is skipped.
     */
    public final Map<String, String> assets;
    /**
     * Required element 4. Its string keys are only interpreted when getZoomLevelsMapped parses
     * them, not during decoding.
     */
    public final HashMap<String, Integer> zoomLevels;

    static {
        stableVersion = 8;
        // Built once at class initialisation and shared by writeSelf, deserialize and the
        // serializer's childSerializers(), so all three use the same serializer instances.
        childSerializers = new KSerializer[]{null, new ArrayListSerializer(Feature.FeatureSerializer.INSTANCE), null, new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), new HashMapSerializer(StringSerializer.INSTANCE, IntSerializer.INSTANCE)};
    }

    public final OffsetDateTime getModifiedAt() {
        return this.modifiedAt;
    }

    /**
     * Reads the same field as getLinks; getUrls goes through this accessor, so all three return
     * the same object.
     */
    public final Links getLinksValue() {
        return this.links;
    }

    public final Links getLinks() {
        return this.links;
    }

    public final Map<String, String> getAssets() {
        return this.assets;
    }

    // Re-keys the zoom levels by the bounding box parsed from each key.
    public final Map<BoundingBox2, Integer> getZoomLevelsMapped() {
        // A fresh LinkedHashMap is built on each call, so changes to the result never reach
        // zoomLevels. Its order follows the iteration order of the source HashMap, which HashMap
        // leaves unspecified.
        Map result = (Map)(new LinkedHashMap());
        Iterator iterator;

        Map.Entry entry;
        String k;
        Object v;
        // The put sits in the loop's update clause, so it runs after the body has read k and v
        // from the current entry. For zoom levels {a: 12, b: 15} the result is {parse(a): 12,
        // parse(b): 15}. Two keys that parse to equal boxes leave one entry, holding the value met
        // later in iteration.
        for(iterator = this.zoomLevels.entrySet().iterator(); iterator.hasNext(); result.put(BoundingBox2.Companion.parse(k), v)) {
            entry = (Map.Entry)iterator.next();
            k = (String)entry.getKey();
            v = entry.getValue();
        }

        return result;
    }

    /** The mapping the nearby map takes from the config: its zoom levels by area. */
    public final Map<BoundingBox2, Integer> getFilterMappings() {
        // Delegates without caching, so every call parses every key of zoomLevels again.
        return getZoomLevelsMapped();
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Writes the five elements in descriptor order. The output must come from
     * encoder.beginStructure with the same descriptor, as RemoteConfigSerializer.serialize
     * arranges, so that the element indices line up.
     */
    public static final void writeSelf(RemoteConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] serializers = getChildSerializers();
        // modified_at is written unconditionally, as is zoom_levels at the end, because decoding
        // requires both.
        output.encodeSerializableElement(serialDesc, 0, OffsetDateTimeSerializer.INSTANCE, self.modifiedAt);
        // feature_flags is skipped when it equals the empty list the constructor puts in for a
        // missing element, unless the format asks for defaults. A config with no flags therefore
        // round-trips to an equal empty list, while a null list differs from the empty list and is
        // written as null.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.featureFlags, CollectionsKt.emptyList())) {
            output.encodeNullableSerializableElement(serialDesc, 1, serializers[1], self.featureFlags);
        }

        // links and assets default to null, so they are omitted when null unless defaults are
        // requested, and decoding the omitted element yields null again.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.links != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, Links.LinksSerializer.INSTANCE, self.links);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.assets != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, serializers[3], self.assets);
        }

        // The HashMap serializer from slot 4 writes the zoom map with its string keys as stored,
        // not the parsed boxes.
        output.encodeSerializableElement(serialDesc, 4, serializers[4], self.zoomLevels);
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-cut; otherwise the five elements are compared one by one and the first
        // difference returns false.
        if (this == other) {
            return true;
        } else if (!(other instanceof RemoteConfig)) {
            return false;
        } else {
            RemoteConfig that = (RemoteConfig)other;
            // Intrinsics.areEqual is null-safe and defers to each value's equals, so the lists,
            // maps, Links and Feature values compare by content, and the zoom map is compared by
            // its string keys.
            if (!Intrinsics.areEqual(this.modifiedAt, that.modifiedAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.featureFlags, that.featureFlags)) {
                return false;
            } else if (!Intrinsics.areEqual(this.links, that.links)) {
                return false;
            } else if (!Intrinsics.areEqual(this.assets, that.assets)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.zoomLevels, that.zoomLevels);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the elements with the multiplier 31 in declaration order: ((((h(modifiedAt)·31 +
        // h(flags))·31 + h(links))·31 + h(assets))·31 + h(zoomLevels). A null optional element
        // counts as 0, and int overflow wraps. modifiedAt and zoomLevels are read without a null
        // check, in line with their being required elements.
        int fieldHash = this.modifiedAt.hashCode() * 31;
        int listHash = this.featureFlags == null ? 0 : this.featureFlags.hashCode();
        int result = (fieldHash + listHash) * 31;
        fieldHash = this.links == null ? 0 : this.links.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.assets == null ? 0 : this.assets.hashCode();
        return (result + fieldHash) * 31 + this.zoomLevels.hashCode();
    }

    @Override
    public String toString() {
        // Lists the elements in declaration order using each value's own toString, so nested Links
        // and Feature values print in their own Links(...) and Feature(...) forms.
        StringBuilder sb = new StringBuilder("RemoteConfig(modifiedAt=");
        sb.append(this.modifiedAt);
        sb.append(", featureFlags=");
        sb.append(this.featureFlags);
        sb.append(", links=");
        sb.append(this.links);
        sb.append(", assets=");
        sb.append(this.assets);
        sb.append(", zoomLevels=");
        sb.append(this.zoomLevels);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Called by RemoteConfigSerializer.deserialize with seen1, a bitmask in which bit 1 << i is
     * set when element i was read: 1 modified_at, 2 feature_flags, 4 links, 8 assets, 16
     * zoom_levels. The deserializer passes null for the marker argument.
     */
    public RemoteConfig(int seen1, OffsetDateTime modifiedAt, List featureFlags, Links links, Map assets, HashMap zoomLevels, SerializationConstructorMarker serializationConstructorMarker) {
        // modified_at (bit 0) and zoom_levels (bit 4) are required
        if (17 != (seen1 & 17)) {
            // Example: seen1 = 19 (bits 1, 2 and 16) gives 19 & 17 = 17 and passes. seen1 = 3
            // gives 3 & 17 = 1, so the missing-field exception is thrown, with the descriptor
            // supplying element names for its message.
            PluginExceptionsKt.throwMissingFieldException(seen1, 17, RemoteConfig.RemoteConfigSerializer.INSTANCE.getDescriptor());
        }
        // Taken as decoded without a bit test, because the check above has already guaranteed
        // element 0 was read.
        this.modifiedAt = modifiedAt;
        // Bit 2 clear means feature_flags was absent, so the empty list replaces the null the
        // deserializer started with; with seen1 = 19 the decoded list is kept.
        if ((seen1 & 2) == 0) {
            this.featureFlags = CollectionsKt.emptyList();
        } else {
            this.featureFlags = featureFlags;
        }

        // Bits 4 and 8 choose between the decoded value and null, so absent links or assets stay
        // null rather than getting an empty default.
        if ((seen1 & 4) == 0) {
            this.links = (Links)null;
        } else {
            this.links = links;
        }

        if ((seen1 & 8) == 0) {
            this.assets = (Map)null;
        } else {
            this.assets = assets;
        }

        // Element 4 is guaranteed by the mask check above, so it is taken as decoded.
        this.zoomLevels = zoomLevels;
    }

    /**
     * Sixteen optional link strings, each null when the input omits it. Several Java names differ
     * from their serial names: feedbackEmail is read from email, resetPassword from reset_password
     * and partnerTerms from partner_terms.
     */
    @Serializable
    public static final class Links {
        /**
         * Element 0, serial name email. The fields below follow the descriptor order, element i
         * owning bit 1 << i in the constructor's seen0 mask.
         */
        public final String feedbackEmail;
        public final String impressum;
        public final String privacy;
        public final String terms;
        public final String changelog;
        public final String share;
        public final String webview;
        public final String website;
        public final String facebook;
        public final String twitter;
        public final String instagram;
        /**
         * Element 11, serial name reset_password; getForgotPassword also returns it.
         */
        public final String resetPassword;
        public final String jobs;
        public final String licenses;
        /**
         * Element 14, serial name partner_terms.
         */
        public final String partnerTerms;
        public final String faq;
        /**
         * Set in the static block to a LinksCompanion whose serializer() returns
         * LinksSerializer.INSTANCE.
         */
        public static final RemoteConfig.Links.LinksCompanion Companion;

        public final String getPrivacy() {
            return this.privacy;
        }

        public final String getTerms() {
            return this.terms;
        }

        public final String getChangelog() {
            return this.changelog;
        }

        public final String getImpressum() {
            return this.impressum;
        }

        public final String getResetPassword() {
            return this.resetPassword;
        }

        public final String getJobs() {
            return this.jobs;
        }

        public final String getLicenses() {
            return this.licenses;
        }

        public final String getPartnerTerms() {
            return this.partnerTerms;
        }

        public final String getFaq() {
            return this.faq;
        }

        /**
         * Writes each of the sixteen strings that is non-null, or every one when the format asks
         * for defaults. Because null is also the constructor's default, an omitted element decodes
         * back to null, so a Links round-trips to an equal Links. The indices 0–15 must match both
         * the descriptor order and the bit positions the constructor tests.
         */
        public static final void writeSelf(RemoteConfig.Links self, CompositeEncoder output, SerialDescriptor serialDesc) {
            StringSerializer serializer;
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.feedbackEmail != null) {
                // The local serializer is set to the same StringSerializer.INSTANCE before every
                // write; it carries no state from one element to the next.
                serializer = StringSerializer.INSTANCE;
                output.encodeNullableSerializableElement(serialDesc, 0, serializer, self.feedbackEmail);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.impressum != null) {
                serializer = StringSerializer.INSTANCE;
                output.encodeNullableSerializableElement(serialDesc, 1, serializer, self.impressum);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.privacy != null) {
                serializer = StringSerializer.INSTANCE;
                output.encodeNullableSerializableElement(serialDesc, 2, serializer, self.privacy);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.terms != null) {
                serializer = StringSerializer.INSTANCE;
                output.encodeNullableSerializableElement(serialDesc, 3, serializer, self.terms);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.changelog != null) {
                serializer = StringSerializer.INSTANCE;
                output.encodeNullableSerializableElement(serialDesc, 4, serializer, self.changelog);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.share != null) {
                serializer = StringSerializer.INSTANCE;
                output.encodeNullableSerializableElement(serialDesc, 5, serializer, self.share);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 6) || self.webview != null) {
                serializer = StringSerializer.INSTANCE;
                output.encodeNullableSerializableElement(serialDesc, 6, serializer, self.webview);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 7) || self.website != null) {
                serializer = StringSerializer.INSTANCE;
                output.encodeNullableSerializableElement(serialDesc, 7, serializer, self.website);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 8) || self.facebook != null) {
                serializer = StringSerializer.INSTANCE;
                output.encodeNullableSerializableElement(serialDesc, 8, serializer, self.facebook);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 9) || self.twitter != null) {
                serializer = StringSerializer.INSTANCE;
                output.encodeNullableSerializableElement(serialDesc, 9, serializer, self.twitter);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 10) || self.instagram != null) {
                serializer = StringSerializer.INSTANCE;
                output.encodeNullableSerializableElement(serialDesc, 10, serializer, self.instagram);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 11) || self.resetPassword != null) {
                serializer = StringSerializer.INSTANCE;
                output.encodeNullableSerializableElement(serialDesc, 11, serializer, self.resetPassword);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 12) || self.jobs != null) {
                serializer = StringSerializer.INSTANCE;
                output.encodeNullableSerializableElement(serialDesc, 12, serializer, self.jobs);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 13) || self.licenses != null) {
                serializer = StringSerializer.INSTANCE;
                output.encodeNullableSerializableElement(serialDesc, 13, serializer, self.licenses);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 14) || self.partnerTerms != null) {
                serializer = StringSerializer.INSTANCE;
                output.encodeNullableSerializableElement(serialDesc, 14, serializer, self.partnerTerms);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 15) || self.faq != null) {
                serializer = StringSerializer.INSTANCE;
                output.encodeNullableSerializableElement(serialDesc, 15, serializer, self.faq);
            }

        }

        @Override
        public boolean equals(Object other) {
            // Field-by-field null-safe comparison in declaration order. The first mismatch returns
            // false, so two Links with all sixteen fields null are equal.
            if (this == other) {
                return true;
            } else if (!(other instanceof RemoteConfig.Links)) {
                return false;
            } else {
                RemoteConfig.Links that = (RemoteConfig.Links)other;
                if (!Intrinsics.areEqual(this.feedbackEmail, that.feedbackEmail)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.impressum, that.impressum)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.privacy, that.privacy)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.terms, that.terms)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.changelog, that.changelog)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.share, that.share)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.webview, that.webview)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.website, that.website)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.facebook, that.facebook)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.twitter, that.twitter)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.instagram, that.instagram)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.resetPassword, that.resetPassword)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.jobs, that.jobs)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.licenses, that.licenses)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.partnerTerms, that.partnerTerms)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.faq, that.faq);
                }
            }
        }

        @Override
        public int hashCode() {
            // Same 31-multiplier fold as the outer class, starting from feedbackEmail, with null
            // counting as 0. The last field, faq, is added without a further multiply. Example:
            // with only privacy set, to a string whose hash is p, the result is p·31^13, wrapped
            // to int.
            int fieldHash = this.feedbackEmail == null ? 0 : this.feedbackEmail.hashCode();
            int result = fieldHash * 31;
            fieldHash = this.impressum == null ? 0 : this.impressum.hashCode();
            result = (result + fieldHash) * 31;
            fieldHash = this.privacy == null ? 0 : this.privacy.hashCode();
            result = (result + fieldHash) * 31;
            fieldHash = this.terms == null ? 0 : this.terms.hashCode();
            result = (result + fieldHash) * 31;
            fieldHash = this.changelog == null ? 0 : this.changelog.hashCode();
            result = (result + fieldHash) * 31;
            fieldHash = this.share == null ? 0 : this.share.hashCode();
            result = (result + fieldHash) * 31;
            fieldHash = this.webview == null ? 0 : this.webview.hashCode();
            result = (result + fieldHash) * 31;
            fieldHash = this.website == null ? 0 : this.website.hashCode();
            result = (result + fieldHash) * 31;
            fieldHash = this.facebook == null ? 0 : this.facebook.hashCode();
            result = (result + fieldHash) * 31;
            fieldHash = this.twitter == null ? 0 : this.twitter.hashCode();
            result = (result + fieldHash) * 31;
            fieldHash = this.instagram == null ? 0 : this.instagram.hashCode();
            result = (result + fieldHash) * 31;
            fieldHash = this.resetPassword == null ? 0 : this.resetPassword.hashCode();
            result = (result + fieldHash) * 31;
            fieldHash = this.jobs == null ? 0 : this.jobs.hashCode();
            result = (result + fieldHash) * 31;
            fieldHash = this.licenses == null ? 0 : this.licenses.hashCode();
            result = (result + fieldHash) * 31;
            fieldHash = this.partnerTerms == null ? 0 : this.partnerTerms.hashCode();
            result = (result + fieldHash) * 31;
            fieldHash = this.faq == null ? 0 : this.faq.hashCode();
            return result + fieldHash;
        }

        @Override
        public String toString() {
            // Prints every field under its Java name rather than its serial name, with unset
            // fields shown as null by StringBuilder.append.
            StringBuilder sb = new StringBuilder("Links(feedbackEmail=").append(this.feedbackEmail).append(", impressum=").append(this.impressum).append(", privacy=").append(this.privacy).append(", terms=").append(this.terms).append(", changelog=").append(this.changelog).append(", share=").append(this.share).append(", webview=").append(this.webview).append(", website=").append(this.website).append(", facebook=").append(this.facebook).append(", twitter=").append(this.twitter).append(", instagram=").append(this.instagram).append(", resetPassword=").append(this.resetPassword).append(", jobs=").append(this.jobs).append(", licenses=").append(this.licenses).append(", partnerTerms=").append(this.partnerTerms);
            return sb.append(", faq=").append(this.faq).append(')').toString();
        }

        /**
         * Takes seen0 with bit 1 << i set for each element i that was read, from 1 for
         * feedbackEmail up to 0x8000 for faq. No element is required, so no mask check can throw
         * here. Example: seen0 = 5 keeps feedbackEmail and privacy and sets the other fourteen
         * fields to null, whatever was passed for them.
         */
        public Links(int seen0, String feedbackEmail, String impressum, String privacy, String terms, String changelog, String share, String webview, String website, String facebook, String twitter, String instagram, String resetPassword, String jobs, String licenses, String partnerTerms, String faq, SerializationConstructorMarker serializationConstructorMarker) {
            if ((seen0 & 1) == 0) {
                this.feedbackEmail = (String)null;
            } else {
                this.feedbackEmail = feedbackEmail;
            }

            if ((seen0 & 2) == 0) {
                this.impressum = (String)null;
            } else {
                this.impressum = impressum;
            }

            if ((seen0 & 4) == 0) {
                this.privacy = (String)null;
            } else {
                this.privacy = privacy;
            }

            if ((seen0 & 8) == 0) {
                this.terms = (String)null;
            } else {
                this.terms = terms;
            }

            if ((seen0 & 16) == 0) {
                this.changelog = (String)null;
            } else {
                this.changelog = changelog;
            }

            if ((seen0 & 32) == 0) {
                this.share = (String)null;
            } else {
                this.share = share;
            }

            if ((seen0 & 64) == 0) {
                this.webview = (String)null;
            } else {
                this.webview = webview;
            }

            if ((seen0 & 128) == 0) {
                this.website = (String)null;
            } else {
                this.website = website;
            }

            if ((seen0 & 256) == 0) {
                this.facebook = (String)null;
            } else {
                this.facebook = facebook;
            }

            if ((seen0 & 512) == 0) {
                this.twitter = (String)null;
            } else {
                this.twitter = twitter;
            }

            if ((seen0 & 1024) == 0) {
                this.instagram = (String)null;
            } else {
                this.instagram = instagram;
            }

            if ((seen0 & 2048) == 0) {
                this.resetPassword = (String)null;
            } else {
                this.resetPassword = resetPassword;
            }

            if ((seen0 & 4096) == 0) {
                this.jobs = (String)null;
            } else {
                this.jobs = jobs;
            }

            if ((seen0 & 8192) == 0) {
                this.licenses = (String)null;
            } else {
                this.licenses = licenses;
            }

            // 0x4000 and 0x8000 are bits 14 and 15, the same values 16384 and 32768 that
            // deserialize ORs in for partner_terms and faq.
            if ((seen0 & 0x4000) == 0) {
                this.partnerTerms = (String)null;
            } else {
                this.partnerTerms = partnerTerms;
            }

            if ((seen0 & 0x8000) == 0) {
                this.faq = (String)null;
            } else {
                this.faq = faq;
            }

        }

        static {
            // Built with the marker constructor during class initialisation, so Companion is set
            // before any caller asks it for the serializer.
            RemoteConfig.Links.LinksCompanion companion = new RemoteConfig.Links.LinksCompanion((DefaultConstructorMarker)null);
            Companion = companion;
        }

        /**
         * Stateless singleton shared by all callers; the outer serializer uses it for element 2,
         * and LinksCompanion hands it out.
         */
        public static final class LinksSerializer implements GeneratedSerializer {
            public static final RemoteConfig.Links.LinksSerializer INSTANCE = new RemoteConfig.Links.LinksSerializer();
            public static final int stableVersion = 8;
            /**
             * Built once in the static block at the end of this class and returned by
             * getDescriptor, so every encode and decode sees the same element indices.
             */
            private static final SerialDescriptor descriptor;

            /**
             * Opens a structure for the descriptor, lets Links.writeSelf emit the elements and
             * closes it with the same descriptor. Null arguments fail at the checkNotNullParameter
             * calls before anything is written.
             */
            public final void serialize(Encoder encoder, RemoteConfig.Links value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
                RemoteConfig.Links.writeSelf(value, compositeEncoder, descriptor);
                compositeEncoder.endStructure(descriptor);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Untyped entry point from the serializer interface; a value of another type fails
                // with ClassCastException at the cast.
                serialize(encoder, (RemoteConfig.Links)value);
            }

            @Override
            public final KSerializer[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{(KSerializer)BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)stringSerializer)};
            }

            @Override
            public final RemoteConfig.Links deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
                String feedbackEmail = null;
                String impressum = null;
                String privacy = null;
                String terms = null;
                String changelog = null;
                String share = null;
                String webview = null;
                String website = null;
                String facebook = null;
                String twitter = null;
                String instagram = null;
                String resetPassword = null;
                String jobs = null;
                String licenses = null;
                String partnerTerms = null;
                String faq = null;
                StringSerializer stringSerializer;
                int seen;
                // A decoder that reports sequential decoding supplies every element in descriptor
                // order, so all sixteen are read one after another and seen becomes 65535, the
                // sixteen low bits.
                if (compositeDecoder.decodeSequentially()) {
                    stringSerializer = StringSerializer.INSTANCE;
                    feedbackEmail = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 0, stringSerializer, (Object)null);
                    impressum = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, stringSerializer, (Object)null);
                    privacy = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, stringSerializer, (Object)null);
                    terms = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, stringSerializer, (Object)null);
                    changelog = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 4, stringSerializer, (Object)null);
                    share = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 5, stringSerializer, (Object)null);
                    webview = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 6, stringSerializer, (Object)null);
                    website = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 7, stringSerializer, (Object)null);
                    facebook = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 8, stringSerializer, (Object)null);
                    twitter = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 9, stringSerializer, (Object)null);
                    instagram = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 10, stringSerializer, (Object)null);
                    resetPassword = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 11, stringSerializer, (Object)null);
                    jobs = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 12, stringSerializer, (Object)null);
                    licenses = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 13, stringSerializer, (Object)null);
                    partnerTerms = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 14, stringSerializer, (Object)null);
                    faq = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 15, stringSerializer, (Object)null);
                    seen = 65535;
                } else {
                    // Otherwise elements may arrive in any order and any subset; the loop asks the
                    // decoder for the next index until it reports the end.
                    boolean done = true;
                    seen = 0;

                    loop:
                    while(done) {
                        int index = compositeDecoder.decodeElementIndex(descriptor);
                            switch (index) {
                                // -1 is the decoder's end-of-structure value
                                // (CompositeDecoder.DECODE_DONE); clearing done makes the while
                                // condition fail after the continue.
                                case -1:
                                    done = false;
                                    continue loop;
                                case 0:
                                    stringSerializer = StringSerializer.INSTANCE;
                                    // The current local is passed in as the previous value, and
                                    // the element's bit is set, so the constructor keeps the value
                                    // even when it decoded to null.
                                    feedbackEmail = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 0, stringSerializer, feedbackEmail);
                                    seen |= 1;
                                    continue loop;
                                case 1:
                                    stringSerializer = StringSerializer.INSTANCE;
                                    impressum = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, stringSerializer, impressum);
                                    seen |= 2;
                                    continue loop;
                                case 2:
                                    stringSerializer = StringSerializer.INSTANCE;
                                    privacy = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, stringSerializer, privacy);
                                    seen |= 4;
                                    continue loop;
                                case 3:
                                    stringSerializer = StringSerializer.INSTANCE;
                                    terms = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, stringSerializer, terms);
                                    seen |= 8;
                                    continue loop;
                                case 4:
                                    stringSerializer = StringSerializer.INSTANCE;
                                    changelog = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 4, stringSerializer, changelog);
                                    seen |= 16;
                                    continue loop;
                                case 5:
                                    stringSerializer = StringSerializer.INSTANCE;
                                    share = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 5, stringSerializer, share);
                                    seen |= 32;
                                    continue loop;
                                case 6:
                                    stringSerializer = StringSerializer.INSTANCE;
                                    webview = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 6, stringSerializer, webview);
                                    seen |= 64;
                                    continue loop;
                                case 7:
                                    stringSerializer = StringSerializer.INSTANCE;
                                    website = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 7, stringSerializer, website);
                                    seen |= 128;
                                    continue loop;
                                case 8:
                                    stringSerializer = StringSerializer.INSTANCE;
                                    facebook = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 8, stringSerializer, facebook);
                                    seen |= 256;
                                    continue loop;
                                case 9:
                                    stringSerializer = StringSerializer.INSTANCE;
                                    twitter = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 9, stringSerializer, twitter);
                                    seen |= 512;
                                    continue loop;
                                case 10:
                                    stringSerializer = StringSerializer.INSTANCE;
                                    instagram = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 10, stringSerializer, instagram);
                                    seen |= 1024;
                                    continue loop;
                                case 11:
                                    stringSerializer = StringSerializer.INSTANCE;
                                    resetPassword = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 11, stringSerializer, resetPassword);
                                    seen |= 2048;
                                    continue loop;
                                case 12:
                                    stringSerializer = StringSerializer.INSTANCE;
                                    jobs = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 12, stringSerializer, jobs);
                                    seen |= 4096;
                                    continue loop;
                                case 13:
                                    stringSerializer = StringSerializer.INSTANCE;
                                    licenses = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 13, stringSerializer, licenses);
                                    seen |= 8192;
                                    continue loop;
                                case 14:
                                    stringSerializer = StringSerializer.INSTANCE;
                                    partnerTerms = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 14, stringSerializer, partnerTerms);
                                    seen |= 16384;
                                    continue loop;
                                case 15:
                                    stringSerializer = StringSerializer.INSTANCE;
                                    faq = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 15, stringSerializer, faq);
                                    seen |= 32768;
                                    continue loop;
                            }

                            // Reached only for an index other than -1 and 0–15, since every known
                            // case continues the loop.
                            throw new UnknownFieldException(index);
                        }
                }

                // Closes the structure opened above, only after every element has been read and
                // before the Links is built.
                compositeDecoder.endStructure(descriptor);
                // Locals for elements that never arrived are still null; the constructor goes by
                // the mask, not by these values, to decide which fields stay null.
                return new RemoteConfig.Links(seen, feedbackEmail, impressum, privacy, terms, changelog, share, webview, website, facebook, twitter, instagram, resetPassword, jobs, licenses, partnerTerms, faq, (SerializationConstructorMarker)null);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                // Links has no type parameters, so the interface's default implementation is used.
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            static {
                // Element order here fixes the indices 0–15 used by writeSelf, deserialize and the
                // constructor bits. The true flag marks each element optional, so the constructor
                // has no required mask. Changing a serial name changes which key is read, and
                // moving an element shifts every index after it.
                PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("at.mobility.core.remoteConfig.model.api.RemoteConfig.Links", (GeneratedSerializer)INSTANCE, 16);
                desc.addElement("email", true);
                desc.addElement("impressum", true);
                desc.addElement("privacy", true);
                desc.addElement("terms", true);
                desc.addElement("changelog", true);
                desc.addElement("share", true);
                desc.addElement("webview", true);
                desc.addElement("website", true);
                desc.addElement("facebook", true);
                desc.addElement("twitter", true);
                desc.addElement("instagram", true);
                desc.addElement("reset_password", true);
                desc.addElement("jobs", true);
                desc.addElement("licenses", true);
                desc.addElement("partner_terms", true);
                desc.addElement("faq", true);
                descriptor = (SerialDescriptor)desc;
            }
        }

        /**
         * Companion holder whose serializer() returns the LinksSerializer singleton.
         */
        public static final class LinksCompanion {
            public LinksCompanion() {
            }

            public final KSerializer<RemoteConfig.Links> serializer() {
                return RemoteConfig.Links.LinksSerializer.INSTANCE;
            }

            /**
             * Marker-taking variant used by the static block; it does nothing beyond the
             * no-argument constructor.
             */
            public LinksCompanion(DefaultConstructorMarker marker) {
                this();
            }
        }

        /** The reset-password page under the name the e-mail input reads it by. */
        public final String getForgotPassword() {
            // Null when the config had no reset_password element.
            return this.resetPassword;
        }
    }

    /**
     * A feature entry with a string id and an on/off flag. Both elements are required, so decoding
     * never fills defaults for it.
     */
    @Serializable
    public static final class Feature {
        public final String id;
        public final boolean enabled;
        public static final RemoteConfig.Feature.FeatureCompanion Companion;

        /**
         * Writes both elements unconditionally with the primitive string and boolean writers;
         * there is no default check, as neither element is optional.
         */
        public static final void writeSelf(RemoteConfig.Feature self, CompositeEncoder output, SerialDescriptor serialDesc) {
            output.encodeStringElement(serialDesc, 0, self.id);
            output.encodeBooleanElement(serialDesc, 1, self.enabled);
        }

        @Override
        public boolean equals(Object other) {
            // Equal when the ids match by String.equals and the flags are the same; the id
            // comparison is null-safe.
            if (this == other) {
                return true;
            } else if (!(other instanceof RemoteConfig.Feature)) {
                return false;
            } else {
                RemoteConfig.Feature that = (RemoteConfig.Feature)other;
                if (!Intrinsics.areEqual(this.id, that.id)) {
                    return false;
                } else {
                    return this.enabled == that.enabled;
                }
            }
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so an enabled feature
            // hashes to id.hashCode()·31 + 1231, wrapped to int.
            int idHash = this.id.hashCode();
            return idHash * 31 + Boolean.hashCode(this.enabled);
        }

        @Override
        public String toString() {
            return "Feature(id=" + this.id + ", enabled=" + this.enabled + ')';
        }

        /**
         * seen0 holds bit 1 for id and bit 2 for enabled, set by FeatureSerializer.deserialize.
         */
        public Feature(int seen0, String id, boolean enabled, SerializationConstructorMarker serializationConstructorMarker) {
            // both fields are required
            if (3 != (seen0 & 3)) {
                // Example: input carrying only id gives seen0 = 1, and 1 & 3 = 1 triggers the
                // exception; with both elements seen0 = 3 and construction proceeds.
                PluginExceptionsKt.throwMissingFieldException(seen0, 3, RemoteConfig.Feature.FeatureSerializer.INSTANCE.getDescriptor());
            }
            this.id = id;
            this.enabled = enabled;
        }

        static {
            // Built during class initialisation, so Companion is ready before the outer class's
            // list serializer needs FeatureSerializer.
            RemoteConfig.Feature.FeatureCompanion companion = new RemoteConfig.Feature.FeatureCompanion((DefaultConstructorMarker)null);
            Companion = companion;
        }

        /**
         * Stateless singleton; the outer class wraps it in the list serializer held in slot 1, so
         * each list entry goes through it.
         */
        public static final class FeatureSerializer implements GeneratedSerializer {
            public static final RemoteConfig.Feature.FeatureSerializer INSTANCE = new RemoteConfig.Feature.FeatureSerializer();
            public static final int stableVersion = 8;
            private static final SerialDescriptor descriptor;

            /**
             * Opens a structure, lets Feature.writeSelf emit id and enabled, and closes it with
             * the same descriptor.
             */
            public final void serialize(Encoder encoder, RemoteConfig.Feature value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
                RemoteConfig.Feature.writeSelf(value, compositeEncoder, descriptor);
                compositeEncoder.endStructure(descriptor);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Untyped entry point from the serializer interface; a value of another type fails
                // at the cast.
                serialize(encoder, (RemoteConfig.Feature)value);
            }

            @Override
            public final KSerializer[] childSerializers() {
                // Non-nullable serializers, in line with both elements being required and read
                // with the primitive decoders below.
                return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE};
            }

            @Override
            public final RemoteConfig.Feature deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
                String id = null;
                boolean enabled = false;
                int seen;
                // A sequential decoder yields both elements in order, so seen becomes 3 at once.
                if (compositeDecoder.decodeSequentially()) {
                    id = compositeDecoder.decodeStringElement(descriptor, 0);
                    enabled = compositeDecoder.decodeBooleanElement(descriptor, 1);
                    seen = 3;
                } else {
                    boolean done = true;
                    seen = 0;

                    loop:
                    while(done) {
                        int index = compositeDecoder.decodeElementIndex(descriptor);
                            switch (index) {
                                case -1:
                                    done = false;
                                    continue loop;
                                case 0:
                                    // A repeated id or enabled in the input replaces the earlier
                                    // value; the bit stays set.
                                    id = compositeDecoder.decodeStringElement(descriptor, 0);
                                    seen |= 1;
                                    continue loop;
                                case 1:
                                    enabled = compositeDecoder.decodeBooleanElement(descriptor, 1);
                                    seen |= 2;
                                    continue loop;
                            }

                            // Any index other than -1, 0 or 1 ends decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                }

                // Closes the structure after both elements have been read and before the Feature
                // is built.
                compositeDecoder.endStructure(descriptor);
                return new RemoteConfig.Feature(seen, id, enabled, (SerializationConstructorMarker)null);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                // Feature has no type parameters, so the interface's default implementation is
                // used.
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            static {
                // Both elements are added with false, marking them required; this matches the mask
                // 3 that the Feature constructor checks.
                PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("at.mobility.core.remoteConfig.model.api.RemoteConfig.Feature", (GeneratedSerializer)INSTANCE, 2);
                desc.addElement("id", false);
                desc.addElement("enabled", false);
                descriptor = (SerialDescriptor)desc;
            }
        }

        public static final class FeatureCompanion {
            public FeatureCompanion() {
            }

            /**
             * Returns the FeatureSerializer singleton, the same instance the outer list serializer
             * uses.
             */
            public final KSerializer<RemoteConfig.Feature> serializer() {
                return RemoteConfig.Feature.FeatureSerializer.INSTANCE;
            }

            public FeatureCompanion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    /**
     * Serializer for the whole configuration. It encodes through RemoteConfig.writeSelf and
     * decodes into the mask-checked constructor, with element 1's entries going through
     * FeatureSerializer and element 2 through LinksSerializer.
     */
    public static final class RemoteConfigSerializer implements GeneratedSerializer {
        public static final RemoteConfig.RemoteConfigSerializer INSTANCE = new RemoteConfig.RemoteConfigSerializer();
        public static final int stableVersion = 8;
        private static final SerialDescriptor descriptor;

        /**
         * Opens the structure, lets writeSelf emit the five elements and closes it with the same
         * descriptor; nested Links and Feature values open their own structures inside this one.
         */
        public final void serialize(Encoder encoder, RemoteConfig value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            RemoteConfig.writeSelf(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point from the serializer interface; a value of another type fails
            // with ClassCastException at the cast.
            serialize(encoder, (RemoteConfig)value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = RemoteConfig.getChildSerializers();
            // Wraps slots 1, 2 and 3 as nullable, matching the nullable element calls in writeSelf
            // and deserialize, while modified_at and zoom_levels keep non-nullable serializers.
            // Slot 2 comes from LinksSerializer, because the shared array holds null there.
            return new KSerializer[]{(KSerializer)OffsetDateTimeSerializer.INSTANCE, (KSerializer)BuiltinSerializersKt.getNullable(serializers[1]), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)RemoteConfig.Links.LinksSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable(serializers[3]), (KSerializer)serializers[4]};
        }

        @Override
        public final RemoteConfig deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // Read once, so every element in the loop uses the same serializers writeSelf uses.
            KSerializer[] childSerializers = RemoteConfig.getChildSerializers();
            OffsetDateTime modifiedAt = null;
            List featureFlags = null;
            Links links = null;
            Map assets = null;
            HashMap zoomLevels = null;
            int seen;
            // A sequential decoder gives all five elements in order, so seen is 31, the five low
            // bits, and the constructor's check passes.
            if (compositeDecoder.decodeSequentially()) {
                modifiedAt = (OffsetDateTime)compositeDecoder.decodeSerializableElement(descriptor, 0, OffsetDateTimeSerializer.INSTANCE, (Object)null);
                featureFlags = (List)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, childSerializers[1], (Object)null);
                links = (Links)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, RemoteConfig.Links.LinksSerializer.INSTANCE, (Object)null);
                assets = (Map)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, childSerializers[3], (Object)null);
                zoomLevels = (HashMap)compositeDecoder.decodeSerializableElement(descriptor, 4, childSerializers[4], (Object)null);
                seen = 31;
            } else {
                // Otherwise the loop reads elements in whatever order and subset the decoder
                // reports, ending at -1.
                boolean done = true;
                seen = 0;

                loop:
                while(done) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                        switch (index) {
                            case -1:
                                done = false;
                                continue loop;
                            case 0:
                                modifiedAt = (OffsetDateTime)compositeDecoder.decodeSerializableElement(descriptor, 0, OffsetDateTimeSerializer.INSTANCE, modifiedAt);
                                seen |= 1;
                                continue loop;
                            case 1:
                                // Each case sets the bit for its index, so the constructor can
                                // tell a missing element from one that decoded to null.
                                featureFlags = (List)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, childSerializers[1], featureFlags);
                                seen |= 2;
                                continue loop;
                            case 2:
                                links = (Links)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, RemoteConfig.Links.LinksSerializer.INSTANCE, links);
                                seen |= 4;
                                continue loop;
                            case 3:
                                assets = (Map)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, childSerializers[3], assets);
                                seen |= 8;
                                continue loop;
                            case 4:
                                zoomLevels = (HashMap)compositeDecoder.decodeSerializableElement(descriptor, 4, childSerializers[4], zoomLevels);
                                seen |= 16;
                                continue loop;
                        }

                        // Any index other than -1 and 0–4 ends decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
            }

            // Closes the structure only after every element has been read.
            compositeDecoder.endStructure(descriptor);
            // If modified_at or zoom_levels never arrived, their locals are still null, and the
            // constructor throws before assigning them.
            return new RemoteConfig(seen, modifiedAt, featureFlags, links, assets, zoomLevels, (SerializationConstructorMarker)null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            // Five elements. modified_at and zoom_levels, added with false, are the required ones
            // whose bits 1 and 16 make up the constructor's mask 17; the other three are optional.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("at.mobility.core.remoteConfig.model.api.RemoteConfig", (GeneratedSerializer)INSTANCE, 5);
            desc.addElement("modified_at", false);
            desc.addElement("feature_flags", true);
            desc.addElement("links", true);
            desc.addElement("assets", true);
            desc.addElement("zoom_levels", false);
            descriptor = (SerialDescriptor)desc;
        }
    }

    public static final class RemoteConfigCompanion {
        public RemoteConfigCompanion() {
        }

        public final KSerializer<RemoteConfig> serializer() {
            // Returns the RemoteConfigSerializer singleton; the same instance is reachable through
            // RemoteConfigSerializer.INSTANCE.
            return RemoteConfig.RemoteConfigSerializer.INSTANCE;
        }

        /**
         * Marker-taking variant used when the Companion field is initialised; it does nothing
         * beyond the no-argument constructor.
         */
        public RemoteConfigCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /** The links under the name the e-mail input reads them by. */
    public final Links getUrls() {
        // Returns the same reference as getLinks, so it is null when the config had no links
        // element.
        return getLinksValue();
    }
}
