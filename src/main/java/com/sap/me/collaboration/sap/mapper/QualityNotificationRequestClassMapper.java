/*
 * Configures mapping for quality notification requests. customData maps as a wrapped collection
 * and dateTime maps through the date-time mapper; other properties are left to the generic class
 * mapper.
 */
package com.sap.me.collaboration.sap.mapper;

import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.WrappedCollectionPropertyMapper;

/**
 * Maps QualityNotificationRequest JAXB object to a Data object
*/
public class QualityNotificationRequestClassMapper extends GenericClassMapper {

	public static final String _classRevision_ = "$Revision$";

	public QualityNotificationRequestClassMapper() {
		
		WrappedCollectionPropertyMapper mapper = new WrappedCollectionPropertyMapper();
	    registerClassPrivatePM("customData",mapper);

	    DateTimePropertyMapper dateTimePropertyMapper = new DateTimePropertyMapper();
	    registerClassPrivatePM("dateTime", dateTimePropertyMapper);
	}
}
