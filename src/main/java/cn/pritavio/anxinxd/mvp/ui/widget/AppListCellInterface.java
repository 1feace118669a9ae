/*
 * Declares the operations a list cell exposes: setting title, hint and value text, reading the
 * value back, coloring each, showing or hiding two icons and sizing text.
 */
package cn.pritavio.anxinxd.mvp.ui.widget;

public interface AppListCellInterface {

    void setTitle(String title);

    void setHint(String hitn);

    void setValue(String values);

    String getValue();

    void setTitleColor(int color);

    void setHintColor(int color);

    void setValueColor(int color);

    void hideRightIcon(boolean hide);

    void hideLeftIcon(boolean hide);

    void setLeftIcon(int iconResId);

    void setRightIcon(int iconResId);

    void setContentSize(float contentSize);

    void setTitleCSize(float titleCSize);

}
