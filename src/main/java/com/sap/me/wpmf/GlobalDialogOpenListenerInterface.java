package com.sap.me.wpmf;

/**
 * Typed by event subtype, so each implementation receives its own GlobalDialogOpenEvent kind
 * without casting.
 */
public interface GlobalDialogOpenListenerInterface<E extends GlobalDialogOpenEvent> extends PluginListenerInterface
{
    /**
     * The DIALOG_OPENED custom event handling call back
     *
     * @param event the custom event
     */
    public void processDialogOpen(E event);
}
