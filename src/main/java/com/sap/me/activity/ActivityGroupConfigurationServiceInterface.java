/*
 * Declares create, read, update, delete and find-by-name operations for activity groups, each able
 * to throw BusinessException. Create takes the configuration form and returns the full form, which
 * adds modifiedDateTime.
 */
package com.sap.me.activity;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;
import com.zaltero.frame.metadata.ReferenceType;

import java.util.Collection;

public abstract interface ActivityGroupConfigurationServiceInterface {
	public abstract void deleteActivityGroup(
			@ReferenceType("ACTIVITY_GROUP") ObjectReference ref)
					throws BusinessException;

	public abstract ActivityGroupFullConfiguration createActivityGroup(
			ActivityGroupConfiguration activity) throws BusinessException;

	/**
	 * Update both takes and returns the full form, including modifiedDateTime.
	 */
	public abstract ActivityGroupFullConfiguration updateActivityGroup(
			ActivityGroupFullConfiguration activity) throws BusinessException;

	public abstract ActivityGroupFullConfiguration readActivityGroup(
			@ReferenceType("ACTIVITY_GROUP") ObjectReference ref)
					throws BusinessException;

	/**
	 * Results are basic configurations: key data and description, without member lists.
	 */
	public abstract Collection<ActivityGroupBasicConfiguration> findActivityGroupConfigurationByName(
			FindActivityGroupByNameRequest queryRequest)
					throws BusinessException;
}
