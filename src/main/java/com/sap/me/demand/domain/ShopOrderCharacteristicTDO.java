package com.sap.me.demand.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderCharacteristicTDO", propOrder = { "shopOrderCharacteristicsRef", "locale", "characteristicDescription", "characteristicValueDesc" })
@DataObject(name = "", allowNonUnique = false, interfaceClass = "", custom = false, dateValidity = false, prefix = "ShopOrderCharacteristicTBO")
@Table(name = "SHOP_ORDER_CHARACTERISTIC_T")
public class ShopOrderCharacteristicTDO  extends DomainObject  implements Serializable {

    private static final long serialVersionUID = 1001L;

	@XmlElement(required = true)
    @MaxLength(value = 412)
    @Generated()
    @Column(name = "SHOP_ORDER_CHARACTERISTICS_BO", parent = "ShopOrderCharacteristicsDO", cascade = true, keyOrder = 1,  crudType = "SHOP_ORDER_CHARACTERISTICS_BO",  globalConstraintName = "Handle")
    protected String shopOrderCharacteristicsRef;

	@XmlElement(namespace="http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 7)
    @Column(name = "LOCALE", keyOrder = 2,  crudType = "LOCALE",  globalConstraintName = "Locale")
    protected String locale;

    @MaxLength(value = 70)
    @Column(name = "CHARACTERISTIC_DESCRIPTION",  crudType = "CHARACTERISTIC_DESCRIPTION",  globalConstraintName = "string")
    protected String characteristicDescription;


    @MaxLength(value = 70)
    @Column(name = "CHARACTERISTIC_VALUE_DESC",  crudType = "CHARACTERISTIC_VALUE_DESC",  globalConstraintName = "string")
    protected String characteristicValueDesc;


    /** No Param Constructor */
	public ShopOrderCharacteristicTDO() {

	}

    public ShopOrderCharacteristicTDO( String shopOrderCharacteristicsRef, String locale) {
        this.shopOrderCharacteristicsRef = shopOrderCharacteristicsRef;
        this.locale = locale;
    }

    /**
     * Gets the value of the shopOrderCharacteristicsRef property.
     *
     */
    public String getShopOrderCharacteristicsRef() {
        return shopOrderCharacteristicsRef;
    }

    /**
     * Sets the value of the shopOrderCharacteristicsRef property.
     *
     */
    public void setShopOrderCharacteristicsRef(String value) {
        this.shopOrderCharacteristicsRef = value;
    }



    /**
     * Gets the value of the locale property.
     *
     */
    public String getLocale() {
        return locale;
    }

    /**
     * Sets the value of the locale property.
     *
     */
    public void setLocale(String value) {
        this.locale = value;
    }



    /**
     * Gets the value of the characteristicDescription property.
     *
     */
    public String getCharacteristicDescription() {
        return characteristicDescription;
    }

    /**
     * Sets the value of the characteristicDescription property.
     *
     */
    public void setCharacteristicDescription(String value) {
        this.characteristicDescription = value;
    }



    /**
     * Gets the value of the characteristicValueDesc property.
     *
     */
    public String getCharacteristicValueDesc() {
        return characteristicValueDesc;
    }

    /**
     * Sets the value of the characteristicValueDesc property.
     *
     */
    public void setCharacteristicValueDesc(String value) {
        this.characteristicValueDesc = value;
    }

    /**
     * Override default object implementation
     */
    @Override
    public boolean equals(Object value) {

		if (value == null) {
			return false;
		}
		else if (!(value instanceof ShopOrderCharacteristicTDO)) {
			return false;
		}

	 	ShopOrderCharacteristicTDO compareValue = (ShopOrderCharacteristicTDO)value;

        if (this.shopOrderCharacteristicsRef != null && !this.shopOrderCharacteristicsRef.equals(compareValue.getShopOrderCharacteristicsRef())) {
            return false;
        }
        else if (this.shopOrderCharacteristicsRef == null) {
        	if (compareValue.getShopOrderCharacteristicsRef() != null) {
        		return false;
        	}
        }
        if (this.locale != null && !this.locale.equals(compareValue.getLocale())) {
            return false;
        }
        else if (this.locale == null) {
        	if (compareValue.getLocale() != null) {
        		return false;
        	}
        }

		return true;
	}

   /**
     * Override default object implementation
     */
	@Override
    public int hashCode() {
    	int result = 0;

     	if (this.shopOrderCharacteristicsRef != null) {
            result += this.shopOrderCharacteristicsRef.hashCode();
        }
    	if (this.locale != null) {
            result += this.locale.hashCode();
        }

    	return result;
    }

}
