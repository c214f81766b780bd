/*
 * Builds a PrintingDataAcquisitionRequest with the generic mapping, then sets its document
 * reference from the nested DOCUMENT_BO data.
 */
package com.sap.me.document.impl.mapper;

import com.sap.me.document.DocumentBOHandle;
import com.sap.me.document.PrintingDataAcquisitionRequest;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.service.CommonMethods;

/**
 * Creates PrintingDataAcquisitionRequest from its legacy data object
 */
public class PrintingDataAcquisitionRequestMapper extends GenericClassMapper {
	@Override
	public Object mapDataToVO(Data data) throws MappingException {
		PrintingDataAcquisitionRequest request = (PrintingDataAcquisitionRequest) super
				.mapDataToVO(data);
		// The data must hold a nested DOCUMENT_BO block, since its fields are read directly.
		Data documentData = (Data) data.get("DOCUMENT_BO");

		// A SITE in the data takes precedence over the current context site; a missing document or
		// revision defaults to an empty string before the handle is built.
		String site = data.getString("SITE", CommonMethods.getSite());
		String document = documentData.getString("DOCUMENT", "");
		String revision = documentData.getString("REVISION", "");

		request.setDocumentRef(new DocumentBOHandle(site, document, revision)
				.toString());

		return request;
	}
}
