/*
 * Shows one homework page image inside a scroll layout and paints each question's outline, state
 * dot and optional badge over it. applyBitmap fits the bitmap to pageWidth, or to pageHeight for
 * landscape pages, and sets scale and heightRatio. loadPageData must come after it, because it
 * converts pageData from page coordinates into that displayed size before calling drawPageOverlay.
 * drawPageOverlay redraws every region onto a fresh copy of the bitmap field, can update one
 * question's status, and, when highlightable, scrolls toward the selected region. questAt maps a
 * point back to a question id in the converted coordinates.
 */
package com.renrevex.android.dxlampphone.view.homework.page;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.databinding.ScrollContentBinding;
import app.download.util.DrawableUtils;
import app.ui.page.listener.PageContentScrollRunnable;
import app.ui.page.listener.PageGlideListener;
import app.ui.page.listener.PageImageGestureListener;
import app.ui.page.listener.PageImageListener;
import app.ui.page.listener.PageOverlayScrollRunnable;
import app.ui.page.listener.PageTouchListener;
import app.ui.page.listener.PageViewData;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.view.image.EnhancedImageView;

import java.util.ArrayList;
import java.util.List;
import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.Glide;
import app.util.StringUtils;

/**
 * 作业页视图：显示作业图片并在其上绘制题目区域标记
 */
public class PageView extends FrameLayout {

    public static final int DEFAULT_MODE = 0;
    /**
     * Source passed to Glide by loadImage.
     */
    public String imageUrl;
    public ScrollContentBinding binding;
    public Context context;
    public double scale = 1; // 缩放系数
    private double heightRatio = 0; // 纵向倍数受限时的高度倍数，0 表示与横向一致
    /**
     * Available width in px (display width minus horizontal padding) and full display height; both
     * are filled by the first applyBitmap call while pageWidth is still 0.
     */
    public int pageWidth;
    public int pageHeight;
    /**
     * Unmarked source for drawPageOverlay, which returns early while this is null and draws on a
     * copy so marks never pile up here.
     */
    public Bitmap bitmap;
    /**
     * Only when true does drawPageOverlay reset the image matrix or scroll toward the selected
     * region.
     */
    public boolean highlightable = false;
    /**
     * Fraction of pageHeight added to the divider's 50dp base height.
     */
    public float assistantHeightRatio = 0;
    public PageListener listener;
    public PageSelectListener selectListener;
    public PageStateListener pageStateListener;
    /**
     * Question regions, in page coordinates until loadPageData replaces them with display
     * coordinates.
     */
    public List<PageViewData> pageData = new ArrayList<>();
    public float offsetRatio = 0;
    /**
     * Index into pageData selected at load time; -1 means none.
     */
    public int selectedIndex = -1;
    /**
     * Lets pages wider than tall fit pageHeight instead of pageWidth.
     */
    public boolean preferHorizontal = true;

    public PageView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Chains to the three-argument form so initView runs once per instance.
     */
    public PageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 实例化View
     */
    public final void initView(Context context) {
        this.context = context;
        // Inflated without a parent and then added with addView, so the root gets FrameLayout's
        // default layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.page_image_view, null);
        binding = (ScrollContentBinding) DataBindingUtil.bind(view);
        // Both touch listeners receive this view as their owner.
        binding.tabScroll.setOnTouchListener(new PageTouchListener(this));
        binding.imageView.setOnTouchListener(new PageImageGestureListener(this));
        addView(view);
    }

    /**
     * 加载页数据
     */
    public void loadPageData() {
        // Builds the new list from whatever pageData holds now, so it needs scale and heightRatio
        // from applyBitmap to be already set.
        pageData = getPageViewData();
        if (pageData.size() > 0) {
            // selectedIndex must be a valid index here. With -1 the overlay is drawn for the id
            // "-1", which marks no region as selected unless one has that id; keepMatrix true
            // leaves the image matrix alone.
            if (selectedIndex != -1) {
                drawPageOverlay(pageData.get(selectedIndex).id, -1, true);
            } else {
                drawPageOverlay("-1", -1, true);
            }
            // The picture listener is attached only when there are regions.
            binding.imageView.setPicListener(new PageImageListener(this));
        }
    }

