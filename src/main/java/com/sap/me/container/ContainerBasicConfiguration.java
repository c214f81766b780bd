package com.sap.me.container;

import com.sap.me.common.ContainerCategory;
import com.sap.me.productdefinition.ProductDefinitionStatus;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ContainerBasicConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerBasicConfiguration", propOrder = {
    "maximumFillWeight",
    "maximumQuantity",
    "depth",
    "sfcDataTypeRef",
    "weight",
    "status",
    "containerCategory",
    "sfcPackingOrder",
    "containerDataTypeRef",
    "minimumQuantity",
    "height",
    "description",
    "width",
    "huManaged",
    "generateHu"
})
public class ContainerBasicConfiguration
    extends ContainerKeyData
    implements Serializable
{

    // Changing this value makes previously serialized instances fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // The BigDecimal measures and quantities are optional and null when absent. MinLength(0) is
    // the only bound declared on them; nothing here checks that minimumQuantity is at most
    // maximumQuantity.
    @MinLength(0)
    protected BigDecimal maximumFillWeight;
    @MinLength(0)
    protected BigDecimal maximumQuantity;
    @MinLength(0)
    protected BigDecimal depth;
    // This 412-character reference limit matches containerDataTypeRef.
    @MaxLength(412)
    protected String sfcDataTypeRef;
    @MinLength(0)
    protected BigDecimal weight;
    // Required element; the value constructor sets it together with the inherited containerName.
    @XmlElement(required = true)
    protected ProductDefinitionStatus status;
    protected ContainerCategory containerCategory;
    // Limited to 19 characters, shorter than the other text fields here.
    @MaxLength(19)    
    protected String sfcPackingOrder;
    @MaxLength(412)    
    protected String containerDataTypeRef;
    @MinLength(0)
    protected BigDecimal minimumQuantity;
    @MinLength(0)
    protected BigDecimal height;
    // Description is bound in the common namespace, not this type's namespace, and is limited to
    // 40 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(40)    
    protected String description;
    @MinLength(0)
    protected BigDecimal width;
    // Wrapper types, so null (element absent) stays distinct from false for both flags.
    protected Boolean huManaged;
    protected Boolean generateHu;

    /**
     * Default no-arg constructor
     * 
     */
    public ContainerBasicConfiguration() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public ContainerBasicConfiguration(final String containerName, final ProductDefinitionStatus status) {
        // containerName is held by ContainerKeyData. On marshal its element comes before the ones
        // listed in this type's propOrder.
        super(containerName);
        this.status = status;
    }

    /**
     * Gets the value of the maximumFillWeight property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMaximumFillWeight() {
        return maximumFillWeight;
    }

    /**
     * Sets the value of the maximumFillWeight property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMaximumFillWeight(BigDecimal value) {
        this.maximumFillWeight = value;
    }

    /**
     * Gets the value of the maximumQuantity property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMaximumQuantity() {
        return maximumQuantity;
    }

    /**
     * Sets the value of the maximumQuantity property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMaximumQuantity(BigDecimal value) {
        this.maximumQuantity = value;
    }

    /**
     * Gets the value of the depth property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getDepth() {
        return depth;
    }

    /**
     * Sets the value of the depth property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setDepth(BigDecimal value) {
        this.depth = value;
    }

    /**
     * Gets the value of the sfcDataTypeRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfcDataTypeRef() {
        return sfcDataTypeRef;
    }

    /**
     * Sets the value of the sfcDataTypeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfcDataTypeRef(String value) {
        this.sfcDataTypeRef = value;
    }

    /**
     * Gets the value of the weight property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getWeight() {
        return weight;
    }

    /**
     * Sets the value of the weight property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setWeight(BigDecimal value) {
        this.weight = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link ProductDefinitionStatus }
     *     
     */
    public ProductDefinitionStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProductDefinitionStatus }
     *     
     */
    public void setStatus(ProductDefinitionStatus value) {
        this.status = value;
    }

    /**
     * Gets the value of the containerCategory property.
     * 
     * @return
     *     possible object is
     *     {@link ContainerCategory }
     *     
     */
    public ContainerCategory getContainerCategory() {
        return containerCategory;
    }

    /**
     * Sets the value of the containerCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ContainerCategory }
     *     
     */
    public void setContainerCategory(ContainerCategory value) {
        this.containerCategory = value;
    }

    /**
     * Gets the value of the sfcPackingOrder property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfcPackingOrder() {
        return sfcPackingOrder;
    }

    /**
     * Sets the value of the sfcPackingOrder property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfcPackingOrder(String value) {
        this.sfcPackingOrder = value;
    }

    /**
     * Gets the value of the containerDataTypeRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContainerDataTypeRef() {
        return containerDataTypeRef;
    }

    /**
     * Sets the value of the containerDataTypeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContainerDataTypeRef(String value) {
        this.containerDataTypeRef = value;
    }

    /**
     * Gets the value of the minimumQuantity property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMinimumQuantity() {
        return minimumQuantity;
    }

    /**
     * Sets the value of the minimumQuantity property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMinimumQuantity(BigDecimal value) {
        this.minimumQuantity = value;
    }

    /**
     * Gets the value of the height property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getHeight() {
        return height;
    }

    /**
     * Sets the value of the height property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setHeight(BigDecimal value) {
        this.height = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the width property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getWidth() {
        return width;
    }

    /**
     * Sets the value of the width property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setWidth(BigDecimal value) {
        this.width = value;
    }

    /**
     * Gets the value of the huManaged property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isHuManaged() {
        return huManaged;
    }

    /**
     * Sets the value of the huManaged property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHuManaged(Boolean value) {
        this.huManaged = value;
    }

    /**
     * Gets the value of the generateHu property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isGenerateHu() {
        return generateHu;
    }

    /**
     * Sets the value of the generateHu property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setGenerateHu(Boolean value) {
        this.generateHu = value;
    }

    // Get-form duplicates of isHuManaged and isGenerateHu. JavaBeans introspection does not accept
    // "is" getters for Boolean wrappers.
    public Boolean getHuManaged() {
      return huManaged;
    }

    public Boolean getGenerateHu() {
      return generateHu;
    }

}
