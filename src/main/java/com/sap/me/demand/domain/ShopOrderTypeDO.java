package com.sap.me.demand.domain;

import com.sap.me.common.domain.LockableObject;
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
 * This is the BO for the shop order type.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderTypeDO", propOrder = {
	"orderType",
	"orderProcessingType",
	"site",
	"description",
	"defaultType"
})
@DataObject(
	name = "ShopOrderTypeBO",
	allowNonUnique = false,
	interfaceClass = "com.sap.me.demand.ShopOrderTypeBO",
	custom = false,
	dateValidity = false,
	prefix = "ShopOrderTypeBO"
)
@Table(name = "SHOP_ORDER_TYPE")
public class ShopOrderTypeDO
	extends LockableObject
	implements Serializable
{
	
	private final static long serialVersionUID = 1001L;
	// Second key part; together with site it is the whole identity that equals and hashCode use.
	@XmlElement(required = true)
	@MaxLength(36)
	@Column(name = "ORDER_TYPE", keyOrder = 2, crudType = "ORDER_TYPE", globalConstraintName = "string")
	protected String orderType;
	// At most one character long, so the processing type is held as a code rather than a name.
	@XmlElement(required = true)
	@MaxLength(1)
	@Column(name = "ORDER_PROCESSING_TYPE", crudType = "ORDER_PROCESSING_TYPE", globalConstraintName = "string")
	protected String orderProcessingType;
	// First key part. It uses the common domain namespace instead of this package's default
	// namespace.
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(6)
	@Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
	protected String site;
	// Also in the common domain namespace; not a key field, so changing it never affects equality.
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(40)
	@Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
	protected String description;
	// Primitive, so it is false until set, including after the no-argument constructor.
	@Column(name = "DEFAULT_TYPE", crudType = "BOOLEAN", globalConstraintName = "Boolean")
	protected boolean defaultType;
	
	public ShopOrderTypeDO() {
		super();
	}
	
	/**
	 * Constructs ShopOrderTypeDO with no default values. The values of this BO
	 * are taken from the corresponding fields in the <tt>PrimaryKey</tt>
	 * description.
	 * 
	 * @param orderType
	 *            - Order Type unique identifier
	 * @param orderProcessingType
	 *            - The ME processing type. Possibilities are: Discrete,Model
	 *            Build, etc
	 * @param site
	 *            - Access context Site name
	 * @param description
	 *            - Order Type description
	 * @param defaultType
	 *            - Indicates is the order type default for group of order types
	 */
	public ShopOrderTypeDO(String orderType, String orderProcessingType, String site, String description, boolean defaultType) {
		this.orderType = orderType;
		this.orderProcessingType = orderProcessingType;
		this.site = site;
		this.description = description;
		this.defaultType = defaultType;
	}
	
	/**
	 * BO key property. String that uniquely identifies the shop order type.
	 */
	public String getOrderType() {
		return orderType;
	}
	
	/**
	 * Sets the value of the orderType property.
	 * 
	 * @param value
	 *           BO key property. String that uniquely identifies the shop order
	 *           type.
	 */
	public void setOrderType(String value) {
		this.orderType = value;
	}
	
	/**
	 * The ME processing type. Possibilities are: Discrete,Model Build, etc
	 */
	public String getOrderProcessingType() {
		return orderProcessingType;
	}
	
	/**
	 * Sets the value of the orderProcessingType property.
	 * 
	 * @param value
	 *           The ME processing type. Possibilities are: Discrete,Model Build,
	 *           etc
	 */
	public void setOrderProcessingType(String value) {
		this.orderProcessingType = value;
	}
	
	/**
	 * Access context Site name
	 */
	public String getSite() {
		return site;
	}
	
	/**
	 * Sets the value of the site property.
	 * 
	 * @param value
	 *           Access context Site name
	 */
	public void setSite(String value) {
		this.site = value;
	}
	
	/**
	 * Order Type description
	 */
	public String getDescription() {
		return description;
	}
	
	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *           Order Type description
	 */
	public void setDescription(String value) {
		this.description = value;
	}
	
	/**
	 * Indicates is the order type default for group of order types
	 */
	public boolean isDefaultType() {
		return defaultType;
	}
	
	/**
	 * Sets the value of the defaultType property.
	 * 
	 * @param value
	 *           Indicates is the order type default for group of order types
	 */
	public void setDefaultType(boolean value) {
		this.defaultType = value;
	}
	
	// Compares only the key fields, orderType and site. Processing type, description and the
	// default flag are ignored, so types differing only in those are equal. A null field matches
	// only a null field. The instanceof check lets a subclass instance compare equal.
	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof ShopOrderTypeDO)) {
			return false;
		} else {
			ShopOrderTypeDO compareValue = (ShopOrderTypeDO) value;
			if(orderType != null) {
				if(!orderType.equals(compareValue.getOrderType())) {
					return false;
				}
			} else {
				if(compareValue.getOrderType() != null) {
					return false;
				}
			}
			if(site != null) {
				if(!site.equals(compareValue.getSite())) {
					return false;
				}
			} else {
				if(compareValue.getSite() != null) {
					return false;
				}
			}
		}
		return true;
	}
	
	// Sums the hashes of the same key fields equals compares, with a null field adding zero; both
	// methods must stay on the same fields.
	@Override
	public int hashCode() {
		int result = 0;
		if(orderType != null) {
			result += orderType.hashCode();
		}
		if(site != null) {
			result += site.hashCode();
		}
		return result;
	}
	
}
