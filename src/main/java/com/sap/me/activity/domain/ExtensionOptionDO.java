package com.sap.me.activity.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Extension Option Entity.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtensionOptionDO", propOrder =
{
    "extensionRef",
    "optionName",
    "optionValue"
})

@Table(name="EXTENSION_OPTION")
public class ExtensionOptionDO
    extends DomainObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;

    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name="EXTENSION_BO",parent="ExtensionDO",
            cascade=true,keyOrder=1,globalConstraintName="Handle")
    protected String extensionRef;

    @XmlElement(required = true)
    @MaxLength(60)
    @Column(name="OPTION_NAME",keyOrder=2,globalConstraintName="DataField")
    protected String optionName;

    @MaxLength(1024)
    @Column(name="OPTION_VALUE",globalConstraintName="DataAttr")
    protected String optionValue;

    /**
     * Default constructor
     * 
     */
    public ExtensionOptionDO()
    {
        super();
    }

    /**
     * Use this constructor to create a new object
     * 
     * @param extensionRef the extension ref
     * @param optionName the option name
     */
    public ExtensionOptionDO(String extensionRef,
                             String optionName)
    {
        super();
        
        this.extensionRef = extensionRef;
        this.optionName = optionName;
    }

    /**
     * Returns the value of the extensionRef field.
     * 
     * @return the value of the extensionRef field.
     */
    public String getExtensionRef()
    {
        return extensionRef;
    }

    /**
     * Sets the value of the extensionRef field.
     * 
     */
    public void setExtensionRef(String value)
    {
        this.extensionRef = value;
    }

    /**
     * Returns the value of the optionName field.
     * 
     * @return the value of the optionName field.
     */
    public String getOptionName()
    {
        return optionName;
    }

    /**
     * Sets the value of the optionName field.
     * 
     */
    public void setOptionName(String value)
    {
        this.optionName = value;
    }

    /**
     * Returns the value of the optionValue field.
     * 
     * @return the value of the optionValue field.
     */
    public String getOptionValue()
    {
        return optionValue;
    }

    /**
     * Sets the value of the optionValue field.
     * 
     */
    public void setOptionValue(String value)
    {
        this.optionValue = value;
    }

    /**
     * Determine if the value object is equivalent to this instance.
     * 
     * @param value the object to compare with this object.
     *
     * @return    true if all fields of value equal those of this object.
     */
    @Override
    public boolean equals(Object value)
    {
        if (value == null)
            return false;

        if (!(value instanceof ExtensionOptionDO))
        {
            return false;
        }

        ExtensionOptionDO comparisonVo = (ExtensionOptionDO)value;

        if (this.extensionRef != null && !this.extensionRef.equals(
            comparisonVo.getExtensionRef()
        ))
        {
            return false;
        }
        if (this.extensionRef == null && comparisonVo.getExtensionRef() != null)
        {
            return false;
        }
        
        if (this.optionName != null && !this.optionName.equals(
            comparisonVo.getOptionName()
        ))
        {
            return false;
        }
        if (this.optionName == null && comparisonVo.getOptionName() != null)
        {
            return false;
        }
        
        if (this.optionValue != null && !this.optionValue.equals(
            comparisonVo.getOptionValue()
        ))
        {
            return false;
        }
        if (this.optionValue == null && comparisonVo.getOptionValue() != null)
        {
            return false;
        }
        

        return(true);
    }

    /**
    * Returns a hash code value.
    * This is computed from all fields.
    * 
    * @return a hash code value for this object.
    */
    @Override
    public int hashCode()
    {
        int result = 0;

        if (this.extensionRef != null)
            result += this.extensionRef.hashCode();

        if (this.optionName != null)
            result += this.optionName.hashCode();

        if (this.optionValue != null)
            result += this.optionValue.hashCode();

        return(result);
    }

}
