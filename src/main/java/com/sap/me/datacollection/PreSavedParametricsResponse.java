package com.sap.me.datacollection;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PreSavedParametricsResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="PreSavedParametricsResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="PreSavedParametricList" type="PreSavedParametric" minOccurs="0" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PreSavedParametricsResponse", propOrder = { "preSavedParametricList" })
public class PreSavedParametricsResponse implements Serializable {

	private static final long serialVersionUID = 1001L;
	// Optional and may be empty. It stays null until it is read through the getter or set.
	@CollectionElementType(PreSavedParametric.class)
	protected List<PreSavedParametric> preSavedParametricList;

	/**
	 * Gets the value of the preSavedParametricList property.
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
	 * getPreSavedParametricList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link PreSavedParametric }
	 * 
	 * 
	 */
	@CollectionElementType(PreSavedParametric.class)
	public List<PreSavedParametric> getPreSavedParametricList() {
		// Creates an empty list on first read, so callers never see null. Items added to the
		// returned list become part of this response.
		if (preSavedParametricList == null) {
			preSavedParametricList = new ArrayList<PreSavedParametric>();
		}
		return this.preSavedParametricList;
	}
         // Stores the caller's list reference without copying it. Passing null makes the next get
         // call create a new empty list.
         public void setPreSavedParametricList(List<PreSavedParametric> preSavedParametricList) {
        	this.preSavedParametricList= preSavedParametricList;
            }

}
