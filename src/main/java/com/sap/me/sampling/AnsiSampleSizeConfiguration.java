package com.sap.me.sampling;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Identical to AnsiSampleSizeBasicConfiguration, plus the custom data
 * defined for this key data.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnsiSampleSizeConfiguration", propOrder = { "customData" })
public class AnsiSampleSizeConfiguration extends AnsiSampleSizeBasicConfiguration implements Serializable {
	private static final long serialVersionUID = 1001L;

	// In XML these elements come after the inherited ones, because JAXB writes superclass
	// properties first.
	@CollectionElementType(CustomValue.class)
	protected List<CustomValue> customData;

	public AnsiSampleSizeConfiguration() {
		super();
	}
	
	public AnsiSampleSizeConfiguration(CodeLetterEnum codeLetter, SampleProcedureEnum sampleProcedure, BigDecimal sampleSize) {
		super(codeLetter, sampleProcedure, sampleSize);
	}

	/**
	 * The field for defining the current attributes for this number
	 * 
	 */
	@CollectionElementType(CustomValue.class)
	public List<CustomValue> getCustomData() {
		// The list is created on first access, so this getter never returns null. The live list is
		// returned, so additions stick. After setCustomData(null), the next call creates a new
		// empty list.
		if (customData == null) {
			customData = new ArrayList<CustomValue>();
		}
		return this.customData;
	}

	/**
	 * The field for defining the current attributes for this number
	 */
	public void setCustomData(List<CustomValue> customData) {
		this.customData = customData;
	}

}
