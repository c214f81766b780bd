package com.sap.me.labor;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for HolidayTypeKeyData complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HolidayTypeKeyData"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ref" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="holidayDate" type="{http://www.sap.com/me/shared}DateType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HolidayTypeKeyData", propOrder = {
    "ref",
    "holidayDate"
})
public class HolidayTypeKeyData implements Serializable {

    private static final long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String ref;
    // Required. The adapter trims and collapses whitespace when reading XML. This field is not
    // part of equals or hashCode.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String holidayDate;

    public HolidayTypeKeyData() {
    }

    // Leaves ref null, so all instances built this way compare equal until ref is set.
    public HolidayTypeKeyData(String holidayDate) {
        this.holidayDate = holidayDate;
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
     * Gets the value of the holidayDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHolidayDate() {
        return holidayDate;
    }

    /**
     * Sets the value of the holidayDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHolidayDate(String value) {
        this.holidayDate = value;
    }

    // Equality uses ref only. Two instances with equal refs are equal even if holidayDate or
    // subclass fields differ, and two instances with null ref are always equal. Because of the
    // instanceof test, a subclass instance can equal a base instance.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof HolidayTypeKeyData)) {
            return false;
        }
        HolidayTypeKeyData compareValue = ((HolidayTypeKeyData) value);
        if (ref!= null) {
            if (!ref.equals(compareValue.getRef())) {
                return false;
            }
        }
        if (ref == null) {
            if (compareValue.getRef() != null) {
                return false;
            }
        }
        return true;
    }

    // Matches equals: returns 0 when ref is null, otherwise ref's hash code.
    public int hashCode() {
        int result = 0;
        if (ref != null) {
            result = (result + ref.hashCode());
        }
        return result;
    }
}