    /**
     * 缩放
     */
    public final int scaleInt(int value) {
        // Converts a page coordinate to display size by dividing by scale through
        // StringUtils.divide, then truncating; 0 returns early. Example: scale 2.0 and x 500 give
        // 250.
        if (value == 0) {
            return 0;
        }
        return StringUtils.divide(value, scale, 2).intValue();
    }

    /**
     * 缩放
     */
    public final int scaleFloat(float value) {
        // Multiplies by scale, the inverse of scaleInt, and truncates; 0 returns early. Example:
        // scale 2.0 and 0.9f give 1.
        if (value == 0) {
            return 0;
        }
        return StringUtils.multiply(value, scale).intValue();
    }

    /**
     * 获取页覆盖数据
     */
    private List<PageViewData> getPageViewData() {
        // Returns new entries. flag, id, index and status carry over, and a null or empty pageData
        // gives an empty list.
        List<PageViewData> pageData = new ArrayList<>();
        PageViewData data;
        if (null != this.pageData && this.pageData.size() > 0) {
            for (int i = 0; i < this.pageData.size(); i++) {
                data = this.pageData.get(i);
                boolean flag = data.flag;
                String id = data.id;
                String index = data.index;
                List<Point> tmpList = data.indexList;
                List<Point> indexList = new ArrayList<>();
                for (int j = 0; j < tmpList.size(); j++) {
                    // Each point is scaled on a copy, so the list handed in keeps its page
                    // coordinates.
                    Point point = new Point(tmpList.get(j));
                    point.x = scaleInt(point.x);
                    // With heightRatio set, the bitmap height was stretched by that factor rather
                    // than by 1/scale, so y follows it while x still divides by scale. Example: a
                    // 300 px wide image with pageWidth 1080 gives heightRatio 2, so y 100 becomes
                    // 200.
                    point.y = heightRatio > 0 ? StringUtils.multiply(point.y, heightRatio).intValue() : scaleInt(point.y);
                    indexList.add(point);
                }
                int status = data.status;
                data = new PageViewData(flag, id, index, indexList, status);
                pageData.add(data);
            }
        }
        return pageData;
    }

    /**
     * 在图片上绘制各题目区域及其状态标记，并定位到选中区域
     * @param mid 选中区域的标识号
     * @param mode 要写入选中区域的状态，-1 表示不修改
     * @param keepMatrix 是否保留当前图片矩阵
     */
    public void drawPageOverlay(String mid, int mode, boolean keepMatrix) throws RuntimeException {
        if (null == bitmap) {
            return;
        }
        // Writes mode into every entry whose id equals mid before drawing, so the new state shows
        // in this same pass and persists in pageData.
        if (mode != -1) {
            PageViewData data;
            for (int i = 0; i < pageData.size(); i++) {
                data = pageData.get(i);
                if (data.id.equals(mid)) {
                    data.status = mode;
                    pageData.set(i, data);
                }
            }
        }
        // A mutable ARGB_8888 copy, because Canvas needs a mutable bitmap and the bitmap field
        // must stay unmarked.
        Bitmap bmpTmp = this.bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bmpTmp);
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        // 选中区域的中心点
        Point centreP = null;
        // 透明画笔（未使用）
        Paint textExceedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textExceedPaint.setColor(Color.BLACK);
        textExceedPaint.setStyle(Paint.Style.FILL);
        textExceedPaint.setAlpha(0);

