/*
 * Keeps loader bookkeeping in a ViewModel scoped to the given ViewModelStore and forwards dump and
 * markForRedelivery to it. The LifecycleOwner is used only for the class tag in toString.
 */
package app.loader;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import androidx.core.util.DebugUtils;

import androidx.collection.SparseArrayCompat;

import favorites.FavoriteInfo;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class LoaderManagerImpl extends LoaderManagerProvider {

    public final LifecycleOwner lifecycleOwner;

    public final LoaderViewModel loaderViewModel;

    /**
     * Holds loaders keyed by int id in a SparseArrayCompat; getInstance yields one instance per
     * ViewModelStore.
     */
    public static class LoaderViewModel extends ViewModel {

        /**
         * The factory ignores modelClass and always builds a LoaderViewModel; ViewModelProvider
         * calls it only when the store has no instance under this class yet.
         */
        public static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.Factory() {
            @Override
            public ViewModel create(Class modelClass) {
                return new LoaderViewModel();
            }
        };

        public SparseArrayCompat loaders = new SparseArrayCompat();

        public boolean creatingLoader = false;

        /**
         * A lookup by LoaderViewModel.class returns the instance already in the store if there is
         * one, so managers built on the same store share one loaders table.
         */
        public static LoaderViewModel getInstance(ViewModelStore viewModelStore) {
            return (LoaderViewModel) new ViewModelProvider(viewModelStore, FACTORY).get(LoaderViewModel.class);
        }

        @Override
        public void onCleared() {
            super.onCleared();
            if (this.loaders.size() > 0) {
                FavoriteInfo.check(this.loaders.valueAt(0));
                throw null;
            }
            this.loaders.clear();
        }

        public void dumpLoaders(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
            if (this.loaders.size() > 0) {
                printWriter.print(str);
                printWriter.println("Loaders:");
                new StringBuilder().append(str).append("    ");
                if (this.loaders.size() > 0) {
                    FavoriteInfo.check(this.loaders.valueAt(0));
                    printWriter.print(str);
                    printWriter.print("  #");
                    printWriter.print(this.loaders.keyAt(0));
                    printWriter.print(": ");
                    throw null;
                }
            }
        }

        public void markForRedelivery() {
            if (this.loaders.size() > 0) {
                FavoriteInfo.check(this.loaders.valueAt(0));
                throw null;
            }
        }
    }

    public LoaderManagerImpl(LifecycleOwner lifecycleOwner, ViewModelStore viewModelStore) {
        this.lifecycleOwner = lifecycleOwner;
        // Resolved eagerly, so the view model is in the store from the moment the manager is
        // built.
        this.loaderViewModel = LoaderViewModel.getInstance(viewModelStore);
    }

    @Override
    public void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        this.loaderViewModel.dumpLoaders(str, fileDescriptor, printWriter, strArr);
    }

    @Override
    public void markForRedelivery() {
        this.loaderViewModel.markForRedelivery();
    }

    @Override
    public String toString() {
        // A capacity of 128 presizes the buffer. The text holds the identity hash in hex followed
        // by the owner's short class tag.
        StringBuilder sb = new StringBuilder(128);
        sb.append("LoaderManager{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" in ");
        DebugUtils.buildShortClassTag(this.lifecycleOwner, sb);
        sb.append("}}");
        return sb.toString();
    }
}
