/*
 * Declares setters for a title bar's center title, left and right texts, their colors, left and
 * right resource ids, and two hide flags.
 */
package cn.pritavio.anxinxd.mvp.ui.widget;

public interface TitleInterface {
    void setTitle(String title);
    void setLeftContent(String leftContent);
    void setRightContent(String rightContent);

    void setTitleColor(int titleColor);
    void setLeftColor(int leftColor);
    void setRightColor(int rightColor);

    void setLeftRes(int leftRes);
    void setRightRes(int rightRes);

    void hideLeltTitle(boolean showLeftIcon);
    void hideRightIcon(boolean showRightIcon);
}
