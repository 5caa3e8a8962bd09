package app.ui.models;

/**
 * ExpandableActionModel under the name its generated model extends.
 */
public abstract class ExpandableActionModelEpoxyModel extends ExpandableActionModel {
}
