package com.sap.me.production;

import com.sap.me.common.ItemType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BomComponent complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BomComponent", propOrder = {
    "assemblyDataTypeRef"
})
public class BomComponent
    extends AbstractBomComponent
    implements Serializable
{

    // Adds one optional field to AbstractBomComponent.
    private static final long serialVersionUID = 1001L;
    // At most 412 characters, like the other Ref fields.
    @MaxLength(412)
    protected String assemblyDataTypeRef;

    /**
     * Default no-arg constructor
     *
     */
    public BomComponent() {
        super();
    }

    /**
     * Value constructor
     *
     * @param bomComponentRef
     * @param bomComponentTemplateRef
     * @param sequence
     * @param operationRef
     * @param componentRef
     * @param maximumNc
     * @param maximumUsage
     * @param itemType
     * 
     */
    public BomComponent(final String bomComponentRef, final String bomComponentTemplateRef, final BigDecimal sequence, final String operationRef, final String componentRef, final BigDecimal maximumNc, final BigDecimal maximumUsage, final ItemType itemType) {
        // All eight values go to the superclass constructor. assemblyDataTypeRef is not among them
        // and stays null until set.
        super(bomComponentRef, bomComponentTemplateRef, sequence, operationRef, componentRef, maximumNc, maximumUsage, itemType);
    }

    /**
     * Gets the value of the assemblyDataTypeRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAssemblyDataTypeRef() {
        return assemblyDataTypeRef;
    }

    /**
     * Sets the value of the assemblyDataTypeRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAssemblyDataTypeRef(String value) {
        this.assemblyDataTypeRef = value;
    }

}
