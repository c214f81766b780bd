package com.sap.me.tooling;

import com.sap.me.frame.BaseDTO;
import com.sap.me.productdefinition.AttachmentDTO;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;

/**
 * Plain value holder for a tool group, one row of TOOL_GROUP: the property names are the column
 * names in bean form (trackCTL is TRACK_CTL, statusBO is STATUS_BO). Equality uses the tool group
 * and the site, as ToolNumberDTO does.
 */
public class ToolGroupDTO extends BaseDTO
{
	private static final long serialVersionUID = 1L;

	private String handle;
	private String toolGroup;
	private String description;
	private String statusBO;
	private String trackCTL;
	private BigDecimal qty;
	private String location;
	private boolean timeBased;
	private boolean erp;
	private String calibrationType;
	private BigDecimal calibrationPeriod;
	private String calibrationPeriodType;
	private DateTimeInterface expDate;
	private DateTimeInterface createdDateTime;
	private DateTimeInterface modifiedDateTime;
	private AttachmentDTO[] attachments;

	public boolean equals(Object o) {
		if (!(o instanceof ToolGroupDTO)) return false;
		ToolGroupDTO that = (ToolGroupDTO) o;
		return java.util.Objects.equals(toolGroup, that.toolGroup) && java.util.Objects.equals(getSite(), that.getSite());
	}

	public int hashCode() {
		return java.util.Objects.hash(toolGroup, getSite());
	}

	public String getHandle() {
		return handle;
	}

	public void setHandle(String handle) {
		this.handle = handle;
	}

	public String getToolGroup() {
		return toolGroup;
	}

	public void setToolGroup(String toolGroup) {
		this.toolGroup = toolGroup;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getStatusBO() {
		return statusBO;
	}

	public void setStatusBO(String statusBO) {
		this.statusBO = statusBO;
	}

	public String getTrackCTL() {
		return trackCTL;
	}

	public void setTrackCTL(String trackCTL) {
		this.trackCTL = trackCTL;
	}

	public BigDecimal getQty() {
		return qty;
	}

	public void setQty(BigDecimal qty) {
		this.qty = qty;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public boolean isTimeBased() {
		return timeBased;
	}

	public void setTimeBased(boolean timeBased) {
		this.timeBased = timeBased;
	}

	public boolean isErp() {
		return erp;
	}

	public void setErp(boolean erp) {
		this.erp = erp;
	}

	public String getCalibrationType() {
		return calibrationType;
	}

	public void setCalibrationType(String calibrationType) {
		this.calibrationType = calibrationType;
	}

	public BigDecimal getCalibrationPeriod() {
		return calibrationPeriod;
	}

	public void setCalibrationPeriod(BigDecimal calibrationPeriod) {
		this.calibrationPeriod = calibrationPeriod;
	}

	public String getCalibrationPeriodType() {
		return calibrationPeriodType;
	}

	public void setCalibrationPeriodType(String calibrationPeriodType) {
		this.calibrationPeriodType = calibrationPeriodType;
	}

	public DateTimeInterface getExpDate() {
		return expDate;
	}

	public void setExpDate(DateTimeInterface expDate) {
		this.expDate = expDate;
	}

	public DateTimeInterface getCreatedDateTime() {
		return createdDateTime;
	}

	public void setCreatedDateTime(DateTimeInterface createdDateTime) {
		this.createdDateTime = createdDateTime;
	}

	public DateTimeInterface getModifiedDateTime() {
		return modifiedDateTime;
	}

	public void setModifiedDateTime(DateTimeInterface modifiedDateTime) {
		this.modifiedDateTime = modifiedDateTime;
	}

	public AttachmentDTO[] getAttachments() {
		return attachments;
	}

	public void setAttachments(AttachmentDTO[] attachments) {
		this.attachments = attachments;
	}
}
