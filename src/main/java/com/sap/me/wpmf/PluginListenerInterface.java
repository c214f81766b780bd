package com.sap.me.wpmf;

import java.util.EventListener;

/**
 * Marker interface for internal plugin-to-plugin event listeners.
 */
public interface PluginListenerInterface extends EventListener
{
}
