package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A flag indicating whether an inspection group is present which was created as a result of the ERP Whole Group Inspection.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckErpWholeGroupInspectionResponse", propOrder = {"erpWholeGroupInspection", "dcGroupRef"})
public class CheckErpWholeGroupInspectionResponse implements Serializable {
	private static final long serialVersionUID = 1001L;

	// Primitive, so it reads false when the element is absent.
	protected boolean erpWholeGroupInspection;

	// Optional in XML, unlike the flag.
	@MaxLength(412)
	protected String dcGroupRef;

	public CheckErpWholeGroupInspectionResponse() {
	}

	// Leaves dcGroupRef null. Set it separately when the flag is true, since it only has a meaning
	// in that case.
	public CheckErpWholeGroupInspectionResponse(boolean erpWholeGroupInspection) {
		this.erpWholeGroupInspection = erpWholeGroupInspection;
	}

	/**
	 * Flag indicating whether an ERP whole group inspection is involved.
	 *
	 */
	public boolean isErpWholeGroupInspection() {
		return this.erpWholeGroupInspection;
	}

	/**
	 * Flag indicating whether an ERP whole group inspection is involved.
	 */
	public void setErpWholeGroupInspection(boolean value) {
		this.erpWholeGroupInspection = value;
	}

	/**
	 * In the case that a whole group is involved, this field contains the DCGroup ref of the DcGroup to be inspected.
	 *
	 */
	public String getDcGroupRef() {
		return this.dcGroupRef;
	}

	/**
	 * In the case that a whole group is involved, this field contains the DCGroup ref of the DcGroup to be inspected.
	 */
	public void setDcGroupRef(String value) {
		this.dcGroupRef = value;
	}

}
