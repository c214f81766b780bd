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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BomConfirmOperationDO", propOrder = {
    "bomComponentRef",
    "itemRef",
    "confirmOperationRef"
})
@DataObject(
        name = "BOMComponentBO",
        allowNonUnique = false,
        interfaceClass = "com.sap.me.productdefinition.BOMComponentBO",
        custom = false,
        dateValidity = false,
        prefix = "BOMConfirmOperationBO")
@Table(
        name = "BOM_CONFIRM_OPERATION")
@SuppressWarnings("serial")
public class BomConfirmOperationDO extends DomainObject implements Serializable
{   
    private static final long serialVersionUID = 1001L;
    
    @XmlElement(required = true)
    @MaxLength( 412 )
    @Generated
    @Column( name = "BOM_COMPONENT_BO", parent = "BomComponentDO", cascade = true, keyOrder = 1, crudType = "BOM_COMPONENT_BO", globalConstraintName = "Handle" )
    protected String bomComponentRef;
    
    @XmlElement(required = true)
    @MaxLength( 412 )
    @Column( name = "ITEM_BO", parent = "ItemDO", keyOrder = 2, crudType = "ITEM_BO", globalConstraintName = "Handle" )
    protected String itemRef;
    
    @XmlElement(required = true)
    @MaxLength( 412 )
    @Column( name = "CONFIRM_OPERATION_BO", parent = "OperationDO", keyOrder = 3, crudType = "OPERATION_BO", globalConstraintName = "Handle" )
    protected String confirmOperationRef;
    
    /**
     * Default constructor.
     */
    public BomConfirmOperationDO() { }
    
    public BomConfirmOperationDO( String bomComponentRef, String itemRef, String confirmOperationRef )
    {
        this.bomComponentRef = bomComponentRef;
        this.itemRef = itemRef;
        this.confirmOperationRef = confirmOperationRef;
    }
    
    /**
     * Gets the value of the bomComponentRef property.
     * 
     */
    public String getBomComponentRef() {
        return bomComponentRef;
    }
    
    /**
     * Sets the value of the bomComponentRef property.
     * @param value  an object of type String
     */
    public void setBomComponentRef( String value) {
        this.bomComponentRef = value;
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
     * @param value  an object of type String
     */
    public void setItemRef( String value) {
        this.itemRef = value;
    }
    
    /**
     * Gets the value of the confirmOperationRef property.
     * 
     */
    public String getConfirmOperationRef() {
        return confirmOperationRef;
    }
    
    /**
     * Sets the value of the confirmOperationRef property.
     * @param value  an object of type String
     */
    public void setConfirmOperationRef( String value) {
        this.confirmOperationRef = value;
    }
    
    /**
     * Returns true if two instances of this class represent
     * the same persistable entity, compared by bomComponentRef, itemRef and confirmOperationRef.
     */
    @Override
    public boolean equals( Object value )
    {
        if( value == null )
        {
            return false;
        }
        if( !(value instanceof BomConfirmOperationDO) )
        {
            return false;
        }
        BomConfirmOperationDO compareValue = (BomConfirmOperationDO) value;

        if( this.bomComponentRef != null && !this.bomComponentRef.equals( compareValue.getBomComponentRef() ) )
        {
            return false;            
        }
        if( this.bomComponentRef == null && compareValue.getBomComponentRef() != null )
        {
            return false;            
        }
        if( this.itemRef != null && !this.itemRef.equals( compareValue.getItemRef() ) )
        {
            return false;            
        }
        if( this.itemRef == null && compareValue.getItemRef() != null )
        {
            return false;            
        }
        if( this.confirmOperationRef != null && !this.confirmOperationRef.equals( compareValue.getConfirmOperationRef() ) )
        {
            return false;            
        }
        if( this.confirmOperationRef == null && compareValue.getConfirmOperationRef() != null )
        {
            return false;            
        }

        return true;
    }
    
    /**
     * Returns a hash code built from the same fields as equals.
     */
    @Override
    public int hashCode()
    {
        int result = 0;

        if( this.bomComponentRef != null )
        {
            result += this.bomComponentRef.hashCode();
        }
        if( this.itemRef != null )
        {
            result += this.itemRef.hashCode();
        }
        if( this.confirmOperationRef != null )
        {
            result += this.confirmOperationRef.hashCode();
        }
        
        return result;
    }
    
}
