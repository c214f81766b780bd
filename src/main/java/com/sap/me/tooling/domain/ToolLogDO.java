package com.sap.me.tooling.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ToolLogDO", propOrder = { "userId", "site", "toolGroupRef", "toolNumberRef", "toolNumberStatusRef",
		"qty", "sfcRef", "originalSfcRef", "itemRef", "routerRef", "operationRef", "resourceRef", "shopOrderRef",
		"workCenterRef", "activityRef", "attachmentRef", "dateTime", "comments", "strt" })
@DataObject(name = "ToolLogBO", allowNonUnique = false, interfaceClass = "com.sap.me.tooling.domain.ToolLogDAO", custom = false, dateValidity = false, prefix = "ToolLogBO")
@Table(name = "TOOL_LOG")
public class ToolLogDO extends LockableObject implements Serializable {

	private static final long serialVersionUID = 1001L;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(30)
	@Column(name = "USER_ID", crudType = "USER_ID", globalConstraintName = "UserId")
	protected String userId;
	
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(6)
	@Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
	protected String site;

	@MaxLength(412)
	@Column(name = "TOOL_GROUP_BO", parent="ToolGroupDO", crudType = "TOOL_GROUP_BO", globalConstraintName = "Handle")
	protected String toolGroupRef;

	@XmlElement(required = true)
	@MaxLength(412)
	@Column(name = "TOOL_NUMBER_BO", parent="ToolNumberDO", keyOrder = 2, crudType = "TOOL_NUMBER_BO", globalConstraintName = "Handle")
	protected String toolNumberRef;

	@MaxLength(412)
	@Column(name = "TOOL_NUMBER_STATUS_BO", parent="StatusDO", crudType = "STATUS_BO", globalConstraintName = "Handle")
	protected String toolNumberStatusRef;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MinLength(0)
	@Column(name = "QTY", crudType = "QTY", globalConstraintName = "Qty")
	protected BigDecimal qty;
	
	@MaxLength(412)
	@Column(name = "SFC_BO", parent="SfcDO", crudType = "SFC_BO", globalConstraintName = "Handle")
	protected String sfcRef;

	@MaxLength(412)
	@Column(name = "ORIGINAL_SFC_BO", parent="SfcDO", crudType = "ORIGINAL_SFC_BO", globalConstraintName = "Handle")
	protected String originalSfcRef;

	@MaxLength(412)
	@Column(name = "ITEM_BO", parent="ItemDO", crudType = "ITEM_BO", globalConstraintName = "Handle")
	protected String itemRef;

	@MaxLength(412)
	@Column(name = "ROUTER_BO", parent="RouterDO", crudType = "ROUTER_BO", globalConstraintName = "Handle")
	protected String routerRef;

	@MaxLength(412)
	@Column(name = "OPERATION_BO", parent="OperationDO", crudType = "OPERATION_BO", globalConstraintName = "Handle")
	protected String operationRef;

	@MaxLength(412)
	@Column(name = "RESOURCE_BO", parent="ResourceDO", crudType = "RESOURCE_BO", globalConstraintName = "Handle")
	protected String resourceRef;

	@MaxLength(412)
	@Column(name = "SHOP_ORDER_BO", parent="ShopOrderDO", crudType = "SHOP_ORDER_BO", globalConstraintName = "Handle")
	protected String shopOrderRef;

	@MaxLength(412)
	@Column(name = "WORK_CENTER_BO", parent="WorkCenterDO", crudType = "WORK_CENTER_BO", globalConstraintName = "Handle")
	protected String workCenterRef;
	
	@MaxLength(412)
	@Column(name = "ACTIVITY_BO", parent="ActivityDO", crudType = "ACTIVITY_BO", globalConstraintName = "Handle")
	protected String activityRef;
	
	@MaxLength(412)
	@Generated
	@Column(name = "ATTACHMENT_BO", parent="AttachmentDO", cascade = true, crudType = "ATTACHMENT_BO", globalConstraintName = "Handle")
	protected String attachmentRef;

	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@Column(name = "DATE_TIME", crudType = "DATE_TIME", globalConstraintName = "DateTimeType")
	protected DateTimeInterface dateTime;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(2000)
	@Column(name = "COMMENTS", crudType = "COMMENTS", globalConstraintName = "Comments")
	protected String comments;

