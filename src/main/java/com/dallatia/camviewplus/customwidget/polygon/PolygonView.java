/*
 * Displays editable detection-rule shapes (polygons, lines, or both) and lets the user change them
 * by touch. Shapes live in mPolygonList in view pixels, which are reference coordinates inside
 * widthLimit x heightLimit multiplied by relativeScaleX/Y. initData loads the shapes and picks a
 * PolygonInterface strategy in currentView, which does the drawing, hit testing, vertex moves and
 * overlap checks. Touches run down, then move, then up: handleDownEvent picks a shape,
 * handleMoveEvent reshapes or drags it, and handleUpEvent commits or rolls back the change.
 * mRevokeBuffer holds the state before an edit and mRevokePolygonList holds one undo step, which
 * revoke restores.
 */
package com.dallatia.camviewplus.customwidget.polygon;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.dallatia.camviewplus.R;

import java.util.ArrayList;
import java.util.List;

public class PolygonView extends View {

    protected Paint mPolygonPaint = new Paint();
    protected Paint mTrianglePaint = new Paint();
    protected Paint mRuleNumPaint = new Paint();
    /**
     * Holds one slot per rule, in view pixels; a slot whose points are all zero counts as empty.
     * addPolygonView and isCanAdd index it by mRuleNum.
     */
    public List<Polygon> mPolygonList;

    /**
     * Shares mCurrentPointIndex with vertex indices, so a shape with more than 100 vertices would
     * have vertex 100 read as a drag.
     */
    public static final int STATE_DRAG = 100; //拖动图形状态的标示
    private final int RULE_TYPE_LINE = 1;
    private final int RULE_TYPE_RECT = 2;
    private final int RULE_TYPE_LINE_AND_RECT = 3;
    /**
     * Bit flags: LINE is 1 and RECT is 2, so OR-ing both gives LINE_AND_RECT (3). initData sets
     * them from the loaded data, and later code tests both equality and the LINE bit.
     */
    private int RULE_TYPE = 0; // 0 标识无类型

    protected int mCurrentPolygonPos; //当前操作图形的序号
    protected int mSelectedColor; //选中点颜色
    protected int mUnSelectedColor; //未选中点颜色
    protected int areaSelectedColor; //选中Area颜色
    protected int areaUnSelectedColor; //未选中Area颜色
    /**
     * Multiplier from reference coordinates to view pixels, set in onSizeChanged; it stays 1 until
     * the first layout.
     */
    protected float relativeScaleX = 1; //x轴坐标相对比例
    protected float relativeScaleY = 1; //y轴坐标相对比例

    /**
     * Index of the rule slot that addPolygonView fills, set through setRuleNum; it must be a valid
     * index into mPolygonList.
     */
    private int mRuleNum;
    //当前拖动的点标识（点：0,1,2...，拖动:100，无:-1）
    private int mCurrentPointIndex = -1;
    private float mLastX;  //上次移动x坐标
    private float mLastY;
    private boolean isDragEvent;
    /**
     * Always true, so handleMoveEvent always clamps a dragged vertex to the view bounds.
     */
    private final boolean isMovePointToEnd = true;  //是否移动到边界继续移动
    protected float mStrokeWidth; //画笔宽度
    /**
     * Half the side of the square hit area in pixels used by isPointRange; a touch 25 px from a
     * vertex on both axes hits it, and one 26 px away does not.
     */
    private final float mAllowableOffsets = 26;  //拖动手势容忍范围
    protected float mPointStrokeWidthMultiplier = 4; //点的输入范围与实际的比例差值
    private boolean isMoving;        //是否开始移动
    protected int mChangeIndex;      //改变的点的某一个图形的下标
    /**
     * Drawing and editing strategy, assigned only in initData, so initData must run before the
     * view draws or receives touches.
     */
    private PolygonInterface currentView;
    public boolean mShowRuleDirection = true; //控制虚线和箭头是否一直显示
    protected boolean isSelect; //当前操作图形是否选中
    /**
     * Static, so every PolygonView shares this reference size, and the last initData call sets it
     * for all of them.
     */
    public static float widthLimit = 704;
    public static float heightLimit = 576;
    /**
     * One-level undo snapshot, deep-copied from mRevokeBuffer when an edit is committed and
     * rescaled with the view in onSizeChanged.
     */
    private List<Polygon> mRevokePolygonList = new ArrayList<>();  //撤销列表
    /**
     * Deep copy of the shapes taken before an edit starts: on touch down, after each touch up, and
     * before add or delete.
     */
    protected List<Polygon> mRevokeBuffer = new ArrayList<>();
    /**
     * When false, handleUpEvent asks currentView.isRevoke after each move and rolls back a
     * rejected shape to its state at touch down.
     */
    protected boolean supportIntersect = false; //该布局支持是否相交，不相交则撤销列表

