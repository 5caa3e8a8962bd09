/*
 * Supplies device identifiers and random UUID strings. getDeviceId goes through the shared
 * instance to open a MediaDrm session, hashes its unique-id property and returns it as lowercase
 * hex. When any exception escapes that path, including the case where no scheme opens, it falls
 * back to the Settings.Secure android_id. The three newRandom methods each return a fresh random
 * (version 4) UUID string and share no state.
 */
package app.device.util;

import android.content.ContentResolver;
import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;
import android.os.Build;
import android.provider.Settings;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class DeviceIdProvider {

    /** The hashed MediaDrm device id, or the Android id when that cannot be read. */
    public static final String getDeviceId(ContentResolver contentResolver) {
        Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
        String str;
        try {
            String string = instance.readDrmDeviceId();
            str = string;
        } catch (Exception e) {
            // Any Exception lands here, not only NoSuchAlgorithmException, so a failed property
            // read or a rejected scheme list also falls back to the Android id.
            str = Settings.Secure.getString(contentResolver, "android_id");
        }
        return str;
    }

    public static final String newRandomUuid() {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        return uuid;
    }

    public static final String newRandomToken() {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        return uuid;
    }

    public static final String newRandomSessionId() {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        return uuid;
    }

    public static final DeviceIdProvider instance = new DeviceIdProvider();

    private DeviceIdProvider() {
    }

    // SHA-256 of the device unique id reported by the first DRM scheme that MediaDrm supports.
    public final String readDrmDeviceId() throws NoSuchAlgorithmException {
        // Tried in list order, and the list is built anew on each call.
        final List<UUID> WIDEVINE_DRM_SCHEMES = CollectionsKt.listOf(new UUID[]{
                new UUID(-1301668207276963122L, -6645017420763422227L),
                new UUID(1186680826959645954L, -5988876978535335093L),
                new UUID(-2129748144642739255L, 8654423357094679310L),
                new UUID(-7348484286925749626L, -6083546864340672619L)});
        MediaDrm drm = null;
        try {
            Iterator<UUID> iterator = WIDEVINE_DRM_SCHEMES.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    UUID element = iterator.next();
                    try {
                        // The first constructor that succeeds stops the loop; an
                        // UnsupportedSchemeException is only logged before the next UUID is tried,
                        // and any other exception leaves the method.
                        drm = new MediaDrm(element);
                        break;
                    } catch (UnsupportedSchemeException e) {
                        e.printStackTrace();
                    }
                } else {
                    break;
                }
            }
            // A null drm here means every UUID was rejected, which ends in the
            // NullPointerException below and so in getDeviceId's fallback.
            if (drm != null) {
                byte[] id = drm.getPropertyByteArray("deviceUniqueId");
                Intrinsics.checkNotNullExpressionValue(id, "getPropertyByteArray(...)");
                // SHA-256 gives 32 bytes whatever the id length, which toHexString writes as 64
                // hex characters.
                byte[] hash = MessageDigest.getInstance("SHA-256").digest(id);
                Intrinsics.checkNotNull(hash);
                return HexKt.toHexString(hash);
            }
            throw new NullPointerException("MediaDrm is null");
        } finally {
            // Runs whether hashing succeeded or threw; drm is non-null only once a MediaDrm was
            // opened, so only an opened session is released.
            if (drm != null) {
                if (Build.VERSION.SDK_INT >= 28) {
                    drm.release();
                } else {
                    drm.release();
                }
            }
        }
    }
}
