package com.sap.me.labor;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for ClockInClockOutRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ClockInClockOutRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="timeZoneOffSet" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="clockDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="userId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClockInClockOutRequest", propOrder = {
    "timeZoneOffSet",
    "clockDate",
    "userId"
})
public class ClockInClockOutRequest implements Serializable {

    // 1001L is shared with the other message classes. Changing it makes instances serialized
    // earlier unreadable.
    private static final long serialVersionUID = 1001L;
    // Required element. BigDecimal keeps fractional offsets exact.
    @XmlElement(required = true)
    protected BigDecimal timeZoneOffSet;
    // A string on the wire but a DateTimeInterface in Java. Adapter1 converts it with the
    // date-time pair, unlike the response's clockDateTime, which uses Adapter2.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface clockDate;
    // Optional. Whitespace is collapsed on unmarshal, and the ID is limited to 30 characters
    // matching the key pattern of uppercase letters, digits, space and the listed symbols.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(30)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String userId;

    /**
     * Default no-arg constructor
     * 
     */
    public ClockInClockOutRequest() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public ClockInClockOutRequest(BigDecimal timeZoneOffSet, DateTimeInterface clockDate) {
        super();
        this.timeZoneOffSet = timeZoneOffSet;
        this.clockDate = clockDate;
    }

    /**
     * Gets the value of the timeZoneOffSet property.
     * 
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getTimeZoneOffSet() {
        return timeZoneOffSet;
    }

    /**
     * Sets the value of the timeZoneOffSet property.
     * 
     * @param value allowed object is {@link BigDecimal }
     */
    public void setTimeZoneOffSet(BigDecimal value) {
        this.timeZoneOffSet = value;
    }

    /**
     * Gets the value of the clockDate property.
     * 
     * @return possible object is {@link DateTimeInterface }
     */
    public DateTimeInterface getClockDate() {
        return clockDate;
    }

    /**
     * Sets the value of the clockDate property.
     * 
     * @param value allowed object is {@link DateTimeInterface }
     */
    public void setClockDate(DateTimeInterface value) {
        this.clockDate = value;
    }

    /**
     * Gets the value of the userId property.
     * 
     * @return possible object is {@link String }
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Sets the value of the userId property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setUserId(String value) {
        this.userId = value;
    }

}
