package com.sap.me.datacollection;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ParametricsResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ParametricsResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ParametricList" type="ParametricResponse" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParametricsResponse", propOrder = { "parametricList" })
public class ParametricsResponse implements Serializable {

	// Changing this value stops instances serialized under the old value from being read back.
	private static final long serialVersionUID = 1001L;
	// The schema needs at least one entry, but the field stays null until it is read through the
	// getter or set.
	@XmlElement(required = true)
	@CollectionElementType(ParametricResponse.class)
	protected List<ParametricResponse> parametricList;

	/**
	 * Gets the value of the parametricList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getParametricList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ParametricResponse }
	 * 
	 * 
	 */
	@CollectionElementType(ParametricResponse.class)
	public List<ParametricResponse> getParametricList() {
		// Creates an empty list on first read, so callers never get null. The list returned is the
		// stored one, so adding to it changes this object.
		if (parametricList == null) {
			parametricList = new ArrayList<ParametricResponse>();
		}
		return this.parametricList;
	}
         // Stores the given reference without copying it. Passing null clears it, and the next get
         // call then creates a new empty list.
         public void setParametricList(List<ParametricResponse> parametricList) {
        	this.parametricList= parametricList;
            }

}
