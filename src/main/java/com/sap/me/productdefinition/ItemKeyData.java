/*
 * Identifies an item by name and revision, plus an optional ref string, for XML binding. Both key
 * fields are whitespace-collapsed on unmarshalling and constrained by KeyField patterns. Equality
 * and hashing look only at ref, so two instances with null ref are equal whatever their item and
 * revision.
 */
package com.sap.me.productdefinition;

import com.sap.me.common.KeyFieldData;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemKeyData", propOrder = { "ref", "item", "revision" })
public class ItemKeyData extends KeyFieldData implements Serializable {

	private static final long serialVersionUID = 1001L;
	@MaxLength(412)
	protected String ref;
	// The item pattern allows digits, uppercase letters, space and the listed punctuation
	// including a colon. The revision pattern below is the same set without the colon, so "A:1"
	// fits item but not revision.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlElement(required = true)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:\\-\\*\\. ]+$")
	protected String item;
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
	@MaxLength(20)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String revision;

	public ItemKeyData() { super(); }
	
	// Leaves ref null, so every instance built only through this constructor is equal to every
	// other.
	public ItemKeyData(String item, String revision) {
		super();
		this.item = item;
		this.revision = revision;
	}
	
	public String getRef() {
		return ref;
	}

	public void setRef(String value) {
		this.ref = value;
	}

	public String getItem() {
		return item;
	}

	public void setItem(String value) {
		this.item = value;
	}

	public String getRevision() {
		return revision;
	}

	public void setRevision(String value) {
		this.revision = value;
	}
	
	// A non-null ref must equal the other's ref, and a null ref matches only another null ref. For
	// example, ("X","A") and ("Y","B"), both with null ref, compare equal.
	public boolean equals(Object value)
	{
		if (value == null)  {
			return false;
		}
		else if (value instanceof ItemKeyData ==false) {
			return false;
		}
		else 
		{
			ItemKeyData compareValue = (ItemKeyData) value;
			if(this.ref != null && !this.ref.equals(compareValue.getRef())) {
				return false;
			}
			else if(this.ref == null && compareValue.getRef() != null) {
				return false;
			}
		}		
		return true;
	}
	
	// Matches equals: it returns 0 for a null ref and otherwise ref.hashCode().
	public int hashCode(){
		int result = 0;
		if (this.ref != null){
			result += ref.hashCode();
		}
		return result;
	}
}
