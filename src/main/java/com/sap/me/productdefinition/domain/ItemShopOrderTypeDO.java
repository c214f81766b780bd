package com.sap.me.productdefinition.domain;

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

/**
 * 
 * 				This DomainObject is mapped to the ITEM_SHOP_ORDER_TYPE table.
 * 			
 * 
 * <p>Java class for ItemShopOrderTypeDO complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemShopOrderTypeDO", propOrder = { "itemRef", "routerRef", "shopOrderTypeRef" })
@DataObject(name = "ItemBO", 
			allowNonUnique = false,
			dateValidity = false,
			interfaceClass = "com.sap.me.productdefinition.ItemBO", 
			custom=false,
			prefix="ItemShopOrderTypeBO")

@Table(name = "ITEM_SHOP_ORDER_TYPE")
public class ItemShopOrderTypeDO extends DomainObject implements Serializable {

	/**
	 * Suggested default SUID value for a Serializable class
	 */
	private static final long serialVersionUID = 1001L;
	
	// Primary Key Info: 
	@XmlElement(required = true)
	@Generated
	@Column(name="ITEM_BO", 
			parent="ItemDO",
			crudType="ITEM_BO", 
			globalConstraintName="Handle", 
			keyOrder=1,
			cascade = true)
	@MaxLength (412)
	protected String itemRef;
	
	@XmlElement(required = true)
	@Column(name="ROUTER_BO", 
			parent="RouterDO",
			crudType="ROUTER_BO", 
			globalConstraintName="Handle", 
			keyOrder=3
			)
	@MaxLength (412)
	protected String routerRef;
	
	@XmlElement(required = true)
	@Column(name="SHOP_ORDER_TYPE_BO", 
			parent="ShopOrderTypeDO",
			crudType="SHOP_ORDER_TYPE_BO", 
			globalConstraintName="Handle", 
			keyOrder=2
			)
	@MaxLength (412)
	protected String shopOrderTypeRef;
	
	public ItemShopOrderTypeDO(){}
	public ItemShopOrderTypeDO(String itemRef, String routerRef, String shopOrderTypeRef) {
		this.itemRef=itemRef;
		this.routerRef=routerRef;
		this.shopOrderTypeRef=shopOrderTypeRef;
	}
	
	/**
	 * Gets the value of the itemRef property.
	 * 
	 */
	public String getItemRef() {
		return itemRef;
	}

	/**
	 * Sets the value of the itemRef property.
	 * 
	 */
	public void setItemRef(String value) {
		this.itemRef = value;
	}

	/**
	 * Gets the value of the routerRef property.
	 * 
	 */
	public String getRouterRef() {
		return routerRef;
	}

	/**
	 * Sets the value of the routerRef property.
	 * 
	 */
	public void setRouterRef(String value) {
		this.routerRef = value;
	}

	/**
	 * Gets the value of the shopOrderTypeRef property.
	 * 
	 */
	public String getShopOrderTypeRef() {
		return shopOrderTypeRef;
	}

	/**
	 * Sets the value of the shopOrderTypeRef property.
	 * 
	 */
	public void setShopOrderTypeRef(String value) {
		this.shopOrderTypeRef = value;
	}
	/**
     * Two ItemShopOrderTypeDO are equal if the key(s) match.
     */
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ItemShopOrderTypeDO)) {
            return false;
        }
        ItemShopOrderTypeDO compareValue = (ItemShopOrderTypeDO) value;
        if ((this.itemRef != null) && (!this.itemRef.equals(compareValue.getItemRef()))) {
            return false;
        } else if ((this.itemRef == null) && (compareValue.getItemRef() != null)) {
            return false;
        }
        if ((this.routerRef != null) && (!this.routerRef.equals(compareValue.getRouterRef()))) {
            return false;
        } else if ((this.routerRef == null) && (compareValue.getRouterRef() != null)) {
            return false;
        }
        if ((this.shopOrderTypeRef != null) && (!this.shopOrderTypeRef.equals(compareValue.getShopOrderTypeRef()))) {
            return false;
        } else if ((this.shopOrderTypeRef == null) && (compareValue.getShopOrderTypeRef() != null)) {
            return false;
        }

        return true;
    }

    /**
     * Hash code based off of the key(s).
     */
    @Override
    public int hashCode() {
        int result = 0;
        if (this.itemRef!= null) {
            result += this.itemRef.hashCode();
        }
        if (this.routerRef != null) {
            result += this.routerRef.hashCode();
        }
        if (this.shopOrderTypeRef != null) {
            result += this.shopOrderTypeRef.hashCode();
        }
        return result;
    }

}
