/*
 * Single int term in months, 0 when never set.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

/**
 * 产品可选期限, in months.
 */
public class TermBean {
    private int term;

    public int getTerm() {
        return term;
    }
}
