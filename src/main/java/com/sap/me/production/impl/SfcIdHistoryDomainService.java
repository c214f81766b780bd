package com.sap.me.production.impl;

import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.production.domain.SfcIdHistoryDO;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 *
 * Supports the management of BO objects.
 * <br />
 * <br />
 * This class is a stateful service.
 * <br />
 * <b>Spring Bean:</b> The following MVC configuration must be added to mvc.xml used by
 * the Spring Bean used to configure this service.
 *
 * <pre>
 * {@code
 * <!--Auto generated mvc configuration -->
 *   <bean id="SfcIdHistoryDomainService" class="com.sap.me.production.impl.SfcIdHistoryDomainService" scope="prototype" >
 *   </bean>
 * }
 * </pre>
 *
 */
public class SfcIdHistoryDomainService extends DefaultDomainService<SfcIdHistoryDO> implements SfcIdHistoryDomainServiceInterface{

	public SfcIdHistoryDomainService() {
	}
	
  	@Override
	public SfcIdHistoryDO findLastSfcIdHistoryBySfcRef(final String sfcRef) {
		final Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("sfcRef", sfcRef);
		// Only the first row of findLastRecord is used. The result is null when the SFC has no
		// history rows.
		Collection<SfcIdHistoryDO> result = dataAccessService.find("findLastRecord", parameters);
		return result.isEmpty()? null : result.iterator().next();
	}
}
