/*
 * Fills the site, activity reference and user reference properties of a bean from CommonMethods,
 * but only when the bean has the property and its current value is null, so values already set are
 * kept. Each of the three can be switched off, and its property name changed, through setters. The
 * default activity property is named activityRef but receives CommonMethods.getActivityID().
 * execute returns the same object it was given.
 */
package com.sap.me.frame.service;

import com.zaltero.frame.service.PropertySetterHelper;
import com.zaltero.frame.service.StrategyInterface;

public class AddCommonValuesStrategy implements
		StrategyInterface {
	
	private boolean transferSite = true;
	private boolean transferActivityId = true;
	private boolean transferUserRef = true;
	
	private String sitePropertyName = "site";
	private String activityRefPropertyName = "activityRef";
	private String userRefPropertyName = "userRef";

	@Override
	public Object execute(Object inObject) {
		// The helper is built for the runtime class of the argument; a null argument fails here
		// with NullPointerException.
		PropertySetterHelper ps = PropertySetterHelper.createPropertySetterHelper(inObject.getClass());
		
		// Existence is checked before reading, so a bean without the property is left untouched; a
		// bean whose site already holds a value keeps it, and only a null site is replaced.
		if (transferSite && ps.hasProperty(sitePropertyName) && 
				ps.getPropertyValue(sitePropertyName, inObject) == null) {
			ps.setSimpleProperty(inObject, sitePropertyName, CommonMethods.getSite());
		}
		if (transferActivityId && ps.hasProperty(activityRefPropertyName) && 
				ps.getPropertyValue(activityRefPropertyName, inObject) == null) {
			ps.setSimpleProperty(inObject, activityRefPropertyName, CommonMethods.getActivityID());
		}
		if (transferUserRef && ps.hasProperty(userRefPropertyName) && 
				ps.getPropertyValue(userRefPropertyName, inObject) == null) {
			ps.setSimpleProperty(inObject, userRefPropertyName, CommonMethods.getUserRef());
		}
		return inObject;
	}

	/**
	 * All three flags start as true, so each value is filled unless turned off here.
	 */
	public void setTransferSite(boolean transferSite) {
		this.transferSite = transferSite;
	}
	
	public void setTransferActivityId(boolean transferActivityId) {
		this.transferActivityId = transferActivityId;
	}
	
	public void setTransferUserRef(boolean transferUserRef) {
		this.transferUserRef = transferUserRef;
	}

	public void setSitePropertyName(String sitePropertyName) {
		this.sitePropertyName = sitePropertyName;
	}

	public void setActivityRefPropertyName(String activityRefPropertyName) {
		this.activityRefPropertyName = activityRefPropertyName;
	}

	public void setUserRefPropertyName(String userRefPropertyName) {
		this.userRefPropertyName = userRefPropertyName;
	}

}
