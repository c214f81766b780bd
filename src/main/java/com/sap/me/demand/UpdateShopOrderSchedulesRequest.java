package com.sap.me.demand;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UpdateShopOrderSchedulesRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateShopOrderSchedulesRequest", propOrder = {
    "shopOrderScheduleList",
    "shopOrderRef"
})
public class UpdateShopOrderSchedulesRequest implements Serializable {


    // Changing this value makes earlier serialized instances fail to deserialize.
    private static final long serialVersionUID = 1001L;
    // The schema marks the list required, but nothing here enforces it, so the field stays null
    // until the getter or setter assigns it.
    @XmlElement(required = true)
    @CollectionElementType(ShopOrderSchedule.class)
    protected List<ShopOrderSchedule> shopOrderScheduleList;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String shopOrderRef;

    
    public UpdateShopOrderSchedulesRequest() {
    	     }

    // Only the reference is set here. The schedule list stays null until getShopOrderScheduleList
    // creates it.
    public UpdateShopOrderSchedulesRequest(
    		String shopOrderRef
    		) {
    	
    	this.shopOrderRef=shopOrderRef;
    }
    
    /**
     * Gets the value of the shopOrderScheduleList property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getShopOrderScheduleList().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ShopOrderSchedule }
     *
     *
     */
    @CollectionElementType(ShopOrderSchedule.class)
    public List<ShopOrderSchedule> getShopOrderScheduleList() {
        // Creates the list on first access, so callers can add to the result without a null check.
        // A request unmarshalled with no schedules also yields an empty list here.
        if (shopOrderScheduleList == null) {
            shopOrderScheduleList = new ArrayList<ShopOrderSchedule>();
        }
        return this.shopOrderScheduleList;
    }

    /**
     * Gets the value of the shopOrderRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

	/**
	 * Sets the value of the shopOrderScheduleList property.
	 *
	 * @param shopOrderScheduleList allowed object is
	 *     {@link ShopOrderSchedule }
	 *
	 */
	public void setShopOrderScheduleList(List<ShopOrderSchedule> shopOrderScheduleList) {
		// Stores the given reference as is. Passing null makes the next getter call create a fresh
		// empty list.
		this.shopOrderScheduleList = shopOrderScheduleList;
	}

}
