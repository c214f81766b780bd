/*
 * Adds a list of per-field details (name, significance, editable flag) to the basic ERP object
 * configuration. One object thus carries the inherited ref, entity name, source class name and
 * version flag together with the field list.
 */
package com.sap.me.integration.erp;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErpMeObjectConfiguration", propOrder = {
    "erpFieldsDetailList"
})
public class ErpMeObjectConfiguration
    extends ErpMeObjectBasicConfiguration implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @CollectionElementType(ErpFieldsDetail.class)
    protected List<ErpFieldsDetail> erpFieldsDetailList;
    
    public ErpMeObjectConfiguration() {
    	super();
    }

    /**
     * Constructor setting the required field.
     * 
     */
    public ErpMeObjectConfiguration(final String entityName) {
        super(entityName);
    }
    
    /**
     * Gets the value of the erpFieldsDetailList property.
     * 
     */
    @CollectionElementType(ErpFieldsDetail.class)
    public List<ErpFieldsDetail> getErpFieldsDetailList() {
        // The list is created on first read, so callers can add to the returned list directly and
        // never get null. Even after the setter stores null, the next read replaces it with an
        // empty list.
        if (erpFieldsDetailList == null) {
            erpFieldsDetailList = new ArrayList<ErpFieldsDetail>();
        }
        return this.erpFieldsDetailList;
    }
	
	// Stores the caller's list itself, so later changes to that list show through this object.
	public void setErpFieldsDetailList(List<ErpFieldsDetail> erpFieldsDetailList) {
		this.erpFieldsDetailList = erpFieldsDetailList;
	}
	
}
