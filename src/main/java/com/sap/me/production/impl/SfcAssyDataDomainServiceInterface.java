/*
 * Extends the generic assembly data domain service contract with a lookup of all records under one
 * parent reference.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.production.domain.SfcAssyDataDO;

import java.util.Collection;

public interface SfcAssyDataDomainServiceInterface extends DomainServiceInterface<SfcAssyDataDO> {

	public Collection<SfcAssyDataDO> findSfcAssyDataBySfcAssy(String sfcAssyRef) throws BusinessException;

}
