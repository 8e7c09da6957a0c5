/*
 * Declares the contract for holding items as one list that is read and replaced as a whole.
 */
package com.dallatia.camviewplus.model.data;

import java.util.List;

/**
 * A repository that keeps its items in memory as one list.
 */
public interface DataSource<T> {
    List<T> getList();

    void setList(List<T> list);
}
