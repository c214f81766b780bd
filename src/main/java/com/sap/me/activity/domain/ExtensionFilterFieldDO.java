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
 * Extension Filter Field Entity.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtensionFilterFieldDO", propOrder =
{
    "extensionFilterRef",
    "filterFieldName",
    "filterValue",
    "filterContext"
})

@Table(name="EXTENSION_FILTER_FIELD")
public class ExtensionFilterFieldDO
    extends DomainObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;

    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name="EXTENSION_FILTER_BO",parent="ExtensionFilterDO",
            cascade=true,keyOrder=1,globalConstraintName="Handle")
    protected String extensionFilterRef;

    @XmlElement(required = true)
    @MaxLength(60)
    @Column(name="FILTER_FIELD_NAME",keyOrder=2,globalConstraintName="DataField")
    protected String filterFieldName;

    @MaxLength(1024)
    @Column(name="FILTER_VALUE",globalConstraintName="DataAttr")
    protected String filterValue;

    @Column(name="FILTER_CONTEXT_GBO",globalConstraintName="FilterContextGbo")
    protected com.sap.me.activity.domain.FilterContextGbo filterContext;

    /**
     * Default constructor
     * 
     */
    public ExtensionFilterFieldDO()
    {
        super();
    }

    /**
     * Use this constructor to create a new object
     * 
     * @param extensionFilterRef the extension filter ref
     * @param filterFieldName the filter field name
     */
    public ExtensionFilterFieldDO(String extensionFilterRef,
                                  String filterFieldName)
    {
        super();
        
        this.extensionFilterRef = extensionFilterRef;
        this.filterFieldName = filterFieldName;
    }

    /**
     * Returns the value of the extensionFilterRef field.
     * 
     * @return the value of the extensionFilterRef field.
     */
    public String getExtensionFilterRef()
    {
        return extensionFilterRef;
    }

    /**
     * Sets the value of the extensionFilterRef field.
     * 
     */
    public void setExtensionFilterRef(String value)
    {
        this.extensionFilterRef = value;
    }

    /**
     * Returns the value of the filterFieldName field.
     * 
     * @return the value of the filterFieldName field.
     */
    public String getFilterFieldName()
    {
        return filterFieldName;
    }

    /**
     * Sets the value of the filterFieldName field.
     * 
     */
    public void setFilterFieldName(String value)
    {
        this.filterFieldName = value;
    }

    /**
     * Returns the value of the filterValue field.
     * 
     * @return the value of the filterValue field.
     */
    public String getFilterValue()
    {
        return filterValue;
    }

    /**
     * Sets the value of the filterValue field.
     * 
     */
    public void setFilterValue(String value)
    {
        this.filterValue = value;
    }

    /**
     * Returns the value of the filterContext field.
     * 
     * @return the value of the filterContext field.
     */
    public com.sap.me.activity.domain.FilterContextGbo getFilterContext()
    {
        return filterContext;
    }

    /**
     * Sets the value of the filterContext field.
     * 
     */
    public void setFilterContext(FilterContextGbo value)
    {
        this.filterContext = value;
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

        if (!(value instanceof ExtensionFilterFieldDO))
        {
            return false;
        }

        ExtensionFilterFieldDO comparisonVo = (ExtensionFilterFieldDO)value;

        if (this.extensionFilterRef != null && !this.extensionFilterRef.equals(
            comparisonVo.getExtensionFilterRef()
        ))
        {
            return false;
        }
        if (this.extensionFilterRef == null && comparisonVo.getExtensionFilterRef() != null)
        {
            return false;
        }
        
        if (this.filterFieldName != null && !this.filterFieldName.equals(
            comparisonVo.getFilterFieldName()
        ))
        {
            return false;
        }
        if (this.filterFieldName == null && comparisonVo.getFilterFieldName() != null)
        {
            return false;
        }
        
        if (this.filterValue != null && !this.filterValue.equals(
            comparisonVo.getFilterValue()
        ))
        {
            return false;
        }
        if (this.filterValue == null && comparisonVo.getFilterValue() != null)
        {
            return false;
        }
        
        if (this.filterContext != null && !this.filterContext.equals(
            comparisonVo.getFilterContext()
        ))
        {
            return false;
        }
        if (this.filterContext == null && comparisonVo.getFilterContext() != null)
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

        if (this.extensionFilterRef != null)
            result += this.extensionFilterRef.hashCode();

        if (this.filterFieldName != null)
            result += this.filterFieldName.hashCode();

        if (this.filterValue != null)
            result += this.filterValue.hashCode();

        if (this.filterContext != null)
            result += this.filterContext.hashCode();

        return(result);
    }

}
