/*
 * Contract for archiving sfc data records: besides the inherited generic archive operations, it
 * archives or unarchives every record of one sfc, each returning an int.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainArchiveServiceInterface;
import com.sap.me.production.domain.SfcDataDO;

public interface SfcDataDomainArchiveServiceInterface extends DomainArchiveServiceInterface<SfcDataDO> {
	public int archiveBySfc(String sfcRef) throws BusinessException;
	public int unarchiveBySfc(String sfcRef) throws BusinessException;
}
