package com.sap.me.production;

import com.sap.me.common.AttributeValue;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**Bean that contains a list of SFC attribute values, a message and a total number indicating a total number of entities affected. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArchiveSfcDataBySfcResponse", propOrder = { "message", "properties", "totalNumber" })
public class ArchiveSfcDataBySfcResponse
        implements Serializable
{
    private static final long serialVersionUID = 1001L;
    // message and totalNumber are required elements, while properties is optional and may be
    // omitted.
    @XmlElement(required = true)
    protected String message;
    @CollectionElementType(AttributeValue.class)
    protected List<AttributeValue> properties;
    // totalNumber is null until it is set through the constructor or setter.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal totalNumber;

    // JAXB needs this no-argument constructor. It leaves all three fields null.
    public ArchiveSfcDataBySfcResponse() {
        
    }

    // properties stays null here. getProperties creates the list on first access.
    public ArchiveSfcDataBySfcResponse(String message, BigDecimal totalNumber) {
        super();
        this.message = message;
        this.totalNumber = totalNumber;
    }

    /**
     * Message describing the results.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     *            
     */
    public void setMessage(String value) {
        this.message = value;
    }

    /**
     * Gets the value of the properties property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getProperties().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AttributeValue }
     * 
     * 
     */
    @CollectionElementType(AttributeValue.class)
    public List<AttributeValue> getProperties() {
        // The list is created on first access, so callers never get null. Items they add are kept
        // in this response.
        if (properties == null) {
            properties = new ArrayList<AttributeValue>();
        }
        return this.properties;
    }

    /**
     * Total number of SFCs affected.
     * 
     * @return
     *         possible object is
     *         {@link BigDecimal }
     *         
     */
    public BigDecimal getTotalNumber() {
        return totalNumber;
    }

    /**
     * Sets the value of the totalNumber property.
     * 
     * @param value
     *            allowed object is
     *            {@link BigDecimal }
     *            
     */
    public void setTotalNumber(BigDecimal value) {
        this.totalNumber = value;
    }

	// This stores the given reference as is. A null is replaced by a new empty list on the next
	// getProperties call.
	public void setProperties(List<AttributeValue> properties) {
		this.properties = properties;
	}
}
