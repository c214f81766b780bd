/*
 * Stand-in for the user principal of an application server's security library (not on Maven
 * Central): a principal with a name, equal to another of the same name.
 */
package com.sap.engine.lib.security;

import java.io.Serializable;

public class Principal implements java.security.Principal, Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;

	public Principal(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Principal && String.valueOf(name).equals(String.valueOf(((Principal) o).name));
	}

	@Override
	public int hashCode() {
		return String.valueOf(name).hashCode();
	}

	@Override
	public String toString() {
		return name;
	}
}
