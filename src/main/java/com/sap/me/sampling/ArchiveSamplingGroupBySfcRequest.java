package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The data needed in order to Archive/Unarchive an SamplingGroup.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArchiveSamplingGroupBySfcRequest", propOrder = { "archiving", "sfcRef" })
public class ArchiveSamplingGroupBySfcRequest implements Serializable {
	private static final long serialVersionUID = 1001L;

	// Primitive, so a request bound without this element defaults to false, which means unarchive.
	protected boolean archiving;

	// Required in XML. The constructor and setter store null without checking.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcRef;

	public ArchiveSamplingGroupBySfcRequest() {
	}

	public ArchiveSamplingGroupBySfcRequest(boolean archiving, String sfcRef) {
		this.archiving = archiving;
		this.sfcRef = sfcRef;
	}

	/**
	 * A flag indicating whether the ANSI Group is to be Archived (true) or Unarchived (false)
	 * 
	 */
	public boolean isArchiving() {
		return this.archiving;
	}

	/**
	 * A flag indicating whether the ANSI Group is to be Archived (true) or Unarchived (false)
	 */
	public void setArchiving(boolean value) {
		this.archiving = value;
	}

	/**
	 * Ref of the SFC belonging to the ANSI Sampling Group
	 * 
	 */
	public String getSfcRef() {
		return this.sfcRef;
	}

	/**
	 * Ref of the SFC belonging to the ANSI Sampling Group
	 */
	public void setSfcRef(String value) {
		this.sfcRef = value;
	}

}
