/*
 * Implemented by the screen hosting the settings pages; isChild tells it the list holds a parent
 * row's children.
 */
package com.dallatia.camviewplus.local.config;

import com.dallatia.camviewplus.model.LocalConfigItemModel;

import java.util.List;

/**
 * The host of {@link LocalConfigFragment}: opens the page of a parent row's children.
 */
public interface ChangeFragmentListener {
    void changeFragment(List<LocalConfigItemModel> data, boolean isChild);
}
