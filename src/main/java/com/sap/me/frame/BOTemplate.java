/*
 * Maps names to TemplateElement column descriptions and, on demand, derives from them the ordered
 * list of key columns and the column that refers to a parent row. Both results are cached in
 * fields under the object's lock, and a date-validity flag is carried alongside. Every value put
 * in the table must be a TemplateElement, because the scans cast each element to that type. Key
 * names and the plain parent reference are computed on first request, so the template should be
 * filled before they are read.
 */
package com.sap.me.frame;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

public class BOTemplate extends java.util.Hashtable
{
	// cache of key column names
    private Vector<String>       keyVec                  = null;
    // cache of parent table column name
    private String          parentRef               = null;
    // flag to indicate the templateDesc has date validity fields
    private boolean dateValidity = false;


	// access metholds
    public synchronized Vector<String> getKeyNames()
    {
    	// The list is built only on the first call and then returned as the same Vector, so
    	// elements put afterwards do not change it.
    	if(keyVec == null)
        {
    		keyVec = new Vector<String>();
            Hashtable<Integer, String> tmpKeys = new Hashtable<Integer, String>();
            
            Enumeration<TemplateElement> enumeration = elements();
            while(enumeration.hasMoreElements())
            {
            	TemplateElement te = enumeration.nextElement();
                if(te.getKeyOrder() >= 0)
                {
                    	// Entries are keyed by key order, so two elements with the same order
                    	// leave only the one enumerated last. Negative orders such as -1 mark
                    	// non-key columns and are skipped.
                    	tmpKeys.put(te.getKeyOrder(), te.getColumnName());
                }
            }
            
            //add in key order: keys 1,2,3,... first, key order 0 is added last
            if (tmpKeys.size()>0) {
            	
            	// Walks orders 1, 2, 3 and so on until the first missing one, then appends order
            	// 0. With SITE=1, OPERATION=2, REVISION=0 and DESCRIPTION=-1 the result is [SITE,
            	// OPERATION, REVISION]. An order after a gap, such as 4 when 3 is absent, is not
            	// reached.
            	for(int i=1;;i++) {
            		String col = tmpKeys.get(i);
            		if(col ==null) {
            			String col1 = tmpKeys.get(0);
                        if(col1 != null)
                        {
                        	keyVec.add(col1);
                        }
            			break;
            		}else {
            			keyVec.add(col);
            		}
            	}
            }
        }
        return keyVec;
    
    }

public synchronized String getParentRef()
    {
        // When no element is a parent reference the field stays null, so every call scans again.
        // When several are, Hashtable enumeration order decides which one is kept.
        if(parentRef == null)
            {
            	Enumeration<TemplateElement> enumeration = elements();
                while(enumeration.hasMoreElements())
                {
                    TemplateElement te = enumeration.nextElement();
                    if(te.isParentRef())
                    {
                        parentRef = te.getColumnName();
                        break;
                    }
                }
            }
        
        return parentRef;
    }
    
/**
 * Prefers the parent-reference column whose parent class name is a suffix of doClassName; for
 * example, parent OperationDO matches both OperationDO and ShopOrderOperationDO. This match is not
 * cached, and a null name or no match falls back to the cached first parent reference.
 */
public synchronized String getParentRef(String doClassName)
    {
    	if(doClassName != null)
    	{
	    	Enumeration enumeration = elements();
	        while(enumeration.hasMoreElements())
	        {
	            TemplateElement te = (TemplateElement) enumeration.nextElement();
	            if(te.isParentRef())
	            {
	            	String parentClassName = te.getParentClassName();
            		if(parentClassName != null)
            		{
            			if(doClassName.endsWith(parentClassName))
            			{
            				return te.getColumnName();
            			}
            		}
            		
	            }
	        }
    	}
        
        return getParentRef();
    }
    
    public void setDateValidity(boolean dateValid)
    {
    	this.dateValidity = dateValid;
    }
    
    public boolean hasDateValidity()
    {
    	return dateValidity;
    }
    
		
    /**
     * Lists each element on its own line, indented by three spaces, between the class name with an
     * opening bracket and a closing bracket. Holding the lock keeps puts from changing the table
     * while it is enumerated.
     */
    public synchronized String toString()
    {
        StringBuffer output = new StringBuffer();
        String lead = "   ";
                
        output.append(getClass().getName()).append("[\n");
        
        Enumeration enumeration = elements();
        while(enumeration.hasMoreElements())
        {
            output.append(lead); 
            TemplateElement te = (TemplateElement) enumeration.nextElement();
            output.append(te.toString()).append("\n");
        }
        output.append("]\n");
        
        return output.toString();
    }

	/**
	 * Demonstrates key ordering and parent-reference lookup on two small templates, printing the
	 * results to standard output.
	 */
	public static void main(String[] args) 
	{
		BOTemplate opTemplate = new BOTemplate();
		opTemplate.put("SITE", new TemplateElement("SITE", "SITE", 1, true, false));
		opTemplate.put("OPERATION", new TemplateElement("OPERATION", "OPERATION", 2, true, false));
		opTemplate.put("DESCRIPTION", new TemplateElement("DESCRIPTION", "DESCRIPTION", -1, false, false));
		opTemplate.put("REVISION", new TemplateElement("REVISION", "REVISION", 0, true, false));

		System.out.println("OperationBO keys: " + opTemplate.getKeyNames());

		BOTemplate opCertTemplate = new BOTemplate();
		opCertTemplate.put("OPERATION_BO", new TemplateElement("OPERATION_BO", "OPERATION_BO", 1, true, true));
		opCertTemplate.put("CERTIFICATION_BO", new TemplateElement("CERTIFICATION_BO", "CERTIFICATION_BO", 2, true, false));
		System.out.println("OperationCertificationBO parentRef: " + opCertTemplate.getParentRef());
	}
}
