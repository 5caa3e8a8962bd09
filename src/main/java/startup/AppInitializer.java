/*
 * Runs androidx.startup Initializer classes once per process and caches the object each one
 * creates. Discovery reads the meta-data of the InitializationProvider entry in the manifest. It
 * keeps the keys whose value equals the marker string and initializes each class found.
 * doInitialize creates a class's dependencies before the class itself, tracks the classes in
 * progress to detect cycles, and stores results in the shared components map. getInstance returns
 * one lazily created instance guarded by LOCK, and the same lock serializes on-demand creation in
 * getOrInitialize.
 */
package startup;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.startup.InitializationProvider;
import androidx.startup.Initializer;
import androidx.startup.StartupException;

import androidx.tracing.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppInitializer {
    public static final Object LOCK = new Object();
    /**
     * volatile makes the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile AppInitializer sInstance;
    public final Context context;
    public final Set discoveredClasses;
    public final Map components;

    public AppInitializer(Context context) {
        // Keeping the application context means the process-wide instance does not hold a
        // shorter-lived context passed by the caller.
        this.context = context.getApplicationContext();
        this.discoveredClasses = new HashSet();
        this.components = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    public void discoverFromManifest() {
        try {
            Trace.beginSection("Startup");
            ComponentName componentName = new ComponentName(this.context.getPackageName(), InitializationProvider.class.getName());
            // 128 is PackageManager.GET_META_DATA; without it, metaData would not be filled in.
            Bundle bundle = this.context.getPackageManager().getProviderInfo(componentName, 128).metaData;
            discoverFromBundle(bundle);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing provider entry in the manifest surfaces as a StartupException.
            throw new StartupException(e);
        } finally {
            Trace.endSection();
        }
    }

    public void discoverFromBundle(Bundle bundle) {
        String string = this.context.getString(StartupResourceIds.androidx_startup);
        // A null bundle means there is no meta-data, so nothing is discovered or initialized.
        if (bundle != null) {
            try {
                Set hashSet = new HashSet();
                // Metadata keys whose value is the startup marker string name initializer classes.
                for (String str : bundle.keySet()) {
                    if (string.equals(bundle.getString(str, null))) {
                        // A listed name with no matching class throws ClassNotFoundException,
                        // which becomes a StartupException; classes that do not implement
                        // Initializer are skipped silently.
                        Class cls = Class.forName(str);
                        if (Initializer.class.isAssignableFrom(cls)) {
                            this.discoveredClasses.add(cls);
                        }
                    }
                }
                // The loop covers the whole discoveredClasses set, including classes found by
                // earlier calls; classes already created come back from the cache.
                Iterator it = this.discoveredClasses.iterator();
                while (true) {
                    if (it.hasNext()) {
                        // This loop shares one in-progress set, and each class is removed from it
                        // once created, so the set only holds the current dependency chain.
                        doInitialize((Class) it.next(), hashSet);
                    } else {
                        return;
                    }
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public Object getOrInitialize(Class cls) {
        Object obj;
        // Lookup and creation both happen under LOCK, so two threads asking for the same class
        // create it once.
        synchronized (LOCK) {
            obj = this.components.get(cls);
            if (obj == null) {
                obj = doInitialize(cls, new HashSet());
            }
        }
        return obj;
    }

    public final Object doInitialize(Class cls, Set set) {
        boolean isEnabled = Trace.isEnabled();
        try {
            if (isEnabled) {
                Trace.beginSection(cls.getSimpleName());
            }
            // If the class is already in the set, it is an ancestor in the current chain; for
            // example, A needs B and B needs A, so the second visit to A throws.
            if (!set.contains(cls)) {
                if (!this.components.containsKey(cls)) {
                    set.add(cls);
                    try {
                        // Requires a no-argument constructor; any failure here, in dependencies,
                        // or in create, including a nested cycle error, is wrapped in
                        // StartupException.
                        Initializer initializer = (Initializer) cls.getDeclaredConstructor(null).newInstance(null);
                        List dependencies = initializer.dependencies();
                        if (!dependencies.isEmpty()) {
                            Iterator it = dependencies.iterator();
                            while (it.hasNext()) {
                                Class cls2 = (Class) it.next();
                                if (!this.components.containsKey(cls2)) {
                                    doInitialize(cls2, set);
                                }
                            }
                        }
                        // create runs only after every dependency is in components, so it can
                        // fetch those dependencies from the cache.
                        Object create = initializer.create(this.context);
                        set.remove(cls);
                        this.components.put(cls, create);
                        return create;
                    } catch (Throwable th2) {
                        throw new StartupException(th2);
                    }
                }
                return this.components.get(cls);
            }
            throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", cls.getName()));
        } finally {
            Trace.endSection();
        }
    }

    public Object get(Class cls) {
        return getOrInitialize(cls);
    }

    /**
     * True only for classes found through meta-data discovery, not for classes created on demand.
     */
    public boolean isDiscovered(Class cls) {
        return this.discoveredClasses.contains(cls);
    }
}
