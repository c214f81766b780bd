/*
 * Declares the tool number domain contract, adding a status change by id whose boolean result
 * tells whether it took effect.
 */
package com.sap.me.tooling.impl;

import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.tooling.ResourceStatusEnum;
import com.sap.me.tooling.domain.ToolNumberDO;

public interface ToolNumberDomainServiceInterface 
	extends DomainServiceInterface<ToolNumberDO> {

	/**
	 * Change status.
	 * 
	 * @param id
	 * @param status
	 */
	public boolean changeStatus(String id, ResourceStatusEnum status);
}
