/*
 * Turns a site-to-site collaboration import request into a flat Data record. mapVOToData accepts
 * only SiteToSiteCollaborationImportRequest and delegates to mapToData, which puts the request's
 * transfer site as SITE plus the key fields selecting a material or a material group. Unlike the
 * export mapper, it builds no nested KEY_DATA or TEMPLATE_DATA blocks and takes no site from
 * CommonMethods.
 */
package com.sap.me.collaboration.impl.mapper;

import com.sap.me.collaboration.SiteToSiteCollaborationImportRequest;
import com.sap.me.collaboration.TransferLevelEnum;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.zaltero.frame.mapping.bean.BeanMappingException;

public class SiteToSiteCollaborationImportRequestMapper extends GenericClassMapper {

	/**
	 * Map from VO to Data.
	 */
	@Override
	public Data mapVOToData(Object vo) throws MappingException {
		if (vo instanceof SiteToSiteCollaborationImportRequest){
			SiteToSiteCollaborationImportRequest importRequest = (SiteToSiteCollaborationImportRequest)vo;
			return mapToData(importRequest);
		} else {
			// Null or any other type is refused with a BeanMappingException.
			throw new BeanMappingException("The types are not supported by this mapper.");
		}
	}

	/**
	 * Do the actual mapping from VO to Data.
	 * 
	 * @param importRequest
	 * @return Data
	 */
	Data mapToData(SiteToSiteCollaborationImportRequest importRequest) {
		Data mappedData = new Data();
		
		String transferSite = importRequest.getTransferSite();
		mappedData.put("SITE", transferSite);
		String materialVersion = importRequest.getMaterialVersion();
		String material = importRequest.getMaterial();
		String materialGroup = importRequest.getMaterialGroup();
		TransferLevelEnum transferLevel = importRequest.getTransferLevel();
		// The selection matches the export mapper. Null or MATERIAL yields ITEM, plus REVISION
		// when the version is not empty, and any other level yields ITEM_GROUP only.
		if (transferLevel != null) {
			if (TransferLevelEnum.MATERIAL.equals(transferLevel)) {
				mappedData.put("ITEM", material);
				if (!Utils.isEmpty(materialVersion)) {
					mappedData.put("REVISION", materialVersion);
				}
			} else {
				mappedData.put("ITEM_GROUP", materialGroup);
			}
		} else {
			mappedData.put("ITEM", material);
			if (!Utils.isEmpty(materialVersion)) {
				mappedData.put("REVISION", materialVersion);
			}
	
		}
		
		return mappedData;
	}

}
