/*
 * Page holder: list holds this page only, so its size can be less than total.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

import java.util.List;

/**
 * 申请记录的一页; total is the count over all pages.
 */
public class OrderInfoList {
    private int total;
    private List<OrderInfo> list;

    public int getTotal() {
        return total;
    }

    public List<OrderInfo> getList() {
        return list;
    }
}
