/*
 * Describes one column of a business-object template: its name, its type, its key position,
 * whether it is required, whether it refers to a parent row and which parent class it names, plus
 * a large-object flag. Instances are the values held in BOTemplate, which reads their key order,
 * parent-reference flag, parent class name and column name. Equality and hashing use the same six
 * fields and leave out the large-object flag.
 */
package com.sap.me.frame;

import java.io.Serializable;

public class TemplateElement  implements Serializable
{
	public static String    _classRevision_         = "$Revision$";
    
    private String      columnName              = null;
    private String      type                    = null;
    /**
     * A negative order marks a non-key column; BOTemplate places order 0 after the run 1, 2, 3 and
     * so on.
     */
    private int         keyOrder                = -1;
    private boolean     required				= false;	
    private boolean     parentRef               = false;
    private boolean		isLongOrBlobOrClob		= false;
    /**
     * Set only through setParentClassName, never by a constructor.
     */
    private String 		parentClassName			= null;

    
    public TemplateElement(String columnName, String type, int keyOrder, boolean required, boolean parentRef)
    {
        this.columnName = columnName;
        this.type       = type;
        this.keyOrder   = keyOrder;
        this.required   = required;
        this.parentRef  = parentRef;
    }
    
    /**
     * The only constructor that sets the large-object flag; the other one leaves it false.
     */
    public TemplateElement(String columnName, String type, int keyOrder, boolean required, boolean parentRef, boolean isLongOrBlobOrClob)
    {
        this.columnName = columnName;
        this.type       = type;
        this.keyOrder   = keyOrder;
        this.required   = required;
        this.parentRef  = parentRef;
        this.isLongOrBlobOrClob = isLongOrBlobOrClob;
    }
    
    public String getColumnName()
    {
        return columnName;
    }
    public String getType()
    {
        return type;
    }
    public int getKeyOrder()
    {
        return keyOrder;
    }

    public boolean isRequired()
    {
    	return required;
    }
    public boolean isParentRef()
    {
        return parentRef;
    }
    public boolean isLongOrBloborClob()
    {
    	return this.isLongOrBlobOrClob;
    }    
    
    public String getParentClassName() {
		return parentClassName;
	}
    
    public void setParentClassName(String parentClassName) {
  		this.parentClassName = parentClassName;
  	}


    public boolean equals(Object obj) 
    {
        // columnName and type of this object must be non-null, since equals is called on them
        // directly; parentClassName alone is compared in a null-aware way.
        if(obj == null || !(obj instanceof TemplateElement)) return false;

        TemplateElement templateElement = (TemplateElement) obj;
        if(!(columnName.equals(templateElement.getColumnName()))) return false;
        if(!(type.equals(templateElement.getType()))) return false;
        if(keyOrder != templateElement.getKeyOrder()) return false;
        if(required != templateElement.isRequired()) return false;
        if(parentRef != templateElement.isParentRef()) return false;
        if(parentClassName == null ? templateElement.getParentClassName() != null
                : !parentClassName.equals(templateElement.getParentClassName())) return false;

        return true;
    }

    public String toString()
    {
        // The output spans two lines, breaking after the type value.
        String retString = getClass().getName() + "[\n";

        retString = retString + "\tcolumnName: " + columnName + ", ";
        retString = retString + "\ttype: " + type + ", \n";
        retString = retString + "\tkeyOrder: " + keyOrder + ", ";
        retString = retString + "\trequired: " + required + ", ";
        retString = retString + "\tparentRef: " + parentRef + ", ";
        retString = retString + "\tparentClassName: " + parentClassName;

        retString = retString + "]";

        return retString;
    }


    
    /**
     * Combines the same fields as equals using the usual multiply-by-31 scheme, so equal elements
     * get equal hashes. 1231 and 1237 are the values Boolean.hashCode gives for true and false.
     */
    public int hashCode()
    {
    	final int prime = 31;
    	int result = 1;
    	result = prime * result + ((columnName == null) ? 0 : columnName.hashCode());
    	result = prime * result + keyOrder;
        result = prime * result + ((parentClassName == null) ? 0 : parentClassName.hashCode());
    	result = prime * result + (parentRef ? 1231 : 1237);
    	result = prime * result + (required ? 1231 : 1237);
    	result = prime * result + ((type == null) ? 0 : type.hashCode());
	    return result;
    }
//test
    public static void main(String[] args) 
    {
        TemplateElement testTemplateElement = 
            new TemplateElement("QTY_DONE", "QTY", 1, false, false);

        System.out.println("testTemplateElement: " + testTemplateElement);
    }

}
