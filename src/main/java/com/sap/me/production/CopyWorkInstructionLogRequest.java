/*
 * Serializable JAXB request holding one SFC reference and a list of new SFC references, written by
 * field in the order sfcRef then newSfcRefList.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CopyWorkInstructionLogRequest", propOrder = {"sfcRef", "newSfcRefList",})
public class CopyWorkInstructionLogRequest implements Serializable
{

	private static final long serialVersionUID = 1001L;
	// Only sfcRef is marked required in the XML type, so the list may be absent from a message.
	@XmlElement(required = true)
	@MaxLength(value = 412)
	protected String sfcRef;
	@CollectionElementType(java.lang.String.class)
	@MaxLength(value = 412)
	protected List<String> newSfcRefList;

	public CopyWorkInstructionLogRequest()
	{
		// no argument constructor
	}

	public CopyWorkInstructionLogRequest(String sfcReference)
	{
		this.sfcRef = sfcReference;
	}

	/**
	 * Gets the value of the sfcRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSfcRef()
	{
		return sfcRef;
	}

	/**
	 * Sets the value of the sfcRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSfcRef(String value)
	{
		this.sfcRef = value;
	}

	// Creates an empty list on first call, so it never returns null, and callers can add entries
	// to the returned list directly, which changes this request.
	@CollectionElementType(value = java.lang.String.class)
	public List<String> getNewSfcRefList()
	{
		if (newSfcRefList == null)
		{
			newSfcRefList = new ArrayList<String>();
		}
		return this.newSfcRefList;
	}

	// Stores the given list as is; null is accepted, and the next getNewSfcRefList call replaces
	// it with a fresh empty list.
	public void setNewSfcRefList(List<String> newSfcRefList)
	{
		this.newSfcRefList = newSfcRefList;
	}
}
