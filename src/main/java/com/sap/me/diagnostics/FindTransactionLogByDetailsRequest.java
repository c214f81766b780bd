package com.sap.me.diagnostics;

import com.sap.me.common.AttributeValue;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for FindTransactionLogByDetailsRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindTransactionLogByDetailsRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="startDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element ref="details" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindTransactionLogByDetailsRequest", propOrder = {
    "startDateTime",
    "details"
})
public class FindTransactionLogByDetailsRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // type = String.class together with Adapter1 makes JAXB write the value as dateTime text.
    // Adapter2 or Adapter5 would drop the time or the date part.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface startDateTime;
    // Required, with one or more entries by the schema. The constructor does not fill it.
    @XmlElement(required = true)
    @CollectionElementType(AttributeValue.class)
    protected List<AttributeValue> details;

    /**
     * Sets the default values.
     * 
     */
    public FindTransactionLogByDetailsRequest() {
        super();
    }

    /**
     * Sets required and defaulted values.
     * 
     * @param startDateTime
     */
    public FindTransactionLogByDetailsRequest(final DateTimeInterface startDateTime) {
        super();
        this.startDateTime = startDateTime;
    }

    /**
     * Gets the value of the startDateTime property.
     * 
     * @return possible object is {@link DateTimeInterface }
     * 
     */
    public DateTimeInterface getStartDateTime() {
        return startDateTime;
    }

    /**
     * Sets the value of the startDateTime property.
     * 
     * @param value
     *            allowed object is {@link DateTimeInterface }
     * 
     */
    public void setStartDateTime(final DateTimeInterface value) {
        this.startDateTime = value;
    }

    /**
     * Gets the value of the details property.
     * 
     * <p>
     * 
     * 
     * <p>
     * 
     */
    @CollectionElementType(AttributeValue.class)
    public List<AttributeValue> getDetails() {
        // Created on first access, so this getter never returns null. The returned list is the
        // stored one, so callers add criteria to it directly.
        if ((details == null)) {
            details = new ArrayList<AttributeValue>();
        }
        return this.details;
    }

    public void setDetails(final List<AttributeValue> details) {
        this.details = details;
    }

}
