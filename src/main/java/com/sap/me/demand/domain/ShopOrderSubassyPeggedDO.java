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
 * This object ties a pegged shop order and its parent shop order together.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderSubassyPeggedDO", propOrder = {
	"peggedShopOrderRef",
	"parentShopOrderRef"
})
@DataObject(
	name = "ShopOrderBO",
	allowNonUnique = false,
	interfaceClass = "com.sap.me.demand.ShopOrderBO",
	custom = false,
	dateValidity = false,
	prefix = "ShopOrderPeggingBO"
)
@Table(name = "SHOP_ORDER_SUBASSY_PEGGED")
public class ShopOrderSubassyPeggedDO
	extends DomainObject
	implements Serializable
{
	
	private final static long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@MaxLength(412)
	@Column(name = "PEGGED_SHOP_ORDER_BO", parent = "ShopOrderDO", keyOrder = 2, crudType = "SHOP_ORDER_BO", globalConstraintName = "Handle")
	protected String peggedShopOrderRef;
	@XmlElement(required = true)
	@MaxLength(412)
	@Generated
	@Column(name = "PARENT_SHOP_ORDER_BO", parent = "ShopOrderDO", keyOrder = 1, cascade = true, crudType = "SHOP_ORDER_BO", globalConstraintName = "Handle")
	protected String parentShopOrderRef;
	
	public ShopOrderSubassyPeggedDO() {
		super();
	}
	
	/**
	 * Constructs ShopOrderSubassyPeggedDO with no default values. The values of this
	 * BO are taken from the corresponding fields in the <tt>PrimaryKey</tt>
	 * description.
	 * 
	 * @param peggedShopOrderRef
	 *            - The pegged order reference
	 * @param parentShopOrderRef
	 *            - The parent Order reference
	 */
	public ShopOrderSubassyPeggedDO(String peggedShopOrderRef, String parentShopOrderRef) {
		this.peggedShopOrderRef = peggedShopOrderRef;
		this.parentShopOrderRef = parentShopOrderRef;
	}
	
	/**
	 * BO key reference. A pegged order reference.
	 */
	public String getPeggedShopOrderRef() {
		return peggedShopOrderRef;
	}
	
	/**
	 * Sets the value of the peggedShopOrderRef property.
	 * 
	 * @param value
	 *           BO key reference. A pegged order reference.
	 */
	public void setPeggedShopOrderRef(String value) {
		this.peggedShopOrderRef = value;
	}
	
	/**
	 * BO key reference. A parent order reference
	 */
	public String getParentShopOrderRef() {
		return parentShopOrderRef;
	}
	
	/**
	 * Sets the value of the parentShopOrderRef property.
	 * 
	 * @param value
	 *           BO key reference. A parent order reference
	 */
	public void setParentShopOrderRef(String value) {
		this.parentShopOrderRef = value;
	}
	
	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof ShopOrderSubassyPeggedDO)) {
			return false;
		} else {
			ShopOrderSubassyPeggedDO compareValue = (ShopOrderSubassyPeggedDO) value;
			if(peggedShopOrderRef != null) {
				if(!peggedShopOrderRef.equals(compareValue.getPeggedShopOrderRef())) {
					return false;
				}
			} else {
				if(compareValue.getPeggedShopOrderRef() != null) {
					return false;
				}
			}
			if(parentShopOrderRef != null) {
				if(!parentShopOrderRef.equals(compareValue.getParentShopOrderRef())) {
					return false;
				}
			} else {
				if(compareValue.getParentShopOrderRef() != null) {
					return false;
				}
			}
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		int result = 0;
		if(peggedShopOrderRef != null) {
			result += peggedShopOrderRef.hashCode();
		}
		if(parentShopOrderRef != null) {
			result += parentShopOrderRef.hashCode();
		}
		return result;
	}
	
}
