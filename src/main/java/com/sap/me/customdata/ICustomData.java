/*
 * Named-property store whose values are read, put and removed by property name.
 */
package com.sap.me.customdata;

public interface ICustomData 
{
	public Object getValue(String propertyName);
	public String[] getPropertyNames(); 
	public void put(String propertyName, Object value);
	public void remove(String propertyName);
	public void clear();
	public void addAll(ICustomData customData);	
}
