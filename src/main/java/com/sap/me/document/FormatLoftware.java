/*
 * Turns a nested Data tree into a line-based print string and returns it in a new Data under
 * PRINT_STRING, with FORMAT_TYPE set to L. execute writes header marker lines from four top-level
 * keys, then passes the whole input to toLoftwareFormatString2. That method walks each nesting
 * level, joins the path of names with underscores and looks the path up in tagHash to get a
 * printed label and a slot number. Lines of one level collect in 29 slot buffers that are joined
 * in slot order, so output follows the table rather than the input. current_level and
 * fieldPropertyHash are shared through the recursion, reset by execute, and number repeated labels
 * per depth.
 */
package com.sap.me.document;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import com.sap.me.frame.Utils;
import java.util.logging.Logger;

/**
 * Builds Loftware print strings from Data input, using the tag lookup table.
 */
public class FormatLoftware implements PrintingPluginFormatter {

	/**
	 * A tag name together with the buffer index its data is written to.
	 */
	protected class AdobeTemplateElement {
		/**
		 * Printed label for a plain value. It starts each output line and, joined with the depth,
		 * forms the counter key in fieldPropertyHash. Entries for nested Data containers carry an
		 * empty label, because toLoftwareFormatString2 reads only their order.
		 */
		private String tagName;
		/**
		 * Index of the buffer, among the 29 made per nesting level, that receives this entry's
		 * lines. It must stay below MAX_BUFFERS, because toLoftwareFormatString2 passes it
		 * straight to Vector.get, which throws ArrayIndexOutOfBoundsException for 29 or more.
		 * Entries that share a value land in one buffer and keep their arrival order there.
		 */
		private Integer order;

		/**
		 * Stores both values as given. loadTagHash is the only caller shown, and it passes a fresh
		 * Integer for every entry.
		 */
		public AdobeTemplateElement(String tagName, Integer order) {
			this.tagName = tagName;
			this.order = order;
		}

		/**
		 * The returned label is printed followed by an underscore and the per-depth counter, as in
		 * sfc_header_item_0, and it is also half of the counter key.
		 */
		public String getTagName() {
			return tagName;
		}

		/**
		 * Read as the buffer index for both plain values and nested containers. It is unboxed when
		 * passed to Vector.get, so the entry must always carry a non-null order.
		 */
		public Integer getDataOrder() {
			return order;
		}
	}

	public static final String _classRevision_ = "$Revision: #1 $";
	/**
	 * Number of buffers that tventyNineBuffers creates for each nesting level, indexed 0 to 28.
	 * Index 28, the last one, also takes nested Data whose path has no table entry, so such blocks
	 * print after every listed slot below 28.
	 */
	protected static final int MAX_BUFFERS = 29;
	/**
	 * Header markers written by execute before the body. FORMAT is followed by delim with no
	 * space, while the PRINTERNAME, QUANTITY and DOCUMENT lines use a comma and a space.
	 * PRINTLABEL is written alone as the last line.
	 */
	protected static final String FORMAT="*FORMAT";
	protected static final String QUANTITY="*QUANTITY";
	protected static final String PRINTLABEL="*PRINTLABEL";
	protected static final String AUXILARYFILE="*AUXILARY_FILE";
	protected static final String PRINTERNAME="*PRINTERNAME";
	/**
	 * DOCUMENT opens the header's document line. DATATYPE opens the line that names each nested
	 * Data block in the body, as in ;DATA_TYPE,BOM_DATA.
	 */
	protected static final String DOCUMENT=";DOCUMENT";
	protected static final String DATATYPE=";DATA_TYPE";
	
	/**
	 * Used in three places: it joins path segments into tagHash keys, joins depth and label into
	 * counter keys, and joins label and counter in each output line. The table keys are written
	 * with underscores, so this value and the keys must agree or no lookup will match.
	 */
	protected static String TAG_SEPERATOR = "_";
	/**
	 * Separates each label from its value in body lines, and follows the FORMAT and DATATYPE
	 * markers.
	 */
	protected static String delim = ",";
	/**
	 * Maps full underscore-joined paths to AdobeTemplateElement entries. The constructor fills it,
	 * and formatting only reads it. For a plain value, a path with no entry yields no line; for a
	 * nested Data, a path with no entry sends the block to buffer 28.
	 */
	protected Hashtable tagHash = new Hashtable();
	/**
	 * Counter per depth and label, keyed like 3_header_site, holding the last number printed for
	 * that key. execute clears it, so numbering starts at 0 for each print string and then runs
	 * across all sibling blocks at the same depth within that string.
	 */
	protected Hashtable fieldPropertyHash = new Hashtable();
	/**
	 * Depth of the Data level being formatted. execute sets it to -1, each toLoftwareFormatString2
	 * call raises it by one, and every caller restores its own value after a nested call returns.
	 * As a result, the top input is depth 0, its child blocks are 1, their children 2, and so on.
	 */
	protected int current_level;
	
/**
 * Builds the lookup table once per instance. Every execute on this instance then reuses it, and a
 * subclass that overrides loadTagHash changes the table that execute reads.
 */
public FormatLoftware() {
		loadTagHash();
	
}

/**
 * Builds the print string in three parts: header marker lines from FORMAT, PRINTER, QUANTITY and
 * DOCUMENT, then an empty line, then the tagged body from toLoftwareFormatString2 followed by the
 * PRINTLABEL line. With the sample input from main, the header reads *FORMAT,NONE then
 * *PRINTERNAME, prn then *QUANTITY, 1 then ;DOCUMENT, 1JRECEIVING, one per line. The StringBuffer
 * itself, not a String, is stored under PRINT_STRING, so readers must cast it as main does.
 */
public Data execute(Data input) throws BasicBOBeanException
{
	String tmp = null;
	StringBuffer out = new StringBuffer();
	// Set to -1 so that the first toLoftwareFormatString2 call, which increments before use,
	// formats the top input at depth 0, and top-level counter keys start with 0_.
	current_level = -1;
	// Drops counters left by an earlier call on this instance. Without this, a second print string
	// would continue the numbering, printing sfc_header_item_1 where the first call printed
	// sfc_header_item_0.
	fieldPropertyHash.clear();
	
	// For null input the header, body and PRINTLABEL are all skipped. The result still carries
	// FORMAT_TYPE L, with an empty buffer under PRINT_STRING.
	if( input != null ) {
			// FORMAT, PRINTER and DOCUMENT are cast to String, so the input must hold them as
			// Strings or not at all. A missing FORMAT prints NONE instead of dropping the line, so
			// the output always begins with a FORMAT line.
			tmp = (String)input.get("FORMAT");
			out.append(FORMAT+delim);
			if (tmp == null)
				out.append("NONE\n");
			else
				out.append(tmp + "\n");
				
			// The printer line is written only when PRINTER is present.
			tmp = (String)input.get("PRINTER");
			if (tmp != null) {
				out.append(PRINTERNAME+ ", ");
				out.append(tmp+ "\n");
			}	
			// getString is given 1 as its fallback argument. Whatever it returns is printed on the
			// QUANTITY line unless it is null.
			tmp = input.getString("QUANTITY", "1");
			if (tmp != null) {
				out.append(QUANTITY+ ", ");
				out.append(tmp+ "\n");
			}	
			// The document line uses the ;DOCUMENT marker and, like the printer line, is omitted
			// when the key is absent.
			tmp = (String)input.get("DOCUMENT");
			if (tmp != null) {
				out.append(DOCUMENT+ ", ");
				out.append(tmp+"\n");
			}	
			// Empty line separating the header block from the body.
			out.append("\n");
			
			// The body pass starts with an empty prefix, so only top-level names found in tagHash,
			// such as DATA_BY_SFC, produce output. The header keys FORMAT, PRINTER, QUANTITY and
			// DOCUMENT have no entries; as plain values they print nothing in the body, so they
			// are not repeated there.
			out.append(toLoftwareFormatString2(input,""));
			// For any non-null input, PRINTLABEL is the final line of the print string.
			out.append(PRINTLABEL);
			out.append("\n");
	}

	// A new Data is returned and the input is left as it was. FORMAT_TYPE is the fixed value L.
	Data outData = new Data();
	outData.put("FORMAT_TYPE","L");
	// PRINT_STRING holds the StringBuffer built above rather than its String form.
	outData.put("PRINT_STRING", out);

	return outData;
}

/**
 * Single-pass variant that writes lines in input order, without slot buffers or counters. A nested
 * Data gets a DATA_TYPE line and is recursed into with its name and an underscore added to the
 * prefix. Each plain value gets a line made of a looked-up prefix, its own name, delim and the
 * value.
 */
private String toLoftwareFormatString(Data input,String prefix)
{ 
	StringBuffer output = new StringBuffer();
	boolean doRowTag=false;

	String keyName="";
	Object keyValue="";
			
	// Null or empty input yields an empty string, which also ends recursion on an empty nested
	// Data.
	if (input == null || input.size() < 1) return "";
	
	for (int i=0; i < input.size(); i++)
	{
			// For each index from 0 to size()-1, the names at that index are enumerated; the value
			// is then read by name alone.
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
					// Recursion grows the prefix the same way the table keys are built, for
					// example from DATA_BY_SFC_ to DATA_BY_SFC_SFC_DATA_.
					String str = toLoftwareFormatString((Data)keyValue, prefix+keyName+TAG_SEPERATOR);
					output.append(str);
					continue;
				}
					
				// the tag may be missing from the lookup table
				String mapedPrefix = (String)tagHash.get(prefix+keyName);
				// When the path has no entry, a fixed marker text stands in, so the line is still
				// written.
				if (mapedPrefix == null) {
					mapedPrefix = "INDEFINED FIELD !!!";
				}
			
				// Line layout is the prefix text, then the element name, delim and the value's
				// string form, ending with a newline.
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
	// Formats one Data level and, through formatInnerData, every level below it. Each plain value
	// with a table entry becomes a line label_n,value in the buffer named by its order. Each
	// nested Data becomes a DATA_TYPE line followed by its own formatted text, placed in the
	// buffer of its order, or in buffer 28 if it is unlisted. The buffers are then joined from 0
	// to 28. Example: under prefix DATA_BY_SFC_SFC_DATA_BOM_DATA_BOM_HEADER_DATA_, the value
	// BOM=Header data1 finds label bom_header_bom at order 0 and prints bom_header_bom_0,Header
	// data1.
	StringBuffer tmp = new StringBuffer();
	// A fresh set of buffers per call, so slot ordering applies within one level only. A nested
	// level's joined text is placed whole into a single slot of its parent.
	Vector buffers = tventyNineBuffers();

	String keyName="";
	Object keyValue="";
	// Increments the shared depth and keeps this call's value, because nested calls raise
	// current_level further and it must be restored after each one. The increment comes before the
	// empty check; either way, the caller restores the depth after this call returns.
	int current_Local_level = ++current_level;
	
	// Null or empty input gives an empty string, so an empty nested Data still has its DATA_TYPE
	// line in the parent but no content below it.
	if (input == null || input.size() < 1) return "";
	
	// Walks each index of the Data. Names come from getElementNames(i), and values are read with
	// get(keyName, i) at the same index, so entries put under one name at several indexes, as main
	// does with BOM_COMPONENT_DATA, are read at their own index.
	for (int i=0; i < input.size(); i++)
	{
			Enumeration enumeration = input.getElementNames(i);
			int rowNum = 0;
			while (enumeration.hasMoreElements() )
			{
				keyName = (String)enumeration.nextElement();
				keyValue = input.get(keyName, i);
				
				// Null values are skipped before any lookup, so they neither print nor advance a
				// counter.
				if (keyValue == null) {
					continue;
				}
				// Nested Data block. Only the entry's order matters here; its empty label is never
				// read.
				if (keyValue instanceof Data)
				{
					Integer order=null;
					StringBuffer buf= null;
					// The lookup key is the prefix plus this name. For example,
					// DATA_BY_SFC_SFC_DATA_ plus BOM_DATA gives DATA_BY_SFC_SFC_DATA_BOM_DATA,
					// which is slot 5.
					AdobeTemplateElement tag =(AdobeTemplateElement)tagHash.get(prefix+keyName);	
					// Unlisted containers go to slot 28, the last buffer. They are still recursed
					// into with the longer prefix, so their DATA_TYPE lines print, but their
					// children match only if the table lists paths running through this name.
					if (tag == null) {
						order = new Integer(28);
					} else {
						order = tag.getDataOrder();
					}
					// The order is unboxed for Vector.get, which makes any table order of 29 or
					// more throw here instead of printing.
					buf = (StringBuffer)buffers.get(order);
					// The block header names the container by its own key, not by the table label,
					// as in ;DATA_TYPE,BOM_COMPONENT_DATA.
					buf.append(DATATYPE + delim);
					buf.append(keyName);
					buf.append("\n");
					// Recursion through formatInnerData adds this key and an underscore to the
					// prefix. The child level therefore looks up keys like
					// DATA_BY_SFC_SFC_DATA_BOM_DATA_BOM_HEADER_DATA.
					buf.append(formatInnerData( (Data)keyValue,prefix,keyName));
					// Restores this level's depth after the nested call raised it. The next
					// sibling container is then formatted one level below this one again, and
					// later plain values at this level count under this depth. Without the
					// restore, a second sibling block would get a deeper depth, and its counters
					// would restart at 0 under a new key instead of continuing.
					current_level = current_Local_level;
					continue;
				}
					
				AdobeTemplateElement tag=null;
				Integer orderNumber_=null;
				StringBuffer buf = null;
				
				tag = (AdobeTemplateElement)tagHash.get(prefix+keyName);
				// Plain values whose path has no entry are dropped here. A key spelled differently
				// from the table, or a field the table omits, produces no line and leaves every
				// counter unchanged.
				if (tag == null) {
					buf = (StringBuffer)buffers.get(28);
					continue;
				}
				Integer order= tag.getDataOrder();
				// The entry's order chooses the buffer. Entries that share an order keep their
				// arrival order within it.
				buf = (StringBuffer)buffers.get(order);
			
			
				// number repeated tags per nesting level
				String key_ = current_level + TAG_SEPERATOR +tag.getTagName();
				// The counter key joins depth and label, as in 4_bom_component_bom_component. The
				// first value for a key stores 0; each later value at the same depth, even in
				// another sibling block, stores the previous number plus one. So when both
				// component blocks in main are formatted, their component lines print with _0 and
				// _1.
				if ( (orderNumber_  =(Integer)fieldPropertyHash.get( key_ )) == null) {
					orderNumber_  = new Integer(0);
				} else {
					orderNumber_  =  new Integer(orderNumber_.intValue() +1);
				}
				
				// Stored before printing, so the next value with this label at this depth sees
				// this number. Two table branches that use the same label share one count whenever
				// they are formatted at the same depth.
				fieldPropertyHash.put(key_,orderNumber_);
				// The output line is label, separator, number, delim and the value's text, for
				// example bom_component_actual_component_0,Component X.
				buf.append( tag.getTagName() + TAG_SEPERATOR +orderNumber_ + delim );
				buf.append(keyValue+ "\n");
			
						
			}
	}
	
	// merge all the information in the order we want
	for (int i=0; i < buffers.size(); i++) {
		// Slots are appended in index order from 0 to 28, which is what lets table orders control
		// the layout; empty slots add nothing.
		tmp.append( (StringBuffer)buffers.get(i));
	}
	
	
	// The returned text goes either into execute's output or into a single slot of the parent
	// level.
	return tmp.toString();
	
}

/**
 * Recurses one level down with the child's key and TAG_SEPERATOR added to the prefix. For prefix
 * DATA_BY_SFC_ and key SFC_DATA, the child prefix is DATA_BY_SFC_SFC_DATA_. As a protected method,
 * it is where a subclass can change how nested blocks are handed down.
 */
protected String formatInnerData(Data input,String prefix,String keyName) throws BasicBOBeanException {
	return toLoftwareFormatString2( input,prefix+keyName+TAG_SEPERATOR);
}


    
    