    /**
     * Counts the slots that hold a shape. For RECT and LINE_AND_RECT it looks at the polygon
     * points, and for LINE at the line points. With no rule type set it returns 0.
     */
    private int getPolygonNum() {
        int validNum = 0;
        if (mPolygonList != null && mPolygonList.size() > 0) {
            if (RULE_TYPE == RULE_TYPE_LINE_AND_RECT || RULE_TYPE == RULE_TYPE_RECT) {
                for (int i = 0; i < mPolygonList.size(); i++) {
                    if (!PolygonUtil.allZero(mPolygonList.get(i).getPoints())) {
                        validNum += 1;
                    }
                }
            } else if (RULE_TYPE == RULE_TYPE_LINE) {
                for (int i = 0; i < mPolygonList.size(); i++) {
                    if (!PolygonUtil.allZero(mPolygonList.get(i).getLinePoints())) {
                        validNum += 1;
                    }
                }
            }
        }
        return validNum;
    }

    /**
     * Empties the selected slot instead of removing it, so slot indices and rule numbers stay put.
     * It does nothing when no slot holds a shape.
     */
    public void deletePolygonView() {
        if (mCurrentPolygonPos >= 0 && getPolygonNum() > 0) {
            // Snapshots the shapes before the change, so the save below makes this pre-delete
            // state the undo step.
            mRevokeBuffer = PolygonUtil.deepCloneList(mPolygonList);
            //存储上一个图形
            saveCurrentPolygonList(false, 0, 0);
            //将坐标清0
            List<PointF> currentPoints = mPolygonList.get(mCurrentPolygonPos).getPoints();
            List<PointF> currentLinePoints = mPolygonList.get(mCurrentPolygonPos).getLinePoints();
            // Replaces each point with (0,0) and keeps the list sizes, so the slot now reads as
            // empty under allZero.
            for (int i = 0; i < currentPoints.size(); i++) {
                currentPoints.set(i, new PointF(0, 0));
            }
            for (int i = 0; i < currentLinePoints.size(); i++) {
                currentLinePoints.set(i, new PointF(0, 0));
            }
            //重置坐标
            mPolygonList.set(mCurrentPolygonPos, new Polygon(currentPoints, currentLinePoints, mPolygonList.get(mCurrentPolygonPos).getRuleNum(), mPolygonList.get(mCurrentPolygonPos).getRuleDirection()));
            invalidate();

            // Selects the highest-index slot that still has points; if none is left,
            // mCurrentPolygonPos keeps pointing at the slot just emptied.
            if (mPolygonList.size() > 0) {
                for (int i = mPolygonList.size() - 1; i >= 0; i--) {
                    if (!PolygonUtil.allZero(mPolygonList.get(i).getPoints())) {
                        mCurrentPolygonPos = i;
                        break;
                    }
                }
                mChangeIndex = mCurrentPolygonPos;
                isSelect = true;
            }
        }
    }

