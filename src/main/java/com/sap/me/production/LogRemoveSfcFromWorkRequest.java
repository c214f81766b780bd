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
 * <p>Clase Java para el tipo complejo LogRemoveSfcFromWorkRequest.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogRemoveSfcFromWorkRequest", propOrder = { "logRemoveSfcFromWorkList" })
public class LogRemoveSfcFromWorkRequest implements Serializable {

	private final static long serialVersionUID = 1001L;

	// The list is marked required for the schema. An empty list still marshals as no elements at
	// all.
	@XmlElement(required = true)
	@CollectionElementType(LogRemoveSfcFromWorkEntry.class)
	protected List<LogRemoveSfcFromWorkEntry> logRemoveSfcFromWorkList;

	/**
	 * Gets the value of the logRemoveSfcFromWorkList property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * and therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * 
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 * getLogRemoveSfcFromWorkList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link LogRemoveSfcFromWorkEntry }
	 * 
	 * 
	 */
	@CollectionElementType(LogRemoveSfcFromWorkEntry.class)
	public List<LogRemoveSfcFromWorkEntry> getLogRemoveSfcFromWorkList() {
		// The list is created lazily, so this getter never returns null and callers can add to it
		// directly. It returns the live list, not a copy.
		if (logRemoveSfcFromWorkList == null) {
			logRemoveSfcFromWorkList = new ArrayList<LogRemoveSfcFromWorkEntry>();
		}
		return logRemoveSfcFromWorkList;
	}

	/**
	 * Sets the value of the logRemoveSfcFromWorkList property.
	 * 
	 * @param logRemoveSfcFromWorkList
	 *            allowed  {@link LogRemoveSfcFromWorkEntry }
	 * 
	 */
	public void setLogRemoveSfcFromWorkList(final List<LogRemoveSfcFromWorkEntry> logRemoveSfcFromWorkList) {
		// This stores the caller's list itself, so later changes made through either reference are
		// shared. Null is accepted, and the next get call replaces it with a new empty list.
		this.logRemoveSfcFromWorkList = logRemoveSfcFromWorkList;
	}

}
