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

/**
 * This object ties a sub-assembly shop order and parent shop order together.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderSubassemblyDO", propOrder = {
	"subassemblyShopOrderRef",
	"shopOrderParentRef"
})
@DataObject(
	name = "ShopOrderBO",
	allowNonUnique = false,
	interfaceClass = "com.sap.me.demand.ShopOrderBO",
	custom = false,
	dateValidity = false,
	prefix = "ShopOrderSubassemblyBO"
)
@Table(name = "SHOP_ORDER_SUBASSEMBLY")
public class ShopOrderSubassemblyDO
	extends DomainObject
	implements Serializable
{
	
	private final static long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@MaxLength(412)
	@Column(name = "SUBASSEMBLY_SHOP_ORDER_BO", parent = "ShopOrderDO", keyOrder = 2, crudType = "SHOP_ORDER_BO", globalConstraintName = "Handle")
	protected String subassemblyShopOrderRef;
	@XmlElement(required = true)
	@MaxLength(412)
	@Generated
	@Column(name = "SHOP_ORDER_PARENT_BO", parent = "ShopOrderDO", keyOrder = 1, cascade = true, crudType = "SHOP_ORDER_BO", globalConstraintName = "Handle")
	protected String shopOrderParentRef;
	
	public ShopOrderSubassemblyDO() {
		super();
	}
	
	/**
	 * Constructs ShopOrderSubassemblyDO with no default values. The values of this
	 * BO are taken from the corresponding fields in the <tt>PrimaryKey</tt>
	 * description.
	 * 
	 * @param subassemblyShopOrderRef
	 *            - The Sub-Assembly Order reference
	 * @param shopOrderParentRef
	 *            - The parent Order reference
	 */
	public ShopOrderSubassemblyDO(String subassemblyShopOrderRef, String shopOrderParentRef) {
		this.subassemblyShopOrderRef = subassemblyShopOrderRef;
		this.shopOrderParentRef = shopOrderParentRef;
	}
	
	/**
	 * BO key reference. A Sub-Assembly Order reference.
	 */
	public String getSubassemblyShopOrderRef() {
		return subassemblyShopOrderRef;
	}
	
	/**
	 * Sets the value of the subassemblyShopOrderRef property.
	 * 
	 * @param value
	 *           BO key reference. A Sub-Assembly Order reference.
	 */
	public void setSubassemblyShopOrderRef(String value) {
		this.subassemblyShopOrderRef = value;
	}
	
	/**
	 * BO key reference. A parent order reference.
	 */
	public String getShopOrderParentRef() {
		return shopOrderParentRef;
	}
	
	/**
	 * Sets the value of the shopOrderParentRef property.
	 * 
	 * @param value
	 *           BO key reference. A parent order reference.
	 */
	public void setShopOrderParentRef(String value) {
		this.shopOrderParentRef = value;
	}
	
	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof ShopOrderSubassemblyDO)) {
			return false;
		} else {
			ShopOrderSubassemblyDO compareValue = (ShopOrderSubassemblyDO) value;
			if(subassemblyShopOrderRef != null) {
				if(!subassemblyShopOrderRef.equals(compareValue.getSubassemblyShopOrderRef())) {
					return false;
				}
			} else {
				if(compareValue.getSubassemblyShopOrderRef() != null) {
					return false;
				}
			}
			if(shopOrderParentRef != null) {
				if(!shopOrderParentRef.equals(compareValue.getShopOrderParentRef())) {
					return false;
				}
			} else {
				if(compareValue.getShopOrderParentRef() != null) {
					return false;
				}
			}
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		int result = 0;
		if(subassemblyShopOrderRef != null) {
			result += subassemblyShopOrderRef.hashCode();
		}
		if(shopOrderParentRef != null) {
			result += shopOrderParentRef.hashCode();
		}
		return result;
	}
	
}
