package com.sap.me.numbering;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Returns the response for GenerateId service. The response is a set of values which was retrieved based on
 * the required length to be generated in the NextNumber OI.
 * 
 * @aggregationType Numbering
 * @requiredPermission Create
 * @variant ME
 * @category General Use
 * 
 * <p>
 * Java class for GenerateNextNumberResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="GenerateNextNumberResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="currentSequence" type="{http://www.sap.com/me/common}Sequence" minOccurs="0"/>
 *         &lt;element name="generateWarning" type="{http://www.sap.com/me/common}Description" minOccurs="0"/>
 *         &lt;element name="id" type="{http://www.sap.com/me/common}KeyData" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GenerateNextNumberResponse", propOrder = {
    "currentSequence",
    "generateWarning",
    "id"
})
public class GenerateNextNumberResponse implements Serializable {

	// With no explicit constructor, every field starts null. Element order follows propOrder,
	// which must list any new field.
	private static final long serialVersionUID = 1001L;

	// Optional. Null when the response carries no currentSequence element.
	protected BigDecimal currentSequence;

	// Optional text. Null when the response carries no generateWarning element.
	protected String generateWarning;

	// Each id is whitespace-collapsed on unmarshal and may hold at most 128 characters. It must
	// match the KeyField pattern of uppercase letters, digits, space and the listed punctuation.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
	@CollectionElementType(String.class)
	protected List<String> id;

    /**
     * Gets current Sequence.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getCurrentSequence() {
        return currentSequence;
    }

    /**
     * Sets current Sequence.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setCurrentSequence(BigDecimal value) {
        this.currentSequence = value;
    }

    /**
     * Gets Generate Warning.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getGenerateWarning() {
        return generateWarning;
    }

    /**
     * Sets Generate Warning.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setGenerateWarning(String value) {
        this.generateWarning = value;
    }
    
    /**
     * Gets Generated IDs.
	 * This is accessor method returns a reference to live list.
	 * Therefore any modification to the returned list will be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getId().add(newItem);
	 * </pre>
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 * @return the list of generated IDs
	 * 
	 */
	@CollectionElementType(String.class)
    public List<String> getId() {
		// Lazy creation means getId never returns null, even when the response carries no id
		// elements or setId(null) was called.
		if (id == null) {
			id = new ArrayList<String>();
		}
		return this.id;
	}
    
    /**
     * Sets IDs.
     * 
     * @param id MultipleList containing IDs
     */
    public void setId(List<String> id) {
        // Stores the caller's list itself, so later changes to that list show in this response.
        this.id = id;
    }
}
