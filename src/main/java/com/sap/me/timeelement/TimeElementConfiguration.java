package com.sap.me.timeelement;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Time Element data. Contains in-depth Time Element information. For a full
 * report of a Time Element, including record information, see
 * TimeElementFullConfiguration
 * 
 * 
 * <p>
 * Java class for TimeElementConfiguration complex type.
 * 
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="TimeElementConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/timeelement}TimeElementBasicConfiguration">
 *       &lt;sequence>
 *         &lt;element name="timeElementTranslationList" type="{http://www.sap.com/me/timeelement}TimeElementTranslationList" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeElementConfiguration", propOrder = { "timeElementTranslationList" })
public class TimeElementConfiguration extends TimeElementBasicConfiguration
		implements Serializable {

	private static final long serialVersionUID = 1001L;

	// Keep this in step with the generic type of the list. The getter carries the same annotation.
	@CollectionElementType(value = TimeElementTranslation.class)
	protected List<TimeElementTranslation> timeElementTranslationList;

	/**
	 * Default constructor
	 * 
	 */
	public TimeElementConfiguration() {
	}

	/**
	 * Fully initializing constructor
	 * 
	 * @param timeElement
	 * 
	 */
	public TimeElementConfiguration(String timeElement) {
		super(timeElement);
	}

	/**
	 * Gets the value of the timeElementTranslationList property.
	 * 
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object.
	 * 
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getTimeElementTranslationList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * Objects of the following type(s) are allowed in the list
	 * {@link TimeElementTranslation }
	 * 
	 * 
	 * 
	 */
	@CollectionElementType(value = TimeElementTranslation.class)
	public List<TimeElementTranslation> getTimeElementTranslationList() {
		// Creating the list on first access means the getter never returns null. Items added
		// through the returned list change this object.
		if (this.timeElementTranslationList == null) {
			this.timeElementTranslationList = new ArrayList<TimeElementTranslation>();
		}
		return timeElementTranslationList;
	}

	/**
	 * Sets the value of the timeElementTranslationList property.
	 * 
	 * @param timeElementTranslationList
	 * 
	 */
	public void setTimeElementTranslationList(
			List<TimeElementTranslation> timeElementTranslationList) {
		// The list is stored as given and null is accepted. The next getter call then replaces
		// null with a new empty list.
		this.timeElementTranslationList = timeElementTranslationList;
	}

}
