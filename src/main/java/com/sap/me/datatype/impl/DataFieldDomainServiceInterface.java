package com.sap.me.datatype.impl;

import com.sap.me.datatype.domain.DataFieldDO;
import com.sap.me.datatype.domain.DataTypeDO;
import com.sap.me.frame.domain.DomainServiceInterface;

import java.util.Collection;
import java.util.List;

/**
 * Domain service for data fields, adding lookups by name pattern, by field type and list type in
 * sequence order, and by a list of field references.
 */
public interface DataFieldDomainServiceInterface extends DomainServiceInterface<DataFieldDO> {
    
    /**
     * Searches Data Fields by data field name using pattern. 
     * @param fieldName data field name pattern
     * @return a list of DataFieldDO
     */
    Collection<DataFieldDO> findByNameMask(String fieldName);
    
    /**
     * Find data fields by field type and list type ordered by sequence
     * @param fieldType field type
     * @param listType list type
     * @return data field domain objects
     */
    Collection<DataFieldDO> findByFieldTypeOrderedBySeq(DataTypeDO.Category fieldType, String listType);
    
    /**
     * Find data fields
     * @param dataFieldRefs data field references
     * @return data field domain objects
     */
    Collection<DataFieldDO> findDataFields(List<String> dataFieldRefs);
}
