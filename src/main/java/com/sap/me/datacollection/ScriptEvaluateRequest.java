package com.sap.me.datacollection;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ScriptEvaluateRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ScriptEvaluateRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sfcRefList" type="{http://www.sap.com/me/common}EntityReferenceType" maxOccurs="unbounded"/>
 *         &lt;element name="operationRef" type="{http://www.sap.com/me/common}EntityReferenceType"/>
 *         &lt;element name="resourceRef" type="{http://www.sap.com/me/common}EntityReferenceType"/>
 *         &lt;element name="scriptRef" type="{http://www.sap.com/me/common}EntityReferenceType"/>
 *         &lt;element name="parametersList" type="{http://www.sap.com/me/datacollection}ScriptParameterValue" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScriptEvaluateRequest", propOrder = {
    "sfcRefList",
    "operationRef",
    "resourceRef",
    "scriptRef",
    "parametersList"
})
public class ScriptEvaluateRequest implements Serializable {

    private final static long serialVersionUID = 1001L;
    // Each SFC reference may have up to 412 characters. The list itself has no required flag.
    @MaxLength(412)
    @CollectionElementType(String.class)
    protected List<String> sfcRefList;
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String resourceRef;
    @MaxLength(412)
    protected String scriptRef;
    // Required in XML, but the field stays null until the getter or setter is called. With field
    // access, JAXB reads the field directly.
    @XmlElement(required = true)
    @CollectionElementType(ScriptParameterValue.class)
    protected List<ScriptParameterValue> parametersList;

    /**
     * Gets the value of the sfcRefList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
     * make to the returned list will be present inside the object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getSfcRefList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    @CollectionElementType(String.class)
    public List<String> getSfcRefList() {
        // Lazy creation means this getter never returns null. The list returned is the one stored,
        // so callers add to it in place.
        if (sfcRefList == null) {
        	sfcRefList = new ArrayList<String>();
        }
        return this.sfcRefList;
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
     * Gets the value of the scriptRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getScriptRef() {
        return scriptRef;
    }

    /**
     * Sets the value of the scriptRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setScriptRef(String value) {
        this.scriptRef = value;
    }

    /**
     * Gets the value of the parametersList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
     * make to the returned list will be present inside the object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getParametersList().add(newItem);
     * </pre>
     *  
     * <p>
	 * Objects of the following type(s) are allowed in the list
     * {@link ScriptParameterValue }
     * 
     * 
     */
    @CollectionElementType(ScriptParameterValue.class)
    public List<ScriptParameterValue> getParametersList() {
        // Lazily created like sfcRefList, so this getter never returns null.
        if (parametersList == null) {
        	parametersList = new ArrayList<ScriptParameterValue>();
        }
        return this.parametersList;
    }

    /**
     * Sets the value of the sfcRefList property.
     * 
     * @param sfcRefList
     *     allowed object is
     *     {@link List }
     *     
	 * <p>
	 * Objects of the following type(s) are allowed in the list
     * {@link String }
     *     
     */
    public void setSfcRefList(List<String> sfcRefList) {
        // Stores the caller's list without copying, so later changes by the caller show through.
        // Passing null makes the next getter call create a new empty list.
        this.sfcRefList = sfcRefList;
    }

    /**
     * Sets the value of the parametersList property.
     * 
     * @param parametersList
     *     allowed object is
     *     {@link List }
     *     
	 * <p>
	 * Objects of the following type(s) are allowed in the list
     * {@link ScriptParameterValue }
     *     
     */
    public void setParametersList(List<ScriptParameterValue> parametersList) {
        // Stores the caller's list without copying. Passing null makes the next getter call create
        // a new empty list.
        this.parametersList = parametersList;
    }

}
