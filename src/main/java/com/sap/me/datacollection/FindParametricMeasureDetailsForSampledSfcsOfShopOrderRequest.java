/*
 * Reuses every field and accessor of the refs request for shop orders and adds nothing. Its
 * XmlType gives no propOrder, so its XML content is exactly the inherited elements. The
 * constructor forwards the shop order reference to the superclass.
 */
package com.sap.me.datacollection;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindParametricMeasureDetailsForSampledSfcsOfShopOrderRequest")
public class FindParametricMeasureDetailsForSampledSfcsOfShopOrderRequest
		extends FindParametricMeasureRefsForSampledSfcsOfShopOrderRequest implements Serializable {
	private static final long serialVersionUID = 1001L;

	public FindParametricMeasureDetailsForSampledSfcsOfShopOrderRequest() {
	}

	public FindParametricMeasureDetailsForSampledSfcsOfShopOrderRequest(String shopOrderRef) {
		super(shopOrderRef);
	}
}
