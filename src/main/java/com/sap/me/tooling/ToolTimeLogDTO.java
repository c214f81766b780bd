package com.sap.me.tooling;

import com.sap.me.frame.BaseDTO;
import com.zaltero.globalization.util.DateTimeInterface;

/**
 * One tool time log. Its identity is site, resource, tool number and strt, the same four parts
 * encoded in ToolTimeLogBOHandle. The handle, active flag, activity and start and end times do not
 * affect equality.
 */
public class ToolTimeLogDTO extends BaseDTO
{
	public static final String _classRevision_ = "$Revision: #1 $";
	
	/**
	 * Stored on its own and never derived from the key fields, so changing those fields does not
	 * update the handle.
	 */
	private String handle=null;
	private String site=null;
	private String resourceBO=null;
	private String toolNumberBO=null;
	private String strt=null;
	/**
	 * Held as free text; this class checks no values.
	 */
	private String active=null;
	private String activityBO=null;
	private DateTimeInterface startDateTime;
	private DateTimeInterface endDateTime;
	
	/**
	 * Setup simple equals
	 */

	public boolean equals(Object o)
	{
		if (o == null || !(o instanceof ToolTimeLogDTO)) return false;
		ToolTimeLogDTO that = (ToolTimeLogDTO) o;
		// The site comes through the getter on both sides, while the other three keys are compared
		// against the other object's fields directly.
		String site = getSite();
		String resourceBO = getResourceBO();
		String toolNumberBO = getToolNumberBO();
		String strt = getStrt();
		if (site != null ? !site.equals(that.getSite()) : that.getSite() != null)
			return false;
		if (resourceBO != null ? !resourceBO.equals(that.resourceBO) : that.resourceBO != null)
			return false;
		if (toolNumberBO != null ? !toolNumberBO.equals(that.toolNumberBO) : that.toolNumberBO != null)
			return false;
		if (strt != null ? !strt.equals(that.strt) : that.strt != null)
			return false;
		return true;
	}

	/**
	 * Setup simple hashcode
	 */
	
	public int hashCode()
	{
		int result = super.hashCode();
		String site = getSite();
		// The four key hashes are summed, so the hash does not depend on which field holds which
		// value. With all four null, the result is 31 times the parent hash.
		result = 31
				* result
				+ (site != null ? site.hashCode() : 0)
				+ (resourceBO != null ? resourceBO.hashCode() : 0)
				+ (toolNumberBO != null ? toolNumberBO.hashCode() : 0)
				+ (strt != null ? strt.hashCode() : 0);
		return result;
	}

	/**
	 * 
	 * @return a String containing the handle for a Tool Time Log
	 */
	public String getHandle()
	{	
		return handle;	
	}
	/**
	 * 
	 * @param  handle
	 */
	public void setHandle(final String handle)
	{
		this.handle=handle;
	}
	
	/* 
	 * Returns the BO's site.
	 * 
	 * @return the BO's site.
	 */

	public String getSite()
	{
		return site;
	}
	
	/**
	 * Set Site
	 * @param site
	 */
	public void setSite( String site )
	{
		this.site = site;
	}

	/**
	 * Gets the Resource BO
	 * @return Resource BO
	 */
	public String getResourceBO()
	{
		return resourceBO;
	}

	/**
	 * Sets the Resource BO
	 * @param resourceBO
	 */
	public void setResourceBO( String resourceBO )
	{
		this.resourceBO = resourceBO;
	}
	/**
	 * Gets the Tool Number BO
	 * @return Tool Number BO
	 */
	public String getToolNumberBO()
	{
		return toolNumberBO;
	}

	/**
	 * Set the Tool Number BO
	 * @param toolNumberBO
	 */
	public void setToolNumberBO( String toolNumberBO )
	{
		this.toolNumberBO = toolNumberBO;
	}

	/**
	 * Gets the strt
	 * @return strt
	 */
	public String getStrt()
	{
		return strt;
	}
	
	/**
	 * Set strt
	 * @param strt
	 */
	public void setStrt( String strt )
	{
		this.strt = strt;
	}
	
	/**
	 * Gets Active
	 * @return active
	 */
	public String getActive()
	{
		return active;
	}
	/**
	 * Sets Active
	 * @param active
	 */
	public void setActive( String active )
	{
		this.active = active;
	}
	

	/**
	 * Get Activity BO
	 * @return String Activity BO
	 */
	public String getActivityBO()
	{
		return activityBO;
	}
	
	/**
	 * Set Activity BO
	 * @param activityBO
	 */
	public void setActivityBO( String activityBO )
	{
		this.activityBO = activityBO;
	}
	
	/**
	 * Get Start date and time
	 * @return DateTimeInterface start date and time
	 */
	public DateTimeInterface getStartDateTime()
	{
		return startDateTime;
	}
	
	/**
	 * Set Start date and time
	 * @param startDateTime
	 */
	public void setStartDateTime( DateTimeInterface startDateTime )
	{
		this.startDateTime = startDateTime;
	}

	/**
	 * Gets end date and time
	 * @return DateTimeInterface end date and time 
	 */
	public DateTimeInterface getEndDateTime()
	{
		return endDateTime;
	}
	/**
	 * Sets end date and time
	 * @param endDateTime
	 */
	public void setEndDateTime( DateTimeInterface endDateTime )
	{
		this.endDateTime = endDateTime;
	}
}
