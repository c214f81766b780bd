package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class representing the business response returned for a request to create a new trackable SFC.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateTrackableSfcResponse", propOrder = { "state", "itemRef", "bomRef" })
public class CreateTrackableSfcResponse extends ProductionRequest implements Serializable {
	
	// Changing this value makes previously serialized responses fail to deserialize.
	private static final long serialVersionUID = 1001L;
	
	/**
	 * Returns the outcome/state of a request to retrieve Trackable SFC.
	 */
	protected CreateTrackableState state;

	/**
	 * A unique identifier for a particular instance of the item. There must be at least one SFC in each instance of an 
	 * item. If the quantity is greater than one, then the Trackable service creates more than one SFC.
	 */
	@XmlElement(required = true)
	@MaxLength(412)
	protected String itemRef;
	
	/**
	 * Bill of Material (BOM) definition.
	 */
	@MaxLength(412)
	protected String bomRef;

	/**
	 * Constructor. Initializes the business response.
	 */
	public CreateTrackableSfcResponse() {
		// JAXB uses this constructor. The state, itemRef and bomRef fields all stay null until
		// set.
		super();
	}
	
	/**
	 * Constructor. Initializes the business response object with all of the required parameters.
	 * @param event Event Type.
	 * @param itemRef Item definition in a Bill of Material (BOM) from Production Product Definition. The Item and the Bill of 
	 * Material (BOM) must reference each other in ERP.
	 */
	public CreateTrackableSfcResponse(String event, String itemRef) {
		// The response extends ProductionRequest, so the event is kept by that base class. The
		// state is not set here and stays null.
		super(event);
		this.itemRef = itemRef;
	}
	
	/**
	 * Performs a Get operation for the outcome of the create Trackable request. 
	 * @return State of the outcome.
	 */	
	public CreateTrackableState getState() {
		return state;
	}

	/**
	 * Performs a Set operation for the outcome of the create Trackable request.
	 * @param value Outcome state.
	 */
	public void setState(CreateTrackableState value) {
		// Null leaves the outcome unset, which is none of NEW_SFC, EXISTS_SFC or NOT_TRACKABLE.
		this.state = value;
	}

	/**
	 * Performs a Get operation for the Item reference to be used for creating new SFCs.
	 * @return Item definition in a Bill of Material (BOM) from Production Product Definition. The Item and the Bill 
	 * of Material (BOM) must reference each other in ERP.
	 */	
	public String getItemRef() {
		return itemRef;
	}

	/**
	 * Performs a Set operation for the Item reference to be used for creating new SFCs.
	 * @param value Item definition in a Bill of Material (BOM) from Production Product Definition. The Item and the Bill 
	 * of Material (BOM) must reference each other in ERP.
	 */
	public void setItemRef(String value) {
		this.itemRef = value;
	}

	/**
	 * Performs a Get operation for the Bill of Material (BOM) definition to be used for creating SFCs.
	 * @return Bill Of Material (BOM) definition. 
	 */	
	public String getBomRef() {
		return bomRef;
	}

	/**
	 * Performs a Set operation for the Bill of Material (BOM) definition to be used for creating SFCs.
	 * @param value Bill Of Material (BOM) definition.
	 */
	public void setBomRef(String value) {
		this.bomRef = value;
	}
}
