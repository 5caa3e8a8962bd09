/*
 * Helpers that copy an InputStream to disk and return the written file's absolute path.
 * saveToLocation builds a path from a FileLocation, a name and a FileType, then writes through
 * saveStream and writeToFile. saveStreamWithTempFile writes to a .temp sibling first and renames
 * it into place. Both writers copy in 4 KB chunks and close the input stream as well as the
 * output. Checked exceptions such as IOException or URISyntaxException propagate unchecked via
 * sneakyThrow, and fileNameFromUrl takes the last path segment of a URL.
 */
package app.ticketing;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.UUID;

public abstract class FileUtilsKt {
    public static final String saveStream(InputStream inputStream, String filePath) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        return writeToFile(inputStream, new File(filePath));
    }

    public static final String saveToLocation(InputStream inputStream, String fileName, FileType fileType, FileLocation fileLocation) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        Intrinsics.checkNotNullParameter(fileLocation, "fileLocation");
        // Creates only the final directory level, not any missing parents.
        fileLocation.getFile().mkdir();
        return saveStream(inputStream, String.valueOf(fileLocation.getFile()) + fileName + fileType.getExtension());
    }

    public static final String writeToFile(InputStream inputStream, File fileDestination) {
        try {
            Intrinsics.checkNotNullParameter(inputStream, "inputStream");
            Intrinsics.checkNotNullParameter(fileDestination, "fileDestination");
            FileOutputStream outputStream = new FileOutputStream(fileDestination);
            byte[] buffer = new byte[4096];
            while (true) {
                // read fills up to 4096 bytes and returns -1 only at end of stream, which ends the
                // copy.
                int bytesRead = inputStream.read(buffer);
                if (bytesRead == -1) {
                    break;
                }
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.flush();
            // Closes the caller's stream too, so it cannot be reused after this call.
            inputStream.close();
            outputStream.close();
            String absolutePath = fileDestination.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            return absolutePath;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static final String fileNameFromUrl(String url) {
        try {
            Intrinsics.checkNotNullParameter(url, "url");
            String path = new URI(url).getPath();
            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
            // Splits the path on '/' and keeps the last piece; e.g. /files/ticket.pdf gives
            // ticket.pdf, and a path ending in / gives an empty string.
            String str = (String) CollectionsKt.lastOrNull(StringsKt.split(path, new String[]{"/"}, false, 0));
            if (str == null) {
                return String.valueOf(UUID.randomUUID().timestamp());
            }
            return str;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static final String saveStreamWithTempFile(InputStream inputStream, String filePath) {
        try {
            Intrinsics.checkNotNullParameter(inputStream, "inputStream");
            Intrinsics.checkNotNullParameter(filePath, "filePath");
            File fileDestination = new File(filePath);
            // Writing to a sibling .temp file means a partial write never appears at filePath
            // itself.
            File tempFile = new File(filePath + ".temp");
            OutputStream outputStream = null;
            try {
                try {
                    File parent = tempFile.getParentFile();
                    // Creates any missing parent directories, unlike the single-level mkdir in
                    // saveToLocation.
                    if (parent != null) {
                        parent.mkdirs();
                    }
                    outputStream = new FileOutputStream(tempFile);
                    byte[] buffer = new byte[4096];
                    while (true) {
                        int bytesRead = inputStream.read(buffer);
                        if (bytesRead == -1) {
                            break;
                        }
                        outputStream.write(buffer, 0, bytesRead);
                    }
                    outputStream.flush();
                    tempFile.renameTo(fileDestination);
                } catch (IOException e) {
                    tempFile.delete();
                    throw e;
                }
            } catch (Throwable th2) {
                inputStream.close();
                if (outputStream != null) {
                    outputStream.close();
                }
                throw th2;
            }
            inputStream.close();
            outputStream.close();
            String absolutePath = fileDestination.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            return absolutePath;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so the original exception is rethrown unchanged;
        // the RuntimeException return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
