/*
 * Stand-in for the transport system's export API of the application server (not on Maven Central).
 * Only the members the project calls. No transport system runs beside this program, so the
 * export manager factory reports it as not configured (TsConfigurationException).
 */
package com.sap.tc.ts.es.impl;

import com.sap.tc.ts.TsConfigurationException;
import com.sap.tc.ts.es.ExportManager;

public class ExportManagerFactoryImpl {

	private static final ExportManagerFactoryImpl INSTANCE = new ExportManagerFactoryImpl();

	public static ExportManagerFactoryImpl getInstance() {
		return INSTANCE;
	}

	public ExportManager createExportManager() throws TsConfigurationException {
		throw new TsConfigurationException("No transport system is configured for this server");
	}
}
