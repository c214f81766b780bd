package com.sap.me.wpmf;

import java.util.EventListener;

/**
 * This interface defines methods for receiving events from the event source for a particular event type through
 * registration.  When an event of that particular type occurs in the event source, the event source notifies the
 * listener that registered for events.
 */
public interface HotKeyEventListener extends EventListener, PluginListenerInterface
{
    /**
     * The HotKey event handling call back
     *
     * @param event the hotkey event object
     */
    public void processHotKeyPress(HotKeyEvent event);

}
