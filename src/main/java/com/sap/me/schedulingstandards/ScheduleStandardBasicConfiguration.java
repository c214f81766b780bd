package com.sap.me.schedulingstandards;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly by JAXB, and propOrder fixes the element order in the XML, so a
 * renamed field must be renamed in this list too. standardSource, sourceContextRef and routerRef
 * are the required elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScheduleStandardBasicConfiguration", propOrder = {
    "ref",
    "standardSource",
    "sourceContextRef",
    "routerRef",
    "displaySource"
})
public class ScheduleStandardBasicConfiguration
    implements Serializable
{

    // Keep this value for compatible changes; a different value makes earlier serialized instances
    // fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // ref is optional in the XML and shares the 412-character limit of the other reference
    // strings.
    @MaxLength(value = 412)
    protected String ref;
    @XmlElement(required = true)
    protected StandardSourceEnum standardSource;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String sourceContextRef;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String routerRef;
    protected DisplaySourceEnum displaySource;

    /**
     * Default constructor
     * 
     */
    public ScheduleStandardBasicConfiguration() {
        super();
    }

    /**
     * Value constructor
     * 
     */
    public ScheduleStandardBasicConfiguration(final StandardSourceEnum standardSource, final String sourceContextRef, final String routerRef) {
        // Only the three required fields are set; ref and displaySource stay null.
        super();
        this.standardSource = standardSource;
        this.sourceContextRef = sourceContextRef;
        this.routerRef = routerRef;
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
     * Gets the value of the standardSource property.
     * 
     * @return
     *     possible object is
     *     {@link StandardSourceEnum }
     *     
     */
    public StandardSourceEnum getStandardSource() {
        return standardSource;
    }

    /**
     * Sets the value of the standardSource property.
     * 
     * @param value
     *     allowed object is
     *     {@link StandardSourceEnum }
     *     
     */
    public void setStandardSource(StandardSourceEnum value) {
        this.standardSource = value;
    }

    /**
     * Gets the value of the sourceContextRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSourceContextRef() {
        return sourceContextRef;
    }

    /**
     * Sets the value of the sourceContextRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSourceContextRef(String value) {
        this.sourceContextRef = value;
    }

    /**
     * Gets the value of the routerRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRouterRef() {
        return routerRef;
    }

    /**
     * Sets the value of the routerRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRouterRef(String value) {
        this.routerRef = value;
    }

    /**
     * Gets the value of the displaySource property.
     * 
     * @return
     *     possible object is
     *     {@link DisplaySourceEnum }
     *     
     */
    public DisplaySourceEnum getDisplaySource() {
        return displaySource;
    }

    /**
     * Sets the value of the displaySource property.
     * 
     * @param value
     *     allowed object is
     *     {@link DisplaySourceEnum }
     *     
     */
    public void setDisplaySource(DisplaySourceEnum value) {
        this.displaySource = value;
    }

     // Equality rests on ref alone. Two objects with the same ref are equal whatever their other
     // fields hold, and all objects with a null ref are equal to each other. Subclass instances
     // pass the instanceof test, so a subclass instance can equal a base instance.
     public boolean equals(Object value) {
        if (value == null)
            return false;
        if (value instanceof com.sap.me.schedulingstandards.ScheduleStandardBasicConfiguration) {
            com.sap.me.schedulingstandards.ScheduleStandardBasicConfiguration compareValue = ((com.sap.me.schedulingstandards.ScheduleStandardBasicConfiguration) value);
            if (ref!= null) {
                if (!ref.equals(compareValue.getRef()))
                    return false;
            }
            if ((ref== null)&&(compareValue.getRef()!= null))
                return false;
        } else {
            return false;
        }
        return true;
    }

     // Matches equals by hashing ref only. A null ref gives 0, so a hash set keeps just one object
     // without a ref.
     public int hashCode() {
        int result = 0;
        if (ref!= null) {
            result += ref.hashCode();
        }
        return result;
    }

}
