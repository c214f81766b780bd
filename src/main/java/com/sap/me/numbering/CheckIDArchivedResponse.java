package com.sap.me.numbering;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Returns the SFCs of existing IDs already existing for archiving.
 * 
 * @aggregationType Numbering
 * @requiredPermission Create
 * @variant ME
 * @category General Use
 * 
 * <p>Java class for CheckIDArchivedResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CheckIDArchivedResponse">
 * &lt;complexContent>
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * &lt;sequence>
 * &lt;element name="id" type="{http://www.sap.com/me/common}KeyData" maxOccurs="unbounded" minOccurs="0"/>
 * &lt;/sequence>
 * &lt;/restriction>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckIDArchivedResponse", propOrder = {
    "id"
})
public class CheckIDArchivedResponse implements Serializable {
	private static final long serialVersionUID = 1001L;
	// Each id is whitespace-collapsed on unmarshal and may hold at most 128 characters. It must
	// match the KeyField pattern, which allows only uppercase letters, digits, space and the
	// listed punctuation.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
	@CollectionElementType(String.class)
	protected List<String> id;

	/**
	 * Gets the value of the id property.
	 * 
	 * <p>This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object.
	 * 
	 * <p>For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getId().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 * @return Returns SFC MultipleList
	 */
	@CollectionElementType(String.class)
	public List<String> getId() {
		// Lazy creation means getId never returns null, even after unmarshalling a response with
		// no id elements or after setId(null).
		if (id == null) {
			id = new ArrayList<String>();
		}
		return this.id;
	}

	/**
	 * Setter for SFC MultipleList.
	 * 
	 * @param id MultipleList containing SFCs
	 */
    public void setId(List<String> id) {
        // Stores the caller's list itself, so later changes to that list show in this response.
        this.id = id;
    }
}
