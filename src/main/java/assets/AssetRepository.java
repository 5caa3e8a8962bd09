/*
 * Keeps process-wide asset state in static fields: the active AssetCatalog, the directory of
 * downloaded assets, and the JsonUtil used for parsing. A catalog comes either from the bundled
 * definitions.json (loadBundledAssets, also run lazily by ensureCatalog) or from a directory on
 * disk (loadFromDirectory). extractZip and adoptDirectory reach the directory path after pointing
 * assetsDir at <dest>/assets. Transport, group and translation lookups read whichever catalog is
 * current, while images are read from assetsDir and memoised in that catalog's drawable cache.
 * Each successful load replaces the whole catalog along with its caches.
 */
package assets;

import remotemodel.PartnerEnvelope;
import remotemodel.TransportAssets;
import remotemodel.TransportGroupAssets;

import app.ticketing.DrawableExtensionsKt;
import app.ticketing.JsonUtil;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FileSystemException;
import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import kotlinx.serialization.json.Json;

import timber.log.Timber;

public final class AssetRepository {
   public static final int $stable = 8;
   /**
    * Null until extractZip or adoptDirectory sets it. While it is null, every image lookup returns
    * null.
    */
   public static File assetsDir;
   /**
    * Null until a load succeeds. A failed load leaves the previous catalog in place, because
    * assignment is the last step.
    */
   public static AssetCatalog current;
   public static final AssetRepository instance = new AssetRepository();
   public static JsonUtil json = JsonUtil.Companion.getInstance();

   /**
    * Bit 4 of mask marks language as omitted. It is then replaced by the first two characters of
    * the default locale string, so "de_AT" gives "de". marker is ignored.
    */
   public static void loadFromDirectory$default(AssetRepository repository, JsonUtil jsonUtil, String path, String language, int mask, Object marker) throws IOException {
      if ((mask & 4) != 0) {
         String locale = Locale.getDefault().toString();
         Intrinsics.checkNotNullExpressionValue(locale, "toString(...)");
         language = locale.substring(0, 2);
         Intrinsics.checkNotNullExpressionValue(language, "substring(...)");
      }

      repository.loadFromDirectory(jsonUtil, path, language);
   }

   /**
    * Same defaulting as loadFromDirectory$default, but here bit 2 marks language as omitted.
    */
   public static void loadBundledAssets$default(AssetRepository repository, Context context, String language, int mask, Object marker) {
      if ((mask & 2) != 0) {
         String locale = Locale.getDefault().toString();
         Intrinsics.checkNotNullExpressionValue(locale, "toString(...)");
         language = locale.substring(0, 2);
         Intrinsics.checkNotNullExpressionValue(language, "substring(...)");
      }

      repository.loadBundledAssets(context, language);
   }

   public static void setUpAssets$default(AssetRepository repository, Context context, String language, int mask, Object marker) {
      if ((mask & 2) != 0) {
         String locale = Locale.getDefault().toString();
         Intrinsics.checkNotNullExpressionValue(locale, "toString(...)");
         language = locale.substring(0, 2);
         Intrinsics.checkNotNullExpressionValue(language, "substring(...)");
      }

      repository.setUpAssets(context, language);
   }

   /**
    * Reads <path>/definitions.json and builds a catalog whose translations come from
    * <path>/translations, publishing it only after both succeed. Any exception is logged and then
    * rethrown to the caller.
    */
   public final void loadFromDirectory(JsonUtil jsonUtil, String path, String language) throws IOException {
      try {
         String text = FilesKt.readText(new File(path + "/definitions.json"), Charsets.UTF_8);
         Json format = jsonUtil.getJson();
         format.getSerializersModule();
         PartnerEnvelope definitions = (PartnerEnvelope)format.decodeFromString(PartnerEnvelope.Companion.serializer(), text);
         current = new AssetCatalog(new AssetFileTranslationLoader(path, jsonUtil), jsonUtil, definitions, language);
      } catch (Exception e) {
         Timber.Forest.e(e, "Failed to create AssetHolder for downloaded assets");
         throw e;
      }
   }

   /**
    * Builds a catalog from the bundled definitions.json and bundled translations. Unlike
    * loadFromDirectory, an Exception is logged and swallowed, so callers must check current
    * afterwards.
    */
   public final void loadBundledAssets(Context context, String language) {
      try {
         JsonUtil jsonUtil = json;
         InputStream stream = context.getAssets().open("definitions.json");
         Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
         InputStreamReader reader = new InputStreamReader(stream, Charsets.UTF_8);
         Object definitions;
         Throwable failure = null;

         try {
            String text = TextStreamsKt.readText(reader);
            Json format = jsonUtil.getJson();
            format.getSerializersModule();
            definitions = format.decodeFromString(PartnerEnvelope.Companion.serializer(), text);
         } catch (Throwable e) {
            failure = e;
            throw e;
         } finally {
            // Closes the reader on both paths. When the parse failed, a close error is attached to
            // that failure as suppressed.
            CloseableKt.closeFinally(reader, failure);
         }

         // definitions is always assigned by this point, since the try block either assigns it or
         // throws.
         current = new AssetCatalog(new AssetBundleTranslationLoader(context, json), json, (PartnerEnvelope)definitions, language);
      } catch (Exception e) {
         Timber.Forest.e(e, "Failed to create AssetHolder for default assets");
      }
   }

