/*
 * Stand-in for the transport system's export API of the application server (not on Maven Central).
 * Only the members the project calls. No transport system runs beside this program, so the
 * export manager factory reports it as not configured (TsConfigurationException).
 */
package com.sap.tc.ts.es;

import com.sap.tc.ts.TsException;
import com.sap.tc.ts.common.ResourceId;

public interface TransportRequest {

	ResourceId getRequestId();

	String getDescription();

	String getOwner();

	TransmissionPackage createPackage() throws TsException;

	void send() throws TsException;
}
