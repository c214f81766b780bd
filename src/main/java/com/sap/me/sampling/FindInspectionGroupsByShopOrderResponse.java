package com.sap.me.sampling;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents a response to find inspection groups by shop order.  Attributes consists of the elements listed below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindInspectionGroupsByShopOrderResponse", propOrder = { "samplingGroupConfiguration" })
public class FindInspectionGroupsByShopOrderResponse implements Serializable {

	private static final long serialVersionUID = 1001L;

	// The field stays null until first read through the getter. JAXB omits a null list, and an
	// empty list also produces no elements.
	@CollectionElementType(value=SamplingGroupConfiguration.class)
	protected List<SamplingGroupConfiguration> samplingGroupConfiguration;

	@CollectionElementType(value=SamplingGroupConfiguration.class)
	/**
	 * Get the Inspection configuration.
	 *
	 * @return the inspection configuration
	 */
	public List<SamplingGroupConfiguration> getSamplingGroupConfiguration() {
		// Never returns null. The returned list is the stored field, so additions through it
		// change this response.
		if (samplingGroupConfiguration == null) {
			samplingGroupConfiguration = new ArrayList<SamplingGroupConfiguration>();
		}
		return this.samplingGroupConfiguration;
	}

	/**
	 * Set the Inspection configuration.
	 *
	 * @param samplingGroupConfiguration the inspection configuration
	 */
	public void setSamplingGroupConfiguration(
			List<SamplingGroupConfiguration> samplingGroupConfiguration) {
		this.samplingGroupConfiguration = samplingGroupConfiguration;
	}
	
}
