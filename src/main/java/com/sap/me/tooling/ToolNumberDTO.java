/*
 * Carries one tool number's record between layers as a mutable bean. It holds identity, status and
 * group references, quantity, location, calibration settings, ERP links and timestamps. Every
 * field is set and read through plain accessors with no checks. Equality and hashing look only at
 * tool number and site, so two DTOs that differ in any other field still compare equal.
 */
package com.sap.me.tooling;

import com.sap.me.frame.BaseDTO;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;

public class ToolNumberDTO extends BaseDTO
{
	private String handle=null;
	private String site=null;
	private String toolNumber=null;
	/**
	 * The group is kept both as this string and as the toolGroupDTO object. Setting one leaves the
	 * other unchanged, so callers must keep the two consistent themselves.
	 */
	private String toolGroupBO=null;
	private String description=null;
	private String statusBO=null;
	/**
	 * Fields without an initializer start as null, like the explicitly initialized ones. No setter
	 * rejects null.
	 */
	private DateTimeInterface createdDateTime;
	private DateTimeInterface modifiedDateTime;
	private BigDecimal qty;
	private String location=null;
	private String calibrationType=null;
	private DateTimeInterface calibrationDate;
	private BigDecimal calibrationPeriod;
	private String calibrationPeriodType=null;
	private DateTimeInterface expDate;
	private ToolGroupDTO toolGroupDTO=null;
	private String erpEquipmentNumber=null;
	private String erpPlantMaintOrder=null;
	/**
	 * Setup simple equals
	 */
	public boolean equals(Object o){
		// Subclass instances pass the instanceof check, so a subclass object can compare equal to
		// a plain ToolNumberDTO.
		if (o == null || !(o instanceof ToolNumberDTO)) return false;
		ToolNumberDTO that = (ToolNumberDTO) o;
	    // Site is read through getSite() on both sides, so an override of that getter changes what
	    // is compared. Tool number is read straight from the field.
	    String site = getSite();
		// A null field matches only another null field. For example, two DTOs with null tool
		// numbers and the same site are equal.
		if (toolNumber != null ? !toolNumber.equals(that.toolNumber) : that.toolNumber != null) return false;
		if (site != null ? !site.equals(that.getSite()) : that.getSite() != null) return false;
		return true;
	}
	/**
	 * Setup simple hashcode
	 */	
	public int hashCode() {
		// Starts from the superclass hash, then multiplies it by 31 and adds the two field hashes,
		// with a null field adding 0. For example, a super hash of 2, a tool number hash of 5 and
		// a null site give 31*2+5+0 = 67. Because the field hashes are simply added, swapping the
		// tool number and site values yields the same hash. Overflow wraps silently as normal int
		// arithmetic.
		int result = super.hashCode();
	    String site = getSite();
		result = 31 * result + (toolNumber != null ? toolNumber.hashCode() : 0) + (site != null ? site.hashCode() : 0);
		return result;
	}

	public String getHandle(){
		return handle;
	}
	public void setHandle(String handle){
		this.handle=handle;
	}
	public String getSite()
	{
	  return site;
	}
	public void setSite(String site)
	{
	  this.site = site;
	}
	public String getToolNumber()
	{
	  return toolNumber;
	}
	public void setToolNumber(String toolNumber)
	{
	  this.toolNumber = toolNumber;
	}
	public String getToolGroupBO()
	{
	  return toolGroupBO;
	}
	public void setToolGroupBO(String toolGroupBO)
	{
	  this.toolGroupBO = toolGroupBO;
	}
	public String getDescription(){
		return description;
	}
	public void setDescription(String description){
		this.description=description;
	}
	public String getStatusBO(){
		return statusBO;
	}
	public void setStatusBO(String statusBO){
		this.statusBO=statusBO;
	}
	public BigDecimal getQty(){
		return qty;
	}
	public void setQty(BigDecimal qty){
		this.qty=qty;
	}
	public String getLocation(){
		return location;
	}
	public void setLocation(String location){
		this.location=location;
	}
	public String getCalibrationType()
	{
	  return calibrationType;
	}
	public void setCalibrationType(String calibrationType)
	{
	  this.calibrationType = calibrationType;
	}
	public BigDecimal getCalibrationPeriod(){
		return calibrationPeriod;
	}
	public void setCalibrationPeriod(BigDecimal calibrationPeriod){
		this.calibrationPeriod=calibrationPeriod;
	}
	public String getCalibrationPeriodType()
	{
	  return calibrationPeriodType;
	}
	public void setCalibrationPeriodType(String calibrationPeriodType)
	{
	  this.calibrationPeriodType = calibrationPeriodType;
	}
	public ToolGroupDTO getToolGroupDTO()
	{
	  return toolGroupDTO;
	}
	public void setToolGroupDTO(ToolGroupDTO toolGroupDTO)
	{
	  this.toolGroupDTO = toolGroupDTO;
	}
	public DateTimeInterface getCreatedDateTime(){
		return createdDateTime;
	}
	public void setCreatedDateTime(DateTimeInterface createdDateTime){
		this.createdDateTime=createdDateTime;
	}
	public DateTimeInterface getModifiedDateTime(){
		return modifiedDateTime;
	}
	public void setModifiedDateTime(DateTimeInterface modifiedDateTime){
		this.modifiedDateTime=modifiedDateTime;
	}
	public DateTimeInterface getCalibrationDate(){
		return calibrationDate;
	}
	public void setCalibrationDate(DateTimeInterface calibrationDate){
		this.calibrationDate=calibrationDate;
	}
	public DateTimeInterface getExpDate(){
		return expDate;
	}
	public void setExpDate(DateTimeInterface expDate){
		this.expDate=expDate;
	}
	public String getErpEquipmentNumber()
	{
	  return erpEquipmentNumber;
	}
	public void setErpEquipmentNumber(String erpEquipmentNumber)
	{
	  this.erpEquipmentNumber = erpEquipmentNumber;
	}
	public String getErpPlantMaintOrder(){
		return erpPlantMaintOrder;
	}
	public void setErpPlantMaintOrder(String erpPlantMaintOrder){
		this.erpPlantMaintOrder=erpPlantMaintOrder;
	}

}
