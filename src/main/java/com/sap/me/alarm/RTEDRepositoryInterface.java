package com.sap.me.alarm;

import com.zaltero.common.exception.BaseClientException;

import java.util.Map;

/**
 *	Repository holding alarm messages.
 */
public interface RTEDRepositoryInterface {
	
	/* create connection to repository */
	void init() throws BaseClientException;
	
	/* return all the alarm matching with the criteria */
	Object[] getAlarms(Long lastEventId, Long currentEventId, Map criteria);
	
	/* add new messages */
	void addMessage(Object alarms);


}
