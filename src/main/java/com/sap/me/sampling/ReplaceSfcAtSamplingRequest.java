package com.sap.me.sampling;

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
 * Request for replacing an SFC at sampling
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReplaceSfcAtSamplingRequest", propOrder = { "sfcRef", "newSfcRefList" })
public class ReplaceSfcAtSamplingRequest implements Serializable {

	private static final long serialVersionUID = 1001L;

	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcRef;

	// Required in the schema, but the value constructor does not fill it; entries are added
	// through the getter.
	@XmlElement(required = true)
	@MaxLength(412)
	@CollectionElementType(String.class)
	protected List<String> newSfcRefList;

	/**
	 * Default no-arg constructor
	 * 
	 */
	public ReplaceSfcAtSamplingRequest() {
		super();
	}

	/**
	 * Value constructor
	 * 
	 */
	public ReplaceSfcAtSamplingRequest(String sfcRef) {
		// Sets only sfcRef; the list stays null until getNewSfcRefList() or setNewSfcRefList() is
		// called.
		this.sfcRef = sfcRef;
	}

	/**
	 * Gets the value of the sfcRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSfcRef() {
		return sfcRef;
	}

	/**
	 * Sets the value of the sfcRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSfcRef(String value) {
		this.sfcRef = value;
	}

	/**
	 * Gets the value of the newSfcRefList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
	 * the returned list will be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getNewSfcRefList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	@CollectionElementType(String.class)
	public List<String> getNewSfcRefList() {
		// Never returns null, so callers can add replacement references straight to the result. A
		// null stored by the setter is replaced by an empty list here.
		if (newSfcRefList == null) {
			newSfcRefList = new ArrayList<String>();
		}
		return this.newSfcRefList;
	}

	/**
	 * Sets the value of the newSfcRefList property.
	 * 
	 * @param newSfcRefList
	 *            allowed object is {@link List<String> }
	 * 
	 */
	public void setNewSfcRefList(List<String> newSfcRefList) {
		// Keeps the caller's reference rather than a copy.
		this.newSfcRefList = newSfcRefList;
	}

}
