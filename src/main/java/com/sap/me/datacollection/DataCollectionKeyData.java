package com.sap.me.datacollection;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for DataCollectionKeyData complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="DataCollectionKeyData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ref" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="dcGroup" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="revision" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataCollectionKeyData", propOrder = {"ref", "dcGroup", "revision"})
public class DataCollectionKeyData implements Serializable {

	// Keeping this value fixed keeps serialized instances readable by other builds of this class.
	private final static long serialVersionUID = 1001L;
	// Optional in the schema, so it may be null. It has no CollapsedStringAdapter, so whitespace
	// is kept as received.
	@MaxLength(412)
	protected String ref;

	// Required element. Whitespace is collapsed and trimmed on unmarshal. At most 40 characters,
	// limited to uppercase letters, digits, space and the listed punctuation.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(40)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String dcGroup;
	// Same rules as dcGroup, but at most 20 characters.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(20)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String revision;
	
	/**
	 * Default constructor
	 */
	public DataCollectionKeyData() {
		
	}
	
	/**
	 * Constructor with required parameters
	 * @param dcGroup - Data Collection Group
	 * @param revision - Data Collection Group revision
	 */
	public DataCollectionKeyData(String dcGroup, String revision) {
		// ref is left null, so keys built here are compared by their group and revision.
		this.dcGroup = dcGroup;
		this.revision = revision;
	}
	
	/**
	 * Gets the value of the ref property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getRef() {
		return ref;
	}

	/**
	 * Sets the value of the ref property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setRef(String value) {
		this.ref = value;
	}

	/**
	 * Gets the value of the dcGroup property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getDcGroup() {
		return dcGroup;
	}

	/**
	 * Sets the value of the dcGroup property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setDcGroup(String value) {
		this.dcGroup = value;
	}

	/**
	 * Gets the value of the revision property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getRevision() {
		return revision;
	}

	/**
	 * Sets the value of the revision property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setRevision(String value) {
		this.revision = value;
	}

	// Equality depends on ref; when both refs are null, dcGroup and revision are compared.
	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}

		if (!(value instanceof DataCollectionKeyData)) {
			return false;
		}

		DataCollectionKeyData compareValue = (DataCollectionKeyData) value;

		if ((this.ref != null) && !this.ref.equals(compareValue.getRef())) {
			return false;
		}

		// Together with the check above, a null ref never equals a non-null one, and two null refs
		// fall back to dcGroup and revision.
		if ((this.ref == null) && compareValue.getRef() != null) {
			return false;
		}

		if (this.ref == null) {
			return Objects.equals(this.dcGroup, compareValue.getDcGroup())
					&& Objects.equals(this.revision, compareValue.getRevision());
		}

		return true;
	}

	// Uses ref, or dcGroup and revision when ref is null, matching equals, so equal keys give
	// equal hashes.
	@Override
	public int hashCode() {
		int result = 0;
		if (this.ref != null) {
			result = result + this.ref.hashCode();
		} else {
			result = Objects.hash(this.dcGroup, this.revision);
		}

		return result;
	}
}
