package com.sap.me.container;

import com.sap.me.frame.BOHandle;

/**
 * This class provides BOHandle functionality for ContainerCustomDataBO.
 */
public class ContainerCustomDataBOHandle extends BOHandle
{
        public ContainerCustomDataBOHandle(String site, String containerNumber, String dataField)
        {
                // The container data handle is nested inside this one, so its format decides the
                // component indexes used below.
                ContainerDataBOHandle dataHandle = new ContainerDataBOHandle(site, containerNumber);
                setAll(dataHandle, dataField);
        }

        public ContainerCustomDataBOHandle(ContainerDataBOHandle dataHandle, String dataField)
        {
                setAll(dataHandle, dataField);
        }

        /**
         * The value is the prefix, a colon, the full data handle, a comma and the field. For
         * example, "ContainerCustomDataBO:ContainerDataBO:S1,C7,F1". The nested handle adds its
         * own prefix as a component, which is why site, container number and field are read at 2,
         * 3 and 4.
         */
        private void setAll(ContainerDataBOHandle dataHandle, String dataField)
        {
                StringBuffer sb = new StringBuffer();

                // BO name
                sb.append("ContainerCustomDataBO");

                // BO handle separator
                sb.append(':');

                // data handle
                sb.append(dataHandle.toString());

                sb.append(',');

                // data field
                sb.append(dataField);
                setValue(sb.toString());
        }

        /**
         * Creates a new <code>ContainerCustomDataBOHandle</code> object
         * from an existing Container Custom Data handle String.
         * This is the handle expected to be returned from the
         * Container Custom Data BO.
         *
         * @param handleString String This is the handle expected to be
         *  returned from the Container Custom Data BO.
         */
        public ContainerCustomDataBOHandle(String handleString)
        {
                // This accepts any string; only convert checks the prefix.
                super(handleString);
        }

        /**
         * Returns the site of this Container handle.
         *
         * @return String The site.
         */
        public String getSite()
        {
                String site = getComponent(2);
                return site;
        }

        /**
         * Returns the container number of this ContainerData.
         *
         * @return String The container number.
         */
        public String getContainerNumber()
        {
                String tmpStr = getComponent(3);
                return tmpStr;
        }

        /**
         * Returns the dataField.
         *
         * @return String The data field name.
         */
        public String getDataField()
        {
                String dataField = getComponent(4);
                return dataField;
        }
        /**
         * Converts handle object to typed handle for more speed and
         * clarity.
         *
         * @param handle BOHandle handle object to be converted into
         *  typed one
         * @return ContainerCustomDataBOHandle converted handled object
         */
        public static ContainerCustomDataBOHandle convert(BOHandle handle)
        {
                if (handle == null)
                {
                        return null;
                }

                if (handle instanceof ContainerCustomDataBOHandle)
                {
                        return (ContainerCustomDataBOHandle) handle;
                }

                ContainerCustomDataBOHandle newHandle =
                        new ContainerCustomDataBOHandle(handle.getValue());
                String tmpStr = newHandle.getComponent(0);
                // A handle whose first component is not ContainerCustomDataBO throws
                // ClassCastException with the original handle string.
                if (!"ContainerCustomDataBO".equals(tmpStr))
                {
                        tmpStr = handle.getValue();
                        throw new ClassCastException(tmpStr);
                }

                return newHandle;
        }
}
