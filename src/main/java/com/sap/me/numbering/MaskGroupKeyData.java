package com.sap.me.numbering;

import com.sap.me.common.KeyFieldData;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MaskGroupKeyData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MaskGroupKeyData">
 *   &lt;complexContent>
 *     &lt;extension base="{com.sap.me}KeyFieldData">
 *       &lt;sequence>
 *         &lt;element ref="{}ref" minOccurs="0"/>
 *         &lt;element ref="{}maskGroup"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MaskGroupKeyData", propOrder = {
    "ref",
    "maskGroup"
})
public class MaskGroupKeyData
    extends KeyFieldData
    implements Serializable
{

    // Changing this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String ref;
    // Required when marshalled to XML, while ref may be absent, matching the schema above.
    @XmlElement(required = true)
    @MaxLength(20)
    protected String maskGroup;

    /**
     * Default constructor
     * 
     */
    public MaskGroupKeyData() {
    	super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public MaskGroupKeyData(final String maskGroup) {
    	// Only maskGroup is set here; ref stays null until setRef is called.
    	super();
    	this.maskGroup = maskGroup;
    }

    /**
     * Gets the value of the ref property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the maskGroup property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMaskGroup() {
        return maskGroup;
    }

    /**
     * Sets the value of the maskGroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMaskGroup(String value) {
        this.maskGroup = value;
    }

    // Equality compares ref, and compares maskGroup when both refs are null. For example,
    // new MaskGroupKeyData("A") does not equal new MaskGroupKeyData("B"). Subclass instances also pass
    // the instanceof check.
    public boolean equals(Object ref) {
    	if (ref==null) return false;

    	if (!(ref instanceof MaskGroupKeyData))
    	    return false;

    	MaskGroupKeyData compareRef = ((MaskGroupKeyData)ref);

    	if (this.ref!=null && !this.ref.equals(compareRef.getRef()))
    	    return false;

    	if (this.ref==null && compareRef.getRef()!=null)
    	    return false;

    	if (this.ref==null && this.maskGroup!=null && !this.maskGroup.equals(compareRef.getMaskGroup()))
    	    return false;

    	if (this.ref==null && this.maskGroup==null && compareRef.getMaskGroup()!=null)
    	    return false;

    	return true;
    }

    // Kept consistent with equals by hashing ref, or maskGroup when ref is null; both null gives 0.
    public int hashCode() {
    	int hashcode = 0;

    	if (ref!=null)
    	    hashcode += ref.hashCode();
    	else if (maskGroup!=null)
    	    hashcode += maskGroup.hashCode();

    	return hashcode;
     }
}
