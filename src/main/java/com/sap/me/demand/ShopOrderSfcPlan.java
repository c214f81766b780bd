package com.sap.me.demand;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Java class for ShopOrderSfcPlan complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ShopOrderSfcPlan">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/demand}AbstractShopOrderPlan">
 *       &lt;sequence>
 *         &lt;element name="sfc" type="{http://www.sap.com/me/common}IdSFC"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderSfcPlan", propOrder = {
	"sfc"
})
public class ShopOrderSfcPlan extends AbstractShopOrderPlan implements Serializable {

	// Fixed version for serialized instances; changing it breaks reading older serialized data.
	private static final long serialVersionUID = 1001L;

	// On unmarshal, the adapter strips leading and trailing whitespace and collapses inner
	// whitespace runs to one space before the pattern applies. The pattern allows only uppercase
	// letters, digits, space and the listed symbols. For example, "AB-1" matches and "ab-1" does
	// not.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
    @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
	protected String sfc;

	/**
	 * Default constructor.
	 */
	public ShopOrderSfcPlan() {}

	/**
	 * Constructor that sets the Sfc.
	 * 
	 * @param sfc
	 *            The sfc.
	 */
	public ShopOrderSfcPlan(String sfc) {
		// Sets only sfc; the fields inherited from AbstractShopOrderPlan keep their defaults.
		this.sfc = sfc;
	}

	/**
	 * Gets the value of the sfc property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSfc() {
		return sfc;
	}

	/**
	 * Sets the value of the sfc property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSfc(String value) {
		this.sfc = value;
	}
}
