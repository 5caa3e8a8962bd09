/*
 * Builds a BluetoothGate for each lock flow request. When the mock preference reads true,
 * createGate returns a BluetoothFeatureViewModel, and otherwise it requires IlockItLockParameters
 * and delegates to the injected LockFlow.Factory. Both paths receive the same two ResponseRelay
 * instances created in the constructor, so every gate from one factory shares them.
 */
package app.ble.connection;

import app.bike.lock.LockFlow;
import app.device.DeviceInfo;
import app.errors.BluetoothFeatureViewModel;
import app.fragment.ResponseRelay;
import app.prefs.AppPreferences;

import bluetooth.lock.BluetoothGate;
import bluetooth.lock.BluetoothGateFactory;
import bluetooth.lock.BluetoothGateInput;
import at.mobility.lock_manager.api.IlockItLockParameters;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class LockItFlowFactory implements BluetoothGateFactory {
    public final AppPreferences keyValueDao;
    public final DeviceInfo systemProvider;
    public final LockFlow.Factory lockItFactory;
    public final ResponseRelay primaryCache;
    public final ResponseRelay secondaryCache;

    public LockItFlowFactory(AppPreferences keyValueDao, LockFlow.Factory iLockItFactory, DeviceInfo systemProvider) {
        Intrinsics.checkNotNullParameter(keyValueDao, "keyValueDao");
        Intrinsics.checkNotNullParameter(iLockItFactory, "iLockItFactory");
        Intrinsics.checkNotNullParameter(systemProvider, "systemProvider");
        this.keyValueDao = keyValueDao;
        this.lockItFactory = iLockItFactory;
        this.systemProvider = systemProvider;
        // Created once per factory and never reassigned, so gates made at any time see the same
        // primary and secondary relays.
        this.primaryCache = new ResponseRelay();
        this.secondaryCache = new ResponseRelay();
    }

    @Override
    public BluetoothGate createGate(BluetoothGateInput params, String flowId, Function0 getOperation) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(flowId, "flowId");
        Intrinsics.checkNotNullParameter(getOperation, "getOperation");
        // The preference is read on every call, so changing it affects the next gate without
        // rebuilding the factory, and the cast value is unboxed, so a null would throw
        // NullPointerException.
        if ((Boolean) this.keyValueDao.getMockBluetoothLockFlow().get()) {
            ResponseRelay secondary = this.getSecondaryCache();
            ResponseRelay primary = this.getPrimaryCache();
            return new BluetoothFeatureViewModel(primary, secondary, this.keyValueDao, this.systemProvider);
        }
        // Any other parameter type ends in NoWhenBranchMatchedException instead of a gate.
        if (!(params instanceof IlockItLockParameters)) {
            throw new NoWhenBranchMatchedException();
        }
        return this.createFlowWithFactory((IlockItLockParameters)params, flowId, getOperation);
    }

    /**
     * Hands the relays to the factory in primary, then secondary order, matching the order used
     * for BluetoothFeatureViewModel.
     */
    public final BluetoothGate createFlowWithFactory(IlockItLockParameters request, String flowId, Function0 getOperation) {
        LockFlow.Factory factory = this.lockItFactory;
        ResponseRelay secondary = this.getSecondaryCache();
        ResponseRelay primary = this.getPrimaryCache();
        return factory.create(request, flowId, getOperation, primary, secondary);
    }

    public ResponseRelay getPrimaryCache() {
        return this.primaryCache;
    }

    public ResponseRelay getSecondaryCache() {
        return this.secondaryCache;
    }

    public static final int REQUIRED_FLAGS = 8;
}
