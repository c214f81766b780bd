package com.sap.me.production;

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
 * <p>Java class for AssignUsersRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AssignUsersRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sfcRef" type="{http://www.sap.com/me/basetype}AnyStringMax412Type"/>
 *         &lt;element name="sfcStepRefList" type="{http://www.sap.com/me/basetype}RefMax412List" minOccurs="0"/>
 *         &lt;element name="userRefList" type="{http://www.sap.com/me/basetype}RefMax412List" minOccurs="0"/>
 *         &lt;element name="assignedByUserRef" type="{http://www.sap.com/me/basetype}AnyStringMax412Type"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssignUsersRequest", propOrder = {"sfcRef","sfcStepRefList","userRefList","assignedByUserRef"})
public class AssignUsersRequest 
    implements Serializable
{

    // Same value as the other types in this package. Changing it breaks deserialization of
    // instances written with the old value.
    private final static long serialVersionUID = 1001L;

    // Required by the schema. The two-argument constructor sets it together with
    // assignedByUserRef.
    @XmlElement(required = true)    
    @MaxLength(value=412)
    protected String sfcRef;

    // Both lists are optional and are created on first read. A request built with either
    // constructor starts with neither list set.
    @MaxLength(value=412)    
    @CollectionElementType(value=String.class)        
    protected List<String> sfcStepRefList;

    @MaxLength(value=412)    
    @CollectionElementType(value=String.class)        
    protected List<String> userRefList;

    // Required by the schema, with up to 412 characters.
    @XmlElement(required = true)    
    @MaxLength(value=412)
    protected String assignedByUserRef;

    // Needed for JAXB. It leaves both required references null.
    public AssignUsersRequest(){}

    // Sets the two required references. The lists are filled afterwards through their getters or
    // setters.
    public AssignUsersRequest(String sfcRef, String assignedByUserRef){
        this.sfcRef = sfcRef;
        this.assignedByUserRef = assignedByUserRef;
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
     * Gets the value of the sfcStepRefList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSfcStepRefList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    @CollectionElementType(value=String.class)        
    public List<String> getSfcStepRefList() {
        // A null field becomes a new empty list here, so an absent element reads as empty.
        if (sfcStepRefList == null) {
            sfcStepRefList = new ArrayList<String>();
        }
        return this.sfcStepRefList;
    }

    /**
     * Gets the value of the userRefList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUserRefList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    @CollectionElementType(value=String.class)        
    public List<String> getUserRefList() {
        if (userRefList == null) {
            userRefList = new ArrayList<String>();
        }
        return this.userRefList;
    }

    /**
     * Gets the value of the assignedByUserRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAssignedByUserRef() {
        return assignedByUserRef;
    }

    /**
     * Sets the value of the assignedByUserRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAssignedByUserRef(String value) {
        this.assignedByUserRef = value;
    }

    // Stores the caller's list itself, not a copy. Null resets the field to lazy creation in the
    // getter.
    public void setSfcStepRefList(List<String> sfcStepRefList){
        this.sfcStepRefList = sfcStepRefList;
    }    

    // Same reference rule as setSfcStepRefList.
    public void setUserRefList(List<String> userRefList){
        this.userRefList = userRefList;
    }    

}
