package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para el tipo complejo LogResourceStatusChangedRequest.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogResourceStatusChangedRequest", propOrder = { "logResourceStatusChangedList" })
public class LogResourceStatusChangedRequest implements Serializable {

	private final static long serialVersionUID = 1001L;

	// The list is required in the schema, yet an empty list marshals as no elements.
	@XmlElement(required = true)
	@CollectionElementType(LogResourceStatusChangedEntry.class)
	protected List<LogResourceStatusChangedEntry> logResourceStatusChangedList;

	/**
	 * Gets the value of the logResourceStatusChangedList property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * and therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * 
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 * getLogResourceStatusChangedList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link LogResourceStatusChangedEntry }
	 * 
	 * 
	 */
	@CollectionElementType(LogResourceStatusChangedEntry.class)
	public List<LogResourceStatusChangedEntry> getLogResourceStatusChangedList() {
		// The list is created on first access, so callers get a live, never-null list they can add
		// to directly.
		if (logResourceStatusChangedList == null) {
			logResourceStatusChangedList = new ArrayList<LogResourceStatusChangedEntry>();
		}
		return logResourceStatusChangedList;
	}

	/**
	 * Sets the value of the logResourceStatusChangedList property.
	 * 
	 * @param logResourceStatusChangedList
	 *            allowed  {@link LogResourceStatusChangedEntry }
	 * 
	 */
	public void setLogResourceStatusChangedList(final List<LogResourceStatusChangedEntry> logResourceStatusChangedList) {
		// This keeps the caller's list reference, not a copy. After a null is passed, the next get
		// call creates a new empty list.
		this.logResourceStatusChangedList = logResourceStatusChangedList;
	}

}
