/*
 * Base for a directory that files are saved into; subclasses supply the File, which saveToLocation
 * creates and writes into.
 */
package app.ticketing;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.File;

public abstract class FileLocation {
    public final File file;

    public FileLocation(File file) {
        this.file = file;
    }

    public FileLocation(File file, DefaultConstructorMarker $constructor_marker) {
        this(file);
    }

    public final File getFile() {
        return this.file;
    }
}