    /**
     * Unlike the two-argument constructor, this one reads no styled attributes and leaves the
     * colors at 0 and the paints unconfigured.
     */
    public PolygonView(Context context) {
        super(context);
        mPolygonList = new ArrayList<>();
        mStrokeWidth = ConvertUtils.dp2px(2.0F);
    }

    /**
     * Fills the slot mRuleNum, not the slot named by the argument; the argument is only passed on
     * to the strategy. An occupied slot is left as it is.
     */
    public void addPolygonView(int currentPolygonPos) {
        List<PointF> currentList;
        // For LINE or LINE_AND_RECT the line points decide whether the slot is free, and for RECT
        // alone the polygon points do.
        Polygon currentPolygon = mPolygonList.get(mRuleNum);
        if ((RULE_TYPE & RULE_TYPE_LINE) != 0) {
            currentList = currentPolygon.getLinePoints();
        } else {
            currentList = currentPolygon.getPoints();
        }

        // A slot is free when its list is empty or all zero, the same test that isCanAdd applies.
        if (currentList.size() > 0 && !PolygonUtil.AreAllPointsZero(currentList)) {
            return;
        }

        //存储上一个图形
        mRevokeBuffer = PolygonUtil.deepCloneList(mPolygonList);
        saveCurrentPolygonList(false, 0, 0);
        // The label is mRuleNum + 1, so slot 0 is shown as "1". The slot's current direction is
        // carried into the new shape.
        Polygon newPolygon = currentView.addPolygonView(currentPolygonPos, relativeScaleX, relativeScaleY, String.valueOf(mRuleNum + 1), mPolygonList.get(mRuleNum).getRuleDirection());
        if (mPolygonList.size() > 0) {
            mPolygonList.set(mRuleNum, newPolygon);
        } else {
            mPolygonList.add(newPolygon);
        }
        invalidate();
    }

    /**
     * Runs the same free-slot test as addPolygonView with no side effects; it needs mRuleNum to be
     * a valid index.
     */
    public boolean isCanAdd() {
        Polygon currentPolygon = mPolygonList.get(mRuleNum);
        List<PointF> currentList;
        if ((RULE_TYPE & RULE_TYPE_LINE) != 0) {
            currentList = currentPolygon.getLinePoints();
        } else {
            currentList = currentPolygon.getPoints();
        }
        return currentList.size() <= 0 || PolygonUtil.AreAllPointsZero(currentList);

    }


    /**
     * Returns new objects in reference coordinates by dividing by the current scale; for example,
     * x = 300 at relativeScaleX 2 gives 150. The live shapes are not changed.
     */
    public List<Polygon> getPolygonList() {
        List<Polygon> polygonSendList = new ArrayList<>();
        for (Polygon polygon : mPolygonList) {
            List<PointF> pointList = new ArrayList<>();
            List<PointF> lineList = new ArrayList<>();

            for (PointF point : polygon.getPoints()) {
                pointList.add(new PointF(point.x / relativeScaleX, point.y / relativeScaleY));
            }

            for (PointF point : polygon.getLinePoints()) {
                lineList.add(new PointF(point.x / relativeScaleX, point.y / relativeScaleY));
            }
            // Sends an empty direction string instead of the shape's rule direction.
            polygonSendList.add(new Polygon(pointList, lineList, polygon.getRuleNum(), ""));
        }

        return polygonSendList;
    }


