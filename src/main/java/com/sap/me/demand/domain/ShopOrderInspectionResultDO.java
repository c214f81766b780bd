package com.sap.me.demand.domain;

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
@XmlType(name = "ShopOrderInspectionResultDO", propOrder = { "shopOrderInspectionLotRef", "dcParameterRef", "qmAccepted" })
@DataObject(name = "ShopOrderBO", allowNonUnique = false, interfaceClass = "com.sap.me.demand.ShopOrderBO", custom = false, dateValidity = false, prefix = "ShopOrderInspectionLotDecisionBO")
@Table(name = "SHOP_ORDER_INSP_RESULT")
public class ShopOrderInspectionResultDO  extends DomainObject  implements Serializable {

    private static final long serialVersionUID = 1001L;

	@XmlElement(required = true)
    @MaxLength(value = 412)
    @Generated()
    @Column(name = "SHOP_ORDER_INSPECTION_LOT_BO", parent = "ShopOrderInspectionLotDO", cascade = true, keyOrder = 1,  crudType = "SHOP_ORDER_INSPECTION_LOT_BO",  globalConstraintName = "Handle")
    protected String shopOrderInspectionLotRef;

	@XmlElement(required = true)
    @MaxLength(value = 412)
    @Generated()
    @Column(name = "DC_PARAMETER_BO", parent = "DcParameterDO", cascade = true, keyOrder = 2,  crudType = "DC_PARAMETER_BO",  globalConstraintName = "Handle")
    protected String dcParameterRef;

    @Column(name = "IS_QM_ACCEPTED",  crudType = "IS_QM_ACCEPTED",  globalConstraintName = "boolean")
    protected Boolean qmAccepted;

    /** No Param Constructor */
	public ShopOrderInspectionResultDO() {

	}

    public ShopOrderInspectionResultDO( String shopOrderInspectionLotRef, String dcParameterRef) {
        this.shopOrderInspectionLotRef = shopOrderInspectionLotRef;
        this.dcParameterRef = dcParameterRef;
    }

    /**
     * Gets the value of the shopOrderInspectionLotRef property.
     *
     */
    public String getShopOrderInspectionLotRef() {
        return shopOrderInspectionLotRef;
    }

    /**
     * Sets the value of the shopOrderInspectionLotRef property.
     *
     */
    public void setShopOrderInspectionLotRef(String value) {
        this.shopOrderInspectionLotRef = value;
    }



    /**
     * Gets the value of the dcParameterRef property.
     *
     */
    public String getDcParameterRef() {
        return dcParameterRef;
    }

    /**
     * Sets the value of the dcParameterRef property.
     *
     */
    public void setDcParameterRef(String value) {
        this.dcParameterRef = value;
    }



    /**
     * Gets the value of the qmAccepted property.
     *
     */
    public Boolean isQmAccepted() {
        return qmAccepted;
    }

    /**
     * Sets the value of the qmAccepted property.
     *
     */
    public void setQmAccepted(Boolean value) {
        this.qmAccepted = value;
    }


    /**
     * Gets the value of the qmAccepted property.
     *
     */
    public Boolean getQmAccepted() {
        return qmAccepted;
    }



    /**
     * Override default object implementation
     */
    @Override
    public boolean equals(Object value) {

		if (value == null) {
			return false;
		}
		else if (!(value instanceof ShopOrderInspectionResultDO)) {
			return false;
		}

	 	ShopOrderInspectionResultDO compareValue = (ShopOrderInspectionResultDO)value;

        if (this.shopOrderInspectionLotRef != null && !this.shopOrderInspectionLotRef.equals(compareValue.getShopOrderInspectionLotRef())) {
            return false;
        }
        else if (this.shopOrderInspectionLotRef == null) {
        	if (compareValue.getShopOrderInspectionLotRef() != null) {
        		return false;
        	}
        }
        if (this.dcParameterRef != null && !this.dcParameterRef.equals(compareValue.getDcParameterRef())) {
            return false;
        }
        else if (this.dcParameterRef == null) {
        	if (compareValue.getDcParameterRef() != null) {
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

     	if (this.shopOrderInspectionLotRef != null) {
            result += this.shopOrderInspectionLotRef.hashCode();
        }
    	if (this.dcParameterRef != null) {
            result += this.dcParameterRef.hashCode();
        }

    	return result;
    }


}
