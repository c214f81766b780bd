/*
 * Declares the finders for data-type-field assignments that DataFieldAssignmentDomainService
 * implements on top of the generic domain service contract. They look up assignments by data field
 * reference, by data field and data type reference together, and the required assignments of a
 * data type. Each returns a collection of DataTypeFieldDO.
 */
package com.sap.me.datatype.impl;

import com.sap.me.datatype.domain.DataTypeFieldDO;
import com.sap.me.frame.domain.DomainServiceInterface;

import java.util.Collection;

public interface DataFieldAssignmentDomainServiceInterface extends DomainServiceInterface<DataTypeFieldDO> {
	
	/* (non-Javadoc)
	 * @see com.sap.me.datatype.impl.DataFieldAssignmentDomainServiceInterface#findDataFieldAssignmentByDataField(java.lang.String)
	 */
	Collection<DataTypeFieldDO> findDataFieldAssignmentByDataField(String fieldRef);
	
	/* (non-Javadoc)
	 * @see com.sap.me.datatype.impl.DataFieldAssignmentDomainServiceInterface#findDataFieldAssigmentConfiguration(java.lang.String, java.lang.String)
	 */
	Collection<DataTypeFieldDO> findDataFieldAssigmentConfiguration(String fieldRef, String dataTypeRef);
	
	/* (non-Javadoc)
	 * @see com.sap.me.datatype.impl.DataFieldAssignmentDomainServiceInterface#findRequiredDataFieldAssigmentConfiguration(java.lang.String)
	 */
	Collection<DataTypeFieldDO> findRequiredDataFieldAssigmentConfiguration(String dataTypeRef);

}
