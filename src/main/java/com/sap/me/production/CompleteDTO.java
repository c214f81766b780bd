package com.sap.me.production;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

/**
 * Serializable request for completing or buying off SFCs. Every field defaults to null, including
 * the Boolean flags.
 */
public class CompleteDTO implements Serializable
{
	/**
	 * Fixed serial id, which keeps serialized forms compatible while the fields stay compatible.
	 */
	private static final long serialVersionUID = -8684060468944317879L;
	private String site;
	private String activityId;
	private String buyoffActivityId;
	/**
	 * The getter and setter share the array reference, not a copy.
	 */
	private SFCSelectionDTO[] sfcs;
	/**
	 * The boxed Booleans allow null as a third value besides true and false. Unboxing an unset
	 * flag throws NullPointerException.
	 */
	private Boolean quickComplete;
	private Boolean bypassLaboredOffUsers;
	private Boolean ignoreCompleteError;
	private String location;
	private String workstationRef;
	private DateTimeInterface datetime;
	
	/**
	 * @return the activityId
	 */
	public String getActivityId()
	{
		return activityId;
	}
	/**
	 * @param activityId the activityId to set
	 */
	public void setActivityId(String activityId)
	{
		this.activityId = activityId;
	}
	/**
	 * @return the bypassLaboredOffUsers
	 */
	public Boolean getBypassLaboredOffUsers()
	{
		return bypassLaboredOffUsers;
	}
	/**
	 * @param bypassLaboredOffUsers the bypassLaboredOffUsers to set
	 */
	public void setBypassLaboredOffUsers(Boolean bypassLaboredOffUsers)
	{
		this.bypassLaboredOffUsers = bypassLaboredOffUsers;
	}
	/**
	 * @return the location
	 */
	public String getLocation()
	{
		return location;
	}
	/**
	 * @param location the location to set
	 */
	public void setLocation(String location)
	{
		this.location = location;
	}
	/**
	 * @return the quickComplete
	 */
	public Boolean getQuickComplete()
	{
		return quickComplete;
	}
	/**
	 * @param quickComplete the quickComplete to set
	 */
	public void setQuickComplete(Boolean quickComplete)
	{
		this.quickComplete = quickComplete;
	}

	/**
	 * @return the sfcs
	 */
	public SFCSelectionDTO[] getSfcs()
	{
		return sfcs;
	}
	/**
	 * @param sfcs the sfcs to set
	 */
	public void setSfcs(SFCSelectionDTO[] sfcs)
	{
		this.sfcs = sfcs;
	}
	/**
	 * @return the site
	 */
	public String getSite()
	{
		return site;
	}
	/**
	 * @param site the site to set
	 */
	public void setSite(String site)
	{
		this.site = site;
	}
	/**
	 * @return the workstationRef
	 */
	public String getWorkstationRef()
	{
		return workstationRef;
	}
	/**
	 * @param workstationRef the workstationRef to set
	 */
	public void setWorkstationRef(String workstationRef)
	{
		this.workstationRef = workstationRef;
	}
	public Boolean getIgnoreCompleteError()
	{
		return ignoreCompleteError;
	}
	public void setIgnoreCompleteError(Boolean ignoreCompleteError)
	{
		this.ignoreCompleteError = ignoreCompleteError;
	}
	public DateTimeInterface getDateTime()
	{
		return datetime;
	}
	public void setDateTime(DateTimeInterface d)
	{
		this.datetime = d;
	}
	public String getBuyoffActivityId()
	{
		return buyoffActivityId;
	}
	public void setBuyoffActivityId(String buyoffActivityId)
	{
		this.buyoffActivityId = buyoffActivityId;
	}
	
}
