/*
 * Lists the quicklink icon kinds, each carrying the lowercase string used as its serialized name.
 * Serialization goes through Companion.serializer, which returns a serializer built once, on first
 * use, by createCachedSerializer and shared afterwards.
 */
package app.quicklink;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.EnumsKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.lang.annotation.Annotation;

@Serializable
public enum IconType {
  PLACE("place"),
  HOME("home"),
  WORK("work"),
  STUDY("study"),
  LOVE("love"),
  SHOP("shop"),
  POI("poi"),
  OUTDOOR("outdoor"),
  NATURE("nature"),
  PERSON("person");

  /**
   * Built from values() once at class initialization and returned as is by getEntries.
   */
  private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
  private final String value;

  public static final Companion Companion = new Companion(null);
  /**
   * PUBLICATION mode lets concurrent first calls each build a serializer, but only one value is
   * published and every later read gets that one.
   */
  private static final Lazy cachedSerializerDelegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
    return createCachedSerializer();
  });

  public static kotlin.enums.EnumEntries getEntries() {
    return ENTRIES;
  }

  private IconType(String str) {
    this.value = str;
  }

  public final String getValue() {
    return this.value;
  }

  public static final class Companion {

    public Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    public final kotlinx.serialization.KSerializer getCachedSerializer() {
      return (kotlinx.serialization.KSerializer) IconType.cachedSerializerDelegate.getValue();
    }

    public final kotlinx.serialization.KSerializer serializer() {
      return getCachedSerializer();
    }
  }

  private static final kotlinx.serialization.KSerializer createCachedSerializer() {
    // The names array must list the same strings in the same order as the constants, and the
    // annotation array needs one entry per constant, ten here, so adding a constant means
    // extending both arrays as well as the enum.
    return EnumsKt.createAnnotatedEnumSerializer("at.mobility.resources.quicklink.IconType", values(), new String[]{"place", "home", "work", "study", "love", "shop", "poi", "outdoor", "nature", "person"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null}, null);
  }
}
