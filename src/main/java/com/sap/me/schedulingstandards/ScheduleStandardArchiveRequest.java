package com.sap.me.schedulingstandards;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ScheduleStandardArchiveRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ScheduleStandardArchiveRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="routerRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="archiving" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScheduleStandardArchiveRequest", propOrder = {
		"routerRef",
		"archiving"
})
public class ScheduleStandardArchiveRequest implements Serializable {

	private static final long serialVersionUID = 1001L;

    // This is a required element capped by @MaxLength(412), but the constructors and the setter
    // still accept null.
    @XmlElement(required = true)
    @MaxLength(412)
	protected String routerRef;
	// Because this is a primitive, it reads false when never set or when the element is missing
	// during unmarshalling.
	protected boolean archiving;

	/**
	 * Constructor.
	 */
	public ScheduleStandardArchiveRequest() {
	}

	/**
	 * Constructor.
	 * @param routerRef Router INRef.
	 * @param archiving Archiving parameter.
	 */
	public ScheduleStandardArchiveRequest(String routerRef, boolean archiving) {

		// Set fields.
		this.routerRef = routerRef;
		this.archiving = archiving;
	}

	/**
	 * Gets the value of the routerRef property.
	 * @return The routerRef.
	 */
	public String getRouterRef() {
		return routerRef;
	}

	/**
	 * Sets the value of the routerRef property.
	 * @param value The routerRef.
	 */
	public void setRouterRef(String value) {
		this.routerRef = value;
	}

	/**
	 * Gets the value of the archiving property.
	 * @return The archiving.
	 */
	public boolean isArchiving() {
		return archiving;
	}

	/**
	 * Sets the value of the archiving property.
	 * @param value The archiving.
	 */
	public void setArchiving(boolean value) {
		this.archiving = value;
	}

}
