/*
 * Applies business rules to set point groups before the framework saves them. Create and update
 * fill in defaults (site, descriptions, parameter sequences) and strip milliseconds from dates.
 * When a group has the RELEASABLE status, they also fit its effective period among the other
 * RELEASABLE versions with the same name. Earlier versions that overlap its start are shortened
 * and saved through update, and its own end date is derived from, or checked against, later
 * versions. Lookups by attachment point are delegated to the injected data-access service.
 */
package com.sap.me.setpoint.impl;

import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.domain.InvalidFieldException;
import com.sap.me.frame.domain.InvalidObjectVersionException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.ProductDefinitionStatus;
import com.sap.me.setpoint.EffectiveEndDateOverAnotherGroupException;
import com.sap.me.setpoint.domain.SetPointGroupDO;
import com.sap.me.setpoint.domain.SetPointParameterDO;
import com.sap.me.status.StatusBOHandle;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Map;

public class SetPointGroupDomainService extends DefaultDomainService<SetPointGroupDO>
implements SetPointGroupDomainServiceInterface {

	/**
	 * Date service fetched once per instance; every default end date and every one-second-back
	 * copy is built through it.
	 */
	DateGlobalizationServiceInterface invariantDateService = 
		(DateGlobalizationServiceInterface) GlobalizationService.getInvariantService(
		"com.zaltero.globalization.DateGlobalizationService");
	
	/**
	 * Injected through the setter; resolveSetPointGroupByAttachedTo throws NullPointerException if
	 * it was never set.
	 */
	SetPointGroupDataAccessServiceInterface setPointGroupDataAccessService;

	@Override
	public Object create(SetPointGroupDO object) throws BusinessException {
		object.setSite(CommonMethods.getSite());
		if (Utils.isEmpty(object.getDescription())) {
			object.setDescription(object.getSetPointGroup());
		}
		object.setId(null);
		// Milliseconds are dropped before the start date is stored as a millisecond string, so the
		// string and later date comparisons both use whole seconds.
		removeMilliseconds(object.getEffectiveStartDate());
		object.setEffectiveStartDateStr(String.valueOf(object.getEffectiveStartDate().getTimeInMillis()));
		updateEffectiveEndDatesWithinSetPointGroup(object);
		setDefaultValuesForParameters(object);
		
		return super.create(object);
	}

	@Override
	public void update(SetPointGroupDO object)
	throws InvalidObjectVersionException, InvalidFieldException,
	BusinessException {
		if (Utils.isEmpty(object.getDescription())) {
			object.setDescription(object.getSetPointGroup());
		}
		// On update an existing start date string is kept, and it is rebuilt only when empty.
		if (Utils.isEmpty(object.getEffectiveStartDateStr())) {
			removeMilliseconds(object.getEffectiveStartDate());
			object.setEffectiveStartDateStr(String.valueOf(object.getEffectiveStartDate().getTimeInMillis()));
		}
		// Runs before the stored copy is read; it can save other versions of the same group
		// through update, which applies these same rules to them in turn.
		updateEffectiveEndDatesWithinSetPointGroup(object);
		
		setDefaultValuesForParameters(object);
		SetPointGroupDO existingObject = readById(object.getId());
		// A stored usedInProduction flag stays set: callers can set it (a use in production) but
		// not clear it.
		if (!Boolean.TRUE.equals(object.getUsedInProduction())) {
			object.setUsedInProduction(existingObject.getUsedInProduction());
		}
		super.update(object);
	}

	private void updateEffectiveEndDatesWithinSetPointGroup(
			SetPointGroupDO object)
	throws EffectiveEndDateOverAnotherGroupException, BusinessException {
		// does not update if group is not "Released"
		String status = new StatusBOHandle(object.getStatusRef()).getStatus();
		// Only RELEASABLE groups are fitted against other versions; any other status just gets the
		// fixed default end date or a whole-second copy of the given end date.
		if (status.equals(ProductDefinitionStatus.RELEASABLE.value())) {
			Collection<SetPointGroupDO> existingGroups = getExistingGroups(object);
			updateExistingGroupIfNeeded(object, existingGroups);

			object.setEffectiveEndDate(getEffectiveEndDate(object.getSetPointGroup(),
					object.getEffectiveStartDate(), object.getEffectiveEndDate(), existingGroups));
		} else {
			if (object.getEffectiveEndDate() == null) {
				object.setEffectiveEndDate(invariantDateService.createDateTime(2100, 11, 31, 0, 0, 0, 0));
			} else {
				removeMilliseconds(object.getEffectiveEndDate());
			}
		}
	}

	/**
	 * Finds every RELEASABLE version at the current site with the same group name; an already
	 * stored object can be among them.
	 */
	private Collection<SetPointGroupDO> getExistingGroups(SetPointGroupDO object) {
		SetPointGroupDO example = new SetPointGroupDO();
		example.setSite(CommonMethods.getSite());
		example.setSetPointGroup(object.getSetPointGroup());
		StatusBOHandle statusRef = new StatusBOHandle(
				CommonMethods.getSite(), ProductDefinitionStatus.RELEASABLE.value());
		example.setStatusRef(statusRef.toString());
		
		return readByExample(example, new DomainFilterType[0]);
	}
	
	private void setDefaultValuesForParameters(SetPointGroupDO object) {
		// Parameters are renumbered 1, 2, 3 in list order on every save, overwriting any sequence
		// they had.
		int seqeunce = 1;
		if (object.getSetPointParameterList() != null) {
			for (SetPointParameterDO parameterDO : object.getSetPointParameterList()) {
				parameterDO.setSequence(new BigDecimal(seqeunce++));
				if (Utils.isEmpty(parameterDO.getDescription())) {
					parameterDO.setDescription(parameterDO.getSetPointParameter());
				}
			}
		}
	}
	
	private DateTimeInterface getEffectiveEndDate(String currentGroup, DateTimeInterface effStartDate, 
			DateTimeInterface EffectiveEndDate, Collection<SetPointGroupDO> existingGroups) 
	throws EffectiveEndDateOverAnotherGroupException {
		// With no end date supplied, the end is set one second before the nearest later version.
		// Example: start 10:00, later versions at 12:00 and 11:00 give 10:59:59, because the first
		// candidate always replaces the default and later candidates replace it only if earlier.
		boolean useDefaultEndDate = (EffectiveEndDate == null);
		boolean laterGroupFound = false;
		DateTimeInterface newEffectiveEndDate = EffectiveEndDate;
		if (newEffectiveEndDate == null) {
			newEffectiveEndDate = invariantDateService.createDateTime(2100, 11, 31, 0, 0, 0, 0);
		}
		
		if (!Utils.isEmpty(existingGroups)) {
			for (SetPointGroupDO groupDO : existingGroups) {
				if (effStartDate.isBefore(groupDO.getEffectiveStartDate())) {
					if (useDefaultEndDate) {
						DateTimeInterface candidateEndDate = invariantDateService.createCopy(groupDO.getEffectiveStartDate());
						candidateEndDate.addSeconds(-1);
						removeMilliseconds(candidateEndDate);
						if (!laterGroupFound || candidateEndDate.isBefore(newEffectiveEndDate)) {
							newEffectiveEndDate = candidateEndDate;
						}
						laterGroupFound = true;
					} else {
						// With an explicit end date, reaching or passing a later version's start
						// throws; for example, an end of 12:00:00 against a version starting at
						// 12:00:00 is rejected.
						if (newEffectiveEndDate.isAfter(groupDO.getEffectiveStartDate()) || 
								newEffectiveEndDate.isSameDateTime(groupDO.getEffectiveStartDate())) {
							throw new EffectiveEndDateOverAnotherGroupException(currentGroup);
						}
					}
				}
			}
		}
		return newEffectiveEndDate;
	}
	
	private void updateExistingGroupIfNeeded(
			SetPointGroupDO object, Collection<SetPointGroupDO> existingGroups) 
	throws BusinessException {
		if (!Utils.isEmpty(existingGroups)) {
			for (SetPointGroupDO groupDO : existingGroups) {
				// An earlier version whose end is at or after the new start is cut to end one
				// second before it; with a new start of 12:00:00 it is saved ending 11:59:59.
				if (groupDO.getEffectiveStartDate().isBefore(object.getEffectiveStartDate()) && 
						(groupDO.getEffectiveEndDate().isAfter(object.getEffectiveStartDate()) ||
						groupDO.getEffectiveEndDate().isSameDateTime(object.getEffectiveStartDate()))) {
					DateTimeInterface newEffectiveEndDate =  invariantDateService.createCopy(object.getEffectiveStartDate());
					newEffectiveEndDate.addSeconds(-1);
					removeMilliseconds(newEffectiveEndDate);
					groupDO.setEffectiveEndDate(newEffectiveEndDate);
					update(groupDO);
				}
			}
		}
	}
	
	private void removeMilliseconds(DateTimeInterface dateTime) {
		// Changes the value in place by subtracting its own millisecond part, so 12:00:00.750
		// becomes 12:00:00.000.
		dateTime.addMilliseconds(-dateTime.getMilliseconds());
	}
	
	@Override
	public Collection<SetPointGroupDO> resolveSetPointGroupByAttachedTo(
			Map<String, Object> attachedToList, DateTimeInterface currentDateTime) 
	throws BusinessException {
		return setPointGroupDataAccessService.resolveSetPointGroups(attachedToList, currentDateTime);
	}

	public void setSetPointGroupDataAccessService(SetPointGroupDataAccessServiceInterface setPointGroupDataAccessService) {
		this.setPointGroupDataAccessService = setPointGroupDataAccessService;
	}
	
	
}
