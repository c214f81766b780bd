/*
 * Declares the two SfcAssyDataDO lookups SfcAssyDataAccessService relies on, one by parent for
 * removed components and one by top-level SFC BOM reference.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.production.domain.SfcAssyDataDO;

import java.util.Collection;

public interface SfcAssyDataDataAccessServiceInterface extends DataAccessInterface<SfcAssyDataDO> {

	Collection<SfcAssyDataDO> findSfsAssyDataForRemovedComponent(String sfcAssyRef) throws BusinessException;
	
	Collection<SfcAssyDataDO> findByTopLevelSfcBomRef(String sfcBomRef) throws BusinessException;
}
