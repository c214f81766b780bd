package com.sap.me.demand.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.Generated;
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderCharacteristicsDO", propOrder = { "shopOrderRef", "characteristicName", "characteristicValue", "shopOrderCharacteristicTranslationList" })
@DataObject(name = "ShopOrderBO", allowNonUnique = false, interfaceClass = "com.sap.me.demand.ShopOrderBO", custom = false, dateValidity = false, prefix = "ShopOrderCharacteristicsBO")
@Table(name = "SHOP_ORDER_CHARACTERISTICS")
public class ShopOrderCharacteristicsDO  extends DomainObject  implements Serializable {

    private static final long serialVersionUID = 1001L;

	@XmlElement(required = true)
    @MaxLength(value = 412)
    @Generated()
    @Column(name = "SHOP_ORDER_BO", parent = "ShopOrderDO", cascade = true, keyOrder = 1,  crudType = "SHOP_ORDER_BO",  globalConstraintName = "Handle")
    protected String shopOrderRef;

	@XmlElement(required = true)
    @MaxLength(value = 70)
    @Column(name = "CHARACTERISTIC_NAME", keyOrder = 2,  crudType = "CHARACTERISTIC_NAME",  globalConstraintName = "string")
    protected String characteristicName;

	@XmlElement(required = true)
    @MaxLength(value = 70)
    @Column(name = "CHARACTERISTIC_VALUE", keyOrder = 3,  crudType = "CHARACTERISTIC_VALUE",  globalConstraintName = "string")
    protected String characteristicValue;

	@CollectionElementType(value = ShopOrderCharacteristicTDO.class)
	protected List<ShopOrderCharacteristicTDO> shopOrderCharacteristicTranslationList;

    /** No Param Constructor */
	public ShopOrderCharacteristicsDO() {

	}

    public ShopOrderCharacteristicsDO( String shopOrderRef, String characteristicName, String characteristicValue) {
        this.shopOrderRef = shopOrderRef;
        this.characteristicName = characteristicName;
        this.characteristicValue = characteristicValue;
    }

    /**
     * Gets the value of the shopOrderRef property.
     *
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     *
     */
    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }



    /**
     * Gets the value of the characteristicName property.
     *
     */
    public String getCharacteristicName() {
        return characteristicName;
    }

    /**
     * Sets the value of the characteristicName property.
     *
     */
    public void setCharacteristicName(String value) {
        this.characteristicName = value;
    }



    /**
     * Gets the value of the characteristicValue property.
     *
     */
    public String getCharacteristicValue() {
        return characteristicValue;
    }

    /**
     * Sets the value of the characteristicValue property.
     *
     */
    public void setCharacteristicValue(String value) {
        this.characteristicValue = value;
    }



    /**
     * Gets the value of the shopOrderCharacteristicTranslationList property.
     *
     */
	@CollectionElementType(value = ShopOrderCharacteristicTDO.class)
    public List<ShopOrderCharacteristicTDO> getShopOrderCharacteristicTranslationList() {
    	if (shopOrderCharacteristicTranslationList == null) {
    		shopOrderCharacteristicTranslationList = new ArrayList<ShopOrderCharacteristicTDO>();
        }
        return this.shopOrderCharacteristicTranslationList;
    }


    /**
     * Override default object implementation
     */
    @Override
    public boolean equals(Object value) {

		if (value == null) {
			return false;
		}
		else if (!(value instanceof ShopOrderCharacteristicsDO)) {
			return false;
		}

	 	ShopOrderCharacteristicsDO compareValue = (ShopOrderCharacteristicsDO)value;

        if (this.shopOrderRef != null && !this.shopOrderRef.equals(compareValue.getShopOrderRef())) {
            return false;
        }
        else if (this.shopOrderRef == null) {
        	if (compareValue.getShopOrderRef() != null) {
        		return false;
        	}
        }
        if (this.characteristicName != null && !this.characteristicName.equals(compareValue.getCharacteristicName())) {
            return false;
        }
        else if (this.characteristicName == null) {
        	if (compareValue.getCharacteristicName() != null) {
        		return false;
        	}
        }
        if (this.characteristicValue != null && !this.characteristicValue.equals(compareValue.getCharacteristicValue())) {
            return false;
        }
        else if (this.characteristicValue == null) {
        	if (compareValue.getCharacteristicValue() != null) {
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

     	if (this.shopOrderRef != null) {
            result += this.shopOrderRef.hashCode();
        }
    	if (this.characteristicName != null) {
            result += this.characteristicName.hashCode();
        }
    	if (this.characteristicValue != null) {
            result += this.characteristicValue.hashCode();
        }

    	return result;
    }

	public void setShopOrderCharacteristicTranslationList(
			List<ShopOrderCharacteristicTDO> shopOrderCharacteristicTranslationList) {
		this.shopOrderCharacteristicTranslationList = shopOrderCharacteristicTranslationList;
	}


}
