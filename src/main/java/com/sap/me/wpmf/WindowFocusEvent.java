/*
 * Event object carrying only its source, passed to window-focus listeners.
 */
package com.sap.me.wpmf;

import java.util.EventObject;

public class WindowFocusEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	public WindowFocusEvent(Object source) {
		super(source);
	}
}
