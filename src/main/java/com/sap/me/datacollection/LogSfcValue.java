package com.sap.me.datacollection;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LogSfcValue complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LogSfcValue">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sfcRef" type="{http://xmlns.me.sap.com/dom/factory}Sfc"/>
 *         &lt;element name="parametricRef" type="{http://xmlns.me.sap.com/dom/search}PassThroughOrWild" minOccurs="0"/>
 *         &lt;element name="existingParametricData" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="timesProcessed" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
 *         &lt;element name="valueList" type="{http://xmlns.me.sap.com/dom/datacollection}LogSfcParameterValue" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogSfcValue", propOrder = {
    "sfcRef",
    "parametricRef",
    "existingParametricData",
    "timesProcessed",
    "valueList"
})
public class LogSfcValue
    implements Serializable
{

    // Changing this value makes previously serialized LogSfcValue objects fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // This element is required and holds up to 412 characters.
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String sfcRef;
    @MaxLength(value = 412)
    protected String parametricRef;
    // This field is primitive, so it is false when the element is absent or the no-arg constructor
    // is used.
    protected boolean existingParametricData;
    // The schema type is xs:integer, held here as BigDecimal. The element is optional, so the
    // field is null when it is absent.
    @MaxLength(value = 1410065407)
    @MinLength(value = -1)
    protected BigDecimal timesProcessed;
    // This element is required with maxOccurs unbounded, so a valid document holds at least one
    // entry. The field stays null until the getter or the setter fills it.
    @XmlElement(required = true)
    @CollectionElementType(LogSfcParameterValue.class)
    protected List<LogSfcParameterValue> valueList;

    /**
     * Default no-arg constructor
     * 
     */
    public LogSfcValue() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public LogSfcValue(final String sfcRef, final boolean existingParametricData) {
        // This constructor leaves parametricRef, timesProcessed and valueList null. Add at least
        // one entry through getValueList before marshalling.
        super();
        this.sfcRef = sfcRef;
        this.existingParametricData = existingParametricData;
    }

    /**
     * Gets the value of the sfcRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    /**
     * Gets the value of the parametricRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParametricRef() {
        return parametricRef;
    }

    /**
     * Sets the value of the parametricRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParametricRef(String value) {
        this.parametricRef = value;
    }

    /**
     * Gets the value of the existingParametricData property.
     * 
     */
    public boolean isExistingParametricData() {
        return existingParametricData;
    }

    /**
     * Sets the value of the existingParametricData property.
     * 
     */
    public void setExistingParametricData(boolean value) {
        this.existingParametricData = value;
    }

    /**
     * Gets the value of the timesProcessed property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTimesProcessed() {
        return timesProcessed;
    }

    /**
     * Sets the value of the timesProcessed property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTimesProcessed(BigDecimal value) {
        this.timesProcessed = value;
    }

    /**
     * Gets the value of the valueList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getValueList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LogSfcParameterValue }
     * 
     * 
     */
    @CollectionElementType(LogSfcParameterValue.class)
    public List<LogSfcParameterValue> getValueList() {
        // Because the list is created lazily, this getter never returns null, even after
        // setValueList(null).
        if (valueList == null) {
            valueList = new ArrayList<LogSfcParameterValue>();
        }
        // The live list is returned, not a copy, so whatever the caller changes in it is what gets
        // marshalled.
        return this.valueList;
    }

	// This setter stores the caller's list itself, so later changes to that list show up here. A
	// null argument is replaced by a new empty list on the next getValueList call.
	public void setValueList(List<LogSfcParameterValue> valueList) {
		this.valueList = valueList;
	}
}
