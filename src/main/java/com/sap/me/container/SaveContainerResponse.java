package com.sap.me.container;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * <p>
 * 
 * <pre>
 * &lt;complexType name="SaveContainerResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AutoCompleteRouterList" type="{http://www.sap.com/me/container}SfcRouterComplete" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SaveContainerResponse", propOrder = { "autoCompleteRouterList" })
public class SaveContainerResponse implements Serializable {

	// Fixed serial version keeps serialized instances compatible as long as the field layout stays
	// the same.
	private static final long serialVersionUID = 1001L;

	// In XML the element is named AutoCompleteRouterList, not the field name, and it may repeat
	// any number of times.
	@XmlElement(name = "AutoCompleteRouterList")
	@CollectionElementType(SfcRouterComplete.class)
	protected List<SfcRouterComplete> autoCompleteRouterList;

	/**
	 * Gets the value of the autoCompleteRouterList property.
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
	 * getAutoCompleteRouterList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link SfcRouterComplete }
	 * 
	 * 
	 */
	@CollectionElementType(SfcRouterComplete.class)
	public List<SfcRouterComplete> getAutoCompleteRouterList() {
		// The list is created on first access, so this getter never returns null, and a missing
		// element reads as an empty list.
		if (autoCompleteRouterList == null) {
			autoCompleteRouterList = new ArrayList<SfcRouterComplete>();
		}
		return autoCompleteRouterList;

	}
	
	// The given list is stored as is, not copied. A null here is replaced by a new empty list on
	// the next get.
	public void setAutoCompleteRouterList(List<SfcRouterComplete> autoCompleteRouterList) {
		this.autoCompleteRouterList = autoCompleteRouterList;
	}

}
