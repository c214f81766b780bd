/*
 * Reads data field records for the current site through a data access service keyed on
 * DataFieldDO. initialize runs the parent setup and then fetches that service from the factory,
 * and the setter can replace it. Each finder builds a parameter map that includes the site and
 * calls find with a named query.
 */
package com.sap.me.datatype.impl;

import com.sap.me.datatype.domain.DataFieldDO;
import com.sap.me.datatype.domain.DataTypeDO;
import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.frame.dao.DataAccessServiceFactory;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.service.CommonMethods;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataFieldDomainService extends DefaultDomainService<DataFieldDO> implements
		DataFieldDomainServiceInterface {

	/**
	 * DataFieldDataAccessService
	 */
	DataAccessInterface<DataFieldDO> dataFieldDataAccessService = null;

	@Override
	public void initialize(){
		// Parent setup runs first; the data access service stays null until this line or the
		// setter runs.
		super.initialize();
		dataFieldDataAccessService = DataAccessServiceFactory
				.getServiceByClass(DataFieldDO.class);
	}
	
	public void setDataFieldDataAcessService(
			DataAccessInterface<DataFieldDO> dataFieldDataAccessService) {
		this.dataFieldDataAccessService = dataFieldDataAccessService;
	}
	
	/* (non-Javadoc)
	 * @see com.sap.me.datatype.impl.DataFieldDomainServiceInterface#findByNameMask(java.lang.String)
	 */
	@Override
	public Collection<DataFieldDO> findByNameMask(String name) {
		Map<String, String> params = createParamsWithSite();
		// The mask gets "%" appended, so "AB" is sent as "AB%".
		params.put("name", name + "%");
		return dataFieldDataAccessService.find("findDataFieldsByNameMask", params);
	}

	/* (non-Javadoc)
	 * @see com.sap.me.datatype.impl.DataFieldDomainServiceInterface#findByFieldTypeOrderedBySeq(com.sap.me.datatype.domain.DataTypeDO.Category, java.lang.String)
	 */
	@Override
	public Collection<DataFieldDO> findByFieldTypeOrderedBySeq(DataTypeDO.Category category, String typeName) {
		Map<String, String> params = createParamsWithSite();
		// Stores the category's value() string, not the enum constant.
		params.put("category", category.value());
		params.put("typeName", typeName);
		return dataFieldDataAccessService.find("findDataFieldsByTypeOrderedBySeq", params);
	}

	/* (non-Javadoc)
	 * @see com.sap.me.datatype.impl.DataFieldDomainServiceInterface#findDataFields
	 */
	@Override
	public Collection<DataFieldDO> findDataFields(List<String> handles) {
		// Object values are needed because the handle list goes into the map beside the site
		// string.
		Map<String, Object> params = new HashMap<String, Object>(4);
		params.put("handles", handles);
		params.put("site", CommonMethods.getSite());
		return dataFieldDataAccessService.find("findDataFields", params);
	}	
	
	private Map<String, String> createParamsWithSite() {
		// A fresh map per call, holding the site of the current context.
		Map<String, String> params = new HashMap<String, String>(4);
		params.put("site", CommonMethods.getSite());
		return params;
	}
}
