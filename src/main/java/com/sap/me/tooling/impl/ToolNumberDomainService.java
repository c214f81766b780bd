/*
 * Changes a tool number's status in one data-access statement: the status enum and the current
 * site are turned into a status reference, which is passed with the record id to the named update
 * "executeChangeStatus".
 */
package com.sap.me.tooling.impl;

import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.tooling.ResourceStatusEnum;
import com.sap.me.tooling.domain.ToolNumberDO;

import java.util.HashMap;

/**
 * Implementation of ToolNumberDomainServiceInterface.
 */
public class ToolNumberDomainService 
	extends DefaultDomainService<ToolNumberDO>
		implements ToolNumberDomainServiceInterface {
	
	@Override
	public boolean changeStatus(String id, ResourceStatusEnum status) {
		String statusRef = new StatusBOHandle(CommonMethods.getSite(), status.value()).getValue();
		HashMap<String, Object> parameters = new HashMap<String, Object>(3);
		parameters.put("newStatusRef", statusRef);
		parameters.put("id", id);
		parameters.put("statusRef", statusRef);
		// The result is true only when the statement reports at least one affected row, so an id
		// that matches no row yields false.
		return (dataAccessService.execute("executeChangeStatus", parameters) > 0);
	}

}
