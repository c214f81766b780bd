package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BomRefDesParentContext complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * <complexType name="BomRefDesParentContext">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="bomComponentRef" type="{http://www.sap.com/me/common}RefType" minOccurs="0"/>
 *         <element name="bomOperationRef" type="{http://www.sap.com/me/common}RefType" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 *
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BomRefDesParentContext", propOrder = {
    "bomComponentRef",
    "bomOperationRef"
})
public class BomRefDesParentContext
    implements Serializable
{

    // Fixed at 1001L. Changing it stops previously serialized instances from deserializing.
    private final static long serialVersionUID = 1001L;

    // Both references are optional and at most 412 characters each. Nothing in this class requires
    // either one to be set, so both may be null together.
    @MaxLength(412)
    protected String bomComponentRef;

    @MaxLength(412)
    protected String bomOperationRef;

    /**
     * Default constructor
     *
     */
    public BomRefDesParentContext() {
        super();
    }

    /**
     * Fully-initialising value constructor
     *
     */
    public BomRefDesParentContext(final String bomComponentRef, final String bomOperationRef) {
        // Either argument may be null. Each one is stored as given, with no whitespace adapter and
        // no pattern applied.
        this.bomComponentRef = bomComponentRef;
        this.bomOperationRef = bomOperationRef;
    }

    /**
     * Gets the value of the bomComponentRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getBomComponentRef() {
        return bomComponentRef;
    }

    /**
     * Sets the value of the bomComponentRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setBomComponentRef(String value) {
        this.bomComponentRef = value;
    }

    /**
     * Gets the value of the bomOperationRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getBomOperationRef() {
        return bomOperationRef;
    }

    /**
     * Sets the value of the bomOperationRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setBomOperationRef(String value) {
        this.bomOperationRef = value;
    }

}
