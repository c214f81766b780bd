package com.sap.me.productworkbench;

import java.io.Serializable;

/**
 * <p>
 * <b>Description:</b> Generic model class from which tree models can be
 * dynamically built. In general, clients will use subclasses of this
 * class rather than use this class directly.
 * </p>
 */
public class DataTreeModel extends TreeModel implements Serializable {

    /** Revision tag */
    public static String _classRevision = "$Revision: #1 $";
    

}
