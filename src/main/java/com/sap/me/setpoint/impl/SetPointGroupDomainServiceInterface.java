/*
 * Declares the set point group domain service: the generic domain operations plus a lookup of the
 * groups attached to given attachment points at a date-time.
 */
package com.sap.me.setpoint.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.setpoint.domain.SetPointGroupDO;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.Collection;
import java.util.Map;

public interface SetPointGroupDomainServiceInterface extends DomainServiceInterface<SetPointGroupDO>{

	public Collection<SetPointGroupDO> resolveSetPointGroupByAttachedTo(
			Map<String, Object> attachedToList, DateTimeInterface currentDateTime) throws BusinessException;
}
