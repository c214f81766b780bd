/*
 * Builds and parses the handle of one numbered member of a disposition group: the member prefix,
 * then the text of the group's own handle, then the sequence. Because the group handle is
 * embedded, the getters read site, group and sequence at components 2, 3 and 4. convert and
 * isDispositionGroupMemberHandle accept a general BOHandle and check it or narrow it to this type.
 */
package com.sap.me.nonconformance;

import com.sap.me.frame.BOHandle;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

public class DispositionGroupMemberBOHandle extends BOHandle {

    static final String _classRevision_
        = "$Revision$";

    public DispositionGroupMemberBOHandle(String site, String name, long sequence) {        
        StringBuffer buffer = new StringBuffer();

        buffer.append("DispositionGroupMemberBO").append(':');
        buffer.append((new DispositionGroupBOHandle(site, name )).toString()).append(',');
        // The sequence is appended as plain decimal text, so sequence 10 ends the value with
        // ",10", which getSequence parses back.
        buffer.append(Long.valueOf(sequence));

        this.setValue(
            buffer.toString()
            );
    }

    public DispositionGroupMemberBOHandle(String handleString) {
        super(handleString);
    }

    public String getSite() {
        return(getComponent(2));
    }

    public String getDispositionGroup() {
        return(getComponent(3));
    }

    /**
     * Parses with the invariant number service, so the result does not depend on the user's
     * locale.
     */
    public long getSequence() {
      NumberGlobalizationServiceInterface numberInvService =
      (NumberGlobalizationServiceInterface)GlobalizationService.getInvariantService(
       "com.zaltero.globalization.NumberGlobalizationService"
       );
       return numberInvService.parseAsLong(getComponent(4));
    }

    public static DispositionGroupMemberBOHandle convert(BOHandle handle) {
        DispositionGroupMemberBOHandle retHandle = null;
        if (handle != null) {
            if (handle instanceof DispositionGroupMemberBOHandle) {
                retHandle = (DispositionGroupMemberBOHandle)handle;
            } else {
                String handleValue = handle.getValue();
                if (!handleValue.startsWith("DispositionGroupMemberBO")) {
                   throw new ClassCastException(handleValue);    
                }
                retHandle = new DispositionGroupMemberBOHandle(handleValue);                
            }           
        } 
        return(retHandle);
    }

  /**
   * Returns false for null. Unlike convert, which tests a prefix, this checks that component 0
   * equals DispositionGroupMemberBO exactly.
   */
  public static boolean isDispositionGroupMemberHandle(BOHandle handle) {

    if(handle == null) 
      return(false);  

    if(handle instanceof DispositionGroupMemberBOHandle)
      return(true);

    return("DispositionGroupMemberBO".equals(handle.getComponent(0)));              

  }

}
