package com.sap.me.datatype.impl;

import com.sap.me.datatype.DataTypeSearchRequest;
import com.sap.me.datatype.domain.DataTypeDO;
import com.sap.me.frame.domain.DomainServiceInterface;

import java.util.Collection;

/**
 * Domain service interface for Data Type.
 *
 */
public interface DataTypeDomainServiceInterface extends DomainServiceInterface<DataTypeDO> {

	/**
	 * Finds list of Data Types by mask, category and site.
	 * @param request
	 * @return a list of DataTypeDO
	 */
	Collection<DataTypeDO> findDataTypeByMask(DataTypeSearchRequest request);
}
