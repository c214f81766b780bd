/*
 * Builds and parses the text handle of a disposition group in the form
 * DispositionGroupBO:site,name. The getters read the site and the group back as components 1 and
 * 2, and convert narrows a general BOHandle to this type.
 */
package com.sap.me.nonconformance;

import com.sap.me.frame.BOHandle;

/******************************************************************************
    <p>This is the concrete implementation of the
    DispositionGroupBOHandle Class.</p>
******************************************************************************/
public class DispositionGroupBOHandle extends BOHandle {

    public DispositionGroupBOHandle(
        String site,
        String name
        ) {
        super();
        // For site "S1" and name "G1" the value becomes "DispositionGroupBO:S1,G1". A null
        // argument is appended as the text "null".
        StringBuffer buffer = new StringBuffer();

        buffer.append("DispositionGroupBO").append(':');
        buffer.append(site).append(',');
        buffer.append(name);

        this.setValue(
            buffer.toString()
            );
    }

    public DispositionGroupBOHandle(String handleString) {
        super(handleString);
    }

    public String getSite() { return(getComponent(1)); }
    public String getDispositionGroup() { return(getComponent(2)); }

    /**
     * Returns null for null input and the same object when it is already this type. Otherwise it
     * re-parses the value, and throws ClassCastException carrying that value when the
     * DispositionGroupBO prefix is absent.
     */
    public static DispositionGroupBOHandle convert( BOHandle handle ) {
        DispositionGroupBOHandle retHandle = null;
        if (handle != null) {
            if (handle instanceof DispositionGroupBOHandle) {
                retHandle = (DispositionGroupBOHandle)handle;
            } else {
                String handleValue = handle.getValue();
                if (!handleValue.startsWith("DispositionGroupBO")) {
                   throw new ClassCastException(handleValue);
                }
                retHandle = new DispositionGroupBOHandle(handleValue);
            }
        }
        return retHandle;
    }
}
