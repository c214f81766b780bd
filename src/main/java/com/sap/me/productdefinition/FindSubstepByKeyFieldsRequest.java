package com.sap.me.productdefinition;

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
 * 
 * 				The key fields for the Substep object
 * 			
 * 
 * <p>Java class for FindSubstepByKeyFieldsRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindSubstepByKeyFieldsRequest", propOrder = {
        "substep",
        "revision"
})
public class FindSubstepByKeyFieldsRequest implements Serializable {

    private static final long serialVersionUID = 1001L;
    // Required element in the common namespace, with whitespace collapsed on unmarshal. Up to 36
    // characters matching the key-field pattern.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String substep;
    // Same rules as substep, but limited to 20 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String revision;

    public FindSubstepByKeyFieldsRequest() {
    }

    // Neither value is checked here. For example, a lowercase "a" is accepted by this constructor
    // even though the pattern allows only uppercase.
    public FindSubstepByKeyFieldsRequest(String substep, String revision) {
        this.substep = substep;
        this.revision = revision;
    }

    /**
     * 
     * 				The substep number
     * 			
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubstep() {
        return substep;
    }

    /**
     * Sets the value of the substep property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubstep(String value) {
        this.substep = value;
    }

    /**
     * 
     * 				The revision of the substep
     * 			
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRevision() {
        return revision;
    }

    /**
     * Sets the value of the revision property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRevision(String value) {
        this.revision = value;
    }

}
