/*
 * Builds the Data for a site-to-site collaboration export from an export request. mapVOToData
 * accepts only SiteToSiteCollaborationExportRequest and delegates to mapToData, which assembles a
 * KEY_DATA block identifying the material or material group and a TEMPLATE_DATA block naming the
 * template. Both blocks carry the current site from CommonMethods, and the transfer data type is
 * always TransferDataTypeEnum.C.
 */
package com.sap.me.collaboration.impl.mapper;

import com.sap.me.collaboration.SiteToSiteCollaborationExportRequest;
import com.sap.me.collaboration.TransferDataTypeEnum;
import com.sap.me.collaboration.TransferLevelEnum;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.service.CommonMethods;
import com.zaltero.frame.mapping.bean.BeanMappingException;

public class SiteToSiteCollaborationExportRequestMapper extends GenericClassMapper {

	/**
	 * Map from VO to Data.
	 */
	@Override
	public Data mapVOToData(Object vo) throws MappingException {
		if (vo instanceof SiteToSiteCollaborationExportRequest){
			SiteToSiteCollaborationExportRequest exportRequest = (SiteToSiteCollaborationExportRequest)vo;

			return mapToData(exportRequest);
		} else {
			throw new BeanMappingException("The types are not supported by this mapper.");
		}

	}

	/**
	 * Do the actual mapping from VO to Data.
	 * 
	 * @param exportRequest
	 * @return Data
	 */
	Data mapToData(SiteToSiteCollaborationExportRequest exportRequest) {
		Data mappedData = new Data();
				
		Data keyData = new Data();
		Data templateData = new Data();
		// The site is read once so both blocks carry the same value.
		String site = CommonMethods.getSite();
		keyData.put("SITE", site);
		templateData.put("SITE", site);
		String templateName = exportRequest.getTemplateName();
		templateData.put("TEMPLATE_NAME", templateName);
		templateData.put("TRANSFER_DATA_TYPE", TransferDataTypeEnum.C.value());
		TransferLevelEnum transferLevel = exportRequest.getTransferLevel();
		String material = exportRequest.getMaterial();
		String materialGroup = exportRequest.getMaterialGroup();
		String materialVersion = exportRequest.getMaterialVersion();
		// A null transfer level is treated like MATERIAL and keyed by ITEM with an optional
		// REVISION. Any other non-null level is keyed by ITEM_GROUP alone, and material and
		// version are ignored.
		if (transferLevel != null) {
			if (TransferLevelEnum.MATERIAL.equals(transferLevel)) {
				keyData.put("ITEM", material);
				// When Utils.isEmpty reports the version empty, REVISION is left out of the key
				// instead of being stored.
				if (!Utils.isEmpty(materialVersion)) {
					keyData.put("REVISION", materialVersion);
				}
			} else {
				keyData.put("ITEM_GROUP", materialGroup);
			}
		} else {
			keyData.put("ITEM", material);
			if (!Utils.isEmpty(materialVersion)) {
				keyData.put("REVISION", materialVersion);
			}
	
		}
						
		mappedData.put("KEY_DATA", keyData);
		
		mappedData.put("TEMPLATE_DATA", templateData);
		
		//Note that STATUS field of TEMPLATE_DATA is not set here.
		return mappedData;
	}

}
