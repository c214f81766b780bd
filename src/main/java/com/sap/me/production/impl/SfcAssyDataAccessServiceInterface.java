/*
 * Declares the SfcAssyDO data access contract: the generic operations, plus an as-built query
 * filtered by component and by row type, and a bulk create that returns the stored records.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.production.domain.SfcAssyDO;

import java.util.Collection;
import java.util.List;

public interface SfcAssyDataAccessServiceInterface extends DataAccessInterface<SfcAssyDO> {

	public Collection<SfcAssyDO> findAsBuiltAssembledComponents(String sfcBomRef, String componentFilter,
					boolean includeAssembled, boolean includeAutoAssembled) throws BusinessException;
	
	public List<SfcAssyDO> create(Collection<SfcAssyDO> assemblyComponents) throws BusinessException;
}
