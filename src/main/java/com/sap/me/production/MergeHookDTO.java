package com.sap.me.production;

import com.sap.me.common.BoHandleReference;
import com.sap.me.common.ContextList;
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
 * Fields are bound directly, and propOrder fixes the element order. Every bound field must appear
 * in this list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MergeHookDTO", propOrder = {
    "contextList",
    "hookPoint",
    "site",
    "sfcBO",
    "parentSfcBO",
    "childSfcBO",
    "sfcIdHistory",
    "userBO",
    "workStationBO",
    "activity"
})
public class MergeHookDTO implements Serializable {

    // Fixed serial version; changing it breaks deserialization of stored instances.
    private static final long serialVersionUID = 1001L;
    // Required in the schema; the no-argument constructor leaves it null.
    @XmlElement(required = true)
    protected ContextList contextList;
    // On unmarshal, CollapsedStringAdapter trims the value and reduces each run of whitespace to
    // one space. The pattern allows upper-case letters, digits, space and the listed punctuation,
    // so lower-case input does not match. The value is limited to 20 characters.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String hookPoint;
    // Same collapsing and pattern as hookPoint, but limited to 6 characters.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String site;
    // The XML element is named "SfcBO" with a capital S, which differs from the field name.
    // Renaming the field keeps the XML name, but changing this attribute breaks existing
    // documents.
    @XmlElement(name = "SfcBO")
    protected BoHandleReference sfcBO;
    // Optional references with no XmlElement annotation, so their element names follow the field
    // names. Null means the element is left out.
    protected BoHandleReference parentSfcBO;
    protected BoHandleReference childSfcBO;
    // A plain optional string with no adapter or length limit, so its whitespace is kept as
    // received.
    protected String sfcIdHistory;
    protected BoHandleReference userBO;
    protected BoHandleReference workStationBO;
    // Optional, with the same collapsing, 20-character limit and pattern as hookPoint.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String activity;

    public MergeHookDTO() {
        super();
    }

    // Sets only the three required elements; every reference and activity stays null.
    public MergeHookDTO(ContextList contextList, String hookPoint, String site) {
        super();
        this.contextList = contextList;
        this.hookPoint = hookPoint;
        this.site = site;
    }

    /**
     * ruft den Wert der contextList-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link ContextList }
     *     
     */
    public ContextList getContextList() {
        return contextList;
    }

    /**
     * legt den Wert der contextList-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link ContextList }
     *     
     */
    public void setContextList(ContextList value) {
        this.contextList = value;
    }

    /**
     * ruft den Wert der hookPoint-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHookPoint() {
        return hookPoint;
    }

    /**
     * legt den Wert der hookPoint-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHookPoint(String value) {
        this.hookPoint = value;
    }

    /**
     * ruft den Wert der site-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSite() {
        return site;
    }

    /**
     * legt den Wert der site-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * ruft den Wert der sfcBO-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link BoHandleReference }
     *     
     */
    public BoHandleReference getSfcBO() {
        return sfcBO;
    }

    /**
     * legt den Wert der sfcBO-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link BoHandleReference }
     *     
     */
    public void setSfcBO(BoHandleReference value) {
        this.sfcBO = value;
    }

    /**
     * ruft den Wert der parentSfcBO-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link BoHandleReference }
     *     
     */
    public BoHandleReference getParentSfcBO() {
        return parentSfcBO;
    }

    /**
     * legt den Wert der parentSfcBO-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link BoHandleReference }
     *     
     */
    public void setParentSfcBO(BoHandleReference value) {
        this.parentSfcBO = value;
    }

    /**
     * ruft den Wert der childSfcBO-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link BoHandleReference }
     *     
     */
    public BoHandleReference getChildSfcBO() {
        return childSfcBO;
    }

    /**
     * legt den Wert der childSfcBO-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link BoHandleReference }
     *     
     */
    public void setChildSfcBO(BoHandleReference value) {
        this.childSfcBO = value;
    }

    /**
     * ruft den Wert der sfcIdHistory-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfcIdHistory() {
        return sfcIdHistory;
    }

    /**
     * legt den Wert der sfcIdHistory-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfcIdHistory(String value) {
        this.sfcIdHistory = value;
    }

    /**
     * ruft den Wert der userBO-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link BoHandleReference }
     *     
     */
    public BoHandleReference getUserBO() {
        return userBO;
    }

    /**
     * legt den Wert der userBO-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link BoHandleReference }
     *     
     */
    public void setUserBO(BoHandleReference value) {
        this.userBO = value;
    }

    /**
     * ruft den Wert der workStationBO-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link BoHandleReference }
     *     
     */
    public BoHandleReference getWorkStationBO() {
        return workStationBO;
    }

    /**
     * legt den Wert der workStationBO-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link BoHandleReference }
     *     
     */
    public void setWorkStationBO(BoHandleReference value) {
        this.workStationBO = value;
    }

    /**
     * ruft den Wert der activity-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActivity() {
        return activity;
    }

    /**
     * legt den Wert der activity-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActivity(String value) {
        this.activity = value;
    }

}
