package com.sap.me.datatype.impl;

import com.sap.me.datatype.DataTypeSearchRequest;
import com.sap.me.datatype.domain.DataTypeDO;
import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.frame.dao.DataAccessServiceFactory;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.service.CommonMethods;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Domain service for Data Type.
 *
 */
public class DataTypeDomainService extends DefaultDomainService<DataTypeDO>
		implements DataTypeDomainServiceInterface {

	private DataAccessInterface<DataTypeDO> dataTypeDataAccessService = null;

	@Override
	public void initialize() {
		super.initialize();
		// Replaces any accessor set through the setter before initialize; set a substitute after
		// initialize.
		this.dataTypeDataAccessService = DataAccessServiceFactory.getServiceByClass(DataTypeDO.class);
	}

	public void setDataTypeDataAccessService(DataAccessInterface<DataTypeDO> dataTypeDataAccessService) {
		this.dataTypeDataAccessService = dataTypeDataAccessService;
	}

	@Override
	public Collection<DataTypeDO> findDataTypeByMask(DataTypeSearchRequest request) {
		
			Map<String, String> params = new HashMap<String, String>(3);
			// A "%" is appended so the name works as a prefix mask, e.g. "AB" becomes "AB%"; no name
			// finds every data type of the category. Site is always the current site, whatever the
			// request holds.
			String name = request.getName() == null ? "" : request.getName();
			params.put("typeName", (name + "%"));
			params.put("category", request.getCategory().toString());
			params.put("site", CommonMethods.getSite());
			return dataTypeDataAccessService.find("findDataTypeByMask", params);
	}
}
