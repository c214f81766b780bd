/*
 * Declares the operations on activity configurations: create, read, update, delete, find by name
 * or by reference, look up options, resolve supported option fields and runtime execution details,
 * and flush a cache. All methods except the cache flush declare BusinessException.
 */
package com.sap.me.activity;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;
import com.zaltero.frame.metadata.ReferenceType;

import java.util.Collection;
import java.util.List;

public interface ActivityConfigurationServiceInterface {
	void deleteActivity(
			@ReferenceType("ACTIVITY") ObjectReference ref)
					throws BusinessException;

	/**
	 * The input has no modifiedDateTime; the result is the full form, which adds it.
	 */
	ActivityFullConfiguration createActivity(ActivityConfiguration activity)
			throws BusinessException;

	Collection<ActivityBasicConfiguration> findActivityConfigurationByName(
			FindActivityByNameRequest queryRequest) throws BusinessException;

	/**
	 * Unlike the other reference-taking methods here, this ref carries no "ACTIVITY" reference
	 * type.
	 */
	ActivityKeyData findActivityKeyDataByRef(
			ObjectReference ref) throws BusinessException;

	ActivityBasicConfiguration findActivityConfigurationByRef(
			@ReferenceType("ACTIVITY") ObjectReference ref)
					throws BusinessException;

	ActivityFullConfiguration updateActivity(
			ActivityFullConfiguration activity) throws BusinessException;

	ActivityFullConfiguration readActivity(
			@ReferenceType("ACTIVITY") ObjectReference ref)
					throws BusinessException;

	List<ActivityOption> findActivityOptions(
			FindActivityOptionsRequest request) throws BusinessException;

	Collection<ActivityOptionFieldDefinition> resolveSupportedActivityOptions(
			@ReferenceType("ACTIVITY") ObjectReference ref)
					throws BusinessException;

	ActivityRuntimeConfiguration resolveActivityExecutionDetails(
			ActivityRuntimeRequest request) throws BusinessException;

	/**
	 * The only method that declares no checked exception.
	 */
	void flushActivityConfigurationCache();
}
