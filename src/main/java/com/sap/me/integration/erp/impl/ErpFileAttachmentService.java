/*
 * Collects document references for file attachments stored in DMS at a given NC data reference. It
 * asks the file attachment configuration service for the attachments at that point, keeps those
 * whose storage type is DMS and whose external id is not empty, and splits each external id on
 * slashes into document type, number, part and version.
 */
package com.sap.me.integration.erp.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.integration.erp.ErpFileAttachmentServiceInterface;
import com.sap.me.integration.erp.ExternalId;
import com.sap.me.integration.erp.ExternalIdsResponse;
import com.sap.me.productdefinition.FileAttachmentBasicConfiguration;
import com.sap.me.productdefinition.FileAttachmentConfigurationServiceInterface;
import com.sap.me.productdefinition.FileAttachmentPoint;
import com.sap.me.productdefinition.FindFileAttachmentByAttachmentPointRequest;
import com.sap.me.productdefinition.FindFileAttachmentsResponse;
import com.sap.me.productdefinition.StorageTypeEnum;
import com.zaltero.frame.service.ServiceLocator;

import java.util.StringTokenizer;

public class ErpFileAttachmentService implements ErpFileAttachmentServiceInterface {

	@Override
	public ExternalIdsResponse findDMSExternalIds(ObjectReference ncDataRef) throws BusinessException {

		ExternalIdsResponse externalIdsResponse = new ExternalIdsResponse();
		// A null reference gets an empty response without contacting the attachment service.
		if (null == ncDataRef) {
			return externalIdsResponse;
		}

		// Get FileAttachmentConfigurationService
		FileAttachmentConfigurationServiceInterface fileAttachmentConfigurationService = (FileAttachmentConfigurationServiceInterface) ServiceLocator
				.getService("com.sap.me.productdefinition", "FileAttachmentConfigurationService");

		// Build the request
		FindFileAttachmentByAttachmentPointRequest fileAttachRequest = new FindFileAttachmentByAttachmentPointRequest();
		FileAttachmentPoint fileAttachmentPoint = new FileAttachmentPoint();
		// The attachment point carries only the NC data reference, so the lookup is by that
		// reference alone.
		fileAttachmentPoint.setNcDataRef(ncDataRef.getRef());
		fileAttachRequest.setFileAttachmentPoint(fileAttachmentPoint);

		// call the service
		FindFileAttachmentsResponse findFileAttachmentsResponse = fileAttachmentConfigurationService
				.findFileAttachmentBasicDataByAttachmentPoint(fileAttachRequest);

		// A null response from the attachment service leaves the result empty.
		if (findFileAttachmentsResponse != null) {
			for (FileAttachmentBasicConfiguration fileAttachmentBasicConfiguration : findFileAttachmentsResponse
					.getFileAttachmentBasicConfigurationList()) {
				// Attachments of other storage types, and DMS entries with an empty external id,
				// add nothing to the result.
				if (StorageTypeEnum.DMS.equals(fileAttachmentBasicConfiguration.getStorageType())) {
					String externalId = fileAttachmentBasicConfiguration.getExternalId();

					if (!Utils.isEmpty(externalId)) {
						ExternalId dmsExternalID = new ExternalId();
						int i = 0;
						// StringTokenizer skips empty tokens, so "DRW/100/000/00" yields type DRW,
						// number 100, part 000, version 00, while "DRW//100" yields type DRW and
						// number 100 with part and version unset.
						StringTokenizer stringTok = new StringTokenizer(externalId, "/");

						while (stringTok.hasMoreTokens()) {

							switch (i) {
							case 0:
								dmsExternalID.setDocType(stringTok.nextToken());
								break;

							case 1:
								dmsExternalID.setDocNumber(stringTok.nextToken());
								break;

							case 2:
								dmsExternalID.setDocPart(stringTok.nextToken());
								break;

							case 3:
								dmsExternalID.setDocVersion(stringTok.nextToken());
								break;

							// Tokens after the fourth must still be consumed; otherwise
							// hasMoreTokens would stay true and the loop would never end.
							default:
								stringTok.nextToken();
								break;

							}

							i++;

						}

						// Each qualifying attachment adds exactly one ExternalId, even when its id
						// has fewer than four parts.
						externalIdsResponse.getExternalId().add(dmsExternalID);
					}
				}
			}
		}

		return externalIdsResponse;
	}
}
