package com.sap.me.wpmf;

import java.util.EventListener;

/**
 * This interface defines methods for receiving events from the event source for a particular event type through
 * registration.  When an event of that particular type occurs in the event source, the event source notifies the
 * listener that registered for events.
 *
 * This type of listener is intended for framework use.
 */
public interface InternalTableSelectionEventListener extends EventListener
{
    /**
     * The TABLE_SELECTION event handling call back
     *
     * @param event the custom event
     */
    public void processTableSelectionEvent(TableSelectionEvent event);
}
