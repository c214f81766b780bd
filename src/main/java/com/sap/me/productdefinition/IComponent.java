/*
 * Get and set accessors for a component record: job and operation numbers, component revision,
 * description, and the integer quantities required and remaining.
 */
package com.sap.me.productdefinition;

public interface IComponent {
	public String getJobNumber();
  	public void setJobNumber(String JobNumber);
  	public String getOperNumber();
  	public void setOperNumber(String OperNumber);
  	public String getComponentRev();
  	public void setComponentRev(String ComponentRev);
  	public String getDescription();
  	public void setDescription(String Description);
  	public int getQtyRequired();
	public void setQtyRequired(int QtyRequired);
	public int getQtyRemain();
	public void setQtyRemain(int QtyRemain);
}
