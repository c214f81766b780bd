/*
 * Event object carrying only its source, passed to window-loaded listeners.
 */
package com.sap.me.wpmf;

import java.util.EventObject;

public class WindowLoadedEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	public WindowLoadedEvent(Object source) {
		super(source);
	}
}
