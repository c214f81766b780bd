package com.sap.me.plant;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for ResourceSetupBasicConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ResourceSetupBasicConfiguration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Ref" type="{http://www.sap.com/me/common}EntityReference" minOccurs="0"/>
 *         &lt;element name="UserRef" type="{http://www.sap.com/me/common}EntityReference" minOccurs="0"/>
 *         &lt;element name="State" type="{http://www.sap.com/me/common}SetupStatus" minOccurs="0"/>
 *         &lt;element name="ResourceRef" type="{http://www.sap.com/me/common}EntityReference"/>
 *         &lt;element name="SetupContext" type="{http://www.sap.com/me/plant}SetupContext"/>
 *         &lt;element ref="{http://www.sap.com/me/common}sequence"/>
 *         &lt;element name="DateTime" type="{http://www.sap.com/me/common}DateTimeInterface" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceSetupBasicConfiguration", propOrder = {
    "ref",
    "userRef",
    "state",
    "resourceRef",
    "setupContext",
    "sequence",
    "dateTime"
})
public class ResourceSetupBasicConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Optional, yet equals and hashCode depend on this field alone.
    @MaxLength(412)
    protected String ref;
    @MaxLength(412)
    protected String userRef;
    // Optional; null means no state was given.
    protected SetupStatusEnum state;
    // resourceRef, setupContext and sequence are the required elements. The value constructor sets
    // exactly these three.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String resourceRef;
    @XmlElement(required = true)
    protected SetupContext setupContext;
    // Belongs to the common namespace, so XML must qualify it that way.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;
    // Optional timestamp, written to XML as a string through Adapter1.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface dateTime;

    /**
     * Default no-arg constructor
     * 
     */
    public ResourceSetupBasicConfiguration() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public ResourceSetupBasicConfiguration(final String resourceRef, final SetupContext setupContext, final BigDecimal sequence) {
        // ref, userRef, state and dateTime stay null.
        super();
        this.resourceRef = resourceRef;
        this.setupContext = setupContext;
        this.sequence = sequence;
    }

    /**
     * Gets the value of the ref property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the userRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserRef() {
        return userRef;
    }

    /**
     * Sets the value of the userRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserRef(String value) {
        this.userRef = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return
     *     possible object is
     *     {@link SetupStatusEnum }
     *     
     */
    public SetupStatusEnum getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is
     *     {@link SetupStatusEnum }
     *     
     */
    public void setState(SetupStatusEnum value) {
        this.state = value;
    }

    /**
     * Gets the value of the resourceRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**
     * Gets the value of the setupContext property.
     * 
     * @return
     *     possible object is
     *     {@link SetupContext }
     *     
     */
    public SetupContext getSetupContext() {
        return setupContext;
    }

    /**
     * Sets the value of the setupContext property.
     * 
     * @param value
     *     allowed object is
     *     {@link SetupContext }
     *     
     */
    public void setSetupContext(SetupContext value) {
        this.setupContext = value;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Gets the value of the dateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getDateTime() {
        return dateTime;
    }

    /**
     * Sets the value of the dateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setDateTime(DateTimeInterface value) {
        this.dateTime = value;
    }

    // Identity rests on ref alone, so every setup not yet given a ref compares equal to every
    // other. Putting three such setups into a HashSet keeps only one of them.
    public boolean equals(Object value) {
		if (value == null) {
			return false;
		} else if (!(value instanceof ResourceSetupBasicConfiguration)) {
			return false;
		}
		final ResourceSetupBasicConfiguration compareValue = (ResourceSetupBasicConfiguration) value;
		if (this.ref != null) {
			if (!this.ref.equals(compareValue.getRef())) {
				return false;
			}
		} else if (this.ref == null) {
			if (compareValue.getRef() != null) {
				return false;
			}
		}
		return true;
	}
	
	// Matches equals by hashing ref only; the result is 0 when there is no ref.
	@Override
	public int hashCode() {
		int result=0;
		if(this.ref!=null){
			return ref.hashCode();
		}
		return result;
	}

}
