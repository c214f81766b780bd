package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request object for performing HC-ERP reservation creations and updates.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateUpdateErpReservationRequest", propOrder = {"createErpReservationList", "updateErpReservationList"})
public class CreateUpdateErpReservationRequest implements Serializable {

	private static final long serialVersionUID = 1001L;

	// With field access, JAXB fills these fields directly, so a list with no elements in the XML
	// stays null until its getter is called.
	@CollectionElementType(ErpReservationRequest.class)
	protected List<ErpReservationRequest> createErpReservationList;

	@CollectionElementType(ErpReservationRequest.class)
	protected List<ErpReservationRequest> updateErpReservationList;

	/**
	 * Gets the value of the createErpReservationList property.
	 *
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 *
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 * getCreateErpReservationList().add(newItem);
	 * </pre>
	 *
	 *
	 */
	@CollectionElementType(ErpReservationRequest.class)
	public List<ErpReservationRequest> getCreateErpReservationList() {
		// Creates the list on first use so callers can add without a null check. The returned list
		// is the stored one, not a copy.
		if (createErpReservationList == null) {
			createErpReservationList = new ArrayList<ErpReservationRequest>();
		}
		return this.createErpReservationList;
	}

	/**
	 * Gets the value of the updateErpReservationList property.
	 *
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 *
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 * getUpdateErpReservationList().add(newItem);
	 * </pre>
	 *
	 *
	 */
	@CollectionElementType(ErpReservationRequest.class)
	public List<ErpReservationRequest> getUpdateErpReservationList() {
		if (updateErpReservationList == null) {
			updateErpReservationList = new ArrayList<ErpReservationRequest>();
		}
		return this.updateErpReservationList;
	}

    /**
     * Sets the value of the createErpReservationList property.
     */
    public void setCreateErpReservationList(List<ErpReservationRequest> createErpReservationList) {
       // Stores the given reference as is. Passing null makes the next getter call create a fresh
       // empty list.
       this.createErpReservationList = createErpReservationList;
    }

    /**
     * Sets the value of the updateErpReservationList property.
     */
    public void setUpdateErpReservationList(List<ErpReservationRequest> updateErpReservationList) {
       this.updateErpReservationList = updateErpReservationList;
    }
}
