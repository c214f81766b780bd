package com.sap.me.production.impl;

import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.production.InvalidSfcRoutingException;
import com.sap.me.production.domain.SfcRouterDO;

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
 *   <bean id="SfcRouterDomainService" class="com.sap.me.production.impl.SfcRouterDomainService" scope="prototype" >
 *   </bean>
 * }
 * </pre>
 *
 */
public class SfcRouterDomainService extends DefaultDomainService<SfcRouterDO> implements SfcRouterDomainServiceInterface{

	public SfcRouterDomainService() {
	}


	/**
	 * Find the current SfcRouter for an SFC and verify it has a proper routing
	 *
	 * @param sfcRef
	 * @return SfcRouterDO
	 * @throws InvalidSfcRoutingException
	 */
	@Override
	public SfcRouterDO getSfcRouterForSfc(String sfcRef) throws InvalidSfcRoutingException {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("sfcRef", sfcRef);
		Collection<SfcRouterDO> result = dataAccessService.find("findInUseSfcRouter", params);
		// Having no in-use router counts as invalid routing. If several rows come back, only the
		// first is returned.
		if(result.isEmpty())
			throw new InvalidSfcRoutingException(sfcRef);
		else
			return result.iterator().next();
	}

	@Override
	public SfcRouterDO findSfcProcessedLastProductionRouter(String sfcRef) throws InvalidSfcRoutingException {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("sfcRef", sfcRef);
		// Which router counts as last depends on the row order of
		// findSfcProcessedProductionRouters, since the first row is returned. An empty result
		// throws as in getSfcRouterForSfc.
		Collection<SfcRouterDO> result = dataAccessService.find("findSfcProcessedProductionRouters", params);
		if(result.isEmpty())
			throw new InvalidSfcRoutingException(sfcRef);
		else
			return result.iterator().next();
	}
}
