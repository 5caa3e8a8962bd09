package E3

/**
 * An item that a SelectionListener is told was added or removed; its callers read no member of it.
 */
interface SelectionItem
