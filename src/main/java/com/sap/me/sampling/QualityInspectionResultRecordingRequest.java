package com.sap.me.sampling;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Request for recording quality inspection results
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QualityInspectionResultRecordingRequest", propOrder = { "site", "shopOrder", "inspectionLot",
		"routerStep", "dcGroupRef", "operationRef", "inspectionDataList" })
public class QualityInspectionResultRecordingRequest implements Serializable {

	// Changing this value makes previously serialized instances fail to deserialize.
	private static final long serialVersionUID = 1001L;

	// When unmarshalling, the adapter trims leading and trailing whitespace and collapses inner
	// runs to one space. The KeyField pattern admits only uppercase letters, digits, space and the
	// listed symbols, so lowercase input does not match.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String site;

	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(36)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String shopOrder;

	// Unlike site, shopOrder and routerStep, this has no whitespace adapter or key pattern, so its
	// text is kept as received.
	@XmlElement(required = true)
	@MaxLength(12)
	protected String inspectionLot;

	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String routerStep;

	@XmlElement(required = true)
	@MaxLength(412)
	protected String dcGroupRef;

	@XmlElement(required = true)
	@MaxLength(412)
	protected String operationRef;

	// Required in the schema, but the value constructor leaves it null; the getter supplies an
	// empty list.
	@XmlElement(required = true)
	@CollectionElementType(InspectionData.class)
	protected List<InspectionData> inspectionDataList;

	/**
	 * Default no-arg constructor
	 * 
	 */
	public QualityInspectionResultRecordingRequest() {
		super();
	}

	/**
	 * Value constructor
	 * 
	 */
	public QualityInspectionResultRecordingRequest(String site, String shopOrder, String inspectionLot,
			String routerStep, String dcGroupRef, String operationRef) {
		// Leaves inspectionDataList unset; add entries through getInspectionDataList().
		this.site = site;
		this.shopOrder = shopOrder;
		this.inspectionLot = inspectionLot;
		this.routerStep = routerStep;
		this.dcGroupRef = dcGroupRef;
		this.operationRef = operationRef;
	}

	/**
	 * Gets the value of the site property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSite() {
		return site;
	}

	/**
	 * Sets the value of the site property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSite(String value) {
		this.site = value;
	}

	/**
	 * Gets the value of the shopOrder property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getShopOrder() {
		return shopOrder;
	}

	/**
	 * Sets the value of the shopOrder property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setShopOrder(String value) {
		this.shopOrder = value;
	}

	/**
	 * Gets the value of the inspectionLot property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getInspectionLot() {
		return inspectionLot;
	}

	/**
	 * Sets the value of the inspectionLot property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setInspectionLot(String value) {
		this.inspectionLot = value;
	}

	/**
	 * Gets the value of the routerStep property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRouterStep() {
		return routerStep;
	}

	/**
	 * Sets the value of the routerStep property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRouterStep(String value) {
		this.routerStep = value;
	}

	/**
	 * Gets the value of the dcGroupRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDcGroupRef() {
		return dcGroupRef;
	}

	/**
	 * Sets the value of the dcGroupRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDcGroupRef(String value) {
		this.dcGroupRef = value;
	}

	/**
	 * Gets the value of the operationRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOperationRef() {
		return operationRef;
	}

	/**
	 * Sets the value of the operationRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOperationRef(String value) {
		this.operationRef = value;
	}

	/**
	 * Gets the value of the inspectionDataList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
	 * the returned list will be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getInspectionDataList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link InspectionData }
	 * 
	 * 
	 */
	@CollectionElementType(InspectionData.class)
	public List<InspectionData> getInspectionDataList() {
		// A null list, even one stored by the setter, is replaced by a new empty list, so callers
		// can always add to the result.
		if (inspectionDataList == null) {
			inspectionDataList = new ArrayList<InspectionData>();
		}
		return this.inspectionDataList;
	}

	/**
	 * Sets the value of the inspectionDataList property.
	 * 
	 * @param inspectionDataList
	 *            allowed object is {@link List<InspectionData> }
	 * 
	 */
	public void setInspectionDataList(List<InspectionData> inspectionDataList) {
		// Stores the given reference, so later changes to the caller's list show up in this
		// request.
		this.inspectionDataList = inspectionDataList;
	}

}
