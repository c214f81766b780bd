package com.sap.me.wpmf;

import java.util.EventListener;

/**
 * This is the reserved plugin listener interface.
 */
public interface ReservedPluginListenerInterface extends EventListener {
}
