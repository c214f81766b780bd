/*
 * Holds the fields of one tool log entry as a mutable bean whose getters and setters read and
 * write private fields directly, with no validation or copying. ToolLogDAOInterface takes it as
 * the input to each of its methods and returns it from create, read and update, so this class is
 * the shape in which log entries pass to and from that data layer.
 */
package com.sap.me.tooling.domain;

import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;

/**
 * Class used as data transfer object (DTO) for the ToolLog.
 */
public class ToolLogDTO
{
	/**
	 * Every field starts as null and stays null until its setter is called, so callers must check
	 * for null before using any value read back from this object.
	 */
	private String id;
	private String userId;
	private String site;
	private String toolGroupId;
	private String toolNumberId;
	private String toolNumberStatusId;
	/**
	 * The quantity is kept as BigDecimal, so decimal amounts keep their exact scale instead of
	 * being rounded to a binary floating value.
	 */
	private BigDecimal qty;
	private String sfcId;
	private String itemId;
	private String routerId;
	private String operationId;
	private String resourceId;
	private String shopOrderId;
	private String workCenterId;
	/**
	 * Holds a reference to the caller's DateTimeInterface object; the setter stores it as passed,
	 * so later changes to that object show through this DTO.
	 */
	private DateTimeInterface dateTimeInterface;
	private String comments;
	private String activityId;
	private String stepId;
	private String attachmentId;
	
	public String getId()
	{
		return id;
	}
	
	public void setId(String id)
	{
		this.id = id;
	}
	
	public String getUserId()
	{
		return userId;
	}
	
	public void setUserId(String userId)
	{
		this.userId = userId;
	}
	
	public String getSite()
	{
		return site;
	}
	
	public void setSite(String site)
	{
		this.site = site;
	}
	
	public String getToolGroupId()
	{
		return toolGroupId;
	}
	
	public void setToolGroupId(String toolGroupId)
	{
		this.toolGroupId = toolGroupId;
	}
	
	public String getToolNumberId()
	{
		return toolNumberId;
	}
	
	public void setToolNumberId(String toolNumberId)
	{
		this.toolNumberId = toolNumberId;
	}
	
	public String getToolNumberStatusId()
	{
		return toolNumberStatusId;
	}
	
	public void setToolNumberStatusId(String toolNumberStatusId)
	{
		this.toolNumberStatusId = toolNumberStatusId;
	}
	
	public BigDecimal getQty()
	{
		return qty;
	}
	
	/**
	 * BigDecimal is immutable, so the stored quantity cannot change through the caller's
	 * reference.
	 */
	public void setQty(BigDecimal qty)
	{
		this.qty = qty;
	}
	
	public String getSfcId()
	{
		return sfcId;
	}
	
	public void setSfcId(String sfcId)
	{
		this.sfcId = sfcId;
	}
	
	public String getItemId()
	{
		return itemId;
	}
	
	public void setItemId(String itemId)
	{
		this.itemId = itemId;
	}
	
	public String getRouterId()
	{
		return routerId;
	}
	
	public void setRouterId(String routerId)
	{
		this.routerId = routerId;
	}
	
	public String getOperationId()
	{
		return operationId;
	}
	
	public void setOperationId(String operationId)
	{
		this.operationId = operationId;
	}
	
	public String getResourceId()
	{
		return resourceId;
	}
	
	public void setResourceId(String resourceId)
	{
		this.resourceId = resourceId;
	}
	
	public String getShopOrderId()
	{
		return shopOrderId;
	}
	
	public void setShopOrderId(String shopOrderId)
	{
		this.shopOrderId = shopOrderId;
	}
	
	public String getWorkCenterId()
	{
		return workCenterId;
	}
	
	public void setWorkCenterId(String workCenterId)
	{
		this.workCenterId = workCenterId;
	}
	
	public DateTimeInterface getDateTimeInterface()
	{
		return dateTimeInterface;
	}
	
	/**
	 * The parameter name differs from the field it sets; the value is stored without a null check.
	 */
	public void setDateTimeInterface(DateTimeInterface dateTime)
	{
		this.dateTimeInterface = dateTime;
	}
	
	public String getComments()
	{
		return comments;
	}
	
	public void setComments(String comments)
	{
		this.comments = comments;
	}
	
	public String getActivityId()
	{
		return activityId;
	}
	
	public void setActivityId(String activityId)
	{
		this.activityId = activityId;
	}
	
	public String getStepId()
	{
		return stepId;
	}
	
	public void setStepId(String stepId)
	{
		this.stepId = stepId;
	}
	
	public String getAttachmentId()
	{
		return attachmentId;
	}
	
	/**
	 * Like every setter here, this accepts null and overwrites any earlier value.
	 */
	public void setAttachmentId(String attachmentId)
	{
		this.attachmentId = attachmentId;
	}
}
