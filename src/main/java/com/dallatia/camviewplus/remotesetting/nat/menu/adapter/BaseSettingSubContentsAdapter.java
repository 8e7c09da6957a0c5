/*
 * Binds the rows of a multi-type settings list through data binding, picking one of five row
 * layouts by each item's type code. Expandable rows (ExpandableItem or ExpandableDetailItem) copy
 * their children into the shared items list. Later AbilityItem rows use that list to choose a
 * rounded background by their place in it, so each child's shape depends on the expandable row
 * bound most recently before it. AbilityItem rows also pass user switch toggles to the listener
 * given to onCheckedListener.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.adapter;

import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.OnItemSwitchListener;

import java.util.ArrayList;
import java.util.List;

import app.ui.items.AbilityItem;
import app.ui.items.ExpandableDetailItem;
import app.ui.items.ExpandableItem;
import logging.Logger;

public class BaseSettingSubContentsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

  /**
   * Type codes are the values each item reports from getItemType, and addItemType maps each code
   * to one layout, so the codes must not collide. subItemType 272 is 0x110, distinct from 0x10,
   * 0x11, 0x100 and 0x101.
   */
  public static final int headerType = 0x10;
  public static final int itemType = 0x11;

  public static final int switchArrowType = 0x100;
  public static final int eventHeaderType = 0x101;
  public static final int subItemType = 272;

  private OnItemSwitchListener checkedListener;
  /**
   * Children of the last expandable row that convert bound. The list is cleared and refilled on
   * each such bind and is read by setBackgroundRadius.
   */
  List<MultiItemEntity> items = new ArrayList<>();
  public BaseSettingSubContentsAdapter(List<MultiItemEntity> data) {
    super(data);
    addItemType(headerType, R.layout.layout_sub_setting_item_header);
    addItemType(itemType, R.layout.layout_sub_setting_item);
    addItemType(switchArrowType, R.layout.layout_sub_switch_and_arrow);
    addItemType(eventHeaderType,R.layout.layout_sub_event_item_header);
    addItemType(subItemType,R.layout.layout_sub_setting_sub_item);
  }

  /**
   * With children [a, b, c], a gets the top shape, c the bottom shape and b the middle one. A list
   * of zero or one item gives the fully rounded shape. An item not found in a longer list (index
   * -1) gets the middle shape.
   */
  private void setBackgroundRadius(ConstraintLayout layout, List<MultiItemEntity> data,final MultiItemEntity item) {
    if (data.size() > 1) {
      if (data.indexOf(item) == 0) {
        layout.setBackgroundResource(R.drawable.shape_adapter_item_top_bg);
      } else if (data.indexOf(item) == data.size() - 1) {
        layout.setBackgroundResource(R.drawable.shape_adapter_item_down_bg);
      } else {
        layout.setBackgroundResource(R.drawable.shape_adapter_item_bg);
      }
    }else {
      layout.setBackgroundResource(R.drawable.shape_adapter_item_all_radius_bg);
    }
  }

  @Override
  protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {

    ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);

    // executePendingBindings below applies the new item to the layout right away instead of on the
    // next frame, so a recycled row does not keep showing its old item.
    binding.setVariable(31, item);

    helper.addOnClickListener(R.id.iv_item_next);
    helper.addOnClickListener(R.id.iv_item_expand_image);

    ConstraintLayout constraintLayout=helper.getView(R.id.setting_item);

    binding.executePendingBindings();
    List<MultiItemEntity> children;
    if (item instanceof ExpandableItem || item instanceof ExpandableDetailItem) {
      if (item instanceof ExpandableItem) {
        ExpandableItem parent = (ExpandableItem) item;
        children = (List) parent.getSubItems();
      } else {
        ExpandableDetailItem parent = (ExpandableDetailItem) item;
        children = (List) parent.getSubItems();
      }
      items.clear();
      items.addAll(children);
    }else if (item instanceof AbilityItem){

      SwitchCompat switchCompat=helper.getView(R.id.switchcompat);
      Logger.v(BaseQuickAdapter.TAG, "convert: "+switchCompat.isChecked());
      // A new listener on each bind replaces the one left by the item this recycled view showed
      // before. Only touches by the user pass isPressed, so checked changes made while binding are
      // logged but not forwarded. checkedListener must already be set through onCheckedListener by
      // then.
      switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean b) {
          Logger.v(BaseQuickAdapter.TAG, "onCheckedChanged: " + switchCompat.isChecked()+" b ; "+b+" t : "+((AbilityItem) item).getState());
          if (buttonView.isPressed()){
            checkedListener.onCheckedChanged(b,item,switchCompat);
          }
        }
      });

      setBackgroundRadius(constraintLayout,items,item);
    }
  }

  public void onCheckedListener(OnItemSwitchListener checkedListener){
    this.checkedListener=checkedListener;
  }

  @Override
  public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
    super.onViewAttachedToWindow(holder);

  }

  @Override
  public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
    super.onViewDetachedFromWindow(holder);
  }
}
