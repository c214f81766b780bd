package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ValidVendorRequest complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="ValidVendorRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/productdefinition}ValidComponentVendorRequest">
 *       &lt;sequence>
 *         &lt;element name="assyDataTypeRef" type="{http://www.sap.com/me/common}ReferenceType"/>
 *         &lt;element name="abortOnExceptionKey" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * <p>
 * <p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidVendorRequest", propOrder = {"assyDataTypeRef", "abortOnExceptionKey"})
public class ValidVendorRequest
        extends ValidComponentVendorRequest
        implements Serializable {

    // propOrder lists only this class's fields. JAXB writes the inherited componentRef and
    // assemblyDataFields first, which matches the schema extension sequence.
    private static final long serialVersionUID = 1001L;

    /**
     * (required) Reference to appropriate Assembly Data Category for the component
     */
    @XmlElement(required = true)
    @MaxLength(412)
    protected String assyDataTypeRef;
    /**
     * Abort on exception
     */
    protected Boolean abortOnExceptionKey;

    /**
     * Creates a new ValidVendorRequest object.
     */
    public ValidVendorRequest() {
    }

    /**
     * Creates a new ValidVendorRequest object with the specified field values.
     *
     * @param componentRef    (required) Reference to the component item
     * @param assyDataTypeRef (required) Reference to appropriate Assembly Data Category for the component
     */
    public ValidVendorRequest(final String componentRef,
                              final String assyDataTypeRef) {
        // super(componentRef) sets only the component reference. The inherited assembly data list
        // stays null until first read.
        super(componentRef);
        this.assyDataTypeRef = assyDataTypeRef;
    }

    /**
     * Gets the assyDataTypeRef value for this ValidVendorRequest object.
     *
     * @return assyDataTypeRef     (required) Reference to appropriate Assembly Data Category for the component
     */
    public String getAssyDataTypeRef() {

        return assyDataTypeRef;
    }

    /**
     * Sets the assyDataTypeRef value for this ValidVendorRequest object.
     *
     * @param value     (required) Reference to appropriate Assembly Data Category for the component
     */
    public void setAssyDataTypeRef(final String value) {
        assyDataTypeRef = value;
    }

    /**
     * Gets the abortOnExceptionKey value for this ValidVendorRequest object.
     *
     * @return abortOnExceptionKey    Abort on exception
     */
    public Boolean isAbortOnExceptionKey() {

        // This returns the wrapper, so null means the element was absent. Unboxing it without a
        // check throws NullPointerException.
        return abortOnExceptionKey;
    }

    /**
     * Sets the abortOnExceptionKey value for this ValidVendorRequest object.
     *
     * @param value     Abort on exception
     */
    public void setAbortOnExceptionKey(final Boolean value) {
        abortOnExceptionKey = value;
    }


    /**
     * Gets the abortOnExceptionKey value for this ValidVendorRequest object.
     *
     * @return abortOnExceptionKey    Abort on exception
     */
    public Boolean getAbortOnExceptionKey() {

        // This reads the same field as isAbortOnExceptionKey, so the two accessors cannot
        // disagree.
        return abortOnExceptionKey;
    }


}
