/*
 * Adds a date-validity check to the generic domain service for item alternates.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.productdefinition.domain.ItemAlternateDO;

public interface ItemAlternateDomainServiceInterface extends DomainServiceInterface<ItemAlternateDO> {
	public boolean isValidByDate(ItemAlternateDO alternateComp);
}
