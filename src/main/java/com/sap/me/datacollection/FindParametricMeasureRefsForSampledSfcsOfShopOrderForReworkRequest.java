/*
 * Extends the refs request for shop orders with a timesProcessed count. JAXB writes the inherited
 * elements first and then timesProcessed, the only entry in this class's propOrder. The
 * constructor forwards the shop order reference, and timesProcessed stays null until it is set.
 */
package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindParametricMeasureRefsForSampledSfcsOfShopOrderForReworkRequest", propOrder = {
		"timesProcessed" })
public class FindParametricMeasureRefsForSampledSfcsOfShopOrderForReworkRequest
		extends FindParametricMeasureRefsForSampledSfcsOfShopOrderRequest implements Serializable {
	private static final long serialVersionUID = 1001L;

	// BigDecimal is unbounded, so any count binds without overflow. When the value is null, the
	// element is left out of the XML.
	@MinLength(0)
	protected BigDecimal timesProcessed;

	public FindParametricMeasureRefsForSampledSfcsOfShopOrderForReworkRequest() {
	}

	public FindParametricMeasureRefsForSampledSfcsOfShopOrderForReworkRequest(String shopOrderRef) {
		super(shopOrderRef);
	}

	public BigDecimal getTimesProcessed() {
		return timesProcessed;
	}

	public void setTimesProcessed(BigDecimal value) {
		this.timesProcessed = value;
	}
}
