/*
 * Serializable page of results: page number and size, element and page totals, the page's items in
 * content, and an extra subType integer.
 */
package com.welretra.lib_base.bean;

import java.io.Serializable;
import java.util.List;

public class BasePageContentBean<T> implements Serializable {
    public int pageNumber;
    public int pageSize;
    public int totalElements;
    public int totalPage;
    public List<T> content;
    public int subType;
}
