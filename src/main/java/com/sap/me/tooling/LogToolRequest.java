package com.sap.me.tooling;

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
 * 
 * <p/>
 * Logs tools for a Serial Number(SFC) for a defined Operation or Resource
 * 
 * <p>Java class for LogToolRequest complex type.</p>
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * 
 * <pre>
 * &lt;complexType name="LogToolRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="toolNumberList" type="{http://www.sap.com/me/tooling}ToolQuantity" maxOccurs="unbounded"/>
 *         &lt;element name="comments" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="toolGroupRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="sfcRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="operationRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="routerRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="resourceRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="shopOrderRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="workCenterRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="itemRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="attachmentRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="validateToolGroupQty" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogToolRequest", propOrder = {
    "toolNumberList",
    "comments",
    "toolGroupRef",
    "sfcRef",
    "operationRef",
    "routerRef",
    "resourceRef",
    "shopOrderRef",
    "workCenterRef",
    "itemRef",
    "attachmentRef",
    "validateToolGroupQty"
})
public class LogToolRequest implements Serializable {
    // Serialized instances carry this value. Changing it makes objects written with 1001 fail to
    // deserialize against this class.
    private static final long serialVersionUID = 1001L;

    
    /**
     * The list of tool numbers to be logged
     * 
     */
    @XmlElement(required = true)
    @CollectionElementType(value = ToolQuantity.class)
    protected List<ToolQuantity> toolNumberList;
    
    /**
     * comments
     * 
     */
    @MaxLength(value = 2000)
    protected String comments;
    
    /**
     * tool group reference
     * 
     */
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String toolGroupRef;
    
    /**
     * SFC reference
     * 
     */
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String sfcRef;
    
    /**
     * Operation reference
     * 
     */
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String operationRef;
    
    /**
     * Router reference
     * 
     */
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String routerRef;
    
    /**
     * Resource reference
     * 
     */
    @MaxLength(value = 412)
    protected String resourceRef;
    
    /**
     * ShopOrder reference
     * 
     */
    @MaxLength(value = 412)
    protected String shopOrderRef;
    
    /**
     * Workcenter reference
     * 
     */
    @MaxLength(value = 412)
    protected String workCenterRef;
    
    /**
     * Item reference for the SFC
     * 
     */
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String itemRef;
    
    /**
     * workcell
     * 
     */
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String attachmentRef;
    
    /**
     * flag indicating if tool group quantity has to be validated
     * 
     */
    @XmlElement(defaultValue = "false")
    protected Boolean validateToolGroupQty = false;

    /**
     * Default no-arg constructor to conform to the Java Bean standard.
     * 
     */
    public LogToolRequest() {
        // Used by the XML binding. Every field starts null except validateToolGroupQty, which its
        // initializer sets to false.
        super();
    }

    /**
     * Constructor to set all properties in the class.
     * 
     */
    public LogToolRequest(
        String toolGroupRef,
        String sfcRef,
        String operationRef,
        String routerRef,
        String itemRef,
        String attachmentRef) {
        // Sets the six required references. toolNumberList is also required by the schema and
        // needs at least one entry, but it is not set here. Callers fill it through
        // getToolNumberList or setToolNumberList. comments, resourceRef, shopOrderRef and
        // workCenterRef stay null and are omitted from the XML.
        super();
        this.toolGroupRef = toolGroupRef;
        this.sfcRef = sfcRef;
        this.operationRef = operationRef;
        this.routerRef = routerRef;
        this.itemRef = itemRef;
        this.attachmentRef = attachmentRef;
    }

        /**
     * Gets the value of the toolNumberList property.
     * This is accessor method to list of objects to conform with the Java Bean standard.
     * 
     */
        @CollectionElementType(value = ToolQuantity.class)
    public List<ToolQuantity> getToolNumberList() {
        // Created on first access, so this getter never returns null. The list is held by the
        // request itself, so adding to or removing from the returned list changes the request
        // directly.
        if (this.toolNumberList == null) {
            this.toolNumberList = new ArrayList<ToolQuantity>();
        }
        return this.toolNumberList;
    }



        /**
     * Gets the value of the comments property.
     * 
     */
    public String getComments() {
        // Up to 2000 characters per MaxLength. The limit is not checked here, and null omits the
        // element.
        return comments;
    }

    /**
     * Sets the value of the comments property.
     * 
     */
    public void setComments(String value) {
        this.comments = value;
    }



        /**
     * Gets the value of the toolGroupRef property.
     * 
     */
    public String getToolGroupRef() {
        return toolGroupRef;
    }

    /**
     * Sets the value of the toolGroupRef property.
     * 
     */
    public void setToolGroupRef(String value) {
        this.toolGroupRef = value;
    }



        /**
     * Gets the value of the sfcRef property.
     * 
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }



        /**
     * Gets the value of the operationRef property.
     * 
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }



        /**
     * Gets the value of the routerRef property.
     * 
     */
    public String getRouterRef() {
        return routerRef;
    }

    /**
     * Sets the value of the routerRef property.
     * 
     */
    public void setRouterRef(String value) {
        this.routerRef = value;
    }



        /**
     * Gets the value of the resourceRef property.
     * 
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     * 
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }



        /**
     * Gets the value of the shopOrderRef property.
     * 
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     * 
     */
    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }



        /**
     * Gets the value of the workCenterRef property.
     * 
     */
    public String getWorkCenterRef() {
        return workCenterRef;
    }

    /**
     * Sets the value of the workCenterRef property.
     * 
     */
    public void setWorkCenterRef(String value) {
        this.workCenterRef = value;
    }



        /**
     * Gets the value of the itemRef property.
     * 
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     * 
     */
    public void setItemRef(String value) {
        this.itemRef = value;
    }



        /**
     * Gets the value of the attachmentRef property.
     * 
     */
    public String getAttachmentRef() {
        return attachmentRef;
    }

    /**
     * Sets the value of the attachmentRef property.
     * 
     */
    public void setAttachmentRef(String value) {
        this.attachmentRef = value;
    }



        /**
     * Gets the value of the validateToolGroupQty property.
     * 
     */
    public Boolean isValidateToolGroupQty() {
        // The field is a Boolean, not a boolean. It starts false, but after
        // setValidateToolGroupQty(null) this returns null, and a caller that unboxes it would get
        // a NullPointerException.
        return validateToolGroupQty;
    }

    /**
     * Sets the value of the validateToolGroupQty property.
     * 
     */
    public void setValidateToolGroupQty(Boolean value) {
        // Null is accepted and replaces the false default from the field initializer. A request
        // built with the no-arg constructor reports false until this is called.
        this.validateToolGroupQty = value;
    }


        /**
     * Gets the value of the validateToolGroupQty property.
     * 
     */
    public Boolean getValidateToolGroupQty() {
        // Reads the same field as isValidateToolGroupQty. Both accessors always return the same
        // value, including null.
        return this.validateToolGroupQty;
    }

    // Keeps the caller's list itself, so later changes to that list show up in the request.
    // Passing null makes the next getToolNumberList call create a new empty list.
    public void setToolNumberList(List<ToolQuantity> toolNumberList_) {
        this.toolNumberList = toolNumberList_ ;
    }


}
