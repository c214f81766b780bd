/*
 * Stand-in for the transport system's export API of the application server (not on Maven Central).
 * Only the members the project calls. No transport system runs beside this program, so the
 * export manager factory reports it as not configured (TsConfigurationException).
 */
package com.sap.tc.ts.common;

public final class ResourceId {

	private final String type;
	private final String internalId;

	private ResourceId(String type, String internalId) {
		this.type = type;
		this.internalId = internalId;
	}

	public static ResourceId create(String type, String internalId) {
		return new ResourceId(type, internalId);
	}

	public String getType() {
		return type;
	}

	public String getInternalId() {
		return internalId;
	}
}
