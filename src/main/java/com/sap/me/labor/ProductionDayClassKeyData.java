package com.sap.me.labor;

import com.sap.me.common.KeyFieldData;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             A ProductionDayClass specifies the type of day, such as weekday or holiday date.
 *           
 * 
 * <p>Java class for ProductionDayClassKeyData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ProductionDayClassKeyData">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/common}KeyFieldData">
 *       &lt;sequence>
 *         &lt;element name="ref" minOccurs="0">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;maxLength value="412"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="productionDayClass">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;maxLength value="40"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProductionDayClassKeyData", propOrder = {
    "ref",
    "productionDayClass"
})
public class ProductionDayClassKeyData
    extends KeyFieldData
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    /** 
     * The object reference to this production day class.
     * 
     */
    @MaxLength(412)
    protected String ref;
    /** 
     * A ProductionDayClass specifies the type of day, such as weekday or holiday date.
     * 
     */
    @XmlElement(required = true)
    @MaxLength(40)
    protected String productionDayClass;

    /**
     * Constructs a new ProductionDayClassKeyData object.
     * 
     */
    public ProductionDayClassKeyData() {
    }

    /**
     * Constructs a new ProductionDayClassKeyData using the specified parameters.
     * 
     */
    public ProductionDayClassKeyData(String productionDayClass) {
        // Leaves ref null, so keys built here all compare equal to each other until a ref is set.
        super();
        this.productionDayClass = productionDayClass;
    }

    /**
     * Gets the value of the ref property.
     * 
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the productionDayClass property.
     * 
     */
    public String getProductionDayClass() {
        return productionDayClass;
    }

    /**
     * Sets the value of the productionDayClass property.
     * 
     */
    public void setProductionDayClass(String value) {
        this.productionDayClass = value;
    }

    // Equality rests on ref alone and productionDayClass is ignored. Two keys with the same ref
    // but different class names are equal, and two keys with null refs are equal whatever their
    // class names.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        // Subclass instances pass this check, so they are also compared by ref only.
        if (!(value instanceof ProductionDayClassKeyData)) {
            return false;
        }
        ProductionDayClassKeyData compareValue = (ProductionDayClassKeyData) value;
        if (this.ref != null) {
            if (!this.ref.equals(compareValue.getRef())) {
                return false;
            }
        } else {
            if (compareValue.getRef() != null) {
                return false;
            }
        }
        return true;
    }

    // Hashes only ref, to stay consistent with equals. A null ref gives 0.
    @Override
    public int hashCode() {
        int result = 0;
        if (ref != null) {
            result += ref.hashCode();
        }
        return result;
    }

}
