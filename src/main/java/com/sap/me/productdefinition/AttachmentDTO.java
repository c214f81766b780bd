package com.sap.me.productdefinition;

import com.sap.me.frame.BaseDTO;

import java.math.BigDecimal;
import java.util.Comparator;

/**
 * Attachment DTO object used to manage attachments.
 */
public class AttachmentDTO extends BaseDTO  {

    /**
     * Attachment Attached From GBO member variable.
     */
    private String attachedFromGBO;

    /**
     * Attachment Key member variable.
     */
    private String keyID;

    /**
     * Sequence Id.
     */
    private  BigDecimal sequence;

    /**
     * Quantity Required.
     */
    private BigDecimal qtyReq;


    /**
     * AttachedDTO member.
     */
    private AttachedDTO attached[];

    /**
     * Get the Attached from bobject handle.
     *
     * @noJavaDoc
     * @return attachedFromGBO
     */
  
    public String getAttachedFromGBO() {
        return attachedFromGBO;
    }

    /**
     * Set the Attached from bobject handle.
     *
     * @param attachedFromGBO the attached from bobject handle
     */
    public void setAttachedFromGBO(String attachedFromGBO) {
        this.attachedFromGBO = attachedFromGBO;
    }

    public String getKeyID() {
        return keyID;
    }

    public void setKeyID(String keyID) {
        this.keyID = keyID;
    }

    public BigDecimal getSequence() {
        return sequence;
    }

    public void setSequence(BigDecimal sequence) {
        this.sequence = sequence;
    }

    public BigDecimal getQtyReq() {
        return qtyReq;
    }

    public void setQtyReq(BigDecimal qtyReq) {
        this.qtyReq = qtyReq;
    }

    public AttachedDTO[] getAttached() {
        return attached;
    }

    public void setAttached(AttachedDTO[] attached) {
        this.attached = attached;
    }

    /**
     * A comparator for comparing two AttachmentDTOs
     * based on their sequence.
     *
     * @noJavaDoc
     */
    public static class AttachmentDTOComparator implements Comparator
    {

        /**
         * Implementation of comparator for attachment DTO.
         *
         * @param o1 An attachment DTO object.
         * @param o2 Another attachment DTO object.
         * @noJavaDoc
         * @return Comparison based on the object's sequence in 
         * ascending order.
         */

        public int compare(Object o1, Object o2)
        {
            // Any pair that is not two AttachmentDTOs compares as equal, leaving their relative
            // order to the stable sort.
            if (o1 instanceof AttachmentDTO && o2 instanceof AttachmentDTO)
            {
                AttachmentDTO attachment1 = (AttachmentDTO) o1;
                AttachmentDTO attachment2 = (AttachmentDTO) o2;

                // Ascending by sequence. BigDecimal.compareTo ignores scale, so 1.0 and 1.00 tie.
                // Both sequences must be non-null.
                return ((attachment1.getSequence().compareTo(attachment2.getSequence())));

            }
            else
            {
                return 0;
            }
        }
    }

	/**
	 * Identity is attachedFromGBO plus keyID only; sequence, qtyReq and attached are ignored. Both
	 * fields must be set on this object, or equals throws NullPointerException.
	 */
	public boolean equals( Object obj )
	{
		if( this == obj )
			return( true );
		if( obj == null || getClass() != obj.getClass() )
			return( false );

		AttachmentDTO that = ( AttachmentDTO ) obj;

		return( attachedFromGBO.equals( that.attachedFromGBO ) && keyID.equals(that.keyID) );
	}

	/**
	 * Uses the same two fields as equals, combined as 31 * hash(attachedFromGBO) + hash(keyID), so
	 * equal DTOs hash alike. Both must be non-null.
	 */
	public int hashCode() {
		int result;
		result = attachedFromGBO.hashCode();
		result = 31 * result + keyID.hashCode();
		return result;
	}

}
