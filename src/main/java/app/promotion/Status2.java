/*
 * Two-value enum whose kotlinx.serialization serializer maps ACTIVE and STALE to the lowercase
 * names "active" and "stale". The companion builds that serializer lazily on first request, and
 * getEntries exposes the values as an EnumEntries list.
 */
package app.promotion;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.EnumsKt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.lang.annotation.Annotation;

@Serializable
public enum Status2 {
	ACTIVE,
	STALE;

	public static EnumEntries getEntries() {
		return entries;
	}

	public static final class Companion {
		public Companion() { }

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public final KSerializer getCachedSerializer() {
			return (KSerializer)Status2.cachedSerializerDelegate.getValue();
		}

		public final KSerializer serializer() {
			return getCachedSerializer();
		}
	}

	/**
	 * PUBLICATION mode may build the serializer more than once when first calls race, but every
	 * caller then sees the stored value. The name array is positional and matches values() order.
	 */
	private static final Lazy<KSerializer> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createAnnotatedEnumSerializer("at.mobility.core.data.remote.Status", values(), new String[] { "active","stale" }, new Annotation[][] { null,null }, null)
	);

	public static final Companion Companion = new Companion(null);
	private static final EnumEntries<Status2> entries = EnumEntriesKt.enumEntries(values());
}
