package com.sap.me.integration.erp;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * 
 * Java class for ERPComponentsRequest complex type.
 * 
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * 
 * <pre>
 * <code>&lt;complexType name="ERPComponentsRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sfcInfoList" type="{http://www.sap.com/me/common}SFCInfo" 
 *         maxOccurs="unbounded"/>
 *         &lt;element name="operationRef" type="{http://www.sap.com/me/common}ObjectReference" 
 *         minOccurs="0"/>
 *         &lt;element ref="{http://www.sap.com/me/common}stepId" minOccurs="0"/>
 *         &lt;element name="includeTimebasedComponents" type="{http://www.w3.org/2001/XMLSchema}boolean"
 *          default="false" minOccurs="0"/>
 *         &lt;element name="prorateTBQtyForYieldConfirmation" type="{http://www.w3.org/2001/XMLSchema}boolean"
 *          default="false" minOccurs="0"/>
 *         &lt;element name="tbComponentsOnlyFromLoadedSlots" type="{http://www.w3.org/2001/XMLSchema}boolean" 
 *         default="false" minOccurs="0"/>
 *         &lt;element name="erpComponentsOptionType" type="{http://www.sap.com/me/common}ErpComponentsOptionType" 
 *         minOccurs="0"/>
 *         &lt;element name="aggregate" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="ewmRetrieveComponentsRequest" type="{http://www.w3.org/2001/XMLSchema}boolean" 
 *         default="false" minOccurs="0"/>
 *         &lt;element name="includeAssyData" type="{http://www.w3.org/2001/XMLSchema}boolean" 
 *         default="false" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType></code>
 * </pre>
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ERPComponentsRequest", propOrder = { "sfcInfoList", "operationRef", "stepId", "includeTimebasedComponents",
    "prorateTBQtyForYieldConfirmation", "tbComponentsOnlyFromLoadedSlots", "erpComponentsOptionType", "aggregate", "ewmRetrieveComponentsRequest",
    "includeAssyData" })
public class ERPComponentsRequest implements Serializable {

    // Changing this value makes instances serialized with the current value fail to deserialize.
    private static final long serialVersionUID = 1001;
    // The only required element, and the schema needs at least one entry. An empty list marshals
    // no sfcInfoList elements at all.
    @XmlElement(required = true)
    @CollectionElementType(SfcInfo.class)
    protected List<SfcInfo> sfcInfoList;
    // Optional reference, at most 412 characters.
    @MaxLength(412)
    protected String operationRef;
    // Written in the common namespace to match the schema's element ref. The value is
    // whitespace-collapsed and limited to 6 key characters, like reportingStep in
    // ERPComponentInfo.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;
    // This flag and the other defaulted flags below start as false in Java and default to false in
    // the schema. Their setters accept null, so their readers can return null.
    @XmlElement(defaultValue = "false")
    protected Boolean includeTimebasedComponents = false;
    @XmlElement(defaultValue = "false")
    protected Boolean prorateTBQtyForYieldConfirmation = false;
    @XmlElement(defaultValue = "false")
    protected Boolean tbComponentsOnlyFromLoadedSlots = false;
    protected ErpComponentsOptionType erpComponentsOptionType;
    // Unlike the other flags, aggregate has neither a schema default nor an initial value, so it
    // stays null unless set or received. erpComponentsOptionType above is likewise null when
    // absent.
    protected Boolean aggregate;
    @XmlElement(defaultValue = "false")
    protected Boolean ewmRetrieveComponentsRequest = false;
    @XmlElement(defaultValue = "false")
    protected Boolean includeAssyData = false;

    /**
     * Gets the value of the sfcInfoList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     *      <code>getSfcInfoList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link SfcInfo }
     * 
     * 
     */
    @CollectionElementType(SfcInfo.class)
    public List<SfcInfo> getSfcInfoList() {
        // Creates the list on first call, so this getter never returns null even when the required
        // list was never set.
        if (sfcInfoList == null) {
            sfcInfoList = new ArrayList<SfcInfo>();
        }
        return this.sfcInfoList;
    }

