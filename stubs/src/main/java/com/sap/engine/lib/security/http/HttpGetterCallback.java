/*
 * Stand-in for an application server's callback that asks the HTTP request for a value (not on
 * Maven Central). The login module names the value (type, name); the callback handler puts it in
 * with setValue.
 */
package com.sap.engine.lib.security.http;

import javax.security.auth.callback.Callback;

public class HttpGetterCallback implements Callback {

	private byte type;
	private String name;
	private Object value;

	/**
	 * @param type the kind of request value, as the login module numbers it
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

	public void setValue(Object value) {
		this.value = value;
	}

	public Object getValue() {
		return value;
	}
}
