/*
 * Declares the domain service contract for temporary SPC chart data, adding a delete of entries
 * older than a given date.
 */
package com.sap.me.datacollection.impl;

import com.sap.me.datacollection.domain.SpcChartTmpDataDO;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

public interface SpcChartTmpDataDomainServiceInterface extends DomainServiceInterface<SpcChartTmpDataDO> {

	void deleteBeforeDate(DateTimeInterface beforeDate);
	
}