    //初始化布局中的值
    public void initData(List<Polygon> breakList, int w, int h) {

        // Sets the shared reference size before the points are scaled with the current
        // relativeScaleX/Y.
        widthLimit = w;
        heightLimit = h;
        List<Polygon> pointBufferList = new ArrayList<>();
        for (Polygon polygon : breakList) {
            List<PointF> pointFList = polygon.getPoints();//需要初始化的图形坐标
            List<PointF> lineList = polygon.getLinePoints();//需要初始化的直线坐标

            // Flags build up across the loop, so the strategy picked on the last polygon reflects
            // every polygon loaded.
            if (!pointFList.isEmpty()) {
                RULE_TYPE |= RULE_TYPE_RECT;
            }

            if (!lineList.isEmpty()) {    //此时直线绘制
                RULE_TYPE |= RULE_TYPE_LINE;
            }

            // Picks the strategy from the flags gathered so far; if no polygon has points or
            // lines, currentView is not assigned.
            if (RULE_TYPE == RULE_TYPE_RECT) {
                currentView = new ImplementPolygon();
            } else if (RULE_TYPE == RULE_TYPE_LINE) {
                currentView = new ImplementLine();
            } else if (RULE_TYPE == RULE_TYPE_LINE_AND_RECT) {
                currentView = new ImplementPolygonAndLine();
            }

            //当前处于拖动状态时 若上次选中的图形存在 则不需要去重新赋值
            if (pointFList.size() > 0 && mCurrentPolygonPos == -1) {
                mCurrentPolygonPos = breakList.indexOf(polygon);
            }

            //图形 相对xy比例重设
            if (lineList.size() > 0) {
                for (int i = 0; i < lineList.size(); i++) {
                    PointF linePointF = lineList.get(i);
                    linePointF.x = linePointF.x * relativeScaleX;
                    linePointF.y = linePointF.y * relativeScaleY;
                }
            }

            Polygon breakPolygon;
            // Only non-empty shapes are scaled and selected, so the last non-empty polygon in
            // breakList ends up selected.
            if (!PolygonUtil.allZero(pointFList)) {
                for (int i = 0; i < pointFList.size(); i++) {
                    float x = pointFList.get(i).x * relativeScaleX;
                    float y = pointFList.get(i).y * relativeScaleY;
                    pointFList.get(i).set(x, y);
                }

                // Position is found by indexOf on breakList, so it depends on Polygon equality.
                mCurrentPolygonPos = breakList.indexOf(polygon);
                isSelect = true;

                breakPolygon = new Polygon(pointFList, lineList, polygon.getRuleNum(), polygon.getRuleDirection());
            } else {
                // An all-zero point list becomes an empty list, while the line points are kept.
                List<PointF> newPointList = new ArrayList<>();
                breakPolygon = new Polygon(newPointList, lineList, polygon.getRuleNum(), polygon.getRuleDirection());
            }

            pointBufferList.add(breakPolygon);
        }
        // Appends to the existing list without clearing it, so a second call adds more slots.
        mPolygonList.addAll(pointBufferList);
        invalidate();

    }

    /**
     * Only this constructor reads the styled colors and sets up the three paints.
     */
    public PolygonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPolygonList = new ArrayList<>();
        mStrokeWidth = ConvertUtils.dp2px(2.0F);
        // The TypedArray is read here and not recycled.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PolygonView);
        mSelectedColor = a.getColor(R.styleable.PolygonView_selected_color, ContextCompat.getColor(context,R.color.selected_color));
        mUnSelectedColor = a.getColor(R.styleable.PolygonView_unselected_color, ContextCompat.getColor(context,R.color.unselected_color));
        areaSelectedColor = a.getColor(R.styleable.PolygonView_area_selected_color, ContextCompat.getColor(context, R.color.area_selected_color));
        areaUnSelectedColor = a.getColor(R.styleable.PolygonView_area_unselected_color, ContextCompat.getColor(context, R.color.area_unselected_color));

        mPolygonPaint.setAntiAlias(true);
        mPolygonPaint.setStrokeCap(Paint.Cap.ROUND);
        mPolygonPaint.setStrokeWidth(mStrokeWidth);

        mTrianglePaint.setAntiAlias(true);
        mTrianglePaint.setStrokeCap(Paint.Cap.ROUND);
        mTrianglePaint.setStrokeWidth(mStrokeWidth);

