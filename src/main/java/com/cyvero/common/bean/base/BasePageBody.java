/*
 * Paging fields for list requests: the page number and the number of items per page. Both default
 * to 0.
 */
package com.cyvero.common.bean.base;

import java.io.Serializable;

public class BasePageBody implements Serializable {
    public int pageNo;
    public int pageSize;

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
