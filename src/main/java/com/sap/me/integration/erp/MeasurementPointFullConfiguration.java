/*
 * Adds the last-modified time to a measurement point configuration, as returned by the service's
 * read and find operations. In XML the time is a required dateTime element converted to text by
 * Adapter1.
 */
package com.sap.me.integration.erp;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MeasurementPointFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class MeasurementPointFullConfiguration
    extends MeasurementPointConfiguration implements Serializable 
{
    private final static long serialVersionUID = 1001L;
    // This field is not part of equals or hashCode. Those methods are inherited and compare ref
    // only, so two copies of one point with different modified times are equal and hash alike.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    public MeasurementPointFullConfiguration() {
        super();
    }

    /**
     * Fully-initializing constructor, all fields are required.
     * 
     */
    public MeasurementPointFullConfiguration(final String ref, final MeasurementPointAttachedToContext attachedToContext, final DateTimeInterface modifiedDateTime) {
        // The parent stores ref and context, both required. measurementPoint stays null until its
        // setter is called.
        super(ref, attachedToContext);
        this.modifiedDateTime = modifiedDateTime;
    }
	
	/**
	 * returns modified date time of the last updated measurement point
	 * 
	 * @return
	 */
	public DateTimeInterface getModifiedDateTime() {
		return modifiedDateTime;
	}

	/**
	 * sets modified date time of the last updated measurement point
	 * 
	 * @param modifiedDateTime
	 */
	public void setModifiedDateTime(DateTimeInterface modifiedDateTime) {
		this.modifiedDateTime = modifiedDateTime;
	}
}
