/*
 * Wraps a single SFC reference string as a serializable, JAXB-bound element. The one-argument
 * constructor sets the reference, and the no-argument one leaves it null for JAXB to fill.
 */
package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FailedSfc", propOrder = { "sfcRef" })
public class FailedSfc implements Serializable {
	private static final long serialVersionUID = 1001L;

	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcRef;

	public FailedSfc() {
	}

	public FailedSfc(String sfcRef) {
		this.sfcRef = sfcRef;
	}

	public String getSfcRef() {
		return sfcRef;
	}

	public void setSfcRef(String value) {
		this.sfcRef = value;
	}
}
