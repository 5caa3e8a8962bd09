/*
 * Holds the editable extras selection for one extras step of the ticketing flow. The constructor
 * reads the step from the saved-state handle under "KEY_FLOW_STEP" and seeds the data delegate
 * with that step's data. Reads and writes of the data go through the delegate, and unsaved changes
 * are reported whenever the current data differs from the step's original data.
 */
package at.mobility.ticketing_flow.subflows.extrasPicker;

import androidx.lifecycle.SavedStateHandle;

import at.mobility.ticketing_flow.subflows.extrasPicker.ExtrasPickerData;

import flow.FlowStep;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import navigation.Step;

import state.StateDelegates;

import viewmodel.BaseViewModel;

public final class ExtrasPickerViewModel extends BaseViewModel {

    /**
     * Property descriptor handed to every get and set call on the data delegate; index 0 is the
     * only entry.
     */
    public static final KProperty[] delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(ExtrasPickerViewModel.class, "data", "getData()Lat/mobility/ticketing_flow/subflows/extrasPicker/ExtrasPickerData;", 0))};
    public final FlowStep.ExtrasStep step;
    public final ReadWriteProperty dataDelegate;

    public ExtrasPickerViewModel(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Step flowStep = savedStateHandle.get("KEY_FLOW_STEP");
        // A missing step fails construction with IllegalArgumentException; a step of another kind
        // fails at the cast below with ClassCastException.
        if (flowStep == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        this.step = (FlowStep.ExtrasStep) flowStep;
        this.dataDelegate = StateDelegates.savedState(this, this.step.getData());
    }

    @Override
    public boolean hasUnsavedChanges() {
        // Compares by equals, so setting data equal to the original data counts as no change.
        return !Intrinsics.areEqual(this.step.getData(), getData());
    }

    public final ExtrasPickerData getData() {
        return (ExtrasPickerData) dataDelegate.getValue(this, delegatedProperties[0]);
    }

    public final FlowStep.ExtrasStep getStep() {
        return this.step;
    }

    public final void setData(ExtrasPickerData extrasPickerData) {
        Intrinsics.checkNotNullParameter(extrasPickerData, "<set-?>");
        this.dataDelegate.setValue(this, delegatedProperties[0], extrasPickerData);
    }
}
