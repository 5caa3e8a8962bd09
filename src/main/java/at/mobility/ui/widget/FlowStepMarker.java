package at.mobility.ui.widget;

/* marker interface */
public interface FlowStepMarker {
}
