package com.sap.me.activity;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ActivityExecutionRequest complex type.
 * <p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityExecutionRequest", propOrder = { "activityRef",
		"executionArgument", "activityOptions" })
public class ActivityExecutionRequest implements Serializable {

	// Kept at 1001L; changing it breaks deserialization of requests serialized earlier.
	private static final long serialVersionUID = 1001L;

	@XmlElement(required = true)
	@MaxLength(412)
	protected String activityRef;

	// Typed as anySimpleType, so any simple XML value maps here; it stays null unless set.
	@XmlSchemaType(name = "anySimpleType")
	protected Object executionArgument;

	@CollectionElementType(ActivityOption.class)
	protected List<ActivityOption> activityOptions;

	public ActivityExecutionRequest() {
		// default constructor for serialization
	}

	// Only the reference is set; the argument and the options stay null until assigned.
	public ActivityExecutionRequest(String activityRef) {
		this.activityRef = activityRef;
	}

	/**
	 * Gets the value of the activityRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getActivityRef() {
		return activityRef;
	}

	/**
	 * Sets the value of the activityRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setActivityRef(String value) {
		activityRef = value;
	}

	/**
	 * Gets the value of the executionArgument property.
	 * 
	 * @return possible object is {@link Object }
	 * 
	 */
	public Object getExecutionArgument() {
		return executionArgument;
	}

	/**
	 * Sets the value of the executionArgument property.
	 * 
	 * @param value
	 *            allowed object is {@link Object }
	 * 
	 */
	public void setExecutionArgument(Object value) {
		executionArgument = value;
	}

	/**
	 * Gets the value of the activityOptions property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getActivityOptions().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ActivityOption }
	 * 
	 * 
	 */
	@CollectionElementType(ActivityOption.class)
	public List<ActivityOption> getActivityOptions() {
		// Lazily creates and stores the list, so callers can add options without a null check;
		// repeated calls return the same instance.
		if (activityOptions == null) {
			activityOptions = new ArrayList<ActivityOption>();
		}
		return this.activityOptions;
	}

	// Keeps the caller's list by reference; null falls back to lazy creation on the next get.
	public void setActivityOptions(List<ActivityOption> activityOptions) {
		this.activityOptions = activityOptions;
	}

}
