/*
 * Creates and deletes parametric pre-save records. create is handed to the data access service
 * injected through the setter, which must be set before create is called. Both delete methods
 * instead run named queries on the inherited dataAccessService, passing the SFC reference text and
 * the current site as string parameters, and return the count that query reports.
 */
package com.sap.me.datacollection.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.datacollection.domain.ParametricPreSaveDO;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.service.CommonMethods;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ParametricPreSaveDomainService
 *
 * The class implements business logic related to ParametricPreSaveDO entities.
 */
public class ParametricPreSaveDomainService extends DefaultDomainService<ParametricPreSaveDO>
		implements ParametricPreSaveDomainServiceInterface {

	private ParametricPreSaveDataAccessServiceInterface parametricPreSaveDataAccessService;

	@Override
	public List<ParametricPreSaveDO> create(List<ParametricPreSaveDO> objects) throws BusinessException {
		return parametricPreSaveDataAccessService.create(objects);
	}

	@Override
	public int delete(ObjectReference sfcRef) throws BusinessException {

		Map<String, String> params = new HashMap<String, String>();
		params.put("sfcRef", sfcRef.getRef());
		// The site from CommonMethods limits the delete to records of the current site.
		params.put("site", CommonMethods.getSite());

		return this.dataAccessService.execute("executeDeleteParametricBySfcRef", params);
	}

	@Override
	public int delete(List<ObjectReference> sfcRefs) throws BusinessException {

		// Joins the references with commas, so refs A, B and C give "A,B,C"; an empty list sends
		// an empty string.
		String sfcsStr = "";
		for (ObjectReference objRef : sfcRefs) {
			if (Utils.isEmpty(sfcsStr)) {
				sfcsStr = objRef.getRef();
			} else {
				sfcsStr = sfcsStr + "," + (objRef.getRef());
			}
		}

		Map<String, String> params = new HashMap<String, String>();
		params.put("sfcRefs", sfcsStr);
		params.put("site", CommonMethods.getSite());

		return this.dataAccessService.execute("executeDeleteParametricBySfcRefs", params);
	}

	public void setParametricPreSaveDataAccessService(
			ParametricPreSaveDataAccessServiceInterface parametricPreSaveDataAccessService) {
		this.parametricPreSaveDataAccessService = parametricPreSaveDataAccessService;
	}

}
