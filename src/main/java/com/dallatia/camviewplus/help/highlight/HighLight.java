package com.dallatia.camviewplus.help.highlight;

import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.view.View;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.ViewUtils;
import com.blankj.utilcode.util.SizeUtils;

/**
 * 高亮的配置类
 */

public class HighLight {

    /**
     * 镂空高亮区的位置和大小
     * set by {@link Builder#setRectRegion(RectRegion)}
     * 当有这个参数时，自动忽略 {@link Builder#setViewLocationStyle(LocationStyle)}
     * 和{@link Builder#viewRectOffset} {@link Builder#viewRectWh}
     */
    public RectRegion rectRegion;

    /**
     * 直线 和 弧线 顶点画一个点的半径
     */
    public int pointRadius;
    /**
     * 直线 和 镂空高亮区 的交点 的偏移量
     */
    public Offset pointOffset;

    /**
     * 直线 和 弧线 顶点的位置
     */
    public Direction pointAlign;

    /**
     * 弧线的角度
     */
    public int offsetLineAngle;

    /**
     * 线的长度
     */
    public int lineSize;


    /**
     * 文字描述，文字资源
     */
    @StringRes
    public int textRes;

    /**
     * 文字高度
     */
    public int textSize;


    /**
     * 文字描述，文字宽度
     */
    public int textWidth;
    /**
     * 文字描述的偏移量
     */
    public Offset textOffset;
    /**
     * 文字描述的方向
     */
    public Layout.Alignment textAlign;

    /**
     * 高亮风格
     * 正常，关联，居中
     */
    public HighlightStyle highLightStyle;

    /**
     * 尾部高亮信息，第二个
     */
    public HighLight endHighLight;

    /**
     * Copies every builder field by reference, so the Offset objects and endHighLight are the same
     * instances the builder holds. Call build() rather than this directly so that rectRegion is
     * filled in and pointAlign is mirrored.
     */
    public HighLight(Builder builder) {
        this.rectRegion = builder.rectRegion;
        this.pointRadius = builder.pointRadius;
        this.pointOffset = builder.pointOffset;
        this.pointAlign = builder.pointAlign;
        this.offsetLineAngle = builder.offsetLineAngle;
        this.lineSize = builder.lineSize;
        this.textRes = builder.textRes;
        this.textWidth = builder.textWidth;
        this.textOffset = builder.textOffset;
        this.textAlign = builder.textAlign;
        this.highLightStyle = builder.highLightStyle;
        this.endHighLight = builder.endHighLight;
        this.textSize = builder.textSize;
    }


    /**
     * 直线与镂空高亮区交点，绘制镂空高亮区
     */
    public enum Direction {
        LEFT, TOP, RIGHT, BOTTOM, BOTTOM_LEFT, BOTTOM_RIGHT, TOP_LEFT, TOP_RIGHT
    }

    public enum LocationStyle {
        VIEW_CENTER, VIEW_XY_WH
    }

    public enum HighlightStyle {
        NORMAL, RELATION, CENTER
    }

    public static final class Builder {
        /*镂空高亮区*/
        private View view;
        /*设置镂空高亮区的位置*/
        private boolean useRCorners = true;
        /**
         * -1 is a sentinel meaning "use RoundRectRegion's own corner radius". Passing -1 to
         * setRoundValue therefore means the same as never calling it.
         */
        private float roundValue = -1;
        /*设置 ViewRect 的位置*/
        private LocationStyle viewLocationStyle = LocationStyle.VIEW_CENTER;
        /**
         * Holds raw per-edge values; HighlightHelper passes them through SizeUtils.dp2px when it builds the
         * rect.
         */
        private Rect viewRectOffset = new Rect();
        private int viewRectRelativeOffset;
        private int[] viewRectWh = new int[2];
        private int[] viewRectXyOffset = new int[2];
        /*镂空高亮区，设置后忽略 viewLocationStyle 和 viewRectOffset 等参数*/
        public RectRegion rectRegion;
        /*顶点的半径*/
        public int pointRadius = SizeUtils.dp2px(2);
        /*顶点的相对位置*/
        public Offset pointOffset = new Offset();
        /*文字描述*/
        @StringRes
        public int textRes;
        private int textSize = 12;
        /*顶点的位置*/
        public Direction pointAlign = Direction.BOTTOM;
        /*线的长度*/
        public int lineSize = SizeUtils.dp2px(20);
        /*偏移的弧度角度*/
        public int offsetLineAngle;
        /*文字描述的偏移量*/
        public Offset textOffset = new Offset();
        /*文字描述，文字宽度*/
        public int textWidth = SizeUtils.dp2px(80);
        /*文字描述的位置，整个layout的居中方式*/
        public Layout.Alignment textAlign = Layout.Alignment.ALIGN_NORMAL;
        /*高亮风格*/
        public HighlightStyle highLightStyle = HighlightStyle.NORMAL;
        /*尾部高亮*/
        public HighLight endHighLight;

