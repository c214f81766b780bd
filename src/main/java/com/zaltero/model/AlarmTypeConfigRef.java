/*
 * Holds a site reference, an alarm type string and a type-specific flag as one serializable key.
 * equals compares the three fields in turn and treats two nulls as a match. hashCode sums the same
 * fields, so objects equal here hash alike as long as SiteRef's own equals and hashCode agree.
 */
package com.zaltero.model;

import java.io.Serializable;

public class AlarmTypeConfigRef implements Serializable{

	private static final long serialVersionUID = -8789543467664912454L;
	private SiteRef siteRef;
	private String alarmType;
	private boolean typeSpecific;
	
	public AlarmTypeConfigRef(){}
	
	public AlarmTypeConfigRef(SiteRef siteRef, String alarmType,
			boolean typeSpecific) {
		super();
		this.siteRef = siteRef;
		this.alarmType = alarmType;
		this.typeSpecific = typeSpecific;
	}

	public SiteRef getSiteRef() {
		return siteRef;
	}

	public void setSiteRef(SiteRef siteRef) {
		this.siteRef = siteRef;
	}

	public String getAlarmType() {
		return alarmType;
	}

	public void setAlarmType(String alarmType) {
		this.alarmType = alarmType;
	}

	public boolean isTypeSpecific() {
		return typeSpecific;
	}

	public void setTypeSpecific(boolean typeSpecific) {
		this.typeSpecific = typeSpecific;
	}
	
	/**
	 * Short-circuits left to right: site, then alarm type, then the flag. A null on one side and a
	 * value on the other fails that field.
	 */
	public synchronized boolean equals(java.lang.Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof AlarmTypeConfigRef)) return false;
        AlarmTypeConfigRef other = (AlarmTypeConfigRef) obj;
        if (this == obj) return true;
        
        return ((this.siteRef==null && other.getSiteRef()==null) || 
            (this.siteRef!=null &&
             this.siteRef.equals(other.getSiteRef()))) 
            && ((this.alarmType==null && other.getAlarmType()==null) || 
               (this.alarmType!=null &&
                this.alarmType.equals(other.getAlarmType())))
                && this.typeSpecific == other.isTypeSpecific();
    }

    /**
     * Null fields are skipped rather than throwing. The flag adds 1231 for true or 1237 for false,
     * so an instance with both references null and the flag false hashes to 1 + 1237 = 1238.
     */
    public synchronized int hashCode() {
        int _hashCode = 1;
        if (getSiteRef() != null) {
            _hashCode += getSiteRef().hashCode();
        }
        if (getAlarmType() != null) {
            _hashCode += getAlarmType().hashCode();
        }
        _hashCode += isTypeSpecific() ? Boolean.TRUE.hashCode() : Boolean.FALSE.hashCode();
        
        return _hashCode;
    }	
}
