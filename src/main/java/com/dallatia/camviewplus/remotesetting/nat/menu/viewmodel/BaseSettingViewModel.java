/*
 * Holds the shared state and helpers for the remote-setting menu view models: the target device,
 * an application context for string lookup, and two LiveData lists for the top-level and sub-level
 * menus. Subclasses call getSubPages to pick a main section from the device's reported page tree.
 * They then call generateSubSettingPages to turn each sub-section into an expandable header whose
 * children are the pages that RemoteSettingMenuItems can map to item ids and title resources.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.ApiDevice;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.menu.RemoteSettingMenuItems;
import com.dallatia.network.dallatia.bean.DevicePageResponseBean;

import logging.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.items.DetailItem;
import app.ui.items.ExpandableDetailItem;

public class BaseSettingViewModel extends AndroidViewModel {
    private static final String logTag = "BaseSettingViewModel";
    /**
     * Taken from the Application, so it lives as long as the process rather than any screen; the
     * lint suppression covers keeping it in a field.
     */
    @SuppressLint("StaticFieldLeak")
    protected final Context context;
    protected RSDevice device;
    private final MutableLiveData<List<MultiItemEntity>> settingItemList;
    /**
     * Subclasses' generate methods write to it via setValue, so they must run on the main thread.
     */
    private final MutableLiveData<List<MultiItemEntity>> subSettingItemList;

    public BaseSettingViewModel(@NonNull Application application, @NonNull RSDevice device) {
        super(application);
        this.device = device;
        this.context = application.getApplicationContext();
        this.settingItemList = new MutableLiveData<>();
        this.subSettingItemList = new MutableLiveData<>();
    }

    @NonNull
    public String getFragmentTitle() {
        return context.getString(R.string.REMOTESETTING_TITLE);
    }

    @NonNull
    public MutableLiveData<List<MultiItemEntity>> getSettingItemList() {
        return settingItemList;
    }

    public MutableLiveData<List<MultiItemEntity>> getSubSettingItemList() {
        return subSettingItemList;
    }

    /**
     * Looks up the item id and the title resource for a page key, passing the reported title
     * through to the title lookup. Returns null when either lookup yields -1, after logging the
     * page and both ids.
     */
    private DetailItem generateSubSettingItem(String page, String title) {
        int itemId = RemoteSettingMenuItems.getSettingItemIdByPage(page);
        int itemTitleId = RemoteSettingMenuItems.getSettingItemTitleByPage(page, title);

        if (itemId == -1 || itemTitleId == -1) {
            Logger.errorFormat(logTag, "generateSubSettingItem -- page: %s, itemId: %d, itemTitleId: %d", page, itemId, itemTitleId);
            return null;
        }

        return new DetailItem(itemId, context.getString(itemTitleId));
    }

    /**
     * Returns the sub list of the first main entry whose title equals mainTitle exactly. Returns
     * an empty list when the device is null, its ability is not an ApiDevice, it has no page
     * response, or no title matches. Callers test the result with CollectionUtils.isEmpty before
     * use.
     */
    public List<DevicePageResponseBean.Sub> getSubPages(@NonNull String mainTitle) {
        if (device == null) {
            Logger.error(logTag, "call getSubPages RSDevice is Null!");
            return Collections.emptyList();
        }
        ApiDevice deviceAbility = device.getDeviceAbility() instanceof ApiDevice ? (ApiDevice) device.getDeviceAbility() : null;
        if (deviceAbility == null || deviceAbility.getDevicePageResponseBean() == null) {
            return Collections.emptyList();
        }

        List<DevicePageResponseBean.Main> mainList = deviceAbility.getDevicePageResponseBean().getMain();
        for (DevicePageResponseBean.Main main : mainList) {
            if (mainTitle.equals(main.getTitle())) {
                return main.getSub();
            }
        }

        return Collections.emptyList();
    }

    /**
     * Produces zero or one header. The header collects every resolvable page as a child in
     * reported order and is returned only if at least one page resolved; unresolved pages are
     * logged with the sub-section title. Example: a sub with three pages, one with an unknown key,
     * yields one header with two children.
     */
    public List<ExpandableDetailItem> generateSubSettingPages(String subMainTitle, DevicePageResponseBean.Sub subPage) {
        List<ExpandableDetailItem> items = new ArrayList<>();
        // Used only to test whether any child was added.
        List<DetailItem> subItems = new ArrayList<>();
        ExpandableDetailItem item = new ExpandableDetailItem(R.id.setting_item_header, subMainTitle);
        for (DevicePageResponseBean.Pages pages : subPage.getPages()) {
            DetailItem detailItem = generateSubSettingItem(pages.getPage(), pages.getTitle());
            if (detailItem != null) {
                subItems.add(detailItem);
                item.addSubItem(detailItem);
            } else {
                Logger.warn(logTag, "[%s] -- unknown subPage: %s", subPage.getTitle(), pages.getTitle());
            }
        }

        if (!subItems.isEmpty()) {
            items.add(item);
        }

        return items;
    }
}