        PageViewData data;
        // 选中区域的最大X
        int focusX = 0;
        // Regions are drawn in list order, so later ones paint over earlier ones where they
        // overlap.
        for (int i = 0, len_i = pageData == null ? 0 : pageData.size(); i < len_i; i++) {
            data = pageData.get(i);
            // r marks the selected region. It chooses the fill colour and the alpha of 90 or 26,
            // the dot styling and whether this region becomes the scroll target.
            boolean r = data.id.equals(mid);
            if (r) {
                if (data.status == 1) {
                    paint.setColor(DrawableUtils.getColor(R.color.theme_yellow_txt));
                } else if (data.status == 2) {
                    paint.setColor(DrawableUtils.getColor(R.color.theme_yellow_txt));
                } else {
                    paint.setColor(DrawableUtils.getColor(R.color.theme_yellow_txt));
                }
            } else {
                paint.setColor(DrawableUtils.getColor(R.color.theme_might_bg));
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(scaleFloat(StringUtils.dp2px(context, 0.3f)));
            int alpha = (r ? 90 : 26); //数值越小越透明
            paint.setAlpha(alpha);
            // One pass over the points both builds the outline and collects its bounding box. sP
            // and eP are the max x and y, starting from 0; tmpX and tmpY are the min, starting
            // from 100000.
            Path path = new Path();
            // 最大X
            int sP = 0;
            // 最大Y
            int eP = 0;
            int tmpX = 100000;
            int tmpY = 100000;
            for (int j = 0,lenj = data.indexList == null ? 0 : data.indexList.size(); j < lenj; j++) {
                Point point = data.indexList.get(j);
                if (j == 0) {
                    path.moveTo(point.x, point.y);
                } else {
                    path.lineTo(point.x, point.y);
                }
                if (sP < point.x) {
                    sP = point.x;
                }
                if (tmpX > point.x) {
                    tmpX = point.x;
                }
                if (eP < point.y) {
                    eP = point.y;
                }
                if (tmpY > point.y) {
                    tmpY = point.y;
                }
            }
            // The path is not closed explicitly; with FILL style the canvas fills it as if closed.
            canvas.drawPath(path, paint);
            // flag adds a badge at the box's top-right corner: a block up to 20 px per side, plus
            // a half circle on its left. Example: x 100 to 300 and y 50 to 60 give width1 20,
            // width2 10, rect (280,50,300,60) and a half circle centred at x 280.
            if (data.flag) {
                int width1 = (sP - tmpX) > 20 ? 20 : sP - tmpX;
                int width2 = (eP - tmpY) > 20 ? 20 : eP - tmpY;
                int landWidth1 = width1 / 2;
                RectF rectF = new RectF(sP - width1, tmpY, sP, tmpY + width2);
                // setColor replaces the alpha set above with the colour's own alpha, so the badge
                // and the dot are not faded to 90 or 26.
                paint.setColor(DrawableUtils.getColor(R.color.theme_alert));
                canvas.drawRoundRect(rectF, 0, 0, paint);
                //左边缘，作半圆
                RectF rightRectF = new RectF(sP - width1 - landWidth1, tmpY, sP - width1 + landWidth1, tmpY + width2);
                // Sweeps 180 degrees from 90 (bottom) through 180 (left) to 270 (top) with
                // useCenter true, giving a filled left half.
                canvas.drawArc(rightRectF, 90, 180, true, paint);
                // 半宽大于8时绘制“全解”字样
                if (landWidth1 > 8) {
                    paint.setAntiAlias(true);
                    paint.setFlags(Paint.ANTI_ALIAS_FLAG);// 去锯齿
                    paint.setColor(DrawableUtils.getColor(R.color.theme_wordings));
                    paint.setTextSize(landWidth1);
                    paint.setTypeface(Typeface.DEFAULT);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setTextAlign(Paint.Align.CENTER);
                    //文字基线
                    Paint.FontMetrics fm = paint.getFontMetrics();
                    // Adding (bottom - top) / 2 - bottom to tmpY + landWidth1 puts the baseline
                    // where the text is centred vertically on that line.
                    float baseLineY = tmpY + landWidth1 + ((fm.bottom - fm.top) / 2 - fm.bottom);
                    String text = "全解";
                    paint.measureText(text);
                    // Centred horizontally at rightRectF's centre plus a quarter of width1.
                    canvas.drawText(text, rightRectF.centerX() + landWidth1 / 2, baseLineY, paint);
                }
            }
            // 新建区域
            RectF rectF = new RectF();

            // 绘制标记圆点（计算中心点位置）
            if (data.status == 1) {
                paint.setColor(DrawableUtils.getColor(R.color.theme_aqua));// 蓝色
            } else if (data.status == 2) {
                paint.setColor(DrawableUtils.getColor(R.color.theme_alert));// 红色
            } else {
                paint.setColor(DrawableUtils.getColor(R.color.theme_yellow_txt));// 黄色背景
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
            paint.setStrokeWidth(scaleFloat(StringUtils.dp2px(context, 0.3f)));// 表示处理对象的整个宽度
            // Radius is 10dp converted with dp2px and, unlike the stroke widths, not passed
            // through scaleFloat.
            int radius = StringUtils.dp2px(context, 10);// 半径
            Float Area = 0F;
            Float Cx = 0F; // 重心X
            Float Cy = 0F; // 重心Y
            // 格林公式求重心
            int len = data.indexList.size();
            for (int j = 1; j <= len; j++) {
                float x, x0, y, y0, nc;
                x = data.indexList.get(j % len).x;
                y = data.indexList.get(j % len).y;
                x0 = data.indexList.get(j - 1).x;
                y0 = data.indexList.get(j - 1).y;
                nc = (x * y0 - y * x0) / 2.0f;
                Area += nc;
                Cx += (x + x0) * nc / 3.0f;
                Cy += (y + y0) * nc / 3.0f;
            }
            Cx = Cx / Area;
            Cy = Cy / Area;
            // Truncated to int. The dot, the number or mark, and the scroll target all centre on
            // this point.
            Point centre = new Point(Cx.intValue(), Cy.intValue()); // 获取中心点位置
            int centreX = centre.x;
            int centreY = centre.y;
            int left = centreX - radius;
            int top = centreY - radius;
            int right = centreX + radius;
            int bottom = centreY + radius;
            rectF.set(left, top, right, bottom);
            canvas.drawArc(rectF, 0, 360, false, paint);// 绘制圆点
            // Unselected regions with status 0 get an inner disc 1dp smaller in the wordings
            // colour, leaving a 1dp ring of the yellow dot. rectF keeps this inset for the text
            // below.
            if (data.status == 0 && !r) {
                paint.setColor(DrawableUtils.getColor(R.color.theme_wordings));
                paint.setStyle(Paint.Style.FILL);
                paint.setAntiAlias(true);// 设置画笔为抗锯齿
                paint.setStrokeWidth(scaleFloat(StringUtils.dp2px(context, 0.3f)));// 表示处理对象的整个宽度
                rectF.set(
                    (left + StringUtils.dp2px(context, 1)),
                    (top + StringUtils.dp2px(context, 1)),
                    (right - StringUtils.dp2px(context, 1)),
                    (bottom - StringUtils.dp2px(context, 1))
                );
                canvas.drawArc(rectF, 0, 360, false, paint);// 绘制圆形填充
            }
            Paint textPaint = new Paint();
            textPaint.setAntiAlias(true);// 设置画笔的锯齿效果
            textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);// 去锯齿
            // 状态为0且未选中时使用黄色文字，否则使用文字色
            if (data.status == 0 && !r) {
                textPaint.setColor(DrawableUtils.getColor(R.color.theme_yellow_txt));
            } else {
                textPaint.setColor(DrawableUtils.getColor(R.color.theme_wordings));
            }
            textPaint.setTextSize(StringUtils.dp2px(context, 12));// 设置字体大小
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);// 默认不带斜体的粗体
            textPaint.setStyle(Paint.Style.FILL);// 填充
            // 根据状态展示不同的 数字、叉或勾图标
            if (data.status == 0) {
                String newIdxName = pageData.get(i).index + "";
                float titleWidth = textPaint.measureText(newIdxName);
                Paint.FontMetrics fm = textPaint.getFontMetrics();
                // Offset from the circle's centre line to a baseline that centres the text
                // vertically; baseLineX below is that baseline's y.
                float baseLineY = (fm.bottom - fm.top) / 2 - fm.bottom;
                float baseLineX = rectF.centerY() + baseLineY;
                canvas.drawText(newIdxName, rectF.centerX() - titleWidth / 2, baseLineX, textPaint);
            } else if (data.status == 2) {
                // Both diagonals run 4dp each way from the dot's centre, forming an 8dp cross with
                // a 1dp stroke.
                textPaint.setStrokeWidth(StringUtils.dp2px(getContext(), 1));
                // 画“×”
                canvas.drawLine(
                    (int) rectF.centerX() - StringUtils.dp2px(getContext(), 4),
                    (int) rectF.centerY() - StringUtils.dp2px(getContext(), 4),
                    (int) rectF.centerX() + StringUtils.dp2px(getContext(), 4),
                    (int) rectF.centerY() + StringUtils.dp2px(getContext(), 4),
                    textPaint
                );
                canvas.drawLine(
                    (int) rectF.centerX() + StringUtils.dp2px(getContext(), 4),
                    (int) rectF.centerY() - StringUtils.dp2px(getContext(), 4),
                    (int) rectF.centerX() - StringUtils.dp2px(getContext(), 4),
                    (int) rectF.centerY() + StringUtils.dp2px(getContext(), 4),
                    textPaint
                );
            } else {
                // Any status other than 0 and 2 gets the tick: a short stroke down to 4dp below
                // centre, then a longer one up to 5dp right and 3dp above.
                textPaint.setStrokeWidth(StringUtils.dp2px(getContext(), 1));
                // 画“√”
                canvas.drawLine(
                    rectF.centerX() - StringUtils.dp2px(getContext(), 5),
                    rectF.centerY(),
                    rectF.centerX() - StringUtils.dp2px(getContext(), 1),
                    rectF.centerY() + StringUtils.dp2px(getContext(), 4),
                    textPaint
                );
                canvas.drawLine(
                    rectF.centerX() - StringUtils.dp2px(getContext(), 1),
                    rectF.centerY() + StringUtils.dp2px(getContext(), 4),
                    rectF.centerX() + StringUtils.dp2px(getContext(), 5),
                    rectF.centerY() - StringUtils.dp2px(getContext(), 3),
                    textPaint
                );
            }
            if (r && highlightable) { // 调整定位
                if (!keepMatrix) { // 是否保留特效矩阵
                    EnhancedImageView zoomImageView = binding.imageView;
                    // 初始化位置
                    int deltaX = zoomImageView.getWidth() / 2 - zoomImageView.getDrawable().getIntrinsicWidth() / 2;
                    int deltaY = zoomImageView.getHeight() / 2 - zoomImageView.getDrawable().getIntrinsicHeight() / 2;
                    zoomImageView.matrix.reset();
                    //需将图片移动置控件中心，设置变换参数
                    zoomImageView.matrix.postTranslate(deltaX, deltaY);
                    //设置缩放系数
                    zoomImageView.matrix.postScale(zoomImageView.scale, zoomImageView.scale, zoomImageView.getWidth() / 2, zoomImageView.getHeight() / 2);
                    zoomImageView.setImageMatrix(zoomImageView.matrix);
                }
                // 修改焦点
                centreP = centre;
                focusX = sP;
            }
        }
        // 更新数据 切换图片
        binding.imageView.setImageBitmap(bmpTmp);
        // Scrolling happens only when a highlighted selected region was found.
        if (centreP != null) {
            // 计算原则：竖向居图片高度 1/4
            int altY = centreP.y - pageHeight / 4;
            // A region whose right edge lies within the first pageWidth pixels scrolls to 0.
            // Otherwise altX reduces to centreP.x - pageWidth / 2, centring the region. Example:
            // centre x 1500, max x 1700 and pageWidth 1000 give 1500 - 200 - 300 = 1000.
            if (focusX - pageWidth < 0) {
                post(new PageContentScrollRunnable(this, 0, 0));
            } else {
                int altX = centreP.x - (focusX - centreP.x) - (pageWidth - (focusX - centreP.x) * 2) / 2;
                post(new PageContentScrollRunnable(this, altX, 0));
            }
            // Example: centre y 1500 and pageHeight 2000 give altY 1000, and negatives clamp to 0.
            // post runs both runnables later on the view's queue, after the new bitmap is set.
            if (altY < 0) {
                post(new PageOverlayScrollRunnable(this, 0, 0));
            } else {
                post(new PageOverlayScrollRunnable(this, 0, altY));
            }
        }
    }

    /** The id of the question whose region holds the point of the page bitmap, or null. */
    public String questAt(int x, int y) {
        // Tests each region's axis-aligned bounding box, not its polygon, so a point in a box
        // corner outside the shape still matches. The first hit in list order wins, and regions
        // with no points are skipped. Rect.contains excludes the right and bottom edges, and x and
        // y must be in the same coordinates as pageData.
        for (PageViewData data : pageData) {
            android.graphics.Rect box = null;
            for (Point point : data.indexList) {
                if (box == null) box = new android.graphics.Rect(point.x, point.y, point.x, point.y);
                else box.union(point.x, point.y);
            }
            if (box != null && box.contains(x, y)) return data.id;
        }
        return null;
    }

    public void loadImage() {
        long startTime = System.currentTimeMillis();
        // Integer.MIN_VALUE is Glide's original-size value, so the bitmap is fetched at full size
        // and caching keeps both source and decoded data on disk. preload starts the request with
        // no view target; the result goes to PageGlideListener along with startTime.
        RequestBuilder builder = ((RequestBuilder) ((RequestBuilder) Glide.with(context).asBitmap().load(imageUrl).override(Integer.MIN_VALUE)).diskCacheStrategy(DiskCacheStrategy.ALL))
                .listener(new PageGlideListener(this, startTime, false));
        builder.preload(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    /**
     * 重置滚动
     */
    public void resetScroll() {
        // Resets only contentScroll; tabScroll keeps its position.
        binding.contentScroll.scrollTo(0, 0);
    }

    public final Bitmap applyBitmap(Bitmap bitmapParam, boolean setAssistant) {
        // Measures the page once. Later calls keep these values even if the display or padding
        // changes.
        if (0 == pageWidth) {
            Resources resources = context.getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            pageHeight = dm.heightPixels;
            int paddingRight = getPaddingRight();
            int paddingLeft = getPaddingLeft();
            pageWidth = resources.getDisplayMetrics().widthPixels - paddingLeft - paddingRight;
        }
        Bitmap bitmap = bitmapParam;
        int bW = bitmap.getWidth();
        int bH = bitmap.getHeight();
        ViewGroup.LayoutParams lp = binding.imageView.getLayoutParams();
        int srcW;
        int srcH;
        // Cleared on each call, so only a capped width fit leaves it set for getPageViewData.
        heightRatio = 0;
        // Landscape fit: the height becomes pageHeight and the width keeps the aspect ratio, with
        // scale bH / pageHeight. Example: 4000x3000 with pageHeight 2000 gives 2666x2000 and scale
        // 1.5.
        if (preferHorizontal && bW > bH) {// 横图
            scale = StringUtils.divide(bH, pageHeight, 2);
            srcH = pageHeight;
            srcW = (bW * srcH / bH);
        } else {
            // Width fit, with scale bW / pageWidth. Example: 2160x3000 with pageWidth 1080 gives s
            // 0.5 and 1080x1500. A 300 px wide image would need 3.6, so s stops at 2 and
            // heightRatio records it, while x is still stretched 3.6 times.
            scale = StringUtils.divide((double) bW, pageWidth, 2);
            // 缩放比例最大为2
            Double aDouble = StringUtils.divide(pageWidth, (double) bW, 10).doubleValue();
            double s = aDouble > 2 ? 2 : aDouble * 1;
            if (aDouble > 2) {
                heightRatio = s;
            }
            srcW = pageWidth;
            srcH = StringUtils.multiply(bH, s).intValue();
        }
        // View height is the smaller of srcH and pageHeight; width is always pageWidth.
        if (pageHeight > srcH) {
            lp.height = srcH;
        } else {
            lp.height = pageHeight;
        }
        lp.width = pageWidth;

        // The scaled bitmap is shown and returned, but not stored in the bitmap field.
        bitmap = Bitmap.createScaledBitmap(bitmap, srcW, srcH, true);
        binding.imageView.setImageBitmap(bitmap);
        // Fires after each fit, previews included.
        if (pageStateListener != null) {
            pageStateListener.onRendered();
        }
        if (setAssistant) {
            setAssistantHeight(assistantHeightRatio);
        }
        return bitmap;
    }

    /**
     * Same fitting as applyBitmap, but leaves the divider size unchanged.
     */
    public void setPreviewImage(Bitmap bitmap) {
        applyBitmap(bitmap, false);
    }

    private void setAssistantHeight(float assistantHeightRatio) {
        ViewGroup.LayoutParams lp = binding.divider.getLayoutParams();
        lp.width = pageWidth;
        // Example: pageHeight 2000 and ratio 0.25 give 500 px, plus 50dp.
        int height = (int) (pageHeight * assistantHeightRatio);
        lp.height = StringUtils.dp2px(context, 50) + height;
        binding.divider.setLayoutParams(lp);
    }

    public void setAssistantVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden divider takes no space.
        binding.divider.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * 页监听
     */
    public interface PageListener {

    }

    /**
     * 页选择监听
     */
    public interface PageSelectListener {
        void onSelect(String id);
    }

    /**
     * 页状态监听
     */
    public interface PageStateListener {

        void onLoaded();

        void onRendered();
    }
}