    /**
     * Gets the value of the operationRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * Gets the value of the stepId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStepId() {
        return stepId;
    }

    /**
     * Sets the value of the stepId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setStepId(String value) {
        this.stepId = value;
    }

    /**
     * Gets the value of the includeTimebasedComponents property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isIncludeTimebasedComponents() {
        return includeTimebasedComponents;
    }

    /**
     * Sets the value of the includeTimebasedComponents property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setIncludeTimebasedComponents(Boolean value) {
        this.includeTimebasedComponents = value;
    }

    /**
     * Gets the value of the prorateTBQtyForYieldConfirmation property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isProrateTBQtyForYieldConfirmation() {
        return prorateTBQtyForYieldConfirmation;
    }

    /**
     * Sets the value of the prorateTBQtyForYieldConfirmation property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setProrateTBQtyForYieldConfirmation(Boolean value) {
        this.prorateTBQtyForYieldConfirmation = value;
    }

    /**
     * Gets the value of the tbComponentsOnlyFromLoadedSlots property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isTbComponentsOnlyFromLoadedSlots() {
        return tbComponentsOnlyFromLoadedSlots;
    }

    /**
     * Sets the value of the tbComponentsOnlyFromLoadedSlots property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setTbComponentsOnlyFromLoadedSlots(Boolean value) {
        this.tbComponentsOnlyFromLoadedSlots = value;
    }

    /**
     * Gets the value of the erpComponentsOptionType property.
     * 
     * @return possible object is {@link ErpComponentsOptionType }
     * 
     */
    public ErpComponentsOptionType getErpComponentsOptionType() {
        return erpComponentsOptionType;
    }

    /**
     * Sets the value of the erpComponentsOptionType property.
     * 
     * @param value
     *            allowed object is {@link ErpComponentsOptionType }
     * 
     */
    public void setErpComponentsOptionType(ErpComponentsOptionType value) {
        this.erpComponentsOptionType = value;
    }

    /**
     * Gets the value of the aggregate property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isAggregate() {
        // Can return null, because aggregate has no initial value.
        return aggregate;
    }

    /**
     * Sets the value of the aggregate property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setAggregate(Boolean value) {
        this.aggregate = value;
    }

    /**
     * Gets the value of the ewmRetrieveComponentsRequest property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isEwmRetrieveComponentsRequest() {
        return ewmRetrieveComponentsRequest;
    }

    /**
     * Sets the value of the ewmRetrieveComponentsRequest property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setEwmRetrieveComponentsRequest(Boolean value) {
        this.ewmRetrieveComponentsRequest = value;
    }

    /**
     * Gets the value of the includeAssyData property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isIncludeAssyData() {
        return includeAssyData;
    }

    /**
     * Sets the value of the includeAssyData property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setIncludeAssyData(Boolean value) {
        this.includeAssyData = value;
    }

    /**
     * @return the includeTimebasedComponents
     */
    public Boolean getIncludeTimebasedComponents() {
        // Each get-prefixed reader below returns the same field as the matching is-prefixed reader
        // above.
        return includeTimebasedComponents;
    }

    /**
     * @return the prorateTBQtyForYieldConfirmation
     */
    public Boolean getProrateTBQtyForYieldConfirmation() {
        return prorateTBQtyForYieldConfirmation;
    }

    /**
     * @return the tbComponentsOnlyFromLoadedSlots
     */
    public Boolean getTbComponentsOnlyFromLoadedSlots() {
        return tbComponentsOnlyFromLoadedSlots;
    }

    /**
     * @return the aggregate
     */
    public Boolean getAggregate() {
        return aggregate;
    }

    /**
     * @return the ewmRetrieveComponentsRequest
     */
    public Boolean getEwmRetrieveComponentsRequest() {
        return ewmRetrieveComponentsRequest;
    }

    /**
     * @return the includeAssyData
     */
    public Boolean getIncludeAssyData() {
        return includeAssyData;
    }

    /**
     * @param sfcInfoList
     *            the sfcInfoList to set
     */
    public void setSfcInfoList( List<SfcInfo> sfcInfoList ) {
        // Keeps the caller's list itself, with no copy. After null, the getter creates a new empty
        // list.
        this.sfcInfoList = sfcInfoList;
    }

}
