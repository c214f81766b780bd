package com.sap.me.production;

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
 * Java class for RemoveFutureHoldGroupRequest complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="RemoveFutureHoldGroupRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="holdRequest" type="{http://me.sap.com/svc/bs/production/types}RemoveFutureHoldRequest" maxOccurs="unbounded"/>
 *         &lt;element name="removeComments" type="{http://me.sap.com/svc/bs/types}COMMENTS" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemoveFutureHoldGroupRequest", propOrder = { "holdRequest", "removeComments" })
public class RemoveFutureHoldGroupRequest implements Serializable {

	// Fixed serial version for this request type.
	private static final long serialVersionUID = 1001L;

	// Required and unbounded, so at least one hold entry is expected; the comment below applies to
	// the whole group.
	@XmlElement(required = true)
	@CollectionElementType(RemoveFutureHoldRequest.class)
	protected List<RemoveFutureHoldRequest> holdRequest;

	// Optional free text of up to 2000 characters, a much higher limit than the 412 used for
	// references.
	@MaxLength(2000)
	protected String removeComments;

	/**
	 * Gets the value of the holdRequest property.
	 * <p>
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * <p>
	 * not a snapshot. Therefore any modification you make to the
	 * <p>
	 * returned list will be present inside the JAXB object.
	 * <p>
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <p>
	 * <pre>
	 *    getHoldRequest().add(newItem);
	 * </pre>
	 * <p>
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link RemoveFutureHoldRequest }
	 *
	 * @return list
	 */
	@CollectionElementType(RemoveFutureHoldRequest.class)
	public List<RemoveFutureHoldRequest> getHoldRequest() {
		// Replaces a null list with an empty one, so getHoldRequest never returns null and entries
		// can be added directly.
		if (holdRequest == null) {
			holdRequest = new ArrayList<RemoveFutureHoldRequest>();
		}
		return this.holdRequest;
	}

	/**
	 * Gets the value of the removeComments property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getRemoveComments() {
		return removeComments;
	}

	/**
	 * Sets the value of the removeComments property.
	 *
	 * @param value
	 *        allowed object is {@link String }
	 */
	public void setRemoveComments(String value) {
		this.removeComments = value;
	}

	// Stores the given list by reference; null is accepted and turned into an empty list on the
	// next getHoldRequest call.
	public void setHoldRequest(List<RemoveFutureHoldRequest> holdRequest) {
		this.holdRequest = holdRequest;
	}
}
