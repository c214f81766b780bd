/*
 * A serializable resource status log entry that adds no fields of its own. Every value lives in
 * the inherited basic configuration, and the full constructor hands all four values straight to
 * it.
 */
package com.sap.me.resourcetracking;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 *  A resource status change log entry; all fields are inherited from the basic configuration.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceStatusLogConfiguration")
public class ResourceStatusLogConfiguration extends ResourceStatusLogBasicConfiguration 
		implements Serializable
{
	private static final long serialVersionUID = 1001L;

	/**
	 * JAXB needs this no-argument constructor to build an instance before it fills the inherited
	 * fields.
	 */
	public ResourceStatusLogConfiguration ()
	{
	}
	
	public ResourceStatusLogConfiguration (String resourceRef,
			String timeElementTypeRef,
			String statusRef,
			DateTimeInterface dateTime) 
	{
		super(resourceRef, timeElementTypeRef, statusRef, dateTime);
	}
		
}
