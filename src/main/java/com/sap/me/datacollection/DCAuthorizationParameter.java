package com.sap.me.datacollection;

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
 * This structure is used by WS requestor to put data in the request.
 *
 * <p>Java class for DCAuthorizationParameter complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DCAuthorizationParameter", propOrder = {
    "dcGroupRef",
    "parameterName"
})
public class DCAuthorizationParameter
    implements Serializable
{

    // Both elements are required, and the value constructor sets both in one call.
    private final static long serialVersionUID = 1001L;
    // Carried as given, with no whitespace adapter and a declared maximum of 412 characters.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String dcGroupRef;
    // Whitespace is collapsed before the key pattern applies, so "  TEMP   1" becomes "TEMP 1".
    // Lowercase letters do not match the pattern.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(30)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String parameterName;

    /**
     * Default no-arg constructor
     */
    public DCAuthorizationParameter() {
        super();
    }

    /**
     * Fully-initialising value constructor
     */
    public DCAuthorizationParameter(final String dcGroupRef, final String parameterName) {
        this.dcGroupRef = dcGroupRef;
        this.parameterName = parameterName;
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
     * Gets the value of the parameterName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getParameterName() {
        return parameterName;
    }

    /**
     * Sets the value of the parameterName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setParameterName(String value) {
        this.parameterName = value;
    }

}
