/*
 * Defines operations to add, remove, upload and clear photos and to cancel an upload, plus a
 * StateFlow of events for observers. Defaults holds static helpers that fill in omitted arguments
 * from a bit mask before forwarding to the matching interface method. In each helper a non-null
 * final argument throws UnsupportedOperationException.
 */
package app.photo;

import kotlinx.coroutines.flow.StateFlow;

import android.net.Uri;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public interface PhotoGateway {

    abstract class Defaults {
        public static void addPhoto$default(PhotoGateway photoGateway, Uri uri, UploadState uploadState, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addPhoto");
            }
            // Bit 2 marks the upload state as omitted, and a new photo then starts in the
            // Uploading state.
            if ((i & 2) != 0) {
                uploadState = UploadState.Uploading.INSTANCE;
            }
            photoGateway.addPhoto(uri, uploadState);
        }

        public static Uri createEmptyFile$default(PhotoGateway photoGateway, String str, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createEmptyFile");
            }
            if ((i & 1) != 0) {
                // Bit 1 marks the name as omitted. The default is "IMG_" plus the current local
                // time formatted as two-digit year, month, day, an underscore, then hours,
                // minutes, seconds and one fraction-of-second digit.
                str = "IMG_" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyMMdd_HHmmssS"));
            }
            return photoGateway.createEmptyFile(str);
        }

        public static void upload$default(PhotoGateway photoGateway, Uri uri, int i, int i2, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: upload");
            }
            // Bit 2 marks the second argument as omitted, and 70 is used in its place.
            if ((i2 & 2) != 0) {
                i = 70;
            }
            photoGateway.upload(uri, i);
        }
    }

    void addPhoto(Uri uri, UploadState uploadState);

    void cancelUpload();

    void clear();

    Uri createEmptyFile(String str);

    void removePhoto(Uri uri);

    StateFlow observeEvents();

    void upload(Uri uri, int i);
}
