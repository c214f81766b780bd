package com.sap.me.plant;

import com.sap.me.common.BasicStatusEnum;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkCenterFullConfiguration", propOrder = { "modifiedDateTime" })
public class WorkCenterFullConfiguration extends WorkCenterConfiguration implements Serializable {

	private static final long serialVersionUID = 1001L;
	// Required in XML and carried as text through Adapter1. The getter's notes make it the
	// optimistic-locking version, so an update should send back the value last read.
	@XmlElement(namespace = "", required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	protected DateTimeInterface modifiedDateTime;

	// Leaves modifiedDateTime null, as it does every inherited field.
	public WorkCenterFullConfiguration() {
		super();
	}

	/**
	 * Constructor that takes workCenter, status and modifiedDateTime objects as
	 * input.
	 *
	 * @param workCenter
	 *            the name of the work center
	 * @param status
	 *            the status of the work center
	 * @param modifiedDateTime
	 *            the last modification timestamp
	 */
	public WorkCenterFullConfiguration(String workCenter, BasicStatusEnum status, DateTimeInterface modifiedDateTime) {
		super(workCenter, status);
		// Status and name go to the superclass. Only the version timestamp is stored here.
		this.modifiedDateTime = modifiedDateTime;
	}

	/**
	 * This returns the 'VERSION' of the data changed. It is used for optimistic
	 * locking.
	 * 
	 * @return
	 */
	public DateTimeInterface getModifiedDateTime() {
		return modifiedDateTime;
	}

	/**
	 * This method is used for setting modified date, used for optimistic
	 * locking.
	 * 
	 * @param value
	 */
	public void setModifiedDateTime(DateTimeInterface value) {
		this.modifiedDateTime = value;
	}

}
