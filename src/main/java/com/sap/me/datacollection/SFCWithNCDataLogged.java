package com.sap.me.datacollection;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for SFCWithNCDataLogged complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SFCWithNCDataLogged">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sfcRef" type="{http://www.sap.com/me/common}EntityReferenceType"/>
 *         &lt;element name="dcParameterName">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *               &lt;maxLength value="30"/>
 *               &lt;pattern value="^[0-9A-Z_$!/)(+~@^=\-\*\. ]+$"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="ncCodeRef" type="{http://www.sap.com/me/common}EntityReferenceType"/>
 *         &lt;element name="dataType" type="{http://www.sap.com/me/datacollection}ParameterDataType" minOccurs="0"/>
 *         &lt;element name="substep" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="substepId" type="{http://www.sap.com/me/frame}EntityIdType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SFCWithNCDataLogged", propOrder = {
    "sfcRef",
    "dcParameterName",
    "ncCodeRef",
    "dataType",
    "substep",
    "substepId"
})
public class SFCWithNCDataLogged
    implements Serializable
{

    // Changing this value breaks deserialization of instances serialized with the current value.
    private final static long serialVersionUID = 1001L;
    // Required in XML. The 412 limit matches the other entity reference fields in this package.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    // The adapter collapses whitespace when unmarshalling. The pattern admits only digits,
    // uppercase letters, space and the listed punctuation, so lowercase names fail it. The
    // 30-character limit matches the schema.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(30)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String dcParameterName;
    // Required in XML, with the same 412 limit as sfcRef.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String ncCodeRef;
    // Optional in the schema, so this stays null unless set.
    protected ParameterDataType dataType;
    // Optional free text of up to 36 characters. It stays null unless set.
    @MaxLength(36)
    protected String substep;
    // Optional, with at most 6 characters. Unlike dcParameterName, no key pattern or whitespace
    // adapter applies here.
    @MaxLength(6)
    protected String substepId;

    /**
     * Default constructor.
     *
     */
    public SFCWithNCDataLogged() {
    }

    /**
     * Constructor with the mandatory fields.
     *
     * @param sfcRef
     * @param dcParameterName
     * @param ncCodeRef
     */
    public SFCWithNCDataLogged(String sfcRef, String dcParameterName, String ncCodeRef) {
        // Sets only the three required fields and checks none of them. dataType, substep and
        // substepId stay null.
        this.sfcRef = sfcRef;
        this.dcParameterName = dcParameterName;
        this.ncCodeRef = ncCodeRef;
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
     * Gets the value of the dcParameterName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDcParameterName() {
        return dcParameterName;
    }

    /**
     * Sets the value of the dcParameterName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDcParameterName(String value) {
        this.dcParameterName = value;
    }

    /**
     * Gets the value of the ncCodeRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNcCodeRef() {
        return ncCodeRef;
    }

    /**
     * Sets the value of the ncCodeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNcCodeRef(String value) {
        this.ncCodeRef = value;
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
     * Gets the value of the substep property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubstep() {
        return substep;
    }

    /**
     * Sets the value of the substep property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubstep(String value) {
        this.substep = value;
    }

    /**
     * Gets the value of the substepId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubstepId() {
        return substepId;
    }

    /**
     * Sets the value of the substepId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubstepId(String value) {
        this.substepId = value;
    }

}
