package com.sap.me.productdefinition;

import com.sap.me.common.RevisionEnum;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains the context variables describing where attachments are attached to.
 * <p>Java class for AttachedToContext complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AttachedToContext">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ItemRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="OperationRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SubstepRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ResourceRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="RouterRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="RouterSubstepRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ShopOrderRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="RouterStepRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SfcRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ItemGroupRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="WorkCenterRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ResourceTypeRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CustomerOrderRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="BomComponentRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ProfileSelectionRuleRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ResourceTypeRefList" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="ItemGroupRefList" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="RevisionEnum" type="{}RevisionEnum" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttachedToContext", propOrder = {
    "itemRef",
    "operationRef",
    "substepRef",
    "resourceRef",
    "routerRef",
    "routerSubstepRef",
    "shopOrderRef",
    "routerStepRef",
    "sfcRef",
    "itemGroupRef",
    "workCenterRef",
    "resourceTypeRef",
    "customerOrderRef",
    "bomComponentRef",
    "profileSelectionRuleRef",
    "resourceTypeRefList",
    "itemGroupRefList",
    "revisionEnum"
})
public class AttachedToContext
    implements Serializable
{

    // Fixed serial version, so serialized forms stay readable across builds; changing it makes
    // older streams fail to deserialize with InvalidClassException.
    private static final long serialVersionUID = 1001L;
    // Field names must match the propOrder entries above, and renaming one without the other makes
    // JAXB context creation fail. Every single reference here has the same 412-character limit.
    // None is required by the schema, so any may be null, and a null field is left out when
    // marshalled.
    @MaxLength(412)
    protected String itemRef;
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String substepRef;
    @MaxLength(412)
    protected String resourceRef;
    @MaxLength(412)
    protected String routerRef;
    @MaxLength(412)
    protected String routerSubstepRef;
    @MaxLength(412)
    protected String shopOrderRef;
    @MaxLength(412)
    protected String routerStepRef;
    @MaxLength(412)
    protected String sfcRef;
    @MaxLength(412)
    protected String itemGroupRef;
    @MaxLength(412)
    protected String workCenterRef;
    @MaxLength(412)
    protected String resourceTypeRef;
    @MaxLength(412)
    protected String customerOrderRef;
    @MaxLength(412)
    protected String bomComponentRef;
    @MaxLength(412)
    protected String profileSelectionRuleRef;
    // Repeated element: each entry becomes one ResourceTypeRefList element, in list order. An
    // empty or null list produces none.
    @MaxLength(412)
    @CollectionElementType(String.class)
    protected List<String> resourceTypeRefList;
    // Repeated element like resourceTypeRefList. It is not filled by the value constructor.
    @MaxLength(412)
    @CollectionElementType(String.class)
    protected List<String> itemGroupRefList;
    // Optional and marshalled last per propOrder. It is outside the value constructor, so it stays
    // null unless set.
    protected RevisionEnum revisionEnum;

    /**
     * Default no-arg constructor
     * 
     */
    public AttachedToContext() {
        // Leaves every field null, including both lists. JAXB needs this constructor to unmarshal.
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public AttachedToContext(final String itemRef, final String operationRef, final String substepRef, final String resourceRef, final String routerRef, final String routerSubstepRef, final String shopOrderRef, final String routerStepRef, final String sfcRef, final String itemGroupRef, final String workCenterRef, final String resourceTypeRef, final String customerOrderRef, final String bomComponentRef, final String profileSelectionRuleRef) {
        // Sets only the fifteen single references; both lists and revisionEnum remain null. All
        // arguments are positional Strings, so swapping two still compiles but stores the wrong
        // reference.
        super();
        this.itemRef = itemRef;
        this.operationRef = operationRef;
        this.substepRef = substepRef;
        this.resourceRef = resourceRef;
        this.routerRef = routerRef;
        this.routerSubstepRef = routerSubstepRef;
        this.shopOrderRef = shopOrderRef;
        this.routerStepRef = routerStepRef;
        this.sfcRef = sfcRef;
        this.itemGroupRef = itemGroupRef;
        this.workCenterRef = workCenterRef;
        this.resourceTypeRef = resourceTypeRef;
        this.customerOrderRef = customerOrderRef;
        this.bomComponentRef = bomComponentRef;
        this.profileSelectionRuleRef = profileSelectionRuleRef;
    }

    /**
     * Gets the value of the ItemRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the ItemRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItemRef(final String value) {
        // This setter checks neither length nor null; the other single-reference setters behave
        // the same way.
        this.itemRef = value;
    }

    /**
     * Gets the value of the OperationRef property.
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
     * Sets the value of the OperationRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationRef(final String value) {
        this.operationRef = value;
    }

    /**
     * Gets the value of the SubstepRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubstepRef() {
        return substepRef;
    }

    /**
     * Sets the value of the SubstepRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubstepRef(final String value) {
        this.substepRef = value;
    }

    /**
     * Gets the value of the ResourceRef property.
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
     * Sets the value of the ResourceRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceRef(final String value) {
        this.resourceRef = value;
    }

    /**
     * Gets the value of the RouterRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRouterRef() {
        return routerRef;
    }

    /**
     * Sets the value of the RouterRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRouterRef(final String value) {
        this.routerRef = value;
    }

    /**
     * Gets the value of the RouterSubstepRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRouterSubstepRef() {
        return routerSubstepRef;
    }

    /**
     * Sets the value of the RouterSubstepRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRouterSubstepRef(final String value) {
        this.routerSubstepRef = value;
    }

    /**
     * Gets the value of the ShopOrderRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the value of the ShopOrderRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShopOrderRef(final String value) {
        this.shopOrderRef = value;
    }

    /**
     * Gets the value of the RouterStepRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRouterStepRef() {
        return routerStepRef;
    }

    /**
     * Sets the value of the RouterStepRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRouterStepRef(final String value) {
        this.routerStepRef = value;
    }

    /**
     * Gets the value of the SfcRef property.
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
     * Sets the value of the SfcRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfcRef(final String value) {
        this.sfcRef = value;
    }

    /**
     * Gets the value of the ItemGroupRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItemGroupRef() {
        return itemGroupRef;
    }

    /**
     * Sets the value of the ItemGroupRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItemGroupRef(final String value) {
        this.itemGroupRef = value;
    }

    /**
     * Gets the value of the WorkCenterRef property.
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
     * Sets the value of the WorkCenterRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkCenterRef(final String value) {
        this.workCenterRef = value;
    }

    /**
     * Gets the value of the ResourceTypeRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceTypeRef() {
        return resourceTypeRef;
    }

    /**
     * Sets the value of the ResourceTypeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceTypeRef(final String value) {
        this.resourceTypeRef = value;
    }

    /**
     * Gets the value of the CustomerOrderRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCustomerOrderRef() {
        return customerOrderRef;
    }

    /**
     * Sets the value of the CustomerOrderRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCustomerOrderRef(final String value) {
        this.customerOrderRef = value;
    }

    /**
     * Gets the value of the BomComponentRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBomComponentRef() {
        return bomComponentRef;
    }

    /**
     * Sets the value of the BomComponentRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBomComponentRef(final String value) {
        this.bomComponentRef = value;
    }

    /**
     * Gets the value of the ProfileSelectionRuleRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProfileSelectionRuleRef() {
        return profileSelectionRuleRef;
    }

    /**
     * Sets the value of the ProfileSelectionRuleRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProfileSelectionRuleRef(final String value) {
        this.profileSelectionRuleRef = value;
    }

    /**
     * Gets the value of the resourceTypeRefList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getResourceTypeRefList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    @CollectionElementType(String.class)
    public List<String> getResourceTypeRefList() {
        // Created on first access, so the getter never returns null and callers can add to it
        // directly. Calling get on an unused list leaves it non-null but empty.
        if (resourceTypeRefList == null) {
            resourceTypeRefList = new ArrayList<String>();
        }
        // Returns the live list, not a copy, so changes made by the caller are changes to this
        // object.
        return this.resourceTypeRefList;
    }

    /**
     * Gets the value of the itemGroupRefList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getItemGroupRefList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    @CollectionElementType(String.class)
    public List<String> getItemGroupRefList() {
        // Same lazy creation as the resource type list: never null after this call.
        if (itemGroupRefList == null) {
            itemGroupRefList = new ArrayList<String>();
        }
        return this.itemGroupRefList;
    }

    /**
     * Gets the value of the revisionEnum property.
     * 
     * @return
     *     possible object is
     *     {@link RevisionEnum }
     *     
     */
    public RevisionEnum getRevisionEnum() {
        return revisionEnum;
    }

    /**
     * Sets the value of the revisionEnum property.
     * 
     * @param value
     *     allowed object is
     *     {@link RevisionEnum }
     *     
     */
    public void setRevisionEnum(final RevisionEnum value) {
        this.revisionEnum = value;
    }

    /**
     * Sets the value of the resourceTypeRefList property.
     * 
     */
    public void setResourceTypeRefList(List<String> resourceTypeRefList) {
        // Stores the caller's list itself, so later changes to that list show here. Null is
        // accepted, and the getter then replaces it with a new empty list.
        this.resourceTypeRefList = resourceTypeRefList;
    }

    /**
     * Sets the value of the itemGroupRefList property.
     * 
     */
    public void setItemGroupRefList(List<String> itemGroupRefList) {
        // No copy is made, as in the other list setter. Null is replaced by an empty list on the
        // next get.
        this.itemGroupRefList = itemGroupRefList;
    }

}
