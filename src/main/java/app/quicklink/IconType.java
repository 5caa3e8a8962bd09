package app.quicklink;

import Mh.m_2;

import Qh.B_2;

import Rg.l_2;
import Rg.o_2;

import gh.k_2;

import java.lang.annotation.Annotation;

@m_2
public enum IconType {
  /**
   * Each string is the serialized name; it must match the array in createCachedSerializer at the
   * same position.
   */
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
   * Fixed once from values(), so its order follows the declaration order.
   */
  private static final Yg.a_2 ENTRIES = Yg.b_2.a(values());
  private final String value;

  public static final Companion Companion = new Companion(null);
  /**
   * Built lazily on first use, so the serializer is only created when needed.
   */
  private static final l_2 cachedSerializerDelegate = Rg.m_2.a(o_2.PUBLICATION, () -> {
    return createCachedSerializer();
  });

  public static Yg.a_2 getEntries() {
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

    public Companion(k_2 defaultConstructorMarker) {
      this();
    }

    public final Mh.b_2 getCachedSerializer() {
      return (Mh.b_2) IconType.cachedSerializerDelegate.getValue();
    }

    public final Mh.b_2 serializer() {
      return getCachedSerializer();
    }
  }

  private static final Mh.b_2 createCachedSerializer() {
    // Names are read by position against values(); reordering or adding a constant without
    // changing this array maps wrong names.
    return B_2.a("at.mobility.resources.quicklink.IconType", values(), new String[]{"place", "home", "work", "study", "love", "shop", "poi", "outdoor", "nature", "person"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null}, null);
  }
}
