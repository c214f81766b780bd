/*
 * Extends the default domain service for temporary SPC chart data with a bulk delete of entries
 * older than a cutoff. The delete runs through the inherited data access service as a named
 * statement.
 */
package com.sap.me.datacollection.impl;

import com.sap.me.datacollection.domain.SpcChartTmpDataDO;
import com.sap.me.frame.domain.DefaultDomainService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class SpcChartTmpDataDomainService extends DefaultDomainService<SpcChartTmpDataDO>
		implements SpcChartTmpDataDomainServiceInterface {

	@Override
	public void deleteBeforeDate(DateTimeInterface beforeDate) {
		Map<String, Object> params  = new HashMap<String, Object>();
		// The cutoff is passed as epoch milliseconds wrapped in a BigDecimal. A null beforeDate
		// fails here with a NullPointerException before any delete runs.
		params.put("beforeDateMsec", BigDecimal.valueOf(beforeDate.getTimeInMillis()));
		dataAccessService.execute("executeDeleteBeforeDate",params);
	}
	
	

}
