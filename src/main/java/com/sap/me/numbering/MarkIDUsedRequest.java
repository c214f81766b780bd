package com.sap.me.numbering;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Marks SFCs that exist in a site as used.
 * 
 * @aggregationType Numbering
 * @requiredPermission Create
 * @variant ME
 * @category General Use
 * 
 * <p>
 * Java class for MarkIDUsedRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MarkIDUsedRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.sap.com/me/common}KeyData" maxOccurs="unbounded"/>
 *         &lt;element ref="{http://www.sap.com/me/numbering}idType"/>
 *         &lt;element name="allowCrossSite" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MarkIDUsedRequest", propOrder = {
    "id",
    "idType",
    "allowCrossSite"
})
public class MarkIDUsedRequest implements Serializable {
	// Subclasses CheckIDUsedRequest and CheckIDArchivedRequest add no fields, so this field set
	// and propOrder define all three XML types.
	private static final long serialVersionUID = 1001L;

	// The schema requires at least one id. Each id is whitespace-collapsed on unmarshal, up to 128
	// characters, and must match the KeyField pattern.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
	@CollectionElementType(String.class)
	protected List<String> id;

	// Required in the XML, but the no-argument constructor leaves it null until setIdType is
	// called.
	@XmlElement(required = true)
	protected NextNumberTypeEnum idType;

    /**
	 * This is default constructor for MarkIDUsedRequest object.
	 * 
	 */
	public MarkIDUsedRequest() {
        super();
    }

    /**
	 * Constructor for MarkIDUsedRequest object.
	 * 
	 * @param idType ID type
	 */
	public MarkIDUsedRequest(NextNumberTypeEnum idType) {
        super();
		this.idType = idType;
	}

    /**
	 * Gets the value of the id property.
	 * 
	 * This is accessor method returns a reference to live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getId().add(newItem);
	 * </pre>
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link String }
	 * 
	 * @return the list of IDs
	 * 
	 */
	@CollectionElementType(String.class)
    public List<String> getId() {
		// Lazy creation means getId never returns null, even after setId(null).
		if (id == null) {
			id = new ArrayList<String>();
		}
		return this.id;
    }

    /**
	 * Gets idType.
	 * 
	 * @return possible object is {@link NextNumberTypeEnum }
	 * 
	 */
	public NextNumberTypeEnum getIdType() {
		return idType;
    }

    /**
	 * Sets idType.
	 * 
	 * @param value allowed object is {@link NextNumberTypeEnum }
	 * 
	 */
    public void setIdType(NextNumberTypeEnum value) {
        this.idType = value;
    }
    
    /**
     * Gets the allowCrossSite flag.
     * 
     * @return the allowCrossSite flag
     */
    public Boolean isAllowCrossSite() {
		// isAllowCrossSite and getAllowCrossSite return the same field. It is a Boolean, so null
		// means the element was absent, and callers must check for null before unboxing.
		return allowCrossSite;
	}

    /**
     * Sets the allowCrossSite flag.
     * 
     * @param value the allowCrossSite flag
     */
	public void setAllowCrossSite(Boolean value) {
        this.allowCrossSite = value;
    }
	
	/**
	 * Gets the allowCrossSite flag.
	 * 
	 * @return the allowCrossSite flag
	 */
	public Boolean getAllowCrossSite() {
		return allowCrossSite;
	}

    /**
	 * Sets the list of IDs.
	 * 
	 * @param id list of IDs
	 * 
	 */
    public void setId(List<String> id) {
        // Stores the caller's list itself. Passing null is allowed, and the next getId call then
        // puts a new empty list in its place.
        this.id = id;
    }
	
	/**
	 * The allowCrossSite flag.
	 */
	protected Boolean allowCrossSite;
}
