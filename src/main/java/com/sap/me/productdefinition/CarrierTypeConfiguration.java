package com.sap.me.productdefinition;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CarrierTypeConfiguration complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * <complexType name="CarrierTypeConfiguration">
 *   <complexContent>
 *     <extension base="{http://www.sap.com/me/productdefinition}CarrierTypeBasicConfiguration">
 *       <sequence>
 *         <element name="validationContextList" type="{http://www.sap.com/me/productdefinition}CarrierTypeValidationConfiguration" maxOccurs="unbounded"/>
 *         <element name="customData" type="{http://www.sap.com/me/common}CustomValue" maxOccurs="unbounded"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * </pre>
 *
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CarrierTypeConfiguration", propOrder = {
    "validationContextList",
    "customData"
})
public class CarrierTypeConfiguration extends CarrierTypeBasicConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;

    // Both lists start null. The getters below create them on first access, so callers of the
    // getters never see null.
    @CollectionElementType(CarrierTypeValidationConfiguration.class)
    protected List<CarrierTypeValidationConfiguration> validationContextList;

    @CollectionElementType(CustomValue.class)
    protected List<CustomValue> customData;

    /**
     * Default constructor
     *
     */
    public CarrierTypeConfiguration() {
        super();
    }

    /**
     * Fully-initialising value constructor
     *
     */
    public CarrierTypeConfiguration(final String carrierType) {
        // The lists are not created here; the getters create them on first access.
        super(carrierType);
    }

    /**
     * Gets the value of the validationContextList property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     *
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getValidationContextList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CarrierTypeValidationConfiguration }
     *
     *
     */
    @CollectionElementType(CarrierTypeValidationConfiguration.class)
    public List<CarrierTypeValidationConfiguration> getValidationContextList() {
        // A null field is replaced by a new empty ArrayList on this call. That covers a fresh
        // object and a list cleared with setValidationContextList(null).
        if (validationContextList == null) {
            validationContextList = new ArrayList<CarrierTypeValidationConfiguration>();
        }
        return this.validationContextList;
    }

    /**
     * Gets the value of the customData property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     *
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCustomData().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CustomValue }
     *
     *
     */
    @CollectionElementType(CustomValue.class)
    public List<CustomValue> getCustomData() {
        // Same lazy creation as the validation list: this getter never returns null.
        if (customData == null) {
            customData = new ArrayList<CustomValue>();
        }
        return this.customData;
    }

	// The caller's list itself is stored, not a copy, so later changes on either side are shared.
	// null is accepted and reads back as a new empty list.
	public void setValidationContextList(
			List<CarrierTypeValidationConfiguration> validationContextList) {
		this.validationContextList = validationContextList;
	}

	// Stores the given list by reference; null reads back as an empty list.
	public void setCustomData(List<CustomValue> customData) {
		this.customData = customData;
	}

}