   public final void setUpAssets(Context context, String language) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(language, "language");
      this.loadBundledAssets(context, language);
   }

   public final AssetCatalog getCatalog() {
      return current;
   }

   /**
    * Unlike getImage, resolves the name through imageAssets and bypasses the drawable cache. It
    * reads <assetsDir>/images/<name>.png and applies the template tint from the transport's
    * rendering mode.
    */
   public final Drawable loadImage(TransportAssets transport, RouteInformation destination) {
      Intrinsics.checkNotNullParameter(transport, "transport");
      Intrinsics.checkNotNullParameter(destination, "destination");
      String name = transport.imageAssets.resolve(destination);
      File folder = assetsDir;
      if (folder != null) {
         Drawable drawable = Drawable.createFromPath(folder.getAbsolutePath() + "/images/" + name + ".png");
         if (drawable != null) {
            return DrawableExtensionsKt.tintIfTemplate(drawable, transport.getRenderingMode());
         }
      }

      return null;
   }

   /**
    * Returns the cached drawable for the resolved name when present. Otherwise it decodes
    * <assetsDir>/images/<name>.png, tints it and caches it. Misses (no catalog, no assetsDir,
    * unreadable file) return null and are not cached, so each later call tries again.
    */
   public final Drawable getImage(TransportAssets transport, RouteInformation destination) {
      Intrinsics.checkNotNullParameter(transport, "transport");
      Intrinsics.checkNotNullParameter(destination, "destination");
      AssetCatalog catalog = current;
      Drawable image = null;
      if (catalog == null) {
         return null;
      } else {
         // The cache key is the name alone, so two transports that resolve to the same name share
         // one drawable.
         String name = this.imageName(transport, destination);
         Drawable cached = (Drawable)catalog.getDrawableCache().get(name);
         if (cached != null) {
            return cached;
         } else {
            File folder = assetsDir;
            if (folder != null) {
               Drawable loaded = Drawable.createFromPath(folder.getAbsolutePath() + "/images/" + name + ".png");
               if (loaded != null) {
                  image = DrawableExtensionsKt.tintIfTemplate(loaded, transport.getRenderingMode());
               }
            }

            if (image != null) {
               catalog.getDrawableCache().put(name, image);
            }

            return image;
         }
      }
   }

   public final String imageName(TransportAssets transportAssets, RouteInformation destination) {
      Intrinsics.checkNotNullParameter(transportAssets, "transport");
      Intrinsics.checkNotNullParameter(destination, "destination");
      return transportAssets.getIconAssets().resolve(destination);
   }

   /**
    * On first use, loads bundled assets in the default-locale language. That load only logs its
    * failures, so if it fails current stays null and checkNotNull throws NullPointerException.
    */
   public final AssetCatalog ensureCatalog(Context context) {
      if (current == null) {
         loadBundledAssets$default(this, context, null, 2, null);
      }

      AssetCatalog catalog = current;
      Intrinsics.checkNotNull(catalog);
      return catalog;
   }

   public final String translateGroup(TransportGroupAssets group, RouteInformation destination) {
      Intrinsics.checkNotNullParameter(group, "group");
      Intrinsics.checkNotNullParameter(destination, "destination");
      return this.translate(group.getTranslationKey().resolve(destination));
   }

   public final String translateTransport(TransportAssets transport, RouteInformation destination) {
      Intrinsics.checkNotNullParameter(transport, "transport");
      Intrinsics.checkNotNullParameter(destination, "destination");
      return this.translate(transport.getTranslationKey().resolve(destination));
   }

   /**
    * Returns null when no catalog is loaded or when the key is absent from the current language's
    * map.
    */
   public final String translate(String key) {
      AssetCatalog catalog = current;
      if (catalog != null) {
         Map translations = catalog.getTranslations();
         if (translations != null) {
            return (String)translations.get(key);
         }
      }

      return null;
   }

   /**
    * Returns null for an unknown id. ensureCatalog may load the bundled assets first.
    */
   public final TransportAssets findTransport(Context context, String transport) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(transport, "transport");
      return (TransportAssets)this.ensureCatalog(context).getTransports().get(transport);
   }

   public final TransportGroupAssets findGroup(Context context, String group) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(group, "group");
      return (TransportGroupAssets)this.ensureCatalog(context).getGroups().get(group);
   }

   /**
    * Copies the current assets folder into <destination>/assets, overwriting existing files, and
    * rethrows the first copy error. assetsDir moves to the copy only when the copy reports
    * success; current keeps its catalog. Returns false without copying when no assets folder is
    * set.
    */
   public final boolean relocateAssets(String destination) throws FileNotFoundException, FileSystemException {
      Intrinsics.checkNotNullParameter(destination, "destination");
      File target = new File(destination + '/' + "assets");
      if (!target.exists()) {
         target.mkdir();
      }

      File source = assetsDir;
      boolean copied;
      if (source != null) {
         // The error handler throws rather than returning an action, so a failed file copy
         // surfaces as an exception and not as a false result.
         copied = FilesKt.copyRecursively(source, target, true, (file, exception) -> AssetRepository.<RuntimeException>rethrow(exception));
      } else {
         copied = false;
      }

      if (copied) {
         assetsDir = target;
      }

      return copied;
   }

   /**
    * Unpacks a zip stream into <destination>/assets, then loads a catalog from it in the
    * default-locale language. Any checked exception, including a load failure, propagates
    * unchecked through sneakyThrow.
    */
   public final void extractZip(InputStream inputStream, String destination) throws FileNotFoundException {
      try {
         Intrinsics.checkNotNullParameter(inputStream, "inputStream");
         Intrinsics.checkNotNullParameter(destination, "destination");
         File assetsFolder = new File(destination + '/' + "assets");
         if (!assetsFolder.exists()) {
            assetsFolder.mkdir();
         }

         // Set before unpacking, so assetsDir already points here if extraction or loading fails
         // partway.
         assetsDir = assetsFolder;
         Intrinsics.checkNotNull(assetsFolder);
         String absolutePath = assetsFolder.getAbsolutePath();
         ZipInputStream zipStream = new ZipInputStream(inputStream);
         Throwable failure = null;

         try {
            ZipEntry entry = zipStream.getNextEntry();
            while (entry != null) {
               // getCanonicalPath resolves ".." segments before the check below. An entry
               // "../x.png" lands in the parent of assets and is skipped, while "images/a.png"
               // passes.
               String path = absolutePath + File.separator + entry.getName();
               // Skip entries whose path would leave the assets folder
               if (new File(path).getCanonicalPath().startsWith(assetsFolder.getCanonicalPath() + File.separator)) {
                  if (!entry.isDirectory()) {
                     // Creates missing parent folders, since an archive may list a file before its
                     // directory entry or without one.
                     new File(path).getParentFile().mkdirs();
                     FileOutputStream output = new FileOutputStream(path);
                     Throwable writeFailure = null;

                     try {
                        // readBytes reads only the current entry, up to its end, so the whole
                        // entry is held in memory before it is written.
                        output.write(ByteStreamsKt.readBytes(zipStream));
                        output.flush();
                     } catch (Throwable e) {
                        writeFailure = e;
                        throw e;
                     } finally {
                        CloseableKt.closeFinally(output, writeFailure);
                     }
                  } else {
                     new File(path).mkdir();
                  }
               }

               // Runs for skipped entries too, so the stream moves past them.
               zipStream.closeEntry();
               entry = zipStream.getNextEntry();
            }
         } catch (Throwable e) {
            failure = e;
            throw e;
         } finally {
            CloseableKt.closeFinally(zipStream, failure);
         }

         JsonUtil jsonUtil = json;
         Intrinsics.checkNotNull(absolutePath);
         // Mask bit 4 is set, so the language comes from the default locale prefix.
         loadFromDirectory$default(this, jsonUtil, absolutePath, null, 4, null);
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Points assetsDir at <path>/assets even when that folder does not exist, and loads a catalog
    * from it only if it does. Load failures are only logged, so the result reports just whether
    * the folder exists: true even with an unreadable definitions.json, false when the folder is
    * missing.
    */
   public final boolean adoptDirectory(String path) {
      Intrinsics.checkNotNullParameter(path, "path");
      boolean adopted = false;

      try {
         if ((assetsDir = new File(path + "/assets")).exists()) {
            JsonUtil jsonUtil = json;
            File folder = assetsDir;
            Intrinsics.checkNotNull(folder);
            String absolutePath = folder.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            loadFromDirectory$default(this, jsonUtil, absolutePath, null, 4, null);
         }
      } catch (Exception e) {
         Timber.Forest.e(e, "Failed to verify Path");
      }

      File adoptedFolder = assetsDir;
      // adopted is never changed, so the result reduces to the existence check.
      return adoptedFolder != null && adoptedFolder.exists() ? true : adopted;
   }

   // Rethrows checked exceptions without declaring them, as the original Kotlin code does
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   // copyRecursively's default onError: the IOException it is handed is thrown on, unchanged.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> kotlin.io.OnErrorAction rethrow(Throwable exception) throws T {
      throw (T) exception;
   }
}
