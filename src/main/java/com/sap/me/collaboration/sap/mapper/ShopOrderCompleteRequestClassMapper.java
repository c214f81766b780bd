/*
 * Configures mapping for shop order completion requests, sending three calendar properties through
 * date-time conversion.
 */
package com.sap.me.collaboration.sap.mapper;

import com.sap.me.frame.mapping.data.GenericClassMapper;

/**
 * Maps ShopOrderCompleteRequest JAXB object to a Data object
*/
public class ShopOrderCompleteRequestClassMapper extends GenericClassMapper {

	public static final String _classRevision_ = "$Revision$";

	public ShopOrderCompleteRequestClassMapper() {
		// One mapper instance is shared by the dateTime, actualStartDate and actualCompDate
		// registrations.
		DateTimePropertyMapper dateTimePropertyMapper = new DateTimePropertyMapper();
	    registerClassPrivatePM("dateTime", dateTimePropertyMapper);
	    registerClassPrivatePM("actualStartDate", dateTimePropertyMapper);
	    registerClassPrivatePM("actualCompDate", dateTimePropertyMapper);
	}
}
