package com.sap.me.container;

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
 * <p>Java class for AssignMaterialToPackagingMaterialTypeContainerRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssignMaterialToPackagingMaterialTypeContainerRequest", propOrder = {
    "containerName",
    "item",
    "revision"
})
public class AssignMaterialToPackagingMaterialTypeContainerRequest
    implements Serializable
{

    // Changing this value makes previously serialized instances fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // On unmarshal, the collapsing adapter trims the value and reduces inner whitespace runs to
    // one space before the key pattern applies. The pattern accepts only upper-case letters,
    // digits, space and the listed symbols, so lower-case input does not match.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(40)    
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String containerName;
    // The XML element is named "Item" with a capital letter and is required. Its pattern is the
    // only one here that also allows a colon.
    @XmlElement(name = "Item", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)    
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:\\-\\*\\. ]+$")
    protected String item;
    // Revision is read from and written to the common namespace, not this type's namespace, so a
    // document using the default namespace will not bind it.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)    
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String revision;

    /**
     * Default no-arg constructor
     *
     */
    public AssignMaterialToPackagingMaterialTypeContainerRequest() {
        super();
    }

    /**
     * Fully-initialising value constructor
     *
     */
    public AssignMaterialToPackagingMaterialTypeContainerRequest(final String item) {
        super();
        this.item = item;
    }

    /**
     * Gets the value of the containerName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getContainerName() {
        return containerName;
    }

    /**
     * Sets the value of the containerName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setContainerName(String value) {
        this.containerName = value;
    }

    /**
     * Gets the value of the item property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getItem() {
        return item;
    }

    /**
     * Sets the value of the item property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setItem(String value) {
        this.item = value;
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
