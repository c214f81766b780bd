package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para el tipo complejo LogResourceStatusChangedResponse.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogResourceStatusChangedResponse", propOrder = { "responseList" })
public class LogResourceStatusChangedResponse implements Serializable {

	private final static long serialVersionUID = 1001L;

	// Unlike the request lists, this list is not marked required, so a response with no entries
	// fits the schema.
	@CollectionElementType(LogResourceStatusChangedResponseEntry.class)
	protected List<LogResourceStatusChangedResponseEntry> responseList;

	/**
	 * Gets the value of the responseList property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * and therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * 
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 * getResponseList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link LogResourceStatusChangedResponseEntry }
	 * 
	 * 
	 */
	@CollectionElementType(LogResourceStatusChangedResponseEntry.class)
	public List<LogResourceStatusChangedResponseEntry> getResponseList() {
		// The list is created on first access, so this getter never returns null. It returns the
		// live list, not a copy.
		if (responseList == null) {
			responseList = new ArrayList<LogResourceStatusChangedResponseEntry>();
		}
		return responseList;
	}

	/**
	 * Sets the value of the responseList property.
	 * 
	 * @param responseList
	 *            allowed  {@link LogResourceStatusChangedResponseEntry }
	 * 
	 */
	public void setResponseList(final List<LogResourceStatusChangedResponseEntry> responseList) {
		// This stores the given list itself. Null is allowed and is replaced by an empty list on
		// the next get call.
		this.responseList = responseList;
	}

}
