/*
 * Domain service contract for tool log records: create one record per tool quantity from a shared
 * template, and read the logged quantity for an SFC, operation and attachment.
 */
package com.sap.me.tooling.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.tooling.LoggedToolDTO;
import com.sap.me.tooling.ToolQuantity;
import com.sap.me.tooling.domain.ToolLogDO;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

public interface ToolLogDomainServiceInterface extends DomainServiceInterface<ToolLogDO> {
	/**
	 * Returns one LoggedToolDTO per entry in toolNumbers.
	 */
	public Collection<LoggedToolDTO> logTool(List<ToolQuantity> toolNumbers, ToolLogDO toolLog) throws BusinessException;

	public BigDecimal getLoggedQuantity(ToolLogDO domainObject) throws BusinessException;
}