    /**
     * Fills tagHash with one entry per recognised path. Each key is the chain of names from a
     * top-level DATA_BY_ root down to the element, joined by underscores exactly as
     * toLoftwareFormatString2 builds it. Entries with an empty label are containers; the rest are
     * printed fields. Order numbers are compared only among children of the same parent, so the
     * same numbers recur at every level. A field that can appear under several roots needs its
     * full path added under each of those roots.
     */
    protected void loadTagHash() {
        // Top-level roots, looked up with an empty prefix. If one input holds several, their
        // blocks print in this order: SFC, shop order, process lot, container, inventory.
        tagHash.put("DATA_BY_SFC", new AdobeTemplateElement("", new Integer(0)));
        tagHash.put("DATA_BY_SHOP_ORDER", new AdobeTemplateElement("", new Integer(1)));
        tagHash.put("DATA_BY_PROCESS_LOT", new AdobeTemplateElement("", new Integer(2)));
        tagHash.put("DATA_BY_CONTAINER", new AdobeTemplateElement("", new Integer(3)));
        tagHash.put("DATA_BY_INVENTORY", new AdobeTemplateElement("", new Integer(4)));
        /*DATA_BY_SFC tags */
        tagHash.put("DATA_BY_SFC_DOCUMENT_DATA", new AdobeTemplateElement("", new Integer(0)));
        // DOCUMENT_DATA is at 0 and SFC_DATA at 1, so the document block precedes the SFC block
        // whatever order the input holds them in.
        tagHash.put("DATA_BY_SFC_SFC_DATA", new AdobeTemplateElement("", new Integer(1)));
        /* DATA_BY_SFC_DOCUMENT_DATA Tags */
        tagHash.put("DATA_BY_SFC_DOCUMENT_DATA_DOCUMENT_REQ_DATA", new AdobeTemplateElement(
                        "", new Integer(0)));
        /* DATA_BY_SFC_DOCUMENT_DATA_DOCUMENT_REQ_DATA Tags*/
        tagHash.put("DATA_BY_SFC_DOCUMENT_DATA_DOCUMENT_REQ_DATA_SITE", new AdobeTemplateElement(
                        "header_site", new Integer(0)));
        // Document request fields take slots 0 to 4, and the custom-data container takes slot 5,
        // so custom data prints after the five header fields. At depth 3, below DATA_BY_SFC,
        // DOCUMENT_DATA and DOCUMENT_REQ_DATA, a SITE value prints as header_site_0.
        tagHash.put("DATA_BY_SFC_DOCUMENT_DATA_DOCUMENT_REQ_DATA_PRINT_DATE",
                        new AdobeTemplateElement("header_print_date", new Integer(1)));
        tagHash.put("DATA_BY_SFC_DOCUMENT_DATA_DOCUMENT_REQ_DATA_PRINT_USER_BO",
                        new AdobeTemplateElement("header_print_user", new Integer(2)));
        tagHash.put("DATA_BY_SFC_DOCUMENT_DATA_DOCUMENT_REQ_DATA_WORK_STATION_BO",
                        new AdobeTemplateElement("header_workstation", new Integer(3)));
        tagHash.put("DATA_BY_SFC_DOCUMENT_DATA_DOCUMENT_REQ_DATA_DOCUMENT_NOTES",
                        new AdobeTemplateElement("header_document_notes", new Integer(4)));
        // Container entry, so DOCUMENT_CUSTOM_DATA is recursed into, and its ATTRIBUTE and VALUE
        // children print below its own DATA_TYPE line.
        tagHash.put("DATA_BY_SFC_DOCUMENT_DATA_DOCUMENT_REQ_DATA_DOCUMENT_CUSTOM_DATA",
                        new AdobeTemplateElement("", new Integer(5)));
        /*DATA_BY_SFC_DOCUMENT_DATA_DOCUMENT_REQ_DATA_DOCUMENT_CUSTOM_DATA Tags*/
        tagHash.put(
                        "DATA_BY_SFC_DOCUMENT_DATA_DOCUMENT_REQ_DATA_DOCUMENT_CUSTOM_DATA_ATTRIBUTE",
                        new AdobeTemplateElement("document_custom_attribute", new Integer(0)));
        // VALUE follows ATTRIBUTE at the same depth, so repeated custom-data blocks print pairs
        // with matching numbers. As long as each block has both fields,
        // document_custom_attribute_0 comes with document_custom_value_0, then _1 with _1.
        tagHash.put("DATA_BY_SFC_DOCUMENT_DATA_DOCUMENT_REQ_DATA_DOCUMENT_CUSTOM_DATA_VALUE",
                        new AdobeTemplateElement("document_custom_value", new Integer(1)));
        /* DATA_BY_SFC_SFC_DATA Tags */
        tagHash.put("DATA_BY_SFC_SFC_DATA_SFC_HEADER_DATA", new AdobeTemplateElement("",
                        new Integer(0)));
        // SFC_DATA children occupy slots 0 to 9 in this order: header, pack, custom, shop order,
        // item, BOM, router, container, parametric, NC. The sample in main uses BOM_DATA, at slot
        // 5.
        tagHash.put("DATA_BY_SFC_SFC_DATA_SFC_PACK_DATA", new AdobeTemplateElement("",
                        new Integer(1)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_SFC_CUSTOM_DATA", new AdobeTemplateElement("",
                        new Integer(2)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_SHOP_ORDER_DATA", new AdobeTemplateElement("",
                        new Integer(3)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_ITEM_DATA", new AdobeTemplateElement("",
                        new Integer(4)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_BOM_DATA", new AdobeTemplateElement("", new Integer(
                        5)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_ROUTER_DATA", new AdobeTemplateElement("",
                        new Integer(6)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_CONTAINER_DATA", new AdobeTemplateElement("",
                        new Integer(7)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_PARAMETRIC_DATA", new AdobeTemplateElement("",
                        new Integer(8)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_NC_DATA", new AdobeTemplateElement("", new Integer(
                        9)));
        /*DATA_BY_SFC_SFC_DATA Tags*/
        tagHash.put("DATA_BY_SFC_SFC_DATA_SFC_HEADER_DATA_SFC_NUMBER", new AdobeTemplateElement(
                        "sfc_header_sfc_number", new Integer(0)));
        // SFC header fields use slots 0 to 12 in this branch, including LABOR_CHARGE_CODE at 11
        // and CUSTOMER at 12. The printed name comes from the label, so a CUSTOMER value prints as
        // sfc_header_customer_name_0.
        tagHash.put("DATA_BY_SFC_SFC_DATA_SFC_HEADER_DATA_SFC_QUANTITY", new AdobeTemplateElement(
                        "sfc_header_sfc_quantity", new Integer(1)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_SFC_HEADER_DATA_SFC_PRIORITY", new AdobeTemplateElement(
                        "sfc_header_sfc_priority", new Integer(2)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_SFC_HEADER_DATA_ITEM", new AdobeTemplateElement(
                        "sfc_header_item", new Integer(3)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_SFC_HEADER_DATA_ITEM_REVISION", new AdobeTemplateElement(
                        "sfc_header_item_revision", new Integer(4)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_SFC_HEADER_DATA_ROUTER_NAME", new AdobeTemplateElement(
                        "sfc_header_router_name", new Integer(5)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_SFC_HEADER_DATA_ROUTER_REVISION",
                        new AdobeTemplateElement("sfc_header_router_revision", new Integer(6)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_SFC_HEADER_DATA_SHOP_ORDER", new AdobeTemplateElement(
                        "sfc_header_shop_order", new Integer(7)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_SFC_HEADER_DATA_PROCESS_LOT", new AdobeTemplateElement(
                        "sfc_header_process_lot", new Integer(8)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_SFC_HEADER_DATA_BOM_NAME", new AdobeTemplateElement(
                        "sfc_header_bom_name", new Integer(9)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_SFC_HEADER_DATA_BOM_REVISION", new AdobeTemplateElement(
                        "sfc_header_bom_revision", new Integer(10)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_SFC_HEADER_DATA_LABOR_CHARGE_CODE",
                        new AdobeTemplateElement("sfc_header_labor_charge_code", new Integer(11)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_SFC_HEADER_DATA_CUSTOMER", new AdobeTemplateElement(
                        "sfc_header_customer_name", new Integer(12)));
        /*DATA_BY_SFC_SFC_DATA_SFC_PACK_DATA Tags*/
        tagHash.put("DATA_BY_SFC_SFC_DATA_SFC_PACK_DATA_PARENT_CONTAINER", new AdobeTemplateElement(
                        "sfc_pack_parent_container", new Integer(0)));
        // Pack fields use slots 0 to 2 directly under SFC_PACK_DATA, with no further container
        // below them.
        tagHash.put("DATA_BY_SFC_SFC_DATA_SFC_PACK_DATA_PACKING_USER", new AdobeTemplateElement(
                        "sfc_pack_packing_user", new Integer(1)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_SFC_PACK_DATA_PACK_DATE", new AdobeTemplateElement(
                        "sfc_pack_pack_date", new Integer(2)));
        /*DATA_BY_SFC_SFC_DATA_SFC_CUSTOM_DATA Tags*/
        tagHash.put("DATA_BY_SFC_SFC_DATA_SFC_CUSTOM_DATA_ATTRIBUTE", new AdobeTemplateElement(
                        "sfc_custom_attribute", new Integer(0)));
        // SFC custom data is a flat pair, ATTRIBUTE at 0 and VALUE at 1, keyed one level below
        // SFC_CUSTOM_DATA without a further container.
        tagHash.put("DATA_BY_SFC_SFC_DATA_SFC_CUSTOM_DATA_VALUE", new AdobeTemplateElement(
                        "sfc_custom_value", new Integer(1)));
        /*DATA_BY_SFC_SFC_DATA_SHOP_ORDER_DATA Tags*/
        tagHash.put("DATA_BY_SFC_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA",
                        new AdobeTemplateElement("", new Integer(0)));
        // Shop order data splits into a header container at 0 and a custom-data container at 1.
        tagHash.put("DATA_BY_SFC_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_CUSTOM_DATA",
                        new AdobeTemplateElement("", new Integer(1)));
        /*DATA_BY_SFC_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA Tags*/
        tagHash.put(
                        "DATA_BY_SFC_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_SHOP_ORDER",
                        new AdobeTemplateElement("shop_order_header_shop_order", new Integer(0)));
        // Header fields fill slots 0 to 19, with the item-group container at 13. Each printed name
        // comes from the label argument rather than the key, so labels need not echo the key's
        // last segment; CUSTOMER_NAME, for instance, prints as shop_order_header_customer_name.
        tagHash.put(
                        "DATA_BY_SFC_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_CUSTOMER_NAME",
                        new AdobeTemplateElement("shop_order_header_customer_name", new Integer(1)));
        tagHash.put(
                        "DATA_BY_SFC_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_CUSTOMER_ORDER",
                        new AdobeTemplateElement("shop_order_header_customer_order", new Integer(2)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_ITEM_ID",
                        new AdobeTemplateElement("shop_order_header_item_id", new Integer(3)));
        // The four shop order quantity fields take slots 4 to 7 and print with their labels
        // exactly as written.
        tagHash
                        .put(
                                        "DATA_BY_SFC_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_SHOP_ORDER_QUANTITY_DONE",
                                        new AdobeTemplateElement(
                                                        "shop_order_header_shop_oder_qty_done",
                                                        new Integer(4)));
        tagHash
                        .put(
                                        "DATA_BY_SFC_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_SHOP_ORDER_QUANTITY_BUILD",
                                        new AdobeTemplateElement(
                                                        "shop_order_header_shop_oder_qty_build",
                                                        new Integer(5)));
        tagHash
                        .put(
                                        "DATA_BY_SFC_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_SHOP_ORDER_QUANTITY_ORDERED",
                                        new AdobeTemplateElement(
                                                        "shop_order_header_shop_oder_qty_ordered",
                                                        new Integer(6)));
        tagHash
                        .put(
                                        "DATA_BY_SFC_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_SHOP_ORDER_QUANTITY_RELEASED",
                                        new AdobeTemplateElement(
                                                        "shop_order_header_shop_oder_qty_released",
                                                        new Integer(7)));
        tagHash
                        .put(
                                        "DATA_BY_SFC_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_PLANNED_START_DATE",
                                        new AdobeTemplateElement(
                                                        "shop_order_header_planned_start_date",
                                                        new Integer(8)));
        tagHash
                        .put(
                                        "DATA_BY_SFC_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_PLANNED_COMPLETION_DATE",
                                        new AdobeTemplateElement(
                                                        "shop_order_header_completion_date",
                                                        new Integer(9)));
        tagHash
                        .put(
                                        "DATA_BY_SFC_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_SCHEDULED_START_DATE",
                                        new AdobeTemplateElement(
                                                        "shop_order_header_scheduled_start_date",
                                                        new Integer(10)));
        tagHash
                        .put(
                                        "DATA_BY_SFC_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_SCHEDULED_COMPLETION_DATE",
                                        new AdobeTemplateElement(
                                                        "shop_order_header_scheduled_completion_date",
                                                        new Integer(11)));
        tagHash.put(
                        "DATA_BY_SFC_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_ITEM_REVISION",
                        new AdobeTemplateElement("shop_order_header_item_revision", new Integer(12)));
        // ITEM_GROUPS is a container at slot 13. Its whole block, with its own ITEM_GROUP lines at
        // inner slot 0, therefore sits between item revision at 12 and item description at 14.
        tagHash.put("DATA_BY_SFC_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_ITEM_GROUPS",
                        new AdobeTemplateElement("", new Integer(13)));
        /*DATA_BY_SFC_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_ITEM_GROUPS Tags*/
        tagHash.put(
                        "DATA_BY_SFC_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_ITEM_GROUPS_ITEM_GROUP",
                        new AdobeTemplateElement("shop_order_header_item_group", new Integer(0)));
        // ITEM_DESCRIPTION resumes the plain fields at 14, after the group block.
        tagHash.put(
                        "DATA_BY_SFC_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_ITEM_DESCRIPTION",
                        new AdobeTemplateElement("shop_order_header_item_description", new Integer(14)));
        
        tagHash.put(
                        "DATA_BY_SFC_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_ROUTER_NAME",
                        new AdobeTemplateElement("shop_order_header_router_name", new Integer(15)));
        tagHash.put(
                        "DATA_BY_SFC_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_ROUTER_REVISION",
                        new AdobeTemplateElement("shop_order_header_router_revision", new Integer(16)));
        tagHash.put(
                        "DATA_BY_SFC_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_ROUTER_DESCRIPTION",
                        new AdobeTemplateElement("shop_order_header_router_description", new Integer(17)));
        tagHash
                        .put(
                                        "DATA_BY_SFC_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_LABOUR_CHARGE_CODE",
                                        new AdobeTemplateElement(
                                                        "shop_order_header_labour_charge_code",
                                                        new Integer(18)));
        tagHash
                        .put(
                                        "DATA_BY_SFC_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_BATCH_NUMBER",
                                        new AdobeTemplateElement("shop_order_header_batch_number",
                                                        new Integer(19)));
        
        /*DATA_BY_SFC_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_CUSTOM_DATA Tags*/
        tagHash
                        .put(
                                        "DATA_BY_SFC_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_CUSTOM_DATA_ATTRIBUTE",
                                        new AdobeTemplateElement(
                                                        "shop_order_custom_attribute",
                                                        new Integer(0)));
        // Shop order custom data follows the same attribute-then-value layout as the other
        // custom-data blocks.
        tagHash.put("DATA_BY_SFC_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_CUSTOM_DATA_VALUE",
                        new AdobeTemplateElement("shop_order_custom_value", new Integer(1)));
        /*DATA_BY_SFC_SFC_DATA_ITEM_DATA Tags*/
        tagHash.put("DATA_BY_SFC_SFC_DATA_ITEM_DATA_ITEM_CUSTOM_DATA", new AdobeTemplateElement(
                        "", new Integer(0)));
        /*DATA_BY_SFC_SFC_DATA_ITEM_DATA_ITEM_CUSTOM_DATA Tags*/
        tagHash.put("DATA_BY_SFC_SFC_DATA_ITEM_DATA_ITEM_CUSTOM_DATA_ATTRIBUTE",
                        new AdobeTemplateElement("item_custom_attribute", new Integer(0)));
        // ITEM_DATA has only a custom-data container here, so any other plain child of ITEM_DATA
        // has no entry and prints nothing.
        tagHash.put("DATA_BY_SFC_SFC_DATA_ITEM_DATA_ITEM_CUSTOM_DATA_VALUE",
                        new AdobeTemplateElement("item_custom_value", new Integer(1)));
        /*DATA_BY_SFC_SFC_DATA_BOM_DATA Tags*/
        tagHash.put("DATA_BY_SFC_SFC_DATA_BOM_DATA_BOM_HEADER_DATA", new AdobeTemplateElement(
                        "", new Integer(0)));
        /*DATA_BY_SFC_SFC_DATA_BOM_DATA_BOM_HEADER_DATA Tags*/
        tagHash.put("DATA_BY_SFC_SFC_DATA_BOM_DATA_BOM_HEADER_DATA_BOM", new AdobeTemplateElement(
                        "bom_header_bom", new Integer(0)));
        // BOM header fields 0 to 3 sit inside BOM_HEADER_DATA, which is slot 0 of BOM_DATA. In
        // main the header Data holds all four, giving bom_header_bom_0 through
        // bom_header_bom_type_0 in that order.
        tagHash.put("DATA_BY_SFC_SFC_DATA_BOM_DATA_BOM_HEADER_DATA_BOM_REVISION",
                        new AdobeTemplateElement("bom_header_bom_revision", new Integer(1)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_BOM_DATA_BOM_HEADER_DATA_BOM_DESCRIPTION",
                        new AdobeTemplateElement("bom_header_bom_description", new Integer(2)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_BOM_DATA_BOM_HEADER_DATA_BOM_TYPE",
                        new AdobeTemplateElement("bom_header_bom_type", new Integer(3)));
        // Component data is slot 1 of BOM_DATA, so in main both component blocks print after the
        // header block. Each block opens with its own DATA_TYPE line naming BOM_COMPONENT_DATA.
        tagHash.put("DATA_BY_SFC_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA", new AdobeTemplateElement(
                        "", new Integer(1)));
        /*DATA_BY_SFC_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA Tags*/
        tagHash.put("DATA_BY_SFC_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_BOM_COMPONENT",
                        new AdobeTemplateElement("bom_component_bom_component", new Integer(1)));
        // BOM_COMPONENT and its revision both use slot 1, while slot 0 of this level has no entry,
        // so those two lines print in their arrival order. ACTUAL_COMPONENT onward follow in slots
        // 2 to 15.
        tagHash.put("DATA_BY_SFC_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_BOM_COMPONENT_REVISION",
                        new AdobeTemplateElement("bom_component_bom_component_revision", new Integer(1)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_ACTUAL_COMPONENT",
                        new AdobeTemplateElement("bom_component_actual_component", new Integer(2)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_ACTUAL_COMPONENT_REVISION",
                        new AdobeTemplateElement("bom_component_actual_component_revision", new Integer(3)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_REMOVED_FLAG",
                        new AdobeTemplateElement("bom_component_removed_flag", new Integer(4)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_ASSEMBLED_DATE",
                        new AdobeTemplateElement("bom_component_assembled_date", new Integer(5)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_RESOURCE",
                        new AdobeTemplateElement("bom_component_resource", new Integer(6)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_OPERATION",
                        new AdobeTemplateElement("bom_component_operation", new Integer(7)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_OPERATION_REVISION",
                        new AdobeTemplateElement("bom_component_operation_revision", new Integer(8)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_INVENTORY_ID",
                        new AdobeTemplateElement("bom_component_inventory_id", new Integer(9)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_ASSEMBLED_BY",
                        new AdobeTemplateElement("bom_component_assembled_by", new Integer(10)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_ASSEMBLED_QTY",
                        new AdobeTemplateElement("bom_component_assembled_qty", new Integer(11)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_ASSEMBLY_ID",
                        new AdobeTemplateElement("bom_component_assembly_id", new Integer(12)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_REQUIRED_QTY",
                        new AdobeTemplateElement("bom_component_required_qty", new Integer(13)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_ASSEMBLY_DATA_DATA_FIELD",
                        new AdobeTemplateElement("bom_component_assembly_data_field", new Integer(14)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_ASSEMBLY_DATA_DATA_VALUE",
                        new AdobeTemplateElement("bom_component_assembly_data_value", new Integer(15)));
        // The assembly metrics container at slot 2 follows the header and component blocks inside
        // BOM_DATA.
        tagHash
                        .put("DATA_BY_SFC_SFC_DATA_BOM_DATA_BOM_ASSEMBLY_METRICS",
                                        new AdobeTemplateElement("", new Integer(2)));
        /*DATA_BY_SFC_SFC_DATA_BOM_DATA_BOM_ASSEMBLY_METRICS Tags*/
        tagHash.put("DATA_BY_SFC_SFC_DATA_BOM_DATA_BOM_ASSEMBLY_METRICS_NON_BOM_QUANTITY",
                        new AdobeTemplateElement("bom_assembly_metrics_non_bom_qty", new Integer(0)));
        // Metrics fields use slots 0 to 4 inside BOM_ASSEMBLY_METRICS.
        tagHash
                        .put(
                                        "DATA_BY_SFC_SFC_DATA_BOM_DATA_BOM_ASSEMBLY_METRICS_CUMULATIVE_REQUIRED_QUANTITY",
                                        new AdobeTemplateElement(
                                                        "bom_assembly_metrics_cumulative_required_qty",
                                                        new Integer(1)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_BOM_DATA_BOM_ASSEMBLY_METRICS_EXCESS_QUANTITY",
                        new AdobeTemplateElement("bom_assembly_metrics_excess_qty", new Integer(2)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_BOM_DATA_BOM_ASSEMBLY_METRICS_MISSING_QUANTITY",
                        new AdobeTemplateElement("bom_assembly_metrics_missing_qty", new Integer(3)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_BOM_DATA_BOM_ASSEMBLY_METRICS_TOTAL_QUANTITY",
                        new AdobeTemplateElement("bom_assembly_metrics_total_qty", new Integer(4)));
        /*DATA_BY_SFC_SFC_DATA_CONTAINER_DATA Tags*/
        tagHash.put("DATA_BY_SFC_SFC_DATA_CONTAINER_DATA_CONTAINER_HEADER_DATA",
                        new AdobeTemplateElement("", new Integer(0)));
        // Container data has the header at 0, assembly metrics at 1 and custom data at 2.
        tagHash.put("DATA_BY_SFC_SFC_DATA_CONTAINER_DATA_CONTAINER_ASSEMBLY_METRICS",
                        new AdobeTemplateElement("", new Integer(1)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_CONTAINER_DATA_CONTAINER_CUSTOM_DATA",
                        new AdobeTemplateElement("", new Integer(2)));
        /*DATA_BY_SFC_SFC_DATA_CONTAINER_DATA_CONTAINER_HEADER_DATA Tags*/
        tagHash
                        .put(
                                        "DATA_BY_SFC_SFC_DATA_CONTAINER_DATA_CONTAINER_HEADER_DATA_PACKING_CONTAINER",
                                        new AdobeTemplateElement(
                                                        "container_header_packing_container",
                                                        new Integer(0)));
        // Container header fields fill slots 0 to 7: packing container, its description and
        // number, height, width, length, max fill weight and container weight.
        tagHash
                        .put(
                                        "DATA_BY_SFC_SFC_DATA_CONTAINER_DATA_CONTAINER_HEADER_DATA_PACKING_CONTAINER_DESCRIPTION",
                                        new AdobeTemplateElement(
                                                        "container_header_packing_container_description",
                                                        new Integer(1)));
        tagHash
                        .put(
                                        "DATA_BY_SFC_SFC_DATA_CONTAINER_DATA_CONTAINER_HEADER_DATA_PACKING_CONTAINER_NUMBER",
                                        new AdobeTemplateElement(
                                                        "container_header_packing_container_number",
                                                        new Integer(2)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_CONTAINER_DATA_CONTAINER_HEADER_DATA_HEIGHT",
                        new AdobeTemplateElement("container_header_height", new Integer(3)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_CONTAINER_DATA_CONTAINER_HEADER_DATA_WIDTH",
                        new AdobeTemplateElement("container_header_width", new Integer(4)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_CONTAINER_DATA_CONTAINER_HEADER_DATA_LENGTH",
                        new AdobeTemplateElement("container_header_length", new Integer(5)));
        tagHash
                        .put(
                                        "DATA_BY_SFC_SFC_DATA_CONTAINER_DATA_CONTAINER_HEADER_DATA_MAX_FILL_WEIGHT",
                                        new AdobeTemplateElement(
                                                        "container_header_max_fill_weight",
                                                        new Integer(6)));
        tagHash
                        .put(
                                        "DATA_BY_SFC_SFC_DATA_CONTAINER_DATA_CONTAINER_HEADER_DATA_CONTAINER_WEIGHT",
                                        new AdobeTemplateElement(
                                                        "container_header_container_weight",
                                                        new Integer(7)));
        /*DATA_BY_SFC_SFC_DATA_CONTAINER_DATA_CONTAINER_ASSEMBLY_METRICS Tags*/
        tagHash
                        .put(
                                        "DATA_BY_SFC_SFC_DATA_CONTAINER_DATA_CONTAINER_ASSEMBLY_METRICS_PACKING_LEVEL",
                                        new AdobeTemplateElement(
                                                        "container_assembly_metrics_packing_level",
                                                        new Integer(0)));
        // Container assembly metrics take slots 0 to 6, from packing level to packed quantity.
        tagHash
                        .put(
                                        "DATA_BY_SFC_SFC_DATA_CONTAINER_DATA_CONTAINER_ASSEMBLY_METRICS_PACKING_VALUE",
                                        new AdobeTemplateElement(
                                                        "container_assembly_metrics_packing_value",
                                                        new Integer(1)));
        tagHash
                        .put(
                                        "DATA_BY_SFC_SFC_DATA_CONTAINER_DATA_CONTAINER_ASSEMBLY_METRICS_PACKING_VALUE_REVISION",
                                        new AdobeTemplateElement(
                                                        "container_assembly_metrics_packing_value_revision",
                                                        new Integer(2)));
        tagHash
                        .put(
                                        "DATA_BY_SFC_SFC_DATA_CONTAINER_DATA_CONTAINER_ASSEMBLY_METRICS_SHOP_ORDER",
                                        new AdobeTemplateElement(
                                                        "container_assembly_metrics_shop_order",
                                                        new Integer(3)));
        tagHash
                        .put(
                                        "DATA_BY_SFC_SFC_DATA_CONTAINER_DATA_CONTAINER_ASSEMBLY_METRICS_MIN_QTY_REQ",
                                        new AdobeTemplateElement(
                                                        "container_assembly_metrics_min_qty_req",
                                                        new Integer(4)));
        tagHash
                        .put(
                                        "DATA_BY_SFC_SFC_DATA_CONTAINER_DATA_CONTAINER_ASSEMBLY_METRICS_MAX_QTY_REQ",
                                        new AdobeTemplateElement(
                                                        "container_assembly_metrics_max_qty_req",
                                                        new Integer(5)));
        tagHash
                        .put(
                                        "DATA_BY_SFC_SFC_DATA_CONTAINER_DATA_CONTAINER_ASSEMBLY_METRICS_PACKED_QTY",
                                        new AdobeTemplateElement(
                                                        "container_assembly_metrics_packed_qty",
                                                        new Integer(6)));
        /*DATA_BY_SFC_SFC_DATA_CONTAINER_DATA_CONTAINER_CUSTOM_DATA Tags*/
        tagHash
                        .put(
                                        "DATA_BY_SFC_SFC_DATA_CONTAINER_DATA_CONTAINER_CUSTOM_DATA_ATTRIBUTE",
                                        new AdobeTemplateElement(
                                                        "container_custom_attribute",
                                                        new Integer(0)));
        // Container custom data, attribute then value.
        tagHash.put("DATA_BY_SFC_SFC_DATA_CONTAINER_DATA_CONTAINER_CUSTOM_DATA_VALUE",
                        new AdobeTemplateElement("container_custom_value", new Integer(1)));
        /*DATA_BY_SFC_SFC_DATA_NC_DATA Tags*/
        tagHash.put("DATA_BY_SFC_SFC_DATA_NC_DATA_NC_CODE", new AdobeTemplateElement("",
                        new Integer(0)));
        /*DATA_BY_SFC_SFC_DATA_NC_DATA_NC_CODE Tags*/
        tagHash.put("DATA_BY_SFC_SFC_DATA_NC_DATA_NC_CODE_DATA_PARENT_SFC_NUMBER",
                        new AdobeTemplateElement("nc_parent_sfc_number", new Integer(0)));
        // NC fields use slots 0 to 20, with the reference-designator container at 9. Their keys
        // continue NC_CODE_DATA_, so only input whose joined path spells that out exactly will
        // match.
        tagHash.put("DATA_BY_SFC_SFC_DATA_NC_DATA_NC_CODE_DATA_INCIDENT_NUMBER",
                        new AdobeTemplateElement("nc_incident_number", new Integer(1)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_CODE", new AdobeTemplateElement(
                        "nc_nc_code", new Integer(2)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_DESCRIPTION",
                        new AdobeTemplateElement("nc_nc_description", new Integer(3)));
        tagHash
                        .put("DATA_BY_SFC_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_QTY",
                                        new AdobeTemplateElement("nc_nc_qty", new Integer(4)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_NC_DATA_NC_CODE_DATA_ASSEMBLY_DATA_FIELD",
                        new AdobeTemplateElement("nc_assembly_data_field", new Integer(5)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_NC_DATA_NC_CODE_DATA_ASSEMBLY_DATA_VALUE",
                        new AdobeTemplateElement("nc_assembly_data_value", new Integer(6)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_NC_DATA_NC_CODE_DATA_OPERATION", new AdobeTemplateElement(
                        "nc_operation", new Integer(7)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_NC_DATA_NC_CODE_DATA_RESOURCE", new AdobeTemplateElement(
                        "nc_resource", new Integer(8)));
        // REFERENCE_DESIGNATOR is a container at 9, and its REF_DES lines print as nc_ref_des_n
        // inside its own block.
        tagHash.put("DATA_BY_SFC_SFC_DATA_NC_DATA_NC_CODE_DATA_REFERENCE_DESIGNATOR",
                        new AdobeTemplateElement("", new Integer(9)));
        /*DATA_BY_SFC_SFC_DATA_NC_DATA_NC_CODE_DATA_REFERENCE_DESIGNATOR Tags*/
        tagHash.put(
                        "DATA_BY_SFC_SFC_DATA_NC_DATA_NC_CODE_DATA_REFERENCE_DESIGNATOR_REF_DES",
                        new AdobeTemplateElement("nc_ref_des", new Integer(0)));
        // Plain NC fields resume at 10 after the designator block. NC_SFC, at 20, is the highest
        // slot in this group and still below MAX_BUFFERS.
        tagHash.put("DATA_BY_SFC_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_DATE", new AdobeTemplateElement(
                        "nc_nc_date", new Integer(10)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_COMMENTS",
                        new AdobeTemplateElement("nc_nc_comments", new Integer(11)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_USER", new AdobeTemplateElement(
                        "nc_nc_user", new Integer(12)));
        tagHash
                        .put("DATA_BY_SFC_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_COMPONENT",
                                        new AdobeTemplateElement(
                                                        "nc_nc_component",
                                                        new Integer(13)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_NC_DATA_NC_CODE_DATA_USER_DESCRIPTION",
                        new AdobeTemplateElement("nc_user_description", new Integer(14)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_NC_DATA_NC_CODE_DATA_WORKSTATION",
                        new AdobeTemplateElement("nc_workstation", new Integer(15)));
        tagHash
                        .put(
                                        "DATA_BY_SFC_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_COMPONENT_REVISION",
                                        new AdobeTemplateElement(
                                                        "nc_nc_component_revision",
                                                        new Integer(16)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_CATEGORY",
                        new AdobeTemplateElement("nc_nc_category", new Integer(17)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_STATUS",
                        new AdobeTemplateElement("nc_nc_status", new Integer(18)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_NC_DATA_NC_CODE_DATA_DATA_COMPONENT_SFC",
                        new AdobeTemplateElement("nc_component_sfc", new Integer(19)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_SFC", new AdobeTemplateElement(
                        "nc_nc_sfc", new Integer(20)));
        // NC custom-data container at slot 0, at the same level as PARENT_SFC_NUMBER, so the two
        // share buffer 0 and print in arrival order.
        tagHash.put("DATA_BY_SFC_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_CUSTOM_DATA", new AdobeTemplateElement("", new Integer(0)));
        // Attribute at slot 0 of the NC custom block.
        tagHash.put("DATA_BY_SFC_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_CUSTOM_DATA_ATTRIBUTE", new AdobeTemplateElement("nc_code_custom_attribute", new Integer(0)));
        // This value key ends in DATA_VALUE, so only an inner element named DATA_VALUE matches at
        // this path. A child named just VALUE has no entry here and prints nothing.
        tagHash.put("DATA_BY_SFC_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_CUSTOM_DATA_DATA_VALUE", new AdobeTemplateElement("nc_code_custom_value", new Integer(1)));
        /* DATA_BY_SFC_SFC_DATA_PARAMETRIC_DATA Tags */
        tagHash.put("DATA_BY_SFC_SFC_DATA_PARAMETRIC_DATA_MEASURE_TYPE", new AdobeTemplateElement(
                        "parametric_data_measure_type", new Integer(0)));
        // Parametric fields are plain children of PARAMETRIC_DATA in slots 0 to 9, with no
        // container in between.
        tagHash.put("DATA_BY_SFC_SFC_DATA_PARAMETRIC_DATA_MEASURE_GROUP",
                        new AdobeTemplateElement("parametric_data_measure_group", new Integer(1)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_PARAMETRIC_DATA_SEQUENCE", new AdobeTemplateElement(
                        "parametric_data_sequence", new Integer(2)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_PARAMETRIC_DATA_ACTUAL", new AdobeTemplateElement(
                        "parametric_data_actual", new Integer(3)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_PARAMETRIC_DATA_RESOURCE", new AdobeTemplateElement(
                        "parametric_data_resource", new Integer(4)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_PARAMETRIC_DATA_MEASURE_NAME",
                        new AdobeTemplateElement("parametric_data_measure_name", new Integer(5)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_PARAMETRIC_DATA_OPERATION", new AdobeTemplateElement(
                        "parametric_data_operation", new Integer(6)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_PARAMETRIC_DATA_DATA_TYPE", new AdobeTemplateElement(
                        "parametric_data_data_type", new Integer(7)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_PARAMETRIC_DATA_START_TIME", new AdobeTemplateElement(
                        "parametric_data_start_time", new Integer(8)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_PARAMETRIC_DATA_OPERATION_REVISION",
                        new AdobeTemplateElement("parametric_data_operation_revision", new Integer(9)));
        /* DATA_BY_SFC_SFC_DATA_ROUTER_DATA Tags */
        tagHash.put("DATA_BY_SFC_SFC_DATA_ROUTER_DATA_OPERATION_CUSTOM_DATA",
                        new AdobeTemplateElement("",new Integer(8)));
        /* DATA_BY_SFC_SFC_DATA_ROUTER_DATA_OPERATION_CUSTOM_DATA Tags */
        tagHash.put("DATA_BY_SFC_SFC_DATA_ROUTER_DATA_OPERATION_CUSTOM_DATA_ATTRIBUTE",
                        new AdobeTemplateElement("operation_custom_attribute", new Integer(0)));
        // Operation custom data lives under ROUTER_DATA as a container at slot 8, the same slot as
        // ROUTER_STEP_OPERATION_SPECIAL_INSTRUCTION, so the block and that line share a buffer in
        // arrival order.
        tagHash.put("DATA_BY_SFC_SFC_DATA_ROUTER_DATA_OPERATION_CUSTOM_DATA_VALUE",
                        new AdobeTemplateElement("operation_custom_value", new Integer(1)));
        /*DATA_BY_SFC_SFC_DATA_ROUTER_DATA Tags*/
        tagHash.put("DATA_BY_SFC_SFC_DATA_ROUTER_DATA_ROUTER_STEP_ID", new AdobeTemplateElement(
                        "router_step_id", new Integer(0)));
        // Router step fields take slots 0 to 7.
        tagHash.put("DATA_BY_SFC_SFC_DATA_ROUTER_DATA_ROUTER_STEP_SEQUENCE",
                        new AdobeTemplateElement("router_step_sequence", new Integer(1)));
        // STEP_SEQUENCE and ROUTER_STEP_SEQUENCE are separate keys with their own labels and
        // slots, 2 and 1 respectively.
        tagHash.put("DATA_BY_SFC_SFC_DATA_ROUTER_DATA_STEP_SEQUENCE", new AdobeTemplateElement(
                        "step_sequence", new Integer(2)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_ROUTER_DATA_ROUTER_STEP_DESCRIPTION",
                        new AdobeTemplateElement("router_step_description", new Integer(3)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_ROUTER_DATA_OPERATION", new AdobeTemplateElement(
                        "router_operation", new Integer(4)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_ROUTER_DATA_OPERATION_REVISION",
                        new AdobeTemplateElement("router_operation_revision", new Integer(5)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_ROUTER_DATA_REWORK_FLAG", new AdobeTemplateElement(
                        "router_rework_flag", new Integer(6)));
        tagHash.put("DATA_BY_SFC_SFC_DATA_ROUTER_DATA_STEP_TYPE", new AdobeTemplateElement(
                        "router_step_type", new Integer(7)));
        // Special instruction at 8 shares its buffer with the operation custom-data block.
        tagHash
                        .put(
                                        "DATA_BY_SFC_SFC_DATA_ROUTER_DATA_ROUTER_STEP_OPERATION_SPECIAL_INSTRUCTION",
                                        new AdobeTemplateElement(
                                                        "router_step_oper_special_instruction",
                                                        new Integer(8)));
        // The work instruction container at 9 prints last among the router children. Its three
        // fields follow at inner slots 0 to 2.
        tagHash
                        .put("DATA_BY_SFC_SFC_DATA_ROUTER_DATA_WORK_INSTRUCTION",
                                        new AdobeTemplateElement("", new Integer(9)));
        /* DATA_BY_SFC_SFC_DATA_ROUTER_DATA_WORK_INSTRUCTION_DATA tags*/
        tagHash.put("DATA_BY_SFC_SFC_DATA_ROUTER_DATA_WORK_INSTRUCTION_DATA_WORK_INSTRUCTION",
                        new AdobeTemplateElement("work_instruction_instruction", new Integer(0)));
        tagHash
                        .put(
                                        "DATA_BY_SFC_SFC_DATA_ROUTER_DATA_WORK_INSTRUCTION_DATA_WORK_INSTRUCTION_DESCRIPTION",
                                        new AdobeTemplateElement(
                                                        "work_instruction_description",
                                                        new Integer(1)));
        tagHash
                        .put(
                                        "DATA_BY_SFC_SFC_DATA_ROUTER_DATA_WORK_INSTRUCTION_DATA_WORK_INSTRUCTION_TEXT_LINES",
                                        new AdobeTemplateElement(
                                                        "work_instruction_text_lines",
                                                        new Integer(2)));
        
        /* DATA_BY_SHOP_ORDER tags */
        tagHash.put("DATA_BY_SHOP_ORDER_DOCUMENT_DATA", new AdobeTemplateElement("", new Integer(
                        0)));
        // Shop order root: document data at 0, shop order data at 1, SFC data at 2. Under this
        // root, shop order details therefore come before the SFC blocks.
        tagHash.put("DATA_BY_SHOP_ORDER_SHOP_ORDER_DATA", new AdobeTemplateElement("",
                        new Integer(1)));
        // SFC_DATA under this root lists no SHOP_ORDER_DATA child, and its remaining children sit
        // at slots 0 to 8.
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA", new AdobeTemplateElement("", new Integer(2)));

        /* DATA_BY_SHOP_ORDER_DOCUMENT_DATA tags*/
        tagHash.put("DATA_BY_SHOP_ORDER_DOCUMENT_DATA_DOCUMENT_REQ_DATA", new AdobeTemplateElement(
                        "", new Integer(0)));
        /*DATA_BY_SHOP_ORDER_DOCUMENT_DATA_DOCUMENT_REQ_DATA tags*/
        tagHash.put("DATA_BY_SHOP_ORDER_DOCUMENT_DATA_DOCUMENT_REQ_DATA_SITE",
                        new AdobeTemplateElement("header_site", new Integer(0)));
        // Document request fields reuse the SFC branch labels, so a document header prints with
        // the same names whichever root carries it.
        tagHash.put("DATA_BY_SHOP_ORDER_DOCUMENT_DATA_DOCUMENT_REQ_DATA_PRINT_DATE",
                        new AdobeTemplateElement("header_print_date", new Integer(1)));
        tagHash.put("DATA_BY_SHOP_ORDER_DOCUMENT_DATA_DOCUMENT_REQ_DATA_PRINT_USER_BO",
                        new AdobeTemplateElement("header_print_user", new Integer(2)));
        tagHash.put("DATA_BY_SHOP_ORDER_DOCUMENT_DATA_DOCUMENT_REQ_DATA_WORK_STATION_BO",
                        new AdobeTemplateElement("header_workstation", new Integer(3)));
        tagHash.put("DATA_BY_SHOP_ORDER_DOCUMENT_DATA_DOCUMENT_REQ_DATA_DOCUMENT_NOTES",
                        new AdobeTemplateElement("header_document_notes", new Integer(4)));
        tagHash.put("DATA_BY_SHOP_ORDER_DOCUMENT_DATA_DOCUMENT_REQ_DATA_DOCUMENT_CUSTOM_DATA",
                        new AdobeTemplateElement("", new Integer(5)));
        /*DATA_BY_SHOP_ORDER_DOCUMENT_DATA_DOCUMENT_REQ_DATA_DOCUMENT_CUSTOM_DATA tags*/
        tagHash.put(
                        "DATA_BY_SHOP_ORDER_DOCUMENT_DATA_DOCUMENT_REQ_DATA_DOCUMENT_CUSTOM_DATA_ATTRIBUTE",
                        new AdobeTemplateElement("document_custom_attribute", new Integer(0)));
        tagHash.put("DATA_BY_SHOP_ORDER_DOCUMENT_DATA_DOCUMENT_REQ_DATA_DOCUMENT_CUSTOM_DATA_VALUE",
                        new AdobeTemplateElement("document_custom_value", new Integer(1)));

        /*DATA_BY_SHOP_ORDER_SFC_DATA Tags*/
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_SFC_HEADER_DATA", new AdobeTemplateElement("",
                        new Integer(0)));
        // A SHOP_ORDER_DATA Data placed under this SFC_DATA has no entry. It would still get
        // DATA_TYPE lines in buffer 28, but its plain fields have no entries on this path and
        // print nothing.
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_SFC_PACK_DATA", new AdobeTemplateElement("",
                        new Integer(1)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_SFC_CUSTOM_DATA", new AdobeTemplateElement("",
                        new Integer(2)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_ITEM_DATA", new AdobeTemplateElement("",
                        new Integer(3)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_BOM_DATA", new AdobeTemplateElement("", new Integer(
                        4)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_ROUTER_DATA", new AdobeTemplateElement("",
                        new Integer(5)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_CONTAINER_DATA", new AdobeTemplateElement("",
                        new Integer(6)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_PARAMETRIC_DATA", new AdobeTemplateElement("",
                        new Integer(7)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_NC_DATA", new AdobeTemplateElement("", new Integer(
                        8)));
        /*DATA_BY_SHOP_ORDER_SFC_DATA Tags*/
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_SFC_HEADER_DATA_SFC_NUMBER",
                        new AdobeTemplateElement("sfc_header_sfc_number", new Integer(0)));
        // SFC header fields here run from 0 to 10. LABOR_CHARGE_CODE and CUSTOMER have no entries
        // under this root, so values under those names print nothing.
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_SFC_HEADER_DATA_SFC_QUANTITY",
                        new AdobeTemplateElement("sfc_header_sfc_quantity", new Integer(1)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_SFC_HEADER_DATA_SFC_PRIORITY",
                        new AdobeTemplateElement("sfc_header_sfc_priority", new Integer(2)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_SFC_HEADER_DATA_ITEM", new AdobeTemplateElement(
                        "sfc_header_item", new Integer(3)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_SFC_HEADER_DATA_ITEM_REVISION",
                        new AdobeTemplateElement("sfc_header_item_revision", new Integer(4)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_SFC_HEADER_DATA_ROUTER_NAME",
                        new AdobeTemplateElement("sfc_header_router_name", new Integer(5)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_SFC_HEADER_DATA_ROUTER_REVISION",
                        new AdobeTemplateElement("sfc_header_router_revision", new Integer(6)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_SFC_HEADER_DATA_SHOP_ORDER",
                        new AdobeTemplateElement("sfc_header_shop_order", new Integer(7)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_SFC_HEADER_DATA_PROCESS_LOT",
                        new AdobeTemplateElement("sfc_header_process_lot", new Integer(8)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_SFC_HEADER_DATA_BOM_NAME", new AdobeTemplateElement(
                        "sfc_header_bom_name", new Integer(9)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_SFC_HEADER_DATA_BOM_REVISION",
                        new AdobeTemplateElement("sfc_header_bom_revision", new Integer(10)));
        // Pack fields follow the same labels and slots as in the SFC branch.
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_SFC_PACK_DATA_PARENT_CONTAINER",
                        new AdobeTemplateElement("sfc_pack_parent_container", new Integer(0)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_SFC_PACK_DATA_PACKING_USER",
                        new AdobeTemplateElement("sfc_pack_packing_user", new Integer(1)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_SFC_PACK_DATA_PACK_DATE", new AdobeTemplateElement(
                        "sfc_pack_pack_date", new Integer(2)));
        // SFC custom attribute and value at 0 and 1.
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_SFC_CUSTOM_DATA_ATTRIBUTE",
                        new AdobeTemplateElement("sfc_custom_attribute", new Integer(0)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_SFC_CUSTOM_DATA_VALUE", new AdobeTemplateElement(
                        "sfc_custom_value", new Integer(1)));
        /*DATA_BY_SHOP_ORDER_SHOP_ORDER_DATA Tags*/
        tagHash.put("DATA_BY_SHOP_ORDER_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA",
                        new AdobeTemplateElement("", new Integer(0)));
        // Shop order data under this root has the same header and custom containers that the other
        // branches place below SFC data.
        tagHash.put("DATA_BY_SHOP_ORDER_SHOP_ORDER_DATA_SHOP_ORDER_CUSTOM_DATA",
                        new AdobeTemplateElement("", new Integer(1)));
        tagHash.put(
                        "DATA_BY_SHOP_ORDER_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_SHOP_ORDER",
                        new AdobeTemplateElement("shop_order_header_shop_order", new Integer(0)));
        tagHash.put("DATA_BY_SHOP_ORDER_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_CUSTOMER_NAME",
                        new AdobeTemplateElement("shop_order_header_customer_name", new Integer(1)));
        tagHash.put("DATA_BY_SHOP_ORDER_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_CUSTOMER_ORDER",
                        new AdobeTemplateElement("shop_order_header_customer_order", new Integer(2)));
        tagHash.put("DATA_BY_SHOP_ORDER_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_ITEM_ID",
                        new AdobeTemplateElement("shop_order_header_item_id", new Integer(3)));
        tagHash.put(
                        "DATA_BY_SHOP_ORDER_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_SHOP_ORDER_QUANTITY_DONE",
                        new AdobeTemplateElement("shop_order_header_shop_oder_qty_done",
                                        new Integer(4)));
        tagHash
                        .put(
                                        "DATA_BY_SHOP_ORDER_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_SHOP_ORDER_QUANTITY_BUILD",
                                        new AdobeTemplateElement(
                                                        "shop_order_header_shop_oder_qty_build",
                                                        new Integer(5)));
        tagHash
                        .put(
                                        "DATA_BY_SHOP_ORDER_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_SHOP_ORDER_QUANTITY_ORDERED",
                                        new AdobeTemplateElement(
                                                        "shop_order_header_shop_oder_qty_ordered",
                                                        new Integer(6)));
        tagHash
                        .put(
                                        "DATA_BY_SHOP_ORDER_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_SHOP_ORDER_QUANTITY_RELEASED",
                                        new AdobeTemplateElement(
                                                        "shop_order_header_shop_oder_qty_released",
                                                        new Integer(7)));
        tagHash.put(
                        "DATA_BY_SHOP_ORDER_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_PLANNED_START_DATE",
                        new AdobeTemplateElement("shop_order_header_planned_start_date",
                                        new Integer(8)));
        tagHash.put(
                        "DATA_BY_SHOP_ORDER_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_PLANNED_COMPLETION_DATE",
                        new AdobeTemplateElement("shop_order_header_completion_date", new Integer(9)));
        tagHash.put(
                        "DATA_BY_SHOP_ORDER_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_SCHEDULED_START_DATE",
                        new AdobeTemplateElement("shop_order_header_scheduled_start_date",
                                        new Integer(10)));
        tagHash.put(
                        "DATA_BY_SHOP_ORDER_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_SCHEDULED_COMPLETION_DATE",
                        new AdobeTemplateElement("shop_order_header_scheduled_completion_date",
                                        new Integer(11)));
        tagHash.put(
                        "DATA_BY_SHOP_ORDER_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_ITEM_REVISION",
                        new AdobeTemplateElement("shop_order_header_item_revision", new Integer(12)));
        // Item groups container at 13, with item group lines inside it, laid out as in the SFC
        // branch.
        tagHash.put("DATA_BY_SHOP_ORDER_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_ITEM_GROUPS",
                        new AdobeTemplateElement("", new Integer(13)));
        /*DATA_BY_SHOP_ORDER_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_ITEM_GROUPS tags*/
        tagHash.put(
                        "DATA_BY_SHOP_ORDER_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_ITEM_GROUPS_ITEM_GROUP",
                        new AdobeTemplateElement("shop_order_header_item_group", new Integer(0)));
        tagHash.put(
                        "DATA_BY_SHOP_ORDER_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_ITEM_DESCRIPTION",
                        new AdobeTemplateElement("shop_order_header_item_description", new Integer(14)));
        tagHash.put("DATA_BY_SHOP_ORDER_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_ROUTER_NAME",
                        new AdobeTemplateElement("shop_order_header_router_name", new Integer(15)));
        tagHash.put(
                        "DATA_BY_SHOP_ORDER_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_ROUTER_REVISION",
                        new AdobeTemplateElement("shop_order_header_router_revision", new Integer(16)));
        tagHash.put(
                        "DATA_BY_SHOP_ORDER_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_ROUTER_DESCRIPTION",
                        new AdobeTemplateElement("shop_order_header_router_description", new Integer(17)));
        tagHash.put(
                        "DATA_BY_SHOP_ORDER_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_LABOUR_CHARGE_CODE",
                        new AdobeTemplateElement("shop_order_header_labour_charge_code", new Integer(
                                        18)));
        tagHash
                        .put(
                                        "DATA_BY_SHOP_ORDER_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_BATCH_NUMBER",
                                        new AdobeTemplateElement("shop_order_header_batch_number",
                                                        new Integer(19)));
        tagHash.put("DATA_BY_SHOP_ORDER_SHOP_ORDER_DATA_SHOP_ORDER_CUSTOM_DATA_ATTRIBUTE",
                        new AdobeTemplateElement("shop_order_custom_attribute", new Integer(0)));
        tagHash.put("DATA_BY_SHOP_ORDER_SHOP_ORDER_DATA_SHOP_ORDER_CUSTOM_DATA_VALUE",
                        new AdobeTemplateElement("shop_order_custom_value", new Integer(1)));
        /*DATA_BY_SHOP_ORDER_SFC_DATA_ITEM_DATA Tags*/
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_ITEM_DATA_ITEM_CUSTOM_DATA", new AdobeTemplateElement("", new Integer(0)));
        // Item custom block under ITEM_DATA, attribute then value.
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_ITEM_DATA_ITEM_CUSTOM_DATA_ATTRIBUTE",
                        new AdobeTemplateElement("item_custom_attribute", new Integer(0)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_ITEM_DATA_ITEM_CUSTOM_DATA_VALUE",
                        new AdobeTemplateElement("item_custom_value", new Integer(1)));
        /*DATA_BY_SHOP_ORDER_SFC_DATA_BOM_DATA Tags*/
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_BOM_DATA_BOM_HEADER_DATA", new AdobeTemplateElement("", new Integer(0)));
        // BOM header fields 0 to 3, inside the header container at BOM_DATA slot 0.
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_BOM_DATA_BOM_HEADER_DATA_BOM",
                        new AdobeTemplateElement("bom_header_bom", new Integer(0)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_BOM_DATA_BOM_HEADER_DATA_BOM_REVISION",
                        new AdobeTemplateElement("bom_header_bom_revision", new Integer(1)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_BOM_DATA_BOM_HEADER_DATA_BOM_DESCRIPTION",
                        new AdobeTemplateElement("bom_header_bom_description", new Integer(2)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_BOM_DATA_BOM_HEADER_DATA_BOM_TYPE",
                        new AdobeTemplateElement("bom_header_bom_type", new Integer(3)));
        // Component container at slot 1 of BOM_DATA.
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA",
                        new AdobeTemplateElement("", new Integer(1)));
        /*DATA_BY_SHOP_ORDER_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA Tags*/
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_BOM_COMPONENT",
                        new AdobeTemplateElement("bom_component_bom_component", new Integer(1)));
        // Component and component revision share slot 1 in this branch too, and keep arrival order
        // there.
        tagHash.put(
                        "DATA_BY_SHOP_ORDER_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_BOM_COMPONENT_REVISION",
                        new AdobeTemplateElement("bom_component_bom_component_revision",
                                        new Integer(1)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_ACTUAL_COMPONENT",
                        new AdobeTemplateElement("bom_component_actual_component", new Integer(2)));
        tagHash
                        .put(
                                        "DATA_BY_SHOP_ORDER_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_ACTUAL_COMPONENT_REVISION",
                                        new AdobeTemplateElement(
                                                        "bom_component_actual_component_revision",
                                                        new Integer(3)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_REMOVED_FLAG",
                        new AdobeTemplateElement("bom_component_removed_flag", new Integer(4)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_ASSEMBLED_DATE",
                        new AdobeTemplateElement("bom_component_assembled_date", new Integer(5)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_RESOURCE",
                        new AdobeTemplateElement("bom_component_resource", new Integer(6)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_OPERATION",
                        new AdobeTemplateElement("bom_component_operation", new Integer(7)));
        tagHash
                        .put(
                                        "DATA_BY_SHOP_ORDER_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_OPERATION_REVISION",
                                        new AdobeTemplateElement(
                                                        "bom_component_operation_revision",
                                                        new Integer(8)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_INVENTORY_ID",
                        new AdobeTemplateElement("bom_component_inventory_id", new Integer(9)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_ASSEMBLED_BY",
                        new AdobeTemplateElement("bom_component_assembled_by", new Integer(10)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_ASSEMBLED_QTY",
                        new AdobeTemplateElement("bom_component_assembled_qty", new Integer(11)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_ASSEMBLY_ID",
                        new AdobeTemplateElement("bom_component_assembly_id", new Integer(12)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_REQUIRED_QTY",
                        new AdobeTemplateElement("bom_component_required_qty", new Integer(13)));
        tagHash
                        .put(
                                        "DATA_BY_SHOP_ORDER_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_ASSEMBLY_DATA_DATA_FIELD",
                                        new AdobeTemplateElement(
                                                        "bom_component_assembly_data_field",
                                                        new Integer(14)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_ASSEMBLY_DATA_DATA_VALUE", new AdobeTemplateElement("bom_component_assembly_data_value",new Integer(15)));
        // Assembly metrics container at 2, with its five fields below at 0 to 4.
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_BOM_DATA_BOM_ASSEMBLY_METRICS",new AdobeTemplateElement("",new Integer(2)));
        /*DATA_BY_SHOP_ORDER_SFC_DATA_BOM_DATA_BOM_ASSEMBLY_METRICS Tags*/
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_BOM_DATA_BOM_ASSEMBLY_METRICS_NON_BOM_QUANTITY", new AdobeTemplateElement("bom_assembly_metrics_non_bom_qty",new Integer(0)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_BOM_DATA_BOM_ASSEMBLY_METRICS_CUMULATIVE_REQUIRED_QUANTITY", new AdobeTemplateElement("bom_assembly_metrics_cumulative_required_qty", new Integer(1)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_BOM_DATA_BOM_ASSEMBLY_METRICS_EXCESS_QUANTITY", new AdobeTemplateElement("bom_assembly_metrics_excess_qty", new Integer(2)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_BOM_DATA_BOM_ASSEMBLY_METRICS_MISSING_QUANTITY", new AdobeTemplateElement("bom_assembly_metrics_missing_qty", new Integer(3)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_BOM_DATA_BOM_ASSEMBLY_METRICS_TOTAL_QUANTITY", new AdobeTemplateElement("bom_assembly_metrics_total_qty", new Integer(4)));
        /*DATA_BY_SHOP_ORDER_SFC_DATA_ROUTER_DATA Tags*/
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_ROUTER_DATA_OPERATION_CUSTOM_DATA",new AdobeTemplateElement("",new Integer(8)));
        // Operation custom fields. Their container sits at slot 8, alongside the special
        // instruction line.
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_ROUTER_DATA_OPERATION_CUSTOM_DATA_ATTRIBUTE", new AdobeTemplateElement("operation_custom_attribute", new Integer(0)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_ROUTER_DATA_OPERATION_CUSTOM_DATA_VALUE", new AdobeTemplateElement("operation_custom_value", new Integer(1)));
        // Router fields match the SFC branch, with the work instruction container at 9.
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_ROUTER_DATA_ROUTER_STEP_ID",new AdobeTemplateElement("router_step_id", new Integer(0)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_ROUTER_DATA_ROUTER_STEP_SEQUENCE",new AdobeTemplateElement("router_step_sequence", new Integer(1)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_ROUTER_DATA_STEP_SEQUENCE",new AdobeTemplateElement("step_sequence", new Integer(2)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_ROUTER_DATA_ROUTER_STEP_DESCRIPTION",new AdobeTemplateElement("router_step_description", new Integer(3)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_ROUTER_DATA_OPERATION",new AdobeTemplateElement("router_operation", new Integer(4)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_ROUTER_DATA_OPERATION_REVISION",new AdobeTemplateElement("router_operation_revision", new Integer(5)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_ROUTER_DATA_REWORK_FLAG",new AdobeTemplateElement("router_rework_flag", new Integer(6)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_ROUTER_DATA_STEP_TYPE",new AdobeTemplateElement("router_step_type", new Integer(7)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_ROUTER_DATA_ROUTER_STEP_OPERATION_SPECIAL_INSTRUCTION",new AdobeTemplateElement("router_step_oper_special_instruction", new Integer(8)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_ROUTER_DATA_WORK_INSTRUCTION",new AdobeTemplateElement("",new Integer(9)));
        /*DATA_BY_SHOP_ORDER_SFC_DATA_ROUTER_DATA_WORK_INSTRUCTION Tags*/
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_ROUTER_DATA_WORK_INSTRUCTION_DATA_WORK_INSTRUCTION",new AdobeTemplateElement("work_instruction_instruction",new Integer(0)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_ROUTER_DATA_WORK_INSTRUCTION_DATA_WORK_INSTRUCTION_DESCRIPTION",new AdobeTemplateElement("work_instruction_description",new Integer(1)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_ROUTER_DATA_WORK_INSTRUCTION_DATA_WORK_INSTRUCTION_TEXT_LINES",new AdobeTemplateElement("work_instruction_text_lines",new Integer(2)));
        /*DATA_BY_SHOP_ORDER_SFC_DATA_CONTAINER Tags*/
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_CONTAINER_DATA_CONTAINER_HEADER_DATA",new AdobeTemplateElement("",new Integer(0)));
        // Container data children: header at 0, assembly metrics at 1, custom data at 2, followed
        // by their fields.
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_CONTAINER_DATA_CONTAINER_ASSEMBLY_METRICS",new AdobeTemplateElement("",new Integer(1)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_CONTAINER_DATA_CONTAINER_CUSTOM_DATA",new AdobeTemplateElement("",new Integer(2)));
        /*DATA_BY_SHOP_ORDER_SFC_DATA_CONTAINER_DATA_CONTAINER_HEADER_DATA Tags*/
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_CONTAINER_DATA_CONTAINER_HEADER_DATA_PACKING_CONTAINER",new AdobeTemplateElement("container_header_packing_container",new Integer(0)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_CONTAINER_DATA_CONTAINER_HEADER_DATA_PACKING_CONTAINER_DESCRIPTION",new AdobeTemplateElement("container_header_packing_container_description",new Integer(1)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_CONTAINER_DATA_CONTAINER_HEADER_DATA_PACKING_CONTAINER_NUMBER",new AdobeTemplateElement("container_header_packing_container_number",new Integer(2)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_CONTAINER_DATA_CONTAINER_HEADER_DATA_HEIGHT",new AdobeTemplateElement("container_header_height",new Integer(3)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_CONTAINER_DATA_CONTAINER_HEADER_DATA_WIDTH",new AdobeTemplateElement("container_header_width",new Integer(4)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_CONTAINER_DATA_CONTAINER_HEADER_DATA_LENGTH",new AdobeTemplateElement("container_header_length",new Integer(5)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_CONTAINER_DATA_CONTAINER_HEADER_DATA_MAX_FILL_WEIGHT",new AdobeTemplateElement("container_header_max_fill_weight",new Integer(6)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_CONTAINER_DATA_CONTAINER_HEADER_DATA_CONTAINER_WEIGHT",new AdobeTemplateElement("container_header_container_weight",new Integer(7)));
        /*DATA_BY_SHOP_ORDER_SFC_DATA_CONTAINER_DATA_CONTAINER_ASSEMBLY_METRICS Tags*/
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_CONTAINER_DATA_CONTAINER_ASSEMBLY_METRICS_PACKING_LEVEL",new AdobeTemplateElement("container_assembly_metrics_packing_level",new Integer(0)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_CONTAINER_DATA_CONTAINER_ASSEMBLY_METRICS_PACKING_VALUE",new AdobeTemplateElement("container_assembly_metrics_packing_value",new Integer(1)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_CONTAINER_DATA_CONTAINER_ASSEMBLY_METRICS_PACKING_VALUE_REVISION",new AdobeTemplateElement("container_assembly_metrics_packing_value_revision",new Integer(2)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_CONTAINER_DATA_CONTAINER_ASSEMBLY_METRICS_SHOP_ORDER",new AdobeTemplateElement("container_assembly_metrics_shop_order",new Integer(3)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_CONTAINER_DATA_CONTAINER_ASSEMBLY_METRICS_MIN_QTY_REQ",new AdobeTemplateElement("container_assembly_metrics_min_qty_req",new Integer(4)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_CONTAINER_DATA_CONTAINER_ASSEMBLY_METRICS_MAX_QTY_REQ",new AdobeTemplateElement("container_assembly_metrics_max_qty_req",new Integer(5)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_CONTAINER_DATA_CONTAINER_ASSEMBLY_METRICS_PACKED_QTY",new AdobeTemplateElement("container_assembly_metrics_packed_qty",new Integer(6)));
        /*DATA_BY_SHOP_ORDER_SFC_DATA_CONTAINER_DATA_CONTAINER_CUSTOM_DATA Tags*/
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_CONTAINER_DATA_CONTAINER_CUSTOM_DATA_ATTRIBUTE",new AdobeTemplateElement("container_custom_attribute",new Integer(0)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_CONTAINER_DATA_CONTAINER_CUSTOM_DATA_VALUE",new AdobeTemplateElement("container_custom_value",new Integer(1)));
        /*DATA_BY_SHOP_ORDER_SFC_DATA_PARAMETRIC_DATA Tags*/
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_PARAMETRIC_DATA_MEASURE_TYPE",
                        new AdobeTemplateElement("parametric_data_measure_type", new Integer(0)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_PARAMETRIC_DATA_MEASURE_GROUP",
                        new AdobeTemplateElement("parametric_data_measure_group", new Integer(1)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_PARAMETRIC_DATA_SEQUENCE",
                        new AdobeTemplateElement("parametric_data_sequence", new Integer(2)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_PARAMETRIC_DATA_ACTUAL", new AdobeTemplateElement(
                        "parametric_data_actual", new Integer(3)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_PARAMETRIC_DATA_RESOURCE",
                        new AdobeTemplateElement("parametric_data_resource", new Integer(4)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_PARAMETRIC_DATA_MEASURE_NAME",
                        new AdobeTemplateElement("parametric_data_measure_name", new Integer(5)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_PARAMETRIC_DATA_OPERATION",
                        new AdobeTemplateElement("parametric_data_operation", new Integer(6)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_PARAMETRIC_DATA_DATA_TYPE",
                        new AdobeTemplateElement("parametric_data_data_type", new Integer(7)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_PARAMETRIC_DATA_START_TIME",
                        new AdobeTemplateElement("parametric_data_start_time", new Integer(8)));
        tagHash
                        .put(
                                        "DATA_BY_SHOP_ORDER_SFC_DATA_PARAMETRIC_DATA_OPERATION_REVISION",
                                        new AdobeTemplateElement(
                                                        "parametric_data_operation_revision",
                                                        new Integer(9)));
        /*DATA_BY_SHOP_ORDER_SFC_DATA_NC_DATA Tags*/
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_NC_DATA_NC_CODE", new AdobeTemplateElement("",
                        new Integer(0)));
        /*DATA_BY_SHOP_ORDER_SFC_DATA_NC_DATA_NC_CODE Tags*/
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_NC_DATA_NC_CODE_NC_CUSTOM_DATA", new AdobeTemplateElement("",new Integer(1)));
        // NC fields are keyed with NC_CODE_DATA_, while the custom-data container just above is
        // keyed NC_CODE_NC_CUSTOM_DATA at slot 1, one segment shorter. Input must follow each path
        // exactly for its lines to print.
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_NC_DATA_NC_CODE_DATA_PARENT_SFC_NUMBER",
                        new AdobeTemplateElement("nc_parent_sfc_number", new Integer(0)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_NC_DATA_NC_CODE_DATA_INCIDENT_NUMBER",
                        new AdobeTemplateElement("nc_incident_number", new Integer(1)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_CODE",
                        new AdobeTemplateElement("nc_nc_code", new Integer(2)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_DESCRIPTION",
                        new AdobeTemplateElement("nc_nc_description", new Integer(3)));
        tagHash
                        .put("DATA_BY_SHOP_ORDER_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_QTY",
                                        new AdobeTemplateElement("nc_nc_qty", new Integer(4)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_NC_DATA_NC_CODE_DATA_ASSEMBLY_DATA_FIELD",
                        new AdobeTemplateElement("nc_assembly_data_field", new Integer(5)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_NC_DATA_NC_CODE_DATA_ASSEMBLY_DATA_VALUE",
                        new AdobeTemplateElement("nc_assembly_data_value", new Integer(6)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_NC_DATA_NC_CODE_DATA_OPERATION",
                        new AdobeTemplateElement("nc_operation", new Integer(7)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_NC_DATA_NC_CODE_DATA_RESOURCE",
                        new AdobeTemplateElement("nc_resource", new Integer(8)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_NC_DATA_NC_CODE_DATA_REFERENCE_DESIGNATOR",
                        new AdobeTemplateElement("", new Integer(9)));
        /*DATA_BY_SHOP_ORDER_SFC_DATA_NC_DATA_NC_CODE_DATA_REFERENCE_DESIGNATOR Tags*/
        tagHash.put(
                        "DATA_BY_SHOP_ORDER_SFC_DATA_NC_DATA_NC_CODE_DATA_REFERENCE_DESIGNATOR_REF_DES",
                        new AdobeTemplateElement("nc_ref_des", new Integer(0)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_DATE",
                        new AdobeTemplateElement("nc_nc_date", new Integer(10)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_COMMENTS",
                        new AdobeTemplateElement("nc_nc_comments", new Integer(11)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_USER",
                        new AdobeTemplateElement("nc_nc_user", new Integer(12)));
        tagHash
                        .put("DATA_BY_SHOP_ORDER_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_COMPONENT",
                                        new AdobeTemplateElement("nc_nc_component", new Integer(13)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_NC_DATA_NC_CODE_DATA_USER_DESCRIPTION",
                        new AdobeTemplateElement("nc_user_description", new Integer(14)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_NC_DATA_NC_CODE_DATA_WORKSTATION",
                        new AdobeTemplateElement("nc_workstation", new Integer(15)));
        tagHash
                        .put(
                                        "DATA_BY_SHOP_ORDER_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_COMPONENT_REVISION",
                                        new AdobeTemplateElement("nc_nc_component_revision",
                                                        new Integer(16)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_CATEGORY",
                        new AdobeTemplateElement("nc_nc_category", new Integer(17)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_STATUS",
                        new AdobeTemplateElement("nc_nc_status", new Integer(18)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_NC_DATA_NC_CODE_DATA_DATA_COMPONENT_SFC",
                        new AdobeTemplateElement("nc_component_sfc", new Integer(19)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_SFC",
                        new AdobeTemplateElement("nc_nc_sfc", new Integer(20)));
        // NC custom attribute and value, keyed under NC_CODE_NC_CUSTOM_DATA_.
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_NC_DATA_NC_CODE_NC_CUSTOM_DATA_ATTRIBUTE", new AdobeTemplateElement("nc_code_custom_attribute", new Integer(0)));
        tagHash.put("DATA_BY_SHOP_ORDER_SFC_DATA_NC_DATA_NC_CODE_NC_CUSTOM_DATA_VALUE", new AdobeTemplateElement("nc_code_custom_value", new Integer(1)));
        
        /* DATA_BY_PROCESS_LOT tags */
        tagHash.put("DATA_BY_PROCESS_LOT_DOCUMENT_DATA", new AdobeTemplateElement("", new Integer(
                        0)));
        // Process lot root: document data at 0, SFC data at 1.
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA", new AdobeTemplateElement("", new Integer(1)));

        /*DATA_BY_PROCESS_LOT_DOCUMENT_DATA tags*/
        tagHash.put("DATA_BY_PROCESS_LOT_DOCUMENT_DATA_DOCUMENT_REQ_DATA",
                        new AdobeTemplateElement("", new Integer(0)));
        /*DATA_BY_PROCESS_LOT_DOCUMENT_DATA_DOCUMENT_REQ_DATA tags*/
        tagHash.put("DATA_BY_PROCESS_LOT_DOCUMENT_DATA_DOCUMENT_REQ_DATA_SITE",
                        new AdobeTemplateElement("header_site", new Integer(0)));
        tagHash.put("DATA_BY_PROCESS_LOT_DOCUMENT_DATA_DOCUMENT_REQ_DATA_PRINT_DATE",
                        new AdobeTemplateElement("header_print_date", new Integer(1)));
        tagHash.put("DATA_BY_PROCESS_LOT_DOCUMENT_DATA_DOCUMENT_REQ_DATA_PRINT_USER_BO",
                        new AdobeTemplateElement("header_print_user", new Integer(2)));
        tagHash.put("DATA_BY_PROCESS_LOT_DOCUMENT_DATA_DOCUMENT_REQ_DATA_WORK_STATION_BO",
                        new AdobeTemplateElement("header_workstation", new Integer(3)));
        tagHash.put("DATA_BY_PROCESS_LOT_DOCUMENT_DATA_DOCUMENT_REQ_DATA_DOCUMENT_NOTES",
                        new AdobeTemplateElement("header_document_notes", new Integer(4)));
        tagHash.put("DATA_BY_PROCESS_LOT_DOCUMENT_DATA_DOCUMENT_REQ_DATA_DOCUMENT_CUSTOM_DATA",
                        new AdobeTemplateElement("", new Integer(5)));
        /*DATA_BY_PROCESS_LOT_DOCUMENT_DATA_DOCUMENT_REQ_DATA_DOCUMENT_CUSTOM_DATA tags*/
        tagHash.put(
                        "DATA_BY_PROCESS_LOT_DOCUMENT_DATA_DOCUMENT_REQ_DATA_DOCUMENT_CUSTOM_DATA_ATTRIBUTE",
                        new AdobeTemplateElement("document_custom_attribute", new Integer(0)));
        tagHash.put(
                        "DATA_BY_PROCESS_LOT_DOCUMENT_DATA_DOCUMENT_REQ_DATA_DOCUMENT_CUSTOM_DATA_VALUE",
                        new AdobeTemplateElement("document_custom_value", new Integer(1)));

        /*DATA_BY_PROCESS_LOT_SFC_DATA Tags*/
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_SFC_HEADER_DATA", new AdobeTemplateElement("",
                        new Integer(0)));
        // SFC children use slots 0 to 9, including shop order data at 3 as in the SFC branch.
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_SFC_PACK_DATA", new AdobeTemplateElement("",
                        new Integer(1)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_SFC_CUSTOM_DATA", new AdobeTemplateElement("",
                        new Integer(2)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_SHOP_ORDER_DATA", new AdobeTemplateElement("",
                        new Integer(3)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_ITEM_DATA", new AdobeTemplateElement("",
                        new Integer(4)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_BOM_DATA", new AdobeTemplateElement("",
                        new Integer(5)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_ROUTER_DATA", new AdobeTemplateElement("",
                        new Integer(6)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_CONTAINER_DATA", new AdobeTemplateElement("",
                        new Integer(7)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_PARAMETRIC_DATA", new AdobeTemplateElement("",
                        new Integer(8)));
        tagHash
                        .put("DATA_BY_PROCESS_LOT_SFC_DATA_NC_DATA", new AdobeTemplateElement("",
                                        new Integer(9)));

        /*DATA_BY_PROCESS_LOT_SFC_DATA Tags*/
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_SFC_HEADER_DATA_SFC_NUMBER",
                        new AdobeTemplateElement("sfc_header_sfc_number", new Integer(0)));
        // In this branch SFC_NUMBER and SFC_QUANTITY both use slot 0, and the following fields sit
        // one lower than in the other branches. No field uses slot 8, and an empty buffer adds
        // nothing, so BOM_NAME at 9 prints directly after PROCESS_LOT at 7.
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_SFC_HEADER_DATA_SFC_QUANTITY",
                        new AdobeTemplateElement("sfc_header_sfc_quantity", new Integer(0)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_SFC_HEADER_DATA_SFC_PRIORITY",
                        new AdobeTemplateElement("sfc_header_sfc_priority", new Integer(1)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_SFC_HEADER_DATA_ITEM", new AdobeTemplateElement(
                        "sfc_header_item", new Integer(2)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_SFC_HEADER_DATA_ITEM_REVISION",
                        new AdobeTemplateElement("sfc_header_item_revision", new Integer(3)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_SFC_HEADER_DATA_ROUTER_NAME",
                        new AdobeTemplateElement("sfc_header_router_name", new Integer(4)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_SFC_HEADER_DATA_ROUTER_REVISION",
                        new AdobeTemplateElement("sfc_header_router_revision", new Integer(5)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_SFC_HEADER_DATA_SHOP_ORDER",
                        new AdobeTemplateElement("sfc_header_shop_order", new Integer(6)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_SFC_HEADER_DATA_PROCESS_LOT",
                        new AdobeTemplateElement("sfc_header_process_lot", new Integer(7)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_SFC_HEADER_DATA_BOM_NAME",
                        new AdobeTemplateElement("sfc_header_bom_name", new Integer(9)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_SFC_HEADER_DATA_BOM_REVISION",
                        new AdobeTemplateElement("sfc_header_bom_revision", new Integer(10)));
        // Pack data at slots 0 to 2.
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_SFC_PACK_DATA_PARENT_CONTAINER",
                        new AdobeTemplateElement("sfc_pack_parent_container", new Integer(0)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_SFC_PACK_DATA_PACKING_USER",
                        new AdobeTemplateElement("sfc_pack_packing_user", new Integer(1)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_SFC_PACK_DATA_PACK_DATE",
                        new AdobeTemplateElement("sfc_pack_pack_date", new Integer(2)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_SFC_CUSTOM_DATA_ATTRIBUTE",
                        new AdobeTemplateElement("sfc_custom_attribute", new Integer(0)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_SFC_CUSTOM_DATA_VALUE",
                        new AdobeTemplateElement("sfc_custom_value", new Integer(1)));
        /*DATA_BY_PROCESS_LOT_SFC_DATA_SHOP_ORDER_DATA Tags*/
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA",
                        new AdobeTemplateElement("", new Integer(0)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_CUSTOM_DATA",
                        new AdobeTemplateElement("", new Integer(1)));
        /*DATA_BY_PROCESS_LOT_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA Tags*/
        tagHash.put(
                        "DATA_BY_PROCESS_LOT_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_SHOP_ORDER",
                        new AdobeTemplateElement("shop_order_header_shop_order", new Integer(0)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_CUSTOMER_NAME",
                        new AdobeTemplateElement("shop_order_header_customer_name", new Integer(1)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_CUSTOMER_ORDER",
                        new AdobeTemplateElement("shop_order_header_customer_order", new Integer(2)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_ITEM_ID",
                        new AdobeTemplateElement("shop_order_header_item_id", new Integer(3)));
        tagHash.put(
                        "DATA_BY_PROCESS_LOT_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_SHOP_ORDER_QUANTITY_DONE",
                        new AdobeTemplateElement("shop_order_header_shop_oder_qty_done",
                                        new Integer(4)));
        tagHash
                        .put(
                                        "DATA_BY_PROCESS_LOT_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_SHOP_ORDER_QUANTITY_BUILD",
                                        new AdobeTemplateElement(
                                                        "shop_order_header_shop_oder_qty_build",
                                                        new Integer(5)));
        tagHash
                        .put(
                                        "DATA_BY_PROCESS_LOT_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_SHOP_ORDER_QUANTITY_ORDERED",
                                        new AdobeTemplateElement(
                                                        "shop_order_header_shop_oder_qty_ordered",
                                                        new Integer(6)));
        tagHash
                        .put(
                                        "DATA_BY_PROCESS_LOT_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_SHOP_ORDER_QUANTITY_RELEASED",
                                        new AdobeTemplateElement(
                                                        "shop_order_header_shop_oder_qty_released",
                                                        new Integer(7)));
        tagHash.put(
                        "DATA_BY_PROCESS_LOT_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_PLANNED_START_DATE",
                        new AdobeTemplateElement("shop_order_header_planned_start_date",
                                        new Integer(8)));
        tagHash.put(
                        "DATA_BY_PROCESS_LOT_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_PLANNED_COMPLETION_DATE",
                        new AdobeTemplateElement("shop_order_header_completion_date", new Integer(9)));
        tagHash.put(
                        "DATA_BY_PROCESS_LOT_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_SCHEDULED_START_DATE",
                        new AdobeTemplateElement("shop_order_header_scheduled_start_date",
                                        new Integer(10)));
        tagHash.put(
                        "DATA_BY_PROCESS_LOT_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_SCHEDULED_COMPLETION_DATE",
                        new AdobeTemplateElement("shop_order_header_scheduled_completion_date",
                                        new Integer(11)));
        tagHash.put(
                        "DATA_BY_PROCESS_LOT_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_ITEM_REVISION",
                        new AdobeTemplateElement("shop_order_header_item_revision", new Integer(12)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_ITEM_GROUPS",
                        new AdobeTemplateElement("", new Integer(13)));
        /*DATA_BY_PROCESS_LOT_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_ITEM_GROUPS tags*/
        tagHash.put(
                        "DATA_BY_PROCESS_LOT_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_ITEM_GROUPS_ITEM_GROUP",
                        new AdobeTemplateElement("shop_order_header_item_group", new Integer(0)));
        tagHash.put(
                        "DATA_BY_PROCESS_LOT_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_ITEM_DESCRIPTION",
                        new AdobeTemplateElement("shop_order_header_item_description", new Integer(14)));
        tagHash.put(
                        "DATA_BY_PROCESS_LOT_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_ROUTER_NAME",
                        new AdobeTemplateElement("shop_order_header_router_name", new Integer(15)));
        tagHash.put(
                        "DATA_BY_PROCESS_LOT_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_ROUTER_REVISION",
                        new AdobeTemplateElement("shop_order_header_router_revision", new Integer(16)));
        tagHash.put(
                        "DATA_BY_PROCESS_LOT_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_ROUTER_DESCRIPTION",
                        new AdobeTemplateElement("shop_order_header_router_description", new Integer(17)));
        tagHash.put(
                        "DATA_BY_PROCESS_LOT_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_LABOUR_CHARGE_CODE",
                        new AdobeTemplateElement("shop_order_header_labour_charge_code", new Integer(18)));
        tagHash
                        .put(
                                        "DATA_BY_PROCESS_LOT_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_BATCH_NUMBER",
                                        new AdobeTemplateElement("shop_order_header_batch_number",
                                                        new Integer(19)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_CUSTOM_DATA_ATTRIBUTE",
                        new AdobeTemplateElement("shop_order_custom_attribute", new Integer(0)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_CUSTOM_DATA_VALUE",
                        new AdobeTemplateElement("shop_order_custom_value", new Integer(1)));
        /*DATA_BY_PROCESS_LOT_SFC_DATA_ITEM_DATA Tags*/
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_ITEM_DATA_ITEM_CUSTOM_DATA", new AdobeTemplateElement("", new Integer(0)));
        // Item custom attribute and value.
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_ITEM_DATA_ITEM_CUSTOM_DATA_ATTRIBUTE",
                        new AdobeTemplateElement("item_custom_attribute", new Integer(0)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_ITEM_DATA_ITEM_CUSTOM_DATA_VALUE",
                        new AdobeTemplateElement("item_custom_value", new Integer(1)));
        /*DATA_BY_PROCESS_LOT_SFC_DATA_BOM_DATA Tags*/
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_BOM_DATA_BOM_HEADER_DATA", new AdobeTemplateElement("",new Integer(0)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_BOM_DATA_BOM_HEADER_DATA_BOM",new AdobeTemplateElement("bom_header_bom", new Integer(0)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_BOM_DATA_BOM_HEADER_DATA_BOM_REVISION",new AdobeTemplateElement("bom_header_bom_revision", new Integer(1)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_BOM_DATA_BOM_HEADER_DATA_BOM_DESCRIPTION",new AdobeTemplateElement("bom_header_bom_description", new Integer(2)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_BOM_DATA_BOM_HEADER_DATA_BOM_TYPE",new AdobeTemplateElement("bom_header_bom_type", new Integer(3)));
        // Component container at 1; component and revision share slot 1 below it.
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA",new AdobeTemplateElement("", new Integer(1)));
        /*DATA_BY_PROCESS_LOT_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA Tags*/
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_BOM_COMPONENT",new AdobeTemplateElement("bom_component_bom_component", new Integer(1)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_BOM_COMPONENT_REVISION", new AdobeTemplateElement("bom_component_bom_component_revision", new Integer(1)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_ACTUAL_COMPONENT", new AdobeTemplateElement("bom_component_actual_component", new Integer(2)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_ACTUAL_COMPONENT_REVISION", new AdobeTemplateElement("bom_component_actual_component_revision", new Integer(3)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_REMOVED_FLAG", new AdobeTemplateElement("bom_component_removed_flag", new Integer(4)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_ASSEMBLED_DATE", new AdobeTemplateElement("bom_component_assembled_date", new Integer(5)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_RESOURCE", new AdobeTemplateElement("bom_component_resource", new Integer(6)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_OPERATION", new AdobeTemplateElement("bom_component_operation", new Integer(7)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_OPERATION_REVISION", new AdobeTemplateElement("bom_component_operation_revision", new Integer(8)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_INVENTORY_ID", new AdobeTemplateElement("bom_component_inventory_id", new Integer(9)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_ASSEMBLED_BY", new AdobeTemplateElement("bom_component_assembled_by", new Integer(10)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_ASSEMBLED_QTY", new AdobeTemplateElement("bom_component_assembled_qty", new Integer(11)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_ASSEMBLY_ID", new AdobeTemplateElement("bom_component_assembly_id", new Integer(12)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_REQUIRED_QTY", new AdobeTemplateElement("bom_component_required_qty", new Integer(13)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_ASSEMBLY_DATA_DATA_FIELD", new AdobeTemplateElement("bom_component_assembly_data_field",new Integer(14)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_ASSEMBLY_DATA_DATA_VALUE", new AdobeTemplateElement("bom_component_assembly_data_value",new Integer(15)));
        // Assembly metrics container at 2.
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_BOM_DATA_BOM_ASSEMBLY_METRICS", new AdobeTemplateElement("",new Integer(2)));
        /*DATA_BY_PROCESS_LOT_SFC_DATA_BOM_DATA_BOM_ASSEMBLY_METRICS Tags*/
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_BOM_DATA_BOM_ASSEMBLY_METRICS_NON_BOM_QUANTITY", new AdobeTemplateElement("bom_assembly_metrics_non_bom_qty",new Integer(0)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_BOM_DATA_BOM_ASSEMBLY_METRICS_CUMULATIVE_REQUIRED_QUANTITY", new AdobeTemplateElement("bom_assembly_metrics_cumulative_required_qty", new Integer(1)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_BOM_DATA_BOM_ASSEMBLY_METRICS_EXCESS_QUANTITY", new AdobeTemplateElement("bom_assembly_metrics_excess_qty", new Integer(2)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_BOM_DATA_BOM_ASSEMBLY_METRICS_MISSING_QUANTITY", new AdobeTemplateElement("bom_assembly_metrics_missing_qty", new Integer(3)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_BOM_DATA_BOM_ASSEMBLY_METRICS_TOTAL_QUANTITY", new AdobeTemplateElement("bom_assembly_metrics_total_qty", new Integer(4)));
        /*DATA_BY_PROCESS_LOT_SFC_DATA_ROUTER_DATA Tags*/
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_ROUTER_DATA_OPERATION_CUSTOM_DATA",new AdobeTemplateElement("",new Integer(8)));
        // Operation custom fields. Their container is at 8, like the special instruction line.
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_ROUTER_DATA_OPERATION_CUSTOM_DATA_ATTRIBUTE", new AdobeTemplateElement("operation_custom_attribute", new Integer(0)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_ROUTER_DATA_OPERATION_CUSTOM_DATA_VALUE", new AdobeTemplateElement("operation_custom_value", new Integer(1)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_ROUTER_DATA_ROUTER_STEP_ID",new AdobeTemplateElement("router_step_id", new Integer(0)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_ROUTER_DATA_ROUTER_STEP_SEQUENCE",new AdobeTemplateElement("router_step_sequence", new Integer(1)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_ROUTER_DATA_STEP_SEQUENCE",new AdobeTemplateElement("step_sequence", new Integer(2)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_ROUTER_DATA_ROUTER_STEP_DESCRIPTION",new AdobeTemplateElement("router_step_description", new Integer(3)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_ROUTER_DATA_OPERATION",new AdobeTemplateElement("router_operation", new Integer(4)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_ROUTER_DATA_OPERATION_REVISION",new AdobeTemplateElement("router_operation_revision", new Integer(5)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_ROUTER_DATA_REWORK_FLAG",new AdobeTemplateElement("router_rework_flag", new Integer(6)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_ROUTER_DATA_STEP_TYPE",new AdobeTemplateElement("router_step_type", new Integer(7)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_ROUTER_DATA_ROUTER_STEP_OPERATION_SPECIAL_INSTRUCTION",new AdobeTemplateElement("router_step_oper_special_instruction", new Integer(8)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_ROUTER_DATA_WORK_INSTRUCTION",new AdobeTemplateElement("",new Integer(9)));
        /*DATA_BY_PROCESS_LOT_SFC_DATA_ROUTER_DATA_WORK_INSTRUCTION Tags*/
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_ROUTER_DATA_WORK_INSTRUCTION_DATA_WORK_INSTRUCTION",new AdobeTemplateElement("work_instruction_instruction",new Integer(0)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_ROUTER_DATA_WORK_INSTRUCTION_DATA_WORK_INSTRUCTION_DESCRIPTION",new AdobeTemplateElement("work_instruction_description",new Integer(1)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_ROUTER_DATA_WORK_INSTRUCTION_DATA_WORK_INSTRUCTION_TEXT_LINES",new AdobeTemplateElement("work_instruction_text_lines",new Integer(2)));
        /*DATA_BY_PROCESS_LOT_SFC_DATA_CONTAINER Tags*/
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_CONTAINER_DATA_CONTAINER_HEADER_DATA",new AdobeTemplateElement("",new Integer(0)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_CONTAINER_DATA_CONTAINER_ASSEMBLY_METRICS",new AdobeTemplateElement("",new Integer(1)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_CONTAINER_DATA_CONTAINER_CUSTOM_DATA",new AdobeTemplateElement("",new Integer(2)));
        /*DATA_BY_PROCESS_LOT_SFC_DATA_CONTAINER_DATA_CONTAINER_HEADER_DATA Tags*/
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_CONTAINER_DATA_CONTAINER_HEADER_DATA_PACKING_CONTAINER",new AdobeTemplateElement("container_header_packing_container",new Integer(0)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_CONTAINER_DATA_CONTAINER_HEADER_DATA_PACKING_CONTAINER_DESCRIPTION",new AdobeTemplateElement("container_header_packing_container_description",new Integer(1)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_CONTAINER_DATA_CONTAINER_HEADER_DATA_PACKING_CONTAINER_NUMBER",new AdobeTemplateElement("container_header_packing_container_number",new Integer(2)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_CONTAINER_DATA_CONTAINER_HEADER_DATA_HEIGHT",new AdobeTemplateElement("container_header_height",new Integer(3)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_CONTAINER_DATA_CONTAINER_HEADER_DATA_WIDTH",new AdobeTemplateElement("container_header_width",new Integer(4)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_CONTAINER_DATA_CONTAINER_HEADER_DATA_LENGTH",new AdobeTemplateElement("container_header_length",new Integer(5)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_CONTAINER_DATA_CONTAINER_HEADER_DATA_MAX_FILL_WEIGHT",new AdobeTemplateElement("container_header_max_fill_weight",new Integer(6)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_CONTAINER_DATA_CONTAINER_HEADER_DATA_CONTAINER_WEIGHT",new AdobeTemplateElement("container_header_container_weight",new Integer(7)));
        /*DATA_BY_PROCESS_LOT_SFC_DATA_CONTAINER_DATA_CONTAINER_ASSEMBLY_METRICS Tags*/
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_CONTAINER_DATA_CONTAINER_ASSEMBLY_METRICS_PACKING_LEVEL",new AdobeTemplateElement("container_assembly_metrics_packing_level",new Integer(0)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_CONTAINER_DATA_CONTAINER_ASSEMBLY_METRICS_PACKING_VALUE",new AdobeTemplateElement("container_assembly_metrics_packing_value",new Integer(1)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_CONTAINER_DATA_CONTAINER_ASSEMBLY_METRICS_PACKING_VALUE_REVISION",new AdobeTemplateElement("container_assembly_metrics_packing_value_revision",new Integer(2)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_CONTAINER_DATA_CONTAINER_ASSEMBLY_METRICS_SHOP_ORDER",new AdobeTemplateElement("container_assembly_metrics_shop_order",new Integer(3)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_CONTAINER_DATA_CONTAINER_ASSEMBLY_METRICS_MIN_QTY_REQ",new AdobeTemplateElement("container_assembly_metrics_min_qty_req",new Integer(4)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_CONTAINER_DATA_CONTAINER_ASSEMBLY_METRICS_MAX_QTY_REQ",new AdobeTemplateElement("container_assembly_metrics_max_qty_req",new Integer(5)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_CONTAINER_DATA_CONTAINER_ASSEMBLY_METRICS_PACKED_QTY",new AdobeTemplateElement("container_assembly_metrics_packed_qty",new Integer(6)));
        /*DATA_BY_PROCESS_LOT_SFC_DATA_CONTAINER_DATA_CONTAINER_CUSTOM_DATA Tags*/
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_CONTAINER_DATA_CONTAINER_CUSTOM_DATA_ATTRIBUTE",new AdobeTemplateElement("container_custom_attribute",new Integer(0)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_CONTAINER_DATA_CONTAINER_CUSTOM_DATA_VALUE",new AdobeTemplateElement("container_custom_value",new Integer(1)));
        /*DATA_BY_PROCESS_LOT_SFC_DATA_PARAMETRIC Tags*/
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_PARAMETRIC_DATA_MEASURE_TYPE",
                        new AdobeTemplateElement("parametric_data_measure_type", new Integer(0)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_PARAMETRIC_DATA_MEASURE_GROUP",
                        new AdobeTemplateElement("parametric_data_measure_group", new Integer(1)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_PARAMETRIC_DATA_SEQUENCE",
                        new AdobeTemplateElement("parametric_data_sequence", new Integer(2)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_PARAMETRIC_DATA_ACTUAL", new AdobeTemplateElement(
                        "parametric_data_actual", new Integer(3)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_PARAMETRIC_DATA_RESOURCE",
                        new AdobeTemplateElement("parametric_data_resource", new Integer(4)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_PARAMETRIC_DATA_MEASURE_NAME",
                        new AdobeTemplateElement("parametric_data_measure_name", new Integer(5)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_PARAMETRIC_DATA_OPERATION",
                        new AdobeTemplateElement("parametric_data_operation", new Integer(6)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_PARAMETRIC_DATA_DATA_TYPE",
                        new AdobeTemplateElement("parametric_data_data_type", new Integer(7)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_PARAMETRIC_DATA_START_TIME",
                        new AdobeTemplateElement("parametric_data_start_time", new Integer(8)));
        tagHash
                        .put(
                                        "DATA_BY_PROCESS_LOT_SFC_DATA_PARAMETRIC_DATA_OPERATION_REVISION",
                                        new AdobeTemplateElement(
                                                        "parametric_data_operation_revision",
                                                        new Integer(9)));
        // NC container at slot 0 of NC_DATA. Its custom container is keyed NC_CODE_NC_CUSTOM_DATA
        // at 1.
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_NC_DATA_NC_CODE", new AdobeTemplateElement("",
                        new Integer(0)));
        /*DATA_BY_PROCESS_LOT_SFC_DATA_NC_DATA_NC_CODE Tags*/
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_NC_DATA_NC_CODE_NC_CUSTOM_DATA", new AdobeTemplateElement("",new Integer(1)));
        // NC fields use slots 0 to 20, with the reference designator container at 9.
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_NC_DATA_NC_CODE_DATA_PARENT_SFC_NUMBER",
                        new AdobeTemplateElement("nc_parent_sfc_number", new Integer(0)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_NC_DATA_NC_CODE_DATA_INCIDENT_NUMBER",
                        new AdobeTemplateElement("nc_incident_number", new Integer(1)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_CODE",
                        new AdobeTemplateElement("nc_nc_code", new Integer(2)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_DESCRIPTION",
                        new AdobeTemplateElement("nc_nc_description", new Integer(3)));
        tagHash
                        .put("DATA_BY_PROCESS_LOT_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_QTY",
                                        new AdobeTemplateElement("nc_nc_qty", new Integer(4)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_NC_DATA_NC_CODE_DATA_ASSEMBLY_DATA_FIELD",
                        new AdobeTemplateElement("nc_assembly_data_field", new Integer(5)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_NC_DATA_NC_CODE_DATA_ASSEMBLY_DATA_VALUE",
                        new AdobeTemplateElement("nc_assembly_data_value", new Integer(6)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_NC_DATA_NC_CODE_DATA_OPERATION",
                        new AdobeTemplateElement("nc_operation", new Integer(7)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_NC_DATA_NC_CODE_DATA_RESOURCE",
                        new AdobeTemplateElement("nc_resource", new Integer(8)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_NC_DATA_NC_CODE_DATA_REFERENCE_DESIGNATOR",
                        new AdobeTemplateElement("", new Integer(9)));
        /*DATA_BY_PROCESS_LOT_SFC_DATA_NC_DATA_NC_CODE_DATA_REFERENCE_DESIGNATOR Tags*/
        tagHash.put(
                        "DATA_BY_PROCESS_LOT_SFC_DATA_NC_DATA_NC_CODE_DATA_REFERENCE_DESIGNATOR_REF_DES",
                        new AdobeTemplateElement("nc_ref_des", new Integer(0)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_DATE",
                        new AdobeTemplateElement("nc_nc_date", new Integer(10)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_COMMENTS",
                        new AdobeTemplateElement("nc_nc_comments", new Integer(11)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_USER",
                        new AdobeTemplateElement("nc_nc_user", new Integer(12)));
        tagHash
                        .put("DATA_BY_PROCESS_LOT_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_COMPONENT",
                                        new AdobeTemplateElement("nc_nc_component", new Integer(13)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_NC_DATA_NC_CODE_DATA_USER_DESCRIPTION",
                        new AdobeTemplateElement("nc_user_description", new Integer(14)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_NC_DATA_NC_CODE_DATA_WORKSTATION",
                        new AdobeTemplateElement("nc_workstation", new Integer(15)));
        tagHash
                        .put(
                                        "DATA_BY_PROCESS_LOT_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_COMPONENT_REVISION",
                                        new AdobeTemplateElement("nc_nc_component_revision",
                                                        new Integer(16)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_CATEGORY",
                        new AdobeTemplateElement("nc_nc_category", new Integer(17)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_STATUS",
                        new AdobeTemplateElement("nc_nc_status", new Integer(18)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_NC_DATA_NC_CODE_DATA_DATA_COMPONENT_SFC",
                        new AdobeTemplateElement("nc_component_sfc", new Integer(19)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_SFC",
                        new AdobeTemplateElement("nc_nc_sfc", new Integer(20)));
        // NC custom attribute and value.
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_NC_DATA_NC_CODE_NC_CUSTOM_DATA_ATTRIBUTE", new AdobeTemplateElement("nc_code_custom_attribute", new Integer(0)));
        tagHash.put("DATA_BY_PROCESS_LOT_SFC_DATA_NC_DATA_NC_CODE_NC_CUSTOM_DATA_VALUE", new AdobeTemplateElement("nc_code_custom_value", new Integer(1)));
        /* DATA_BY_CONTAINER tags */
        tagHash.put("DATA_BY_CONTAINER_DOCUMENT_DATA", new AdobeTemplateElement("", new Integer(
                        0)));
        // Container root: document data at 0, container data at 1, SFC data at 2. The root's own
        // container data therefore prints before the per-SFC blocks.
        tagHash.put("DATA_BY_CONTAINER_CONTAINER_DATA", new AdobeTemplateElement("",
                        new Integer(1)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA", new AdobeTemplateElement("", new Integer(2)));

        /* DATA_BY_CONTAINER_DOCUMENT_DATA tags*/
        tagHash.put("DATA_BY_CONTAINER_DOCUMENT_DATA_DOCUMENT_REQ_DATA", new AdobeTemplateElement(
                        "", new Integer(0)));
        /*DATA_BY_CONTAINER_DOCUMENT_DATA_DOCUMENT_REQ_DATA tags*/
        tagHash.put("DATA_BY_CONTAINER_DOCUMENT_DATA_DOCUMENT_REQ_DATA_SITE",
                        new AdobeTemplateElement("header_site", new Integer(0)));
        tagHash.put("DATA_BY_CONTAINER_DOCUMENT_DATA_DOCUMENT_REQ_DATA_PRINT_DATE",
                        new AdobeTemplateElement("header_print_date", new Integer(1)));
        tagHash.put("DATA_BY_CONTAINER_DOCUMENT_DATA_DOCUMENT_REQ_DATA_PRINT_USER_BO",
                        new AdobeTemplateElement("header_print_user", new Integer(2)));
        tagHash.put("DATA_BY_CONTAINER_DOCUMENT_DATA_DOCUMENT_REQ_DATA_WORK_STATION_BO",
                        new AdobeTemplateElement("header_workstation", new Integer(3)));
        tagHash.put("DATA_BY_CONTAINER_DOCUMENT_DATA_DOCUMENT_REQ_DATA_DOCUMENT_NOTES",
                        new AdobeTemplateElement("header_document_notes", new Integer(4)));
        tagHash.put("DATA_BY_CONTAINER_DOCUMENT_DATA_DOCUMENT_REQ_DATA_DOCUMENT_CUSTOM_DATA",
                        new AdobeTemplateElement("", new Integer(5)));
        /*DATA_BY_CONTAINER_DOCUMENT_DATA_DOCUMENT_REQ_DATA_DOCUMENT_CUSTOM_DATA tags*/
        tagHash.put(
                        "DATA_BY_CONTAINER_DOCUMENT_DATA_DOCUMENT_REQ_DATA_DOCUMENT_CUSTOM_DATA_ATTRIBUTE",
                        new AdobeTemplateElement("document_custom_attribute", new Integer(0)));
        tagHash.put(
                        "DATA_BY_CONTAINER_DOCUMENT_DATA_DOCUMENT_REQ_DATA_DOCUMENT_CUSTOM_DATA_VALUE",
                        new AdobeTemplateElement("document_custom_value", new Integer(1)));

        /*DATA_BY_CONTAINER_SFC_DATA Tags*/
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_SFC_HEADER_DATA", new AdobeTemplateElement("",
                        new Integer(0)));
        // SFC children use slots 0 to 9.
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_SFC_PACK_DATA", new AdobeTemplateElement("",
                        new Integer(1)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_SFC_CUSTOM_DATA", new AdobeTemplateElement("",
                        new Integer(2)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_SHOP_ORDER_DATA", new AdobeTemplateElement("",
                        new Integer(3)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_ITEM_DATA", new AdobeTemplateElement("",
                        new Integer(4)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_BOM_DATA", new AdobeTemplateElement("",
                        new Integer(5)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_ROUTER_DATA", new AdobeTemplateElement("",
                        new Integer(6)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_CONTAINER_DATA", new AdobeTemplateElement("",
                        new Integer(7)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_PARAMETRIC_DATA", new AdobeTemplateElement("",
                        new Integer(8)));
        tagHash
                        .put("DATA_BY_CONTAINER_SFC_DATA_NC_DATA", new AdobeTemplateElement("",
                                        new Integer(9)));

        /*DATA_BY_CONTAINER_SFC_DATA Tags*/
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_SFC_HEADER_DATA_SFC_NUMBER",
                        new AdobeTemplateElement("sfc_header_sfc_number", new Integer(0)));
        // Header fields use slots 0 to 10.
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_SFC_HEADER_DATA_SFC_QUANTITY",
                        new AdobeTemplateElement("sfc_header_sfc_quantity", new Integer(1)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_SFC_HEADER_DATA_SFC_PRIORITY",
                        new AdobeTemplateElement("sfc_header_sfc_priority", new Integer(2)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_SFC_HEADER_DATA_ITEM", new AdobeTemplateElement(
                        "sfc_header_item", new Integer(3)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_SFC_HEADER_DATA_ITEM_REVISION",
                        new AdobeTemplateElement("sfc_header_item_revision", new Integer(4)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_SFC_HEADER_DATA_ROUTER_NAME",
                        new AdobeTemplateElement("sfc_header_router_name", new Integer(5)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_SFC_HEADER_DATA_ROUTER_REVISION",
                        new AdobeTemplateElement("sfc_header_router_revision", new Integer(6)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_SFC_HEADER_DATA_SHOP_ORDER",
                        new AdobeTemplateElement("sfc_header_shop_order", new Integer(7)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_SFC_HEADER_DATA_PROCESS_LOT",
                        new AdobeTemplateElement("sfc_header_process_lot", new Integer(8)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_SFC_HEADER_DATA_BOM_NAME", new AdobeTemplateElement(
                        "sfc_header_bom_name", new Integer(9)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_SFC_HEADER_DATA_BOM_REVISION",
                        new AdobeTemplateElement("sfc_header_bom_revision", new Integer(10)));
        // Pack fields at 0 to 2, then the SFC custom pair.
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_SFC_PACK_DATA_PARENT_CONTAINER",
                        new AdobeTemplateElement("sfc_pack_parent_container", new Integer(0)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_SFC_PACK_DATA_PACKING_USER",
                        new AdobeTemplateElement("sfc_pack_packing_user", new Integer(1)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_SFC_PACK_DATA_PACK_DATE", new AdobeTemplateElement(
                        "sfc_pack_pack_date", new Integer(2)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_SFC_CUSTOM_DATA_ATTRIBUTE",
                        new AdobeTemplateElement("sfc_custom_attribute", new Integer(0)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_SFC_CUSTOM_DATA_VALUE", new AdobeTemplateElement(
                        "sfc_custom_value", new Integer(1)));

        /*DATA_BY_CONTAINER_SFC_DATA_SHOP_ORDER_DATA Tags*/
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA",
                        new AdobeTemplateElement("", new Integer(0)));
        // Shop order custom container at 1, after the header container at 0.
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_CUSTOM_DATA",
                        new AdobeTemplateElement("", new Integer(1)));
        /*DATA_BY_CONTAINER_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA Tags*/
        tagHash.put(
                        "DATA_BY_CONTAINER_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_SHOP_ORDER",
                        new AdobeTemplateElement("shop_order_header_shop_order", new Integer(0)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_CUSTOMER_NAME",
                        new AdobeTemplateElement("shop_order_header_customer_name", new Integer(1)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_CUSTOMER_ORDER",
                        new AdobeTemplateElement("shop_order_header_customer_order", new Integer(2)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_ITEM_ID",
                        new AdobeTemplateElement("shop_order_header_item_id", new Integer(3)));
        tagHash.put(
                        "DATA_BY_CONTAINER_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_SHOP_ORDER_QUANTITY_DONE",
                        new AdobeTemplateElement("shop_order_header_shop_oder_qty_done",
                                        new Integer(4)));
        tagHash
                        .put(
                                        "DATA_BY_CONTAINER_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_SHOP_ORDER_QUANTITY_BUILD",
                                        new AdobeTemplateElement(
                                                        "shop_order_header_shop_oder_qty_build",
                                                        new Integer(5)));
        tagHash
                        .put(
                                        "DATA_BY_CONTAINER_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_SHOP_ORDER_QUANTITY_ORDERED",
                                        new AdobeTemplateElement(
                                                        "shop_order_header_shop_oder_qty_ordered",
                                                        new Integer(6)));
        tagHash
                        .put(
                                        "DATA_BY_CONTAINER_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_SHOP_ORDER_QUANTITY_RELEASED",
                                        new AdobeTemplateElement(
                                                        "shop_order_header_shop_oder_qty_released",
                                                        new Integer(7)));
        tagHash.put(
                        "DATA_BY_CONTAINER_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_PLANNED_START_DATE",
                        new AdobeTemplateElement("shop_order_header_planned_start_date",
                                        new Integer(8)));
        tagHash.put(
                        "DATA_BY_CONTAINER_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_PLANNED_COMPLETION_DATE",
                        new AdobeTemplateElement("shop_order_header_completion_date", new Integer(9)));
        tagHash.put(
                        "DATA_BY_CONTAINER_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_SCHEDULED_START_DATE",
                        new AdobeTemplateElement("shop_order_header_scheduled_start_date",
                                        new Integer(10)));
        tagHash.put(
                        "DATA_BY_CONTAINER_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_SCHEDULED_COMPLETION_DATE",
                        new AdobeTemplateElement("shop_order_header_scheduled_completion_date",
                                        new Integer(11)));
        tagHash.put(
                        "DATA_BY_CONTAINER_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_ITEM_REVISION",
                        new AdobeTemplateElement("shop_order_header_item_revision", new Integer(12)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_ITEM_GROUPS",
                        new AdobeTemplateElement("", new Integer(13)));
        /*DATA_BY_CONTAINER_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_ITEM_GROUPS tags*/
        tagHash.put(
                        "DATA_BY_CONTAINER_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_ITEM_GROUPS_ITEM_GROUP",
                        new AdobeTemplateElement("shop_order_header_item_group", new Integer(0)));
        tagHash.put(
                        "DATA_BY_CONTAINER_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_ITEM_DESCRIPTION",
                        new AdobeTemplateElement("shop_order_header_item_description", new Integer(14)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_ROUTER_NAME",
                        new AdobeTemplateElement("shop_order_header_router_name", new Integer(15)));
        tagHash.put(
                        "DATA_BY_CONTAINER_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_ROUTER_REVISION",
                        new AdobeTemplateElement("shop_order_header_router_revision", new Integer(16)));
        tagHash.put(
                        "DATA_BY_CONTAINER_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_ROUTER_DESCRIPTION",
                        new AdobeTemplateElement("shop_order_header_router_description", new Integer(17)));
        tagHash.put(
                        "DATA_BY_CONTAINER_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_LABOUR_CHARGE_CODE",
                        new AdobeTemplateElement("shop_order_header_labour_charge_code", new Integer(18)));
        tagHash
                        .put(
                                        "DATA_BY_CONTAINER_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_HEADER_DATA_BATCH_NUMBER",
                                        new AdobeTemplateElement("shop_order_header_batch_number",
                                                        new Integer(19)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_CUSTOM_DATA_ATTRIBUTE",
                        new AdobeTemplateElement("shop_order_custom_attribute", new Integer(0)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_SHOP_ORDER_DATA_SHOP_ORDER_CUSTOM_DATA_VALUE",
                        new AdobeTemplateElement("shop_order_custom_value", new Integer(1)));
        /*DATA_BY_CONTAINER_SFC_DATA_ITEM_DATA Tags*/
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_ITEM_DATA_ITEM_CUSTOM_DATA", new AdobeTemplateElement("", new Integer(0)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_ITEM_DATA_ITEM_CUSTOM_DATA_ATTRIBUTE",
                        new AdobeTemplateElement("item_custom_attribute", new Integer(0)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_ITEM_DATA_ITEM_CUSTOM_DATA_VALUE",
                        new AdobeTemplateElement("item_custom_value", new Integer(1)));
        /*DATA_BY_CONTAINER_SFC_DATA_BOM_DATA Tags*/
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_BOM_DATA_BOM_HEADER_DATA", new AdobeTemplateElement("",new Integer(0)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_BOM_DATA_BOM_HEADER_DATA_BOM",new AdobeTemplateElement("bom_header_bom", new Integer(0)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_BOM_DATA_BOM_HEADER_DATA_BOM_REVISION",new AdobeTemplateElement("bom_header_bom_revision", new Integer(1)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_BOM_DATA_BOM_HEADER_DATA_BOM_DESCRIPTION",new AdobeTemplateElement("bom_header_bom_description", new Integer(2)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_BOM_DATA_BOM_HEADER_DATA_BOM_TYPE",new AdobeTemplateElement("bom_header_bom_type", new Integer(3)));
        // Component container at 1, with the component fields below it.
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA",new AdobeTemplateElement("", new Integer(1)));
        /*DATA_BY_CONTAINER_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA Tags*/
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_BOM_COMPONENT",new AdobeTemplateElement("bom_component_bom_component", new Integer(1)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_BOM_COMPONENT_REVISION", new AdobeTemplateElement("bom_component_bom_component_revision", new Integer(1)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_ACTUAL_COMPONENT", new AdobeTemplateElement("bom_component_actual_component", new Integer(2)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_ACTUAL_COMPONENT_REVISION", new AdobeTemplateElement("bom_component_actual_component_revision", new Integer(3)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_REMOVED_FLAG", new AdobeTemplateElement("bom_component_removed_flag", new Integer(4)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_ASSEMBLED_DATE", new AdobeTemplateElement("bom_component_assembled_date", new Integer(5)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_RESOURCE", new AdobeTemplateElement("bom_component_resource", new Integer(6)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_OPERATION", new AdobeTemplateElement("bom_component_operation", new Integer(7)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_OPERATION_REVISION", new AdobeTemplateElement("bom_component_operation_revision", new Integer(8)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_INVENTORY_ID", new AdobeTemplateElement("bom_component_inventory_id", new Integer(9)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_ASSEMBLED_BY", new AdobeTemplateElement("bom_component_assembled_by", new Integer(10)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_ASSEMBLED_QTY", new AdobeTemplateElement("bom_component_assembled_qty", new Integer(11)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_ASSEMBLY_ID", new AdobeTemplateElement("bom_component_assembly_id", new Integer(12)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_REQUIRED_QTY", new AdobeTemplateElement("bom_component_required_qty", new Integer(13)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_ASSEMBLY_DATA_DATA_FIELD", new AdobeTemplateElement("bom_component_assembly_data_field",new Integer(14)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_BOM_DATA_BOM_COMPONENT_DATA_ASSEMBLY_DATA_DATA_VALUE", new AdobeTemplateElement("bom_component_assembly_data_value",new Integer(15)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_BOM_DATA_BOM_ASSEMBLY_METRICS", new AdobeTemplateElement("",new Integer(2)));
        /*DATA_BY_CONTAINER_SFC_DATA_BOM_DATA_BOM_ASSEMBLY_METRICS Tags*/
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_BOM_DATA_BOM_ASSEMBLY_METRICS_NON_BOM_QUANTITY", new AdobeTemplateElement("bom_assembly_metrics_non_bom_qty",new Integer(0)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_BOM_DATA_BOM_ASSEMBLY_METRICS_CUMULATIVE_REQUIRED_QUANTITY", new AdobeTemplateElement("bom_assembly_metrics_cumulative_required_qty", new Integer(1)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_BOM_DATA_BOM_ASSEMBLY_METRICS_EXCESS_QUANTITY", new AdobeTemplateElement("bom_assembly_metrics_excess_qty", new Integer(2)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_BOM_DATA_BOM_ASSEMBLY_METRICS_MISSING_QUANTITY", new AdobeTemplateElement("bom_assembly_metrics_missing_qty", new Integer(3)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_BOM_DATA_BOM_ASSEMBLY_METRICS_TOTAL_QUANTITY", new AdobeTemplateElement("bom_assembly_metrics_total_qty", new Integer(4)));
        /*DATA_BY_CONTAINER_SFC_DATA_ROUTER_DATA Tags*/
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_ROUTER_DATA_OPERATION_CUSTOM_DATA",new AdobeTemplateElement("",new Integer(8)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_ROUTER_DATA_OPERATION_CUSTOM_DATA_ATTRIBUTE", new AdobeTemplateElement("operation_custom_attribute", new Integer(0)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_ROUTER_DATA_OPERATION_CUSTOM_DATA_VALUE", new AdobeTemplateElement("operation_custom_value", new Integer(1)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_ROUTER_DATA_ROUTER_STEP_ID",new AdobeTemplateElement("router_step_id", new Integer(0)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_ROUTER_DATA_ROUTER_STEP_SEQUENCE",new AdobeTemplateElement("router_step_sequence", new Integer(1)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_ROUTER_DATA_STEP_SEQUENCE", new AdobeTemplateElement("step_sequence", new Integer(2)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_ROUTER_DATA_ROUTER_STEP_DESCRIPTION",new AdobeTemplateElement("router_step_description", new Integer(3)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_ROUTER_DATA_OPERATION",new AdobeTemplateElement("router_operation", new Integer(4)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_ROUTER_DATA_OPERATION_REVISION",new AdobeTemplateElement("router_operation_revision", new Integer(5)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_ROUTER_DATA_REWORK_FLAG",new AdobeTemplateElement("router_rework_flag", new Integer(6)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_ROUTER_DATA_STEP_TYPE",new AdobeTemplateElement("router_step_type", new Integer(7)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_ROUTER_DATA_ROUTER_STEP_OPERATION_SPECIAL_INSTRUCTION", new AdobeTemplateElement("router_step_oper_special_instruction", new Integer(8)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_ROUTER_DATA_WORK_INSTRUCTION", new AdobeTemplateElement("",new Integer(9)));
        /*DATA_BY_CONTAINER_SFC_DATA_ROUTER_DATA_WORK_INSTRUCTION Tags*/
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_ROUTER_DATA_WORK_INSTRUCTION_DATA_WORK_INSTRUCTION",new AdobeTemplateElement("work_instruction_instruction",new Integer(0)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_ROUTER_DATA_WORK_INSTRUCTION_DATA_WORK_INSTRUCTION_DESCRIPTION",new AdobeTemplateElement("work_instruction_description",new Integer(1)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_ROUTER_DATA_WORK_INSTRUCTION_DATA_WORK_INSTRUCTION_TEXT_LINES",new AdobeTemplateElement("work_instruction_text_lines",new Integer(2)));
        /*DATA_BY_CONTAINER_CONTAINER_DATA Tags*/
        tagHash.put("DATA_BY_CONTAINER_CONTAINER_DATA_CONTAINER_HEADER_DATA",new AdobeTemplateElement("",new Integer(0)));
        // Container data directly under the container root uses the same three containers as
        // container data under SFC data.
        tagHash.put("DATA_BY_CONTAINER_CONTAINER_DATA_CONTAINER_ASSEMBLY_METRICS", new AdobeTemplateElement("",new Integer(1)));
        tagHash.put("DATA_BY_CONTAINER_CONTAINER_DATA_CONTAINER_CUSTOM_DATA",new AdobeTemplateElement("", new Integer(2)));
        /*DATA_BY_CONTAINER_CONTAINER_DATA_CONTAINER_HEADER_DATA Tags*/
        tagHash.put("DATA_BY_CONTAINER_CONTAINER_DATA_CONTAINER_HEADER_DATA_PACKING_CONTAINER",new AdobeTemplateElement("container_header_packing_container", new Integer(0)));
        tagHash.put("DATA_BY_CONTAINER_CONTAINER_DATA_CONTAINER_HEADER_DATA_PACKING_CONTAINER_DESCRIPTION",new AdobeTemplateElement("container_header_packing_container_description",new Integer(1)));
        tagHash.put("DATA_BY_CONTAINER_CONTAINER_DATA_CONTAINER_HEADER_DATA_PACKING_CONTAINER_NUMBER",new AdobeTemplateElement("container_header_packing_container_number",new Integer(2)));
        tagHash.put("DATA_BY_CONTAINER_CONTAINER_DATA_CONTAINER_HEADER_DATA_HEIGHT",new AdobeTemplateElement("container_header_height", new Integer(3)));
        tagHash.put("DATA_BY_CONTAINER_CONTAINER_DATA_CONTAINER_HEADER_DATA_WIDTH",new AdobeTemplateElement("container_header_width", new Integer(4)));
        tagHash.put("DATA_BY_CONTAINER_CONTAINER_DATA_CONTAINER_HEADER_DATA_LENGTH",new AdobeTemplateElement("container_header_length", new Integer(5)));
        tagHash.put("DATA_BY_CONTAINER_CONTAINER_DATA_CONTAINER_HEADER_DATA_MAX_FILL_WEIGHT", new AdobeTemplateElement("container_header_max_fill_weight",new Integer(6)));
        tagHash.put("DATA_BY_CONTAINER_CONTAINER_DATA_CONTAINER_HEADER_DATA_CONTAINER_WEIGHT",new AdobeTemplateElement("container_header_container_weight", new Integer(7)));
        /*DATA_BY_CONTAINER_CONTAINER_DATA_CONTAINER_ASSEMBLY_METRICS Tags*/
        tagHash.put("DATA_BY_CONTAINER_CONTAINER_DATA_CONTAINER_ASSEMBLY_METRICS_PACKING_LEVEL", new AdobeTemplateElement("container_assembly_metrics_packing_level",new Integer(0)));
        tagHash.put("DATA_BY_CONTAINER_CONTAINER_DATA_CONTAINER_ASSEMBLY_METRICS_PACKING_VALUE", new AdobeTemplateElement("container_assembly_metrics_packing_value",new Integer(1)));;
        tagHash.put("DATA_BY_CONTAINER_CONTAINER_DATA_CONTAINER_ASSEMBLY_METRICS_PACKING_VALUE_REVISION", new AdobeTemplateElement("container_assembly_metrics_packing_value_revision",new Integer(2)));
        tagHash.put("DATA_BY_CONTAINER_CONTAINER_DATA_CONTAINER_ASSEMBLY_METRICS_SHOP_ORDER",new AdobeTemplateElement("container_assembly_metrics_shop_order",new Integer(3)));
        tagHash.put("DATA_BY_CONTAINER_CONTAINER_DATA_CONTAINER_ASSEMBLY_METRICS_MIN_QTY_REQ",new AdobeTemplateElement("container_assembly_metrics_min_qty_req",new Integer(4)));
        tagHash.put("DATA_BY_CONTAINER_CONTAINER_DATA_CONTAINER_ASSEMBLY_METRICS_MAX_QTY_REQ",new AdobeTemplateElement("container_assembly_metrics_max_qty_req",new Integer(5)));
        tagHash.put("DATA_BY_CONTAINER_CONTAINER_DATA_CONTAINER_ASSEMBLY_METRICS_PACKED_QTY",new AdobeTemplateElement("container_assembly_metrics_packed_qty",new Integer(6)));
        /*DATA_BY_CONTAINER_CONTAINER_DATA_CONTAINER_CUSTOM_DATA Tags*/
        tagHash.put("DATA_BY_CONTAINER_CONTAINER_DATA_CONTAINER_CUSTOM_DATA_ATTRIBUTE"    ,new AdobeTemplateElement("container_custom_attribute",new Integer(0)));
        // Container custom value at 1, after the attribute.
        tagHash.put("DATA_BY_CONTAINER_CONTAINER_DATA_CONTAINER_CUSTOM_DATA_VALUE",new AdobeTemplateElement("container_custom_value",new Integer(1)));
        //DATA_BY_CONTAINER_SFC_Data_Parametric_Data tags
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_PARAMETRIC_DATA_MEASURE_TYPE"     ,new AdobeTemplateElement("parametric_data_measure_type",new Integer(0)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_PARAMETRIC_DATA_MEASURE_GROUP",    new AdobeTemplateElement("parametric_data_measure_group",new Integer(1)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_PARAMETRIC_DATA_SEQUENCE", new AdobeTemplateElement("parametric_data_sequence",new Integer(2)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_PARAMETRIC_DATA_ACTUAL",new AdobeTemplateElement("parametric_data_actual",new Integer(3)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_PARAMETRIC_DATA_RESOURCE",new AdobeTemplateElement("parametric_data_resource",new Integer(4)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_PARAMETRIC_DATA_MEASURE_NAME",new AdobeTemplateElement("parametric_data_measure_name",new Integer(5)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_PARAMETRIC_DATA_OPERATION",new AdobeTemplateElement("parametric_data_operation",new Integer(6)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_PARAMETRIC_DATA_DATA_TYPE",new AdobeTemplateElement("parametric_data_data_type",new Integer(7)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_PARAMETRIC_DATA_START_TIME",new AdobeTemplateElement("parametric_data_start_time",new Integer(8)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_PARAMETRIC_DATA_OPERATION_REVISION",new AdobeTemplateElement("parametric_data_operation_revision",new Integer(9)));
        // NC container at 0 of NC_DATA.
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_NC_DATA_NC_CODE",new AdobeTemplateElement("",new Integer(0)));
        /*DATA_BY_CONTAINER_SFC_DATA_NC_DATA_NC_CODE Tags*/
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_NC_DATA_NC_CODE_NC_CUSTOM_DATA", new AdobeTemplateElement("",new Integer(1)));
        // NC fields use 0 to 20, with the reference designator container at 9 and custom data
        // keyed under NC_CODE_NC_CUSTOM_DATA.
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_NC_DATA_NC_CODE_DATA_PARENT_SFC_NUMBER",new AdobeTemplateElement("nc_parent_sfc_number",new Integer(0)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_NC_DATA_NC_CODE_DATA_INCIDENT_NUMBER",new AdobeTemplateElement("nc_incident_number",new Integer(1)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_CODE",new AdobeTemplateElement("nc_nc_code",new Integer(2)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_DESCRIPTION",new AdobeTemplateElement("nc_nc_description",new Integer(3)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_QTY",new AdobeTemplateElement("nc_nc_qty",new Integer(4)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_NC_DATA_NC_CODE_DATA_ASSEMBLY_DATA_FIELD",new AdobeTemplateElement("nc_assembly_data_field",new Integer(5)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_NC_DATA_NC_CODE_DATA_ASSEMBLY_DATA_VALUE",new AdobeTemplateElement("nc_assembly_data_value",new Integer(6)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_NC_DATA_NC_CODE_DATA_OPERATION",new AdobeTemplateElement("nc_operation",new Integer(7)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_NC_DATA_NC_CODE_DATA_RESOURCE",new AdobeTemplateElement("nc_resource",new Integer(8)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_NC_DATA_NC_CODE_DATA_REFERENCE_DESIGNATOR",new AdobeTemplateElement("",new Integer(9)));
        /*DATA_BY_CONTAINER_SFC_DATA_NC_DATA_NC_CODE_DATA_REFERENCE_DESIGNATOR Tags*/
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_NC_DATA_NC_CODE_DATA_REFERENCE_DESIGNATOR_REF_DES",new AdobeTemplateElement("nc_ref_des",new Integer(0)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_DATE",new AdobeTemplateElement("nc_nc_date",new Integer(10)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_COMMENTS",new AdobeTemplateElement("nc_nc_comments",new Integer(11)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_USER",new AdobeTemplateElement("nc_nc_user",new Integer(12)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_COMPONENT",new AdobeTemplateElement("nc_nc_component",new Integer(13)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_NC_DATA_NC_CODE_DATA_USER_DESCRIPTION",new AdobeTemplateElement("nc_user_description",new Integer(14)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_NC_DATA_NC_CODE_DATA_WORKSTATION",new AdobeTemplateElement("nc_workstation",new Integer(15)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_COMPONENT_REVISION",new AdobeTemplateElement("nc_nc_component_revision",new Integer(16)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_CATEGORY",new AdobeTemplateElement("nc_nc_category",new Integer(17)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_STATUS",new AdobeTemplateElement("nc_nc_status",new Integer(18)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_NC_DATA_NC_CODE_DATA_DATA_COMPONENT_SFC",new AdobeTemplateElement("nc_component_sfc",new Integer(19)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_NC_DATA_NC_CODE_DATA_NC_SFC",new AdobeTemplateElement("nc_nc_sfc",new Integer(20)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_NC_DATA_NC_CODE_NC_CUSTOM_DATA_ATTRIBUTE",new AdobeTemplateElement("nc_code_custom_attribute",new Integer(0)));
        tagHash.put("DATA_BY_CONTAINER_SFC_DATA_NC_DATA_NC_CODE_NC_CUSTOM_DATA_VALUE",new AdobeTemplateElement("nc_code_custom_value",new Integer(1)));
        /* DATA_BY_INVENTORY tags */
        tagHash.put("DATA_BY_INVENTORY_ITEM", new AdobeTemplateElement("item", new Integer(0)));
        // Inventory fields are plain children of the root, with short labels. At depth 1 an ITEM
        // value prints as item_0, and a second ITEM value at depth 1 within the same call prints
        // as item_1.
        tagHash.put("DATA_BY_INVENTORY_ITEM_REVISION", new AdobeTemplateElement("item_revision",new Integer(1)));
        tagHash.put("DATA_BY_INVENTORY_INVENTORY_CONTEXT_SFC", new AdobeTemplateElement("context_sfc",new Integer(2)));
        tagHash.put("DATA_BY_INVENTORY_DESCRIPTION", new AdobeTemplateElement("description",new Integer(3)));
        tagHash.put("DATA_BY_INVENTORY_QTY_ON_HAND", new AdobeTemplateElement("qty_on_hand",new Integer(4)));
        tagHash.put("DATA_BY_INVENTORY_ORIGINAL_QTY", new AdobeTemplateElement("original_qty",new Integer(5)));
        tagHash.put("DATA_BY_INVENTORY_USAGE_COUNT", new AdobeTemplateElement("usage_count",new Integer(6)));
        tagHash.put("DATA_BY_INVENTORY_MAXIMUM_USAGE", new AdobeTemplateElement("maximum_usage",new Integer(7)));
        tagHash.put("DATA_BY_INVENTORY_WORK_CENTER_LOC", new AdobeTemplateElement("work_center",new Integer(8)));
        tagHash.put("DATA_BY_INVENTORY_WORK_CENTER_LOC_RES", new AdobeTemplateElement("work_center_reserve",new Integer(9)));
        tagHash.put("DATA_BY_INVENTORY_OPERATION_LOC", new AdobeTemplateElement("operation",new Integer(10)));
        tagHash.put("DATA_BY_INVENTORY_OPERATION_LOC_REVISION", new AdobeTemplateElement("operation_revision",new Integer(11)));
        tagHash.put("DATA_BY_INVENTORY_OPERATION_LOC_RES", new AdobeTemplateElement("operation_reserve",new Integer(12)));
        tagHash.put("DATA_BY_INVENTORY_RESOURCE_LOC", new AdobeTemplateElement("resource",new Integer(13)));
        tagHash.put("DATA_BY_INVENTORY_RESOURCE_LOC_RES", new AdobeTemplateElement("resource_reserve",new Integer(14)));
        tagHash.put("DATA_BY_INVENTORY_SHOP_ORDER_LOC", new AdobeTemplateElement("shop_order",new Integer(15)));
        tagHash.put("DATA_BY_INVENTORY_SHOP_ORDER_LOC_RES", new AdobeTemplateElement("shop_order_reserve",new Integer(16)));
        tagHash.put("DATA_BY_INVENTORY_RECEIVE_DATE_TIME", new AdobeTemplateElement("receive_date_time",new Integer(17)));
        tagHash.put("DATA_BY_INVENTORY_ORIGINAL_USER", new AdobeTemplateElement("original_user",new Integer(18)));
        // Assembly data container at 19, after original user at 18.
        tagHash.put("DATA_BY_INVENTORY_INVENTORY_ASSY_DATA", new AdobeTemplateElement("",new Integer(19)));
        // Assembly data field and attribute at 0 and 1 inside that block.
        tagHash.put("DATA_BY_INVENTORY_INVENTORY_ASSY_DATA_DATA_FIELD",new AdobeTemplateElement("field",new Integer(0)));
        tagHash.put("DATA_BY_INVENTORY_INVENTORY_ASSY_DATA_DATA_ATTR",new AdobeTemplateElement("attribute",new Integer(1)));
    }


	

	/*
	 * This method creates and returns a Vector of 29 elements which are
	 * StringBuffers
	 */
	@SuppressWarnings("unchecked")
	protected Vector tventyNineBuffers() {
		// Builds MAX_BUFFERS empty StringBuffers at indexes 0 to 28, so any order from 0 through
		// 28 can be passed to get.
		int iTventyNine = MAX_BUFFERS;
		// Initial capacity equals the count, so the vector does not need to grow while it is
		// filled.
		Vector vec = new Vector(iTventyNine);
		int i = 0;
		for (; i < iTventyNine; i++)
			vec.add(i, new StringBuffer());
		// Each call returns new buffers, so different levels never write into the same ones.
		return vec;
	}

	/**
	 * The main method.
	 * 
	 * @param args
	 *            the arguments
	 */
	public static void main(String[] args) {
		
		// Sample run that builds a nested input under the SFC root with one BOM header and two BOM
		// components, formats it, and logs the type and the print string.
		Data input = new Data();
		
		Data documentData = new Data();
		Data docRequestData = new Data();
		Data bomData = new Data();
		Data bomHeader = new Data();
		Data bomComponent = new Data();
		Data bomComponent2 = new Data();
		
		// Component fields use only the last path segment as key, because toLoftwareFormatString2
		// supplies the parent path as prefix.
		bomComponent.put("BOM_COMPONENT", "Component");
		bomComponent.put("BOM_COMPONENT_REVISION", "A");
		bomComponent.put("ACTUAL_COMPONENT", "Component X");
		bomComponent.put("ACTUAL_COMPONENT_REVISION", "B");
		bomComponent.put("REMOVED_FLAG", "true");
		bomComponent.put("ASSEMBLED_DATE", "2/12/2004");
		
		// Second component with the same field names, so its lines continue the counters started
		// by the first one at the same depth.
		bomComponent2.put("BOM_COMPONENT", "Component2");
		bomComponent2.put("BOM_COMPONENT_REVISION", "A2");
		bomComponent2.put("ACTUAL_COMPONENT", "Component X2");
		bomComponent2.put("ACTUAL_COMPONENT_REVISION", "B2");
		bomComponent2.put("REMOVED_FLAG", "true");
		bomComponent2.put("ASSEMBLED_DATE", "3/12/2004");
		
		// Header values that map to bom_header_bom through bom_header_bom_type, slots 0 to 3.
		bomHeader.put("BOM", "Header data1");
		bomHeader.put("BOM_REVISION", "Header data2");
		bomHeader.put("BOM_DESCRIPTION", "Header data3");
		bomHeader.put("BOM_TYPE", "Header data4");
		
		// The header goes under BOM_HEADER_DATA, which is slot 0 of BOM_DATA.
		bomData.put("BOM_HEADER_DATA", bomHeader);
		// Both components are put under one name, at indexes 0 and 1, which the formatter reads
		// back through get(keyName, i).
		bomData.put("BOM_COMPONENT_DATA", bomComponent, 0);
		bomData.put("BOM_COMPONENT_DATA", bomComponent2, 1);
		
		// Despite its variable name, docRequestData holds BOM_DATA and is placed under SFC_DATA,
		// giving the path DATA_BY_SFC_SFC_DATA_BOM_DATA.
		docRequestData.put("BOM_DATA", bomData);
		
		// documentData becomes the DATA_BY_SFC block and holds only SFC_DATA, so no document
		// request section is produced.
		documentData.put("SFC_DATA", docRequestData);
		
		// DATA_BY_SFC is the only root. The four plain keys below feed the header lines and print
		// nothing in the body.
		input.put("DATA_BY_SFC", documentData);
		// QUANTITY is given as a String and prints as *QUANTITY, 1.
		input.put("QUANTITY", "1");
		// FORMAT is set to NONE, which prints the same line a missing FORMAT would.
		input.put("FORMAT", "NONE");
		input.put("PRINTER", "prn");
		input.put("DOCUMENT", "1JRECEIVING");
		
		try {
			Data result;
			// A new formatter builds its own table and fresh counters. The body should begin with
			// DATA_TYPE lines for DATA_BY_SFC, SFC_DATA, BOM_DATA and BOM_HEADER_DATA, then
			// bom_header_bom_0,Header data1 through bom_header_bom_type_0,Header data4, one per
			// line.
			result = new FormatLoftware().execute(input);
			String formatType = null;
			// execute always sets FORMAT_TYPE to L, so this branch logs that value.
			if ((formatType = (String) result.get("FORMAT_TYPE")) != null) {
				// Logged at FINE, a level the default java.util.logging setup does not print. A
				// handler and logger set to FINE or lower are needed to see this output.
				Logger.getLogger(FormatLoftware.class.getName()).fine("Format type is " + formatType);
			}

			Logger.getLogger(FormatLoftware.class.getName()).fine("-------------------------------------");
			StringBuffer out = null;
			// PRINT_STRING holds a StringBuffer, hence this cast.
			if ((out = (StringBuffer) result.get("PRINT_STRING")) != null) {
				Logger.getLogger(FormatLoftware.class.getName()).fine("Print string is :\n" + out.toString());
			}

		} catch (BasicBOBeanException e) {
			// Exceptions thrown by execute are passed to Utils.traceMsg with Utils.EXCEPTION
			// instead of ending the run.
			Utils.traceMsg(e, Utils.EXCEPTION);
		}
	}
}
