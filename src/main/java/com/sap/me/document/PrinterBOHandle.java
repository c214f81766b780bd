package com.sap.me.document;

import com.sap.me.frame.BOHandle;

/**
 * It contain the related handle of {@link PrinterBOInterface}.
 * <P/>
 * @see com.sap.me.frame.BOHandle
 */
public class PrinterBOHandle
    extends BOHandle
{

        /** Repository revision information. */
        public static String       _classRevision_   = "$Revision: #1 $";

        /** Prefix of the handle value. */
        public final static String PRINTER_HANDLE_PREF = "PrinterBO:";

        /**
		 * Constructor given <code>PrinterBO</code> key table .
		 * 
         * @param site site
         * @param printer printer 
		 */
        public PrinterBOHandle(String site, String printer)
        {
            StringBuffer stringbuffer = new StringBuffer();
            // Uses the constant rather than a literal, so the prefix written here always matches
            // the one convert checks. Example: site "1000" and printer "P1" give
            // "PrinterBO:1000,P1".
            stringbuffer.append(PRINTER_HANDLE_PREF);
            stringbuffer.append(site).append(',').append(printer);
            setValue(stringbuffer.toString());
        }
        
        /**
		 * Sort of delegation Constructor.
		 * 
		 * @param handleString the handle value
		 */
		public PrinterBOHandle ( String handleString ){
			super(handleString);
		}
		
		/**
		 * Get the site.
		 * 
		 * @return The site.
		 */
		public String getSite(){
			// Component 0 is the prefix without its colon, so the site is component 1 and the
			// printer is component 2.
			return getComponent(1);
		}
		
		/**
		 * Get the printer.
		 * 
		 * @return The printer.
		 */
		public String getPrinter(){
            return getComponent(2);
        }
		
		/**
		 * Convert a BO Handle to {@link PrinterBOHandle}.
		 * 
		 * @param handle handle
		 * 
		 * @return PrinterBOHandle
		 */
		public static PrinterBOHandle convert( BOHandle handle ){
			PrinterBOHandle retHandle = null;
            
            // A null input yields null rather than an exception.
            if ( handle == null ) {
                retHandle = null;
            }else if(handle instanceof PrinterBOHandle) {
                retHandle = (PrinterBOHandle)handle;
            }else {
                String value = handle.getValue();
                if ( ! value.startsWith(PRINTER_HANDLE_PREF)){
                    // Any other prefix throws ClassCastException with the handle value as its
                    // message.
                    throw new ClassCastException(value);
                }else {
                    // Builds a new handle from the site and printer components instead of casting;
                    // the input is left unchanged.
                    retHandle = new PrinterBOHandle(handle.getComponent(1),
                            handle.getComponent(2));
                }
            }
            
			return retHandle;
		}
}
