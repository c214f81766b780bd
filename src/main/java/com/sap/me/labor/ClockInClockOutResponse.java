package com.sap.me.labor;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for ClockInClockOutResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ClockInClockOutResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="userName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="shift" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="clockDateTime" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="clockStatus" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="actionClockOutSfc" type="ActionClockOutSfc" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClockInClockOutResponse", propOrder = {
    "userName",
    "shift",
    "clockDateTime",
    "clockStatus",
    "actionClockOutSfc"
})
public class ClockInClockOutResponse implements Serializable {

    private static final long serialVersionUID = 1001L;
    // The only required element. The one-argument constructor fills it, and every other field may
    // be null.
    @XmlElement(required = true)
    @MaxLength(260)
    protected String userName;
    // Optional shift name of up to 40 characters.
    @MaxLength(40)
    protected String shift;
    // Bound through Adapter2, so a value set here is printed with printDate and parsed with
    // parseDate. The request's clockDate goes through Adapter1 instead.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2.class)
    protected DateTimeInterface clockDateTime;
    // Optional status text of at most 6 characters.
    @MaxLength(6)
    protected String clockStatus;
    // Written by its XML enum name, such as SIGNOFF, not by the one-letter code from value(). When
    // null, JAXB omits the element.
    protected ActionClockOutSfc actionClockOutSfc;

    /**
     * Default no-arg constructor
     * 
     */
    public ClockInClockOutResponse() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public ClockInClockOutResponse(String userName) {
        super();
        this.userName = userName;
    }

    /**
     * Gets the value of the userName property.
     * 
     * @return possible object is {@link String }
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Sets the value of the userName property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setUserName(String value) {
        this.userName = value;
    }

    /**
     * Gets the value of the shift property.
     * 
     * @return possible object is {@link String }
     */
    public String getShift() {
        return shift;
    }

    /**
     * Sets the value of the shift property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setShift(String value) {
        this.shift = value;
    }

    /**
     * Gets the value of the clockDateTime property.
     * 
     * @return possible object is {@link DateTimeInterface }
     */
    public DateTimeInterface getClockDateTime() {
        return clockDateTime;
    }

    /**
     * Sets the value of the clockDateTime property.
     * 
     * @param value allowed object is {@link DateTimeInterface }
     */
    public void setClockDateTime(DateTimeInterface value) {
        this.clockDateTime = value;
    }

    /**
     * Gets the value of the clockStatus property.
     * 
     * @return possible object is {@link String }
     */
    public String getClockStatus() {
        return clockStatus;
    }

    /**
     * Sets the value of the clockStatus property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setClockStatus(String value) {
        this.clockStatus = value;
    }

    /**
     * Gets the value of the actionClockOutSfc property.
     * 
     * @return possible object is {@link ActionClockOutSfc }
     */
    public ActionClockOutSfc getActionClockOutSfc() {
        return actionClockOutSfc;
    }

    /**
     * Sets the value of the actionClockOutSfc property.
     * 
     * @param value allowed object is {@link ActionClockOutSfc }
     */
    public void setActionClockOutSfc(ActionClockOutSfc value) {
        this.actionClockOutSfc = value;
    }

}
