package com.sap.me.tooling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Find Tool Number references based on a given tool group reference and also
 * apply a custom filter to control the attributes for the query
 * 
 * <p>
 * Java class for FindToolNumbersByToolGroupAndFilterRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="FindToolNumbersByToolGroupAndFilterRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="toolGroupRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="toolNumberFilter" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindToolNumbersByToolGroupAndFilterRequest", propOrder = {
    "toolGroupRef",
    "toolNumberFilter"
})
public class FindToolNumbersByToolGroupAndFilterRequest implements Serializable {
    // Serialized instances carry this value. Changing it makes objects written with 1001 fail to
    // deserialize against this class.
    private static final long serialVersionUID = 1001L;

    /**
     * Object reference for a tool group
     * 
     */
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String toolGroupRef;
    /**
     * Custom tool number filter
     * 
     */
    @MaxLength(value = 32)
    protected String toolNumberFilter;

    /**
     * Default no-arg constructor to conform to the Java Bean standard.
     * 
     */
    public FindToolNumbersByToolGroupAndFilterRequest() {
        super();
    }

    /**
     * Constructor to set all properties in the class.
     * 
     */
    public FindToolNumbersByToolGroupAndFilterRequest(String toolGroupRef) {
        // Only the required tool group is set. toolNumberFilter stays null, and because the schema
        // marks it optional (minOccurs 0), a null filter is left out of the XML entirely.
        super();
        this.toolGroupRef = toolGroupRef;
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
     * Gets the value of the toolNumberFilter property.
     * 
     */
    public String getToolNumberFilter() {
        return toolNumberFilter;
    }

    /**
     * Sets the value of the toolNumberFilter property.
     * 
     */
    public void setToolNumberFilter(String value) {
        // Null is accepted and means no filter element. The 32-character limit from MaxLength is
        // not checked by this setter.
        this.toolNumberFilter = value;
    }

}
