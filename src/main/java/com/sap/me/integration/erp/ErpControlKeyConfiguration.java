package com.sap.me.integration.erp;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ErpControlKeyConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ErpControlKeyConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/common}ErpControlKeyBasicConfiguration">
 *       &lt;sequence>
 *         &lt;element name="customData" type="{http://www.sap.com/me/common}CustomValue" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErpControlKeyConfiguration", propOrder = { "customData" })
public class ErpControlKeyConfiguration extends ErpControlKeyBasicConfiguration implements Serializable {

    private static final long	serialVersionUID	= 1001;
    // Optional custom values, written after all inherited elements.
    @CollectionElementType(CustomValue.class)
    protected List<CustomValue>	customData;

	public ErpControlKeyConfiguration() {
	}

	// The id is passed up as the control key. ref stays null, so equals treats this instance like
	// any other with a null ref.
	public ErpControlKeyConfiguration( String id ) {
		super(id);
	}

    /**
     * Gets the value of the customData property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCustomData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CustomValue }
     * 
     * 
     */
    @CollectionElementType(CustomValue.class)
    public List<CustomValue> getCustomData() {
        // Creates the list on first call, so this getter never returns null.
        if (customData == null) {
            customData = new ArrayList<CustomValue>();
        }
        return customData;
    }

	/**
	 * @param customData
	 *            the customData to set
	 */
	public void setCustomData( List<CustomValue> customData ) {
		// Keeps the caller's list itself. After null, getCustomData creates a new empty list.
		this.customData = customData;
	}

}
