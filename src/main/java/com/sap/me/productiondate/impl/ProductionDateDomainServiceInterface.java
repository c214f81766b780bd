package com.sap.me.productiondate.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.productiondate.domain.ProductionDateDO;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.Collection;

/**
 * This interface provides the query methods on compound domain classes.
 *
 * @visidoc-exclude-from Internal
 */
public interface ProductionDateDomainServiceInterface extends
		DomainServiceInterface<ProductionDateDO> {
	/**
	 * Retrieves the production date for given date
	 * 
	 * @param date
	 *            The given date
	 * @return A list of production day planings for given date
	 * @throws BusinessException
	 */
	public Collection<ProductionDateDO> findProductionShiftsForDate(
			DateTimeInterface date) throws BusinessException;

}