        mRuleNumPaint.setAntiAlias(true);
        mRuleNumPaint.setStrokeCap(Paint.Cap.ROUND);
        mRuleNumPaint.setStrokeWidth(mStrokeWidth);
        mRuleNumPaint.setStyle(Paint.Style.FILL);
        // The text size is in pixels, not scaled by density.
        mRuleNumPaint.setTextSize(44);
        mRuleNumPaint.setColor(Color.GREEN);

    }

    /**
     * Like the one-argument constructor, this leaves the colors and paints at their defaults.
     */
    public PolygonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPolygonList = new ArrayList<>();
        mStrokeWidth = ConvertUtils.dp2px(2.0F);
    }

    /**
     * 功能：将实际坐标按当前相对比例转换回相对坐标
     */
    private void convertCoordinate() {
        // Divides the live points in place, turning view pixels back into reference coordinates
        // before a new scale is applied.
        for (Polygon polygon : mPolygonList) {
            for (PointF point : polygon.getPoints()) {
                point.x = point.x / relativeScaleX;
                point.y = point.y / relativeScaleY;
            }
            for (PointF point : polygon.getLinePoints()) {
                point.x = point.x / relativeScaleX;
                point.y = point.y / relativeScaleY;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing is fully delegated to the strategy, which reads the paints and colors from this
        // view.
        currentView.draw(canvas, mPolygonList, this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps the old scale so the undo snapshot can be converted from old to new pixels.
        float prevScaleX = relativeScaleX;
        float prevScaleY = relativeScaleY;
        convertCoordinate();  //坐标相对零点进行转换
        // For example, a 1408 x 1152 view over 704 x 576 gives scaleX 1408.5 / 704 ≈ 2.0007 and
        // scaleY 1152.5 / 576 ≈ 2.0009.
        relativeScaleX = (w + 0.5f) / widthLimit;
        relativeScaleY = (h + 0.5f) / heightLimit;
        // Rescales the undo snapshot so an undo after a resize lands in the new pixel space.
        // mRevokeBuffer is not rescaled here; it is refreshed on the next touch down or up.
        saveCurrentPolygonList(true, prevScaleX, prevScaleY);
        // Turns the reference coordinates back into pixels at the new scale.
        for (Polygon polygon : mPolygonList) {
            for (PointF point : polygon.getPoints()) {
                point.x = point.x * relativeScaleX;
                point.y = point.y * relativeScaleY;
            }

            for (PointF point : polygon.getLinePoints()) {
                point.x = point.x * relativeScaleX;
                point.y = point.y * relativeScaleY;
            }
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Uses getAction unmasked, so multi-touch pointer actions fall to the default branch and
        // are ignored.
        int action = event.getAction();

        float x = event.getX();
        float y = event.getY();
        float finalX = event.getX();
        float finalY = event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                handleDownEvent(finalX, finalY);
                break;
            case MotionEvent.ACTION_MOVE:
                handleMoveEvent(finalX, finalY);
                break;
            case MotionEvent.ACTION_UP:
                handleUpEvent();
                invalidate();
                break;
            default:
                break;
        }
        // Updated after every event, so updateDragPoints always measures from the previous event.
        mLastX = x;
        mLastY = y;
        // Always consumes the event so the view keeps receiving the rest of the gesture.
        return true;
    }

    /**
     * Ends the gesture and commits the edit only when a move happened on a valid selection; a
     * plain tap only refreshes the snapshot.
     */
    private void handleUpEvent() {
        mCurrentPointIndex = -1;
        isDragEvent = false;
        // mChangeIndex records the shape changed last, which revoke(false) selects again after an
        // undo.
        if (isMoving && mPolygonList.size() > 0 && mCurrentPolygonPos >= 0) {

            mChangeIndex = mCurrentPolygonPos;
            if (!supportIntersect) {
                List<PointF> pointsBuffer = mPolygonList.get(mCurrentPolygonPos).getPoints();
                List<PointF> linePoints = mPolygonList.get(mCurrentPolygonPos).getLinePoints();
                // If the strategy rejects the new shape, it rolls back to the touch-down copy and
                // keeps the previous undo step.
                if (currentView.isRevoke(pointsBuffer, linePoints)) {
                    revoke(true);
                } else {
                    saveCurrentPolygonList(false, 0, 0);
                }
            } else {
                saveCurrentPolygonList(false, 0, 0);
            }
            // Runs on the restored copy when the move was rolled back, because revoke(true)
            // rebuilds the list.
            mPolygonList.get(mCurrentPolygonPos).resetPosition();
        }
        // Whether the move was committed or rolled back, the current state becomes the base for
        // the next edit.
        mRevokeBuffer = PolygonUtil.deepCloneList(mPolygonList);
        isMoving = false;
        invalidate();
    }

    /**
     * Ignores moves unless handleDownEvent selected a shape.
     */
    private void handleMoveEvent(float finalX, float finalY) {
        if (!isSelect) return;
        //当前没有有效图形
        if (mCurrentPolygonPos < 0) return;
        isMoving = true;

        // A vertex index hands the clamped touch point to the strategy; STATE_DRAG instead moves
        // the whole shape.
        if (mCurrentPointIndex >= 0 && mCurrentPointIndex != STATE_DRAG) {
            //当移动顶点时，则不需要按住的手势一直在点上
            if (isMovePointToEnd) {
                //当指针位移到view边缘时，保持该点不在移动
                finalX = finalX < 0 ? 0 : (finalX > getWidth() ? getWidth() : finalX);
                finalY = finalY < 0 ? 0 : (finalY > getHeight() ? getHeight() : finalY);
            }
            currentView.moveUpdatePoint(mPolygonList.get(mCurrentPolygonPos), finalX, finalY, mCurrentPointIndex,getWidth(),getHeight());
            invalidate();
        } else if (mCurrentPointIndex == STATE_DRAG && (Math.abs(mLastX - finalX) > 1 || Math.abs(mLastY - finalY) > 1)) {
            updateDragPoints(mPolygonList.get(mCurrentPolygonPos), finalX, finalY);
        }
    }


    /**
     * Moves the whole shape by the change since the last event and rejects the step outright if
     * the shape's bounds would leave the view. For example, leftmost x 5 with a change of -8 gives
     * -3, so the shape stays put.
     */
    private void updateDragPoints(Polygon dragPolygonView, float currentX, float currentY) {
        //记录每一次拖动的差值
        float diffValX = currentX - mLastX;
        float diffValY = currentY - mLastY;

        //根据游标点的移动来移动图形
        List<PointF> currentPoints = dragPolygonView.getPoints();
        List<PointF> currentLinePoints = dragPolygonView.getLinePoints();
        // For LINE alone the line points are the ones dragged, and updatePoint is told so through
        // its last argument.
        if (RULE_TYPE == RULE_TYPE_LINE) {
            currentPoints = dragPolygonView.getLinePoints();
        }

        // Nothing to drag when the chosen list is empty.
        if (currentPoints.size() <= 0) return;

        // The bounds come from the shape's extreme points, and the whole step is refused instead
        // of clamped.
        if (dragPolygonView.getLeftPoint().x + diffValX < 0 || (dragPolygonView.getRightPoint().x + diffValX >getWidth())) {
            return;
        }
        if (dragPolygonView.getTopPoint().y + diffValY < 0 || (dragPolygonView.getButtonPoint().y + diffValY > getHeight())) {
            return;
        }

        // For LINE_AND_RECT the attached line moves with the polygon by the same offset, without
        // clamping.
        if (RULE_TYPE == RULE_TYPE_LINE_AND_RECT) {
            if (!currentLinePoints.isEmpty()) {
                for (int i = 0; i < currentLinePoints.size(); i++) {
                    float lineX = currentLinePoints.get(i).x + diffValX;
                    float lineY = currentLinePoints.get(i).y + diffValY;
                    dragPolygonView.updateLinePoint(lineX, lineY, i);
                }

            }

        }
        //当拖动整个面板移动时
        for (int j = 0; j < currentPoints.size(); j++) {
            // Clamps each point to the view as a safeguard; it writes the point directly and also
            // through updatePoint so the Polygon's own state follows.
            float x = currentPoints.get(j).x + diffValX < 0 ? 0 : (currentPoints.get(j).x + diffValX > getWidth() ? getWidth() : currentPoints.get(j).x + diffValX);
            float y = currentPoints.get(j).y + diffValY < 0 ? 0 : (currentPoints.get(j).y + diffValY > getHeight() ? getHeight() : currentPoints.get(j).y + diffValY);
            currentPoints.get(j).x = x;
            currentPoints.get(j).y = y;
            dragPolygonView.updatePoint(currentPoints.get(j).x, currentPoints.get(j).y, j, RULE_TYPE == RULE_TYPE_LINE);
        }

        invalidate();
    }

    /**
     * Returns the first point within the hit square of the touch, or -1 for a null or empty list.
     */
    private int getCurrentPointIndex(List<PointF> pointFList, float finalX, float finalY) {
        if (pointFList != null && pointFList.size() > 0) {
            for (int i = 0; i < pointFList.size(); i++) {
                if (isPointRange(pointFList.get(i).x, pointFList.get(i).y, finalX, finalY)) {
                    return i;
                }
            }
        }
        return -1;

    }

    /**
     * Open bounds: a touch exactly mAllowableOffsets away on either axis misses.
     */
    private boolean isPointRange(float x, float y, float finalX, float finalY) {
        return (finalX > x - mAllowableOffsets) && (finalX < x + mAllowableOffsets) &&
                (finalY > y - mAllowableOffsets) && (finalY < y + mAllowableOffsets);
    }

    /**
     * Clears the selection, then hit-tests slots in list order until one claims the touch; on a
     * miss mCurrentPolygonPos keeps its old value.
     */
    private void handleDownEvent(float finalX, float finalY) {
        mLastX = finalX;
        mLastY = finalY;
        isSelect = false;
        for (int i = 0; i < mPolygonList.size(); i++) {
            // The strategy returns a vertex index, STATE_DRAG, or a negative value for a miss;
            // after a full miss it holds the last slot's result.
            mCurrentPointIndex = currentView.downEvent(finalX, finalY, mPolygonList.get(i));
            if (mCurrentPointIndex >= 0) {
                mCurrentPolygonPos = i;
                isSelect = true;
            }
            // Records the line angle only for slots checked up to the hit, because the loop stops
            // there.
            if (mPolygonList.get(i).getLinePoints().size() > 0) {
                mPolygonList.get(i).setOriginalAngle(mPolygonList.get(i).getLinePoints());
            }
            // Snapshots the state at touch down so handleUpEvent can roll back or save it as the
            // undo step.
            if (isSelect) {
                mRevokeBuffer = PolygonUtil.deepCloneList(mPolygonList);
                break;
            }
        }

    }

    /**
     * Passing true restores the touch-down copy in mRevokeBuffer, used when a move is rejected.
     * Passing false restores the one-step undo list. Both copy deeply so later edits leave the
     * source intact.
     */
    public void revoke(boolean isRevokeBuffer) {
        if (isRevokeBuffer) {
            // An empty source leaves the shapes unchanged, but the view still redraws.
            if (mRevokeBuffer.size() > 0) {
                mPolygonList.clear();

                for (Polygon polygon : mRevokeBuffer) {
                    List<PointF> newPointList = new ArrayList<>();
                    List<PointF> newLineList = new ArrayList<>();
                    for (PointF pointF : polygon.getPoints()) {
                        newPointList.add(new PointF(pointF.x, pointF.y));
                    }
                    for (PointF pointF : polygon.getLinePoints()) {
                        newLineList.add(new PointF(pointF.x, pointF.y));
                    }

                    mPolygonList.add(new Polygon(newPointList, newLineList, polygon.getRuleNum(), polygon.getRuleDirection()));
                }
            }
        } else {
            // The undo list is not cleared here, so calling undo again restores the same snapshot.
            if (mRevokePolygonList.size() > 0) {
                mPolygonList.clear();

                for (Polygon polygon : mRevokePolygonList) {
                    List<PointF> newPointList = new ArrayList<>();
                    List<PointF> newLineList = new ArrayList<>();
                    for (PointF pointF : polygon.getPoints()) {
                        newPointList.add(new PointF(pointF.x, pointF.y));
                    }
                    for (PointF pointF : polygon.getLinePoints()) {
                        newLineList.add(new PointF(pointF.x, pointF.y));
                    }

                    mPolygonList.add(new Polygon(newPointList, newLineList, polygon.getRuleNum(), polygon.getRuleDirection()));
                }
                // After an undo the selection returns to the shape changed last. When the undo
                // list is empty, the shapes are left as they are.
                mCurrentPolygonPos = mChangeIndex;
            }
        }
        invalidate();

    }

    /**
     * With true, it rescales the undo snapshot from lastScale to the current scale and leaves
     * mRevokeBuffer alone. With false, it deep-copies mRevokeBuffer into the undo list.
     */
    private void saveCurrentPolygonList(boolean isResumeParams, float lastScaleX, float lastScaleY) {
        if (isResumeParams) {
            if (mPolygonList.size() > 0) {
                // The division assumes lastScale is not zero; onSizeChanged passes a scale of at
                // least (0 + 0.5) / limit.
                for (Polygon mPolygon : mRevokePolygonList) {
                    for (PointF mPoint : mPolygon.getPoints()) {
                        mPoint.x = (mPoint.x / lastScaleX) * relativeScaleX;
                        mPoint.y = (mPoint.y / lastScaleY) * relativeScaleY;
                    }
                    for (PointF linePoint : mPolygon.getLinePoints()) {
                        linePoint.x = (linePoint.x / lastScaleX) * relativeScaleX;
                        linePoint.y = (linePoint.y / lastScaleY) * relativeScaleY;
                    }
                }
            }
        } else {
            // Copies point by point so later changes to mRevokeBuffer's PointF objects cannot
            // reach the undo step.
            if (mRevokeBuffer.size() > 0 && mPolygonList.size() > 0) {
                mRevokePolygonList.clear();
                for (Polygon polygon : mRevokeBuffer) {
                    List<PointF> newPointList = new ArrayList<>();
                    List<PointF> newLineList = new ArrayList<>();
                    for (PointF pointF : polygon.getPoints()) {
                        newPointList.add(new PointF(pointF.x, pointF.y));
                    }
                    for (PointF pointF : polygon.getLinePoints()) {
                        newLineList.add(new PointF(pointF.x, pointF.y));
                    }
                    mRevokePolygonList.add(new Polygon(newPointList, newLineList, polygon.getRuleNum(), polygon.getRuleDirection()));
                }

            } else {
                // With nothing to copy, the undo step is dropped, so a later undo does nothing.
                mRevokePolygonList.clear();

            }
        }
    }


    /**
     * Sets the slot used by addPolygonView and isCanAdd; it must be called with a valid index
     * before either runs.
     */
    public void setRuleNum(int mRuleNum) {
        this.mRuleNum = mRuleNum;
    }

    /**
     * Applies the direction to the selected shape, and to the same index in the undo snapshot so
     * an undo does not bring back the old direction. This needs mCurrentPolygonPos to be valid in
     * both lists.
     */
    public void setRuleDirection(String direction) {
        mPolygonList.get(mCurrentPolygonPos).setRuleDirection(direction);
        if (mRevokePolygonList.size() > 0) {
            mRevokePolygonList.get(mCurrentPolygonPos).setRuleDirection(direction);
        }
        invalidate();
    }

    /**
     * When true, moves are always committed; when false, each finished move is checked by
     * currentView.isRevoke.
     */
    public void setIntersect(boolean isSuppoint) {
        supportIntersect = isSuppoint;
    }
}