	@XmlElement(required = true)
	@MaxLength(30)
	@Column(name = "STRT", keyOrder = 3, crudType = "STRT", globalConstraintName = "string")
	protected String strt;

	public ToolLogDO() {

	}

	public ToolLogDO(String site, String toolNumberRef, String strt) {
		super();
		this.site = site;
		this.toolNumberRef = toolNumberRef;
		this.strt = strt;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String value) {
		this.userId = value;
	}

	public String getSite() {
		return site;
	}

	public void setSite(String value) {
		this.site = value;
	}

	public String getToolGroupRef() {
		return toolGroupRef;
	}

	public void setToolGroupRef(String value) {
		this.toolGroupRef = value;
	}

	public String getToolNumberRef() {
		return toolNumberRef;
	}

	public void setToolNumberRef(String value) {
		this.toolNumberRef = value;
	}

	public String getToolNumberStatusRef() {
		return toolNumberStatusRef;
	}

	public void setToolNumberStatusRef(String value) {
		this.toolNumberStatusRef = value;
	}
	
	public BigDecimal getQty() {
		return qty;
	}

	public void setQty(BigDecimal value) {
		this.qty = value;
	}

	public String getSfcRef() {
		return sfcRef;
	}

	public void setSfcRef(String value) {
		this.sfcRef = value;
	}

	public String getOriginalSfcRef() {
		return originalSfcRef;
	}

	public void setOriginalSfcRef(String value) {
		this.originalSfcRef = value;
	}

	public String getItemRef() {
		return itemRef;
	}

	public void setItemRef(String value) {
		this.itemRef = value;
	}

	public String getRouterRef() {
		return routerRef;
	}

	public void setRouterRef(String value) {
		this.routerRef = value;
	}

	public String getOperationRef() {
		return operationRef;
	}

	public void setOperationRef(String value) {
		this.operationRef = value;
	}

	public String getResourceRef() {
		return resourceRef;
	}

	public void setResourceRef(String value) {
		this.resourceRef = value;
	}

	public String getShopOrderRef() {
		return shopOrderRef;
	}

	public void setShopOrderRef(String value) {
		this.shopOrderRef = value;
	}

	public String getWorkCenterRef() {
		return workCenterRef;
	}

	public void setWorkCenterRef(String value) {
		this.workCenterRef = value;
	}

	public String getActivityRef() {
		return activityRef;
	}

	public void setActivityRef(String value) {
		this.activityRef = value;
	}

	public String getAttachmentRef() {
		return attachmentRef;
	}

	public void setAttachmentRef(String value) {
		this.attachmentRef = value;
	}

	public DateTimeInterface getDateTime() {
		return dateTime;
	}

	public void setDateTime(DateTimeInterface value) {
		this.dateTime = value;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String value) {
		this.comments = value;
	}

	public String getStrt() {
		return strt;
	}

	public void setStrt(String value) {
		this.strt = value;
	}

	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		} else if (!(value instanceof ToolLogDO)) {
			return false;
		}
		ToolLogDO compareValue = (ToolLogDO) value;
		if (site != null) {
			if (!site.equals(compareValue.getSite())) {
				return false;
			}
		} else if (site == null && compareValue.getSite() != null) {
			return false;
		}
		if (toolNumberRef != null) {
			if (!toolNumberRef.equals(compareValue.getToolNumberRef())) {
				return false;
			}
		} else if (toolNumberRef == null && compareValue.getToolNumberRef() != null) {
			return false;
		}
		if (strt != null) {
			if (!strt.equals(compareValue.getStrt())) {
				return false;
			}
		} else if (strt == null && compareValue.getStrt() != null) {
			return false;
		}
		return true;

	}

	@Override
	public int hashCode() {
		int result = 0;
		if (site != null) {
			result = result + site.hashCode();
		}
		if (toolNumberRef != null) {
			result = result + toolNumberRef.hashCode();
		}
		if (strt != null) {
			result = result + strt.hashCode();
		}
		return result;
	}

}
