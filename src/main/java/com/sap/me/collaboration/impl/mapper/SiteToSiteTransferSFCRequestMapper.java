package com.sap.me.collaboration.impl.mapper;

import com.sap.me.collaboration.ExportTemplateBOHandle;
import com.sap.me.collaboration.SiteToSiteTransferSFCRequest;
import com.sap.me.common.domain.TransferDataType;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.user.UserBOHandle;
import com.zaltero.frame.mapping.bean.BeanMappingException;

public class SiteToSiteTransferSFCRequestMapper extends GenericClassMapper  {

	/**
	 * Map from VO to Data.
	 */
	@Override
	public Data mapVOToData(Object vo) throws MappingException {
		if (vo instanceof SiteToSiteTransferSFCRequest){
			SiteToSiteTransferSFCRequest transferRequest = (SiteToSiteTransferSFCRequest)vo;
			return mapToData(transferRequest);
		} else {
			throw new BeanMappingException("The types are not supported by this mapper.");
		}
	}

	/**
	 * Do the actual mapping from VO to Data.
	 * 
	 * @param transferSFCRequest
	 * @return Data
	 */
	Data mapToData(SiteToSiteTransferSFCRequest transferSFCRequest) {
		// Map all source fields using default bean mapper.
		Data mappedData = super.mapVOToData(transferSFCRequest);
		
		// Update the block of target Data with nested Data object.
		mappedData.put("SITE", CommonMethods.getSite());
		// These puts run after the default bean mapping, so they replace any keys of the same name
		// it produced. USER_BO is always the current user.
		mappedData.put("USER_BO", new UserBOHandle(CommonMethods.getUserRef()));
		
		// SFC_LIST holds the single SFC ref inside its own nested Data.
		Data sfcList = new Data();
		sfcList.put("SFC_BO", transferSFCRequest.getSfcRef());
		
		mappedData.put("SFC_LIST", sfcList);
		
		// Site and type S are fixed here; only the export template comes from the request.
		mappedData.put("TEMPLATE_BO", new ExportTemplateBOHandle(CommonMethods.getSite(), TransferDataType.S.value(), transferSFCRequest.getExportTemplate()));
		
		mappedData.put("RECEIVE_REQ", transferSFCRequest.getRecieve());
		
		return mappedData;
	}

}
