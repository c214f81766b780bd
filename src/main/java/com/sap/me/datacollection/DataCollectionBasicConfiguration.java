package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 A set of configuration data for a group.
 *             
 * 
 * <p>Java class for DataCollectionBasicConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DataCollectionBasicConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/datacollection}DataCollectionKeyData">
 *       &lt;sequence>
 *         &lt;element name="collectDataAt" type="{http://www.sap.com/me/datacollection}DcGroupCollectDataAtEnum"/>
 *         &lt;element name="collectType" type="{http://www.sap.com/me/datacollection}DcGroupCollectTypeEnum"/>
 *         &lt;element name="status" type="{http://www.sap.com/me/datacollection}DataCollectionGroupStatusEnum"/>
 *         &lt;element name="currentRevision" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="authenticationRequired" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="passFailGroup" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="description" minOccurs="0">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;maxLength value="40"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="erp" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="collectMethod" type="{http://www.sap.com/me/datacollection}CollectionMethodEnum" minOccurs="0"/>
 *         &lt;element name="erpInspection" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="erpWholeGroupInspection" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="meEvalInspection" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="passFailNumber" minOccurs="0">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}decimal">
 *               &lt;minLength value="0"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="customButtonId" minOccurs="0">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;maxLength value="412"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataCollectionBasicConfiguration", propOrder = {
    "collectDataAt",
    "collectType",
    "status",
    "currentRevision",
    "authenticationRequired",
    "passFailGroup",
    "description",
    "erp",
    "collectMethod",
    "erpInspection",
    "erpWholeGroupInspection",
    "meEvalInspection",
    "passFailNumber",
    "customButtonId"
})
public class DataCollectionBasicConfiguration
    extends DataCollectionKeyData
    implements Serializable
{

    // Changing this number makes instances serialized with the old value fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // The three enum fields are the only required elements of this type. Every later field may be
    // absent and then stays null.
    @XmlElement(required = true)
    protected DcGroupCollectDataAtEnum collectDataAt;
    @XmlElement(required = true)
    protected DcGroupCollectTypeEnum collectType;
    @XmlElement(required = true)
    protected DataCollectionGroupStatusEnum status;
    // Optional flags use Boolean rather than boolean, so null means the element was absent.
    // Unboxing one without a null check throws NullPointerException.
    protected Boolean currentRevision;
    protected Boolean authenticationRequired;
    protected Boolean passFailGroup;
    // The description is qualified with the common namespace, unlike the fields around it, and
    // holds at most 40 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(40)
    protected String description;
    protected Boolean erp;
    // The collect method is optional, so callers must expect null when the element is absent.
    protected CollectionMethodEnum collectMethod;
    protected Boolean erpInspection;
    protected Boolean erpWholeGroupInspection;
    protected Boolean meEvalInspection;
    // The pass/fail number is optional and is null when absent. As a decimal, it keeps the scale
    // given.
    @MinLength(0)
    protected BigDecimal passFailNumber;
    // The custom button id holds up to 412 characters, like the dcParameterRef fields elsewhere in
    // this package.
    @MaxLength(412)
    protected String customButtonId;

    /**
     * Default no-arg constructor
     * 
     */
    public DataCollectionBasicConfiguration() {
        // Leaves the key data and all three required enums null until they are set.
        super();
    }

    /**
     * Value constructor for the key data and the required properties
     * 
     */
    public DataCollectionBasicConfiguration(final String dcGroup, final String revision, final DcGroupCollectDataAtEnum collectDataAt, final DcGroupCollectTypeEnum collectType, final DataCollectionGroupStatusEnum status) {
        // dcGroup and revision go to DataCollectionKeyData. On marshal, that base type's elements
        // come before the ones listed in propOrder here.
        super(dcGroup, revision);
        this.collectDataAt = collectDataAt;
        this.collectType = collectType;
        this.status = status;
    }

    /**
     * Gets the value of the collectDataAt property.
     * 
     * @return
     *     possible object is
     *     {@link DcGroupCollectDataAtEnum }
     *     
     */
    public DcGroupCollectDataAtEnum getCollectDataAt() {
        return collectDataAt;
    }

    /**
     * Sets the value of the collectDataAt property.
     * 
     * @param value
     *     allowed object is
     *     {@link DcGroupCollectDataAtEnum }
     *     
     */
    public void setCollectDataAt(DcGroupCollectDataAtEnum value) {
        this.collectDataAt = value;
    }

    /**
     * Gets the value of the collectType property.
     * 
     * @return
     *     possible object is
     *     {@link DcGroupCollectTypeEnum }
     *     
     */
    public DcGroupCollectTypeEnum getCollectType() {
        return collectType;
    }

    /**
     * Sets the value of the collectType property.
     * 
     * @param value
     *     allowed object is
     *     {@link DcGroupCollectTypeEnum }
     *     
     */
    public void setCollectType(DcGroupCollectTypeEnum value) {
        this.collectType = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link DataCollectionGroupStatusEnum }
     *     
     */
    public DataCollectionGroupStatusEnum getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link DataCollectionGroupStatusEnum }
     *     
     */
    public void setStatus(DataCollectionGroupStatusEnum value) {
        this.status = value;
    }

    /**
     * Gets the value of the currentRevision property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isCurrentRevision() {
        // Returns a Boolean that may be null, not false, when the element was absent.
        return currentRevision;
    }

    /**
     * Sets the value of the currentRevision property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setCurrentRevision(Boolean value) {
        this.currentRevision = value;
    }

    /**
     * Gets the value of the authenticationRequired property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAuthenticationRequired() {
        return authenticationRequired;
    }

    /**
     * Sets the value of the authenticationRequired property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAuthenticationRequired(Boolean value) {
        this.authenticationRequired = value;
    }

    /**
     * Gets the value of the passFailGroup property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isPassFailGroup() {
        return passFailGroup;
    }

    /**
     * Sets the value of the passFailGroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setPassFailGroup(Boolean value) {
        this.passFailGroup = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the erp property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isErp() {
        return erp;
    }

    /**
     * Sets the value of the erp property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setErp(Boolean value) {
        this.erp = value;
    }

    /**
     * Gets the value of the collectMethod property.
     * 
     * @return
     *     possible object is
     *     {@link CollectionMethodEnum }
     *     
     */
    public CollectionMethodEnum getCollectMethod() {
        return collectMethod;
    }

    /**
     * Sets the value of the collectMethod property.
     * 
     * @param value
     *     allowed object is
     *     {@link CollectionMethodEnum }
     *     
     */
    public void setCollectMethod(CollectionMethodEnum value) {
        this.collectMethod = value;
    }

    /**
     * Gets the value of the erpInspection property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isErpInspection() {
        return erpInspection;
    }

    /**
     * Sets the value of the erpInspection property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setErpInspection(Boolean value) {
        this.erpInspection = value;
    }

    /**
     * Gets the value of the erpWholeGroupInspection property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isErpWholeGroupInspection() {
        return erpWholeGroupInspection;
    }

    /**
     * Sets the value of the erpWholeGroupInspection property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setErpWholeGroupInspection(Boolean value) {
        this.erpWholeGroupInspection = value;
    }

    /**
     * Gets the value of the meEvalInspection property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isMeEvalInspection() {
        return meEvalInspection;
    }

    /**
     * Sets the value of the meEvalInspection property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setMeEvalInspection(Boolean value) {
        this.meEvalInspection = value;
    }

    /**
     * Gets the value of the passFailNumber property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPassFailNumber() {
        return passFailNumber;
    }

    /**
     * Sets the value of the passFailNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPassFailNumber(BigDecimal value) {
        this.passFailNumber = value;
    }

    /**
     * Gets the value of the customButtonId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCustomButtonId() {
        return customButtonId;
    }

    /**
     * Sets the value of the customButtonId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCustomButtonId(String value) {
        this.customButtonId = value;
    }

    /**
     * Gets the value of the currentRevision property.
     * 
     */
    public Boolean getCurrentRevision() {
        // Reads the same field as isCurrentRevision. This get-form exists for tools that look only
        // for get accessors on Boolean properties.
        return currentRevision;
    }

    /**
     * Gets the value of the authenticationRequired property.
     * 
     */
    public Boolean getAuthenticationRequired() {
        // Reads the same field as isAuthenticationRequired, and is null when that element is
        // absent.
        return authenticationRequired;
    }

    /**
     * Gets the value of the passFailGroup property.
     * 
     */
    public Boolean getPassFailGroup() {
        // Reads the same field as isPassFailGroup, and is null when that element is absent.
        return passFailGroup;
    }

    /**
     * Gets the value of the erp property.
     * 
     */
    public Boolean getErp() {
        // Reads the same field as isErp, and is null when that element is absent.
        return erp;
    }

    /**
     * Gets the value of the erpInspection property.
     * 
     */
    public Boolean getErpInspection() {
        // Reads the same field as isErpInspection, and is null when that element is absent.
        return erpInspection;
    }

    /**
     * Gets the value of the erpWholeGroupInspection property.
     * 
     */
    public Boolean getErpWholeGroupInspection() {
        // Reads the same field as isErpWholeGroupInspection, and is null when that element is
        // absent.
        return erpWholeGroupInspection;
    }

    /**
     * Gets the value of the meEvalInspection property.
     * 
     */
    public Boolean getMeEvalInspection() {
        // Reads the same field as isMeEvalInspection, and is null when that element is absent.
        return meEvalInspection;
    }

}
