/*
 * Looks up data-type-field assignment records through a data access service keyed on
 * DataTypeFieldDO. initialize runs the parent setup and then fetches that service from the
 * factory, and the setter can replace it. Each finder builds a string parameter map and passes it
 * with a named query to find. Only the lookup by data field adds the current site to the map.
 */
package com.sap.me.datatype.impl;

import com.sap.me.datatype.domain.DataTypeFieldDO;
import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.frame.dao.DataAccessServiceFactory;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.service.CommonMethods;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DataFieldAssignmentDomainService extends
		DefaultDomainService<DataTypeFieldDO> implements
		DataFieldAssignmentDomainServiceInterface {

	
	/**
	 * Null until initialize or the setter runs; every finder calls it directly.
	 */
	DataAccessInterface<DataTypeFieldDO> dataFieldAssignmentDataAccessService = null;

	@Override
	public void initialize(){
		// Parent setup runs before the data access service is fetched.
		super.initialize();
		dataFieldAssignmentDataAccessService = DataAccessServiceFactory
				.getServiceByClass(DataTypeFieldDO.class);
	}
	
	/* (non-Javadoc)
	 * @see com.sap.me.datatype.impl.DataFieldAssignmentDomainServiceInterface#findDataFieldAssignmentByDataField(java.lang.String)
	 */
	@Override
	public Collection<DataTypeFieldDO> findDataFieldAssignmentByDataField(String fieldRef) {
		Map<String, String> params = createParamsWithSite();
		// Added after the site, so the map ends up with the keys site and DATA_FIELD_BO.
		params.put("DATA_FIELD_BO", fieldRef);
		return dataFieldAssignmentDataAccessService.find(
				"findDataFieldUsageByRef", params);
	}
	
	public void setDataFieldAssignmentDataAccessService(
			DataAccessInterface<DataTypeFieldDO> dataFieldAssignmentDataAccessService) {
		this.dataFieldAssignmentDataAccessService = dataFieldAssignmentDataAccessService;
	}

	private Map<String, String> createParamsWithSite() {
		// A new map per call, so a caller can add keys without affecting other calls.
		Map<String, String> params = new HashMap<String, String>(4);
		params.put("site", CommonMethods.getSite());
		return params;
	}
	
	/* (non-Javadoc)
	 * @see com.sap.me.datatype.impl.DataFieldAssignmentDomainServiceInterface#findDataFieldAssigmentConfiguration(java.lang.String, java.lang.String)
	 */
	@Override
	public Collection<DataTypeFieldDO> findDataFieldAssigmentConfiguration(String fieldRef, String dataTypeRef) {
		// Only the field and type references go into this map; no site entry is added here.
		Map<String, String> params = new HashMap<String, String>();
		params.put("DATA_FIELD_BO", fieldRef);
		params.put("DATA_TYPE_BO", dataTypeRef);
		return dataFieldAssignmentDataAccessService.find(
				"findDataFieldAssigmentConfiguration", params);
	}
	
	/* (non-Javadoc)
	 * @see com.sap.me.datatype.impl.DataFieldAssignmentDomainServiceInterface#findRequiredDataFieldAssigmentConfiguration(java.lang.String)
	 */
	@Override
	public Collection<DataTypeFieldDO> findRequiredDataFieldAssigmentConfiguration(String dataTypeRef) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("DATA_TYPE_BO", dataTypeRef);
		// Passed as the string "true", since the map holds only strings.
		params.put("REQUIRED", "true");	
		return dataFieldAssignmentDataAccessService.find(
				"findRequiredDataFieldAssigmentConfiguration", params);
	}
	
}
