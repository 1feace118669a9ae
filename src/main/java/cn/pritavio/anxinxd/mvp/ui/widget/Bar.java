/*
 * Lists three constants, IconLeft, TextRight and IconRight, with no fields or methods.
 */
package cn.pritavio.anxinxd.mvp.ui.widget;

public enum Bar {
    IconLeft,
    TextRight,
    IconRight
}
