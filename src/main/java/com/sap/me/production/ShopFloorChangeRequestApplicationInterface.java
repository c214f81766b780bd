package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

import java.util.List;

/**
 * The Interface ShopFloorChangeRequestApplicationInterface.
 */
public interface ShopFloorChangeRequestApplicationInterface extends
		ApplicationInterface {

	/** The Constant _classRevision_. */
	final static String _classRevision_ = "$Revision: #1 $";

	/** The Constant CURRENT_REV. */
	public static final String CURRENT_REV = "#";

	/**
	 * Send request.
	 * 
	 * @param in
	 *            the in
	 * 
	 * @throws BasicBOBeanException
	 *             the basic bo bean exception
	 */
	void sendRequest(Data in) throws BasicBOBeanException;

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.sap.me.system.base.ApplicationInterface#save(com.sap.me.system.base.ApplicationVO)
	 */
	@Override
	public ApplicationVO save(final ApplicationVO vo)
			throws BasicBOBeanException;

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.sap.me.system.base.ApplicationInterface#retrieve(com.sap.me.system.base.ApplicationVO)
	 */
	@Override
	public ApplicationVO retrieve(final ApplicationVO vo)
			throws BasicBOBeanException;

	/**
	 * Returns a raw List, so elements come back typed as Object and each caller must cast them
	 * itself. Failures surface as BasicBOBeanException, like every other method here.
	 */
	public List getWorkInstructions(Data data) throws BasicBOBeanException;

	/**
	 * Retrieve a large object (LOB) from the provide file and attach it to
	 * AttachmentDataVO.
	 * 
	 * @param vo
	 *            The ApplicationVO, which contains the criteria for which file
	 *            attach and search for a file to attach to attachmentDataVO.
	 * @return The ApplicationVO contain the criteria for return file back
	 *         including the file itself.
	 * @throws BasicBOBeanException
	 *             the generic exception.
	 */
	public ApplicationVO attachFile(final ApplicationVO vo)
			throws BasicBOBeanException;

	/**
	 * Counterpart of attachFile. It takes an ApplicationVO holding the criteria and returns an
	 * ApplicationVO, so a caller can chain it the same way.
	 */
	public ApplicationVO removeAttachFile(final ApplicationVO vo)
			throws BasicBOBeanException;

}
