/*
 * Stand-in for the transport system's export API of the application server (not on Maven Central).
 * Only the members the project calls. No transport system runs beside this program, so the
 * export manager factory reports it as not configured (TsConfigurationException).
 */
package com.sap.tc.ts.es.common;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class TransportAttributes {

	public static final String APPLICATION_TYPE = "APPLICATION_TYPE";
	public static final String TYPE = "TYPE";
	public static final String DESCRIPTION = "DESCRIPTION";
	public static final String ATTACH_USER = "ATTACH_USER";

	private final Map<String, String> attributes = new LinkedHashMap<String, String>();

	public void setAttribute(String name, String value) {
		attributes.put(name, value);
	}

	public Iterator<Map.Entry<String, String>> iterator() {
		return attributes.entrySet().iterator();
	}
}
