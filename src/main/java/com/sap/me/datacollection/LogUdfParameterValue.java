package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LogUdfParameterValue complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="LogUdfParameterValue">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://xmlns.me.sap.com/dom/parameter}ParameterName"/>
 *         &lt;element name="value" type="{http://xmlns.me.sap.com/dom/parameter}ParameterValue"/>
 *         &lt;element name="dataType" type="{http://xmlns.me.sap.com/dom/parameter}ParameterDataType"/>
 *         &lt;element name="parametricMeasureCustomRef" type="{http://xmlns.me.sap.com/dom/search}PassThroughOrWild" minOccurs="0"/>
 *         &lt;element name="pmcExistingRecord" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogUdfParameterValue", propOrder = {
    "name",
    "value",
    "dataType",
    "parametricMeasureCustomRef",
    "pmcExistingRecord"
})
public class LogUdfParameterValue
    implements Serializable
{

    // Changing this value makes previously serialized instances fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // name is limited to 25 characters, fewer than the 30 allowed for name in
    // LogSfcParameterValue, and it has no key pattern or whitespace collapsing. A name that fits
    // there may therefore be too long here.
    @XmlElement(required = true)
    @MaxLength(value = 25)
    protected String name;
    // value is required here, unlike value in LogSfcParameterValue, which is optional.
    @XmlElement(required = true)
    @MaxLength(value = 128)
    protected String value;
    @XmlElement(required = true)
    protected ParameterDataType dataType;
    // This element is optional, is null when absent, and holds up to 412 characters.
    @MaxLength(value = 412)
    protected String parametricMeasureCustomRef;
    // This field is primitive, so it is false when the element is absent.
    protected boolean pmcExistingRecord;

    /**
     * Default no-arg constructor
     *
     */
    public LogUdfParameterValue() {
        // JAXB needs this constructor for unmarshalling. name, value and dataType start null even
        // though the schema requires them.
        super();
    }

    /**
     * Fully-initialising value constructor
     *
     */
    public LogUdfParameterValue(final String name, final String value, final ParameterDataType dataType, final boolean pmcExistingRecord) {
        // This constructor covers the three required elements plus the flag, and
        // parametricMeasureCustomRef stays null.
        super();
        this.name = name;
        this.value = value;
        this.dataType = dataType;
        this.pmcExistingRecord = pmcExistingRecord;
    }

    /**
     * Gets the value of the name property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the value property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the dataType property.
     *
     * @return
     *     possible object is
     *     {@link ParameterDataType }
     *
     */
    public ParameterDataType getDataType() {
        return dataType;
    }

    /**
     * Sets the value of the dataType property.
     *
     * @param value
     *     allowed object is
     *     {@link ParameterDataType }
     *
     */
    public void setDataType(ParameterDataType value) {
        this.dataType = value;
    }

    /**
     * Gets the value of the parametricMeasureCustomRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getParametricMeasureCustomRef() {
        return parametricMeasureCustomRef;
    }

    /**
     * Sets the value of the parametricMeasureCustomRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setParametricMeasureCustomRef(String value) {
        this.parametricMeasureCustomRef = value;
    }

    /**
     * Gets the value of the pmcExistingRecord property.
     *
     */
    public boolean isPmcExistingRecord() {
        return pmcExistingRecord;
    }

    /**
     * Sets the value of the pmcExistingRecord property.
     *
     */
    public void setPmcExistingRecord(boolean value) {
        this.pmcExistingRecord = value;
    }

}
