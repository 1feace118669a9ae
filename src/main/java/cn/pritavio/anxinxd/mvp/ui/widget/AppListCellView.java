/*
 * A LinearLayout row that reads its title, hint, value, colors, icon ids, icon-hide flags and two
 * text sizes from XML attributes in the constructor and keeps them in fields. In onFinishInflate
 * it adds the cell_default_layout child and pushes each stored value into that child's title text,
 * content text and two icons. The AppListCellInterface setters then act on those child views
 * directly, so they need onFinishInflate to have run first; until then the view fields are null.
 */
package cn.pritavio.anxinxd.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pritavio.anxinxd.R;

public class AppListCellView extends LinearLayout implements AppListCellInterface{

    private TextView titleTv;
    private TextView contentTv;

    private ImageView leftIcon;
    private ImageView rightIcon;
    /**
     * Text sizes in sp read from attributes, 16 when unset, and applied in onFinishInflate through
     * setTextSize.
     */
    private float contentSize;
    private float TitleCSize;

    private Context context;
    private String attrTitle;
    private String attrHint;
    private String attrValue;
    private int attrTitleColor;
    private int attrHintColor;
    private int attrValueColor;
    private boolean attrHideRightIcon;
    private boolean attrHideLeftIcon;
    private int attrLeftIconResId;
    private int attrRightIconResId;

    public AppListCellView(Context context) {
        this(context, null);
    }

    public AppListCellView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors pass null attrs and style 0, so setAttr then sees only theme values
     * and the fallbacks given in each getter.
     */
    public AppListCellView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setAttr(attrs, defStyleAttr);
    }

    private void setAttr(AttributeSet attrs, int defStyleAttr) {
        // Attributes are read by position in the R.styleable.AppListCellView array, so each index
        // here must match that array's order; index 8 is taken as the title and index 0 as the
        // title size.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs,
                R.styleable.AppListCellView, defStyleAttr, 0);
        attrTitle = typedArray.getString(8);
        attrHint = typedArray.getString(4);
        attrValue = typedArray.getString(10);
        attrTitleColor = typedArray.getColor(9,
                getResources().getColor(R.color.appTextColorBlack));
        attrHintColor = typedArray.getColor(5,
                getResources().getColor(R.color.hint_input_color));
        attrValueColor = typedArray.getColor(11,
                getResources().getColor(R.color.editText));
        attrHideRightIcon = typedArray.getBoolean(3, false);
        attrHideLeftIcon = typedArray.getBoolean(2, false);
        attrLeftIconResId = typedArray.getResourceId(6, 0);
        // Without the attribute the right icon falls back to ic_right_arraw, while the left falls
        // back to 0, which sets no image.
        attrRightIconResId = typedArray.getResourceId(7, R.mipmap.ic_right_arraw);
        contentSize = typedArray.getFloat(1, 16);
        TitleCSize = typedArray.getFloat(0, 16);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflating with a null root drops the layout root's own params, so the explicit
        // match-parent width and wrap-content height decide how the child fills this row.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.cell_default_layout, null);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(v, params);

        // The children are looked up only after addView, because findViewById searches this view's
        // subtree.
        titleTv = (TextView) findViewById(R.id.title_tv);
        contentTv = (TextView) findViewById(R.id.content_et);
        leftIcon = (ImageView) findViewById(R.id.left_icon);
        rightIcon = (ImageView) findViewById(R.id.right_icon);

        // setTitle and setHint skip null or empty strings, so an unset attribute keeps whatever
        // text the layout file gives those views.
        setTitle(attrTitle);
        setHint(attrHint);
        setValue(attrValue);

        setTitleColor(attrTitleColor);
        setHintColor(attrHintColor);
        setValueColor(attrValueColor);

        setContentSize(contentSize);
        setTitleCSize(TitleCSize);

        if (attrLeftIconResId != 0) {
            leftIcon.setImageResource(attrLeftIconResId);
        }

        // GONE removes the icon from layout, so the neighbouring children take its space.
        rightIcon.setVisibility(attrHideRightIcon ? GONE : VISIBLE);
        rightIcon.setImageResource(attrRightIconResId);

        leftIcon.setVisibility(attrHideLeftIcon ? GONE : VISIBLE);
        leftIcon.setImageResource(attrLeftIconResId);
    }


    @Override
    public void setTitle(String title) {
        // A null or empty title is ignored rather than clearing the current one.
        if (!TextUtils.isEmpty(title))
            titleTv.setText(title);
    }

    @Override
    public void setHint(String hitn) {
        if (!TextUtils.isEmpty(hitn)) {
            SpannableString ss = new SpannableString(hitn);
            // The hint is sized at a fixed 14 dp (true selects dip units), independent of
            // setContentSize, because a span on the hint overrides the TextView size for that
            // text.
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(14, true);
            ss .setSpan(ass,0,ss.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);;
            // The span covers the whole string from 0 to its length; SpannedString copies it into
            // immutable form before it becomes the hint.
            contentTv.setHint(new SpannedString(ss));
        }
    }

    @Override
    public void setValue(String values) {
        // Unlike setTitle, a null or empty value clears the text, which lets the hint show.
        contentTv.setText(values);
    }

    @Override
    public String getValue() {
        // An empty field gives an empty string.
        return contentTv.getText().toString();
    }

    @Override
    public void setTitleColor(int color) {
        titleTv.setTextColor(color);
    }

    @Override
    public void setHintColor(int color) {
        contentTv.setHintTextColor(color);
    }

    @Override
    public void setValueColor(int color) {
        contentTv.setTextColor(color);
    }

    @Override
    public void hideRightIcon(boolean hide) {
        rightIcon.setVisibility(hide ? GONE : VISIBLE);
    }

    @Override
    public void hideLeftIcon(boolean hide) {
        leftIcon.setVisibility(hide ? GONE : VISIBLE);
    }

    @Override
    public void setLeftIcon(int iconResId) {
        leftIcon.setImageResource(iconResId);
    }

    @Override
    public void setRightIcon(int iconResId) {
        rightIcon.setImageResource(iconResId);
    }

    @Override
    public void setContentSize(float contentSize) {
        // setTextSize(float) takes sp, so 16 means 16 sp scaled by the user's font setting.
        contentTv.setTextSize(contentSize);
    }

    @Override
    public void setTitleCSize(float titleCSize) {
        titleTv.setTextSize(titleCSize);
    }
    /**
     * Multiplies by scaledDensity and adds 0.5 before the int cast to round to nearest; e.g. 15 sp
     * at scaledDensity 1.5 gives 22.5 + 0.5 = 23.0, so 23 px.
     */
    public int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
