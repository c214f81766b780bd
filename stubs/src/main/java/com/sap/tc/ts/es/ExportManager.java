/*
 * Stand-in for the transport system's export API of the application server (not on Maven Central).
 * Only the members the project calls. No transport system runs beside this program, so the
 * export manager factory reports it as not configured (TsConfigurationException).
 */
package com.sap.tc.ts.es;

import com.sap.tc.ts.TransportNode;
import com.sap.tc.ts.TsConfigurationException;
import com.sap.tc.ts.TsResourceException;
import com.sap.tc.ts.TsServiceException;
import com.sap.tc.ts.es.ui.TransportUiService;

public interface ExportManager {

	TransportUiService getMyUiService() throws TsConfigurationException, TsServiceException, TsResourceException;

	TransportNode getMyNode() throws TsConfigurationException, TsServiceException, TsResourceException;

	TransportRequest getMyDefaultRequest(String type, String owner, String requestId, String description,
			boolean create) throws TsConfigurationException, TsServiceException, TsResourceException;
}
