/*
 * Stand-in for an application server's callback that sets a value on the HTTP response (not on
 * Maven Central). The login module names the value (type, name, value); the callback handler
 * writes it.
 */
package com.sap.engine.lib.security.http;

import javax.security.auth.callback.Callback;

public class HttpSetterCallback implements Callback {

	private byte type;
	private String name;
	private String value;

	/**
	 * @param type the kind of response value, as the login module numbers it
	 */
	public void setType(byte type) {
		this.type = type;
	}

	public byte getType() {
		return type;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
