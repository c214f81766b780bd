package com.sap.me.demand.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderSelectionRuleDO", propOrder = {
    "shopOrderRef",
    "selectionRule",
    "selectionRuleValue",
    "sequence"
})
@DataObject(name="ShopOrderSelectionRuleBO",allowNonUnique=false,interfaceClass="com.sap.me.demand.ShopOrderSelectionRuleBO",custom=false,dateValidity=false,prefix="ShopOrderSelectionRuleBO")
@Table(name="SHOP_ORDER_SEL_RULE")
public class ShopOrderSelectionRuleDO
    extends DomainObject
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Generated
    @Column(name="SHOP_ORDER_BO",parent="ShopOrderDO",cascade=true,keyOrder=1,crudType="SHOP_ORDER_BO",globalConstraintName="Handle")
    protected String shopOrderRef;
    @XmlElement(required = true)
    @MaxLength(value = 30)
    @Column(name="ERP_SELECTION_RULE",crudType="ERP_SELECTION_RULE",globalConstraintName="SelectionRule")
    protected String selectionRule;
    @MaxLength(value = 5)
    @Column(name="ERP_SELECTION_VALUE",crudType="ERP_SELECTION_VALUE",globalConstraintName="SelectionRuleValue")
    protected String selectionRuleValue;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 1215752191)
    @MinLength(value = 0)
    @Column(name="SEQUENCE",keyOrder=2,crudType="SEQUENCE",globalConstraintName="Sequence")
    protected BigDecimal sequence;

    public ShopOrderSelectionRuleDO() {
        super();
    }

    public ShopOrderSelectionRuleDO(String shopOrderRef, String selectionRule, BigDecimal sequence) {
        this.shopOrderRef = shopOrderRef;
        this.selectionRule = selectionRule;
        this.sequence = sequence;
    }

    public String getShopOrderRef() {
        return shopOrderRef;
    }

    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

    public String getSelectionRule() {
        return selectionRule;
    }

    public void setSelectionRule(String value) {
        this.selectionRule = value;
    }

    public String getSelectionRuleValue() {
        return selectionRuleValue;
    }

    public void setSelectionRuleValue(String value) {
        this.selectionRuleValue = value;
    }

    public BigDecimal getSequence() {
        return sequence;
    }

    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ShopOrderSelectionRuleDO)) {
            return false;
        }
        ShopOrderSelectionRuleDO compareValue = ((ShopOrderSelectionRuleDO) value);
        if ((this.shopOrderRef!= null)&&(!this.shopOrderRef.equals(compareValue.getShopOrderRef()))) {
            return false;
        }
        if ((this.shopOrderRef == null)&&(compareValue.getShopOrderRef()!= null)) {
            return false;
        }
        if ((this.sequence!= null)&&(!this.sequence.equals(compareValue.getSequence()))) {
            return false;
        }
        if ((this.sequence == null)&&(compareValue.getSequence()!= null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (this.shopOrderRef!= null) {
            result += this.shopOrderRef.hashCode();
        }
        if (this.sequence!= null) {
            result += this.sequence.hashCode();
        }
        return result;
    }

}