        public Builder(View view) {
            this.view = view;
        }

        /**
         * 构造数据
         */
        public HighLight build() {
            // A rectRegion set by setRectRegion skips all view-based geometry, so the view is only
            // read on this branch.
            if (this.rectRegion == null) {
                RectF viewRect;
                if (viewLocationStyle == LocationStyle.VIEW_CENTER) {
                    // A non-zero relative offset takes priority and viewRectOffset is ignored.
                    // With zero, the per-edge offsets are used.
                    if (viewRectRelativeOffset != 0) {
                        viewRect = HighlightHelper.getViewRect(view, viewRectRelativeOffset);
                    } else {
                        viewRect = HighlightHelper.getViewRect(view, viewRectOffset);
                    }
                } else {
                    // Any of width, height or offset left unset stays 0. For example, with no size
                    // set the region is zero-sized at the view's corner.
                    viewRect = HighlightHelper.getViewRectByWH(view, viewRectWh[0], viewRectWh[1], viewRectXyOffset[0], viewRectXyOffset[1]);
                }
                /*设置镂空高亮区的位置*/
                if (useRCorners) {
                    if (roundValue != -1)
                        this.rectRegion = new RoundRectRegion(viewRect, roundValue, roundValue);
                    else
                        this.rectRegion = new RoundRectRegion(viewRect);
                } else {
                    this.rectRegion = new RectRegion(viewRect);
                }

            }
            /*镜像布局时左右对调*/
            if (ViewUtils.isLayoutRtl()) {
                // When ViewUtils.isLayoutRtl() is true, left and right variants are swapped; TOP and BOTTOM stay
                // as they are. This changes the builder's own field, so a second build() swaps it
                // back while reusing the first rectRegion.
                switch (pointAlign) {
                    case LEFT:
                        pointAlign = Direction.RIGHT;
                        break;
                    case RIGHT:
                        pointAlign = Direction.LEFT;
                        break;
                    case BOTTOM_LEFT:
                        pointAlign = Direction.BOTTOM_RIGHT;
                        break;
                    case BOTTOM_RIGHT:
                        pointAlign = Direction.BOTTOM_LEFT;
                        break;
                    case TOP_LEFT:
                        pointAlign = Direction.TOP_RIGHT;
                        break;
                    case TOP_RIGHT:
                        pointAlign = Direction.TOP_LEFT;
                        break;
                }
            }
            return new HighLight(this);
        }

        public Builder setPointRadius(int pointRadius) {
            // The argument goes through SizeUtils.dp2px when it is set, and the default above does too.
            // Pass the plain value, not one already converted.
            this.pointRadius = SizeUtils.dp2px(pointRadius);
            return this;
        }

        public Builder setPointOffset(int dx, int dy) {
            // The x offset is negated when ViewUtils.isLayoutRtl() is true at the time of this call; y is never
            // negated.
            this.pointOffset = ViewUtils.isLayoutRtl() ? new Offset(-SizeUtils.dp2px(dx), SizeUtils.dp2px(dy)) : new Offset(SizeUtils.dp2px(dx), SizeUtils.dp2px(dy));
            return this;
        }

        public Builder setPointAlign(Direction pointAlign) {
            this.pointAlign = pointAlign;
            return this;
        }

