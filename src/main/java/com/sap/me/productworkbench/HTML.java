package com.sap.me.productworkbench;

import java.io.Serializable;

/**
 * A tree node value that is HTML markup, shown as it is (not escaped).
 */
public class HTML implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String html;

	public HTML(String html) {
		this.html = html;
	}

	@Override
	public String toString() {
		return html;
	}
}
