package com.sap.me.productdefinition;

import java.io.Serializable;

/**
 * @see com.sap.me.productdefinition.IComponent
 */
public class ComponentDTO implements IComponent, Serializable {

  private static final long serialVersionUID = -5802269204863520124L;

  /**
   * Only job number, operation number and component revision form the identity. Description and
   * both quantities play no part in equals or hashCode.
   */
  private String jobNumber   = null;

  private String operNumber  = null;

  private String componentRev = null;
  
  private String description = null;

  /**
   * Quantities default to 0 until set.
   */
  private int qtyRequired = 0;

  private int qtyRemain = 0;

  public String getJobNumber() {
    return jobNumber;
  }

  public void setJobNumber(String _jobNumber) {
    jobNumber = _jobNumber;
  }

  public String getOperNumber() {
    return operNumber;
  }

  public void setOperNumber(String _operNumber) {
    operNumber = _operNumber;
  }

  public String getComponentRev() {
    return componentRev;
  }

  public void setComponentRev(String _componentRev) {
    componentRev = _componentRev;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String _description) {
    description = _description;
  }

  public int getQtyRequired() {
   return qtyRequired;
  }

  public void setQtyRequired(int _qtyRequired) {
    qtyRequired = _qtyRequired;
  }

  public int getQtyRemain() {
     return qtyRemain;
   }

   public void setQtyRemain(int _qtyRemain) {
     qtyRemain = _qtyRemain;
   }


  /**
   * The composite identifier of this object is equal to the one of a given
   * object. In particular
   * the object of the parameter is of the same class as this object.
   * 
   * @param obj The object to compare this object with.
   * @return True iff job number, operation number and component revision
   * are set on both objects and equal.
   */
  public boolean equals(Object obj){
    @SuppressWarnings("rawtypes")
    Class cl = this.getClass();
    // The isInstance test rejects null and unrelated types. The exact-class test below also
    // rejects subclasses, so equals gives the same answer from either side.
    if ( (obj == null) || ( !(cl.isInstance(obj))  ) )
      return false;
    if (obj.getClass() != cl)
      return false;
    // A null in any of the three key fields makes equals false, even when an object is compared
    // with itself.
    String thisJN = this.getJobNumber();
    String objJN = ((IComponent)obj).getJobNumber();
    if ( (thisJN == null) || (objJN == null) )
      return false;
    if ( !(thisJN.equals(objJN)) )
      return false;

    String thisON = this.getOperNumber();
    String objON = ((IComponent)obj).getOperNumber();
    if ( (thisON == null) || (objON == null) )
      return false;
    if ( !(thisON.equals(objON)) )
      return false;

    String thisIR = this.getComponentRev();
    String objIR = ((IComponent)obj).getComponentRev();
    if ( (thisIR == null) || (objIR == null) )
      return false;
    if ( !(thisIR.equals(objIR)) )
      return false;
    
    return true;
  }
  /**
   * The hashcode of this object
   * 
   * @return The hashcode of a string consisting of the composite identifier
   * of this object.
   * Equal object should have equal hashcodes. If not all fields of the
   * composite identifier are set, the hashcode of super class is returned.
   */
  public int hashCode(){
    // If any key part is null, the identity hash is used. equals is always false for such objects,
    // so the hashCode contract still holds.
    int hcode = super.hashCode();
    String jn = this.getJobNumber();
    if (jn == null) return hcode;
    String on = this.getOperNumber();
    if (on == null) return hcode;
    String ir = this.getComponentRev();
    if (ir == null) return hcode;
    
    // Joins the key as job|oper|rev, for example "J1|10|A". The separator keeps "J1","0" apart
    // from "J10","" in the hashed text.
    StringBuffer buf = new StringBuffer();
    buf.append(jn);buf.append("|");buf.append(on);buf.append("|");buf.append(ir);
    return buf.toString().hashCode();
  }
}
