/*
 * Declares the data-access contract for set point groups: the generic operations from
 * DataAccessInterface plus a lookup of groups by attachment points at a given date-time.
 */
package com.sap.me.setpoint.impl;

import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.setpoint.domain.SetPointGroupDO;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.Collection;
import java.util.Map;

public interface SetPointGroupDataAccessServiceInterface 
extends DataAccessInterface<SetPointGroupDO> {

	/**
	 * resolve setpoint group for a given setpoint attachment point
	 */
	public Collection<SetPointGroupDO> resolveSetPointGroups(Map<String, Object> attachedToList, DateTimeInterface currentDateTime)
	throws BusinessException;
}
