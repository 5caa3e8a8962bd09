/*
 * Collects AutoCloseables, unkeyed ones in an insertion-ordered set and keyed ones in an
 * insertion-ordered map, and closes them together in closeAll. The lock guards both collections,
 * while the volatile isClosed flag is read without it. Once closeAll has run, anything added is
 * closed at once instead of stored. A keyed entry replaces an earlier one under the same key, and
 * the replaced one is closed.
 */
package app.scope;

import androidx.lifecycle.viewmodel.internal.SynchronizedObject;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class CloseableRegistry {

    /**
     * Monitor for every read and write of the two collections.
     */
    public final SynchronizedObject lock = new SynchronizedObject();

    /**
     * LinkedHashMap keeps insertion order, so closeAll closes keyed entries in the order their
     * keys were first added; replacing a value keeps the key's position.
     */
    public final Map<String, AutoCloseable> keyedCloseables = new LinkedHashMap<>();

    /**
     * Being a set, adding the same instance twice stores it once, so closeAll closes it once.
     */
    public final Set<AutoCloseable> closeables = new LinkedHashSet<>();

    /**
     * Volatile so that a close in one thread is seen by add calls in others without taking the
     * lock.
     */
    public volatile boolean isClosed;

    public static final void closeOne(CloseableRegistry registry, AutoCloseable closeable) {
        registry.closeQuietly(closeable);
    }

    /**
     * After closeAll, the argument is closed right away and never stored.
     */
    public final void addCloseable(AutoCloseable closeable) {
        Intrinsics.checkNotNullParameter(closeable, "closeable");
        if (this.isClosed) {
            this.closeQuietly(closeable);
        } else {
            synchronized(this.lock) {
                CloseableRegistry.getCloseables(this).add(closeable);
                Unit unit = Unit.INSTANCE;
            }
        }
    }

    public final void addKeyedCloseable(String key, AutoCloseable closeable) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(closeable, "closeable");

        if (this.isClosed) {
            this.closeQuietly(closeable);
        } else {
            AutoCloseable previous;
            synchronized(this.lock) {
                previous = (AutoCloseable)CloseableRegistry.getKeyedCloseables(this).put(key, closeable);
            }
            // Closed outside the lock, after the new entry is stored; a new key yields a null
            // previous value, which closeQuietly skips.
            this.closeQuietly(previous);
        }
    }

    /**
     * Sets isClosed before taking the lock, so adds that check it afterwards close their argument
     * instead of storing it. Keyed entries close first, then unkeyed ones, each in insertion
     * order, and then the unkeyed set is cleared. A second call returns at once.
     */
    public final void closeAll() {
        if (this.isClosed)
            return;
        this.isClosed = true;
        synchronized(this.lock) {
            Iterator keyedIterator = CloseableRegistry.getKeyedCloseables(this).values().iterator();
            while (keyedIterator.hasNext()) {
                AutoCloseable closeable = (AutoCloseable)keyedIterator.next();
                closeOne(this, closeable);
            }

            Iterator iterator = CloseableRegistry.getCloseables(this).iterator();
            while (iterator.hasNext()) {
                AutoCloseable closeable = (AutoCloseable)iterator.next();
                closeOne(this, closeable);
            }

            CloseableRegistry.getCloseables(this).clear();
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * Skips null. Any exception from close is rethrown wrapped in RuntimeException, so inside
     * closeAll it propagates out at that entry.
     */
    public final void closeQuietly(AutoCloseable closeable) {
        if (closeable == null) {
            return;
        }

        try {
            closeable.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns null when no entry has that key.
     */
    public final AutoCloseable getKeyedCloseable(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        synchronized(this.lock) {
            return (AutoCloseable)CloseableRegistry.getKeyedCloseables(this).get(key);
        }
    }

    /**
     * Static accessor for the unkeyed set, used under the lock.
     */
    public static final Set getCloseables(CloseableRegistry registry) {
        return registry.closeables;
    }

    /**
     * Static accessor for the keyed map, used under the lock.
     */
    public static final Map getKeyedCloseables(CloseableRegistry registry) {
        return registry.keyedCloseables;
    }
}
