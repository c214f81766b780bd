package com.sap.me.document;

import com.sap.me.frame.BOHandle;

/**
 * It contain the related handle of {@link DocumentTypeBOInterface}.
 * <P/>
 * @see com.sap.me.frame.BOHandle
 */
public class DocumentTypeBOHandle
    extends BOHandle
{

        /** Repository revision information. */
        public static String       _classRevision_   = "$Revision: #1 $";

        /** Prefix of the handle value. */
        public static final String DOCUMENT_TYPE_HANDLE_PREF = "DocumentTypeBO:";

        /**
		 * Constructor given <code>DocumentTypeBO</code> key table .
		 * 
         * @param site site
         * @param docType document type
		 */
        public DocumentTypeBOHandle(String site, String docType)
        {
            StringBuffer stringbuffer = new StringBuffer();
            // The literal must stay equal to DOCUMENT_TYPE_HANDLE_PREF, or convert would reject
            // handles built here. Example: site "1000" and type "LABEL" give
            // "DocumentTypeBO:1000,LABEL".
            stringbuffer.append("DocumentTypeBO:");
            stringbuffer.append(site).append(',').append(docType);
            setValue(stringbuffer.toString());
        }
        
        /**
		 * Sort of delegation Constructor.
		 * 
		 * @param handleString the handle value
		 */
		public DocumentTypeBOHandle ( String handleString ){
			super(handleString);
		}
		
		/**
		 * Get the site.
		 * 
		 * @return The site.
		 */
		public String getSite(){
			// Component 0 is the prefix without its colon, so the site is component 1 and the
			// document type is component 2.
			return getComponent(1);
		}
		
		/**
		 * Get the document type.
		 * 
		 * @return The document type.
		 */
		public String getDocType(){
            return getComponent(2);
        }
		
		/**
		 * Convert a BO Handle to {@link DocumentTypeBOHandle}.
		 * 
		 * @param handle handle
		 * 
		 * @return DocumentTypeBOHandle
		 */
		public static DocumentTypeBOHandle convert( BOHandle handle ){
			DocumentTypeBOHandle retHandle = null;
            
            // A null input yields null rather than an exception.
            if ( handle == null ) {
                retHandle = null;
            }else if(handle instanceof DocumentTypeBOHandle) {
                retHandle = (DocumentTypeBOHandle)handle;
            }else {
                String value = handle.getValue();
                if ( ! value.startsWith(DOCUMENT_TYPE_HANDLE_PREF)){
                    // Any other prefix throws ClassCastException with the handle value as its
                    // message.
                    throw new ClassCastException(value);
                }else {
                    // Builds a new handle from the site and type components instead of casting, so
                    // the input handle is left unchanged.
                    retHandle = new DocumentTypeBOHandle(handle.getComponent(1),
                            handle.getComponent(2));
                }
            }
            
			return retHandle;
		}
}
