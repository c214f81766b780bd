package com.sap.me.document;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Builds Loftware print strings from Data input, using the tag lookup table.
 */
public class FormatLoftware implements PrintingPluginFormatter {

	/**
	 * A tag name together with the buffer index its data is written to.
	 */
	protected class AdobeTemplateElement {
		private String tagName;
		private Integer order;

		public AdobeTemplateElement(String tagName, Integer order) {
			this.tagName = tagName;
			this.order = order;
		}

		public String getTagName() {
			return tagName;
		}

		public Integer getDataOrder() {
			return order;
		}
	}

	public static final String _classRevision_ = "$Revision: #1 $";
	protected static final int MAX_BUFFERS = 29;
	protected static final String FORMAT="*FORMAT";
	protected static final String QUANTITY="*QUANTITY";
	protected static final String PRINTLABEL="*PRINTLABEL";
	protected static final String AUXILARYFILE="*AUXILARY_FILE";
	protected static final String PRINTERNAME="*PRINTERNAME";
	protected static final String DOCUMENT=";DOCUMENT";
	protected static final String DATATYPE=";DATA_TYPE";
	
	protected static String TAG_SEPERATOR = "_";
	protected static String delim = ",";
	protected Hashtable tagHash = new Hashtable();
	protected Hashtable fieldPropertyHash = new Hashtable();
	protected int current_level;
	
/**
 * tagHash must be filled here, since every field in execute is placed by its lookup entry.
 */
public FormatLoftware() {
		loadTagHash();
	
}

/**
 * A null input still returns FORMAT_TYPE "L" with an empty PRINT_STRING. PRINT_STRING holds the
 * StringBuffer itself, not a String.
 */
public Data execute(Data input) throws BasicBOBeanException
{
	String tmp = null;
	StringBuffer out = new StringBuffer();
	// Resetting the level and the counters on each call makes tag numbering start at 0 for every
	// print string. The top-level call then runs at level 0.
	current_level = -1;
	fieldPropertyHash.clear();
	
	if( input != null ) {
			tmp = (String)input.get("FORMAT");
			out.append(FORMAT+delim);
			if (tmp == null)
				out.append("NONE\n");
			else
				out.append(tmp + "\n");
				
			tmp = (String)input.get("PRINTER");
			if (tmp != null) {
				out.append(PRINTERNAME+ ", ");
				out.append(tmp+ "\n");
			}	
			tmp = (String)input.getString("QUANTITY", "1");
			if (tmp != null) {
				out.append(QUANTITY+ ", ");
				out.append(tmp+ "\n");
			}	
			tmp = (String)input.get("DOCUMENT");
			if (tmp != null) {
				out.append(DOCUMENT+ ", ");
				out.append(tmp+"\n");
			}	
			out.append("\n");
			
			out.append(toLoftwareFormatString2(input,""));
			out.append(PRINTLABEL);
			out.append("\n");
	}

	Data outData = new Data();
	outData.put("FORMAT_TYPE","L");
	outData.put("PRINT_STRING", out);

	return outData;
}

private String toLoftwareFormatString(Data input,String prefix)
{ 
	StringBuffer output = new StringBuffer();
	boolean doRowTag=false;

	String keyName="";
	Object keyValue="";
			
	if (input == null || input.size() < 1) return "";
	
	for (int i=0; i < input.size(); i++)
	{
			Enumeration enumeration = input.getElementNames(i);
			while (enumeration.hasMoreElements() )
			{
				keyName = (String)enumeration.nextElement();
				keyValue = input.get(keyName);
				if (keyValue instanceof Data)
				{
					output.append(DATATYPE + delim);
					output.append(keyName);
					output.append("\n");
					String str = toLoftwareFormatString((Data)keyValue, prefix+keyName+TAG_SEPERATOR);
					output.append(str);
					continue;
				}
					
				// the tag may be missing from the lookup table
				String mapedPrefix = (String)tagHash.get(prefix+keyName);
				if (mapedPrefix == null) {
					mapedPrefix = "INDEFINED FIELD !!!";
				}
			
				output.append(mapedPrefix);
				output.append(keyName);
				output.append(delim );
				output.append( keyValue + "\n");
			}
	}
	return output.toString();
	
}

/**
Group all information into buffers
*/
protected String toLoftwareFormatString2(Data input,String prefix) throws BasicBOBeanException
{ 
	StringBuffer tmp = new StringBuffer();
	Vector buffers = tventyNineBuffers();

	String keyName="";
	Object keyValue="";
	// The level is taken before the empty check, so an empty nested Data still uses one. The
	// caller restores current_level afterwards.
	int current_Local_level = ++current_level;
	
	if (input == null || input.size() < 1) return "";
	
	for (int i=0; i < input.size(); i++)
	{
			Enumeration enumeration = input.getElementNames(i);
			int rowNum = 0;
			while (enumeration.hasMoreElements() )
			{
				keyName = (String)enumeration.nextElement();
				// Values are read per row i, so a Data with several rows writes each row's fields
				// in turn into the same buffers.
				keyValue = input.get(keyName, i);
				
				if (keyValue == null) {
					continue;
				}
				if (keyValue instanceof Data)
				{
					Integer order=null;
					StringBuffer buf= null;
					AdobeTemplateElement tag =(AdobeTemplateElement)tagHash.get(prefix+keyName);	
					if (tag == null) {
						// Nested Data with no tag entry goes to buffer 28, so it prints after the
						// mapped fields.
						order = new Integer(28);
					} else {
						order = (Integer)tag.getDataOrder();
					}
					buf = (StringBuffer)buffers.get(order);
					buf.append(DATATYPE + delim);
					buf.append(keyName);
					buf.append("\n");
					buf.append(formatInnerData( (Data)keyValue,prefix,keyName));
					// Restoring the level makes sibling nested Data share one depth number, so
					// their repeated tags keep counting. Two child rows with PART give PART_0,
					// then PART_1.
					current_level = current_Local_level;
					continue;
				}
					
				AdobeTemplateElement tag=null;
				Integer orderNumber_=null;
				StringBuffer buf = null;
				
				tag = (AdobeTemplateElement)tagHash.get(prefix+keyName);
				// Scalar fields with no tag entry are left out of the output.
				if (tag == null) {
					buf = (StringBuffer)buffers.get(28);
					continue;
				}
				Integer order= (Integer)tag.getDataOrder();
				// The tag's order must be a valid index into buffers, or Vector.get throws.
				buf = (StringBuffer)buffers.get(order);
			
			
				// number repeated tags per nesting level
				String key_ = current_level + TAG_SEPERATOR +tag.getTagName();
				if ( (orderNumber_  =(Integer)fieldPropertyHash.get( key_ )) == null) {
					orderNumber_  = new Integer(0);
				} else {
					orderNumber_  =  new Integer(orderNumber_.intValue() +1);
				}
				
				fieldPropertyHash.put(key_,orderNumber_);
				buf.append( tag.getTagName() + TAG_SEPERATOR +orderNumber_ + delim );
				buf.append(keyValue+ "\n");
			
						
			}
	}
	
	// merge all the information in the order we want
	for (int i=0; i < buffers.size(); i++) {
		tmp.append( (StringBuffer)buffers.get(i));
	}
	
	
	return tmp.toString();
	
}

protected String formatInnerData(Data input,String prefix,String keyName) throws BasicBOBeanException {
	return toLoftwareFormatString2( input,prefix+keyName+TAG_SEPERATOR);
} 
}
