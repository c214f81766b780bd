package com.sap.me.plant;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * This class is for retrieving the ref for a WorkCenter. After getting a
 * WorkCenter's ref, you can use the ref to read, update, or delete the
 * WorkCenter.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkCenterKeyData", propOrder = { "ref", "site", "workCenter" })
public class WorkCenterKeyData implements Serializable {

    private static final long serialVersionUID = 1001L;
	@MaxLength(412)
	protected String ref;
	// Required in XML, with whitespace collapsed. It is at most 6 characters and limited by the
	// KeyField pattern to uppercase letters, digits, spaces and the listed symbols.
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String site;
	// Same pattern and collapsing as site, but up to 36 characters.
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(36)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String workCenter;

	/**
	 * @param site
	 * @param workCenter
	 */
	public WorkCenterKeyData(String site, String workCenter) {
		// Leaves ref null, which affects equals and hashCode below.
		this.site = site;
		this.workCenter = workCenter;
	}

	public WorkCenterKeyData() {
		super();
	}

	/**
	 * This method returns the ref of a WorkCenter for which the WorkCenterKeyData
	 * is to been retrieved.
	 * <p>
	 * After getting a WorkCenter's ref, you can use the ref to read, update, or delete
	 * the WorkCenter.
	 * 
	 * @return String that is the ref value of the WorkCenter
	 */
	public String getRef() {
	    return ref;
	}

	/**
	 * This method sets the ref WorkCenter for which
	 * WorkCenterKeyData is to be retrieved.
	 * <p>
	 * After getting a WorkCenter's ref, you can use the ref to read, update, or delete
	 * the WorkCenter.
	 * @param value
	 */
	public void setRef(String value) {
	    this.ref = value;
	}

	/**
	 * This method returns the site of a WorkCenter fot which
	 * WorkCenterKeyData is to been retrieved.
	 * <p>
	 * After getting a WorkCenter's ref, you can use the ref to read, update, or delete
	 * the WorkCenter.
	 *
	 * @return String that is the site of the WorkCenter
	 */
	public String getSite() {
	    return site;
	}

	/**
	 * This method sets the site of a WorkCenter fot which
	 * WorkCenterKeyData is to been retrieved.
	 * <p>
	 * After getting a WorkCenter's ref, you can use the ref to read, update, or delete
	 * the WorkCenter.
	 *
	 * @param value
	 */
	public void setSite(String value) {
	    this.site = value;
	}

	/**
	 * This method returns the workCenter value of a WorkCenter fot which
	 * WorkCenterKeyData is to been retrieved.
	 * <p>
	 * After getting a WorkCenter's ref, you can use the ref to read, update, or delete
	 * the WorkCenter.
	 *
	 * @return String that is the workCenter value of the WorkCenter
	 */
	public String getWorkCenter() {
	    return workCenter;
	}

	/**
	 * This method sets the workCenter value of a WorkCenter fot which
	 * WorkCenterKeyData is to been retrieved.
	 * <p>
	 * After getting a WorkCenter's ref, you can use the ref to read, update, or delete
	 * the WorkCenter.
	 *
	 * @param value
	 */
	public void setWorkCenter(String value) {
	    this.workCenter = value;
	}

	/**
	 * This method determines if a given value is equal to the WorkCenterKeyData Object.
	 * Two objects are equal when their refs are equal (or both null).
	 *
	 * @param value
	 *            The WorkCenterKeyData object
	 *
	 * @return boolean value that determines whether a given value is equal to
	 *         the WorkCenterKeyData Object
	 */
	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}

		if ((value instanceof WorkCenterKeyData) == false) {
			return false;
		}

		WorkCenterKeyData compareValue = (WorkCenterKeyData) value;

		// Only ref is compared; site and workCenter are ignored. While refs are null, new
		// WorkCenterKeyData("A", "X") equals new WorkCenterKeyData("B", "Y").
		if (this.ref != null && (this.ref.equals(compareValue.getRef()) == false)) {
			return false;
		}
		// A null ref equals only another null ref.
		if (this.ref == null && compareValue.getRef() != null) {
			return false;
		}
		return true;
	}

	/**
	 * Returns a hash code based on the ref.
	 *
	 * @return The int value that is the hashcode of the WorkCenterKeyData
	 *         object
	 */
	@Override
	public int hashCode() {
		// Consistent with equals. Every instance without a ref hashes to 0.
		int result = 0;
		if (this.ref != null) {
			result += this.ref.hashCode();
		}
		return result;
	}
}
