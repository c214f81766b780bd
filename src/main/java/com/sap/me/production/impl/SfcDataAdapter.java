/*
 * Bridges Data-based callers to the SFC data service: each public method maps its Data input into
 * a request object, calls the injected service, and turns any BusinessException into a
 * BasicBOBeanException through Exceptions.convert. The service field is set only by
 * setSfcDataService, so that setter must run before either call.
 */
package com.sap.me.production.impl;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.production.CollectSfcDataRequest;
import com.sap.me.production.FindSfcDataBySfcRequest;
import com.sap.me.production.FindSfcDataBySfcResponse;
import com.sap.me.production.SfcDataAdapterInterface;
import com.sap.me.production.SfcDataServiceInterface;
import com.sap.me.production.UnableToProcessSfcWithStatusException;

public class SfcDataAdapter implements SfcDataAdapterInterface {

	/* 
	 * SFC Data Service
	 */
	private SfcDataServiceInterface sfcDataService;
	
	public Data findSfcDataBySfc(Data request) throws BasicBOBeanException {
		String site = request.getString("SITE", null);
		String sfc = request.getString("SFC", null);
		
		FindSfcDataBySfcRequest findSfcDataBySfcRequest = new FindSfcDataBySfcRequest();
		// The SFC reference is built from the SITE and SFC columns of the first row; a missing
		// column yields null here rather than an error.
		findSfcDataBySfcRequest.setSfcRef((new SFCBOHandle(site, sfc)).getValue());
		FindSfcDataBySfcResponse findSfcDataResponse = null;
		try {
			findSfcDataResponse = sfcDataService.findSfcDataBySfc(findSfcDataBySfcRequest);
		} catch (BusinessException e) {
			throw Exceptions.convert(e);
		}
		
		Data findSfcDataResult = MapperFactory.mapToData(findSfcDataResponse);
		
		return findSfcDataResult;
	}

	public void collectSfcData(Data collectSFCDataFieldsData, Data sfcList) throws BasicBOBeanException {
		CollectSfcDataRequest collectSFCDataFieldsRequest = (CollectSfcDataRequest)MapperFactory.mapToVO(collectSFCDataFieldsData, CollectSfcDataRequest.class);
		
		// Only rows whose SFC_BO column holds an SFC handle are appended to the request's SFC
		// list; other rows are skipped without error, and a null or empty sfcList adds nothing.
		if (sfcList != null && sfcList.size() > 0) {
			for(int i = 0; i < sfcList.size(); i++) {
				BOHandle sfcBOHandle = sfcList.getHandle("SFC_BO", i);
				if (sfcBOHandle != null && SFCBOHandle.isSFCHandle(sfcBOHandle)) {
					collectSFCDataFieldsRequest.getSfcList().add(sfcBOHandle.getValue());
				}
			}
		}
		
		try {
			sfcDataService.collectSfcData(collectSFCDataFieldsRequest);
		} catch (UnableToProcessSfcWithStatusException e) {
			throw Exceptions.convert(e);
		} catch (BusinessException e) {
			throw Exceptions.convert(e);
		}
	}

	public void setSfcDataService(SfcDataServiceInterface sfcDataService) {
		this.sfcDataService = sfcDataService;
	}

}
