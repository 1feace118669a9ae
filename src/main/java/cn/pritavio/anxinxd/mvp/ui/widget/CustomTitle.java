/*
 * A title-bar LinearLayout that reads title, left and right texts, colors, hide flags and icon ids
 * from attributes, then in onFinishInflate adds the custom_title child, fills its three TextViews,
 * attaches icons as compound drawables and wires clicks. The left text calls onBackPressed on the
 * host Activity unless it is hidden or replaced through setCusLeftClick; the right text forwards
 * to whatever OnRightClick is set at click time. The flag and icon setters only update stored
 * fields that onFinishInflate and setBackClick read.
 */
package cn.pritavio.anxinxd.mvp.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pritavio.anxinxd.R;

public class CustomTitle extends LinearLayout implements TitleInterface{

    private TextView contenLeft;
    private TextView contenRight;
    private TextView titleTv;
    private Context context;
    private OnLeftClick onLeftClick;
    private OnRightClick onRightClick;

    private String attrTitle;
    private String attrLeft;
    private String attrRight;
    private int attrTitleColor;
    private int attrLeftColor;
    private int attrRightColor;
    private boolean attrHideLeft;
    private boolean attrHideRightIcon;
    private int attrLeftIconResId;
    private int attrRightIconResId;

    public CustomTitle(Context context) {
        this(context, null);
    }

    public CustomTitle(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTitle(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setAttr(attrs, defStyleAttr);
    }

    public OnLeftClick getOnLeftClick() {
        return onLeftClick;
    }

    public void setOnLeftClick(OnLeftClick onLeftClick) {
        this.onLeftClick = onLeftClick;
    }

    public OnRightClick getOnRightClick() {
        return onRightClick;
    }

    public void setOnRightClick(OnRightClick onRightClick) {
        this.onRightClick = onRightClick;
    }

    private void setAttr(AttributeSet attrs, int defStyleAttr) {
        // Values are read by position in the R.styleable.CustomTitle array, so each index must
        // match that array's order; index 8 is taken as the title.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs,
                R.styleable.CustomTitle, defStyleAttr, 0);
        attrTitle = typedArray.getString(8);
        attrLeft = typedArray.getString(4);
        attrRight = typedArray.getString(6);
        // Title, left and right colors each fall back to whiteColor when the attribute is missing.
        attrTitleColor = typedArray.getColor(9,
                getResources().getColor(R.color.whiteColor));
        attrLeftColor = typedArray.getColor(0,
                getResources().getColor(R.color.whiteColor));
        attrRightColor = typedArray.getColor(1,
                getResources().getColor(R.color.whiteColor));
        attrHideLeft = typedArray.getBoolean(2, false);
        // The right icon defaults to hidden and the left icon to nav_back, so an unconfigured bar
        // shows nav_back on the left and no right icon.
        attrHideRightIcon = typedArray.getBoolean(3, true);
        attrLeftIconResId = typedArray.getResourceId(5, R.mipmap.nav_back);
        attrRightIconResId = typedArray.getResourceId(7, 0);
        // All values are copied into fields before the TypedArray is returned to the pool.
        typedArray.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View v = LayoutInflater.from(getContext()).inflate(R.layout.custom_title, null);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(v, params);

        titleTv = (TextView) findViewById(R.id.custom_title);
        contenLeft = (TextView) findViewById(R.id.title_left);
        contenRight = (TextView) findViewById(R.id.title_right);

        setTitle(attrTitle);
        setLeftContent(attrLeft);
        setRightContent(attrRight);
        // These only write the ids back into the same fields; the drawables are actually attached
        // by the blocks below.
        setLeftRes(attrLeftIconResId);
        setRightRes(attrRightIconResId);

        // These three setters have empty bodies; the colors take effect through the setTextColor
        // calls further down.
        setTitleColor(attrTitleColor);
        setLeftColor(attrLeftColor);
        setRightColor(attrRightColor);

        if (attrLeftIconResId != 0) {
            Drawable drawable = getResources().getDrawable(attrLeftIconResId);
            // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
            // drawable's minimum width and height.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            contenLeft.setCompoundDrawables(drawable, null, null, null);
        }
        // The right icon is attached only when an id was given and the hide flag is false, and
        // that flag defaults to true.
        if (attrRightIconResId != 0 && !attrHideRightIcon) {
            Drawable drawable = getResources().getDrawable(attrRightIconResId);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            contenRight.setCompoundDrawables(null, null, drawable, null);
        }
        // INVISIBLE keeps the left view's space in the layout, unlike GONE.
        contenLeft.setVisibility(attrHideLeft ? INVISIBLE : VISIBLE);

        contenRight.setTextColor(attrRightColor);
        contenLeft.setTextColor(attrLeftColor);
        titleTv.setTextColor(attrTitleColor);

        setBackClick();
        // setRightContent above has already installed the right listener during inflation, so the
        // right text responds to clicks whatever this flag is.
        if (!attrHideRightIcon) {
            setRightClick();
        }
    }

    /**
     * The view's context must be an Activity, since the cast happens on click. When the left side
     * is hidden no listener is set here, so any earlier one stays.
     */
    public void setBackClick() {
        if (!attrHideLeft) {
            contenLeft.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Activity)context).onBackPressed();
                }
            });
        }
    }

    /**
     * onRightClick is read at click time, so a listener registered through setOnRightClick after
     * inflation still receives clicks; with none set, the click does nothing.
     */
    public void setRightClick() {
        contenRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRightClick != null)
                    onRightClick.onRightClick();
            }
        });
    }

    /**
     * Replaces the back-press listener; it captures the argument rather than the onLeftClick
     * field, so later setOnLeftClick calls do not change it, and a null argument makes the click
     * do nothing.
     */
    public void setCusLeftClick(final OnLeftClick cusLeftClick) {
        contenLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cusLeftClick != null)
                    cusLeftClick.onLeftClick();
            }
        });
    }

    @Override
    public void setTitle(String title) {
        titleTv.setText(title);
    }

    @Override
    public void setLeftContent(String leftContent) {
        contenLeft.setText(leftContent);
    }

    @Override
    public void setRightContent(String rightContent) {
        // Each text change reinstalls the right click listener.
        contenRight.setText(rightContent);
        setRightClick();
    }

    @Override
    public void setTitleColor(int titleColor) {
    }

    @Override
    public void setLeftColor(int leftColor) {

    }

    @Override
    public void setRightColor(int rightColor) {

    }

    @Override
    public void setLeftRes(int leftRes) {
        // Only stores the id; once onFinishInflate has run, the shown drawable does not change.
        this.attrLeftIconResId = leftRes;
    }

    @Override
    public void setRightRes(int rightRes) {
        this.attrRightIconResId = rightRes;
    }

    @Override
    public void hideLeltTitle(boolean showLeftIcon) {
        // A true value is stored as the hide flag; it affects only the next setBackClick or
        // inflation, not the current visibility.
        this.attrHideLeft = showLeftIcon;
    }

    @Override
    public void hideRightIcon(boolean showRightIcon) {
        // Stored only; onFinishInflate reads it to decide on the right drawable and listener.
        this.attrHideRightIcon = showRightIcon;
    }

    public interface OnLeftClick{
        public void onLeftClick();
    }

    public interface OnRightClick{
        public void onRightClick();
    }
}
