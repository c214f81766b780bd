package com.sap.me.common.domain;

import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for CustomFieldDO complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomFieldDO", propOrder = {
    "handle",
    "attribute",
    "value",
    "modifiedDateTime",
    "createdDateTime"
})

@Table(name = "CUSTOM_FIELDS")
public class CustomFieldDO implements Serializable
{

    /**
     * serialVersionUID
     */
    private final static long serialVersionUID = 1001L;
    /**
     * Data element
     */
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Generated()
    @Column(name = "HANDLE", cascade=true, keyOrder=0, crudType = "HANDLE" , globalConstraintName = "Handle")
    protected String handle;
    /**
     * Data element
     */
    @XmlElement(required = true)
    @MaxLength(value = 128)
    @Column(name = "ATTRIBUTE", keyOrder=1, crudType = "ATTRIBUTE" , globalConstraintName = "Attribute")
    protected String attribute;
    /**
     * Data element
     */
    @MaxLength(value = 1024)
    @Column(name = "VALUE" , crudType = "DATA_ATTR" , globalConstraintName = "DataAttr")
    protected String value;
    /**
     * Data element
     */
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "MODIFIED_DATE_TIME" , crudType = "MODIFIED_DATE_TIME" , globalConstraintName = "DateTimeType")
    protected DateTimeInterface modifiedDateTime;
    /**
     * Data element
     */
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "CREATED_DATE_TIME" , crudType = "CREATED_DATE_TIME" , globalConstraintName = "DateTimeType")
    protected DateTimeInterface createdDateTime;

/**
 * Default Constructor 
 *
 */
    public CustomFieldDO() {
        super();
    }

/**
 * Constructor
 *
 */
public CustomFieldDO(
        String handle,
        String attribute) {
        super();
        this.handle = handle;
        this.attribute = attribute;
    }

    /**
     * Gets the value of the handle property.
     * 
     */
    public String getHandle() 
    {
        return handle;
    }

    /**
     * Sets the value of the handle property.
     * 
     * @param value  java.lang.String 
     */
    public void setHandle(
        String value )
    {
        this.handle = value;
    }

    /**
     * Gets the value of the attribute property.
     * 
     */
    public String getAttribute() 
    {
        return attribute;
    }

    /**
     * Sets the value of the attribute property.
     * 
     * @param value  java.lang.String 
     */
    public void setAttribute(
        String value )
    {
        this.attribute = value;
    }

    /**
     * Gets the value of the value property.
     * 
     */
    public String getValue() 
    {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value  java.lang.String 
     */
    public void setValue(
        String value )
    {
        this.value = value;
    }

    /**
     * Gets the value of the modifiedDateTime property.
     * 
     */
    public DateTimeInterface getModifiedDateTime() 
    {
        return modifiedDateTime;
    }

    /**
     * Sets the value of the modifiedDateTime property.
     * 
     * @param value  com.zaltero.globalization.util.DateTimeInterface 
     */
    public void setModifiedDateTime(
        DateTimeInterface value )
    {
        this.modifiedDateTime = value;
    }

    /**
     * Gets the value of the createdDateTime property.
     * 
     */
    public DateTimeInterface getCreatedDateTime() 
    {
        return createdDateTime;
    }

    /**
     * Sets the value of the createdDateTime property.
     * 
     * @param value  com.zaltero.globalization.util.DateTimeInterface 
     */
    public void setCreatedDateTime(
        DateTimeInterface value )
    {
        this.createdDateTime = value;
    }

    /**
	 * override Object.equals
	 */
    public boolean equals(Object value )
    {
        if(value == null)
        {
            return false;
        }
        if(!(value instanceof CustomFieldDO))
        {
            return false;
        }
        CustomFieldDO compareValue = (CustomFieldDO)value;
        if(this.handle != null && !this.handle.equals(compareValue.getHandle()))
        {
            return false;
        }
        if(this.handle == null && compareValue.getHandle() != null)
		{
            return false;
		}
        if(this.attribute != null && !this.attribute.equals(compareValue.getAttribute()))
        {
            return false;
        }
        if(this.attribute == null && compareValue.getAttribute() != null)
		{
            return false;
		}
        return true;
    }

    /**
	 * override Object.hashCode
	 */
    public int hashCode() 
    {
        int result = 0;
        if(this.handle != null)
        {
            result += this.handle.hashCode();
        }
        if(this.attribute != null)
        {
            result += this.attribute.hashCode();
        }
        return result;
    }

}
