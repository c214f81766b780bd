/*
 * JAXB request bean carrying one SFC group reference. Binding uses FIELD access, so the XML is
 * read from and written to the field directly, and the getter and setter serve Java callers only.
 */
package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AcceptInspectionGroupRequest", propOrder = {
		"sfcGroupRef"
})
public class AcceptInspectionGroupRequest implements Serializable
{
	private final static long serialVersionUID = 1_001L;

	// Required in the XML schema and capped at 412 characters by the MaxLength metadata. The
	// constructor and the setter store any value given, including null.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcGroupRef;

	public AcceptInspectionGroupRequest()
	{}

	public AcceptInspectionGroupRequest(String sfcGroupRef)
	{
		this.sfcGroupRef = sfcGroupRef;
	}

	public String getSfcGroupRef()
	{
		return sfcGroupRef;
	}

	public void setSfcGroupRef(String value)
	{
		this.sfcGroupRef = value;
	}
}
