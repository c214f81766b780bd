package com.sap.me.production.impl;

import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.production.domain.LocationState;
import com.sap.me.production.domain.SfcLocationDO;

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
 *   <bean id="SfcLocationDomainService" class="com.sap.me.production.impl.SfcLocationDomainService" scope="prototype" >
 *   </bean>
 * }
 * </pre>
 *
 */
public class SfcLocationDomainService extends DefaultDomainService<SfcLocationDO> implements SfcLocationDomainServiceInterface{

	public SfcLocationDomainService() {
	}
	  
	/** 
	 * Finds Collection<SfcLocationDO> objects by foreign key
	 * @param sfcRef
	 * @return
	 */
	public Collection<SfcLocationDO> getLocations(String sfcRef, LocationState state) {
		
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("sfcRef", sfcRef);
		// value() is called on state, so a null state throws a NullPointerException before any
		// query runs. The query receives state.value(), not the enum itself.
		params.put("locationState", state.value());
		Collection<SfcLocationDO> result = dataAccessService.find("findBySfcLocationState", params);
		// The collection is returned as the query gave it, and may be empty.
		return result;
	
	}
	
}
