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
 * Request object to resolve a WorkInstruction by key fields.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResolveWorkInstructionByKeyFieldsRequest", propOrder = {
    "workInstruction",
    "revision"
})
public class ResolveWorkInstructionByKeyFieldsRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required key of at most 128 characters. Whitespace is collapsed on read, and only uppercase
    // letters, digits, space and the listed symbols are allowed.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String workInstruction;
    // Optional revision in the common namespace, while workInstruction takes the package's default
    // namespace. At most 20 characters, with the same pattern.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String revision;

    public ResolveWorkInstructionByKeyFieldsRequest() {
        super();
    }

    // Revision stays null and is omitted when marshalled.
    public ResolveWorkInstructionByKeyFieldsRequest(String workInstruction) {
        super();
        this.workInstruction = workInstruction;
    }

    /**
     * Work instruction identifier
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
     * Revision identifier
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
