package com.sap.me.datacollection;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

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
 * This structure is used by WS requestor to put data in the request.
 *
 * <p>Java class for CreateSpcChartsRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateSpcChartsRequest", propOrder = {
    "spcChartRef",
    "dcGroupRef",
    "operationRef",
    "resourceRef",
    "workCenterRef",
    "spcDisplay",
    "displayStartTime",
    "displayEndTime",
    "operationList",
    "itemList",
    "parameterList",
    "ruleTipsList",
    "contextUrl"
})
public class CreateSpcChartsRequest
    implements Serializable
{

    // Binding is by field, so JAXB fills the list fields directly during unmarshal and the lazy
    // getters below play no part in it. propOrder must keep naming these fields exactly.
    private final static long serialVersionUID = 1001L;
    // Among the single-valued fields only dcGroupRef and contextUrl are required. The other
    // references may be null.
    @MaxLength(412)
    protected String spcChartRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String dcGroupRef;
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String resourceRef;
    @MaxLength(412)
    protected String workCenterRef;
    // The initializer keeps this false when the element is absent from the XML. A null passed to
    // setSpcDisplay is stored, so callers unboxing isSpcDisplay or getSpcDisplay must allow for
    // null.
    @XmlElement(defaultValue = "false")
    protected Boolean spcDisplay = false;
    // Held as DateTimeInterface but written as a string in the XML, with Adapter1 converting both
    // ways. Start and end are set independently, and nothing here checks their order.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface displayStartTime;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface displayEndTime;
    @MaxLength(412)
    @CollectionElementType(String.class)
    protected List<String> operationList;
    @MaxLength(412)
    @CollectionElementType(String.class)
    protected List<String> itemList;
    // The adapter and key pattern apply to each name in the list, so every entry is
    // whitespace-collapsed and limited to uppercase letters, digits, space and the listed symbols.
    // The list is marked required, yet the value constructor leaves it null until a getter or
    // setter fills it.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(30)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    @CollectionElementType(String.class)
    protected List<String> parameterList;
    @CollectionElementType(RuleTip.class)
    protected List<RuleTip> ruleTipsList;
    // Required, with a declared maximum of 256 characters, and carried without whitespace
    // collapsing.
    @XmlElement(required = true)
    @MaxLength(256)
    protected String contextUrl;

    /**
     * Default no-arg constructor
     */
    public CreateSpcChartsRequest() {
        super();
    }

    /**
     * Value constructor for the required fields
     */
    public CreateSpcChartsRequest(final String dcGroupRef, final String contextUrl) {
        // No list is created here. Each list stays null until its getter is first called or its
        // setter is used.
        this.dcGroupRef = dcGroupRef;
        this.contextUrl = contextUrl;
    }

    /**
     * Gets the value of the spcChartRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSpcChartRef() {
        return spcChartRef;
    }

    /**
     * Sets the value of the spcChartRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSpcChartRef(String value) {
        this.spcChartRef = value;
    }

    /**
     * Gets the value of the dcGroupRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDcGroupRef() {
        return dcGroupRef;
    }

    /**
     * Sets the value of the dcGroupRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDcGroupRef(String value) {
        this.dcGroupRef = value;
    }

    /**
     * Gets the value of the operationRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * Gets the value of the resourceRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**
     * Gets the value of the workCenterRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getWorkCenterRef() {
        return workCenterRef;
    }

    /**
     * Sets the value of the workCenterRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setWorkCenterRef(String value) {
        this.workCenterRef = value;
    }

    /**
     * Gets the value of the spcDisplay property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isSpcDisplay() {
        // May return null if null was set. It reads the same field as getSpcDisplay.
        return spcDisplay;
    }

    /**
     * Sets the value of the spcDisplay property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setSpcDisplay(Boolean value) {
        this.spcDisplay = value;
    }

    /**
     * Gets the value of the displayStartTime property.
     *
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *
     */
    public DateTimeInterface getDisplayStartTime() {
        return displayStartTime;
    }

    /**
     * Sets the value of the displayStartTime property.
     *
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *
     */
    public void setDisplayStartTime(DateTimeInterface value) {
        this.displayStartTime = value;
    }

    /**
     * Gets the value of the displayEndTime property.
     *
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *
     */
    public DateTimeInterface getDisplayEndTime() {
        return displayEndTime;
    }

    /**
     * Sets the value of the displayEndTime property.
     *
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *
     */
    public void setDisplayEndTime(DateTimeInterface value) {
        this.displayEndTime = value;
    }

    /**
     * Gets the value of the operationList property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. <p> For example, to add a new item, do as follows:
     * <pre> getOperationList().add(newItem); </pre> <p> Objects of the following type(s) are allowed in the list
     * {@link String } <p>
     *
     */
    @CollectionElementType(String.class)
    public List<String> getOperationList() {
        // Never returns null. A missing list is replaced by an empty ArrayList, which is kept, so
        // additions to the returned list stay in this request.
        if (operationList == null) {
            operationList = new ArrayList<String>();
        }
        return this.operationList;
    }

    /**
     * Gets the value of the itemList property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. <p> For example, to add a new item, do as follows:
     * <pre> getItemList().add(newItem); </pre> <p> Objects of the following type(s) are allowed in the list
     * {@link String } <p>
     *
     */
    @CollectionElementType(String.class)
    public List<String> getItemList() {
        if (itemList == null) {
            itemList = new ArrayList<String>();
        }
        return this.itemList;
    }

    /**
     * Gets the value of the parameterList property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. <p> For example, to add a new item, do as follows:
     * <pre> getParameterList().add(newItem); </pre> <p> Objects of the following type(s) are allowed in the list
     * {@link String } <p>
     *
     */
    @CollectionElementType(String.class)
    public List<String> getParameterList() {
        if (parameterList == null) {
            parameterList = new ArrayList<String>();
        }
        return this.parameterList;
    }

    /**
     * Gets the value of the ruleTipsList property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. <p> For example, to add a new item, do as follows:
     * <pre> getRuleTipsList().add(newItem); </pre> <p> Objects of the following type(s) are allowed in the list
     * {@link RuleTip } <p>
     *
     */
    @CollectionElementType(RuleTip.class)
    public List<RuleTip> getRuleTipsList() {
        if (ruleTipsList == null) {
            ruleTipsList = new ArrayList<RuleTip>();
        }
        return this.ruleTipsList;
    }

    public String getContextUrl() {
        return contextUrl;
    }

    public void setContextUrl(String value) {
        this.contextUrl = value;
    }

    /**
     * Gets the value of the spcDisplay property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean getSpcDisplay() {
        // Reads the same field as isSpcDisplay, offering a get-style accessor for it as well.
        return spcDisplay;
    }

    // Stores the caller's list itself, not a copy, so later changes on either side are shared.
    // Passing null makes the next getOperationList call create a new empty list; the other list
    // setters behave the same way.
    public void setOperationList(List<String> operationList) {
        this.operationList = operationList;
    }

    public void setItemList(List<String> itemList) {
        this.itemList = itemList;
    }

    public void setParameterList(List<String> parameterList) {
        this.parameterList = parameterList;
    }

    public void setRuleTipsList(List<RuleTip> ruleTipsList) {
        this.ruleTipsList = ruleTipsList;
    }

}
