package com.sap.me.activity.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Extension Filter Entity.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtensionFilterDO", propOrder =
{
    "filterName",
    "extensionRef",
    "enabled",
    "extensionFilterFieldList"
})

@Table(name="EXTENSION_FILTER")
public class ExtensionFilterDO
    extends DomainObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;

    @XmlElement(required = true)
    @MaxLength(100)
    @Column(name="FILTER_NAME",keyOrder=2,globalConstraintName="string")
    protected String filterName;

    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name="EXTENSION_BO",parent="ExtensionDO",
            cascade=true,keyOrder=1,globalConstraintName="Handle")
    protected String extensionRef;

    @XmlElement(defaultValue = "true")
    @Column(name="ENABLED",
            crudType="BOOLEAN",
            globalConstraintName="Boolean")
    protected boolean enabled = true;

    @XmlElement(required = true)
    @CollectionElementType(ExtensionFilterFieldDO.class)
    protected java.util.List<ExtensionFilterFieldDO> extensionFilterFieldList;

    /**
     * Default constructor
     * 
     */
    public ExtensionFilterDO()
    {
        super();
    }

    /**
     * Use this constructor to create a new object
     * 
     * @param filterName the Extension Filter Name
     * @param extensionRef the Extension Ref
     * @param enabled the Enabled field
     */
    public ExtensionFilterDO(String filterName,
                             String extensionRef,
                             boolean enabled)
    {
        super();
        
        this.filterName = filterName;
        this.extensionRef = extensionRef;
        this.enabled = enabled;
    }

    /**
     * Returns the value of the filterName field.
     * 
     * @return the value of the filterName field.
     */
    public String getFilterName()
    {
        return filterName;
    }

    /**
     * Sets the value of the filterName field.
     * 
     */
    public void setFilterName(String value)
    {
        this.filterName = value;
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
     * Returns the value of the enabled field.
     * 
     * @return the value of the enabled field.
     */
    public boolean isEnabled()
    {
        return enabled;
    }

    /**
     * Sets the value of the enabled field.
     * 
     */
    public void setEnabled(boolean value)
    {
        this.enabled = value;
    }

    /**
     * Gets the value of the extensionFilterFieldList property.
     *
     * Collection objects obtained by the <CODE>getXXX()</CODE>
     * method are live, you do not need to call a
     * <CODE>setXXX()</CODE> method to get modifications back into
     * the bean.
     * <p>
     * The returned object is not thread safe.
     * <p>
     * This method creates field list as needed. It will always return a valid List.
     *
     */
    @CollectionElementType(ExtensionFilterFieldDO.class)
    public List<ExtensionFilterFieldDO> getExtensionFilterFieldList()
    {
        if(this.extensionFilterFieldList == null) 
        {
            this.extensionFilterFieldList = new java.util.ArrayList<ExtensionFilterFieldDO>();
        }
        return extensionFilterFieldList;
    }

    /**
    * Sets the value of the extensionFilterFieldList field.
    * New list replaces old.
    * 
    * @param extensionFilterFieldList the new extension filter field list
    * 
    */
    public void setExtensionFilterFieldList( java.util.List<ExtensionFilterFieldDO> extensionFilterFieldList )
    {
        this.extensionFilterFieldList = extensionFilterFieldList;
    }

    /**
     * Determine if the value object is equivalent to this instance.
     * 
     * @param value the object to compare with this object.
     *
     * @return    true if value represents the same database record as 
     *            this object.
     */
    @Override
    public boolean equals(Object value)
    {
        if (value == null)
            return false;

        if (!(value instanceof ExtensionFilterDO))
        {
            return false;
        }

        ExtensionFilterDO comparisonVo = (ExtensionFilterDO)value;

        if (this.filterName != null && !this.filterName.equals(
            comparisonVo.getFilterName()
        ))
        {
            return false;
        }
        if (this.filterName == null && comparisonVo.getFilterName() != null)
        {
            return false;
        }
        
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
        

        return(true);
    }

    /**
    * Returns a hash code value.
    * This is computed from all key fields.
    * 
    * @return a hash code value for this object.
    */
    @Override
    public int hashCode()
    {
        int result = 0;

        if (this.filterName != null)
            result += this.filterName.hashCode();

        if (this.extensionRef != null)
            result += this.extensionRef.hashCode();

        return(result);
    }

}
