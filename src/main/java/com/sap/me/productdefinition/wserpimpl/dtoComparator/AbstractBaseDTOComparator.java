/*
 * Base type for comparators that report whether two objects of type T are equal.
 */
package com.sap.me.productdefinition.wserpimpl.dtoComparator;

import com.sap.me.frame.domain.BusinessException;

public abstract class AbstractBaseDTOComparator<T> {
	
	public abstract boolean areEqual(T request1, T request2) throws BusinessException;

}
