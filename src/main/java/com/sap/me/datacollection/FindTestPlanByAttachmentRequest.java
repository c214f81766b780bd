/*
 * Describes a test plan lookup through four optional references: an item, a resource, a router and
 * an operation. None is required and only the implicit constructor exists, so any subset can be
 * set. Unset fields stay null and are left out of the XML, which JAXB writes in propOrder order.
 */
package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindTestPlanByAttachmentRequest", propOrder = { "itemRef", "resourceRef", "routerRef", "operationRef" })
public class FindTestPlanByAttachmentRequest implements Serializable {
	private static final long serialVersionUID = 1001L;

	@MaxLength(412)
	protected String itemRef;
	@MaxLength(412)
	protected String resourceRef;
	@MaxLength(412)
	protected String routerRef;
	@MaxLength(412)
	protected String operationRef;

	public String getItemRef() {
		return itemRef;
	}

	public void setItemRef(String value) {
		this.itemRef = value;
	}

	public String getResourceRef() {
		return resourceRef;
	}

	public void setResourceRef(String value) {
		this.resourceRef = value;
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
}
