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
 * <p>Java class for ListConfigValuesDO complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ListConfigValuesDO">
 *   &lt;complexContent>
 *     &lt;extension base="{}DomainObject">
 *       &lt;sequence>
 *         &lt;element name="listConfigRef" type="{}Handle"/>
 *         &lt;element name="name" type="{}string"/>
 *         &lt;element name="value" type="{}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListConfigValuesDO", propOrder = {
    "listConfigRef",
    "name",
    "value"
})
@DataObject(name="ListConfigBO",
    allowNonUnique=false,
    interfaceClass="com.sap.me.production.ListConfigBO",
    custom=false,
    dateValidity=false,
    prefix="ListConfigValuesBO")
@Table(name="LIST_CONFIG_VALUES")
public class ListConfigValuesDO extends DomainObject implements Serializable
{

    /**
	 * The Long serial version UID unique for each class version
	 */
	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@MaxLength(value = 412)
	@Generated
	@Column (name="LIST_CONFIG_BO",
	        parent="ListConfigDO",
            cascade=true,
	        keyOrder=1,
	        crudType="LIST_CONFIG_BO",
	        globalConstraintName="Handle")
	protected String listConfigRef;
	@XmlElement(required = true)
	@MaxLength(value = 32)
	@Column (name="NAME",
	        keyOrder=2,
	        crudType="NAME",
	        globalConstraintName="string")
	protected String name;
	@MaxLength(value = 1024)
	@Column (name="VALUE",
	        crudType="VALUE",
	        globalConstraintName="string")
	protected String value;

    public ListConfigValuesDO()
    {
    }

    public ListConfigValuesDO(String listConfigRef,String name)
    {
        this.listConfigRef = listConfigRef;
        this.name = name;
    }

    /**
     * Gets the value of the listConfigRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getListConfigRef() {
        return listConfigRef;
    }

    /**
     * Sets the value of the listConfigRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setListConfigRef(String value) {
        this.listConfigRef = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValue(String value) {
        this.value = value;
    }

    public boolean equals(Object value) {
        if (value == null) return false;
        if (!(value instanceof ListConfigValuesDO)) return false;
        ListConfigValuesDO compareValue = (ListConfigValuesDO)value;
        if (null != this.listConfigRef) {
			if (!this.listConfigRef.equals(compareValue.getListConfigRef())) return false;
		} else {
			if (null != compareValue.getListConfigRef()) return false;
		}
		if (null != this.name) {
			if (!this.name.equals(compareValue.getName())) return false;
		} else {
			if (null != compareValue.getName()) return false;
		}
        return true;
    }
    
    public int hashCode() {
    	int result = 0;
    	if (null != listConfigRef) result += listConfigRef.hashCode();
		if (null != name) result += name.hashCode();
        return result;
    }

}
