package com.sap.me.container;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import java.math.BigDecimal;

/**
 * Container member business object: the CONTAINER_MEMBER rows of a container instance
 * (CONTAINER_DATA_BO), read by the instance.
 */
public class ContainerMemberBO extends BasicBOBean implements ContainerMemberBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "CONTAINER_MEMBER";
	}

	/** The members of the container instance CONTAINER_DATA_BO, or the row of HANDLE; null when none. */
	@Override
	public Data dbRead(Data data) throws BasicBOBeanException {
		if (data.get("HANDLE") != null) {
			return super.dbRead(data);
		}
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT * FROM CONTAINER_MEMBER WHERE CONTAINER_DATA_BO = ").appendString(getRequiredHandle(data, "CONTAINER_DATA_BO").getValue());
		return getWipDataSource().executeQuery(query.append(" ORDER BY HANDLE"));
	}

	public void memberValidate(Integer subId, String site, String parentContainerNo) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerMemberBO.memberValidate");
	}

	public void insertContainerMember(ContainerDataBOHandle parentContainerData, Data newMemberDetails, ContainerCustomData customData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerMemberBO.insertContainerMember");
	}

	public void deleteContainerMember(ContainerMemberBOHandle handle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerMemberBO.deleteContainerMember");
	}

	public Data getContainerMember(ContainerMemberBOHandle handle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerMemberBO.getContainerMember");
	}

	public Data getContainerMember(ContainerMemberBOHandle handle, String cols) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerMemberBO.getContainerMember");
	}

	public void checkContainerMember(ContainerMemberBOHandle handle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerMemberBO.checkContainerMember");
	}

	public boolean checkContainerSFC(String sfc) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerMemberBO.checkContainerSFC");
	}

	public Data selectContainerMember(ContainerDataBOHandle container) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerMemberBO.selectContainerMember");
	}

	public Data selectContainerMember(ContainerDataBOHandle container, String columns) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerMemberBO.selectContainerMember");
	}

	public BigDecimal getTotalQty(ContainerDataBOHandle container, boolean checkNested) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerMemberBO.getTotalQty");
	}

	public BigDecimal getTotalQty(ContainerDataBOHandle container) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerMemberBO.getTotalQty");
	}

	public ContainerCustomData selectCustomData(ContainerMemberBOHandle customData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerMemberBO.selectCustomData");
	}

	public int archive(Data archiveQuery) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerMemberBO.archive");
	}

	public Data getQtyPerLevelForContainerData(BOHandle containerNo) {
		throw new UnsupportedOperationException("ContainerMemberBO.getQtyPerLevelForContainerData");
	}

	public @Deprecated DynamicQuery getArchiveQuery(String containerNo, String condName, Object condValue) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerMemberBO.getArchiveQuery");
	}

	public DynamicQuery getArchiveQuery(String containerNo, String condName, Object condValue, boolean isEqual) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerMemberBO.getArchiveQuery");
	}

	public void expandArchiveHandles(String handles) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerMemberBO.expandArchiveHandles");
	}

	public boolean isPartOfContainer(String sfcString) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerMemberBO.isPartOfContainer");
	}

	public boolean isPartOfContainer(ContainerDataBOHandle containerNo) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerMemberBO.isPartOfContainer");
	}

	public Data getContainerMemberDataBySubContainer(ContainerDataBOHandle subContainer) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerMemberBO.getContainerMemberDataBySubContainer");
	}

	public Data getPLNonContainerMembers(BOHandle containerNo, boolean isODS) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerMemberBO.getPLNonContainerMembers");
	}

	public void validateActiveSfcOperation(Data containerData, boolean checkActive) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerMemberBO.validateActiveSfcOperation");
	}

	public BigDecimal getSfcQuantityInContainer(BOHandle containerHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerMemberBO.getSfcQuantityInContainer");
	}

	public Data getContainerMemberDataForSfc(SFCBOHandle sfcBOHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerMemberBO.getContainerMemberDataForSfc");
	}

	public Data getContainerMemberDataForSfcFromODS(SFCBOHandle sfcBOHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerMemberBO.getContainerMemberDataForSfcFromODS");
	}

	public void markContainerMemberAsRemoved(Data rowsData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerMemberBO.markContainerMemberAsRemoved");
	}

	public void markContainerMemberAsRemovedInODS(Data rowsData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerMemberBO.markContainerMemberAsRemovedInODS");
	}
}
