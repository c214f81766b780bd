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
@XmlType(name = "BomComponentSelectionRuleDO", propOrder = {
    "bomComponentRef",
    "selectionRule",
    "description",
    "ruleGroup"
})
@DataObject(
        name = "BOMComponentBO",
        allowNonUnique = false,
        interfaceClass = "com.sap.me.productdefinition.BOMComponentBO",
        custom = false,
        dateValidity = false,
        prefix = "BOMCompSelRuleBO")
@Table(
        name = "BOM_COMP_SEL_RULE")
@SuppressWarnings("serial")
public class BomComponentSelectionRuleDO extends DomainObject implements Serializable
{   
    private static final long serialVersionUID = 1001L;
    
    @XmlElement(required = true)
    @MaxLength( 412 )
    @Generated
    @Column( name = "BOM_COMPONENT_BO", parent = "BomComponentDO", cascade = true, keyOrder = 1, crudType = "BOM_COMPONENT_BO", globalConstraintName = "Handle" )
    protected String bomComponentRef;
    
    @XmlElement(required = true)
    @MaxLength( 30 )
    @Column( name = "SELECTION_RULE", keyOrder = 2, crudType = "SELECTION_RULE", globalConstraintName = "SelectionRuleName" )
    protected String selectionRule;
    
    @MaxLength( 30 )
    @Column( name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "SelectionRuleDescription" )
    protected String description;
    
    @MaxLength( 10 )
    @Column( name = "RULE_GROUP", crudType = "RULE_GROUP", globalConstraintName = "SelectionRuleGroup" )
    protected String ruleGroup;
    
    /**
     * Default constructor.
     */
    public BomComponentSelectionRuleDO() { }
    
    public BomComponentSelectionRuleDO( String bomComponentRef, String selectionRule )
    {
        this.bomComponentRef = bomComponentRef;
        this.selectionRule = selectionRule;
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
     * Gets the value of the selectionRule property.
     * 
     */
    public String getSelectionRule() {
        return selectionRule;
    }
    
    /**
     * Sets the value of the selectionRule property.
     * @param value  an object of type String
     */
    public void setSelectionRule( String value) {
        this.selectionRule = value;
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
     * @param value  an object of type String
     */
    public void setDescription( String value) {
        this.description = value;
    }
    
    /**
     * Gets the value of the ruleGroup property.
     * 
     */
    public String getRuleGroup() {
        return ruleGroup;
    }
    
    /**
     * Sets the value of the ruleGroup property.
     * @param value  an object of type String
     */
    public void setRuleGroup( String value) {
        this.ruleGroup = value;
    }
    
    /**
     * Returns true if two instances of this class represent
     * the same persistable entity, compared by bomComponentRef and selectionRule.
     */
    @Override
    public boolean equals( Object value )
    {
        if( value == null )
        {
            return false;
        }
        if( !(value instanceof BomComponentSelectionRuleDO) )
        {
            return false;
        }
        BomComponentSelectionRuleDO compareValue = (BomComponentSelectionRuleDO) value;

        if( this.bomComponentRef != null && !this.bomComponentRef.equals( compareValue.getBomComponentRef() ) )
        {
            return false;            
        }
        if( this.bomComponentRef == null && compareValue.getBomComponentRef() != null )
        {
            return false;            
        }
        if( this.selectionRule != null && !this.selectionRule.equals( compareValue.getSelectionRule() ) )
        {
            return false;            
        }
        if( this.selectionRule == null && compareValue.getSelectionRule() != null )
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
        if( this.selectionRule != null )
        {
            result += this.selectionRule.hashCode();
        }
        
        return result;
    }
    
}
