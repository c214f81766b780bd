package com.sap.me.production.domain;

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
 * <p>Java class for ListIconDO complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ListIconDO">
 *   &lt;complexContent>
 *     &lt;extension base="{}DomainObject">
 *       &lt;sequence>
 *         &lt;element name="iconId" type="{http://www.sap.com/me/common/domain}IconId"/>
 *         &lt;element name="listColumnRef" type="{}Handle"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListIconDO", propOrder = {
    "iconId",
    "listColumnRef"
})
@DataObject(name="ListConfigBO",
    allowNonUnique=false,
    interfaceClass="com.sap.me.production.ListConfigBO",
    custom=false,
    dateValidity=false,
    prefix="ListIconBO")
@Table(name="LIST_ICON")
public class ListIconDO extends DomainObject implements Serializable
{

    /**
	 * The Long serial version UID unique for each class version
	 */
	private static final long serialVersionUID = 1001L;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(value = 90)
	@Column (name="ICON_ID",
	        keyOrder=2,
	        crudType="ICON_ID",
	        globalConstraintName="IconId")
	protected String iconId;
	@XmlElement(required = true)
	@MaxLength(value = 412)
	@Generated
	@Column (name="LIST_COLUMN_BO",
	        parent="ListColumnDO",
            cascade=true,
	        keyOrder=1,
	        crudType="LIST_COLUMN_BO",
	        globalConstraintName="Handle")
	protected String listColumnRef;

    public ListIconDO()
    {
    }

    public ListIconDO(String iconId,String listColumnRef)
    {
        this.iconId = iconId;
        this.listColumnRef = listColumnRef;
    }

    /**
     * Gets the value of the iconId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIconId() {
        return iconId;
    }

    /**
     * Sets the value of the iconId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIconId(String value) {
        this.iconId = value;
    }

    /**
     * Gets the value of the listColumnRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getListColumnRef() {
        return listColumnRef;
    }

    /**
     * Sets the value of the listColumnRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setListColumnRef(String value) {
        this.listColumnRef = value;
    }

    public boolean equals(Object value) {
        if (value == null) return false;
        if (!(value instanceof ListIconDO)) return false;
        ListIconDO compareValue = (ListIconDO)value;
        if (null != this.iconId) {
			if (!this.iconId.equals(compareValue.getIconId())) return false;
		} else {
			if (null != compareValue.getIconId()) return false;
		}
		if (null != this.listColumnRef) {
			if (!this.listColumnRef.equals(compareValue.getListColumnRef())) return false;
		} else {
			if (null != compareValue.getListColumnRef()) return false;
		}
        return true;
    }
    
    public int hashCode() {
    	int result = 0;
    	if (null != iconId) result += iconId.hashCode();
		if (null != listColumnRef) result += listColumnRef.hashCode();
        return result;
    }

}
