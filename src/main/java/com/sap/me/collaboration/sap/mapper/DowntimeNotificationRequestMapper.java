/*
 * Maps downtime notification requests generically, registering per-property mappers at
 * construction. The two handle-reference properties use BOHandlePropertyMapper with their handle
 * keys. The three date properties each get a separate LocalizedDateTimePropertyMapper, a subtype
 * of DateTimePropertyMapper.
 */
package com.sap.me.collaboration.sap.mapper;

import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.system.service.production.BOHandlePropertyMapper;

public class DowntimeNotificationRequestMapper extends GenericClassMapper {

	public DowntimeNotificationRequestMapper() {
		super();
		registerClass();
	}
	private void registerClass() {
		BOHandlePropertyMapper BOHandlePM = new BOHandlePropertyMapper("RESOURCE_BO");
		registerClassPrivatePM("resourceRef", BOHandlePM);
		
		DateTimePropertyMapper DateTimePM = new LocalizedDateTimePropertyMapper();
		registerClassPrivatePM("endDateTime", DateTimePM);
		
		DateTimePM = new LocalizedDateTimePropertyMapper();
		registerClassPrivatePM("startDateTime", DateTimePM);
		
		DateTimePM = new LocalizedDateTimePropertyMapper();
		registerClassPrivatePM("partitionDate", DateTimePM);
		
		BOHandlePM = new BOHandlePropertyMapper("RESOURCE_REASON_CODE_BO");
		registerClassPrivatePM("resourceReasonCodeRef", BOHandlePM);
	}
}
