package com.sap.me.demand.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderInspectionLotDO", propOrder = { "shopOrderRef", "routerStepRef", "inspectionSampleSize", "shopOrderInspectionResultList" })
@DataObject(name = "ShopOrderBO", allowNonUnique = false, interfaceClass = "com.sap.me.demand.ShopOrderBO", custom = false, dateValidity = false, prefix = "ShopOrderInspectionLotBO")
@Table(name = "SHOP_ORDER_INSPECTION_LOT")
public class ShopOrderInspectionLotDO  extends DomainObject  implements Serializable {

    private static final long serialVersionUID = 1001L;

	@XmlElement(required = true)
    @MaxLength(value = 412)
    @Generated()
    @Column(name = "SHOP_ORDER_BO", parent = "ShopOrderDO", cascade = true, keyOrder = 1,  crudType = "SHOP_ORDER_BO",  globalConstraintName = "Handle")
    protected String shopOrderRef;

	@XmlElement(required = true)
    @MaxLength(value = 412)
    @Column(name = "ROUTER_STEP_BO", parent = "RouterStepDO", keyOrder = 2,  crudType = "ROUTER_STEP_BO",  globalConstraintName = "Handle")
    protected String routerStepRef;

	@XmlElement(required = true)
    @MinLength(value=0)
    @Column(name = "INSPECTION_SAMPLE_SIZE",  crudType = "INSPECTION_SAMPLE_SIZE",  globalConstraintName = "Integer0Plus")
    protected BigDecimal inspectionSampleSize;

	@XmlElement(required = true)
	@CollectionElementType(value = ShopOrderInspectionResultDO.class)
	protected List<ShopOrderInspectionResultDO> shopOrderInspectionResultList;

    /** No Param Constructor */
	public ShopOrderInspectionLotDO() {

	}

    public ShopOrderInspectionLotDO( String shopOrderRef, String routerStepRef, BigDecimal inspectionSampleSize) {
        this.shopOrderRef = shopOrderRef;
        this.routerStepRef = routerStepRef;
        this.inspectionSampleSize = inspectionSampleSize;
    }

    /**
     * Gets the value of the shopOrderRef property.
     *
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     *
     */
    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }



    /**
     * Gets the value of the routerStepRef property.
     *
     */
    public String getRouterStepRef() {
        return routerStepRef;
    }

    /**
     * Sets the value of the routerStepRef property.
     *
     */
    public void setRouterStepRef(String value) {
        this.routerStepRef = value;
    }



    /**
     * Gets the value of the inspectionSampleSize property.
     *
     */
    public BigDecimal getInspectionSampleSize() {
        return inspectionSampleSize;
    }

    /**
     * Sets the value of the inspectionSampleSize property.
     *
     */
    public void setInspectionSampleSize(BigDecimal value) {
        this.inspectionSampleSize = value;
    }



    /**
     * Gets the value of the shopOrderInspectionResultList property.
     *
     */
	@CollectionElementType(value = ShopOrderInspectionResultDO.class)
    public List<ShopOrderInspectionResultDO> getShopOrderInspectionResultList() {
    	if (shopOrderInspectionResultList == null) {
    		shopOrderInspectionResultList = new ArrayList<ShopOrderInspectionResultDO>();
        }
        return this.shopOrderInspectionResultList;
    }


    /**
     * Override default object implementation
     */
    @Override
    public boolean equals(Object value) {

		if (value == null) {
			return false;
		}
		else if (!(value instanceof ShopOrderInspectionLotDO)) {
			return false;
		}

	 	ShopOrderInspectionLotDO compareValue = (ShopOrderInspectionLotDO)value;

        if (this.shopOrderRef != null && !this.shopOrderRef.equals(compareValue.getShopOrderRef())) {
            return false;
        }
        else if (this.shopOrderRef == null) {
        	if (compareValue.getShopOrderRef() != null) {
        		return false;
        	}
        }
        if (this.routerStepRef != null && !this.routerStepRef.equals(compareValue.getRouterStepRef())) {
            return false;
        }
        else if (this.routerStepRef == null) {
        	if (compareValue.getRouterStepRef() != null) {
        		return false;
        	}
        }

		return true;
	}

   /**
     * Override default object implementation
     */
	@Override
    public int hashCode() {
    	int result = 0;

     	if (this.shopOrderRef != null) {
            result += this.shopOrderRef.hashCode();
        }
    	if (this.routerStepRef != null) {
            result += this.routerStepRef.hashCode();
        }

    	return result;
    }

	public void setShopOrderInspectionResultList(
			List<ShopOrderInspectionResultDO> shopOrderInspectionResultList) {
		this.shopOrderInspectionResultList = shopOrderInspectionResultList;
	}


}
