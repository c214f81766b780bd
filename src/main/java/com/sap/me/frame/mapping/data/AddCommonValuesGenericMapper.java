/*
 * Writes the current site, activity ID and user reference from CommonMethods into the Data built
 * from a VO, each one switchable, and then hands that Data to the parent's extension step.
 */
package com.sap.me.frame.mapping.data;

import com.sap.me.frame.Data;
import com.sap.me.frame.service.CommonMethods;

/**
 * Extension of GenericClassMapper that allows specifying whether common values
 * like site, userRef or activityId should be also transferred.
 * 
 */
public class AddCommonValuesGenericMapper extends GenericClassMapper {
	
	/**
	 * All three flags start as true, so every common value is written unless a setter turns it
	 * off.
	 */
	private boolean transferSite = true;
	private boolean transferActivityId = true;
	private boolean transferUserRef = true;
	
	@Override
	protected Data mapVOToDataExtension(Object resultVO, Data data) {
		if (transferSite) {
			// The key is looked up through getDataKey with the property name, not used literally
			// as "site".
			String siteKey = getDataKey("site");
			data.put(siteKey, CommonMethods.getSite());
		}
		if (transferActivityId) {
			String activityIdKey = getDataKey("activityId");
			data.put(activityIdKey, CommonMethods.getActivityID());
		}
		if (transferUserRef) {
			String userRefKey = getDataKey("userRef");
			data.put(userRefKey, CommonMethods.getUserRef());
		}
		// The parent's extension runs after the puts and receives the same Data instance, so it
		// sees these entries.
		return super.mapVOToDataExtension(resultVO, data);
	}

	public void setTransferSite(boolean transferSite) {
		this.transferSite = transferSite;
	}
	
	public void setTransferActivityId(boolean transferActivityId) {
		this.transferActivityId = transferActivityId;
	}
	
	public void setTransferUserRef(boolean transferUserRef) {
		this.transferUserRef = transferUserRef;
	}
	

}
