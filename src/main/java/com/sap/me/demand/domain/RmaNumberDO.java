package com.sap.me.demand.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RmaNumberDO", propOrder = { "rmaNumber", "site", "shopOrderRef", "rmaDataList" })
@DataObject(name = "RMANumberBO", allowNonUnique = false, interfaceClass = "com.sap.me.demand.RMANumberBO", custom = false, dateValidity = false, prefix = "RMANumberBO")
@Table(name = "RMA_NUMBER")
public class RmaNumberDO  extends LockableObject  implements Serializable {

    private static final long serialVersionUID = 1001L;

	@XmlElement(required = true)
    @MaxLength(value = 36)
    @Column(name = "RMA_NUMBER", keyOrder = 2,  crudType = "RMA_NUMBER",  globalConstraintName = "string")
    protected String rmaNumber;

	@XmlElement(namespace="http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 6)
    @Column(name = "SITE", keyOrder = 1,  crudType = "SITE",  globalConstraintName = "Site")
    protected String site;

	@XmlElement(required = true)
    @MaxLength(value = 412)
    @Generated()
    @Column(name = "SHOP_ORDER_BO", parent = "ShopOrderDO", cascade = true, keyOrder = 3,  crudType = "SHOP_ORDER_BO",  globalConstraintName = "Handle")
    protected String shopOrderRef;

	@XmlElement(required = true)
	@CollectionElementType(value = RmaDataDO.class)
	protected List<RmaDataDO> rmaDataList;

    /** No Param Constructor */
	public RmaNumberDO() {

	}

    public RmaNumberDO( String rmaNumber, String site, String shopOrderRef) {
        this.rmaNumber = rmaNumber;
        this.site = site;
        this.shopOrderRef = shopOrderRef;
    }

    /**
     * Gets the value of the rmaNumber property.
     *
     */
    public String getRmaNumber() {
        return rmaNumber;
    }

    /**
     * Sets the value of the rmaNumber property.
     *
     */
    public void setRmaNumber(String value) {
        this.rmaNumber = value;
    }



    /**
     * Gets the value of the site property.
     *
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     *
     */
    public void setSite(String value) {
        this.site = value;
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
     * Gets the value of the rmaDataList property.
     *
     */
	@CollectionElementType(value = RmaDataDO.class)
    public List<RmaDataDO> getRmaDataList() {
    	if (rmaDataList == null) {
    		rmaDataList = new ArrayList<RmaDataDO>();
        }
        return this.rmaDataList;
    }


    /**
     * Override default object implementation
     */
    @Override
    public boolean equals(Object value) {

		if (value == null) {
			return false;
		}
		else if (!(value instanceof RmaNumberDO)) {
			return false;
		}

	 	RmaNumberDO compareValue = (RmaNumberDO)value;

        if (this.rmaNumber != null && !this.rmaNumber.equals(compareValue.getRmaNumber())) {
            return false;
        }
        else if (this.rmaNumber == null) {
        	if (compareValue.getRmaNumber() != null) {
        		return false;
        	}
        }
        if (this.site != null && !this.site.equals(compareValue.getSite())) {
            return false;
        }
        else if (this.site == null) {
        	if (compareValue.getSite() != null) {
        		return false;
        	}
        }
        if (this.shopOrderRef != null && !this.shopOrderRef.equals(compareValue.getShopOrderRef())) {
            return false;
        }
        else if (this.shopOrderRef == null) {
        	if (compareValue.getShopOrderRef() != null) {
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

     	if (this.rmaNumber != null) {
            result += this.rmaNumber.hashCode();
        }
    	if (this.site != null) {
            result += this.site.hashCode();
        }
    	if (this.shopOrderRef != null) {
            result += this.shopOrderRef.hashCode();
        }

    	return result;
    }

	public void setRmaDataList(
			List<RmaDataDO> rmaDataList) {
		this.rmaDataList = rmaDataList;
	}


}
