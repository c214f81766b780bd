/*
 * Turns each top-level Data entry of the input into XML named by its key and wraps them in
 * DX_REQUEST and EXPORT after an XML declaration. It returns the text URL-encoded as a "message="
 * parameter under RESULT. An entry that is not a Data is left out and marks the result failed with
 * a localized message, while the other entries are still formatted.
 */
package com.sap.me.collaboration;

import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.xml.XMLBuilder;
import com.sap.me.xchange.DataExchangeHelper;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Enumeration;

public class FormatDataXchange implements CollaborationPlugInFormatter {

	@Override
	public Data format(Data inputInformation, String parameterInfo) {
		Data retData = new Data("SUCCESS", "true");
		Data elementData = null;
		StringBuffer dataXML = new StringBuffer();
		StringBuffer xchangeStr = new StringBuffer();
		new DataExchangeHelper();

		ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
				.getAdminService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

		// Null or empty input returns SUCCESS "true" with no RESULT.
		if (inputInformation == null || inputInformation.size() <= 0) {

			return retData;
		} else {

			String objName = "";
			Enumeration keyList = inputInformation.getElementNames(0);
			// Entries are appended in the order the enumeration gives them.
			while (keyList.hasMoreElements()) {
				objName = (String) keyList.nextElement();
				Object tmpObj = inputInformation.get(objName);
				if (tmpObj instanceof Data) {
					elementData = (Data) tmpObj;
					dataXML.append(elementData.toXMLString(objName));
				} else {
					retData.put("ERROR_MESSAGE", service.getString("collab.plugin.BADINPUTDATA"));
					retData.put("SUCCESS", "false");
				}
			}

			// For example, input holding one Data under SFC_OBJECT yields the declaration followed
			// by DX_REQUEST, containing EXPORT, containing a newline and the SFC_OBJECT XML.
			xchangeStr.append(DataExchangeHelper.buildDeclarationAndEncoding()
					+ DataExchangeHelper.buildNestedElement("DX_REQUEST", DataExchangeHelper
							.buildNestedElement("EXPORT", XMLBuilder.newline + dataXML.toString())));
		}

		try {

			TextGlobalizationServiceInterface txtSrv = (TextGlobalizationServiceInterface) GlobalizationService
					.getAdminService("com.zaltero.globalization.TextGlobalizationService");
			// The charset name comes from the text globalization service, so a receiver must
			// decode with that charset. An unsupported charset name is rethrown as
			// BusinessRuntimeException.
			retData.put("RESULT",
					new Data("PARAM", "message=" + URLEncoder.encode(xchangeStr.toString(), txtSrv.getCharsetName())));

		} catch (UnsupportedEncodingException e) {
			throw new BusinessRuntimeException(e);
		}

		return retData;
	}

}
