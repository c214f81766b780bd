package com.sap.me.activity.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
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
 * Extension Point Entity.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtensionPointDO", propOrder =
{
    "enabled",
    "extensionPointId",
    "extensionList"
})

@Table(name="EXTENSION_POINT")
public class ExtensionPointDO
    extends LockableObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;

    // Starts true through both the field initializer and the XML default, and the default
    // constructor keeps it.
    @XmlElement(defaultValue = "true")
    @Column(name="ENABLED",
            crudType="BOOLEAN",
            globalConstraintName="Boolean")
    protected boolean enabled = true;

    // This is the only key column; equals and hashCode depend on it alone.
    @XmlElement(required = true)
    @MaxLength(200)
    @Column(name="EXTENSION_POINT",keyOrder=1,globalConstraintName="ExtensionPointId")
    protected String extensionPointId;

    @XmlElement(required = true)
    @CollectionElementType(ExtensionDO.class)
    protected java.util.List<ExtensionDO> extensionList;

    /**
     * Default constructor
     * 
     */
    public ExtensionPointDO()
    {
        super();
    }

    /**
     * Use this constructor to create a new object
     * 
     * @param enabled the Enabled field
     * @param extensionPointId the Extension Point ID field
     */
    public ExtensionPointDO(boolean enabled,
                            String extensionPointId)
    {
        super();
        
        this.enabled = enabled;
        this.extensionPointId = extensionPointId;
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
     * Returns the value of the extensionPointId field.
     * 
     * @return the value of the extensionPointId field.
     */
    public String getExtensionPointId()
    {
        return extensionPointId;
    }

    /**
     * Sets the value of the extensionPointId field.
     * 
     */
    public void setExtensionPointId(String value)
    {
        this.extensionPointId = value;
    }

    /**
     * Gets the value of the extensionList property.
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
    @CollectionElementType(ExtensionDO.class)
    public List<ExtensionDO> getExtensionList()
    {
        // The list is created on first read and stored, so the returned list is the field itself
        // and edits to it change this object.
        if(this.extensionList == null) 
        {
            this.extensionList = new java.util.ArrayList<ExtensionDO>();
        }
        return extensionList;
    }

    /**
    * Sets the value of the extensionList field.
    * New list replaces old.
    * 
    * @param extensionList the new extension list
    * 
    */
    public void setExtensionList( java.util.List<ExtensionDO> extensionList )
    {
        // Stores the caller's reference, so later changes to that list show up here. Null is
        // accepted; the next getExtensionList replaces it with an empty list.
        this.extensionList = extensionList;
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

        if (!(value instanceof ExtensionPointDO))
        {
            return false;
        }

        ExtensionPointDO comparisonVo = (ExtensionPointDO)value;

        // Equality uses extensionPointId alone, the only key column. enabled and extensionList are
        // ignored, so two points with different extension lists are still equal. Two null ids also
        // match.
        if (this.extensionPointId != null && !this.extensionPointId.equals(
            comparisonVo.getExtensionPointId()
        ))
        {
            return false;
        }
        if (this.extensionPointId == null && comparisonVo.getExtensionPointId() != null)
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
        // Hashes only extensionPointId to stay consistent with equals. A null id hashes to 0.
        int result = 0;

        if (this.extensionPointId != null)
            result += this.extensionPointId.hashCode();

        return(result);
    }

}
