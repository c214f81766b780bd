package com.sap.me.plant;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ResourceBasicConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ResourceBasicConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/plant}ResourceKeyData">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.sap.com/me/common}description" minOccurs="0"/>
 *         &lt;element name="StatusRef" type="{http://www.sap.com/me/common}EntityReference" minOccurs="0"/>
 *         &lt;element name="ErpPlantMaintenanceOrder" type="{http://www.sap.com/me/common}ErpObjectNumber" minOccurs="0"/>
 *         &lt;element name="ErpEquipmentNumber" type="{http://www.sap.com/me/common}ErpEquipmentNumber" minOccurs="0"/>
 *         &lt;element name="ErpInternalID" type="{http://www.sap.com/me/common}ERPCounter" minOccurs="0"/>
 *         &lt;element name="ErpCapacityCategory" type="{http://www.sap.com/me/common}MachineCategory" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceBasicConfiguration", propOrder = {
    "description",
    "statusRef",
    "erpPlantMaintenanceOrder",
    "erpEquipmentNumber",
    "erpInternalID",
    "erpCapacityCategory"
})
public class ResourceBasicConfiguration
    extends ResourceKeyData
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Lives in the common namespace rather than this type's own, so XML must qualify it that way.
    // Limited to 40 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(40)
    protected String description;
    // Status is held as a reference string of up to 412 characters, the same limit used for other
    // refs in this package.
    @MaxLength(412)
    protected String statusRef;
    // ERP order and equipment numbers are strings of up to 12 and 18 characters, so leading zeros
    // are kept as written.
    @MaxLength(12)
    protected String erpPlantMaintenanceOrder;
    @MaxLength(18)
    protected String erpEquipmentNumber;
    // Numeric ERP counter. BigDecimal keeps every digit exactly instead of rounding through a
    // floating-point type.
    protected BigDecimal erpInternalID;
    protected String erpCapacityCategory;

    /**
     * Default no-arg constructor
     * 
     */
    public ResourceBasicConfiguration() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public ResourceBasicConfiguration(final String resource, final String site) {
        // Sets only the key fields resource and site. ref and every field declared here stay null,
        // and all of them are optional in XML.
        super(resource, site);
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
     * Gets the value of the statusRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatusRef() {
        return statusRef;
    }

    /**
     * Sets the value of the statusRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatusRef(String value) {
        this.statusRef = value;
    }

    /**
     * Gets the value of the erpPlantMaintenanceOrder property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErpPlantMaintenanceOrder() {
        return erpPlantMaintenanceOrder;
    }

    /**
     * Sets the value of the erpPlantMaintenanceOrder property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErpPlantMaintenanceOrder(String value) {
        this.erpPlantMaintenanceOrder = value;
    }

    /**
     * Gets the value of the erpEquipmentNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErpEquipmentNumber() {
        return erpEquipmentNumber;
    }

    /**
     * Sets the value of the erpEquipmentNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErpEquipmentNumber(String value) {
        this.erpEquipmentNumber = value;
    }

    /**
     * Gets the value of the erpInternalID property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getErpInternalID() {
        return erpInternalID;
    }

    /**
     * Sets the value of the erpInternalID property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setErpInternalID(BigDecimal value) {
        this.erpInternalID = value;
    }

    /**
     * Gets the value of the erpCapacityCategory property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErpCapacityCategory() {
        return erpCapacityCategory;
    }

    /**
     * Sets the value of the erpCapacityCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErpCapacityCategory(String value) {
        this.erpCapacityCategory = value;
    }

}
