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
 * Valid Component Request with reference to component, optional assembly data fields and assembly data type
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <p/>
 * <pre>
 * &lt;complexType name="ValidComponentRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="componentRef" type="{http://www.sap.com/me/common}ReferenceType"/>
 *         &lt;element name="assemblyDataFields" type="{http://www.sap.com/me/productdefinition}AssemblyDataField" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="assyDataTypeRef" type="{http://www.sap.com/me/common}ReferenceType"/>
 *         &lt;element name="abortOnExceptionKey" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidComponentRequest", propOrder = {"componentRef", "assemblyDataFields", "assyDataTypeRef",
        "abortOnExceptionKey"})
public class ValidComponentRequest implements Serializable {

    // Changing this value breaks deserialization of previously serialized requests. propOrder puts
    // assyDataTypeRef after the assembly data list, not next to componentRef.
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
     * (required) Reference to appropriate Assembly Data Category for component
     */
    @XmlElement(required = true)
    @MaxLength(412)
    protected String assyDataTypeRef;
    /**
     * If true then abort on exception
     */
    protected Boolean abortOnExceptionKey;

    /**
     * Creates a new ValidComponentRequest object.
     */
    public ValidComponentRequest() {
    }

    /**
     * Creates a new ValidComponentRequest object with the specified field values.
     *
     * @param componentRef      (required) Reference to the component item
     * @param assyDataTypeRef   (required) Reference to appropriate Assembly Data Category for component
     */
    public ValidComponentRequest(
                                 final String componentRef,
                                 final String assyDataTypeRef) {

        // Only the two required references are set. The assembly data list is created on first
        // get, and abortOnExceptionKey stays null, meaning the element is absent.
        this.componentRef = componentRef;
        this.assyDataTypeRef = assyDataTypeRef;
    }

    /**
     * Gets the componentRef value for this ValidComponentRequest object.
     *
     * @return componentRef    (required) Reference to the component item
     */
    public String getComponentRef() {

        return componentRef;
    }

    /**
     * Sets the componentRef value for this ValidComponentRequest object.
     *
     * @param value     (required) Reference to the component item
     */
    public void setComponentRef(final String value) {
        componentRef = value;
    }

    /**
     * Gets the assemblyDataFields value for this ValidComponentRequest object.
     *
     * @return assemblyDataFields  Assembly data if available. assemblyDataFields is of type List<AssemblyDataField>
     * Gets the value of the assemblyDataFields property of this ValidComponentRequest object. This method
     * returns a reference to the live assemblyDataFields list, not a snapshot.
     * Making a call to this method will ensure that a non-null value
     * is returned.
     */
    @CollectionElementType(AssemblyDataField.class)
    public List<AssemblyDataField> getAssemblyDataFields() {
        // The list is created lazily so callers can always append to it. The returned list is this
        // object's own field, not a copy.
        if (this.assemblyDataFields == null) {
            this.assemblyDataFields = new ArrayList<AssemblyDataField>();
        }
        return this.assemblyDataFields;
    }


    /**
     * Gets the assyDataTypeRef value for this ValidComponentRequest object.
     *
     * @return assyDataTypeRef     (required) Reference to appropriate Assembly Data Category for component
     */
    public String getAssyDataTypeRef() {

        return assyDataTypeRef;
    }

    /**
     * Sets the assyDataTypeRef value for this ValidComponentRequest object.
     *
     * @param value     (required) Reference to appropriate Assembly Data Category for component
     */
    public void setAssyDataTypeRef(final String value) {
        assyDataTypeRef = value;
    }

    /**
     * Gets the abortOnExceptionKey value for this ValidComponentRequest object.
     *
     * @return abortOnExceptionKey     If true then abort on exception
     */
    public Boolean isAbortOnExceptionKey() {

        // This returns the Boolean wrapper, which is null when the flag was never set. Unboxing it
        // to boolean without a null check throws NullPointerException.
        return abortOnExceptionKey;
    }

    /**
     * Sets the abortOnExceptionKey value for this ValidComponentRequest object.
     *
     * @param value     If true then abort on exception
     */
    public void setAbortOnExceptionKey(final Boolean value) {
        abortOnExceptionKey = value;
    }

    /**
     * Gets the abortOnExceptionKey value for this ValidComponentRequest object.
     *
     * @return abortOnExceptionKey     If true then abort on exception
     */
    public Boolean getAbortOnExceptionKey() {
        // This reads the same field as isAbortOnExceptionKey, so both accessors always agree.
        return this.abortOnExceptionKey;
    }

    /**
     * Sets the assemblyDataFields value for this ValidComponentRequest object.
     *
     * @param assemblyDataFields     Assembly data if available. assemblyDataFields is of type List<AssemblyDataField>.
     */
    public void setAssemblyDataFields(List<AssemblyDataField> assemblyDataFields) {
        // The reference is stored without copying. Null is accepted, and the next get then
        // replaces it with an empty list.
        this.assemblyDataFields = assemblyDataFields;
    }
}
