package com.sap.me.common;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArchiveRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArchiveRequest", propOrder = {
    "archiving",
    "identifier",
    "actionForActiveSfc"
})
public class ArchiveRequest
    implements Serializable
{

	// A fixed serialVersionUID keeps serialized requests compatible across builds.
	private final static long serialVersionUID = 1001L;
	
    // Defaults to true, both as an initializer and as defaultValue, so a request archives unless
    // the flag is cleared.
    @XmlElement(defaultValue = "true")
    protected boolean archiving = true;
    // Required, with a limit of 412, which is the same limit as BoHandleReference.value.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String identifier;
    // defaultValue ARCHIVE applies only to an empty element during unmarshalling. The field has no
    // initializer, so it stays null when the element is absent or when the object is built in
    // Java.
    @XmlElement(defaultValue = "ARCHIVE")
    protected ArchiveActionForActiveSfc actionForActiveSfc;

    public ArchiveRequest() {
    }	

	// Leaves actionForActiveSfc null. Callers that need a specific action must call
	// setActionForActiveSfc.
	public ArchiveRequest(boolean theArchiving, String theIdentifier) {
		this.archiving = theArchiving;
		this.identifier = theIdentifier;
	}	

    /**
     * Gets the value of the archiving property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isArchiving() {
        return archiving;
    }

    /**
     * Sets the value of the archiving property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setArchiving(boolean value) {
        this.archiving = value;
    }

    /**
     * Gets the value of the identifier property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentifier() {
        return identifier;
    }

    /**
     * Sets the value of the identifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentifier(String value) {
        this.identifier = value;
    }

    /**
     * Gets the value of the actionForActiveSfc property.
     * 
     * @return
     *     possible object is
     *     {@link ArchiveActionForActiveSfc }
     *     
     */
    public ArchiveActionForActiveSfc getActionForActiveSfc() {
        return actionForActiveSfc;
    }

    /**
     * Sets the value of the actionForActiveSfc property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArchiveActionForActiveSfc }
     *     
     */
    public void setActionForActiveSfc(ArchiveActionForActiveSfc value) {
        this.actionForActiveSfc = value;
    }

}
