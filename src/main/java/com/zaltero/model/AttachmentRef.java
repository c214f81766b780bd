/*
 * Identifies an attachment by site, its AttachedFrom source, a key id and a sequence number, and
 * serves as a serializable composite key. Only the implicit no-argument constructor exists, so
 * every field starts null and is set through the setters. All four fields take part in equals and
 * hashCode.
 */
package com.zaltero.model;

import java.io.Serializable;
import java.math.BigInteger;

public class AttachmentRef implements Serializable{

	private static final long serialVersionUID = -4956216044940370948L;
	private SiteRef siteRef;
	private AttachedFrom attachedFrom;
	private BigInteger keyId;
	private BigInteger sequence;
	
	public SiteRef getSiteRef() {
		return siteRef;
	}
	public void setSiteRef(SiteRef siteRef) {
		this.siteRef = siteRef;
	}
	public AttachedFrom getAttachedFrom() {
		return attachedFrom;
	}
	public void setAttachedFrom(AttachedFrom attachedFrom) {
		this.attachedFrom = attachedFrom;
	}
	public BigInteger getKeyId() {
		return keyId;
	}
	public void setKeyId(BigInteger keyId) {
		this.keyId = keyId;
	}
	public BigInteger getSequence() {
		return sequence;
	}
	public void setSequence(BigInteger sequence) {
		this.sequence = sequence;
	}
	
	/**
	 * The nested AttachedFrom is compared through its own equals, so equality here extends to the
	 * work instruction and group inside it. BigInteger.equals compares numeric value.
	 */
	public synchronized boolean equals(java.lang.Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof AttachmentRef)) return false;
        AttachmentRef other = (AttachmentRef) obj;
        if (this == obj) return true;
        
        return (
		(this.siteRef==null && other.getSiteRef()==null) ||
		(this.siteRef!=null && this.siteRef.equals(other.getSiteRef()))
		)
		&& (
		(this.attachedFrom==null && other.getAttachedFrom()==null) ||
		(this.attachedFrom!=null && this.attachedFrom.equals(other.getAttachedFrom()))
		)
		&& (
		(this.keyId==null && other.getKeyId()==null) ||
		(this.keyId!=null && this.keyId.equals(other.getKeyId()))
		)
		&& (
		(this.sequence==null && other.getSequence()==null) ||
		(this.sequence!=null && this.sequence.equals(other.getSequence()))
		);
    }

    /**
     * Because field hashes are summed, keyId 1 with sequence 2 and keyId 2 with sequence 1 hash
     * alike though they are unequal; such collisions cost lookup time but not correctness.
     */
    public synchronized int hashCode() {
        int _hashCode = 1;
        if (getSiteRef() != null) { _hashCode += getSiteRef().hashCode(); }
        if (getAttachedFrom() != null) { _hashCode += getAttachedFrom().hashCode(); }
        if (getKeyId() != null) { _hashCode += getKeyId().hashCode(); }
        if (getSequence() != null) { _hashCode += getSequence().hashCode(); }
        return _hashCode;
    }
}
