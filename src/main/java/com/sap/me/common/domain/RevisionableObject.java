package com.sap.me.common.domain;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ddl.Column;

import javax.xml.bind.annotation.XmlAccessType;

/**
 * The base class of revision-enabled domain objects.
 * 
 * <p>
 * Java class for RevisionableObject complex type.
 * 
 */
@javax.xml.bind.annotation.XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(name = "RevisionableObject", propOrder = { "revision", "currentRevision" })
public class RevisionableObject extends LockableObject implements java.io.Serializable {
	// Any change to this class could result in incompatibility with existing serialized data.
	private static final long serialVersionUID = 1001L;

	// revision is the key field (keyOrder 0). It is required in XML and holds at most 20
	// characters.
	@javax.xml.bind.annotation.XmlElement(required = true)
	@MaxLength(20)
	@Column(name = "REVISION", crudType = "REVISION", globalConstraintName = "Revision", keyOrder = 0)
	protected String revision;
	// This is a boxed Boolean and may be null. Callers must check for null before unboxing, or a
	// NullPointerException follows.
	@Column(name = "CURRENT_REVISION", crudType = "CURRENT_REVISION", globalConstraintName = "CurrentRevision")
	protected Boolean currentRevision;

	public RevisionableObject() {
		// Nothing
	}

	/**
	 * Constructor for creating RevisionableObject with key fields.
	 * 
	 */
	public RevisionableObject(String revision) {
		this.revision = revision;
	}

	/**
	 * Gets the value of the revision property.
	 * 
	 */
	public String getRevision() {
		return revision;
	}

	/**
	 * Sets the value of the revision property.
	 * 
	 */
	public void setRevision(String value) {
		this.revision = value;
	}

	/**
	 * Indicates whether this is the current revision
	 * 
	 * @return
	 *     true - this is the current revision
	 *     false or null - this is not the current revision
	 * 
	 */

	public Boolean isCurrentRevision() {
		// Returns the same field as getCurrentRevision. Per the doc above, null means not current.
		return this.currentRevision;
	}

	/**
	 * Indicates whether this is the current revision
	 * 
	 * @param value
	 *     true - this is the current revision
	 *     false - this is not the current revision
	 * 
	 */
	public void setCurrentRevision(Boolean value) {
		this.currentRevision = value;
	}

	/**
	 * Gets the value of the currentRevision property.
	 * 
	 */
	public Boolean getCurrentRevision() {
		return currentRevision;
	}

	// Equality looks only at revision. The id, the timestamps and currentRevision are ignored, and
	// two null revisions count as equal.
	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof RevisionableObject)) {
			return false;
		} else {
			RevisionableObject compareValue = (RevisionableObject) value;
			if (revision != null) {
				if (!revision.equals(compareValue.getRevision())) {
					return false;
				}
			} else if (revision == null) {
				if (compareValue.getRevision() != null) {
					return false;
				}
			}
		}
		return true;
	}

	// The hash uses revision alone so that it agrees with equals. A null revision gives 0.
	@Override
	public int hashCode() {
		int result = 0;
		if (revision != null) {
			result += revision.hashCode();
		}
		return result;
	}

}
