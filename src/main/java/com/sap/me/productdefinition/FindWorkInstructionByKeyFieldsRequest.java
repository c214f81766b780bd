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
 * Key fields of work instruction
 * 
 * <p>Java class for FindWorkInstructionByKeyFieldsRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindWorkInstructionByKeyFieldsRequest", propOrder = {
        "workInstruction",
        "revision"
})
public class FindWorkInstructionByKeyFieldsRequest implements Serializable {

    private static final long serialVersionUID = 1001L;
    // Has no @XmlElement, so this element is optional and uses the default namespace, unlike
    // revision. At most 128 characters matching the key-field pattern, with whitespace collapsed
    // on unmarshal.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String workInstruction;
    // Also optional, but in the common namespace. Up to 20 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String revision;

    /**
     * Gets the value of the workInstruction property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkInstruction() {
        return workInstruction;
    }

    /**
     * Sets the value of the workInstruction property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkInstruction(String value) {
        this.workInstruction = value;
    }

    /**
     * Gets the value of the revision property.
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
