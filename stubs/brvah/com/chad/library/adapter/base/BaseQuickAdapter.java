/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.9.x (com.chad.library.adapter.base.BaseQuickAdapter),
 * a library not served here. Written from the app's callers: a working RecyclerView adapter with
 * a data list, header and footer rows, an empty view, expand/collapse of IExpandable items,
 * item / child / long-click listeners and an alpha-in load animation.
 */
package com.chad.library.adapter.base;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.IExpandable;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * Adapter over a list of T whose rows are held by K. Subclasses fill a row in
 * {@link #convert(BaseViewHolder, Object)}.
 *
 * <p>Positions given to the listeners and taken by {@link #getItem(int)}, {@link #remove(int)},
 * {@link #expand(int)} and {@link #collapse(int)} are positions in the data list, that is adapter
 * positions less {@link #getHeaderLayoutCount()}.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public static final String TAG = BaseQuickAdapter.class.getSimpleName();

    /** Load animation: rows fade in the first time they are shown. */
    public static final int ALPHAIN = 0x00000001;

    // View types of the rows that are not data rows. Negative, so they never meet a layout or
    // resource id used as an item type.
    static final int HEADER_VIEW = Integer.MIN_VALUE + 1;
    /**
     * The library gives these rows the positive view types 0x111 (header), 0x333 (footer) and
     * 0x555 (empty), so code that compares a holder's view type with those numbers sees other
     * values here.
     */
    static final int FOOTER_VIEW = Integer.MIN_VALUE + 2;
    static final int EMPTY_VIEW = Integer.MIN_VALUE + 3;

    private static final long ANIMATION_DURATION = 300L;

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private View mEmptyView;
    private boolean mIsUseEmpty = true;

    private boolean mOpenAnimationEnable = false;
    private int mAnimationType = ALPHAIN;
    private int mLastAnimatedPosition = -1;

    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private OnItemChildLongClickListener mOnItemChildLongClickListener;

    private Class<?> mHolderClass;

    public BaseQuickAdapter(@LayoutRes int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<>() : data;
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    /**
     * Fills one data row.
     */
    protected abstract void convert(K helper, T item);

    // ---------------------------------------------------------------- data

    /**
     * The data list itself (not a copy); changes to it show after a notify call.
     */
    @NonNull
    public List<T> getData() {
        return mData;
    }

    /**
     * The item at a data position, or null when there is none there.
     */
    public T getItem(int position) {
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    /**
     * Takes the given list as the data (null means empty) and redraws everything.
     */
    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<>() : data;
        mLastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Puts data in place of the item at index and redraws that row.
     */
    public void setData(int index, @NonNull T data) {
        mData.set(index, data);
        notifyItemChanged(index + getHeaderLayoutCount());
    }

    /**
     * Puts the given items into the current data list in place of its contents.
     */
    public void replaceData(@NonNull Collection<? extends T> data) {
        if (data != mData) {
            List<T> copy = new ArrayList<>(data);
            mData.clear();
            mData.addAll(copy);
        }
        notifyDataSetChanged();
    }

    /**
     * Removes the item at a data position.
     */
    public void remove(int position) {
        mData.remove(position);
        if (isShowingEmpty()) {
            notifyDataSetChanged();
            return;
        }
        int adapterPosition = position + getHeaderLayoutCount();
        notifyItemRemoved(adapterPosition);
        notifyItemRangeChanged(adapterPosition, mData.size() - position);
    }

    // ---------------------------------------------------------------- header, footer, empty view

    public void addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = newRowContainer(header.getContext());
        }
        mHeaderLayout.addView(header);
        if (mHeaderLayout.getChildCount() == 1) {
            notifyItemInserted(0);
        }
    }

    public void addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = newRowContainer(footer.getContext());
        }
        mFooterLayout.addView(footer);
        if (mFooterLayout.getChildCount() == 1) {
            notifyItemInserted(getItemCount() - 1);
        }
    }

    /**
     * The footer row shows this view: it takes the place of the first footer view, or is added.
     */
    public void setFooterView(View footer) {
        if (getFooterLayoutCount() == 0) {
            addFooterView(footer);
            return;
        }
        if (mFooterLayout.getChildAt(0) != footer) {
            mFooterLayout.removeViewAt(0);
            mFooterLayout.addView(footer, 0);
        }
    }

    public void removeAllFooterView() {
        if (getFooterLayoutCount() == 0) {
            return;
        }
        mFooterLayout.removeAllViews();
        notifyDataSetChanged();
    }

    /**
     * 1 while header views are present: they all sit in one row at the top.
     */
    public int getHeaderLayoutCount() {
        return mHeaderLayout != null && mHeaderLayout.getChildCount() > 0 ? 1 : 0;
    }

    /**
     * 1 while footer views are present: they all sit in one row at the bottom.
     */
    public int getFooterLayoutCount() {
        return mFooterLayout != null && mFooterLayout.getChildCount() > 0 ? 1 : 0;
    }

    /**
     * The view shown in place of the data rows while the data list is empty.
     */
    public void setEmptyView(View emptyView) {
        this.mEmptyView = emptyView;
        notifyDataSetChanged();
    }

    /**
     * Whether the empty view is shown when there is no data.
     */
    public void isUseEmpty(boolean isUseEmpty) {
        if (this.mIsUseEmpty != isUseEmpty) {
            this.mIsUseEmpty = isUseEmpty;
            notifyDataSetChanged();
        }
    }

    private boolean isShowingEmpty() {
        return mIsUseEmpty && mEmptyView != null && mData.isEmpty();
    }

    private static LinearLayout newRowContainer(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    // ---------------------------------------------------------------- rows

    @Override
    public int getItemCount() {
        // Header and footer rows stay beside the empty view here, while the library by default
        // hides them when the empty view shows unless head-and-empty or foot-and-empty display is
        // turned on.
        int rows = isShowingEmpty() ? 1 : mData.size();
        return getHeaderLayoutCount() + rows + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderLayoutCount();
        if (position < headers) {
            return HEADER_VIEW;
        }
        int dataPosition = position - headers;
        if (isShowingEmpty()) {
            return dataPosition == 0 ? EMPTY_VIEW : FOOTER_VIEW;
        }
        if (dataPosition < mData.size()) {
            return getDefItemViewType(dataPosition);
        }
        return FOOTER_VIEW;
    }

    /**
     * View type of the data row at a data position; one type unless a subclass tells rows apart.
     */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    static boolean isFixedViewType(int viewType) {
        return viewType == HEADER_VIEW || viewType == FOOTER_VIEW || viewType == EMPTY_VIEW;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        K holder;
        if (viewType == HEADER_VIEW) {
            holder = createBaseViewHolder(fixedRow(mHeaderLayout));
        } else if (viewType == FOOTER_VIEW) {
            holder = createBaseViewHolder(fixedRow(mFooterLayout));
        } else if (viewType == EMPTY_VIEW) {
            holder = createBaseViewHolder(fixedRow(mEmptyView));
        } else {
            holder = onCreateDefViewHolder(parent, viewType);
        }
        holder.setAdapter(this);
        return holder;
    }

    /**
     * A row view for the header, footer or empty view: a frame of its own holding the view, which
     * moves into it from the frame of an earlier holder of the same type.
     */
    private View fixedRow(View content) {
        ViewParent parent = content.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(content);
        }
        ViewGroup.LayoutParams contentParams = content.getLayoutParams();
        int height = contentParams != null && contentParams.height == ViewGroup.LayoutParams.MATCH_PARENT
                ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        FrameLayout row = new FrameLayout(mContext);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        row.addView(content);
        return row;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, @LayoutRes int layoutResId) {
        return createBaseViewHolder(getItemView(layoutResId, parent));
    }

    /**
     * Inflates a row layout; subclasses may inflate it another way (e.g. through data binding).
     */
    protected View getItemView(@LayoutRes int layoutResId, ViewGroup parent) {
        return mLayoutInflater.inflate(layoutResId, parent, false);
    }

    /**
     * Makes the holder of the class named as K by the subclass, through its (View) constructor
     * (or (outer adapter, View) for an inner class); a plain BaseViewHolder when K is not named.
     */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        Class<?> holderClass = holderClass();
        if (holderClass == null || holderClass == BaseViewHolder.class) {
            return (K) new BaseViewHolder(view);
        }
        try {
            Object holder;
            if (holderClass.isMemberClass() && !Modifier.isStatic(holderClass.getModifiers())) {
                Constructor<?> constructor = holderClass.getDeclaredConstructor(holderClass.getEnclosingClass(), View.class);
                constructor.setAccessible(true);
                holder = constructor.newInstance(this, view);
            } else {
                Constructor<?> constructor = holderClass.getDeclaredConstructor(View.class);
                constructor.setAccessible(true);
                holder = constructor.newInstance(view);
            }
            return (K) holder;
        } catch (ReflectiveOperationException e) {
            // A holder that cannot be built throws here; the library instead logs the failure and
            // falls back to a plain BaseViewHolder.
            throw new IllegalStateException("Cannot create view holder " + holderClass.getName(), e);
        }
    }

    /**
     * The class given for K by the nearest subclass that names it.
     */
    private Class<?> holderClass() {
        if (mHolderClass == null) {
            for (Class<?> c = getClass(); c != null && c != BaseQuickAdapter.class; c = c.getSuperclass()) {
                Type superType = c.getGenericSuperclass();
                if (!(superType instanceof ParameterizedType)) {
                    continue;
                }
                for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                    Type raw = argument instanceof ParameterizedType ? ((ParameterizedType) argument).getRawType() : argument;
                    if (raw instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) raw)) {
                        mHolderClass = (Class<?>) raw;
                        return mHolderClass;
                    }
                }
            }
        }
        return mHolderClass;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        if (isFixedViewType(holder.getItemViewType())) {
            return;
        }
        bindItemListeners(holder);
        convert(holder, getItem(position - getHeaderLayoutCount()));
    }

    private void bindItemListeners(K holder) {
        if (mOnItemClickListener != null) {
            // Listeners are set each time a row is bound, so one set after rows exist still
            // reaches them; the library wires them only once, when the holder is created.
            holder.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(this, v, dataPosition(holder));
                }
            });
        }
        if (mOnItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v ->
                    mOnItemLongClickListener != null && mOnItemLongClickListener.onItemLongClick(this, v, dataPosition(holder)));
        }
    }

    /**
     * Data position of a holder's row, or -1 when the row is no longer in the adapter.
     */
    private int dataPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        return position == RecyclerView.NO_POSITION ? RecyclerView.NO_POSITION : position - getHeaderLayoutCount();
    }

    void dispatchItemChildClick(BaseViewHolder holder, View view) {
        if (mOnItemChildClickListener != null) {
            mOnItemChildClickListener.onItemChildClick(this, view, dataPosition(holder));
        }
    }

    boolean dispatchItemChildLongClick(BaseViewHolder holder, View view) {
        return mOnItemChildLongClickListener != null
                && mOnItemChildLongClickListener.onItemChildLongClick(this, view, dataPosition(holder));
    }

    // ---------------------------------------------------------------- load animation

    /**
     * Lets data rows run the given animation the first time each one is shown.
     */
    public void openLoadAnimation(int animationType) {
        this.mOpenAnimationEnable = true;
        this.mAnimationType = animationType;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull K holder) {
        super.onViewAttachedToWindow(holder);
        // Header, footer and empty rows get no full-span setup in this stub, so under a
        // GridLayoutManager or StaggeredGridLayoutManager they take one span, while the library
        // makes them span the full width.
        if (!mOpenAnimationEnable || isFixedViewType(holder.getItemViewType())) {
            return;
        }
        int position = holder.getLayoutPosition();
        if (position > mLastAnimatedPosition) {
            // Only ALPHAIN plays here; the library's other types (scale-in and slide-in from
            // bottom, left or right) do nothing in this stub, yet the position still counts as
            // animated.
            if (mAnimationType == ALPHAIN) {
                ObjectAnimator animator = ObjectAnimator.ofFloat(holder.itemView, "alpha", 0f, 1f);
                animator.setDuration(ANIMATION_DURATION);
                animator.start();
            }
            mLastAnimatedPosition = position;
        }
    }

    // ---------------------------------------------------------------- expand / collapse

    public int expand(int position) {
        return expand(position, true);
    }

    /**
     * Shows the sub-items of the expandable item at a data position below it (and, for sub-items
     * that are themselves expanded, theirs too). Returns how many rows were added; 0 when the item
     * is not expandable or already expanded.
     *
     * @param animate true to notify the inserted range (animated), false to redraw everything
     */
    @SuppressWarnings("unchecked")
    public int expand(int position, boolean animate) {
        // Here position is a data position; the library's expand takes an adapter position and
        // takes the header count off it first, so with a header row the two differ by one.
        T item = getItem(position);
        if (!(item instanceof IExpandable)) {
            return 0;
        }
        IExpandable<?> expandable = (IExpandable<?>) item;
        if (expandable.isExpanded()) {
            return 0;
        }
        expandable.setExpanded(true);
        List<Object> shown = new ArrayList<>();
        collectShownSubItems(expandable, shown);
        mData.addAll(position + 1, (List<T>) (List<?>) shown);
        int adapterPosition = position + getHeaderLayoutCount();
        if (animate) {
            notifyItemChanged(adapterPosition);
            notifyItemRangeInserted(adapterPosition + 1, shown.size());
        } else {
            notifyDataSetChanged();
        }
        return shown.size();
    }

    private static void collectShownSubItems(IExpandable<?> expandable, List<Object> out) {
        List<?> subItems = expandable.getSubItems();
        if (subItems == null) {
            return;
        }
        for (Object subItem : subItems) {
            out.add(subItem);
            if (subItem instanceof IExpandable && ((IExpandable<?>) subItem).isExpanded()) {
                collectShownSubItems((IExpandable<?>) subItem, out);
            }
        }
    }

    public int collapse(int position) {
        return collapse(position, true);
    }

    /**
     * Takes the rows of the sub-items (at any depth) of the expanded item at a data position out of
     * the list. Sub-items keep their own expanded state for the next expand. Returns how many rows
     * were removed; 0 when the item is not expandable or not expanded.
     *
     * @param animate true to notify the removed range (animated), false to redraw everything
     */
    public int collapse(int position, boolean animate) {
        // As with expand, the library's collapse takes an adapter position and subtracts the
        // header count, while this stub uses the data position as given.
        T item = getItem(position);
        if (!(item instanceof IExpandable)) {
            return 0;
        }
        IExpandable<?> expandable = (IExpandable<?>) item;
        if (!expandable.isExpanded()) {
            return 0;
        }
        Set<Object> descendants = Collections.newSetFromMap(new IdentityHashMap<>());
        collectDescendants(expandable, descendants);
        int removed = 0;
        while (position + 1 < mData.size() && descendants.contains(mData.get(position + 1))) {
            mData.remove(position + 1);
            removed++;
        }
        expandable.setExpanded(false);
        int adapterPosition = position + getHeaderLayoutCount();
        if (animate) {
            notifyItemChanged(adapterPosition);
            notifyItemRangeRemoved(adapterPosition + 1, removed);
        } else {
            notifyDataSetChanged();
        }
        return removed;
    }

    private static void collectDescendants(IExpandable<?> expandable, Set<Object> out) {
        List<?> subItems = expandable.getSubItems();
        if (subItems == null) {
            return;
        }
        for (Object subItem : subItems) {
            if (out.add(subItem) && subItem instanceof IExpandable) {
                collectDescendants((IExpandable<?>) subItem, out);
            }
        }
    }

    /**
     * Data position of the expandable item whose sub-items hold the given item, or -1 when the
     * item is not in the list or no such parent is above it.
     */
    public int getParentPosition(@NonNull T item) {
        int position = mData.indexOf(item);
        for (int i = position - 1; i >= 0; i--) {
            Object candidate = mData.get(i);
            if (candidate instanceof IExpandable) {
                List<?> subItems = ((IExpandable<?>) candidate).getSubItems();
                if (subItems != null) {
                    for (Object subItem : subItems) {
                        if (subItem == item) {
                            return i;
                        }
                    }
                }
            }
        }
        return -1;
    }

    // ---------------------------------------------------------------- listeners

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.mOnItemLongClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.mOnItemChildClickListener = listener;
    }

    public void setOnItemChildLongClickListener(OnItemChildLongClickListener listener) {
        this.mOnItemChildLongClickListener = listener;
    }

    /** A click on a data row. */
    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    /** A long click on a data row; true when it is consumed. */
    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    /** A click on a child view registered with {@link BaseViewHolder#addOnClickListener}. */
    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    /** A long click on a child view registered with {@link BaseViewHolder#addOnLongClickListener}. */
    public interface OnItemChildLongClickListener {
        boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position);
    }
}
