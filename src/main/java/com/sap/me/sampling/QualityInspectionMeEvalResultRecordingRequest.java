package com.sap.me.sampling;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request for recording quality inspection results together with characteristic inspection decisions.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QualityInspectionMeEvalResultRecordingRequest", propOrder = { "charInspectionDecisionList" })
public class QualityInspectionMeEvalResultRecordingRequest extends QualityInspectionResultRecordingRequest
		implements Serializable {

	private static final long serialVersionUID = 1001L;

	// Only this list is in propOrder. JAXB writes the inherited base elements first, so the
	// decision list follows them in the XML.
	@XmlElement(required = true)
	@CollectionElementType(CharInspectionDecision.class)
	protected List<CharInspectionDecision> charInspectionDecisionList;

	/**
	 * Default no-arg constructor
	 * 
	 */
	public QualityInspectionMeEvalResultRecordingRequest() {
		super();
	}

	/**
	 * Value constructor
	 * 
	 */
	public QualityInspectionMeEvalResultRecordingRequest(String site, String shopOrder, String inspectionLot,
			String routerStep, String dcGroupRef, String operationRef) {
		// The decision list is not set here and stays null until the getter or setter is called.
		super(site, shopOrder, inspectionLot, routerStep, dcGroupRef, operationRef);
	}

	/**
	 * Gets the value of the charInspectionDecisionList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
	 * the returned list will be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getCharInspectionDecisionList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link CharInspectionDecision }
	 * 
	 * 
	 */
	@CollectionElementType(CharInspectionDecision.class)
	public List<CharInspectionDecision> getCharInspectionDecisionList() {
		// Never returns null. A null field, whether left by a constructor or stored by the setter,
		// becomes a new empty list that later calls keep returning.
		if (charInspectionDecisionList == null) {
			charInspectionDecisionList = new ArrayList<CharInspectionDecision>();
		}
		return this.charInspectionDecisionList;
	}

	/**
	 * Sets the value of the charInspectionDecisionList property.
	 * 
	 * @param charInspectionDecisionList
	 *            allowed object is {@link List<CharInspectionDecision> }
	 * 
	 */
	public void setCharInspectionDecisionList(List<CharInspectionDecision> charInspectionDecisionList) {
		this.charInspectionDecisionList = charInspectionDecisionList;
	}

}
