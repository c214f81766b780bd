/*
 * Wraps the CTS+ export manager. Each call creates a fresh manager from the factory singleton and
 * caches nothing. One method resolves the request-selection UI address for a user on the manager's
 * own node, and the other fetches the user's default transport request.
 */
package com.sap.me.datatransfer.impl;

import com.sap.tc.ts.TransportNode;
import com.sap.tc.ts.TsConfigurationException;
import com.sap.tc.ts.TsResourceException;
import com.sap.tc.ts.TsServiceException;
import com.sap.tc.ts.es.ExportManager;
import com.sap.tc.ts.es.TransportRequest;
import com.sap.tc.ts.es.impl.ExportManagerFactoryImpl;
import com.sap.tc.ts.es.ui.TransportUiService;
import com.sap.tc.ts.es.ui.TransportUiTypes;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * The CtsPlusConfigurationWrapper provides methods that obtains the CTS+ GUI URL
 * required to complete the CTS+ Export process.
 * 
 *
 */
public class CtsPlusConfigurationWrapper
{
	public String findCtsGuiUrlForUserName(String userName)
	    throws TsConfigurationException, TsServiceException, TsResourceException,
	    MalformedURLException
	{
		ExportManager manager = ExportManagerFactoryImpl.getInstance()
		    .createExportManager();
		TransportUiService uiService = manager.getMyUiService();
		TransportNode node = manager.getMyNode();

		// The UI element's internal id is parsed as a URL. An id that is not a valid URL raises
		// MalformedURLException, and a valid one comes back re-rendered by URL.toString.
		URL url = new URL(uiService.getUiElement(TransportUiTypes.SELECT_REQUEST,
		    node, userName, null).getInternalId());

		return url.toString();
	}

	public TransportRequest refreshCtsRequest(String userName, String description)
	    throws TsConfigurationException, TsServiceException, TsResourceException
	{
		ExportManager manager = ExportManagerFactoryImpl.getInstance()
		    .createExportManager();
		// The request is fetched under the "SDA" type for the given user, and the caller's
		// description is passed as the fourth argument.
		TransportRequest request = manager.getMyDefaultRequest("SDA", userName,
		    null, description, false);
		return request;
	}
}
