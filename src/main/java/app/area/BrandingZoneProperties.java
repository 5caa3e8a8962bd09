/*
 * Holds the properties of one branding zone map feature as twelve immutable fields and maps them
 * to and from JSON through kotlinx.serialization. Serializer.deserialize reads the keys named in
 * its descriptor into locals and records each element it meets as a bit in a mask. It then passes
 * the values and the mask to the mask-taking constructor, which rejects input lacking
 * background_url, id or nearby_headline and nulls every optional field whose bit is clear.
 * Serializer.serialize hands encoding to the static write method. The element order fixed in the
 * descriptor is shared by write, childSerializers and deserialize, so indexes must stay in step
 * across all three.
 */
package app.area;

import app.ticketing.ImageUrlSerializer;
import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;
import app.ticketing.UIImage;
import com.google.maps.android.data.geojson.GeoJsonFeature;
import error.ui.GenericUiData;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class BrandingZoneProperties implements FeatureProperties {
  /**
   * Entry point for serializer lookups; Companion.serializer() returns the shared
   * Serializer.INSTANCE, which BrandingZonePropertiesParser passes to Json.
   */
  public static final Companion Companion = new Companion(null);
  /**
   * Element 0, JSON key background_url, bit 0x1 in the seen mask. It is one of three required
   * elements, so an instance built by deserialize always holds a non-null string here.
   */
  public final String backgroundUrl;
  /**
   * Optional element 1. Every optional field (elements 1, 3, 4 and 6 to 11) is null when its key
   * is absent, and each field's element index equals its position in this declaration order, which
   * write and deserialize both rely on.
   */
  public final Banner banner;
  /**
   * Element 2, key id, bit 0x4; required, and read by getFooterKey and hashCode.
   */
  public final String id;
  public final GenericUiData intro;
  /**
   * Elements 4, 9 and 11 (logoUrl, colorLogoUrl, welcomeIllustrationUrl) are all read and written
   * with ImageUrlSerializer.
   */
  public final UIImage logoUrl;
  /**
   * Element 5, key nearby_headline, bit 0x20; the third required element.
   */
  public final String nearbyHeadline;
  public final String routingHeadline;
  /**
   * Nested object handled by LoadingHints.Serializer. BrandingZonePropertiesParser lists
   * loading_hints among the keys whose string values are first parsed as JSON, so the nested
   * object arrives as an object rather than as text.
   */
  public final LoadingHints loadingHints;
  public final String lockupLogo;
  public final UIImage colorLogoUrl;
  /**
   * Decoded and encoded through PlainTextSerializer into the Text type.
   */
  public final Text welcomeSubtitle;
  public final UIImage welcomeIllustrationUrl;
  public static final int BUFFER_SIZE = 8;

  /**
   * Used by deserialize. seen carries bit 1 << i for each element i the decoder met. Arguments for
   * absent optional elements are ignored and those fields are set to null, so callers must pass
   * the mask the decoder actually built.
   */
  public BrandingZoneProperties(
      int seen,
      String backgroundUrl,
      Banner banner,
      String id,
      GenericUiData intro,
      UIImage logoUrl,
      String nearbyHeadline,
      String routingHeadline,
      LoadingHints loadingHints,
      String lockupLogo,
      UIImage colorLogoUrl,
      Text welcomeSubtitle,
      UIImage welcomeIllustrationUrl,
      SerializationConstructorMarker serialConstructorMarker) {
    // 0x25 is bits 0, 2 and 5, the required background_url, id and nearby_headline. Example: input
    // holding only background_url and nearby_headline gives seen = 0x21, and 0x21 & 0x25 = 0x21 is
    // not 37, so a missing field exception naming id is thrown before any field is assigned.
    if (37 != (seen & 0x25)) {
      PluginExceptionsKt.throwMissingFieldException(
          seen, 37, BrandingZoneProperties.Serializer.INSTANCE.getDescriptor());
    }
    // Required fields are assigned without testing their bit, because the check above has already
    // ensured it is set.
    this.backgroundUrl = backgroundUrl;
    // An optional field falls back to null whenever its bit is clear, even if a non-null argument
    // was passed.
    if ((seen & 2) == 0) {
      this.banner = null;
    } else {
      this.banner = banner;
    }
    this.id = id;
    if ((seen & 8) == 0) {
      this.intro = null;
    } else {
      this.intro = intro;
    }
    if ((seen & 0x10) == 0) {
      this.logoUrl = null;
    } else {
      this.logoUrl = logoUrl;
    }
    this.nearbyHeadline = nearbyHeadline;
    if ((seen & 0x40) == 0) {
      this.routingHeadline = null;
    } else {
      this.routingHeadline = routingHeadline;
    }
    if ((seen & 0x80) == 0) {
      this.loadingHints = null;
    } else {
      this.loadingHints = loadingHints;
    }
    if ((seen & 0x100) == 0) {
      this.lockupLogo = null;
    } else {
      this.lockupLogo = lockupLogo;
    }
    if ((seen & 0x200) == 0) {
      this.colorLogoUrl = null;
    } else {
      this.colorLogoUrl = colorLogoUrl;
    }
    if ((seen & 0x400) == 0) {
      this.welcomeSubtitle = null;
    } else {
      this.welcomeSubtitle = welcomeSubtitle;
    }
    if ((seen & 0x800) == 0) {
      this.welcomeIllustrationUrl = null;
    } else {
      this.welcomeIllustrationUrl = welcomeIllustrationUrl;
    }
  }

  /**
   * Encodes the twelve elements in descriptor order inside a structure that the caller has already
   * begun and will end; serialize is that caller. The three required strings are always written.
   * Each optional element is written only when it is non-null or when shouldEncodeElementDefault
   * reports that the format wants defaults, so with default Json settings a null banner produces
   * no banner key at all.
   */
  public static final void write(
      BrandingZoneProperties self, CompositeEncoder compositeEncoder, SerialDescriptor serialDesc) {
    compositeEncoder.encodeStringElement(serialDesc, 0, self.backgroundUrl);
    if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 1)
        || self.banner != null) {
      // Nullable encoding lets a null banner still be written, as JSON null, when the format
      // forces defaults on.
      compositeEncoder.encodeNullableSerializableElement(
          serialDesc, 1, Banner.BannerSerializer.instance, self.banner);
    }
    compositeEncoder.encodeStringElement(serialDesc, 2, self.id);
    if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 3)
        || self.intro != null) {
      compositeEncoder.encodeNullableSerializableElement(
          serialDesc, 3, GenericUiData.$serializer.INSTANCE, self.intro);
    }
    if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 4)
        || self.logoUrl != null) {
      compositeEncoder.encodeNullableSerializableElement(
          serialDesc, 4, ImageUrlSerializer.INSTANCE, self.logoUrl);
    }
    compositeEncoder.encodeStringElement(serialDesc, 5, self.nearbyHeadline);
    if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 6)
        || self.routingHeadline != null) {
      compositeEncoder.encodeNullableSerializableElement(
          serialDesc, 6, StringSerializer.INSTANCE, self.routingHeadline);
    }
    if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 7)
        || self.loadingHints != null) {
      compositeEncoder.encodeNullableSerializableElement(
          serialDesc, 7, LoadingHints.Serializer.INSTANCE, self.loadingHints);
    }
    if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 8)
        || self.lockupLogo != null) {
      compositeEncoder.encodeNullableSerializableElement(
          serialDesc, 8, StringSerializer.INSTANCE, self.lockupLogo);
    }
    if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 9)
        || self.colorLogoUrl != null) {
      compositeEncoder.encodeNullableSerializableElement(
          serialDesc, 9, ImageUrlSerializer.INSTANCE, self.colorLogoUrl);
    }
    if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 10)
        || self.welcomeSubtitle != null) {
      compositeEncoder.encodeNullableSerializableElement(
          serialDesc, 10, PlainTextSerializer.INSTANCE, self.welcomeSubtitle);
    }
    if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 11)
        || self.welcomeIllustrationUrl != null) {
      compositeEncoder.encodeNullableSerializableElement(
          serialDesc, 11, ImageUrlSerializer.INSTANCE, self.welcomeIllustrationUrl);
    }
  }

  /**
   * Branding zones supply no style range, so callers receive null.
   */
  @Override
  public IntRange getStyle() {
    return null;
  }

  /**
   * Only rejects a null feature; nothing is copied onto the GeoJsonFeature.
   */
  @Override
  public void bindFeature(GeoJsonFeature geoJsonFeature) {
    Intrinsics.checkNotNullParameter(geoJsonFeature, "geoJsonFeature");
  }

  public final String getBackgroundUrl() {
    return this.backgroundUrl;
  }

  public final Banner getBanner() {
    return this.banner;
  }

  public final UIImage getColorLogoUrl() {
    return this.colorLogoUrl;
  }

  public final String getId() {
    return this.id;
  }

  public final GenericUiData getIntro() {
    return this.intro;
  }

  public final LoadingHints getLoadingHints() {
    return this.loadingHints;
  }

  public final String getLockupLogo() {
    return this.lockupLogo;
  }

  public final UIImage getLogoUrl() {
    return this.logoUrl;
  }

  public final String getRoutingHeadline() {
    return this.routingHeadline;
  }

  public final UIImage getWelcomeIllustrationUrl() {
    return this.welcomeIllustrationUrl;
  }

  public final Text getWelcomeSubtitle() {
    return this.welcomeSubtitle;
  }

  /**
   * Value equality over all twelve fields in declaration order. Intrinsics.areEqual treats two
   * nulls as equal and otherwise defers to equals, so nested Banner, GenericUiData, UIImage,
   * LoadingHints and Text values compare through their own equals.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BrandingZoneProperties)) {
      return false;
    }
    BrandingZoneProperties that = (BrandingZoneProperties) other;
    if (!Intrinsics.areEqual(this.backgroundUrl, that.backgroundUrl)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.banner, that.banner)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.id, that.id)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.intro, that.intro)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.logoUrl, that.logoUrl)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.nearbyHeadline, that.nearbyHeadline)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.routingHeadline, that.routingHeadline)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.loadingHints, that.loadingHints)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.lockupLogo, that.lockupLogo)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.colorLogoUrl, that.colorLogoUrl)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.welcomeSubtitle, that.welcomeSubtitle)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.welcomeIllustrationUrl, that.welcomeIllustrationUrl)) {
      return false;
    }
    return true;
  }

  /**
   * Folds the fields in declaration order as h = h * 31 + fieldHash, using 0 for a null optional
   * field, so that instances equal under equals hash alike. Example: if backgroundUrl hashes to 1
   * and every later field hashes to 0, the result is 31 to the power 11, with int overflow
   * wrapping silently.
   */
  public int hashCode() {
    int hash = this.backgroundUrl.hashCode();
    int v0 = this.banner == null ? 0 : this.banner.hashCode();
    int v2 = this.id.hashCode();
    int v3 = this.intro == null ? 0 : this.intro.hashCode();
    int v4 = this.logoUrl == null ? 0 : this.logoUrl.hashCode();
    int v5 = this.nearbyHeadline.hashCode();
    int v6 = this.routingHeadline == null ? 0 : this.routingHeadline.hashCode();
    int v7 = this.loadingHints == null ? 0 : this.loadingHints.hashCode();
    // v1 holds lockupLogo, the ninth field, and it still enters the fold in ninth place, after v7.
    int v1 = this.lockupLogo == null ? 0 : this.lockupLogo.hashCode();
    int v8 = this.colorLogoUrl == null ? 0 : this.colorLogoUrl.hashCode();
    int v9 = this.welcomeSubtitle == null ? 0 : this.welcomeSubtitle.hashCode();
    // The trailing multiply prepares for the twelfth field, so when welcomeIllustrationUrl is null
    // this product is returned unchanged.
    int result = ((((((((((hash * 0x1F + v0) * 0x1F + v2) * 0x1F + v3) * 0x1F + v4) * 0x1F + v5) * 0x1F + v6) * 0x1F + v7) * 0x1F + v1) * 0x1F + v8) * 0x1F + v9) * 0x1F;
    if (this.welcomeIllustrationUrl != null) {
      return result + this.welcomeIllustrationUrl.hashCode();
    }
    return result;
  }

  /**
   * Lists every field in descriptor order, and null fields print as null.
   */
  public String toString() {
    String backgroundUrl = this.backgroundUrl;
    Banner banner = this.banner;
    String id = this.id;
    GenericUiData intro = this.intro;
    UIImage logoUrl = this.logoUrl;
    String nearbyHeadline = this.nearbyHeadline;
    String routingHeadline = this.routingHeadline;
    LoadingHints loadingHints = this.loadingHints;
    String lockupLogo = this.lockupLogo;
    UIImage colorLogoUrl = this.colorLogoUrl;
    Text welcomeSubtitle = this.welcomeSubtitle;
    UIImage welcomeIllustrationUrl = this.welcomeIllustrationUrl;
    return "BrandingZoneProperties(backgroundUrl="
        + backgroundUrl
        + ", banner="
        + banner
        + ", id="
        + id
        + ", intro="
        + intro
        + ", logoUrl="
        + logoUrl
        + ", nearbyHeadline="
        + nearbyHeadline
        + ", routingHeadline="
        + routingHeadline
        + ", loadingHints="
        + loadingHints
        + ", lockupLogo="
        + lockupLogo
        + ", colorLogoUrl="
        + colorLogoUrl
        + ", welcomeSubtitle="
        + welcomeSubtitle
        + ", welcomeIllustrationUrl="
        + welcomeIllustrationUrl
        + ")";
  }

  public static final class Companion {
    public Companion() {}

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }

    public final KSerializer<BrandingZoneProperties> serializer() {
      return BrandingZoneProperties.Serializer.INSTANCE;
    }
  }

  /**
   * One shared instance, created in the static block, converts between BrandingZoneProperties and
   * any kotlinx.serialization format; BrandingZonePropertiesParser uses it with Json.
   */
  public static final class Serializer implements GeneratedSerializer<BrandingZoneProperties> {
    public static final Serializer INSTANCE;
    private static final SerialDescriptor descriptor;
    public static final int SERIAL_BITS = 8;

    static {
      Serializer serializer = new Serializer();
      INSTANCE = serializer;
      // Twelve elements. The second argument of addElement marks an element optional, so a format
      // may omit its key. The order of these calls fixes the indexes 0 to 11 used throughout this
      // class, and the snake_case names are the JSON keys.
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
              "at.mobility.mapkit.model.BrandingZoneProperties", serializer, 12);
      serialDesc.addElement("background_url", false);
      serialDesc.addElement("banner", true);
      serialDesc.addElement("id", false);
      serialDesc.addElement("intro", true);
      serialDesc.addElement("logo_url", true);
      serialDesc.addElement("nearby_headline", false);
      serialDesc.addElement("routing_headline", true);
      serialDesc.addElement("loading_hints", true);
      serialDesc.addElement("lockup_logo", true);
      serialDesc.addElement("color_logo_url", true);
      serialDesc.addElement("welcome_subtitle", true);
      serialDesc.addElement("welcome_illustration_url", true);
      descriptor = serialDesc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[] {
          stringSerializer,
          BuiltinSerializersKt.getNullable(
              Banner.BannerSerializer.instance),
          stringSerializer,
          BuiltinSerializersKt.getNullable(
              GenericUiData.$serializer.INSTANCE),
          BuiltinSerializersKt.getNullable(ImageUrlSerializer.INSTANCE),
          stringSerializer,
          BuiltinSerializersKt.getNullable(stringSerializer),
          BuiltinSerializersKt.getNullable(
              LoadingHints.Serializer.INSTANCE),
          BuiltinSerializersKt.getNullable(stringSerializer),
          BuiltinSerializersKt.getNullable(ImageUrlSerializer.INSTANCE),
          BuiltinSerializersKt.getNullable(PlainTextSerializer.INSTANCE),
          BuiltinSerializersKt.getNullable(ImageUrlSerializer.INSTANCE)
      };
    }

    /**
     * Reads either every element in index order or key by key, collecting values in locals and a
     * seen bit for each element met. It then ends the structure and lets the mask-taking
     * constructor enforce the three required keys and null out absent optional ones.
     */
    public BrandingZoneProperties deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      int seen;
      SerialDescriptor descriptor = BrandingZoneProperties.Serializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // Sequential mode means the decoder promises every element in index order, so no key lookup
      // happens.
      boolean decodeSequentially = composite.decodeSequentially();
      String backgroundUrl = null;
      Banner banner = null;
      String id = null;
      GenericUiData intro = null;
      UIImage logoUrl = null;
      String nearbyHeadline = null;
      String routingHeadline = null;
      LoadingHints loadingHints = null;
      String lockupLogo = null;
      UIImage colorLogoUrl = null;
      Text welcomeSubtitle = null;
      UIImage welcomeIllustrationUrl = null;

      if (decodeSequentially) {
        backgroundUrl = composite.decodeStringElement(descriptor, 0);
        banner = (Banner) composite.decodeNullableSerializableElement(descriptor, 1, Banner.BannerSerializer.instance, null);
        id = composite.decodeStringElement(descriptor, 2);
        intro = (GenericUiData) composite.decodeNullableSerializableElement(descriptor, 3, GenericUiData.$serializer.INSTANCE, null);
        logoUrl = (UIImage) composite.decodeNullableSerializableElement(descriptor, 4, ImageUrlSerializer.INSTANCE, null);
        nearbyHeadline = composite.decodeStringElement(descriptor, 5);
        routingHeadline = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, null);
        loadingHints = (LoadingHints) composite.decodeNullableSerializableElement(descriptor, 7, LoadingHints.Serializer.INSTANCE, null);
        lockupLogo = (String) composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, null);
        colorLogoUrl = (UIImage) composite.decodeNullableSerializableElement(descriptor, 9, ImageUrlSerializer.INSTANCE, null);
        welcomeSubtitle = (Text) composite.decodeNullableSerializableElement(descriptor, 10, PlainTextSerializer.INSTANCE, null);
        welcomeIllustrationUrl = (UIImage) composite.decodeNullableSerializableElement(descriptor, 11, ImageUrlSerializer.INSTANCE, null);
        // 4095 is 0xFFF, all twelve element bits, because the sequential path has read every
        // element.
        seen = 4095;
      } else {
        // Otherwise elements arrive in any order: decodeElementIndex maps each key to its index
        // and returns -1 once the object is exhausted.
        boolean keepReading = true;
        seen = 0;
        while (keepReading) {
          int index = composite.decodeElementIndex(descriptor);
          switch (index) {
            case -1:
              keepReading = false;
              break;
            case 0:
              backgroundUrl = composite.decodeStringElement(descriptor, 0);
              seen |= 1;
              break;
            case 1:
              // The earlier value is passed back as the previous value, so a repeated key is
              // handed to the element serializer again, and the bit simply stays set.
              banner = (Banner) composite.decodeNullableSerializableElement(descriptor, 1, Banner.BannerSerializer.instance, banner);
              seen |= 2;
              break;
            case 2:
              id = composite.decodeStringElement(descriptor, 2);
              seen |= 4;
              break;
            case 3:
              intro = (GenericUiData) composite.decodeNullableSerializableElement(descriptor, 3, GenericUiData.$serializer.INSTANCE, intro);
              seen |= 8;
              break;
            case 4:
              logoUrl = (UIImage) composite.decodeNullableSerializableElement(descriptor, 4, ImageUrlSerializer.INSTANCE, logoUrl);
              seen |= 16;
              break;
            case 5:
              nearbyHeadline = composite.decodeStringElement(descriptor, 5);
              seen |= 32;
              break;
            case 6:
              routingHeadline = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, routingHeadline);
              seen |= 64;
              break;
            case 7:
              loadingHints = (LoadingHints) composite.decodeNullableSerializableElement(descriptor, 7, LoadingHints.Serializer.INSTANCE, loadingHints);
              seen |= 128;
              break;
            case 8:
              lockupLogo = (String) composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, lockupLogo);
              seen |= 256;
              break;
            case 9:
              colorLogoUrl = (UIImage) composite.decodeNullableSerializableElement(descriptor, 9, ImageUrlSerializer.INSTANCE, colorLogoUrl);
              seen |= 512;
              break;
            case 10:
              welcomeSubtitle = (Text) composite.decodeNullableSerializableElement(descriptor, 10, PlainTextSerializer.INSTANCE, welcomeSubtitle);
              seen |= 1024;
              break;
            case 11:
              welcomeIllustrationUrl = (UIImage) composite.decodeNullableSerializableElement(descriptor, 11, ImageUrlSerializer.INSTANCE, welcomeIllustrationUrl);
              seen |= 2048;
              break;
            // Any index outside 0 to 11 ends decoding with UnknownFieldException.
            default:
              throw new UnknownFieldException(index);
          }
        }
      }
      // The structure is ended before construction, so a missing required element is only reported
      // after the whole object has been read.
      composite.endStructure(descriptor);
      // Locals for absent elements are still null here; the constructor decides from seen whether
      // they count.
      return new BrandingZoneProperties(
              seen,
              backgroundUrl,
              banner,
              id,
              intro,
              logoUrl,
              nearbyHeadline,
              routingHeadline,
              loadingHints,
              lockupLogo,
              colorLogoUrl,
              welcomeSubtitle,
              welcomeIllustrationUrl,
              (SerializationConstructorMarker) null);
    }

    /**
     * Opens the structure, lets write emit the elements and then closes it; write assumes this
     * bracketing.
     */
    public void serialize(Encoder encoder, BrandingZoneProperties value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor descriptor = BrandingZoneProperties.Serializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      BrandingZoneProperties.write(value, composite, descriptor);
      composite.endStructure(descriptor);
    }

    /**
     * The class has no type parameters, so the library's default result applies.
     */
    @Override
    public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
  }

  /** The partner's lockup logo, which the route results' branding footer shows beside the app's. */
  public final String getIntegrationLogo() {
    return this.lockupLogo;
  }

  /** The key the route results' branding footer is rebuilt by: the zone's id. */
  public final String getFooterKey() {
    return this.id;
  }

  /**
   * What the routing tab header's banner links to: the zone's intro, the screen a tap on the branding opens
   * (RouteHomeViewModel.onStateChanged).
   */
  public final GenericUiData getBannerLink() {
    return this.intro;
  }
}
