/*
 * Spaces and paints the rows of a RecyclerView backed by a BaseSectionQuickAdapter. Rows are
 * grouped into sections that run between header entries, and the last row of each section gets a
 * larger gap below it than the others. Every child's decorated bounds are filled with a gray
 * rectangle. getItemOffsets attaches a data observer to a newly seen adapter, and that observer
 * rebuilds the sections through markSections on every data change.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.adapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.ArrayList;
import java.util.List;

public class SettingSubContentsItemDecoration extends RecyclerView.ItemDecoration {

  private List<Section> sections = new ArrayList<>();
  private final Rect bounds = new Rect();
  private BaseSectionQuickAdapter adapter;
  private Paint paint=new Paint();

  public SettingSubContentsItemDecoration(){
    initPaint();
  }

  private class Section {
    /**
     * Section的起始位置
     */
    public int start = 0;
    /**
     * Section结束位置
     */
    public int end = 0;

    boolean contains(int position) {
      return position >= start && position <= end;
    }

    int getCount() {
      return end - start + 1;
    }

    @Override
    public String toString() {
      return "Section{" +
              "startPos=" + start +
              ", endPos=" + end +
              '}';
    }
  }

  /**
   * 根据Adapter数据变化标记sections
   */
  private void markSections() {
    if (adapter == null) {
      return;
    }
    // 先把之前标记的section列表清空，然后重新标记
    sections.clear();

    // A header closes the running section at the row before it and opens a new one after it; any
    // other row extends the running section's end. For [H, a, b, H, c] this gives {1..2} and then
    // {4..4}, and the last section is added only after the loop.
    Section section = new Section();
    final int totalItemCount = adapter.getItemCount();
    for (int i = 0; i < totalItemCount; i++) {
      SectionEntity item = (SectionEntity) adapter.getItem(i);

      if (item != null && item.isHeader) {
        if (i != 0) {
          section.end = i - 1;
          sections.add(section);
        }
        section = new Section();
        section.start = i + 1;

      } else {
        section.end = i;
      }
    }

    // contains compares by identity because Section does not override equals. The running section
    // is never in the list at this point, so it is always appended; an empty adapter still yields
    // one section {0..0}.
    if (!sections.contains(section)) {
      sections.add(section);
    }
  }

  /**
   * AdapterDataObserver 集合，当Adapter的数据发生变化的时候，重新标记sections
   */
  private RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
    @Override
    public void onChanged() {
      markSections();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
      markSections();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
      markSections();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
      markSections();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
      markSections();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
      markSections();
    }
  };

  /**
   * Linear scan over the sections; returns null when no section covers the position.
   */
  private Section findSectionLastItemPos(int position) {
    for (Section section : sections) {
      if (section.contains(position)) {
        return section;
      }
    }
    return null;
  }

  private void initPaint(){
    paint.setColor(Color.parseColor("#D8D7DC"));
    paint.setStyle(Paint.Style.FILL);
    paint.setStrokeWidth(10.0f);
  }

  /**
   * Moves the observer off the previous adapter so only the current adapter's changes trigger
   * markSections, then marks the sections at once.
   */
  private void setUpWithAdapter(BaseSectionQuickAdapter adapter) {
    if (this.adapter != null) {
      this.adapter.unregisterAdapterDataObserver(dataObserver);
    }

    this.adapter = adapter;
    this.adapter.registerAdapterDataObserver(dataObserver);
    markSections();
  }

  @Override
  public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

    // Other layout managers or adapters get the default zero offsets and leave this decoration's
    // adapter and sections unchanged.
    if (!(parent.getLayoutManager() instanceof LinearLayoutManager)
        || !(parent.getAdapter() instanceof BaseSectionQuickAdapter)) {
      super.getItemOffsets(outRect, view, parent, state);
      return;
    }

    LinearLayoutManager lm = (LinearLayoutManager) parent.getLayoutManager();
    BaseSectionQuickAdapter adapter = (BaseSectionQuickAdapter) parent.getAdapter();

    if (this.adapter != adapter) {
      setUpWithAdapter(adapter);
    }

    // 获取View对应的Position
    int adapterPosition = parent.getChildAdapterPosition(view) - this.adapter.getHeaderLayoutCount();

    SectionEntity item = (SectionEntity) adapter.getItem(adapterPosition);

    // Headers and positions with no item get a 1dp gap below them, and the final data row gets
    // none.
    if (item == null || item.isHeader) {
      outRect.set(0, 0, 0, SizeUtils.dp2px(1.0f));
    } else if (adapterPosition == this.adapter.getItemCount() - 1) {
      outRect.set(0, 0, 0, 0);
    } else {
      // start + count - 2 equals end - 1, so only a section's last row gets 8dp. For section
      // {1..2}, the count is 2 and the threshold is 1, so row 2 gets 8dp and row 1 gets 1dp.
      Section section = findSectionLastItemPos(adapterPosition);
      int top;
      //一节中的最后一行间距
      if (adapterPosition > (section.start + section.getCount() - 2)) {
        top = SizeUtils.dp2px(8.0f);
      } else {
        top = SizeUtils.dp2px(1.0f);
      }
      outRect.set(0, 0, 0, top);
    }
  }

  /**
   * 绘制每个子项的边界
   */
  @Override
  public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    // An ItemDecoration's onDraw runs before the rows draw, so each gray rectangle lies under its
    // row and shows only where the row leaves space, such as the offsets set above. When
    // clipToPadding is on, the clip keeps the fill inside the padded area, and restore removes
    // that clip afterwards.
    c.save();
    if (parent.getClipToPadding()) {
      c.clipRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getWidth() - parent.getPaddingRight(),
          parent.getHeight() - parent.getPaddingBottom());
    }

    final int childCount = parent.getChildCount();

    for (int i = 0; i < childCount; i++) {
      final View child = parent.getChildAt(i);
      parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
      c.drawRect(bounds, paint);

    }

    c.restore();
  }
}
