package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Base type for Valid Component Vendor Request with reference to component and optional assembly data fields
 * <p>
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <p/>
 * <pre>
 * &lt;complexType name="ValidComponentVendorRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="componentRef" type="{http://www.sap.com/me/common}ReferenceType"/>
 *         &lt;element name="assemblyDataFields" type="{http://www.sap.com/me/productdefinition}AssemblyDataField" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidComponentVendorRequest", propOrder = {"componentRef", "assemblyDataFields"})
public class ValidComponentVendorRequest implements Serializable {

    // ValidVendorRequest extends this class, so changing this value or these fields also affects
    // how subclass instances serialize.
    private static final long serialVersionUID = 1001L;

    /**
     * (required) Reference to the component item
     */
    @XmlElement(required = true)
    @MaxLength(412)
    @ReferenceType("ITEM")
    protected String componentRef;
    /**
     * Assembly data if available
     */
    @CollectionElementType(AssemblyDataField.class)
    protected List<AssemblyDataField> assemblyDataFields;

    /**
     * Creates a new ValidComponentVendorRequest object.
     */
    public ValidComponentVendorRequest() {
    }

    /**
     * Creates a new ValidComponentVendorRequest object with the specified field values.
     *
     * @param componentRef (required) Reference to the component item
     */
    public ValidComponentVendorRequest(final String componentRef) {

        // assemblyDataFields stays null here, and getAssemblyDataFields creates it when first
        // needed.
        this.componentRef = componentRef;
    }

    /**
     * Gets the componentRef value for this ValidComponentVendorRequest object.
     *
     * @return componentRef     (required) Reference to the component item
     */
    public String getComponentRef() {

        return componentRef;
    }

    /**
     * Sets the componentRef value for this ValidComponentVendorRequest object.
     *
     * @param value     (required) Reference to the component item
     */
    public void setComponentRef(final String value) {
        componentRef = value;
    }

    /**
     * Gets the assemblyDataFields value for this ValidComponentVendorRequest object.
     *
     * @return assemblyDataFields     Assembly data if available
     * Gets the value of the assemblyDataFields property of this ValidComponentVendorRequest object. This method
     * returns a reference to the live assemblyDataFields list, not a snapshot.
     * Making a call to this method will ensure that a non-null value
     * is returned.
     */
    @CollectionElementType(AssemblyDataField.class)
    public List<AssemblyDataField> getAssemblyDataFields() {
        // Lazy creation means callers never get null. Because the live list is returned, edits to
        // it change this request.
        if (this.assemblyDataFields == null) {
            this.assemblyDataFields = new ArrayList<AssemblyDataField>();
        }
        return this.assemblyDataFields;
    }

    /**
     * Sets the assemblyDataFields list value for this ValidComponentVendorRequest object.
     *
     * @param assemblyDataFields     Assembly data if available
     */

    public void setAssemblyDataFields(List<AssemblyDataField> assemblyDataFields) {
        // The list reference is kept as passed, so later changes by the caller are visible here.
        // Null resets to lazy creation.
        this.assemblyDataFields = assemblyDataFields;
    }
}