        /*直线的长度*/
        public Builder setLineSize(int lineSize) {
            this.lineSize = SizeUtils.dp2px(lineSize);
            return this;
        }

        /*弧线的角度*/
        public Builder setOffsetLineAngel(int offsetLineAngle) {
            // Only the sign flips when ViewUtils.isLayoutRtl() is true. Unlike the sizes, the angle is not passed
            // through SizeUtils.dp2px.
            this.offsetLineAngle = ViewUtils.isLayoutRtl() ? -offsetLineAngle : offsetLineAngle;
            return this;
        }


        public Builder setTextWidth(int textWidth) {
            this.textWidth = SizeUtils.dp2px(textWidth);
            return this;
        }

        /**
         * Stored as given, with no SizeUtils.dp2px conversion, and used for both corner radii.
         */
        public Builder setRoundValue(int roundValue) {
            this.roundValue = roundValue;
            return this;
        }

        public Builder setUseRCorners(boolean useRCorners) {
            this.useRCorners = useRCorners;
            return this;
        }

        /**
         * setViewRectWh and setViewRectXyOffset also set this style. Calling this afterwards with
         * VIEW_CENTER discards their effect.
         */
        public Builder setViewLocationStyle(LocationStyle viewLocationStyle) {
            this.viewLocationStyle = viewLocationStyle;
            return this;
        }


        public Builder setViewRectWh(int width, int height) {
            this.viewLocationStyle = LocationStyle.VIEW_XY_WH;
            this.viewRectWh[0] = width;
            this.viewRectWh[1] = height;
            return this;
        }

        /*镂空高亮区的顶点的相对位置*/
        public Builder setViewRectXyOffset(int x, int y) {
            this.viewLocationStyle = LocationStyle.VIEW_XY_WH;
            this.viewRectXyOffset[0] = x;
            this.viewRectXyOffset[1] = y;
            return this;
        }

        /**
         * 镂空高亮区各边的偏移量，左上边为负、右下边为正时向外扩大
         */
        public Builder setViewRectOffset(int left, int top, int right, int bottom) {
            // Negative left/top with positive right/bottom grows the region. For example,
            // (-4,-4,4,4) enlarges every side by SizeUtils.dp2px(4).
            viewRectOffset.set(left, top, right, bottom);
            return this;
        }

        public Builder setViewRectRelativeOffset(int viewRectRelativeOffset) {
            this.viewRectRelativeOffset = viewRectRelativeOffset;
            return this;
        }

        /**
         * 文字高度
         */
        public Builder setTextSize(int textSize) {
            // Stored as given, unlike textWidth, which is passed through SizeUtils.dp2px.
            this.textSize = textSize;
            return this;
        }

        /**
         * @param textRes 文字资源
         */
        public Builder setTextRes(int textRes) {
            this.textRes = textRes;
            return this;
        }

        /**
         * 文字描述的偏移量
         */
        public Builder setTextOffset(int dx, int dy) {
            this.textOffset = ViewUtils.isLayoutRtl() ? new Offset(-SizeUtils.dp2px(dx), SizeUtils.dp2px(dy)) : new Offset(SizeUtils.dp2px(dx), SizeUtils.dp2px(dy));
            return this;
        }

        /*文字描述的位置，整个layout的居中方式*/
        public Builder setTextAlign(Layout.Alignment textAlign) {
            this.textAlign = textAlign;
            return this;
        }

        /*设置镂空高亮区的位置*/
        public Builder setRectRegion(RectRegion rectRegion) {
            this.rectRegion = rectRegion;
            return this;
        }

        /*设置高亮的风格*/
        public Builder setHighLightStyle(HighlightStyle highLightStyle) {
            this.highLightStyle = highLightStyle;
            return this;
        }

        /*添加尾部高亮信息*/
        public Builder setEndHighLight(HighLight highLight) {
            // Also forces the RELATION style. A later setHighLightStyle call overrides it.
            this.endHighLight = highLight;

            /*将第一段高亮关联第二段高亮*/
            this.highLightStyle = HighlightStyle.RELATION;
            return this;
        }

    }

}
