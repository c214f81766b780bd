package com.sap.me.labor;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for FindHolidayByKeyFieldsRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindHolidayByKeyFieldsRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="holidayDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindHolidayByKeyFieldsRequest", propOrder = {
    "holidayDate"
})
public class FindHolidayByKeyFieldsRequest implements Serializable {

    // 1001L is shared with the other message classes. Changing it makes instances serialized
    // earlier unreadable.
    private static final long serialVersionUID = 1001L;
    // Optional and held as a plain string, not through a date adapter, so no date parsing happens
    // on unmarshal. Only whitespace is trimmed and collapsed, and any format check is left to the
    // service.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String holidayDate;

    /**
     * Gets the value of the holidayDate property.
     * 
     * @return possible object is {@link String }
     */
    public String getHolidayDate() {
        return holidayDate;
    }

    /**
     * Sets the value of the holidayDate property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setHolidayDate(String value) {
        this.holidayDate = value;
    }

}
