package com.sap.me.productdefinition.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VendorDO.
 *
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VendorDO", propOrder = {
    "vendorCode",
    "vendorName",
    "componentCanBeReceived",
    "componentCanBeConsumed",
    "site",
    "vendorComponentList"
})
@DataObject(name = "VendorBO",
allowNonUnique = false, dateValidity = false, interfaceClass = "com.sap.me.productdefinition.VendorBO",
custom = false,
prefix = "VendorBO")
@Table(name = "VENDOR")

public class VendorDO
    extends LockableObject
    implements Serializable
{

    // Changing this breaks deserialization of instances serialized under the current value.
    private final static long serialVersionUID = 1001L;
    // vendorCode and site form the key (keyOrder 2 and 1). Only these two fields decide equals and
    // hashCode.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 40)
    @Column(name = "VENDOR_CODE", keyOrder = 2,
    	crudType = "VENDOR_CODE", globalConstraintName = "VendorCode")
    protected String vendorCode;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 255)
    @Column(name = "VENDOR_NAME",
    	crudType = "VENDOR_NAME", globalConstraintName = "VendorName")
    protected String vendorName;
    // VendorComponentDO has columns with these same names, holding the flags per component.
    @Column(name = "COMPONENT_CAN_BE_RECEIVED",
    	crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean componentCanBeReceived;
    @Column(name = "COMPONENT_CAN_BE_CONSUMED",
    	crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean componentCanBeConsumed;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 6)
    @Column(name = "SITE", keyOrder = 1,
    	crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    // JAXB reads this field directly. The list is written only if it was set or already created by
    // its getter. It plays no part in equality.
    @XmlElement(required = true)
    @CollectionElementType(VendorComponentDO.class)
    protected List<VendorComponentDO> vendorComponentList;

    public VendorDO() {
        super();
    }

    // Sets the fields marked required for XML except the list, which the getter creates on demand.
    public VendorDO(String vendorCode, String vendorName, String site) {
        super();
        this.vendorCode = vendorCode;
        this.vendorName = vendorName;
        this.site = site;
    }

    /**
     * Gets the value of the vendorCode property.
     *
     */
    public String getVendorCode() {
        return vendorCode;
    }

    /**
     * Sets the value of the vendorCode property.
     *
     */
    public void setVendorCode(String value) {
        this.vendorCode = value;
    }

    /**
     * Gets the value of the vendorName property.
     *
     */
    public String getVendorName() {
        return vendorName;
    }

    /**
     * Sets the value of the vendorName property.
     *
     */
    public void setVendorName(String value) {
        this.vendorName = value;
    }

    /**
     * Gets the value of the componentCanBeReceived property.
     *
     */
    public Boolean isComponentCanBeReceived() {
        // This may be null when unset, and unboxing it into a boolean then throws
        // NullPointerException. getComponentCanBeReceived returns the same field.
        return componentCanBeReceived;
    }

    /**
     * Sets the value of the componentCanBeReceived property.
     *
     */
    public void setComponentCanBeReceived(Boolean value) {
        this.componentCanBeReceived = value;
    }

    /**
     * Gets the value of the componentCanBeConsumed property.
     *
     */
    public Boolean isComponentCanBeConsumed() {
        return componentCanBeConsumed;
    }

    /**
     * Sets the value of the componentCanBeConsumed property.
     *
     */
    public void setComponentCanBeConsumed(Boolean value) {
        this.componentCanBeConsumed = value;
    }

    /**
     * Gets the value of the site property.
     *
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     *
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * Gets the value of the vendorComponentList property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVendorComponentList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link com.sap.me.productdefinition.domain.VendorComponentDO VendorComponentDO}
     *
     *
     */
    @CollectionElementType(VendorComponentDO.class)
    public List<VendorComponentDO> getVendorComponentList() {
        // Creates the list on first access, so this getter never returns null. After
        // setVendorComponentList(null), the next call creates a fresh empty list.
        if (vendorComponentList == null) {
            vendorComponentList = new ArrayList<VendorComponentDO>();
        }
        return this.vendorComponentList;
    }

    public Boolean getComponentCanBeReceived() {
        return componentCanBeReceived;
    }

    public Boolean getComponentCanBeConsumed() {
        return componentCanBeConsumed;
    }

    /**
     * <p>Determines if two <code>VendorDO</code> objects are equal
     *
     * @return true if the key values are equal
     */
    @Override
    public boolean equals(Object value) {
        if (value == null) { return false; }
        // super.equals is not consulted. Two vendors with the same vendorCode and site are equal
        // whatever their other fields or lists hold.
        if (!(value instanceof VendorDO)) { return false; }

        VendorDO compareValue = (VendorDO) value;

        if ((vendorCode != null) && (!vendorCode.equals(compareValue.getVendorCode()))) {
            return false;
        }
        if ((vendorCode == null) && (compareValue.getVendorCode() != null)) {
            return false;
        }

        if ((site != null) && (!site.equals(compareValue.getSite()))) {
            return false;
        }
        if ((site == null) && (compareValue.getSite() != null)) {
            return false;
        }

        return true;
    }

    /**
     * <p>Gets the hashCode value from the key values
     *
     */
    @Override
    public int hashCode() {
        // Sums the key hashes, with a null key adding 0. For example, vendorCode "X" at site "Y"
        // hashes the same as vendorCode "Y" at site "X".
        int result = 0;

        if (vendorCode != null) { result += vendorCode.hashCode(); }
        if (site != null) { result += site.hashCode(); }

        return result;
    }

	// Stores the given reference rather than a copy, so later changes to the caller's list show up
	// here.
	public void setVendorComponentList(List<VendorComponentDO> vendorComponentList) {
		this.vendorComponentList = vendorComponentList;
	}
}
