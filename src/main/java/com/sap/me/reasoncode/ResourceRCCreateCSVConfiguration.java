/*
 * Carries one CSV row for creating a resource reason code: the inherited reason code, time element
 * reference and site, plus a deletion flag that JAXB marshals directly from its field.
 */
package com.sap.me.reasoncode;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ResourceRCCreateCSVConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceRCCreateCSVConfiguration", propOrder = "markedForDeletion")
public class ResourceRCCreateCSVConfiguration extends ResourceReasonCodeCSVConfiguration implements Serializable
{
	private static final long serialVersionUID = 1001L;
	/**
	 * Being a primitive, this reads false when the no-arg constructor is used or the element is
	 * absent.
	 */
	protected boolean markedForDeletion;

	public ResourceRCCreateCSVConfiguration()
	{

	}

	public ResourceRCCreateCSVConfiguration(String reasonCode, String timeElementRef, String site, boolean markedForDeletion)
	{
		// The superclass chain stores the reason code, time element reference and site.
		super(reasonCode, timeElementRef, site);
		this.markedForDeletion = markedForDeletion;
	}

	/**
	 * Gets the value of the markedForDeletion property.
	 * 
	 */
	public boolean isMarkedForDeletion()
	{
		return markedForDeletion;
	}

	/**
	 * Sets the value of the markedForDeletion property.
	 * 
	 */
	public void setMarkedForDeletion(boolean value)
	{
		this.markedForDeletion = value;
	}

}
