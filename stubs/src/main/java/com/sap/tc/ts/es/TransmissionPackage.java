/*
 * Stand-in for the transport system's export API of the application server (not on Maven Central).
 * Only the members the project calls. No transport system runs beside this program, so the
 * export manager factory reports it as not configured (TsConfigurationException).
 */
package com.sap.tc.ts.es;

import com.sap.tc.ts.TsException;
import com.sap.tc.ts.es.epi.FileEntityProvider;
import com.sap.tc.ts.es.epi.ObjectlistIteratorProvider;

public interface TransmissionPackage {

	void addEntity(Object entity, FileEntityProvider contentProvider, ObjectlistIteratorProvider listProvider)
			throws TsException;

	void transmit() throws TsException;
}
