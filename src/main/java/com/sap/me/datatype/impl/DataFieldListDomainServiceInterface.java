/*
 * Adds to the generic domain service one lookup of data field list records, found by a parameter
 * handle reference and a data value.
 */
package com.sap.me.datatype.impl;

import com.sap.me.datatype.domain.DataFieldListDO;
import com.sap.me.frame.domain.DomainServiceInterface;

import java.util.Collection;

public interface DataFieldListDomainServiceInterface extends DomainServiceInterface<DataFieldListDO> {
    Collection<DataFieldListDO> findErpCodeGroupByDcParameterHandleAndDataValue(String dcParameterHandleRef,
                                                                                String dataValue);
}
