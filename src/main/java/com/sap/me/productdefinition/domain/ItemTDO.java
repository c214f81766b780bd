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
 * 				This DomainObject is mapped to the ITEM_T table.
 * 			
 * 
 * <p>Java class for ItemTDO complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemTDO", propOrder = { "itemRef", "locale", "description" })
@DataObject(name = "", 
			allowNonUnique = false,
			dateValidity = false,
			interfaceClass = "", 
			custom=false,
			prefix="ItemTBO")

@Table(name = "ITEM_T")
public class ItemTDO extends DomainObject implements Serializable {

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
	
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @Column(name="LOCALE", 
    		keyOrder=2,
			crudType="LOCALE", 
			globalConstraintName="Locale")
    @MaxLength(7)
    protected String locale;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @Column(name="DESCRIPTION",
			crudType="DESCRIPTION",
			globalConstraintName = "Description")
    @MaxLength(40)
	protected String description;
	
	
	public ItemTDO(){}
	public ItemTDO(String itemRef, String locale, String description) {
		this.itemRef=itemRef;
		this.locale=locale;
		this.description=description;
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
	 * Gets the value of the description property.
	 * 
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 */
	public void setDescription(String value) {
		this.description = value;
	}
	/**
     * Two ItemTDO are equal if the key(s) match.
     */
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ItemTDO)) {
            return false;
        }
        ItemTDO compareValue = (ItemTDO) value;
        if ((this.itemRef != null) && (!this.itemRef.equals(compareValue.getItemRef()))) {
            return false;
        } else if ((this.itemRef == null) && (compareValue.getItemRef() != null)) {
            return false;
        }
        if ((this.locale != null) && (!this.locale.equals(compareValue.getLocale()))) {
            return false;
        } else if ((this.locale == null) && (compareValue.getLocale() != null)) {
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
        if (this.locale != null) {
            result += this.locale.hashCode();
        }
        return result;
    }

}
